package evriro.gsqlparser.nodes;

import evriro.gsqlparser.TSourceToken;

/**
 * EXECUTE AS USER|CALLER|LOGIN = name [WITH NO REVERT | COOKIE INTO @var].
 */
public class TExecuteAsSqlNode extends TParseTreeNode {
    private TSourceToken loginToken;
    private TObjectName loginName;
    private boolean noRevert;
    private TObjectName cookie;

    public TSourceToken getLoginToken() {
        return loginToken;
    }

    public void setLoginToken(TSourceToken loginToken) {
        this.loginToken = loginToken;
    }

    public TObjectName getLoginName() {
        return loginName;
    }

    public void setLoginName(TObjectName loginName) {
        this.loginName = loginName;
    }

    public boolean isNoRevert() {
        return noRevert;
    }

    public void setNoRevert(boolean noRevert) {
        this.noRevert = noRevert;
    }

    public TObjectName getCookie() {
        return cookie;
    }

    public void setCookie(TObjectName cookie) {
        this.cookie = cookie;
    }
}
