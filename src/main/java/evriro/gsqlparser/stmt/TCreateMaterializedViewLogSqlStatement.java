/*
 * Tags a parsed statement as a CREATE MATERIALIZED VIEW LOG statement and adds no parsing of its
 * own beyond what it inherits.
 */
package evriro.gsqlparser.stmt;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * CREATE MATERIALIZED VIEW LOG statement.
 */
public class TCreateMaterializedViewLogSqlStatement extends TCustomSqlStatement {

    /**
     * The type code is assigned after super(), so this value is the one kept.
     */
    public TCreateMaterializedViewLogSqlStatement(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstcreatematerializedviewlog;
    }
}
