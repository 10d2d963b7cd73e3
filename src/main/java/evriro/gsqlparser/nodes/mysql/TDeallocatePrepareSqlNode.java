/*
 * Stores the prepared statement name given to init and returns it from getStmtName; no visitor
 * hooks are overridden.
 */
package evriro.gsqlparser.nodes.mysql;

import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TParseTreeNode;

public class TDeallocatePrepareSqlNode extends TParseTreeNode {
    private TObjectName stmtName;

    public void init(Object stmtName) {
        this.stmtName = (TObjectName) stmtName;
    }

    public TObjectName getStmtName() {
        return stmtName;
    }
}
