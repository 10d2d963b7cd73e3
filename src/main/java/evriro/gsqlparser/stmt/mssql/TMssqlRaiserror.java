/*
 * Holds a RAISERROR statement by splitting the node's flat expression list by position: element 0
 * becomes the message text, elements 1 and 2 the severity and state, and elements from index 3 on
 * the extra arguments. getArgs creates the argument list on first use, so it never returns null.
 */
package evriro.gsqlparser.stmt.mssql;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.TVisitorAbs;
import evriro.gsqlparser.nodes.TExpression;
import evriro.gsqlparser.nodes.TExpressionList;
import evriro.gsqlparser.nodes.TParseTreeVisitor;
import evriro.gsqlparser.nodes.mssql.TMssqlRaiserrorSqlNode;

public class TMssqlRaiserror extends TCustomSqlStatement {
    public TMssqlRaiserror(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstraiserror;
    }

    void iterate(TVisitorAbs pvisitor) {
    }

    String getasprettytext() {
        return "";
    }

    void clear() {

    }

    void buildsql() {

    }

    private TExpression messageText = null;
    private TExpression severity = null;
    private TExpression state = null;


    /**
     * Lazy creation lets doParseStatement append arguments without setting up the list first; a
     * list passed to setArgs is returned as it was given.
     */
    public TExpressionList getArgs() {
        if (args == null){
            args = new TExpressionList();
        }
        return args;
    }

    public TExpression getMessageText() {
        return messageText;
    }

    public TExpression getSeverity() {
        return severity;
    }

    public TExpression getState() {
        return state;
    }

    private TExpressionList args = null;

    public int doParseStatement(TCustomSqlStatement psql){
        if (rootNode == null) return -1;
        TMssqlRaiserrorSqlNode node = (TMssqlRaiserrorSqlNode) rootNode;
        super.doParseStatement(psql);

        // raiserror ( { msg | msgstr} {,severity, state }
        //         [, argument1 [ , argument2 ] ] )
        //    [ with option [ ,...n ] ]
        // option ::= { LOG | NOWAIT | SETERROR }

        if (node.getMsgs() != null){
            // When the list is present, index 0 is read without a size check, so the node's list
            // must not be empty.
            messageText = node.getMsgs().getExpression(0);
            // Severity and state are taken only when there are at least three expressions; with
            // two, for example (msg, 16), only messageText is filled and the second expression is
            // kept in no field.
            if (node.getMsgs().size() > 2) {
                severity = node.getMsgs().getExpression(1);
                state = node.getMsgs().getExpression(2);
            }
            if (node.getMsgs().size() > 3) {
                // Example: with five expressions, indices 3 and 4 are appended to args in that
                // order; with three or fewer the args list is never touched.
                for ( int i = 3; i < node.getMsgs().size(); i++) {
                    getArgs().addExpression(node.getMsgs().getExpression(i));
                }
            }
        }
        return 0;
    }

    public void accept(TParseTreeVisitor v){
        v.preVisit(this);
        v.postVisit(this);
    }

    /**
     * The message, severity, state and arguments are not visited; only this node is reported.
     */
    public void acceptChildren(TParseTreeVisitor v){
        v.preVisit(this);
        v.postVisit(this);
    }

    public void setMessageText(TExpression messageText) {
        this.messageText = messageText;
    }

    public void setSeverity(TExpression severity) {
        this.severity = severity;
    }

    public void setState(TExpression state) {
        this.state = state;
    }

    public void setArgs(TExpressionList args) {
        this.args = args;
    }
}
