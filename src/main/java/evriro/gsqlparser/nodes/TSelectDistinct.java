/*
 * Parse-tree node with nothing beyond what TParseTreeNode provides.
 */
package evriro.gsqlparser.nodes;

public class TSelectDistinct extends TParseTreeNode {
}
