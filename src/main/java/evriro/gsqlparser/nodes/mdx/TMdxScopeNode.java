/*
 * Holds a list of expressions and an optional list of statement nodes, filled by one of two init
 * overloads and read through getters. The class defines no visitor methods.
 */
package evriro.gsqlparser.nodes.mdx;

import evriro.gsqlparser.nodes.TPTNodeList;
import evriro.gsqlparser.nodes.TParseTreeNode;

public class TMdxScopeNode extends TParseTreeNode {
    private TPTNodeList<TMdxExpNode> exprList;
    private TPTNodeList<TParseTreeNode> statementList;

    public TMdxScopeNode() {
    }

    public TPTNodeList<TMdxExpNode> getExprList() {
        return exprList;
    }

    public TPTNodeList<TParseTreeNode> getStatementList() {
        return statementList;
    }

    /**
     * Sets only the expression list. statementList keeps its previous value, which is null unless
     * the two-argument init ran first.
     */
    public void init(Object arg1) {
        exprList = (TPTNodeList<TMdxExpNode>) arg1;
    }

    public void init(Object arg1, Object arg2) {
        exprList = (TPTNodeList<TMdxExpNode>) arg1;
        statementList = (TPTNodeList<TParseTreeNode>) arg2;
    }

}
