/*
 * A typed list of TViewAliasItem nodes, adding no members of its own.
 */
package evriro.gsqlparser.nodes;

public class TViewAliasItemList extends TParseTreeNodeList<TViewAliasItem> {
}
