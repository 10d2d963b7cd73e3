/*
 * Runs the same SQL through StatementTables.of for several vendors and expects one rendering, so
 * operators, subscripts, joins and table functions must yield the same tables and columns in each
 * dialect. Operators and literals add no entries; each column reference adds one.
 */
package evriro.gsqlparser.stmt;

import static org.junit.Assert.assertEquals;

import evriro.gsqlparser.EDbVendor;
import org.junit.Test;

/** Everyday operators, subscripts, joins and table functions read into the tables and columns they use. */
public class EverydayExpressionsTest {

    /**
     * The vendor name is the assertion message, so a failure shows which dialect differed. The
     * first mismatch ends the loop, and with no vendors nothing is checked.
     */
    private static void check(String expected, String sql, EDbVendor... vendors) {
        for (EDbVendor vendor : vendors) assertEquals(vendor.name(), expected, StatementTables.of(vendor, sql));
    }

    @Test
    public void postgresqlOperators() {
        // Each JSON, containment, array and regex operator keeps only its column operands: p
        // counts four times, once per reference, next to tags and name.
        check("t:Select(p,p,p,tags,name,p)", "SELECT p ->> 'k', p #>> '{a,b}' FROM t WHERE p @> '{}' "
                + "AND tags && ARRAY['x'] AND name ~* 'ab' AND p ? 'k'", EDbVendor.dbvpostgresql,
                EDbVendor.dbvgreenplum, EDbVendor.dbvredshift);
    }

    @Test
    public void isDistinctFrom() {
        // a counts twice, in the select list and before IS [NOT] DISTINCT FROM, and b once.
        check("t:Select(a,a,b); t:Select(a,a,b)", "SELECT a FROM t WHERE a IS DISTINCT FROM b;\n"
                + "SELECT a FROM t WHERE a IS NOT DISTINCT FROM b", EDbVendor.dbvpostgresql, EDbVendor.dbvmssql,
                EDbVendor.dbvdb2, EDbVendor.dbvsnowflake);
    }

    @Test
    public void subscriptsAndLambdas() {
        // Map and array subscripts keep only the column before the brackets.
        check("t:Select(m,arr)", "SELECT m['k'], arr[0] FROM t", EDbVendor.dbvhive, EDbVendor.dbvsparksql,
                EDbVendor.dbvdatabricks, EDbVendor.dbvtrino, EDbVendor.dbvpresto, EDbVendor.dbvathena);
        check("t:Select(a)", "SELECT a[1] FROM t", EDbVendor.dbvpostgresql);
        // The lambda parameter x is not a column; only arr is.
        check("t:Select(arr)", "SELECT transform(arr, x -> x * 2) FROM t", EDbVendor.dbvsparksql,
                EDbVendor.dbvdatabricks);
        // In the FROM-first multi-insert, the second INSERT nests in braces under the first, each
        // target with an empty column list and its own s entry.
        check("t1:Insert() {s:Select(m)} {t2:Insert() {s:Select(arr)}}",
                "FROM s INSERT OVERWRITE TABLE t1 SELECT m['k'] INSERT INTO TABLE t2 SELECT arr[0]", EDbVendor.dbvhive);
    }

    @Test
    public void semiAndAntiJoins() {
        // The semi-joined b still renders as its own table with its ON column, and a has id twice.
        check("a:Select(id,id) b:Select(id)", "SELECT a.id FROM a LEFT SEMI JOIN b ON a.id = b.id",
                EDbVendor.dbvhive, EDbVendor.dbvsparksql, EDbVendor.dbvdatabricks, EDbVendor.dbvimpala);
        check("a:Select(id,id) b:Select(id)", "SELECT a.id FROM a LEFT ANTI JOIN b ON a.id = b.id",
                EDbVendor.dbvsparksql, EDbVendor.dbvdatabricks, EDbVendor.dbvimpala);
    }

    @Test
    public void sampling() {
        // Sampling clauses add no columns.
        check("t:Select(id)", "SELECT id FROM t TABLESAMPLE (10 PERCENT)", EDbVendor.dbvhive, EDbVendor.dbvsparksql);
        check("t:Select(id)", "SELECT id FROM t SAMPLE (10)", EDbVendor.dbvsnowflake);
    }

    @Test
    public void nextValueFor() {
        // The sequence name s1 renders as neither a table nor a column.
        check("t:Insert(id,a)", "INSERT INTO t (id, a) VALUES (NEXT VALUE FOR s1, 1)", EDbVendor.dbvdb2,
                EDbVendor.dbvmssql);
    }

    @Test
    public void tableFunctionsWithTheirOwnColumns() {
        // Table functions that define their own columns render as an unnamed entry holding the
        // referenced column, and an argument such as @js adds nothing.
        check(":Select(name); :Select(BulkColumn)", "SELECT j.name FROM OPENJSON(@js) WITH (name nvarchar(50) '$.name') j;\n"
                + "SELECT a.BulkColumn FROM OPENROWSET(BULK 'x.csv', SINGLE_CLOB) a", EDbVendor.dbvmssql);
        // JSON_TABLE's input t.doc counts for t, and the COLUMNS output a counts for the unnamed
        // entry.
        check("t:Select(doc) :Select(a)", "SELECT jt.a FROM t, JSON_TABLE(t.doc, '$[*]' COLUMNS (a INT PATH '$.a')) jt",
                EDbVendor.dbvmysql, EDbVendor.dbvoracle);
        check(":Select(val)", "SELECT x.val FROM XMLTABLE('/r' PASSING xmltype('<r/>') COLUMNS val VARCHAR2(10) "
                + "PATH '.') x", EDbVendor.dbvoracle);
        // The column list r(a int) gives the unnamed entry its column a.
        check(":Select(a)", "SELECT r.a FROM json_to_recordset('[{\"a\":1}]') AS r(a int)", EDbVendor.dbvpostgresql);
    }

