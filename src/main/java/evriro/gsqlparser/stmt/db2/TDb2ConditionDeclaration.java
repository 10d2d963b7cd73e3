/*
 * Tags a condition declaration with its statement type, set after the shared base constructor so
 * that assignment is what remains.
 */
package evriro.gsqlparser.stmt.db2;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;

/**
 * DB2 CONDITION DECLARATION statement.
 */
public class TDb2ConditionDeclaration extends TCustomDb2Stmt {

    public TDb2ConditionDeclaration(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstdb2conditiondeclaration;
    }
}
