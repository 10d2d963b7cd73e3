package evriro.gsqlparser.stmt;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * DO EXECUTE BLOCK statement.
 */
public class TDoExecuteBlockStmt extends TCustomSqlStatement {

    public TDoExecuteBlockStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstDoExecuteBlock;
    }
}
