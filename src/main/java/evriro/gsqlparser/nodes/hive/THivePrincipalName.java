/*
 * Parse-tree node naming a Hive principal: its kind, as an EHivePrincipalType value, and its name.
 * init fills both in one call by casting each argument, and the setters replace them one at a
 * time; the show-grant nodes in this package hold it as their principal.
 */
package evriro.gsqlparser.nodes.hive;

import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TParseTreeNode;
import evriro.gsqlparser.nodes.TParseTreeVisitor;

public class THivePrincipalName extends TParseTreeNode {

    private TObjectName principalName;
    private EHivePrincipalType principalType;

    public EHivePrincipalType getPrincipalType() {
        return principalType;
    }

    public TObjectName getPrincipalName() {
        return principalName;
    }

    /**
     * Arguments of the wrong type throw ClassCastException; nulls are stored as-is.
     */
    public void init(Object principalType, Object principalName) {
        this.principalType = (EHivePrincipalType) principalType;
        this.principalName = (TObjectName) principalName;
    }

    public void accept(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }

    public void acceptChildren(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }

    public void setPrincipalName(TObjectName principalName) {
        this.principalName = principalName;
    }

    public void setPrincipalType(EHivePrincipalType principalType) {
        this.principalType = principalType;
    }
}
