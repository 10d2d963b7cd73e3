package evriro.gsqlparser.stmt;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.TStatementList;

/**
 * Base for statements that own a list of body statements, such as blocks, loops and routines.
 */
public class TBlockSqlStatement extends TCustomSqlStatement {

    /**
     * Null until first asked for; read it only through getBodyStatements.
     */
    private TStatementList bodyStatements = null;

    public TBlockSqlStatement(EDbVendor dbvendor) {
        // Sets no statement type of its own.
        super(dbvendor);
    }

    /**
     * Created on first use, so callers never get null even for an empty body.
     */
    public TStatementList getBodyStatements() {
        if (bodyStatements == null) {
            bodyStatements = new TStatementList();
        }
        return bodyStatements;
    }
}
