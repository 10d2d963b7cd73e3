/*
 * A parse tree node with no fields or methods of its own.
 */
package evriro.gsqlparser.nodes;

public class TTypeAttribute extends TParseTreeNode {
}
