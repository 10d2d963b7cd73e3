/*
 * Parse-tree node for an MDX create-set statement that reuses a with-set node to hold the whole
 * set definition.
 */
package evriro.gsqlparser.nodes.mdx;

import evriro.gsqlparser.nodes.TParseTreeNode;

public class TMdxCreateSetNode extends TParseTreeNode
{
  private TMdxWithSetNode withSetNode;
  
  public TMdxWithSetNode getWithSetNode()
  {
    return this.withSetNode;
  }
  
  public void init(Object _withSetNode)
  {
    this.withSetNode = ((TMdxWithSetNode)_withSetNode);
  }
}
