/*
 * Tags a slash command with its statement type and adds no fields or parsing beyond the generic
 * statement base.
 */
package evriro.gsqlparser.stmt.greenplum;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * Greenplum psql slash command, such as \d.
 */
public class TSlashCommand extends TCustomSqlStatement {

    public TSlashCommand(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstslashcommand;
    }
}
