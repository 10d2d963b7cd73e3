/*
 * Parse-tree node for one privilege in a Hive privilege list: its EHivePrivilegeType and an
 * optional list of columns it applies to. init derives the type from the numeric token code of the
 * privilege keyword token rather than from its text, and stores the column list as given.
 */
package evriro.gsqlparser.nodes.hive;

import evriro.gsqlparser.TSourceToken;
import evriro.gsqlparser.nodes.TObjectNameList;
import evriro.gsqlparser.nodes.TParseTreeNode;
import evriro.gsqlparser.nodes.TParseTreeVisitor;

public class THivePrivilegeDef extends TParseTreeNode {

    private EHivePrivilegeType privilegeType;
    private TObjectNameList columns;

    public TObjectNameList getColumns() {
        return columns;
    }

    public EHivePrivilegeType getPrivilegeType() {
        return privilegeType;
    }

    /**
     * A token code outside the listed cases hits the default branch and leaves privilegeType as it
     * was, null on a fresh node, while columns is still stored; the token argument must be
     * non-null because its tokencode is read directly.
     */
    public void init( Object privilegeToken, Object columns){
        // map the keyword token code of the privilege to its type
        switch (((TSourceToken)privilegeToken).tokencode){
            case 301: this.privilegeType = EHivePrivilegeType.select; break;
            case 304: privilegeType = EHivePrivilegeType.update; break;
            case 307: privilegeType = EHivePrivilegeType.create; break;
            case 314: privilegeType = EHivePrivilegeType.drop; break;
            case 426: privilegeType = EHivePrivilegeType.alter; break;
            case 309: privilegeType = EHivePrivilegeType.index; break;
            case 540: privilegeType = EHivePrivilegeType.show_database; break;
            case 473: privilegeType = EHivePrivilegeType.lock; break;
            case 339: privilegeType = EHivePrivilegeType.all; break;
            default: break;
        }
        this.columns = (TObjectNameList)columns;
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
