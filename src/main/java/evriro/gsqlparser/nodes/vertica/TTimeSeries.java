/*
 * Holds only a slice name for a time series clause. Its doParse does nothing, and both visitor
 * entry points only bracket this node with preVisit and postVisit without walking into sliceName.
 */
package evriro.gsqlparser.nodes.vertica;

import evriro.gsqlparser.ESqlClause;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TParseTreeNode;
import evriro.gsqlparser.nodes.TParseTreeVisitor;

public class TTimeSeries extends TParseTreeNode{

    private TObjectName sliceName;

    @Override
    public void doParse(TCustomSqlStatement psql, ESqlClause plocation) {

    }

    public void setSliceName(TObjectName sliceName) {
        this.sliceName = sliceName;
    }

    public TObjectName getSliceName() {
        return sliceName;
    }

    public void init(Object arg1) {
        this.sliceName = (TObjectName) arg1;
    }

    public void accept(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }

    /**
     * Behaves exactly like accept, since this node has no child that gets visited.
     */
    public void acceptChildren(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }

}
