package evriro.gsqlparser.sqlenv;

import evriro.gsqlparser.nodes.TTypeName;

import java.util.ArrayList;

/**
 * A table (or view) of the SQL environment with its columns in order.
 */
public class TSQLTable {
    private final String name;
    private final ArrayList<TSQLColumn> columnList = new ArrayList<TSQLColumn>();

    /**
     * The name as written, possibly qualified, such as db.sch.emp.
     */
    public TSQLTable(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public ArrayList<TSQLColumn> getColumnList() {
        // The live list, not a copy.
        return columnList;
    }

    public TSQLColumn addColumn(String columnName) {
        return addColumn(columnName, null);
    }

    /**
     * A column already in the table under the same text is kept, and returned.
     */
    public TSQLColumn addColumn(String columnName, TTypeName dataType) {
        for (TSQLColumn column : columnList) {
            // Exact, case-sensitive match, unlike columnInTable: EMPNO and empno become two
            // columns. A repeat keeps the first data type.
            if (column.getName().equals(columnName)) return column;
        }
        TSQLColumn column = new TSQLColumn(columnName, dataType);
        columnList.add(column);
        return column;
    }
}
