package evriro.gsqlparser.stmt;

import static org.junit.Assert.assertEquals;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TGSqlParser;
import org.junit.Test;

/** Tables and columns of materialized views, Hive substitutions, N1QL strings and SOQL date literals. */
public class ResolvedTablesAndColumnsMoreTest {

    @Test
    public void materializedViewIsAViewOfItsQuery() {
        String sql = "CREATE MATERIALIZED VIEW mv AS SELECT a FROM t;";
        for (EDbVendor vendor : new EDbVendor[]{EDbVendor.dbvoracle, EDbVendor.dbvpostgresql, EDbVendor.dbvredshift,
                EDbVendor.dbvsnowflake}) {
            assertEquals("mv:Create(a) {t:Select(a)}", StatementTables.of(vendor, sql));
            TGSqlParser parser = new TGSqlParser(vendor);
            parser.sqltext = sql;
            parser.parse();
            assertEquals(ESqlStatementType.sstcreatematerializedview, parser.sqlstatements.get(0).sqlstatementtype);
        }
    }

    @Test
    public void hiveSubstitutionIsANamePartAndStoredAsIsNoTable() {
        for (EDbVendor vendor : new EDbVendor[]{EDbVendor.dbvhive, EDbVendor.dbvsparksql}) {
            assertEquals("${hivevar:db}.t:CreateAs(a) {s:Select(a)}; ${hivevar:db}.t:CreateAs(a) {s:Select(a)}; "
                    + "${hivevar:db}.s:Select(a)", StatementTables.of(vendor,
                    "CREATE TABLE ${hivevar:db}.t AS SELECT a FROM s;\n"
                            + "CREATE TABLE ${hivevar:db}.t STORED AS PARQUET AS SELECT a FROM s;\n"
                            + "SELECT a FROM ${hivevar:db}.s;"));
        }
        assertEquals("t:CreateAs(a) {s:Select(a)}", StatementTables.of(EDbVendor.dbvimpala,
                "CREATE TABLE t STORED AS PARQUET AS SELECT a FROM s;"));
        assertEquals("t:Create(id,s)", StatementTables.of(EDbVendor.dbvsparksql,
                "CREATE TABLE t (id INT, s STRUCT<x: STRING, y: INT>);"));
    }

    @Test
    public void stringsAndDateLiteralsAreNoColumns() {
        assertEquals("orders:Update(tier,id); t:Select(name)", StatementTables.of(EDbVendor.dbvcouchbase,
                "UPDATE orders SET tier = \"GOLD\" WHERE id = 1; SELECT RAW name FROM t;"));
        assertEquals("Account:Select(Id,CreatedDate); Opportunity:Select(Id,CloseDate)",
                StatementTables.of(EDbVendor.dbvsoql, "SELECT Id FROM Account WHERE CreatedDate = TODAY;\n"
                        + "SELECT Id FROM Opportunity WHERE CloseDate = THIS_FISCAL_QUARTER;"));
    }
}
