/*
 * Models a Redshift CANCEL statement; it adds no state and only sets sqlstatementtype to
 * sstredshiftcancel after the base constructor runs.
 */
package evriro.gsqlparser.stmt.redshift;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * Redshift CANCEL statement.
 */
public class TRedshiftCancel extends TCustomSqlStatement {

    public TRedshiftCancel(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstredshiftcancel;
    }
}
