package evriro.gsqlparser.nodes.mssql;

import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TParseTreeNode;

/**
 * REVERT statement; the cookie variable is the only part it stores.
 */
public class TMssqlRevertSqlNode extends TParseTreeNode {
    private TObjectName cookie;

    public TObjectName getCookie() {
        return cookie;
    }

    /** The cookie variable of WITH COOKIE = @var, or null. */
    public void init(Object arg1) {
        cookie = (TObjectName) arg1;
    }
}
