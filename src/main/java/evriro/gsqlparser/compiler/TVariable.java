package evriro.gsqlparser.compiler;

import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TParseTreeNode;
import evriro.gsqlparser.nodes.TTypeName;

/**
 * A variable or routine parameter, with the value the evaluator computed for it.
 */
public class TVariable extends TSymbol {
    private TObjectName variableName;
    // name of the routine a parameter belongs to; qualifies the variable, as in f.p
    private TObjectName qualifier;
    private TTypeName dataType;
    private Object evalValue;
    private String variableStr;

    /**
     * A variable defined while evaluating, with its declared type and initial value.
     */
    public TVariable(String name, TTypeName dataType, Object evalValue) {
        super(name);
        this.dataType = dataType;
        this.evalValue = evalValue;
    }

    /**
     * A variable declared in the parse tree, such as a parameter of the routine named qualifier.
     */
    public TVariable(TObjectName variableName, TParseTreeNode declaration, TObjectName qualifier) {
        // This text is the name matches compares against.
        super(variableName.toString());
        this.variableName = variableName;
        this.ctx = declaration;
        this.qualifier = qualifier;
    }

    /**
     * A variable implicitly declared in a scope, such as "super" in a class.
     */
    protected TVariable(String name, TScope enclosingScope, TParseTreeNode ctx) {
        super(name);
        this.enclosingScope = enclosingScope;
        this.ctx = ctx;
    }

    /**
     * Also accepts the name qualified by the routine the variable belongs to.
     */
    @Override
    boolean matches(String text) {
        if (super.matches(text)) return true;
        // With qualifier "f" and name "p", "F.P" also matches.
        return (qualifier != null) && text.equalsIgnoreCase(qualifier.toString() + "." + name);
    }

    public TObjectName getVariableName() {
        return variableName;
    }

    public TTypeName getDataType() {
        return dataType;
    }

    public Object getEvalValue() {
        return evalValue;
    }

    public void setEvalValue(Object evalValue) {
        this.evalValue = evalValue;
    }

    /**
     * The source text of the expression last assigned to this variable.
     */
    public String getVariableStr() {
        return variableStr;
    }

    public void setVariableStr(String variableStr) {
        this.variableStr = variableStr;
    }

    /**
     * Maps a SQL data type to the Java class the evaluator uses for its values: Integer for
     * integer types, Double for other numeric types, Boolean for booleans and String for the
     * rest (character, date and unknown types).
     */
    public static Class<?> mapGSPDatatypeToJava(TTypeName dataType) {
        // No type, as for variables declared by TScope.setVariableValue, gives String.
        if ((dataType == null) || (dataType.getDataTypeName() == null)) return String.class;
        String typeName = dataType.getDataTypeName().toLowerCase();
        // "integer_t" becomes "integer" before the patterns below.
        if (typeName.endsWith("_t")) {
            // names of EDataType constants, such as integer_t
            typeName = typeName.substring(0, typeName.length() - 2);
        }
        // The whole name must match: "pls_integer", "bigint", "int4" and "smallserial" give
        // Integer.
        if (typeName.matches("(tiny|small|big|medium|pls_|binary_)?int(eger)?[248]?|(small|big)?serial[248]?|natural|positive")) {
            return Integer.class;
        }
        // "double precision", "float8", "dec" and "binary_double" give Double.
        if (typeName.matches("number|numeric|dec(imal)?|float[48]?|real|double( precision)?|money|currency|binary_(float|double)")) {
            return Double.class;
        }
        if (typeName.matches("bool(ean)?")) {
            return Boolean.class;
        }
        // "varchar", "date" and unrecognized names give String.
        return String.class;
    }

    public String toString() {
        return "Variable: " + name;
    }
}
