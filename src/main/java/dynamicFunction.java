/*
 * Looks up a method through TOracleBuiltFunction.searchMethod by the two name parts, its parameter
 * types and its return type, then invokes it reflectively on the shared instance, printing a
 * message when null comes back.
 */
import evriro.gsqlparser.compiler.builtinFunction.TOracleBuiltFunction;

import java.lang.reflect.Method;

public class dynamicFunction {

    public static void main(String args[]) throws Exception {
        TOracleBuiltFunction oracleBuiltFunction = TOracleBuiltFunction.getOracleBuiltFunctionInstance();
        Method xxxMethod = TOracleBuiltFunction.searchMethod("dbms_output","put_line",new Class[]{String.class},void.class);
        if (xxxMethod != null) {
            // The single string argument fills the one String parameter the search above asked
            // for.
            xxxMethod.invoke(oracleBuiltFunction,"hello word");
        } else {
            System.out.println("put_line function is not found");
        }
    }

    public String myPrint(){
        System.out.println("call myPrint with no argument");
        return "x";
    }

    public String myPrint(String str){
        System.out.println("call myPrint: "+str);
        return str;
    }
}
