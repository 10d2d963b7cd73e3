/*
 * Holds the schema name for a statement typed sstCreateHCatalogSchema, read from node1 of the
 * TDummy root after the base parse. No other part of the statement is stored in this class.
 */
package evriro.gsqlparser.stmt.vertica;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.nodes.TDummy;
import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TParseTreeVisitor;

public class TCreateHCatalogSchema extends TCustomSqlStatement {
    private TObjectName schemaName;

    public TCreateHCatalogSchema(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstCreateHCatalogSchema;
    }

    public TObjectName getSchemaName() {
        return schemaName;
    }

    @Override
    public int doParseStatement(TCustomSqlStatement psql) {
        if (rootNode == null) {
            return -1;
        }

        super.doParseStatement(psql);
        // Only node1 is read; a null slot leaves schemaName null while the method still returns 0.
        TDummy node = (TDummy) rootNode;
        schemaName = (TObjectName) node.node1;
        return 0;
    }

    @Override
    public void accept(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }

    @Override
    public void acceptChildren(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }
}
