/*
 * Holds a Hive revoke statement. doParseStatement reads the parsed root as a THiveGrantSqlNode and
 * copies its table, principal list, privilege list and table token. The table is resolved through
 * analyzeFromTable, while the two lists are stored as the references the node returns. When
 * visitors walk the children, principals come first and then privileges; the table is not visited.
 */
package evriro.gsqlparser.stmt.hive;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.TSourceToken;
import evriro.gsqlparser.nodes.TPTNodeList;
import evriro.gsqlparser.nodes.TParseTreeVisitor;
import evriro.gsqlparser.nodes.TTable;
import evriro.gsqlparser.nodes.hive.THiveGrantSqlNode;
import evriro.gsqlparser.nodes.hive.THivePrincipalName;
import evriro.gsqlparser.nodes.hive.THivePrivilegeDef;

public class THiveRevoke extends TCustomSqlStatement {

    public THiveRevoke(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.ssthiveRevoke;
    }

    private TPTNodeList<THivePrincipalName> principals;
    private TPTNodeList<THivePrivilegeDef> privilegeList;
    private TTable table;
    /**
     * Has a getter but no setter, so only doParseStatement assigns it.
     */
    private TSourceToken tableToken;

    public TPTNodeList<THivePrincipalName> getPrincipals() {
        return principals;
    }

    public TPTNodeList<THivePrivilegeDef> getPrivilegeList() {
        return privilegeList;
    }

    public TTable getTable() {
        return table;
    }

    public TSourceToken getTableToken() {
        return tableToken;
    }

    public int doParseStatement(TCustomSqlStatement psql) {
        if (rootNode == null) return -1;
        super.doParseStatement(psql);
        // The root is cast to the grant node type, so a root of any other type throws
        // ClassCastException at this point.
        THiveGrantSqlNode node = (THiveGrantSqlNode) rootNode;
        this.table = analyzeFromTable(node.getFromTable(), true);
        this.principals = node.getPrincipals();
        this.privilegeList = node.getPrivilegeList();
        this.tableToken = node.getTableToken();
        return 0;
    }

    public void accept(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }

    public void acceptChildren(TParseTreeVisitor v) {
        v.preVisit(this);
        // The null checks let the walk go on when a list is absent, for example before
        // doParseStatement has run.
        if (principals != null)
            principals.accept(v);
        if (privilegeList != null)
            privilegeList.accept(v);
        v.postVisit(this);
    }

    public void setPrincipals(TPTNodeList<THivePrincipalName> principals) {
        this.principals = principals;
    }

    public void setPrivilegeList(TPTNodeList<THivePrivilegeDef> privilegeList) {
        this.privilegeList = privilegeList;
    }

    public void setTable(TTable table) {
        this.table = table;
    }
}
