/*
 * Typed list of TGroupByItem nodes; behavior comes from TParseTreeNodeList.
 */
package evriro.gsqlparser.nodes;

public class TGroupByItemList extends TParseTreeNodeList<TGroupByItem> {
}
