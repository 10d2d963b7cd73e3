/*
 * Parse tree node type declaring no members beyond those of TParseTreeNode.
 */
package evriro.gsqlparser.nodes;

public class TWindowSpecification extends TParseTreeNode {
}
