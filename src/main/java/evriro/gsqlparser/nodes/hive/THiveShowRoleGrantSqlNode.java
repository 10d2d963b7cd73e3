/*
 * Parse-tree node holding just the principal whose role grants are asked for, set through init and
 * read with getPrincipalName.
 */
package evriro.gsqlparser.nodes.hive;

import evriro.gsqlparser.nodes.TParseTreeNode;

public class THiveShowRoleGrantSqlNode extends TParseTreeNode {
    private THivePrincipalName principalName;

    public THivePrincipalName getPrincipalName() {
        return principalName;
    }

    public void init (Object principalName){
        this.principalName = (THivePrincipalName)principalName;
    }
}
