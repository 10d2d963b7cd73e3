/*
 * A parse tree node that adds nothing to TParseTreeNode itself.
 */
package evriro.gsqlparser.nodes;

public class TUnpivotInClause extends TParseTreeNode {
}
