/*
 * Each test parses a small script to check which identifiers resolve as columns of which table.
 * Most compare the StatementTables.of summary, where semicolons separate statements; the rest walk
 * linked columns or attribute nodes directly. In the star test, the dept table created earlier in
 * the same script is what lets the * over the CTE be expanded into named columns.
 */
package evriro.gsqlparser.stmt;

import static org.junit.Assert.assertEquals;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TAttributeNode;
import evriro.gsqlparser.TGSqlParser;
import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TTable;
import org.junit.Test;

/** Columns resolved to the tables they belong to, and names, strings and literals that are no columns. */
public class ResolvedTablesAndColumnsTest {

    @Test
    public void deletedAndInsertedPrefixesAreColumns() {
        // In both dialects, names that merely start with deleted_ or inserted_ stay plain columns
        // of u.
        for (EDbVendor vendor : new EDbVendor[]{EDbVendor.dbvmysql, EDbVendor.dbvmssql}) {
            assertEquals("u:Delete(deleted_at); u:Update(x,inserted_at)", StatementTables.of(vendor,
                    "DELETE FROM u WHERE deleted_at < 1; UPDATE u SET x = 1 WHERE inserted_at > 1"));
        }
    }

    @Test
    public void qualifiedColumnTheCreateTableLacks() {
        for (EDbVendor vendor : new EDbVendor[]{EDbVendor.dbvmysql, EDbVendor.dbvhive, EDbVendor.dbvsparksql}) {
            // zz is not declared in the CREATE TABLE, yet e.zz is still linked to b through its
            // alias.
            assertEquals("b:Create(user_id); b:Select(user_id,zz)", StatementTables.of(vendor,
                    "CREATE TABLE b (user_id BIGINT); SELECT e.user_id FROM b e WHERE e.zz = 1"));
        }
    }

    @Test
    public void cteColumnsStayInsideTheCte() {
        // dt is linked to ev inside the CTE. Outside it, s.user_id and u.user_id go to s and
        // users, so no outer column is attached to ev.
        assertEquals("ev:Create(user_id); s:Select(user_id,user_id) users:Select(user_id) {ev:Select(user_id,dt)}",
                StatementTables.of(EDbVendor.dbvhive, "CREATE TABLE ev (user_id BIGINT); WITH s AS (SELECT user_id "
                        + "FROM ev WHERE dt = 1) SELECT s.user_id FROM s JOIN users u ON u.user_id = s.user_id"));
    }

    @Test
    public void cteOverStarIsExpandedAndTraced() {
        TGSqlParser parser = new TGSqlParser(EDbVendor.dbvoracle);
        parser.sqltext = "create table dept(deptno int, dname varchar(20)); with c as (select * from dept) select * from c";
        assertEquals(0, parser.parse());
        // Statement 1 is the WITH query; its only result column is the *, read here as the
        // expression's object operand.
        TObjectName star = parser.sqlstatements.get(1).getResultColumnList().getResultColumn(0).getExpr().getObjectOperand();
        StringBuilder sb = new StringBuilder();
        // c selects * from dept, so each dept column yields one node named after c. Each node's
        // sub-level result column is the inner *.
        for (TAttributeNode attribute : star.getAttributeNodesDerivedFromFromClause()) {
            sb.append(attribute.getName()).append('<').append(attribute.getSubLevelResultColumn()).append("> ");
        }
        // dept has two columns, deptno and dname, so two nodes print as c.deptno<*> and
        // c.dname<*>, each followed by a space.
        assertEquals("c.deptno<*> c.dname<*> ", sb.toString());
    }

    @Test
    public void triggerRowsAreTheTriggersTable() {
        // NEW.qty and NEW.sku are linked to the trigger's table order_items, which has kind
        // Unknown. products is the child UPDATE, with stock twice from SET and its right-hand
        // side.
        assertEquals("order_items:Unknown(qty,sku) {products:Update(stock,stock,sku)}", StatementTables.of(EDbVendor.dbvmysql,
                "CREATE TRIGGER tr AFTER INSERT ON order_items FOR EACH ROW "
                        + "UPDATE products SET stock = stock - NEW.qty WHERE sku = NEW.sku"));
        // With REFERENCING NEW AS n, the n.x and n.sku columns go to order_items just as NEW.qty
        // and NEW.sku do in the MySQL form.
        assertEquals("order_items:Unknown(x,sku) {products:Update(stock,stock,sku)}", StatementTables.of(EDbVendor.dbvdb2,
                "CREATE TRIGGER tr AFTER INSERT ON order_items REFERENCING NEW AS n FOR EACH ROW\n"
                        + "UPDATE products SET stock = stock - n.x WHERE sku = n.sku"));
        TGSqlParser parser = new TGSqlParser(EDbVendor.dbvpostgresql);
        parser.sqltext = "CREATE FUNCTION f() RETURNS trigger AS $$\nBEGIN\n"
                + "  UPDATE products SET stock = stock - NEW.x WHERE email = OLD.email;\n  RETURN NEW;\nEND;\n$$ LANGUAGE plpgsql";
        assertEquals(0, parser.parse());
        // The PL/pgSQL function has no ON table. products links stock, stock and email but not
        // NEW.x or OLD.email.
        TTable products = ((TCreateFunctionStmt) parser.sqlstatements.get(0)).getBlockBody().getBodyStatements().get(0)
                .getTables().getTable(0);
        StringBuilder sb = new StringBuilder();
        for (TObjectName column : products.getLinkedColumns()) sb.append(column.getColumnNameOnly()).append(' ');
        assertEquals("stock stock email ", sb.toString());
    }

