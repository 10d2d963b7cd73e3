/*
 * Runs everyday scripts of several databases through StatementTables.of and compares the
 * rendering. One check instead parses with TGSqlParser and inspects the statement class it builds.
 * In the renderings, an empty entry is a statement that names no table, and statements from
 * procedure or block bodies follow in braces.
 */
package evriro.gsqlparser.stmt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.TGSqlParser;
import org.junit.Test;

/** Everyday statements of each database read into the statements and tables they stand for. */
public class EverydayStatementsTest {

    @Test
    public void snowflake() {
        // Colon paths and :: casts keep only the column cart, and FLATTEN renders an unnamed entry
        // with value. INSERT OVERWRITE INTO has an empty column list, and SELECT 1 gives orders no
        // columns.
        assertEquals("cust:Select(cart,cart); cust:Select(cart) :Select(value); daily:Insert() {orders:Select()}",
                StatementTables.of(EDbVendor.dbvsnowflake, "SELECT c.cart:sku::string, c.cart:a.b[0] FROM cust c;\n"
                        + "SELECT f.value FROM cust c, LATERAL FLATTEN(input => c.cart) f;\n"
                        + "INSERT OVERWRITE INTO daily SELECT 1 FROM orders"));
    }

    @Test
    public void bigQuery() {
        // UNNEST of a literal array or a parameter adds no table. SELECT * with EXCEPT or REPLACE
        // renders as *, leaving out tags and id.
        assertEquals("t:Select(x,id); t:Select(x,id,ts,ts); t:Select(*); t:Select(*)",
                StatementTables.of(EDbVendor.dbvbigquery, "SELECT x FROM t WHERE id IN UNNEST([1,2,3]);\n"
                        + "SELECT x FROM t WHERE id IN UNNEST(@ids) AND ts > TIMESTAMP_SUB(ts, INTERVAL 90 DAY);\n"
                        + "SELECT * EXCEPT (tags) FROM t;\n"
                        + "SELECT * REPLACE (1 AS id) FROM t"));
    }

    @Test
    public void hiveAndSparkSql() {
        // Hive and Spark SQL share one expected string, so both dialects must render identically.
        for (EDbVendor vendor : new EDbVendor[]{EDbVendor.dbvhive, EDbVendor.dbvsparksql}) {
            // The PARTITION clauses add nothing to dw.t, and dt in the second statement comes from
            // the select list. The FROM-first multi-insert nests its second target, ${hivevar:src}
            // stays as the table name, and the trailing SET renders empty.
            assertEquals("dw.t:Insert() {s:Select(a)}; dw.t:Insert() {s:Select(a,dt)}; "
                    + "dw.c:Insert() {staging.raw:Select(a)} {dw.d:Insert() {staging.raw:Select(b)}}; t:Create(a); "
                    + "s:CreateAs(a) {lake.events:Select(a)}; ${hivevar:src}:Select(a); ",
                    StatementTables.of(vendor, "INSERT OVERWRITE TABLE dw.t PARTITION (dt='x') SELECT a FROM s;\n"
                            + "INSERT INTO TABLE dw.t PARTITION (dt) SELECT a, dt FROM s;\n"
                            + "FROM staging.raw r INSERT OVERWRITE TABLE dw.c SELECT r.a "
                            + "INSERT INTO TABLE dw.d SELECT r.b;\n"
                            + "CREATE TABLE t (a INT) STORED AS ORC;\n"
                            + "CREATE TABLE s STORED AS PARQUET AS SELECT a FROM lake.events;\n"
                            + "SELECT a FROM ${hivevar:src};\n"
                            + "SET hivevar:src=dw.t"));
        }
        // MERGE with UPDATE SET * and INSERT * leaves only the ON columns.
        assertEquals("t:Merge(id) s:Select(id)", StatementTables.of(EDbVendor.dbvdatabricks,
                "MERGE INTO t USING s ON t.id = s.id WHEN MATCHED THEN UPDATE SET * WHEN NOT MATCHED THEN INSERT *"));
    }

    @Test
    public void teradataShortDmlAndTableOptions() {
        // INS, UPD and DEL render like their full forms, and the MULTISET options and PRIMARY
        // INDEX leave only the column a.
        assertEquals("t1:Insert(a); t1:Update(a); t1:Delete(a); t2:Create(a)", StatementTables.of(EDbVendor.dbvteradata,
                "INS INTO t1 (a) VALUES (1); UPD t1 SET a = 2; DEL FROM t1 WHERE a = 2;\n"
                        + "CREATE MULTISET TABLE t2, NO FALLBACK, NO BEFORE JOURNAL (a INTEGER) PRIMARY INDEX (a);"));
    }

