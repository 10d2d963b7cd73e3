package evriro.gsqlparser.stmt;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.TSourceToken;

/**
 * INSERT statement.
 */
public class TInsertSqlStatement extends TCustomSqlStatement {

    private TSelectSqlStatement subQuery = null;
    private boolean insertAll = false;
    private TSourceToken insertToken = null;

    public TInsertSqlStatement(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstinsert;
    }

    /**
     * Query that supplies the inserted rows, or null for INSERT ... VALUES.
     */
    public TSelectSqlStatement getSubQuery() {
        return subQuery;
    }

    /**
     * True for a multi-table INSERT ALL / INSERT FIRST.
     */
    public boolean isInsertAll() {
        return insertAll;
    }

    /**
     * The INSERT keyword that starts the statement.
     */
    public TSourceToken getInsertToken() {
        return insertToken;
    }
}
