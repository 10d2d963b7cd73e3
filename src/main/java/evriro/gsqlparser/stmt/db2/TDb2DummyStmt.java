/*
 * Stands for a DB2 statement that is kept only by its statement type and carries no parsed
 * content. Parsing returns 0 without reading any node. Both visitor entry points report just the
 * pre and post visits of this statement.
 */
package evriro.gsqlparser.stmt.db2;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.TVisitorAbs;
import evriro.gsqlparser.nodes.TParseTreeVisitor;

public class TDb2DummyStmt extends TCustomDb2Stmt {

    public TDb2DummyStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstdb2dummystmt;
    }

    @Override
    void buildsql() {

    }

    @Override
    void clear() {

    }

    @Override
    String getasprettytext() {
        return "";
    }

    @Override
    void iterate(TVisitorAbs pvisitor) {

    }

    @Override
    int doparsestatement(TCustomSqlStatement psql) {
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
