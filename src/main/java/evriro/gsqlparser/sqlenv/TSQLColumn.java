package evriro.gsqlparser.sqlenv;

import evriro.gsqlparser.nodes.TTypeName;

/**
 * A column of a table, or a parameter of a function, in the SQL environment.
 */
public class TSQLColumn {
    private final String name;
    private final TTypeName dataType;

    /**
     * Name is kept as written and is null for an unnamed parameter; the type may be null too.
     */
    public TSQLColumn(String name, TTypeName dataType) {
        this.name = name;
        this.dataType = dataType;
    }

    public String getName() {
        return name;
    }

    /**
     * Null when the type is not known.
     */
    public TTypeName getDataType() {
        return dataType;
    }
}
