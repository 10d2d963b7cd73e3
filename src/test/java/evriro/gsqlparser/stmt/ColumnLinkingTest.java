/*
 * Checks, through the StatementTables.of output across several vendors, which names get linked as
 * table columns. It covers quoted qualifiers, loop record fields, lateral view aliases and OUTPUT
 * INTO targets. It also covers ordered aggregates and names that only look like columns: strings,
 * date units, sequence calls, pseudo-columns, trigger variables and nested fields. Each assertion
 * compares the whole rendered string, so the order and repeats of columns matter. One test sets
 * the static TBaseType.ENABLE_INTERPRETER flag and restores it after parsing.
 */
package evriro.gsqlparser.stmt;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.TBaseType;
import evriro.gsqlparser.TGSqlParser;

public class ColumnLinkingTest {

    @Test
    public void aQuotedQualifierMatchesItsTable() {
        // The backquoted `b` still resolves to books; the column keeps its quoted text `title`,
        // and the join columns aid and id are listed too.
        assertEquals("books:Select(aid,`title`) authors:Select(id,name)", StatementTables.of(EDbVendor.dbvmysql,
                "select `b`.`title`, a.name from books b join authors a on a.id = b.aid"));
        // The bracketed alias [b] matches books in a comma-separated from list.
        assertEquals("books:Select(title) authors:Select(name)", StatementTables.of(EDbVendor.dbvmssql,
                "select [b].title, a.name from books [b], authors a"));
    }

    @Test
    public void aLoopRecordFieldIsNoColumn() {
        // r.empno, r.sal and c1.sal are record fields, so salary_log shows only its target columns
        // and emp only the loop query's columns.
        assertEquals(" { {emp:Select(empno,sal)} {salary_log:Insert(empno,old_sal)}} { {salary_log:Insert(old_sal)}}", StatementTables.of(EDbVendor.dbvoracle, "begin for r in (select empno, sal from emp) loop"
                + " insert into salary_log (empno, old_sal) values (r.empno, r.sal); end loop;"
                + " for c1 in c loop insert into salary_log (old_sal) values (c1.sal); end loop; end;"));
    }

    @Test
    public void aLateralViewAliasIsTheLateralViewsColumn() {
        // tag is linked to the lateral view t, not to dw.pv, which keeps only tags and user_id.
        assertEquals("dw.pv:Select(tags,user_id) t:Select(tag,tag)", StatementTables.of(EDbVendor.dbvhive,
                "select v.user_id, tag from dw.pv v lateral view explode(v.tags) t as tag"));
    }

    @Test
    public void outputIntoWritesItsTarget() {
        // Each OUTPUT INTO target gets an Output entry: dbo.log with its listed column, and the
        // table variable @gone with none.
        assertEquals("dbo.t:Insert(id) dbo.log:Output(id); dbo.t:Update(qty,id) dbo.log:Output(qty); dbo.t:Delete(id) @gone:Output()", StatementTables.of(EDbVendor.dbvmssql,
                "insert into dbo.t (id) output inserted.id into dbo.log (id) values (1);"
                + " update dbo.t set qty = 1 output deleted.qty into dbo.log (qty) where id = 2;"
                + " delete from dbo.t output deleted.id into @gone where id = 3"));
    }

    @Test
    public void withinGroupOrderColumnsAreLinked() {
        // The ORDER BY column inside WITHIN GROUP is linked to orders after the aggregate's
        // argument.
        assertEquals("orders:Select(order_id,created_at)", StatementTables.of(EDbVendor.dbvsnowflake,
                "select listagg(order_id, ',') within group (order by created_at) from orders"));
    }

