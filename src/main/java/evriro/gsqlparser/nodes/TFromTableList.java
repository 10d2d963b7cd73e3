/*
 * A typed list of FROM items in which getFromTable wraps the inherited elementAt.
 */
package evriro.gsqlparser.nodes;

public class TFromTableList extends TParseTreeNodeList<TFromTable> {

    public TFromTable getFromTable(int index) {
        return elementAt(index);
    }
}
