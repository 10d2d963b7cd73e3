package evriro.gsqlparser.nodes;

public class TTableList extends TParseTreeNodeList<TTable> {

    public void addTable(TTable table) {
        addElement(table);
    }

    public TTable getTable(int index) {
        return elementAt(index);
    }

    /**
     * Index of the first table whose alias, or else name, matches (ignoring quotes and case), or
     * -1.
     */
    public int searchTableByNameOrAlias(String name) {
        // Returns the first match, so with duplicate aliases the earlier table wins.
        for (int i = 0; i < size(); i++) {
            if (getTable(i).checkTableByName(name)) return i;
        }
        return -1;
    }

    /**
     * Index of the table named by a qualified column's table part; -1 when no table matches the
     * qualifier and -2 for a column without a qualifier.
     */
    public int checkColumnReferenceInTables(TObjectName column) {
        // Checked before the loop, so an unqualified column gives -2 even for an empty list.
        if (!column.isQualified()) return -2;
        for (int i = 0; i < size(); i++) {
            if (column.resolveWithThisTable(getTable(i))) return i;
        }
        return -1;
    }
}
