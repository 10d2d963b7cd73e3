package evriro.gsqlparser.nodes;

import evriro.gsqlparser.TBaseType;

public class TObjectNameList extends TParseTreeNodeList<TObjectName> {

    public void addObjectName(TObjectName objectName) {
        addElement(objectName);
    }

    public TObjectName getObjectName(int index) {
        return elementAt(index);
    }

    /**
     * Index of the name equal to the column's name (ignoring quotes and case), or -1.
     */
    public int searchColumnReference(TObjectName column) {
        // The column's bare name is matched against each entry's full text, so an entry written
        // t.c does not match c. The first match wins.
        String target = TBaseType.getTextWithoutQuoted(column.getColumnNameOnly());
        for (int i = 0; i < size(); i++) {
            if (TBaseType.getTextWithoutQuoted(getObjectName(i).toString()).equalsIgnoreCase(target)) return i;
        }
        return -1;
    }
}
