/*
 * Typed list of TJoin nodes with add and index accessors over elementAt.
 */
package evriro.gsqlparser.nodes;

public class TJoinList extends TParseTreeNodeList<TJoin> {

    public void addJoin(TJoin join) {
        addElement(join);
    }

    public TJoin getJoin(int index) {
        return elementAt(index);
    }
}
