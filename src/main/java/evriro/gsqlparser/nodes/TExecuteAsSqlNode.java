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

    public TObjectName getLoginName() {
        return loginName;
    }

    public boolean isNoRevert() {
        return noRevert;
    }

    public TObjectName getCookie() {
        return cookie;
    }

}