    @Test
    public void namesThatAreNoColumns() {
        for (EDbVendor vendor : new EDbVendor[]{EDbVendor.dbvmysql, EDbVendor.dbvbigquery, EDbVendor.dbvhive,
                EDbVendor.dbvsparksql}) {
            // In these four dialects "GOLD" is a string literal, so only id and status are
            // columns.
            assertEquals("t:Select(id,status)", StatementTables.of(vendor, "SELECT id FROM t WHERE status = \"GOLD\""));
        }
        // The flag is static and shared, so its previous value is saved here and put back right
        // after parsing.
        boolean interpreter = TBaseType.ENABLE_INTERPRETER;
        TBaseType.ENABLE_INTERPRETER = true; // as --dynamic runs it
        TGSqlParser parser = new TGSqlParser(EDbVendor.dbvbigquery);
        parser.sqltext = "EXECUTE IMMEDIATE \"DELETE FROM ds.scratch WHERE TRUE\"";
        // The parse result is not asserted; the evaluated dynamic SQL below is what the test
        // relies on.
        parser.parse();
        TBaseType.ENABLE_INTERPRETER = interpreter;
        assertEquals("[DELETE FROM ds.scratch WHERE TRUE]",
                ((TExecImmeStmt) parser.sqlstatements.get(0)).getEvaluatedDynamicSQLs().toString());
        // HOUR and MINUTE are units, not columns; opened_at is listed once per use.
        assertEquals("tickets:Select(id,opened_at,opened_at)", StatementTables.of(EDbVendor.dbvmysql,
                "SELECT t.id, TIMESTAMPDIFF(HOUR, t.opened_at, NOW()), TIMESTAMPADD(MINUTE, 5, t.opened_at) FROM tickets t"));
        // DAY, MONTH and HOUR are date parts and are skipped, while ts and d appear once for each
        // of their two uses.
        assertEquals("orders:Select(ts,d,ts,a,b,d)", StatementTables.of(EDbVendor.dbvbigquery,
                "SELECT DATE_DIFF(CURRENT_DATE(), DATE(o.ts), DAY), DATE_TRUNC(o.d, MONTH), TIMESTAMP_TRUNC(o.ts, HOUR), "
                        + "TIMESTAMP_DIFF(o.a, o.b, HOUR), LAST_DAY(o.d, MONTH) FROM orders o"));
        // NEXTVAL, CURRVAL and USER add no columns, and INSERTING, UPDATING and DELETING add none
        // in the trigger; :OLD.credit_limit and :NEW.credit_limit are listed under customers with
        // kind Unknown.
        assertEquals("audit:Insert(id,changed_by); audit:Insert(id) {customers:Select(customer_id)}; dual:Select(); "
                + "customers:Unknown(credit_limit,credit_limit) { {} { {}}}", StatementTables.of(EDbVendor.dbvoracle,
                "INSERT INTO audit (id, changed_by) VALUES (crm.seq.NEXTVAL, USER);\n"
                        + "INSERT INTO audit (id) SELECT seq.NEXTVAL FROM customers c WHERE c.customer_id = 1;\n"
                        + "SELECT seq.CURRVAL FROM dual;\n"
                        + "CREATE TRIGGER trg AFTER INSERT OR UPDATE OR DELETE ON customers FOR EACH ROW\nBEGIN\n"
                        + "  IF INSERTING OR DELETING THEN NULL;\n"
                        + "  ELSIF UPDATING AND :OLD.credit_limit <> :NEW.credit_limit THEN NULL;\n  END IF;\nEND;\n/"));
        parser = new TGSqlParser(EDbVendor.dbvpostgresql);
        parser.sqltext = "CREATE FUNCTION audit_trg() RETURNS trigger AS $$\nBEGIN\n"
                + "  INSERT INTO audit_log (table_name, row_id, action) VALUES (TG_TABLE_NAME, NEW.id, TG_OP);\n"
                + "  RETURN NEW;\nEND;\n$$ LANGUAGE plpgsql";
        assertEquals(0, parser.parse());
        // The values TG_TABLE_NAME, NEW.id and TG_OP add no linked columns to audit_log.
        assertEquals(3, ((TCreateFunctionStmt) parser.sqlstatements.get(0)).getBlockBody().getBodyStatements().get(0)
                .getTables().getTable(0).getLinkedColumns().size()); // table_name, row_id, action
        for (EDbVendor vendor : new EDbVendor[]{EDbVendor.dbvhive, EDbVendor.dbvsparksql}) {
            // c.address.city is a path into the column address, so only address is reported.
            assertEquals("customers:Select(id,address)", StatementTables.of(vendor,
                    "SELECT c.id, c.address.city AS city FROM customers c"));
        }
    }

    @Test
    public void columnsOfAnInsertAliasFilterAggregateOrderAndSelectIntoAreKept() {
        // The alias cs does not hide the insert's target columns, and the FILTER condition and
        // ORDER BY inside aggregates are linked, with ts once per use.
        assertEquals("stats:Insert(customer_id,n); users:Select(created_at); orders:Select(name,ts,id,ts)",
                StatementTables.of(EDbVendor.dbvpostgresql,
                "INSERT INTO stats AS cs (customer_id, n) VALUES (42, 1);\n"
                        + "SELECT count(*) FILTER (WHERE u.created_at > now()) AS n FROM users u;\n"
                        + "SELECT string_agg(o.name, ',' ORDER BY o.ts), array_agg(o.id ORDER BY o.ts) FROM orders o;"));
        assertEquals("orders:Select(order_id,order_ts)", StatementTables.of(EDbVendor.dbvbigquery,
                "SELECT ARRAY_AGG(o.order_id ORDER BY o.order_ts DESC LIMIT 5) FROM orders o"));
        // The SELECT INTO target #Daily gets the selected columns with kind SelectInto.
        assertEquals("stg.Orders:Select(OrderID,CustomerID) #Daily:SelectInto(OrderID,CustomerID)", StatementTables.of(
                EDbVendor.dbvmssql, "SELECT o.OrderID, o.CustomerID INTO #Daily FROM stg.Orders o;"));
    }
}
