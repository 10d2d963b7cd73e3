package evriro.gsqlparser.nodes.mssql;

import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TParseTreeNode;

public class TMssqlRevertSqlNode extends TParseTreeNode {
    private TObjectName cookie;

    public TObjectName getCookie() {
        return cookie;
    }
}
