/*
 * Holds a T-SQL label statement as a leaf node: doParseStatement returns -1 without a parse node
 * and otherwise runs only the shared base parse. Both visitor entry points report this node alone,
 * because it keeps no child nodes to walk.
 */
package evriro.gsqlparser.stmt.mssql;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.TVisitorAbs;
import evriro.gsqlparser.nodes.TParseTreeVisitor;

public class TMssqlLabel extends TCustomSqlStatement {

    public TMssqlLabel(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstmssqllabel;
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

    public int doParseStatement(TCustomSqlStatement psql){
        if (rootNode == null) return -1;

        super.doParseStatement(psql);
        return 0;
    }

    public void accept(TParseTreeVisitor v){
        v.preVisit(this);
        v.postVisit(this);
    }

    public void acceptChildren(TParseTreeVisitor v){
        v.preVisit(this);
        v.postVisit(this);
    }
}
