/*
 * Stands for a statement of type sstdb2scriptOption. It keeps no parsed content, and both visitor
 * entry points report only the statement node itself.
 */
package evriro.gsqlparser.stmt.db2;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.TVisitorAbs;
import evriro.gsqlparser.nodes.TParseTreeVisitor;

public class TDb2ScriptOptionStmt extends TCustomDb2Stmt {
    public TDb2ScriptOptionStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstdb2scriptOption;
    }

    @Override
    void iterate(TVisitorAbs pvisitor) {

    }

    @Override
    void buildsql() {

    }

    @Override
    String getasprettytext() {
        return "";
    }

    @Override
    void clear() {

    }

    /**
     * Returns 0 without reading a node, since there is nothing to extract.
     */
    @Override
    int doparsestatement(TCustomSqlStatement psql) {
        return 0;
    }
    /**
     * Pre-visit and post-visit follow directly, because the statement has no children to walk.
     */
    public void accept( TParseTreeVisitor v )
    {
        v.preVisit(this);
        v.postVisit(this);
    }

    @Override
    public void acceptChildren(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }
}
