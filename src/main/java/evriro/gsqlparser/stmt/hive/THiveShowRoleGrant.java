/*
 * Represents a Hive statement showing the role grants of a principal, and the principal name is
 * the only value it takes from the parsed node.
 */
package evriro.gsqlparser.stmt.hive;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.nodes.TParseTreeVisitor;
import evriro.gsqlparser.nodes.hive.THivePrincipalName;
import evriro.gsqlparser.nodes.hive.THiveShowRoleGrantSqlNode;

public class THiveShowRoleGrant extends TCustomSqlStatement {

    public THiveShowRoleGrant(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.ssthiveShowRoleGrants;
    }

    private THivePrincipalName principalName;

    public THivePrincipalName getPrincipalName() {
        return principalName;
    }

    public int doParseStatement(TCustomSqlStatement psql) {
        // Returns -1 when no parse tree is attached, leaving principalName null unless a setter
        // supplied it.
        if (rootNode == null) return -1;
        super.doParseStatement(psql);
        // The root is cast inline because only this one value is read; a root of another node type
        // throws ClassCastException.
        principalName = ((THiveShowRoleGrantSqlNode) rootNode).getPrincipalName();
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

    public void setPrincipalName(THivePrincipalName principalName) {
        this.principalName = principalName;
    }
}
