/*
 * Tuple expression node: init supplies its list of expression nodes, getMdxDataType reports Tuple,
 * and acceptChildren visits that list between this node's preVisit and postVisit, while accept
 * visits only the node.
 */
package evriro.gsqlparser.nodes.mdx;

import evriro.gsqlparser.nodes.TPTNodeList;
import evriro.gsqlparser.nodes.TParseTreeVisitor;

/**
 * tuple_expression ::= '('expression ")"
 * | '(' expression "," list_of_expressions ")"
 */
public class TMdxTupleNode extends TMdxExpNode {
    private TPTNodeList<TMdxExpNode> exprList;

    public TMdxTupleNode() {
    }

    public TPTNodeList<TMdxExpNode> getExprList() {
        return exprList;
    }

    @Override
    public EMdxDataType getMdxDataType() {
        return EMdxDataType.Tuple;
    }

    public void init(Object arg1) {
        exprList = (TPTNodeList<TMdxExpNode>) arg1;
    }

    public void accept(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }

    public void acceptChildren(TParseTreeVisitor v) {
        v.preVisit(this);
        // Unlike TMdxLevelContentNode there is no null guard, so init must have received a
        // non-null list before this runs, or a NullPointerException follows.
        exprList.accept(v);
        v.postVisit(this);
    }
}
