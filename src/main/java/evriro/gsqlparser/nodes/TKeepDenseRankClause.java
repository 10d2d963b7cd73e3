/*
 * Node type declaring no fields or methods beyond TParseTreeNode.
 */
package evriro.gsqlparser.nodes;

public class TKeepDenseRankClause extends TParseTreeNode {
}
