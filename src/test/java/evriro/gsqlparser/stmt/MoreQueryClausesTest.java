/*
 * Each assertion parses its SQL afresh through QueryClausesTest.first, so nothing is shared
 * between checks. It then proves a dialect clause reached its node in one of three ways: a getter
 * is non-null, a list has a given size, or StatementTables.of gives the expected summary. In those
 * summaries each table is written as name:Kind(columns), with child statements in braces.
 */
package evriro.gsqlparser.stmt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ETableSource;
import evriro.gsqlparser.nodes.TTable;
import evriro.gsqlparser.stmt.mssql.TMssqlIfElse;
import org.junit.Test;

/**
 * Dialect clauses of a query (locking, COMPUTE, time travel, hints, Teradata and Hive forms, stages,
 * nested joins, a trigger's IF UPDATE) parse into their nodes, and the statements report what
 * they name.
 */
public class MoreQueryClausesTest {

    /**
     * The cast runs only after first has asserted a clean parse. A statement of another class
     * fails here with a ClassCastException rather than an assertion error.
     */
    private static TSelectSqlStatement select(EDbVendor vendor, String sql) {
        return (TSelectSqlStatement) QueryClausesTest.first(vendor, sql);
    }

    @Test
    public void clausesReachTheirNodes() {
        String locking = "SELECT a.id FROM acc a JOIN cust c ON a.cid = c.id FOR SHARE OF a NOWAIT FOR KEY SHARE";
        assertEquals("acc:Select(cid,id) cust:Select(id)", StatementTables.of(EDbVendor.dbvpostgresql, locking));
        // FOR SHARE OF a NOWAIT and FOR KEY SHARE make two separate locking clauses, so the
        // expected size is 2.
        assertEquals(2, select(EDbVendor.dbvpostgresql, locking).getLockingClauses().size());
        // AS TABLE names its source without listing columns, so acc is expected with kind Unknown
        // and an empty column list.
        assertEquals("acc2:CreateAs() acc:Unknown()", StatementTables.of(EDbVendor.dbvpostgresql,
                "CREATE TABLE acc2 AS TABLE acc"));

        String nested = "SELECT a.x FROM (ta a JOIN tb b ON a.id = b.id) JOIN tc c ON c.id = b.id";
        // tb carries id twice, once from each ON condition, so repeated references to one column
        // are kept rather than merged.
        assertEquals("ta:Select(id,x) tb:Select(id,id) tc:Select(id)", StatementTables.of(EDbVendor.dbvmysql, nested));
        // The first join having its own inner join shows that the parenthesised pair stayed nested
        // instead of being flattened into one join list.
        assertNotNull(select(EDbVendor.dbvmysql, nested).getJoins().getJoin(0).getJoin());

        String compute = "SELECT dept, sal FROM emp ORDER BY dept COMPUTE SUM(sal) BY dept";
        // The list holds three entries: dept and sal from the select list and dept again from
        // ORDER BY. The COMPUTE clause adds no columns to this summary.
        assertEquals("emp:Select(dept,sal,dept)", StatementTables.of(EDbVendor.dbvmssql, compute));
        assertNotNull(select(EDbVendor.dbvmssql, compute).getComputeClause());

        assertTrue(select(EDbVendor.dbvteradata, "SELECT AND CONSUME TOP 1 id FROM qtab").isConsume());
        assertNotNull(select(EDbVendor.dbvteradata,
                "SELECT id, pd FROM emp_period EXPAND ON dur AS pd BY INTERVAL '1' DAY").getExpandOnClause());
        assertNotNull(select(EDbVendor.dbvteradata, "SELECT dept, sal FROM emp WITH SUM(sal) BY dept")
                .getTeradataWithClause());

        assertNotNull(select(EDbVendor.dbvhive, "SELECT /*+ MAPJOIN(b) */ a.id FROM ta a JOIN tb b ON a.id = b.id")
                .getHiveHintClause());
        assertEquals("[k, v]", select(EDbVendor.dbvhive, "SELECT explode(m) AS (k, v) FROM tm")
                .getResultColumnList().getResultColumn(0).getAliasNameList().toString());

        // In Hive's FROM-first form, the first SELECT's columns attach to src at top level. The
        // second SELECT becomes a child statement that links its own src columns.
        assertEquals("src:Select(a,k) {src:Select(b,c)}", StatementTables.of(EDbVendor.dbvhive,
                "FROM src s SELECT s.a WHERE s.k > 1 SELECT s.b, s.c"));

        // The @-prefixed stage path is read as a table whose name drops the @ and the path. Its
        // type is stageReference rather than an ordinary table.
        TTable stage = select(EDbVendor.dbvsnowflake, "SELECT t.$1 FROM @mystage/path/ t").getTables().getTable(0);
        assertEquals("mystage", stage.getTableName().toString());
        assertEquals(ETableSource.stageReference, stage.getTableType());
        assertNotNull(select(EDbVendor.dbvsnowflake, "SELECT id FROM emp AT(OFFSET => -60) e")
                .getTables().getTable(0).getTimeTravelClause());

        assertNotNull(select(EDbVendor.dbvhana, "SELECT id FROM emp AS OF COMMIT ID 1234").getTimeTravel());
        assertNotNull(select(EDbVendor.dbvhana, "SELECT id FROM emp WITH HINT (NO_CS_JOIN)").getHintClause());

        // Three levels nest: the INSERT into log, then the derived-table SELECT with an empty
        // table name, and inside it the MERGE with tgt as target and src as source.
        assertEquals("log:Insert(act,id) {:Select(act,id) {tgt:Merge(id,v) src:Select(id,v)}}", StatementTables.of(EDbVendor.dbvmssql,
                "INSERT INTO log (act, id) SELECT act, id FROM (MERGE INTO tgt t USING src s ON t.id = s.id"
                        + " WHEN MATCHED THEN UPDATE SET t.v = s.v OUTPUT $action, inserted.id) AS ch (act, id)"));

        TCreateTriggerStmt trigger = (TCreateTriggerStmt) QueryClausesTest.first(EDbVendor.dbvmssql,
                "CREATE TRIGGER trg ON emp AFTER UPDATE AS IF UPDATE(sal) INSERT INTO audit (id) SELECT id FROM inserted");
        // The trigger body's first statement is the IF UPDATE(sal) test. Its update column is
        // resolved back to emp, the table the trigger is on.
        TMssqlIfElse ifUpdate = (TMssqlIfElse) trigger.getBodyStatements().get(0);
        assertEquals("sal", ifUpdate.getUpdateColumnList().getCreateTriggerUpdateColumn(0).getColumnName().toString());
        assertEquals("emp", ifUpdate.getUpdateColumnList().getCreateTriggerUpdateColumn(0).getColumnName()
                .getSourceTable().getName());
    }
}
