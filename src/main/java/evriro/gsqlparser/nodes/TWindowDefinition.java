/*
 * Parse tree node type that declares no fields or methods beyond TParseTreeNode.
 */
package evriro.gsqlparser.nodes;

public class TWindowDefinition extends TParseTreeNode {
}
