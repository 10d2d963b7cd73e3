/*
 * Typed list of join items; addJoinItem and getJoinItem wrap addElement and elementAt.
 */
package evriro.gsqlparser.nodes;

public class TJoinItemList extends TParseTreeNodeList<TJoinItem> {

    public void addJoinItem(TJoinItem joinItem) {
        addElement(joinItem);
    }

    public TJoinItem getJoinItem(int index) {
        return elementAt(index);
    }
}
