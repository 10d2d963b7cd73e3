/*
 * Node type with no fields or methods beyond those of TParseTreeNode.
 */
package evriro.gsqlparser.nodes;

public class TXMLAttributesClause extends TParseTreeNode {
}