    @Test
    public void mergeOutputIntoWritesItsTarget() {
        // OUTPUT ... INTO adds a third table, dbo.L, with kind Output and its listed column id.
        assertEquals("dbo.T:Merge(id,v) dbo.S:Select(id,v) dbo.L:Output(id)", StatementTables.of(EDbVendor.dbvmssql,
                "MERGE dbo.T AS tgt USING dbo.S AS src ON tgt.id = src.id WHEN MATCHED THEN UPDATE SET tgt.v = src.v "
                        + "OUTPUT inserted.id INTO dbo.L (id);"));
    }

    @Test
    public void materializedViewIsAViewOfItsQuery() {
        String sql = "CREATE MATERIALIZED VIEW mv AS SELECT a FROM t;";
        for (EDbVendor vendor : new EDbVendor[]{EDbVendor.dbvoracle, EDbVendor.dbvpostgresql, EDbVendor.dbvredshift,
                EDbVendor.dbvsnowflake}) {
            // The same text must give a Create of mv with the query as child in each of the four
            // dialects.
            assertEquals("mv:Create(a) {t:Select(a)}", StatementTables.of(vendor, sql));
            TGSqlParser parser = new TGSqlParser(vendor);
            parser.sqltext = sql;
            // The return value is not checked here; only the statement type of statement 0 is.
            parser.parse();
            assertEquals(ESqlStatementType.sstcreatematerializedview, parser.sqlstatements.get(0).sqlstatementtype);
        }
    }

    @Test
    public void hiveSubstitutionIsANamePartAndStoredAsIsNoTable() {
        for (EDbVendor vendor : new EDbVendor[]{EDbVendor.dbvhive, EDbVendor.dbvsparksql}) {
            // ${hivevar:db} stays as the first part of the table name. STORED AS PARQUET adds no
            // table, so the first two statements summarise alike.
            assertEquals("${hivevar:db}.t:CreateAs(a) {s:Select(a)}; ${hivevar:db}.t:CreateAs(a) {s:Select(a)}; "
                    + "${hivevar:db}.s:Select(a)", StatementTables.of(vendor,
                    "CREATE TABLE ${hivevar:db}.t AS SELECT a FROM s;\n"
                            + "CREATE TABLE ${hivevar:db}.t STORED AS PARQUET AS SELECT a FROM s;\n"
                            + "SELECT a FROM ${hivevar:db}.s;"));
        }
        assertEquals("t:CreateAs(a) {s:Select(a)}", StatementTables.of(EDbVendor.dbvimpala,
                "CREATE TABLE t STORED AS PARQUET AS SELECT a FROM s;"));
        // The field names x and y inside STRUCT<...> are not listed as columns; only id and s are.
        assertEquals("t:Create(id,s)", StatementTables.of(EDbVendor.dbvsparksql,
                "CREATE TABLE t (id INT, s STRUCT<x: STRING, y: INT>);"));
    }

    @Test
    public void stringsAndDateLiteralsAreNoColumns() {
        // In Couchbase, the double-quoted "GOLD" is a string, not a column, and RAW name still
        // links name to t.
        assertEquals("orders:Update(tier,id); t:Select(name)", StatementTables.of(EDbVendor.dbvcouchbase,
                "UPDATE orders SET tier = \"GOLD\" WHERE id = 1; SELECT RAW name FROM t;"));
        // The SOQL date literals TODAY and THIS_FISCAL_QUARTER are not taken as columns.
        assertEquals("Account:Select(Id,CreatedDate); Opportunity:Select(Id,CloseDate)",
                StatementTables.of(EDbVendor.dbvsoql, "SELECT Id FROM Account WHERE CreatedDate = TODAY;\n"
                        + "SELECT Id FROM Opportunity WHERE CloseDate = THIS_FISCAL_QUARTER;"));
    }
}
