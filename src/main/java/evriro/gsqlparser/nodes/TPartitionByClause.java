/*
 * Parse tree node that wraps one expression list, set by the setter or by init, which casts its
 * argument. Both visitor methods only pre-visit and post-visit this node, so the expression list
 * is never visited through them.
 */
package evriro.gsqlparser.nodes;

public class TPartitionByClause extends TParseTreeNode {
    private TExpressionList expressionList;

    public TExpressionList getExpressionList() {
        return expressionList;
    }

    public void init(Object obj) {
        expressionList = (TExpressionList) obj;
    }

    @Override
    public void accept(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }

    public void acceptChildren(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }

    public void setExpressionList(TExpressionList expressionList) {
        this.expressionList = expressionList;
    }
}
