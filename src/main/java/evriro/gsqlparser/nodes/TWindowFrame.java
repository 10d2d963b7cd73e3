/*
 * Parse tree node type with no members of its own beyond TParseTreeNode.
 */
package evriro.gsqlparser.nodes;

public class TWindowFrame extends TParseTreeNode {
}
