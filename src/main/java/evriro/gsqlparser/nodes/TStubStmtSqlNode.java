package evriro.gsqlparser.nodes;

/**
 * Node for simple statements that carry a name and, for CALL, an argument list.
 */
public class TStubStmtSqlNode extends TParseTreeNode {
    private TObjectName objectName;
    private TExpressionList exprList;

    /**
     * The one-argument form leaves exprList null; null means there is no argument list.
     */
    public void init(Object objectName) {
        this.objectName = (TObjectName) objectName;
    }

    public void init(Object objectName, Object exprList) {
        this.objectName = (TObjectName) objectName;
        this.exprList = (TExpressionList) exprList;
    }

    public TObjectName getObjectName() {
        return objectName;
    }

    public TExpressionList getExprList() {
        return exprList;
    }

}
