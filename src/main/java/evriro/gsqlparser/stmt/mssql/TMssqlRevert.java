/*
 * Holds a REVERT statement together with the cookie name taken from its TMssqlRevertSqlNode. Both
 * visitor entry points report only this node; the cookie is not walked.
 */
package evriro.gsqlparser.stmt.mssql;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.TVisitorAbs;
import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TParseTreeVisitor;
import evriro.gsqlparser.nodes.mssql.TMssqlRevertSqlNode;

public class TMssqlRevert extends TCustomSqlStatement {
    public TMssqlRevert(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstmssqlrevert;
    }

    void iterate(TVisitorAbs pvisitor) {
    }

    String getasprettytext() {
        return "";
    }

    void clear() {

    }

    void buildsql() {

    }

    /**
     * Has no initial value, so it is null until doParseStatement or setCookie assigns it.
     */
    private TObjectName cookie;

    public void setCookie(TObjectName cookie) {
        this.cookie = cookie;
    }

    public TObjectName getCookie() {
        return cookie;
    }

    public int doParseStatement(TCustomSqlStatement psql) {
        if (rootNode == null) return -1;

        TMssqlRevertSqlNode sqlNode = (TMssqlRevertSqlNode) rootNode;

        // Unlike the other statements here, the cookie is copied before the base parse runs, right
        // after the cast.
        cookie = sqlNode.getCookie();
        super.doParseStatement(psql);
        return 0;
    }

    public void accept(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }

    public void acceptChildren(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }
}
