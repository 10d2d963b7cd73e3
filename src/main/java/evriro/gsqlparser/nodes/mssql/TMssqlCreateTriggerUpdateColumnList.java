/*
 * Typed list of trigger update columns; getCreateTriggerUpdateColumn returns the element at a
 * position through elementAt.
 */
package evriro.gsqlparser.nodes.mssql;

import evriro.gsqlparser.nodes.TParseTreeNodeList;

public class TMssqlCreateTriggerUpdateColumnList extends TParseTreeNodeList<TMssqlCreateTriggerUpdateColumn> {

    public TMssqlCreateTriggerUpdateColumn getCreateTriggerUpdateColumn(int index) {
        return elementAt(index);
    }
}
