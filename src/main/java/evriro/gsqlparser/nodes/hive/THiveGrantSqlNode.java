/*
 * Keeps the privileges, a table token, a source table and the principals of a grant statement, all
 * set in one init call. Nothing is parsed or visited here, so getters return the init arguments as
 * given, with null for any part passed as null.
 */
package evriro.gsqlparser.nodes.hive;

import evriro.gsqlparser.TSourceToken;
import evriro.gsqlparser.nodes.TFromTable;
import evriro.gsqlparser.nodes.TPTNodeList;
import evriro.gsqlparser.nodes.TParseTreeNode;

/**
 * GRANT/REVOKE privileges [ON TABLE table] TO/FROM principals.
 */
public class THiveGrantSqlNode extends TParseTreeNode {
    private TPTNodeList<THivePrivilegeDef> privilegeList;
    private TSourceToken tableToken;
    private TFromTable fromTable;
    private TPTNodeList<THivePrincipalName> principals;

    /**
     * The list casts are unchecked: a list holding other element types is not rejected here, and
     * fails only when an element is later read as THivePrivilegeDef or THivePrincipalName.
     */
    @SuppressWarnings("unchecked")
    public void init(Object privilegeList, Object tableToken, Object fromTable, Object principals) {
        this.privilegeList = (TPTNodeList<THivePrivilegeDef>) privilegeList;
        this.tableToken = (TSourceToken) tableToken;
        this.fromTable = (TFromTable) fromTable;
        this.principals = (TPTNodeList<THivePrincipalName>) principals;
    }

    public TPTNodeList<THivePrivilegeDef> getPrivilegeList() {
        return privilegeList;
    }

    public TSourceToken getTableToken() {
        return tableToken;
    }

    public TFromTable getFromTable() {
        return fromTable;
    }

    public TPTNodeList<THivePrincipalName> getPrincipals() {
        return principals;
    }
}
