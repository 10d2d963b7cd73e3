package evriro.gsqlparser.stmt;

import evriro.gsqlparser.EDbObjectType;
import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.ETableEffectType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.TSourceToken;
import evriro.gsqlparser.nodes.TCreateViewSqlNode;
import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TResultColumn;
import evriro.gsqlparser.nodes.TTable;
import evriro.gsqlparser.nodes.TParseTreeVisitor;
import evriro.gsqlparser.nodes.TObjectNameList;

/**
 * CREATE VIEW statement.
 */
public class TCreateViewSqlStatement extends TCustomSqlStatement {

    private TSelectSqlStatement subquery = null;
    private TObjectNameList columnList = null;

    public TCreateViewSqlStatement(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstcreateview;
    }

    /**
     * The view is a table with effect tetCreate and its columns; its query is a child select.
     */
    public int doParseStatement(TCustomSqlStatement psql) {
        if (rootNode == null) return -1;
        TCreateViewSqlNode viewNode = (TCreateViewSqlNode) rootNode;
        super.doParseStatement(psql);
        // The view is registered as a table with effect tetCreate and becomes the target table.
        TTable view = analyzeTablename(viewNode.getViewName());
        view.setEffectType(ETableEffectType.tetCreate);
        setTargetTable(view);
        columnList = viewNode.getColumnList();
        // Listed names are linked in order. Without a list, the columns come from the query once
        // it is parsed.
        if (viewNode.getColumnList() != null) {
            for (TObjectName column : viewNode.getColumnList()) {
                view.linkColumn(column);
            }
        }
        subquery = new TSelectSqlStatement(dbvendor);
        subquery.rootNode = viewNode.getSelectSqlNode();
        // Parsed with the view as parent; the selected columns are read only after this call.
        subquery.doParseStatement(this);
        // Only without a column list, so listed names are never linked twice.
        if (viewNode.getColumnList() == null) linkSelectedColumns(view);
        return 0;
    }

    /**
     * Without a column list the view has the query's named columns: each alias, or the name of a
     * plain column; for a set operation those of its first select.
     */
    private void linkSelectedColumns(TTable view) {
        TSelectSqlStatement query = subquery;
        while (query.isCombinedQuery()) query = query.getLeftStmt();
        // A select without a result column list leaves the view with no columns.
        if (query.getResultColumnList() == null) return;
        for (TResultColumn resultColumn : query.getResultColumnList()) {
            TSourceToken name = resultColumn.getNameToken();
            // Unnamed columns and * are skipped, so SELECT a, b AS c, * gives the columns a and c.
            if (name != null && !name.toString().equals("*")) {
                view.linkColumn(TObjectName.createObjectName(dbvendor, EDbObjectType.column, name));
            }
        }
    }

    /**
     * Visits the view, its column list and its query.
     */
    public void acceptChildren(TParseTreeVisitor v) {
        v.preVisit(this);
        // The tables include the view itself.
        getTables().acceptChildren(v);
        if (columnList != null) columnList.acceptChildren(v);
        if (subquery != null) subquery.acceptChildren(v);
        v.postVisit(this);
    }
}
