/*
 * A typed list of order-by items, where addOrderByItem appends to the end.
 */
package evriro.gsqlparser.nodes;

public class TOrderByItemList extends TParseTreeNodeList<TOrderByItem> {

    public void addOrderByItem(TOrderByItem item) {
        addElement(item);
    }
}
