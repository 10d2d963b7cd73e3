/*
 * Holds a parsed access policy definition. doParseStatement copies the table name, column name and
 * policy expression from the TCreateAccessPolicySqlNode root, then parses the expression against
 * this statement. The getters return these values once a parse has returned 0.
 */
package evriro.gsqlparser.stmt.vertica;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlClause;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.nodes.TExpression;
import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TParseTreeVisitor;
import evriro.gsqlparser.nodes.vertica.TCreateAccessPolicySqlNode;

/**
 * 解析 Vertica 的 Access Policy 语句
 */
public class TCreateAccessPolicy extends TCustomSqlStatement {
    // Create Access Policy 时的表名
    private TObjectName tableName;
    // Create Access Policy 时的列名
    private TObjectName columnName;
    // Create Access Policy 时的 Policy 表达式
    private TExpression expr;

    public TCreateAccessPolicy(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstCreateAccessPolicy;
    }

    public TObjectName getTableName() {
        return tableName;
    }

    public TObjectName getColumnName() {
        return columnName;
    }

    public TExpression getExpr() {
        return expr;
    }

    @Override
    public int doParseStatement(TCustomSqlStatement psql) {
        // A missing root node yields -1 and skips both the base parse and the expression parse, so
        // every getter keeps returning null.
        if (rootNode == null) {
            return -1;
        }

        super.doParseStatement(psql);
        
        TCreateAccessPolicySqlNode node = (TCreateAccessPolicySqlNode) rootNode;

        // 从 AccessPolicySqlNode 中获取对应解析的结果
        tableName = node.getTableName();
        columnName = node.getColumnName();
        expr = node.getExpr();

        // The node may hold no expression, so it is parsed only when present. Passing this ties
        // the expression to this statement, and ESqlClause.unknown puts it in no specific clause.
        if (expr != null) {
            expr.doParse(this, ESqlClause.unknown);
        }

        return 0;
    }

    @Override
    public void accept(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }

    @Override
    public void acceptChildren(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }

}
