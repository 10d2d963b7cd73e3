/*
 * Tags CREATE GRAPH WORKSPACE with its statement type; with no fields or overrides, only the tag
 * sets it apart.
 */
package evriro.gsqlparser.stmt.hana;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * HANA CREATE GRAPH WORKSPACE statement.
 */
public class TCreateGraphWorkspaceStmt extends TCustomSqlStatement {

    public TCreateGraphWorkspaceStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstcreategraphworkspace;
    }
}
