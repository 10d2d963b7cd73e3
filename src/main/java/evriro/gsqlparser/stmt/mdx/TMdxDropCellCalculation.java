/*
 * Statement for the sstmdxdropcellcalculation type with no fields; doParseStatement returns -1
 * when the root node is missing and otherwise delegates upward.
 */
package evriro.gsqlparser.stmt.mdx;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

public class TMdxDropCellCalculation extends TCustomSqlStatement {
    public TMdxDropCellCalculation(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstmdxdropcellcalculation;
    }

    public int doParseStatement(TCustomSqlStatement psql) {
        if (rootNode == null) return -1;
        super.doParseStatement(psql);

        return 0;
    }
}
