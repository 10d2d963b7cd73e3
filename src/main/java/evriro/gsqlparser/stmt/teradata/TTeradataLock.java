package evriro.gsqlparser.stmt.teradata;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlClause;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.nodes.TStatementSqlNode;
import evriro.gsqlparser.nodes.teradata.TTeradataLockSqlNode;

/**
 * Teradata LOCK statement: LOCKING modifiers and the statement they apply to, which is parsed as
 * a statement of its own with this one as its parent.
 */
public class TTeradataLock extends TCustomSqlStatement {

    private TCustomSqlStatement sqlStatement;

    public TTeradataLock(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstteradatalock;
    }

    /**
     * The statement the locks apply to; null for LOCKING modifiers with no statement.
     */
    public TCustomSqlStatement getSqlStatement() {
        return sqlStatement;
    }

    @Override
    public int doParseStatement(TCustomSqlStatement psql) {
        // Without a parse tree there is nothing to read, so -1 is returned and sqlStatement stays
        // null.
        if (rootNode == null) return -1;
        // Base parsing runs before the locked statement is parsed with this one as its parent.
        super.doParseStatement(psql);
        // The cast holds only when rootNode is a TTeradataLockSqlNode; any other node type throws
        // ClassCastException.
        sqlStatement = parseModified(this, ((TTeradataLockSqlNode) rootNode).getStmtSqlNode());
        return 0;
    }

    /**
     * Parses the statement a Teradata modifier applies to, with the modifier's statement as its
     * parent; null when there is none.
     */
    static TCustomSqlStatement parseModified(TCustomSqlStatement modifier, TStatementSqlNode statement) {
        if (statement == null) return null;
        // doParse has to run first, because getStmt is read only after it.
        statement.doParse(modifier, ESqlClause.unknown);
        return statement.getStmt();
    }
}
