/*
 * Stores the label name passed to init and returns it from getLabel; no visitor methods are
 * overridden.
 */
package evriro.gsqlparser.nodes.mssql;

import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TParseTreeNode;

public class TMssqlGotoSqlNode extends TParseTreeNode {
    private TObjectName label;

    public TObjectName getLabel() {
        return label;
    }

    public void init(Object arg1) {
        label = (TObjectName) arg1;
    }
}
