/*
 * Leaves parsing to TCustomSqlStatement and only sets the ALTER NODE kind.
 */
package evriro.gsqlparser.stmt.vertica;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * Vertica ALTER NODE statement.
 */
public class TAlterNode extends TCustomSqlStatement {

    public TAlterNode(EDbVendor dbvendor) {
        super(dbvendor);
        // Runs after the base constructor, so this kind replaces any default it set.
        sqlstatementtype = ESqlStatementType.sstalternode;
    }
}
