/*
 * Parse-tree node that holds the source token that terminates a value and an optional escape
 * token. The one-argument init sets only the terminator, and the two-argument init delegates to it
 * and then adds the escape token.
 */
package evriro.gsqlparser.nodes.hive;

import evriro.gsqlparser.TSourceToken;
import evriro.gsqlparser.nodes.TParseTreeNode;
import evriro.gsqlparser.nodes.TParseTreeVisitor;

public class THiveTerminatedIdentifier extends TParseTreeNode {
    
    private TSourceToken terminateString;
    
    /**
     * Stays null when only the one-argument init was used.
     */
    private TSourceToken escapeString;
    
    public void init(Object _terminateString) {
        terminateString = (TSourceToken)_terminateString;
    }
    
    public TSourceToken getEscapeString() {
        return escapeString;
    }
    
    public TSourceToken getTerminateString() {
        return terminateString;
    }
    
    public void init(Object _terminateString, Object _escapeString) {
        init(_terminateString);
        escapeString = (TSourceToken)_escapeString;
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
