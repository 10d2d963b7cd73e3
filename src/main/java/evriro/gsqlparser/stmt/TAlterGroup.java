/*
 * Tags a parsed statement as sstaltergroup; with no overrides, its parsing and visiting are those
 * of TCustomSqlStatement.
 */
package evriro.gsqlparser.stmt;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * ALTER GROUP statement.
 */
public class TAlterGroup extends TCustomSqlStatement {

    public TAlterGroup(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstaltergroup;
    }
}
