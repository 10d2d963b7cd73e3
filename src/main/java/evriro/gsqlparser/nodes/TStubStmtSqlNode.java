package evriro.gsqlparser.nodes;

/**
 * Node for simple statements that carry a name and, for CALL, an argument list.
 */
public class TStubStmtSqlNode extends TParseTreeNode {
    private TObjectName objectName;
    private TExpressionList exprList;

    public TObjectName getObjectName() {
        return objectName;
    }

    public void setObjectName(TObjectName objectName) {
        this.objectName = objectName;
    }

    public TExpressionList getExprList() {
        return exprList;
    }

    public void setExprList(TExpressionList exprList) {
        this.exprList = exprList;
    }

    public void init(Object arg1) {
        this.objectName = (TObjectName) arg1;
    }

    public void init(Object arg1, Object arg2) {
        init(arg1);
        this.exprList = (TExpressionList) arg2;
    }
}
