/*
 * Parse-tree node for an MDX CALL statement that holds the spName identifier and its argument
 * expressions.
 */
package evriro.gsqlparser.nodes.mdx;

import evriro.gsqlparser.nodes.TPTNodeList;
import evriro.gsqlparser.nodes.TParseTreeNode;

/**
 * MDX CALL statement:
 *   CALL  <spName>  [[(] < parameterList > [)]] 
 */
public class TMdxCallNode extends TParseTreeNode {
    private TMdxIdentifierNode spName;
    private TPTNodeList<TMdxExpNode> args;

    public TPTNodeList<TMdxExpNode> getArgs() {
        return this.args;
    }

    public TMdxIdentifierNode getSpName() {
        return this.spName;
    }

    /**
     * args is cast to the raw TPTNodeList, so element types go unchecked until items are read, and
     * a null argument is stored as is.
     */
    public void init(Object _spName, Object _args)
    {
        this.spName = ((TMdxIdentifierNode)_spName);
        this.args = ((TPTNodeList)_args);
    }
}
