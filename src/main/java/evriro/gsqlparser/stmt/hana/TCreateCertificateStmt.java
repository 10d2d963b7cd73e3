/*
 * Tags CREATE CERTIFICATE with its statement type; the generic base receives the vendor first,
 * then this tag is applied.
 */
package evriro.gsqlparser.stmt.hana;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * HANA CREATE CERTIFICATE statement.
 */
public class TCreateCertificateStmt extends TCustomSqlStatement {

    public TCreateCertificateStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstcreatecertificate;
    }
}
