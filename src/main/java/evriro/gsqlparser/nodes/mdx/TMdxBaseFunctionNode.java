/*
 * Abstract MDX expression node for function calls: subclasses report the name, the function
 * segment, the argument expressions and the call syntax.
 */
package evriro.gsqlparser.nodes.mdx;

import evriro.gsqlparser.nodes.TPTNodeList;

public abstract class TMdxBaseFunctionNode extends TMdxExpNode {
    abstract String getFunctionName();

    abstract IMdxIdentifierSegment getFunctionSegment();

    abstract TPTNodeList<TMdxExpNode> getArguments();

    abstract EMdxExpSyntax getExpSyntax();
}
