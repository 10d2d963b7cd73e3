/*
 * A typed list of TValueRowItem nodes, adding no members of its own.
 */
package evriro.gsqlparser.nodes;

public class TValueRowItemList extends TParseTreeNodeList<TValueRowItem> {
}
