/*
 * Ordered list of data type attributes with a typed add and lookup by position.
 */
package evriro.gsqlparser.nodes;

public class TDatatypeAttributeList extends TParseTreeNodeList<TDatatypeAttribute> {

    public TDatatypeAttributeList() {
    }

    public void addDatatypeAttribute(TDatatypeAttribute datatypeAttribute ){
        addElement(datatypeAttribute);
    }

    /**
     * Returns null instead of failing when pos is at or past the end.
     */
    public TDatatypeAttribute getDatatypeAttribute(int pos){
        if (pos < size()) {
            return elementAt(pos);
        }else{
            return null;
        }
    }

    void addParseTreeNode(Object pnode){
        addDatatypeAttribute((TDatatypeAttribute)pnode);
    }
}
