/*
 * Records only which kind of SQL statement a stub node stands for, through a plain setter and
 * getter; the type stays null until set.
 */
package evriro.gsqlparser.nodes.teradata;

import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.nodes.TParseTreeNode;

public class TTeradataStmtStubSqlNode extends TParseTreeNode {
    private ESqlStatementType sqlStatementType;

    public void setSqlStatementType(ESqlStatementType sqlStatementType) {
        this.sqlStatementType = sqlStatementType;
    }

    public ESqlStatementType getSqlStatementType() {
        return sqlStatementType;
    }
}
