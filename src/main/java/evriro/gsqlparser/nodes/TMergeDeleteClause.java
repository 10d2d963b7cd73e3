/*
 * Node type with no members beyond those of TParseTreeNode.
 */
package evriro.gsqlparser.nodes;

public class TMergeDeleteClause extends TParseTreeNode {
}
