/*
 * Parse-tree node that adds no fields or methods to TParseTreeNode.
 */
package evriro.gsqlparser.nodes;

public class TStageLocation extends TParseTreeNode {
}
