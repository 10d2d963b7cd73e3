package evriro.gsqlparser.nodes.mdx;

import evriro.gsqlparser.nodes.TPTNodeList;
import evriro.gsqlparser.nodes.TParseTreeVisitor;

/**
 * Property applied to an expression that is not a plain identifier, as in x.Children or
 * (a, b).Item; the expression is the single argument.
 */
public class TMdxPropertyNode extends TMdxBaseFunctionNode {
    private final TPTNodeList<TMdxExpNode> arguments = new TPTNodeList<>();
    private IMdxIdentifierSegment functionSegment;
    private EMdxExpSyntax expSyntax;

    public TPTNodeList<TMdxExpNode> getArguments() {
        return arguments;
    }

    public IMdxIdentifierSegment getFunctionSegment() {
        return functionSegment;
    }

    public String getFunctionName() {
        return functionSegment.getName();
    }

    public EMdxExpSyntax getExpSyntax() {
        return expSyntax;
    }

    @Override
    public EMdxDataType getMdxDataType() {
        return EMdxDataType.Unknown;
    }

    /**
     * The expression, the property name segment and the syntax (Property, QuotedProperty or
     * AmpersandQuotedProperty), in that order.
     */
    public void init(Object arg1, Object arg2, Object arg3) {
        arguments.addElement((TMdxExpNode) arg1);
        functionSegment = (IMdxIdentifierSegment) arg2;
        expSyntax = (EMdxExpSyntax) arg3;
    }

    public void accept(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }

    public void acceptChildren(TParseTreeVisitor v) {
        v.preVisit(this);
        arguments.acceptChildren(v);
        v.postVisit(this);
    }
}
