package evriro.gsqlparser.nodes.dax;

import evriro.gsqlparser.ESqlClause;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TParseTreeNode;
import evriro.gsqlparser.nodes.TParseTreeVisitor;
import evriro.gsqlparser.stmt.dax.TDaxStmt;

/**
 * VAR name = expression.
 */
public class TDaxVar extends TParseTreeNode {
    /**
     * Pushed on the statement's variable stack by doParse; this node never pops it.
     */
    private TObjectName varName;
    private TParseTreeNode varValue;

    public TObjectName getVarName() {
        return varName;
    }

    public TParseTreeNode getVarValue() {
        return varValue;
    }

    /**
     * arg1 is the VAR keyword, which only marks the start of the node.
     */
    public void init(Object arg1, Object arg2, Object arg3) {
        // arg1 is never read, so any value, including null, may be passed.
        varName = (TObjectName) arg2;
        varValue = (TParseTreeNode) arg3;
    }

    /**
     * The value is parsed first; then the name goes on the statement's variable stack, so later
     * references to it are not taken as columns.
     */
    public void doParse(TCustomSqlStatement psql, ESqlClause plocation) {
        ((TDaxStmt) psql).parseDaxOperand(varValue, plocation);
        // Pushed only after the value is parsed, so a use of the name inside its own value is not
        // resolved to this variable.
        psql.getVariableStack().push(varName);
    }

    public void accept(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }

    public void acceptChildren(TParseTreeVisitor v) {
        v.preVisit(this);
        // Only the value is visited; the name is neither visited nor null-checked.
        varValue.acceptChildren(v);
        v.postVisit(this);
    }
}
