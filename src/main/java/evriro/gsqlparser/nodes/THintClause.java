/*
 * Node type that adds nothing to TParseTreeNode.
 */
package evriro.gsqlparser.nodes;

public class THintClause extends TParseTreeNode {
}
