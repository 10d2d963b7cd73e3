package evriro.gsqlparser.nodes;

/**
 * An alias, optionally with a column list as in "t(a, b)".
 */
public class TAliasClause extends TParseTreeNode {
    private TObjectName aliasName;
    private TObjectNameList columns;

    /**
     * The alias name, and optionally the column list.
     */
    public void init(Object aliasName) {
        this.aliasName = (TObjectName) aliasName;
    }

    public void init(Object aliasName, Object columns) {
        init(aliasName);
        this.columns = (TObjectNameList) columns;
    }

    public TObjectName getAliasName() {
        return aliasName;
    }

    public TObjectNameList getColumns() {
        return columns;
    }

    /**
     * The alias name only, without AS or the column list.
     */
    public String toString() {
        return (aliasName == null) ? super.toString() : aliasName.toString();
    }

    public void accept(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }

    public void acceptChildren(TParseTreeVisitor v) {
        v.preVisit(this);
        if (aliasName != null) aliasName.acceptChildren(v);
        if (columns != null) columns.acceptChildren(v);
        v.postVisit(this);
    }
}
