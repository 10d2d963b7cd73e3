/*
 * Feeds statements of several dialects to StatementTables.of and compares the rendering, where
 * statements are joined by semicolons and a statement naming no table renders empty. Each test
 * fixes one vendor, so the same text is not checked under any other.
 */
package evriro.gsqlparser.stmt;

import static org.junit.Assert.assertEquals;

import evriro.gsqlparser.EDbVendor;
import org.junit.Test;

/** Everyday statements of BigQuery scripts, Teradata, Snowflake, Informix, Access, Couchbase and SOQL. */
public class EverydayDialectStatementsTest {

    @Test
    public void bigQueryScriptDeclare() {
        // Both DECLARE statements render as empty entries, and run_date in WHERE is counted as a
        // column of the table.
        assertEquals("; ; `p.d.t`:Select(id,dt)",
                StatementTables.of(EDbVendor.dbvbigquery,
                "DECLARE v INT64 DEFAULT 0;\nDECLARE run_date DATE DEFAULT CURRENT_DATE();\n"
                        + "SELECT id FROM `p.d.t` WHERE dt = run_date;"));
    }

    @Test
    public void teradata() {
        // In UPDATE f FROM, the alias f resolves to s.f. The SEL and UPD forms render like SELECT
        // and UPDATE, and LOCKING ROW FOR ACCESS leaves the view's query in braces.
        assertEquals("s.f:Update(amount,id) s.d:Select(id); t:Select(a,b) {u:Select(b)}; "
                + "sales.customers:Update(tier,customer_id) {vt_top:Select(customer_id)}; v3:Create(a) {t:Select(a)}",
                StatementTables.of(EDbVendor.dbvteradata,
                "UPDATE f FROM s.f f, s.d d SET amount = 0 WHERE f.id = d.id;\n"
                        + "SELECT a FROM t WHERE b IN (SEL b FROM u);\n"
                        + "UPD sales.customers SET tier = 'gold' WHERE customer_id IN (SEL customer_id FROM vt_top);\n"
                        + "CREATE VIEW v3 AS LOCKING ROW FOR ACCESS SELECT a FROM t;"));
    }

    @Test
    public void snowflakeInsertAllAndFirst() {
        // INSERT ALL and INSERT FIRST are expected to render alike: each INTO target with its
        // column list, then the source query in braces.
        assertEquals("t1:Insert(a) t2:Insert(a) {s:Select(a)}; t1:Insert(a) t2:Insert(a) {s:Select(a)}",
                StatementTables.of(EDbVendor.dbvsnowflake,
                "INSERT ALL INTO t1 (a) VALUES (a) INTO t2 (a) VALUES (a) SELECT a FROM s;\n"
                        + "INSERT FIRST WHEN a > 1 THEN INTO t1 (a) VALUES (a) ELSE INTO t2 (a) VALUES (a) "
                        + "SELECT a FROM s;"));
    }

    @Test
    public void informix() {
        // OUTER orders is listed like any FROM table, c.id counts twice, and INTO TEMP recent
        // takes only the selected id.
        assertEquals("customer:Select(id,id) orders:Select(cid); orders:Select(id,x) recent:SelectInto(id)",
                StatementTables.of(EDbVendor.dbvinformix,
                "SELECT FIRST 10 c.id FROM customer c, OUTER orders o WHERE o.cid = c.id;\n"
                        + "SELECT id FROM orders WHERE x = 1 INTO TEMP recent WITH NO LOG;"));
    }

    @Test
    public void accessDateLiteral() {
        // The #...# date literal is a value, so only id and OrderDate are columns.
        assertEquals("Orders:Select(id,OrderDate)",
                StatementTables.of(EDbVendor.dbvaccess,
                "SELECT id FROM Orders WHERE OrderDate < #2023-01-01#;"));
    }

    @Test
    public void couchbase() {
        // UNNEST o.items adds an unnamed entry carrying sku, and the KEY/VALUE insert has no
        // column list, so t gets empty parentheses.
        assertEquals("orders:Select(items) :Select(i,sku); t:Insert()",
                StatementTables.of(EDbVendor.dbvcouchbase,
                "SELECT i.sku FROM orders o UNNEST o.items i;\nINSERT INTO t (KEY \"k1\", VALUE {\"a\": 1});"));
    }

    @Test
    public void soqlDateLiteralWithNumber() {
        // LAST_N_DAYS:30 is read as a literal, leaving CreatedDate as the only WHERE column.
        assertEquals("Lead:Select(Id,CreatedDate)",
                StatementTables.of(EDbVendor.dbvsoql,
                "SELECT Id FROM Lead WHERE CreatedDate = LAST_N_DAYS:30"));
    }
}
