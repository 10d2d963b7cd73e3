package evriro.gsqlparser.stmt.oracle;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;

/**
 * Oracle compound trigger body with its timing-point sections.
 */
public class TCompoundTriggerBody extends TCustomOracleSqlStmt {

    public TCompoundTriggerBody(EDbVendor dbvendor) {
        super(dbvendor);
        // Set after super(), so this type replaces any type the base assigned.
        sqlstatementtype = ESqlStatementType.sstcompoundtriggerbody;
    }
}
