package evriro.gsqlparser.nodes.mdx;

import evriro.gsqlparser.nodes.TPTNodeList;
import evriro.gsqlparser.nodes.TParseTreeVisitor;

/**
 * Function call such as Descendants(x, 1) or method call such as x.Lag(1). For the Method syntax
 * the receiver is argument 0. A bare name with no parentheses has a null argument list.
 */
public class TMdxFunctionNode extends TMdxBaseFunctionNode {
    private TPTNodeList<TMdxExpNode> arguments;
    /**
     * The name segment is not walked by acceptChildren; only the arguments are.
     */
    private IMdxIdentifierSegment functionSegment;
    private EMdxExpSyntax expSyntax;

    public TPTNodeList<TMdxExpNode> getArguments() {
        return arguments;
    }

    public IMdxIdentifierSegment getFunctionSegment() {
        return functionSegment;
    }

    /**
     * Reads through the name segment, so this needs init to have run with a non-null segment.
     */
    public String getFunctionName() {
        return functionSegment.getName();
    }

    public EMdxExpSyntax getExpSyntax() {
        return expSyntax;
    }

    /**
     * The return type is not known without a catalog of MDX functions.
     */
    @Override
    public EMdxDataType getMdxDataType() {
        return EMdxDataType.Unknown;
    }

    /**
     * Arguments (may be null), the name segment and the call syntax, in that order.
     */
    public void init(Object arg1, Object arg2, Object arg3) {
        arguments = (TPTNodeList<TMdxExpNode>) arg1;
        functionSegment = (IMdxIdentifierSegment) arg2;
        expSyntax = (EMdxExpSyntax) arg3;
    }

    public void accept(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }

    public void acceptChildren(TParseTreeVisitor v) {
        v.preVisit(this);
        // For Method syntax the receiver is walked here as the first argument, not as a separate
        // child.
        if (arguments != null) arguments.acceptChildren(v);
        v.postVisit(this);
    }
}
