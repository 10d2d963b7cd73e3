/*
 * Declares a parse-tree node type that adds no fields or methods to TParseTreeNode.
 */
package evriro.gsqlparser.nodes;

public class TNonDmlTriggerClause extends TParseTreeNode {
}
