package evriro.gsqlparser.stmt;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * Cursor declaration in a procedural block.
 */
public class TCursorDeclStmt extends TCustomSqlStatement {

    public TCursorDeclStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstcursordecl;
    }
}
