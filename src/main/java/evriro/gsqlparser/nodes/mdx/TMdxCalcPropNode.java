/*
 * Holds one name = value property of a calculated member; init fills both parts, and
 * acceptChildren walks the name and then the value between this node's preVisit and postVisit.
 */
package evriro.gsqlparser.nodes.mdx;

import evriro.gsqlparser.nodes.TParseTreeNode;
import evriro.gsqlparser.nodes.TParseTreeVisitor;

/**
 * Calculated member property, name = value, as in FORMAT_STRING = '0.00'.
 */
public class TMdxCalcPropNode extends TParseTreeNode {
    private TMdxIdentifierNode name;
    private TMdxExpNode value;

    public TMdxIdentifierNode getName() {
        return name;
    }

    public TMdxExpNode getValue() {
        return value;
    }

    public void init(Object arg1, Object arg2) {
        name = (TMdxIdentifierNode) arg1;
        value = (TMdxExpNode) arg2;
    }

    public void accept(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }

    /**
     * Neither part is null-checked here, so init must have run with both arguments set before a
     * walk.
     */
    public void acceptChildren(TParseTreeVisitor v) {
        v.preVisit(this);
        name.acceptChildren(v);
        value.acceptChildren(v);
        v.postVisit(this);
    }
}
