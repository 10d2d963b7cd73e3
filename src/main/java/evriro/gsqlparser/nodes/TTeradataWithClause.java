/*
 * A parse tree node that relies entirely on TParseTreeNode's own members.
 */
package evriro.gsqlparser.nodes;

public class TTeradataWithClause extends TParseTreeNode {
}
