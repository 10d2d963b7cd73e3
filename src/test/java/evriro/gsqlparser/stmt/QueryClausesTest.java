/*
 * Single statements in several dialects are parsed, and the test checks clause getters and the
 * summaries from StatementTables.of. The package-private helper first is shared with
 * MoreQueryClausesTest.
 */
package evriro.gsqlparser.stmt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.TGSqlParser;
import org.junit.Test;

/**
 * Query clauses beyond the plain SELECT parse into their nodes, and the statements report the
 * tables and columns they name.
 */
public class QueryClausesTest {

    /**
     * Parses sql for one dialect and returns statement 0. A parse with errors fails the calling
     * test with the parser's message, and any statements after the first are ignored.
     */
    static TCustomSqlStatement first(EDbVendor vendor, String sql) {
        TGSqlParser parser = new TGSqlParser(vendor);
        parser.sqltext = sql;
        assertEquals(parser.getErrormessage(), 0, parser.parse());
        return parser.sqlstatements.get(0);
    }

    @Test
    public void clausesReachTheirNodes() {
        // The pivot's amount and quarter are linked to sales, followed by the outer * result
        // column.
        assertEquals("sales:Select(amount,quarter,*)", StatementTables.of(EDbVendor.dbvoracle,
                "SELECT * FROM sales PIVOT (SUM(amount) FOR quarter IN ('Q1' AS q1, 'Q2' AS q2)) p"));
        String connectBy = "SELECT empno, ename FROM emp START WITH mgr IS NULL CONNECT BY PRIOR empno = mgr";
        // empno and mgr each appear twice: once from START WITH or the select list, and once more
        // from CONNECT BY PRIOR empno = mgr.
        assertEquals("emp:Select(empno,ename,mgr,empno,mgr)", StatementTables.of(EDbVendor.dbvoracle, connectBy));
        assertNotNull(((TSelectSqlStatement) first(EDbVendor.dbvoracle, connectBy)).getHierarchicalClause());

        String qualify = "SELECT id FROM orders QUALIFY ROW_NUMBER() OVER (PARTITION BY cust_id ORDER BY created) = 1";
        assertEquals("orders:Select(id,cust_id,created)", StatementTables.of(EDbVendor.dbvsnowflake, qualify));
        // The same QUALIFY text is summarised under Snowflake, but its clause node is checked
        // under Teradata.
        assertNotNull(((TSelectSqlStatement) first(EDbVendor.dbvteradata, qualify)).getQualifyClause());

        TSelectSqlStatement postgres = (TSelectSqlStatement) first(EDbVendor.dbvpostgresql,
                "SELECT id FROM accounts ORDER BY id OFFSET 10 ROWS FETCH FIRST 5 ROWS ONLY FOR UPDATE");
        assertNotNull(postgres.getOffsetClause());
        assertNotNull(postgres.getFetchFirstClause());
        assertNotNull(postgres.getForUpdateClause());

        TCreateTableSqlStatement like = (TCreateTableSqlStatement) first(EDbVendor.dbvmysql, "CREATE TABLE t2 LIKE t1");
        assertEquals("t1", like.getLikeTableName().toString());

        TSelectSqlStatement hints = (TSelectSqlStatement) first(EDbVendor.dbvmssql,
                "SELECT o.id FROM orders o WITH (NOLOCK) JOIN customers c (NOLOCK) ON c.id = o.cust_id");
        // Only the second table is checked: the bare (NOLOCK) after the alias c still yields
        // exactly one hint.
        assertEquals(1, hints.getTables().getTable(1).getTableHintList().size());

        TSelectSqlStatement trim = (TSelectSqlStatement) first(EDbVendor.dbvsnowflake,
                "SELECT TRIM(LEADING 'x' FROM name) FROM customers");
        // The string expression is the operand after FROM, name, not the trim character 'x'.
        assertEquals("name", trim.getResultColumnList().getResultColumn(0).getExpr().getFunctionCall()
                .getTrimArgument().getStringExpression().toString());
    }
}
