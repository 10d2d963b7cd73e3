package evriro.gsqlparser.stmt.oracle;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;

/**
 * Oracle CREATE TYPE kept as a placeholder until its body is parsed.
 */
public class TPlsqlCreateType_Placeholder extends TCustomOracleSqlStmt {

    public TPlsqlCreateType_Placeholder(EDbVendor dbvendor) {
        super(dbvendor);
        // A type of its own keeps the placeholder distinct from a fully parsed CREATE TYPE.
        sqlstatementtype = ESqlStatementType.sstplsql_createtype_placeholder;
    }
}
