/*
 * Represents a Hive statement revoking roles from principals. It reads the role name list and the
 * principal list from the parsed root, which is cast to the grant-role node type. Once
 * doParseStatement has run, acceptChildren walks the roles and then the principals between the
 * statement's pre- and post-visit hooks.
 */
package evriro.gsqlparser.stmt.hive;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.nodes.TObjectNameList;
import evriro.gsqlparser.nodes.TPTNodeList;
import evriro.gsqlparser.nodes.TParseTreeVisitor;
import evriro.gsqlparser.nodes.hive.THiveGrantRoleSqlNode;
import evriro.gsqlparser.nodes.hive.THivePrincipalName;

public class THiveRevokeRole extends TCustomSqlStatement {

    public THiveRevokeRole(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.ssthiveRevokeRole;
    }

    private TObjectNameList roleList;
    private TPTNodeList<THivePrincipalName> principals;

    public TObjectNameList getRoleList() {
        return roleList;
    }

    public TPTNodeList<THivePrincipalName> getPrincipals() {
        return principals;
    }

    public int doParseStatement(TCustomSqlStatement psql) {
        // Returns -1 when there is no parse tree, and both lists then stay null, which
        // acceptChildren tolerates.
        if (rootNode == null) return -1;
        super.doParseStatement(psql);
        THiveGrantRoleSqlNode node = (THiveGrantRoleSqlNode) rootNode;
        this.roleList = node.getRoleList();
        this.principals = node.getPrincipals();
        return 0;
    }

    public void accept(TParseTreeVisitor v) {
        // Unlike acceptChildren, accept does not descend into either list.
        v.preVisit(this);
        v.postVisit(this);
    }

    public void acceptChildren(TParseTreeVisitor v) {
        v.preVisit(this);
        // Roles are visited before principals, and a null list is skipped.
        if (roleList != null)
            roleList.accept(v);
        if (principals != null)
            principals.accept(v);
        v.postVisit(this);
    }

    public void setRoleList(TObjectNameList roleList) {
        this.roleList = roleList;
    }

    public void setPrincipals(TPTNodeList<THivePrincipalName> principals) {
        this.principals = principals;
    }
}
