/*
 * Statement node for SQL Server EXECUTE AS, keeping the option (USER, LOGIN or CALLER), the
 * principal name, the WITH NO REVERT flag and the cookie variable. doParseStatement fills these
 * from a TExecuteAsSqlNode and only then runs the base parsing; the setters let callers overwrite
 * any of them later.
 */
package evriro.gsqlparser.stmt.mssql;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.EExecuteAsOption;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.TVisitorAbs;
import evriro.gsqlparser.nodes.TExecuteAsSqlNode;
import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TParseTreeVisitor;

public class TMssqlExecuteAs extends TCustomSqlStatement {

    String getasprettytext() {
        return "";
    }


    /**
     * Stays null until the keyword token matches one of the three recognized words.
     */
    private
    EExecuteAsOption executeAsOption;
    private
    boolean noRevert;
    private
    String userName;
    private
    TObjectName loginName;
    private
    TObjectName cookie;


    public TMssqlExecuteAs(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstmssqlexecuteas;
    }

    void buildsql() {
    }

    void clear() {
    }


    void iterate(TVisitorAbs pvisitor) {
    }



    public void setExecuteAsOption(EExecuteAsOption executeAsOption) {
        this.executeAsOption = executeAsOption;
    }

    public EExecuteAsOption getExecuteAsOption() {
        return executeAsOption;
    }

    /*     [ {LOGIN | USER } = '<name of login>' | CALLER ]
                          [ WITH NO REVERT [ COOKIE INTO @<varbinary_variable> ] ]
       [;]
     */

    public void setLoginName(TObjectName loginName) {
        this.loginName = loginName;
    }

    public TObjectName getLoginName() {
        return this.loginName;
    }

    public void setCookie(TObjectName cookie) {
        this.cookie = cookie;
    }

    /**
     * Built from loginName's text rather than read from the userName field, so it returns null
     * whenever no login name was parsed.
     */
    public String getUserName() {
        if (loginName == null)
            return null;
        return loginName.toString();
    }

    public void setNoRevert(boolean noRevert) {
        this.noRevert = noRevert;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public boolean isNoRevert() {
        return noRevert;
    }

    public TObjectName getCookie() {
        return cookie;
    }

    public int doParseStatement(TCustomSqlStatement psql) {

        // Returns -1 with every field untouched when there is no parse node.
        if (rootNode == null) {
            return -1;
        }

        TExecuteAsSqlNode sqlNode = (TExecuteAsSqlNode) rootNode;
        String str;
        // The login token holds the keyword in front of the name; it is read without a null check,
        // so a node without one throws here.
        str = sqlNode.getLoginToken().toString();

        // The comparison ignores case, so 'user', 'User' and 'USER' all map to eaoUser; a token
        // matching none of the three leaves executeAsOption as it was.
        if (str.equalsIgnoreCase("USER")) {
            executeAsOption = EExecuteAsOption.eaoUser;
        } else if (str.equalsIgnoreCase("CALLER")) {
            executeAsOption = EExecuteAsOption.eaoCaller;
        } else if (str.equalsIgnoreCase("LOGIN")) {
            executeAsOption = EExecuteAsOption.eaoLogin;
        }

        loginName = sqlNode.getLoginName();

        noRevert = sqlNode.isNoRevert();

        cookie = sqlNode.getCookie();

        // Base parsing runs only after the option, name, flag and cookie have been taken from the
        // node.
        super.doParseStatement(psql);

        return 0;
    }

    /**
     * Accept a visitor
     *
     * @param v the visitor to accept
     */
    @Override
    public void accept(TParseTreeVisitor v) {
        if (v.preVisit(this)) {
        }
        v.postVisit(this);
    }

    @Override
    public void acceptChildren(TParseTreeVisitor v) {
        if (v.preVisit(this)) {
            // Leaf node: no children to accept
        }
        v.postVisit(this);
    }

}
