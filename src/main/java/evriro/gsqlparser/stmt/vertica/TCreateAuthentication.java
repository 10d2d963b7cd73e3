/*
 * Records the authentication method name of a parsed statement, taken from the first slot of the
 * TDummy root node after the base statement parse has run.
 */
package evriro.gsqlparser.stmt.vertica;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.nodes.TDummy;
import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TParseTreeVisitor;

// CREATE [LOCAL] AUTHENTICATION resource_name AUTHENTICATION_TYPE authentication_type
// PARAMETERS parameters_json;
public class TCreateAuthentication extends TCustomSqlStatement {

    private TObjectName authMethodName;

    public TCreateAuthentication(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstCreateAuthentication;
    }

    public TObjectName getAuthMethodName() {
        return authMethodName;
    }

    /**
     * Returns -1 without touching authMethodName when no root node exists, and 0 otherwise. A root
     * that is not a TDummy, or a first slot that is not a TObjectName, throws ClassCastException.
     */
    public int doParseStatement(TCustomSqlStatement psql) {
        if (rootNode == null) {
            return -1;
        }
        super.doParseStatement(psql);

        TDummy node = (TDummy) rootNode; // 使用Dummy临时承载
        authMethodName = (TObjectName) node.node1;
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
