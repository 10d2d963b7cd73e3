/*
 * Parse tree node type that declares no fields or methods of its own.
 */
package evriro.gsqlparser.nodes;

public class TColumnAttributes extends TParseTreeNode {
}
