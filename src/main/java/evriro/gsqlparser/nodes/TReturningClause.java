/*
 * Parse-tree node with nothing beyond what TParseTreeNode provides.
 */
package evriro.gsqlparser.nodes;

public class TReturningClause extends TParseTreeNode {
}
