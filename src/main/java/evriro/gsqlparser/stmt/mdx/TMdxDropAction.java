/*
 * Statement for the sstmdxdropaction type that keeps no node data; parsing gives -1 without a root
 * node, otherwise the base step runs.
 */
package evriro.gsqlparser.stmt.mdx;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

public class TMdxDropAction extends TCustomSqlStatement {
    public TMdxDropAction(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstmdxdropaction;
    }

    public int doParseStatement(TCustomSqlStatement psql) {
        if (rootNode == null) return -1;
        super.doParseStatement(psql);

        return 0;
    }
}
