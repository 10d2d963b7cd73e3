/*
 * Statement for the sstmdxcalculate type that keeps no node data; parsing returns -1 without a
 * root node and otherwise runs the base step and returns 0.
 */
package evriro.gsqlparser.stmt.mdx;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

public class TMdxCalculate extends TCustomSqlStatement {
    public TMdxCalculate(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstmdxcalculate;
    }

    public int doParseStatement(TCustomSqlStatement psql) {
        if (rootNode == null) return -1;
        super.doParseStatement(psql);

        return 0;
    }
}
