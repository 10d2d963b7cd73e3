/*
 * Node type that adds nothing to TParseTreeNode.
 */
package evriro.gsqlparser.nodes;

public class TMultiTarget extends TParseTreeNode {
}
