/*
 * A typed list of TTableElement nodes, with an accessor by index.
 */
package evriro.gsqlparser.nodes;

public class TTableElementList extends TParseTreeNodeList<TTableElement> {

    public TTableElement getTableElement(int index) {
        return elementAt(index);
    }
}
