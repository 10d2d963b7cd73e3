package evriro.gsqlparser.nodes;

import evriro.gsqlparser.TBaseType;

public class TCTEList extends TParseTreeNodeList<TCTE> {

    public TCTE getCTE(int index) {
        return elementAt(index);
    }

    /**
     * The last CTE with this name (upper case, without quotes) that starts before the given token
     * position, so a CTE only sees those defined ahead of it; null if none.
     */
    public TCTE searchCTEByName(String name, int beforePos) {
        TCTE found = null;
        for (int i = 0; i < size(); i++) {
            TCTE cte = getCTE(i);
            // A CTE with no start token is never skipped; one starting exactly at beforePos still
            // counts.
            if (cte.getStartToken() != null && cte.getStartToken().posinlist > beforePos) continue;
            if (TBaseType.getTextWithoutQuoted(cte.getTableName().toString()).toUpperCase().equals(name)) {
                // No break, so a later match replaces an earlier one.
                found = cte;
            }
        }
        return found;
    }
}
