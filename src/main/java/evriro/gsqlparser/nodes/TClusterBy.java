/*
 * Parse tree node type with no members of its own beyond the base node.
 */
package evriro.gsqlparser.nodes;

public class TClusterBy extends TParseTreeNode {
}
