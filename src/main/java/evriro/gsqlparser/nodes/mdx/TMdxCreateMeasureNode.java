/*
 * Parse-tree node for an MDX create-measure statement that keeps the table and measure names as
 * plain strings and the daxExpression as a TDummy node.
 */
package evriro.gsqlparser.nodes.mdx;

import evriro.gsqlparser.TSourceToken;
import evriro.gsqlparser.nodes.TDummy;
import evriro.gsqlparser.nodes.TParseTreeNode;

public class TMdxCreateMeasureNode extends TParseTreeNode
{
  private String tableName;
  private String measureName;
  private TDummy daxExpression;
  
  public TMdxCreateMeasureNode() {}
  
  public String getTableName()
  {
    return this.tableName;
  }
  
  public String getMeasureName()
  {
    return this.measureName;
  }
  
  public TDummy getDaxExpression()
  {
    return this.daxExpression;
  }
  
  /**
   * Names are copied out at init: the table name from the token's toString and the measure name
   * from the segment's getName. A null for either throws NullPointerException.
   */
  public void init(Object _tableName, Object _measureName, Object _daxExpression)
  {
    this.tableName = ((TSourceToken)_tableName).toString();
    this.measureName = ((TMdxNameSegment)_measureName).getName();
    this.daxExpression = ((TDummy)_daxExpression);
  }
}
