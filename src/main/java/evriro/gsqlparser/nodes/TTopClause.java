/*
 * A parse tree node declaring no members beyond its TParseTreeNode base.
 */
package evriro.gsqlparser.nodes;

public class TTopClause extends TParseTreeNode {
}
