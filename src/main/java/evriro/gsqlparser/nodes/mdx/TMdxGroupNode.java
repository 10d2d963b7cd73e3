/*
 * Object node whose own alias slot is never filled. The second init argument instead supplies a
 * list of object nodes, and acceptChildren visits that list between this node's preVisit and
 * postVisit.
 */
package evriro.gsqlparser.nodes.mdx;

import evriro.gsqlparser.nodes.TPTNodeList;
import evriro.gsqlparser.nodes.TParseTreeVisitor;

public class TMdxGroupNode extends TMdxObjectNode {
    public TMdxGroupNode() {
    }

    private TPTNodeList<TMdxObjectNode> group_mixed_list;

    public void init(Object arg1, Object arg2) {
        // Passing null here means getAsObjectName returns null for every group.
        super.init(arg1, null);
        group_mixed_list = (TPTNodeList<TMdxObjectNode>) arg2;
    }


    public void accept(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }

    public void acceptChildren(TParseTreeVisitor v) {
        v.preVisit(this);
        // There is no null check, so acceptChildren throws NullPointerException unless init
        // received a non-null list.
        group_mixed_list.accept(v);
        v.postVisit(this);
    }
}
