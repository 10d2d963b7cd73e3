/*
 * Adds nothing to TParseTreeNode; every field and method is inherited.
 */
package evriro.gsqlparser.nodes;

public class TWindowFrameBoundary extends TParseTreeNode {
}
