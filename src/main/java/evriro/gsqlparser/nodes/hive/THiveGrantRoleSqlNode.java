/*
 * Stores a role name list and a principal list, both assigned by init with the principal list cast
 * unchecked. There is no parse or visit logic, so each getter returns exactly what init received,
 * and null when init was given null.
 */
package evriro.gsqlparser.nodes.hive;

import evriro.gsqlparser.nodes.TObjectNameList;
import evriro.gsqlparser.nodes.TPTNodeList;
import evriro.gsqlparser.nodes.TParseTreeNode;

/**
 * GRANT/REVOKE ROLE roles TO/FROM principals.
 */
public class THiveGrantRoleSqlNode extends TParseTreeNode {
    private TObjectNameList roleList;
    private TPTNodeList<THivePrincipalName> principals;

    @SuppressWarnings("unchecked")
    public void init(Object roleList, Object principals) {
        this.roleList = (TObjectNameList) roleList;
        this.principals = (TPTNodeList<THivePrincipalName>) principals;
    }

    public TObjectNameList getRoleList() {
        return roleList;
    }

    public TPTNodeList<THivePrincipalName> getPrincipals() {
        return principals;
    }
}
