/*
 * Models a Sybase DUMP TRAN statement; it adds no fields and only sets sqlstatementtype to
 * sstsybasedumptran after super.
 */
package evriro.gsqlparser.stmt.sybase;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * Sybase DUMP TRAN statement.
 */
public class TSybaseDumpTran extends TCustomSqlStatement {

    public TSybaseDumpTran(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstsybasedumptran;
    }
}
