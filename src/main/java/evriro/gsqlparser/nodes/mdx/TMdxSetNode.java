/*
 * Set expression node whose members are a list of expression nodes given to init. It reports the
 * Set data type, and acceptChildren visits the list between preVisit and postVisit while accept
 * stays on this node.
 */
package evriro.gsqlparser.nodes.mdx;

import evriro.gsqlparser.nodes.TPTNodeList;
import evriro.gsqlparser.nodes.TParseTreeVisitor;

public class TMdxSetNode extends TMdxExpNode {
    private TPTNodeList<TMdxExpNode> tupleList;

    public TMdxSetNode() {
    }

    @Override
    public EMdxDataType getMdxDataType() {
        return EMdxDataType.Set;
    }

    public TPTNodeList<TMdxExpNode> getTupleList() {
        return tupleList;
    }

    public void init(Object arg1) {
        tupleList = (TPTNodeList<TMdxExpNode>) arg1;
    }

    public void accept(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }

    public void acceptChildren(TParseTreeVisitor v) {
        v.preVisit(this);
        // Throws NullPointerException unless init was called with a non-null list.
        tupleList.accept(v);
        v.postVisit(this);
    }

}
