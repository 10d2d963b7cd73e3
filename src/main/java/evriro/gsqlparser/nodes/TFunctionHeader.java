/*
 * Parse tree node type that adds nothing to TParseTreeNode.
 */
package evriro.gsqlparser.nodes;

public class TFunctionHeader extends TParseTreeNode {
}
