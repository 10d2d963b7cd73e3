/*
 * Parse tree node type with no fields or methods beyond its base class.
 */
package evriro.gsqlparser.nodes;

public class TComputeExpr extends TParseTreeNode {
}
