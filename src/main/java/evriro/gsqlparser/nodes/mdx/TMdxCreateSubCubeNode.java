/*
 * Parse-tree node for an MDX create-subcube statement that pairs the cube name identifier with the
 * select node that defines the subcube's contents.
 */
package evriro.gsqlparser.nodes.mdx;

import evriro.gsqlparser.nodes.TParseTreeNode;

public class TMdxCreateSubCubeNode extends TParseTreeNode {
    private TMdxIdentifierNode cubeName;
    private TMdxSelectNode selectNode;

    public TMdxIdentifierNode getCubeName()
    {
        return cubeName;
    }

    public TMdxSelectNode getSelectNode() {
        return selectNode;
    }

    public void init(Object _cubeName, Object _selectNode)
    {
        this.cubeName = ((TMdxIdentifierNode)_cubeName);
        this.selectNode = ((TMdxSelectNode)_selectNode);
    }
}
