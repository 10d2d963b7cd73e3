/*
 * Parse tree node with no fields; accept and acceptChildren each call the visitor's preVisit then
 * postVisit for this node only.
 */
package evriro.gsqlparser.nodes.snowflake;

import evriro.gsqlparser.nodes.TParseTreeNode;
import evriro.gsqlparser.nodes.TParseTreeVisitor;

public class TTaskOption extends TParseTreeNode {
    public void accept(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }

    public void acceptChildren(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }
}
