/*
 * Parse tree node type with no fields or methods beyond its base class.
 */
package evriro.gsqlparser.nodes;

public class TColumnWithSortOrder extends TParseTreeNode {
}
