package evriro.gsqlparser.nodes;

/**
 * A column of a CREATE TABLE: its name and data type.
 */
public class TColumnDefinition extends TParseTreeNode {
    private TObjectName columnName;
    private TTypeName datatype;

    /**
     * Leaves name and type null until init is called.
     */
    public TColumnDefinition() {
    }

    /**
     * A column known only by its name, as in a column list written after the table name.
     */
    public TColumnDefinition(TObjectName columnName) {
        this.columnName = columnName;
    }

    /**
     * The name, and optionally the data type.
     */
    public void init(Object columnName, Object datatype) {
        this.columnName = (TObjectName) columnName;
        // datatype may be null, as for a column written without a type.
        this.datatype = (TTypeName) datatype;
    }

    public TObjectName getColumnName() {
        return columnName;
    }

    public TTypeName getDatatype() {
        return datatype;
    }

    public void accept(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }

    public void acceptChildren(TParseTreeVisitor v) {
        v.preVisit(this);
        // Name before type; a null part is skipped, not visited.
        if (columnName != null) columnName.acceptChildren(v);
        if (datatype != null) datatype.acceptChildren(v);
        v.postVisit(this);
    }
}
