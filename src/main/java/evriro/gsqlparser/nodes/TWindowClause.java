/*
 * Holds the window definitions of a WINDOW clause as a single node list and passes both column
 * linking and visiting on to that list.
 */
package evriro.gsqlparser.nodes;

import evriro.gsqlparser.ESqlClause;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * WINDOW name AS (...), ...: the named windows of a query.
 */
public class TWindowClause extends TParseTreeNode {
    private TPTNodeList<TWindowDef> windowDefinition;

    public TPTNodeList<TWindowDef> getWindowDefinition() {
        return windowDefinition;
    }

    /**
     * windowDefinition must be set here before doParse or acceptChildren runs, because both read
     * it without a null check.
     */
    public void init(Object windowDefinition) {
        this.windowDefinition = (TPTNodeList<TWindowDef>) windowDefinition;
    }

    public void doParse(TCustomSqlStatement psql, ESqlClause plocation) {
        windowDefinition.doParse(psql, plocation);
    }

    public void accept(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }

    public void acceptChildren(TParseTreeVisitor v) {
        v.preVisit(this);
        windowDefinition.acceptChildren(v);
        v.postVisit(this);
    }
}
