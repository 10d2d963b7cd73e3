/*
 * Declares a parse-tree node type that adds no fields or methods.
 */
package evriro.gsqlparser.nodes;

public class TDatatypeAttribute extends TParseTreeNode {
}
