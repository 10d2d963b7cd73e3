package evriro.gsqlparser.stmt.mssql;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlClause;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.nodes.TExecuteSqlNode;
import evriro.gsqlparser.nodes.TExpression;
import evriro.gsqlparser.nodes.TExpressionList;
import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TParseTreeVisitor;

/**
 * SQL Server EXECUTE statement: EXEC module arguments, or dynamic SQL as EXEC (sql_text) and
 * EXEC sp_executesql sql_text, ...
 */
public class TMssqlExecute extends TCustomSqlStatement {

    private TObjectName moduleName = null;
    private TExpressionList parameters = null;
    private TExpression sqlExpr = null;

    public TMssqlExecute(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstmssqlexecute;
    }

    /**
     * Name of the procedure that is executed, such as sp_rename; null for EXEC (sql_text).
     */
    public TObjectName getModuleName() {
        return moduleName;
    }

    /**
     * Expression that gives the dynamic SQL text: the text of EXEC (sql_text) or the first
     * argument of sp_executesql; null when a module is executed.
     */
    public TExpression getSqlExpr() {
        return sqlExpr;
    }

    /**
     * The root is an execute node; its values are parsed in this statement.
     */
    public int doParseStatement(TCustomSqlStatement psql) {
        // Without a root, moduleName, parameters and sqlExpr all stay null and -1 is returned.
        if (rootNode == null) return -1;
        super.doParseStatement(psql);
        TExecuteSqlNode node = (TExecuteSqlNode) rootNode;
        moduleName = node.getModuleName();
        parameters = node.getStringValues();
        // The node must supply a list, which may be empty, because it is parsed here without a
        // null check.
        parameters.doParse(this, ESqlClause.unknown);
        // A null module means EXEC (sql_text); the name check ignores case, so SP_EXECUTESQL also
        // counts as dynamic.
        boolean dynamic = (moduleName == null) || moduleName.getObjectString().equalsIgnoreCase("sp_executesql");
        // Only the first argument is taken: EXEC sp_executesql @s, N'@id int', @id = 1 gives @s.
        // With no arguments sqlExpr stays null.
        if (dynamic && (parameters.size() > 0)) sqlExpr = parameters.getExpression(0);
        return 0;
    }

    /**
     * Visits only this statement, not its arguments; acceptChildren walks those.
     */
    public void accept(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }

    public void acceptChildren(TParseTreeVisitor v) {
        v.preVisit(this);
        if (parameters != null) parameters.acceptChildren(v);
        v.postVisit(this);
    }
}
