/*
 * Parse tree node type adding no members to TParseTreeNode.
 */
package evriro.gsqlparser.nodes;

public class TXMLPassingClause extends TParseTreeNode {
}
