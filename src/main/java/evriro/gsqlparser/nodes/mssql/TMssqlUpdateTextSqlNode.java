package evriro.gsqlparser.nodes.mssql;

import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TParseTreeNode;

public class TMssqlUpdateTextSqlNode extends TParseTreeNode {
    private TObjectName destColumnName;
    private TObjectName destTextPtr;

    public TObjectName getDestColumnName() {
        return destColumnName;
    }

    public TObjectName getDestTextPtr() {
        return destTextPtr;
    }
}
