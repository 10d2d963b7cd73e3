package evriro.gsqlparser.nodes.mdx;

import evriro.gsqlparser.nodes.TPTNodeList;
import evriro.gsqlparser.nodes.TParseTreeVisitor;

/**
 * Property applied to an expression that is not a plain identifier, as in x.Children or
 * (a, b).Item; the expression is the single argument.
 */
public class TMdxPropertyNode extends TMdxFunctionNode {

    /**
     * The expression, the property name segment and the syntax (Property, QuotedProperty or
     * AmpersandQuotedProperty), in that order.
     */
    public void init(Object arg1, Object arg2, Object arg3) {
        // The expression becomes a one-element list, so the base keeps it as argument 0.
        TPTNodeList<TMdxExpNode> arguments = new TPTNodeList<>();
        arguments.addElement((TMdxExpNode) arg1);
        super.init(arguments, arg2, arg3);
    }

    public void accept(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }

    public void acceptChildren(TParseTreeVisitor v) {
        v.preVisit(this);
        // No null check is needed because init always builds the argument list.
        getArguments().acceptChildren(v);
        v.postVisit(this);
    }
}
