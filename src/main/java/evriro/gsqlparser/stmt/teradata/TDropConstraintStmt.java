/*
 * Models a Teradata DROP CONSTRAINT statement; the vendor goes upward, then the statement type
 * becomes sstdropconstraint.
 */
package evriro.gsqlparser.stmt.teradata;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * Teradata DROP CONSTRAINT statement.
 */
public class TDropConstraintStmt extends TCustomSqlStatement {

    public TDropConstraintStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstdropconstraint;
    }
}
