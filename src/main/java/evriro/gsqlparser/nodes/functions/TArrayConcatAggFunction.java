/*
 * Node with no fields; accept and acceptChildren both call only preVisit then postVisit, so no
 * child nodes are walked.
 */
package evriro.gsqlparser.nodes.functions;

import evriro.gsqlparser.nodes.TParseTreeNode;
import evriro.gsqlparser.nodes.TParseTreeVisitor;

public class TArrayConcatAggFunction extends TParseTreeNode {
    public void accept(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }

    public void acceptChildren(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }
}
