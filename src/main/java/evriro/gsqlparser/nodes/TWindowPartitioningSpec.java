/*
 * Node type whose state and behaviour all come from TParseTreeNode.
 */
package evriro.gsqlparser.nodes;

public class TWindowPartitioningSpec extends TParseTreeNode {
}
