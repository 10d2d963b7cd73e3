/*
 * Parse-tree node that declares no members of its own.
 */
package evriro.gsqlparser.nodes;

public class TSelectModifier extends TParseTreeNode {
}
