package evriro.gsqlparser.sqlenv;

import evriro.gsqlparser.nodes.TTypeName;

import java.util.ArrayList;

/**
 * A function of the SQL environment: its parameters in order, its return type and, for a table
 * function, the columns of the table it returns.
 */
public class TSQLFunction {
    private final String name;
    private final ArrayList<TSQLColumn> parameters = new ArrayList<TSQLColumn>();
    private final ArrayList<TSQLColumn> returnColumns = new ArrayList<TSQLColumn>();
    /**
     * Null until setReturnType is called.
     */
    private TTypeName returnType;

    public TSQLFunction(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * Parameters are added in declaration order; index is the zero-based position.
     */
    public void addParameter(int index, TTypeName dataType, String parameterName) {
        // List insert: later parameters shift right, and an index above the current count throws
        // IndexOutOfBoundsException, so positions are filled from 0 upward.
        parameters.add(index, new TSQLColumn(parameterName, dataType));
    }

    /**
     * Adds a parameter without a name.
     */
    public void addParameter(int index, TTypeName dataType) {
        addParameter(index, dataType, null);
    }

    public ArrayList<TSQLColumn> getParameters() {
        // The live list, not a copy; changes through it change the function.
        return parameters;
    }

    public TTypeName getReturnType() {
        return returnType;
    }

    public void setReturnType(TTypeName returnType) {
        this.returnType = returnType;
    }

    public void addReturnColumn(String columnName) {
        returnColumns.add(new TSQLColumn(columnName, null));
    }

    public ArrayList<TSQLColumn> getReturnColumns() {
        return returnColumns;
    }
}
