/*
 * Parse-tree node for the cube an MDX alter-cube statement targets: either a named identifier or
 * the current cube.
 */
package evriro.gsqlparser.nodes.mdx;

import evriro.gsqlparser.nodes.TParseTreeNode;

public class TMdxAlterCubeNode extends TParseTreeNode {
    private TMdxIdentifierNode cubeName = null;
    private boolean currentCube = false;

    public boolean isCurrentCube()
    {
        return currentCube;
    }

    public TMdxIdentifierNode getCubeName()
    {
        return cubeName;
    }

    public TMdxAlterCubeNode()
    {
    }

    /**
     * Any argument that is not a TMdxIdentifierNode, including null, sets currentCube and leaves
     * cubeName null.
     */
    public void init(Object _cubeName)
    {
        if (_cubeName instanceof TMdxIdentifierNode)
        {
            this.cubeName = ((TMdxIdentifierNode)_cubeName);
        }
        else
        {
            this.currentCube = true;
        }
    }

}
