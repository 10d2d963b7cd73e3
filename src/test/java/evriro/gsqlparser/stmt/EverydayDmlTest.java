/*
 * Checks StatementTables.of on routine MySQL, PostgreSQL and Oracle statements, both in scripts
 * and inside procedure or block bodies. A body renders as an empty entry for the enclosing
 * statement, followed by each inner statement in braces, nested again where the inner statement
 * holds a query.
 */
package evriro.gsqlparser.stmt;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import evriro.gsqlparser.EDbVendor;

/** Everyday MySQL, PostgreSQL and Oracle queries and DML, at top level and in bodies. */
public class EverydayDmlTest {

    @Test
    public void mysqlMultiTableAndOrderedDml() {
        // Alias-qualified columns go to their own table, ON columns before SET ones. DELETE o, i
        // makes both tables Delete targets, while the USING form deletes only from orders. In the
        // last statement, ts is listed once though it appears in WHERE and ORDER BY.
        assertEquals("orders:Select(id,created); stock:Update(sku,qty) orders:Select(sku,qty);"
                + " stock:Update(qty,sku) orders:Select(qty,sku); orders:Delete(id,x) items:Delete(oid);"
                + " orders:Delete(id) items:Select(oid); log:Delete(ts)", StatementTables.of(EDbVendor.dbvmysql,
                "SELECT id FROM orders WHERE created < NOW() - INTERVAL 7 DAY;"
                + " UPDATE stock s JOIN orders o ON o.sku = s.sku SET s.qty = o.qty;"
                + " UPDATE stock s, orders o SET s.qty = o.qty WHERE o.sku = s.sku;"
                + " DELETE o, i FROM orders o JOIN items i ON i.oid = o.id WHERE o.x = 1;"
                + " DELETE FROM orders USING orders JOIN items ON items.oid = orders.id;"
                + " DELETE FROM log WHERE ts < 5 ORDER BY ts LIMIT 10"));
        // Inside the procedure body the same kinds of statement appear in braces. ORDER BY id
        // LIMIT 5 adds no column to jobs, and DELETE FROM o, i USING makes both aliased tables
        // Delete targets.
        assertEquals(" {jobs:Update(st)} {orders:Delete(id) items:Delete(oid)}", StatementTables.of(EDbVendor.dbvmysql,
                "CREATE PROCEDURE p() BEGIN UPDATE jobs SET st = 1 ORDER BY id LIMIT 5;"
                + " DELETE FROM o, i USING orders o JOIN items i ON i.oid = o.id; END"));
    }

    @Test
    public void postgresqlLateralAndDmlInCte() {
        // A LATERAL subquery renders as an unnamed entry with its own braces, where t.id counts
        // for t and u.id for u. A lateral function call is another unnamed entry with no columns.
        // The DELETE inside the CTE nests under the INSERT, before the CTE's reader m.
        assertEquals("t:Select(id) :Select(x) {u:Select(x,id)}; t:Select(id) :Select(x) :Select() {u:Select(x)};"
                + " arch:Insert(id) {q:Delete(id)} {m:Select(id)}; t:Select(a,id)",
                StatementTables.of(EDbVendor.dbvpostgresql, "SELECT c.x FROM t,"
                + " LATERAL (SELECT x FROM u WHERE u.id = t.id) c;"
                + " SELECT c.x FROM t LEFT JOIN LATERAL (SELECT x FROM u) c ON true CROSS JOIN LATERAL fn(t.id) f;"
                + " WITH m AS (DELETE FROM q WHERE id < 5 RETURNING id) INSERT INTO arch (id) SELECT id FROM m;"
                + " SELECT a FROM t WHERE id = ANY(ARRAY[1,2])"));
    }

    @Test
    public void oracleInsertAllPartitionAndOpenFor() {
        // Each INTO target of both multi-table forms gets its column list, and emp takes its
        // columns from its own select list. PARTITION (p1) and the alias s leave the table name t
        // as it is.
        assertEquals("t_a:Insert(id) t_b:Insert(id) {emp:Select(empno)};"
                + " t_a:Insert(id) t_b:Insert(id) {emp:Select(empno,sal)}; t:Select(a)",
                StatementTables.of(EDbVendor.dbvoracle, "INSERT ALL INTO t_a (id) VALUES (empno)"
                + " INTO t_b (id) VALUES (empno) SELECT empno FROM emp;"
                + " INSERT FIRST WHEN sal > 1 THEN INTO t_a (id) VALUES (empno) ELSE INTO t_b (id) VALUES (empno)"
                + " SELECT empno, sal FROM emp; SELECT a FROM t PARTITION (p1) s"));
        // OPEN ... FOR a query nests that query in braces under the OPEN entry, while OPEN ... FOR
        // a variable renders as empty braces.
        assertEquals(" { {t9:Select(id,x)}} {}", StatementTables.of(EDbVendor.dbvoracle,
                "BEGIN OPEN c FOR SELECT id FROM t9 WHERE x = 1; OPEN c FOR v_sql; END;"));
    }
}
