package evriro.gsqlparser.stmt.teradata;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.nodes.TColumnDefinitionList;
import evriro.gsqlparser.nodes.teradata.TTeradataUsingSqlNode;

/**
 * Teradata USING statement: the host variables it declares and the statement that reads them,
 * which is parsed as a statement of its own with this one as its parent.
 */
public class TTeradataUsing extends TCustomSqlStatement {

    private TColumnDefinitionList columnDefinitionList;
    private TCustomSqlStatement sqlStatement;

    public TTeradataUsing(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstteradatausing;
    }

    public TColumnDefinitionList getColumnDefinitionList() {
        return columnDefinitionList;
    }

    public TCustomSqlStatement getSqlStatement() {
        return sqlStatement;
    }

    @Override
    public int doParseStatement(TCustomSqlStatement psql) {
        // Without a parse tree, both fields stay null and -1 is returned.
        if (rootNode == null) return -1;
        super.doParseStatement(psql);
        // The cast requires rootNode to be a TTeradataUsingSqlNode.
        TTeradataUsingSqlNode node = (TTeradataUsingSqlNode) rootNode;
        columnDefinitionList = node.getColumnDefinitionList();
        // This uses the LOCK helper, so the reading statement gets this USING as its parent, or
        // stays null when there is none.
        sqlStatement = TTeradataLock.parseModified(this, node.getStmtSqlNode());
        return 0;
    }
}