    @Test
    public void db2RegistersIsolationAndCursorUpdate() {
        // CURRENT TIMESTAMP, CURRENT SCHEMA and CURRENT DATE render no columns, and WITH CS adds
        // nothing. In the procedure, the cursor's query nests two levels deep, OPEN renders empty
        // braces, and the positioned UPDATE takes only sal.
        assertEquals("SYSIBM.SYSDUMMY1:Select(); t:Select(d); HR.T3:Delete();  { {emp:Select(sal)}} {} "
                + "{emp:Update(sal)}", StatementTables.of(EDbVendor.dbvdb2,
                "SELECT CURRENT TIMESTAMP, CURRENT SCHEMA FROM SYSIBM.SYSDUMMY1;\n"
                        + "SELECT 1 FROM t WHERE d > CURRENT DATE - 1 DAY;\n"
                        + "DELETE FROM HR.T3 WITH CS;\n"
                        + "CREATE PROCEDURE p() LANGUAGE SQL BEGIN DECLARE c1 CURSOR FOR SELECT sal FROM emp; OPEN c1;\n"
                        + "UPDATE emp SET sal = 0 WHERE CURRENT OF c1; END"));
        // Parses on its own to check that CREATE INDEX becomes a TCreateIndexSqlStatement, with 0
        // from parse taken as success.
        TGSqlParser parser = new TGSqlParser(EDbVendor.dbvdb2);
        parser.sqltext = "CREATE INDEX ix ON emp (sal)";
        assertEquals(0, parser.parse());
        assertTrue(parser.sqlstatements.get(0) instanceof TCreateIndexSqlStatement);
    }

    @Test
    public void databaseLinksInsertExecUnterminatedUpdateAndPsqlCommands() {
        // The database link after @ stays part of the table name, whether it is one word or
        // dotted.
        assertEquals("dw.emp_copy:Insert() {scott.emp@prod_link:Select(empno,ename)}; "
                + "scott.emp@prod.world:Select(empno)", StatementTables.of(EDbVendor.dbvoracle,
                "INSERT INTO dw.emp_copy SELECT e.empno, e.ename FROM scott.emp@prod_link e;\n"
                        + "SELECT empno FROM scott.emp@prod.world;"));
        // INSERT ... EXEC keeps only its column list, while SET ROWCOUNT and SET @n render empty.
        // Lines without a terminating semicolon still render as separate statements. The CTE
        // before DELETE inside BEGIN ... END nests under the DELETE, with d rendered as a table.
        assertEquals("dbo.OrderSnapshot:Insert(OrderID,Amount); #tmp:Insert(); ; orders:Update(archived); ; "
                + "s:Update(q,sku); ;  {dbo.U:Delete(id) {dbo.T:Select(id)} {d:Select(id)}}",
                StatementTables.of(EDbVendor.dbvmssql,
                "INSERT INTO dbo.OrderSnapshot (OrderID, Amount) EXEC dbo.usp_GetOpenOrders @Region = 'EU';\n"
                        + "INSERT INTO #tmp EXEC sp_who;\nSET ROWCOUNT 1000\nUPDATE orders SET archived = 1\n"
                        + "SET ROWCOUNT 0\nUPDATE s SET q = 0 WHERE sku = 'A1'\nSET @n = @n + 1\nBEGIN\n"
                        + ";WITH d AS (SELECT id FROM dbo.T) DELETE FROM dbo.U WHERE id IN (SELECT id FROM d);\nEND"));
        // The psql meta-command line renders as an empty entry before the UPDATE.
        assertEquals("; app.users:Update(status,id)", StatementTables.of(EDbVendor.dbvpostgresql,
                "\\set ON_ERROR_STOP on\nUPDATE app.users SET status = 1 WHERE id = 2;"));
    }

    @Test
    public void hanaColumnAndRowTables() {
        // The COLUMN and ROW table kinds leave only the defined columns.
        assertEquals("SCH.T5:Create(ID,NAME); T6:Create(ID)", StatementTables.of(EDbVendor.dbvhana,
                "CREATE COLUMN TABLE SCH.T5 (ID INT, NAME NVARCHAR(10)); CREATE ROW TABLE T6 (ID INT);"));
    }
}
