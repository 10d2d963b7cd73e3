/*
 * Parse-tree node for an MDX create-member statement that reuses a with-member node as its whole
 * member specification.
 */
package evriro.gsqlparser.nodes.mdx;

import evriro.gsqlparser.nodes.TParseTreeNode;

public class TMdxCreateMemberNode extends TParseTreeNode
{
  private TMdxWithMemberNode specification;
  
  public TMdxWithMemberNode getSpecification()
  {
    return this.specification;
  }
  
  public void init(Object _specification)
  {
    this.specification = ((TMdxWithMemberNode)_specification);
  }
}
