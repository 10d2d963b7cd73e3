/*
 * List of TResultColumn; getResultColumn returns the element at the given index.
 */
package evriro.gsqlparser.nodes;

public class TResultColumnList extends TParseTreeNodeList<TResultColumn> {

    public TResultColumn getResultColumn(int index) {
        return elementAt(index);
    }
}
