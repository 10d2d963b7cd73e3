/*
 * A typed list of TWhenClauseItem nodes, adding no members of its own.
 */
package evriro.gsqlparser.nodes;

public class TWhenClauseItemList extends TParseTreeNodeList<TWhenClauseItem> {
}
