/*
 * A typed list of TDropIndexItem nodes that adds nothing to the generic list.
 */
package evriro.gsqlparser.nodes;

public class TDropIndexItemList extends TParseTreeNodeList<TDropIndexItem> {
}
