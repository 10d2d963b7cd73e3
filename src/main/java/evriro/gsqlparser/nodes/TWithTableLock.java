/*
 * Declares a node type that adds no members to TParseTreeNode.
 */
package evriro.gsqlparser.nodes;

public class TWithTableLock extends TParseTreeNode {
}
