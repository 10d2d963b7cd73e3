/*
 * Parse tree node type that adds nothing to the base parse tree node.
 */
package evriro.gsqlparser.nodes;

public class TCaseJoinItem extends TParseTreeNode {
}
