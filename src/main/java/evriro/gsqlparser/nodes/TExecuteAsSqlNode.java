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

    /** USER, CALLER or LOGIN, the name after =, whether WITH NO REVERT was given, the cookie variable. */
    public void init(Object arg1, Object arg2, Object arg3, Object arg4) {
        // The arguments are positional. The casts throw ClassCastException if the grammar passes
        // them in another order.
        loginToken = (TSourceToken) arg1;
        loginName = (TObjectName) arg2;
        // Unboxing requires arg3 to be a Boolean; a null throws NullPointerException rather than
        // meaning false.
        noRevert = (Boolean) arg3;
        cookie = (TObjectName) arg4;
    }
}
