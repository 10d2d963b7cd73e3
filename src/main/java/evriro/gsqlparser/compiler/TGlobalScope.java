/*
 * Builds the compiler's outermost scope, named global. When the SQL environment's vendor is
 * Oracle, it also fills the scope with the literals TRUE and FALSE and a table of built-in
 * function symbols. Each function symbol records a name, parameter types and a return type, plus a
 * method found through TOracleBuiltFunction.searchMethod and the shared TOracleBuiltFunction
 * instance to call it on, and is then added to this scope's symbols. All of this registration
 * happens in the one-argument constructor; the no-argument constructor and setSqlEnv leave the
 * scope without these symbols.
 */
package evriro.gsqlparser.compiler;

import evriro.gsqlparser.compiler.builtinFunction.TOracleBuiltFunction;
import evriro.gsqlparser.sqlenv.TSQLEnv;

public class TGlobalScope extends TScope{

    private TBuiltInFunction builtInFunction;
    /**
     * Holds the environment passed to the constructor, whose vendor decides which predefined
     * symbols get registered. It is null after the no-argument constructor until setSqlEnv is
     * called.
     */
    private TSQLEnv sqlEnv;

    /**
     * Calls getDBVendor on sqlEnv, so a null environment throws NullPointerException here.
     */
    public TGlobalScope(TSQLEnv sqlEnv){
        name = "global";
        this.sqlEnv = sqlEnv;

        // Only Oracle has a case, so any other vendor gets a global scope with no predefined
        // variables or functions. Variables are registered before functions.
        switch (sqlEnv.getDBVendor()){
            case dbvoracle:
                initOraclePredefinedVariables();
                initOracleBuiltInFunction();
        }
    }

    void initOraclePredefinedVariables(){
        // Registers the PL/SQL boolean literals as named variables so that TRUE and FALSE resolve
        // in this scope.
        defineBooleanVariable("TRUE",new Boolean(true));
        defineBooleanVariable("FALSE",new Boolean(false));
    }