    @Test
    public void stringFunctionsZonesPatternsAndDialectValues() {
        // LEFT and RIGHT as string functions keep their column argument, the alias Area is not a
        // column, and all nine vendors must agree.
        check("sales.Customers:Select(CustomerID,PostalCode); hr.AuditLog:Delete(Detail)",
                "SELECT c.CustomerID, LEFT(c.PostalCode, 3) AS Area FROM sales.Customers c;\n"
                + "DELETE FROM hr.AuditLog WHERE RIGHT(Detail, 2) = 'XX'", EDbVendor.dbvmssql, EDbVendor.dbvmysql,
                EDbVendor.dbvpostgresql, EDbVendor.dbvredshift, EDbVendor.dbvsnowflake, EDbVendor.dbvdb2,
                EDbVendor.dbvsybase, EDbVendor.dbvhive, EDbVendor.dbvsparksql);
        // WHILE renders empty with its body in braces. The SET inside renders as empty braces, and
        // only the UPDATE names a table.
        check(" { {} {t:Update(s)}}", "WHILE @i < 3 BEGIN SET @s = RIGHT('0' + CAST(@i AS VARCHAR(2)), 2); "
                + "UPDATE t SET s = @s; END", EDbVendor.dbvmssql);
        // AT TIME ZONE keeps o.at as a column, while at_utc is only an alias.
        check("o:Select(id,at)", "SELECT o.id, o.at AT TIME ZONE 'UTC' AS at_utc FROM o", EDbVendor.dbvpostgresql,
                EDbVendor.dbvredshift, EDbVendor.dbvmssql, EDbVendor.dbvoracle);
        // Index hints, REGEXP, RLIKE, MATCH ... AGAINST and LOCK IN SHARE MODE keep only their
        // column references. a gets id three times (select list and both ON conditions) and s
        // twice.
        check("a:Select(id,id,id,s,s) b:Select(id,s) c:Select(id,title,body)", "SELECT a.id FROM a FORCE INDEX (i1) "
                + "JOIN b USE INDEX (i2) ON a.id = b.id JOIN c IGNORE INDEX (i3) ON c.id = a.id WHERE a.s REGEXP '^x' "
                + "AND a.s NOT REGEXP 'x' AND b.s RLIKE 'y' AND MATCH(c.title, c.body) AGAINST ('r' IN BOOLEAN MODE) "
                + "LOCK IN SHARE MODE", EDbVendor.dbvmysql);
        // INSERT ... SET lists a and b as insert columns. In the second statement, v keeps just
        // its column list, and the row alias new adds no entry.
        check("t:Insert(a,b); v:Insert(id,n)", "INSERT INTO t SET a = 7, b = 'x';\n"
                + "INSERT INTO v (id, n) VALUES (7, 1) AS new ON DUPLICATE KEY UPDATE n = v.n + new.n",
                EDbVendor.dbvmysql);
        // The session SET renders empty, $run_date adds no column, and the path and cast after
        // e.payload keep just payload.
        check("; e:Delete(d); e:Select(payload)", "SET run_date = CURRENT_DATE();\n"
                + "DELETE FROM e WHERE d < $run_date;\nSELECT e.payload:items[0]:sku::STRING FROM e",
                EDbVendor.dbvsnowflake);
        // OFFSET, SAFE_OFFSET and ORDINAL subscripts keep their column. The ARRAY subquery over
        // UNNEST renders in braces as an unnamed entry with x three times. The DECLARE renders
        // empty after the last semicolon.
        check("c:Select(email,name,tags,codes,labels) {:Select(x,x,x)}; ", "SELECT REGEXP_EXTRACT(c.email, r'@(.+)$'), "
                + "SPLIT(c.name, ' ')[SAFE_OFFSET(0)], c.tags[OFFSET(0)], c.codes[ORDINAL(1)], "
                + "ARRAY(SELECT x FROM UNNEST(c.labels) x WHERE x != '') FROM c;\n"
                + "DECLARE t ARRAY<STRING> DEFAULT ['a', 'b']", EDbVendor.dbvbigquery);
        // host and agent are the only columns, and the pattern string adds none.
        check("l:Select(host,agent)", "SELECT l.host FROM l WHERE l.agent RLIKE 'bot|crawler'", EDbVendor.dbvhive,
                EDbVendor.dbvsparksql);
    }

    @Test
    public void snowflakeDollarInName() {
        // The $ inside the name keeps METADATA$ACTION as one column.
        check("s:Select(a,METADATA$ACTION)", "SELECT a, METADATA$ACTION FROM s", EDbVendor.dbvsnowflake);
    }
}
