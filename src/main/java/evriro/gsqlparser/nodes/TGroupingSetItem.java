/*
 * Node type that adds no fields or methods to TParseTreeNode.
 */
package evriro.gsqlparser.nodes;

public class TGroupingSetItem extends TParseTreeNode {
}
