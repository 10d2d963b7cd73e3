/*
 * Parse-tree node for an MDX create-session-cube statement: the new cube's name, a list of cube
 * identifiers and a list of parameter objects.
 */
package evriro.gsqlparser.nodes.mdx;

import evriro.gsqlparser.nodes.TPTNodeList;
import evriro.gsqlparser.nodes.TParseTreeNode;

public class TMdxCreateSessionCubeNode extends TParseTreeNode {
    private TMdxIdentifierNode cubeName;
    private TPTNodeList<TMdxIdentifierNode> cubeList;
    private TPTNodeList<TMdxObjectNode> paramList;

    public TPTNodeList<TMdxIdentifierNode> getCubeList() {
        return cubeList;
    }

    public TMdxIdentifierNode getCubeName()
    {
        return this.cubeName;
    }

    public TPTNodeList<TMdxObjectNode> getParamList() {
        return paramList;
    }

    /**
     * Both lists are cast to the raw TPTNodeList, so their element types go unchecked until items
     * are read.
     */
    public void init(Object _cubeName, Object _cubeList, Object _paramList)
    {
        this.cubeName = ((TMdxIdentifierNode)_cubeName);
        this.cubeList = ((TPTNodeList)_cubeList);
        this.paramList = ((TPTNodeList)_paramList);
    }
}
