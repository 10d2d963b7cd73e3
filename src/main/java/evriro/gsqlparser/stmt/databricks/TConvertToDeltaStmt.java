/*
 * Tags CONVERT TO DELTA with its statement type; it stores no fields, so any parsed detail lives
 * in the base class.
 */
package evriro.gsqlparser.stmt.databricks;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * Databricks CONVERT TO DELTA statement.
 */
public class TConvertToDeltaStmt extends TCustomSqlStatement {

    public TConvertToDeltaStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstconverttodelta;
    }
}
