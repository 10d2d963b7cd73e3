/*
 * Models a Teradata ALTER CONSTRAINT statement; it holds no state and only tags itself
 * sstalterconstraint once the vendor reaches super.
 */
package evriro.gsqlparser.stmt.teradata;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * Teradata ALTER CONSTRAINT statement.
 */
public class TAlterConstraintStmt extends TCustomSqlStatement {

    public TAlterConstraintStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstalterconstraint;
    }
}