    void initOracleBuiltInFunction(){

        // This one shared instance is the declare object for every function registered below.
        TOracleBuiltFunction oracleBuiltFunction = TOracleBuiltFunction.getOracleBuiltFunctionInstance();

        // This is the only qualified entry: its symbol name carries the package prefix, and
        // searchMethod gets dbms_output as qualifier where every entry below passes null.
        TFunction dbms_output___put_line = new TFunction("dbms_output.put_line",this,new Class[]{String.class},void.class);
        dbms_output___put_line.setPointerToFunction(TOracleBuiltFunction.searchMethod("dbms_output","put_line",
                new Class[]{String.class},void.class));
        dbms_output___put_line.setDeclareObject(oracleBuiltFunction);
        this.addSymbol(dbms_output___put_line);

        // The parms and returnType locals are reused for each function below. Each block assigns a
        // new array rather than changing elements, so arrays already handed to earlier TFunction
        // objects are left as they were.
        Class[] parms =  {Integer.class};
        Class returnType = String.class;
        TFunction chr = new TFunction("CHR",this,parms,returnType);
        chr.setPointerToFunction(TOracleBuiltFunction.searchMethod(null,"CHR",parms,returnType));
        chr.setDeclareObject(oracleBuiltFunction);
        this.addSymbol(chr);

        parms =  new Class[]{String.class,String.class};
        returnType = String.class;
        TFunction concat = new TFunction("CONCAT",this,parms,returnType);
        concat.setPointerToFunction(TOracleBuiltFunction.searchMethod(null,"CONCAT",parms,returnType));
        concat.setDeclareObject(oracleBuiltFunction);
        this.addSymbol(concat);

        parms =  new Class[]{Double.class};
        returnType = String.class;
        // TO_CHAR is registered twice, for a Double and then an Integer argument. The two symbols
        // share one name and differ only in the parameter types given to TFunction and to
        // searchMethod.
        TFunction to_char = new TFunction("TO_CHAR",this,parms,returnType);
        to_char.setPointerToFunction(TOracleBuiltFunction.searchMethod(null,"TO_CHAR",parms,returnType));
        to_char.setDeclareObject(oracleBuiltFunction);
        this.addSymbol(to_char);

        parms =  new Class[]{Integer.class};
        returnType = String.class;
        TFunction to_char_int = new TFunction("TO_CHAR",this,parms,returnType);
        to_char_int.setPointerToFunction(TOracleBuiltFunction.searchMethod(null,"TO_CHAR",parms,returnType));
        to_char_int.setDeclareObject(oracleBuiltFunction);
        this.addSymbol(to_char_int);

        parms =  new Class[]{Integer.class};
        returnType = Integer.class;
        // Like TO_CHAR, SUBSTR and ROUND, ABS has two overloads: the Integer one returns Integer
        // and the Double one returns Double.
        TFunction abs_int = new TFunction("ABS",this,parms,returnType);
        abs_int.setPointerToFunction(TOracleBuiltFunction.searchMethod(null,"ABS",parms,returnType));
        abs_int.setDeclareObject(oracleBuiltFunction);
        this.addSymbol(abs_int);

        parms =  new Class[]{Double.class};
        returnType = Double.class;
        TFunction abs_double = new TFunction("ABS",this,parms,returnType);
        abs_double.setPointerToFunction(TOracleBuiltFunction.searchMethod(null,"ABS",parms,returnType));
        abs_double.setDeclareObject(oracleBuiltFunction);
        this.addSymbol(abs_double);

        parms =  new Class[]{Double.class};
        returnType = Double.class;
        TFunction acos = new TFunction("ACOS",this,parms,returnType);
        acos.setPointerToFunction(TOracleBuiltFunction.searchMethod(null,"ACOS",parms,returnType));
        acos.setDeclareObject(oracleBuiltFunction);
        this.addSymbol(acos);

        parms =  new Class[]{String.class,Integer.class, Integer.class};
        returnType = String.class;
        // SUBSTR is added with three arguments here and with two (String, Integer) next, each as
        // its own symbol.
        TFunction substr1 = new TFunction("SUBSTR",this,parms,returnType);
        substr1.setPointerToFunction(TOracleBuiltFunction.searchMethod(null,"SUBSTR",parms,returnType));
        substr1.setDeclareObject(oracleBuiltFunction);
        this.addSymbol(substr1);

        parms =  new Class[]{String.class,Integer.class};
        returnType = String.class;
        TFunction substr2 = new TFunction("SUBSTR",this,parms,returnType);
        substr2.setPointerToFunction(TOracleBuiltFunction.searchMethod(null,"SUBSTR",parms,returnType));
        substr2.setDeclareObject(oracleBuiltFunction);
        this.addSymbol(substr2);

        parms =  new Class[]{Double.class};
        returnType = Double.class;
        TFunction sin = new TFunction("SIN",this,parms,returnType);
        sin.setPointerToFunction(TOracleBuiltFunction.searchMethod(null,"SIN",parms,returnType));
        sin.setDeclareObject(oracleBuiltFunction);
        this.addSymbol(sin);

        parms =  new Class[]{String.class};
        returnType = String.class;
        TFunction trim = new TFunction("TRIM",this,parms,returnType);
        trim.setPointerToFunction(TOracleBuiltFunction.searchMethod(null,"TRIM",parms,returnType));
        trim.setDeclareObject(oracleBuiltFunction);
        this.addSymbol(trim);

        parms =  new Class[]{String.class};
        returnType = String.class;
        TFunction upper = new TFunction("UPPER",this,parms,returnType);
        upper.setPointerToFunction(TOracleBuiltFunction.searchMethod(null,"UPPER",parms,returnType));
        upper.setDeclareObject(oracleBuiltFunction);
        this.addSymbol(upper);


        parms =  new Class[]{String.class};
        returnType = String.class;
        TFunction lower = new TFunction("LOWER",this,parms,returnType);
        lower.setPointerToFunction(TOracleBuiltFunction.searchMethod(null,"LOWER",parms,returnType));
        lower.setDeclareObject(oracleBuiltFunction);
        this.addSymbol(lower);

        parms =  new Class[]{Integer.class,Integer.class};
        returnType = Integer.class;
        TFunction mod = new TFunction("MOD",this,parms,returnType);
        mod.setPointerToFunction(TOracleBuiltFunction.searchMethod(null,"MOD",parms,returnType));
        mod.setDeclareObject(oracleBuiltFunction);
        this.addSymbol(mod);

        parms =  new Class[]{String.class,String.class, String.class};
        returnType = String.class;
        TFunction replace = new TFunction("REPLACE",this,parms,returnType);
        replace.setPointerToFunction(TOracleBuiltFunction.searchMethod(null,"REPLACE",parms,returnType));
        replace.setDeclareObject(oracleBuiltFunction);
        this.addSymbol(replace);

        parms =  new Class[]{Double.class};
        // SIGN takes a Double but is declared to return Integer.
        returnType = Integer.class;
        TFunction sign = new TFunction("SIGN",this,parms,returnType);
        sign.setPointerToFunction(TOracleBuiltFunction.searchMethod(null,"SIGN",parms,returnType));
        sign.setDeclareObject(oracleBuiltFunction);
        this.addSymbol(sign);

        parms =  new Class[]{Double.class,Integer.class};
        returnType = Double.class;
        // ROUND is registered first with a Double and an Integer argument, then with a Double
        // alone.
        TFunction round = new TFunction("ROUND",this,parms,returnType);
        round.setPointerToFunction(TOracleBuiltFunction.searchMethod(null,"ROUND",parms,returnType));
        round.setDeclareObject(oracleBuiltFunction);
        this.addSymbol(round);

        parms =  new Class[]{Double.class};
        returnType = Double.class;
        TFunction round1 = new TFunction("ROUND",this,parms,returnType);
        round1.setPointerToFunction(TOracleBuiltFunction.searchMethod(null,"ROUND",parms,returnType));
        round1.setDeclareObject(oracleBuiltFunction);
        this.addSymbol(round1);

        parms =  new Class[]{Double.class};
        returnType = Double.class;
        TFunction tan = new TFunction("TAN",this,parms,returnType);
        tan.setPointerToFunction(TOracleBuiltFunction.searchMethod(null,"TAN",parms,returnType));
        tan.setDeclareObject(oracleBuiltFunction);
        this.addSymbol(tan);

        // LOG is the only entry taking two Double arguments.
        parms =  new Class[]{Double.class,Double.class};
        returnType = Double.class;
        TFunction log = new TFunction("LOG",this,parms,returnType);
        log.setPointerToFunction(TOracleBuiltFunction.searchMethod(null,"LOG",parms,returnType));
        log.setDeclareObject(oracleBuiltFunction);
        this.addSymbol(log);

        parms =  new Class[]{Double.class};
        returnType = Double.class;
        TFunction cos = new TFunction("COS",this,parms,returnType);
        cos.setPointerToFunction(TOracleBuiltFunction.searchMethod(null,"COS",parms,returnType));
        cos.setDeclareObject(oracleBuiltFunction);
        this.addSymbol(cos);

        parms =  new Class[]{Double.class};
        returnType = Double.class;
        TFunction cosh = new TFunction("COSH",this,parms,returnType);
        cosh.setPointerToFunction(TOracleBuiltFunction.searchMethod(null,"COSH",parms,returnType));
        cosh.setDeclareObject(oracleBuiltFunction);
        this.addSymbol(cosh);
    }


    /**
     * Only replaces the stored environment and neither registers nor removes any symbols. The
     * predefined symbols still match the vendor seen by the constructor, or are absent after the
     * no-argument constructor.
     */
    public void setSqlEnv(TSQLEnv sqlEnv) {
        this.sqlEnv = sqlEnv;
    }

    public TSQLEnv getSqlEnv() {
        return sqlEnv;
    }

    /**
     * Names the scope global but skips the vendor switch, so no Oracle variables or functions are
     * defined and sqlEnv stays null.
     */
    public TGlobalScope() {
        super();
        name = "global";
    }

    /**
     * The global scope always accepts variable declarations.
     */
    @Override
    public boolean isValidToDeclareVariable() {
        return true;
    }

    public String toString() {
        return "Global scope " + name;
    }
}
