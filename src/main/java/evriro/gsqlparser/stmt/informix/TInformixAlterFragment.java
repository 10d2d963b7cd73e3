/*
 * Marks a generic statement node with the Informix alter fragment type at construction and adds no
 * parsing of its own.
 */
package evriro.gsqlparser.stmt.informix;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * Informix ALTER FRAGMENT statement.
 */
public class TInformixAlterFragment extends TCustomSqlStatement {

    public TInformixAlterFragment(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstinformixalterfragment;
    }
}
