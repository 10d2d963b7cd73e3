/*
 * A parse tree node with no members beyond those of TParseTreeNode.
 */
package evriro.gsqlparser.nodes;

public class TValueRowItem extends TParseTreeNode {
}
