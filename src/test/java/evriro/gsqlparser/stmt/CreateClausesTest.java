/*
 * Parses CREATE TABLE and CREATE FUNCTION or PROCEDURE statements in many dialects and checks that
 * each vendor clause lands in the matching getter of the statement object. The first helper
 * asserts a clean parse, with the parser's error message as the failure text, and returns the
 * first statement. The table helper casts that statement to a create-table statement, so any other
 * class fails the test with a ClassCastException. Queries inside routine bodies are checked
 * through StatementTables.of.
 */
package evriro.gsqlparser.stmt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.TBaseType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.TGSqlParser;
import evriro.gsqlparser.stmt.oracle.TPlsqlCreateFunction;
import evriro.gsqlparser.stmt.oracle.TPlsqlCreatePackage;
import evriro.gsqlparser.stmt.oracle.TPlsqlCreateProcedure;
import org.junit.Test;

public class CreateClausesTest {

    private static TCustomSqlStatement first(EDbVendor vendor, String sql) {
        TGSqlParser parser = new TGSqlParser(vendor);
        parser.sqltext = sql;
        assertEquals(parser.getErrormessage(), 0, parser.parse());
        return parser.sqlstatements.get(0);
    }

    private static TCreateTableSqlStatement table(EDbVendor vendor, String sql) {
        return (TCreateTableSqlStatement) first(vendor, sql);
    }

    @Test
    public void createTableAndRoutineClausesReachTheirStatements() {
        // Here AS names a table rather than a query, so t2 is CreateAs with no columns and db1.t1
        // is read with none.
        assertEquals("t2:CreateAs() db1.t1:Select()", StatementTables.of(EDbVendor.dbvteradata,
                "CREATE TABLE t2 AS db1.t1 WITH NO DATA"));
        // The unique primary index and the unnamed secondary index both count, giving 2.
        assertEquals(2, table(EDbVendor.dbvteradata, "CREATE TABLE t4 (id INTEGER, name VARCHAR(10)) "
                + "UNIQUE PRIMARY INDEX pi1 (id) INDEX (name)").getIndexDefinitions().size());
        assertTrue(table(EDbVendor.dbvpostgresql, "CREATE TABLE ex1 AS EXECUTE prep1(1, 2)")
                .getExecutePreparedStatement() != null);
        // A partition gives its parent, a partitionOf source type and the bound text from FOR
        // VALUES on.
        TCreateTableSqlStatement partition = table(EDbVendor.dbvpostgresql,
                "CREATE TABLE m_2020 PARTITION OF measurement FOR VALUES FROM ('2020-01-01') TO ('2021-01-01')");
        assertEquals("measurement", partition.getSuperTableName().toString());
        assertEquals(TCreateTableSqlStatement.TableSourceType.partitionOf, partition.getTableSourceType());
        assertEquals("FOR VALUES FROM ('2020-01-01') TO ('2021-01-01')", partition.getPartitionBoundSpec().toString());
        TCreateTableSqlStatement oracle = table(EDbVendor.dbvoracle, "CREATE TABLE emp2 (id NUMBER) "
                + "TABLESPACE users PCTFREE 10 PARALLEL 4 ENABLE ROW MOVEMENT");
        // TABLESPACE and PCTFREE go to the physical properties, PARALLEL and ROW MOVEMENT to the
        // table properties.
        assertEquals("TABLESPACE users PCTFREE 10", oracle.getPhysicalProperties().toString());
        assertEquals("PARALLEL 4 ENABLE ROW MOVEMENT", oracle.getTableProperties().toString());
        assertEquals("person_typ", table(EDbVendor.dbvoracle, "CREATE TABLE p OF person_typ").getRowTypeName()
                .toString());
        TCreateTableSqlStatement readable = table(EDbVendor.dbvgreenplum, "CREATE READABLE EXTERNAL TABLE ext1 "
                + "(id int) LOCATION ('gpfdist://h1/a.txt', 'gpfdist://h2/b.txt') FORMAT 'TEXT'");
        // READABLE and EXTERNAL set separate flags, and all three accessors must agree.
        assertTrue(readable.isReadable() && readable.isExternal() && readable.isExternalTable());
        // Each quoted URI in LOCATION counts as one file.
        assertEquals(2, readable.getLocationFiles().size());
        TCreateTableSqlStatement web = table(EDbVendor.dbvgreenplum,
                "CREATE WRITABLE EXTERNAL WEB TABLE ext2 (id int) EXECUTE 'cat /tmp/x' FORMAT 'TEXT'");
        assertTrue(web.isWritable() && web.isWebTable());
        // The command keeps its quotes.
        assertEquals("'cat /tmp/x'", web.getExecuteCmd().toString());
        assertEquals("USING (DATAOBJECT ('/tmp/a.dat'))", table(EDbVendor.dbvnetezza,
                "CREATE EXTERNAL TABLE ext4 (id int) USING (DATAOBJECT ('/tmp/a.dat'))").getExternalTableOption()
                .toString());
        // The option is looked up by key and its value is returned with quotes.
        assertEquals("'CSV'", table(EDbVendor.dbvbigquery, "CREATE EXTERNAL TABLE ds.e OPTIONS (format = 'CSV', "
                + "uris = ['gs://b/x.csv'])").getExternalTableOption("format"));
        TCreateTableSqlStatement hive = table(EDbVendor.dbvhive, "CREATE EXTERNAL TABLE h1 (id int) "
                + "COMMENT 'people' STORED AS ORC LOCATION '/data/h1'");
        assertEquals("'people'", hive.getTableComment().toString());
        assertEquals("'/data/h1'", hive.getTableLocation().toString());
        TCreateTableSqlStatement mysql = table(EDbVendor.dbvmysql,
                "CREATE TABLE t1 (id INT) ENGINE=InnoDB DEFAULT CHARSET=utf8 COMMENT='people'");
        // ENGINE, DEFAULT CHARSET and COMMENT make three options, and the comment is also
        // available on its own.
        assertEquals(3, mysql.getMySQLTableOptionList().size());
        assertEquals("'people'", mysql.getTableComment().toString());
        TCreateTableSqlStatement snowflake = table(EDbVendor.dbvsnowflake,
                "CREATE TABLE s1 (id int) CLUSTER BY (id) COPY GRANTS DATA_RETENTION_TIME_IN_DAYS = 1 COMMENT = 'tbl'");
        // CLUSTER BY, COPY GRANTS, DATA_RETENTION_TIME_IN_DAYS and COMMENT make four options.
        assertEquals(4, snowflake.getTableOptions().size());
        assertEquals("'tbl'", snowflake.getTableComment().toString());
        // The filegroup text includes the ON keyword.
        assertEquals("ON [PRIMARY]", table(EDbVendor.dbvmssql, "CREATE TABLE dbo.t1 (id INT) ON [PRIMARY]")
                .getOnFilegroup().toString());

        TPlsqlCreateFunction function = (TPlsqlCreateFunction) first(EDbVendor.dbvoracle,
                "CREATE FUNCTION f1(p NUMBER) RETURN NUMBER AUTHID CURRENT_USER DETERMINISTIC PARALLEL_ENABLE "
                + "RESULT_CACHE IS BEGIN RETURN p; END f1;");
        // Each clause between RETURN and IS sets its own flag or getter.
        assertTrue(function.isDeterministic() && function.getInvokerRightsClause() != null
                && function.getParallelEnableClause() != null && function.getResultCacheClause() != null);
        // The label comes from the name after the closing END.
        assertEquals("f1", function.getLabelName().toString());
        assertEquals("agg_impl", ((TPlsqlCreateFunction) first(EDbVendor.dbvoracle, "CREATE FUNCTION agg1(x NUMBER) "
                + "RETURN NUMBER AGGREGATE USING agg_impl;")).getImplementionType().toString());
        TPlsqlCreateProcedure java = (TPlsqlCreateProcedure) first(EDbVendor.dbvoracle,
                "CREATE PROCEDURE p2(p VARCHAR2) AS LANGUAGE JAVA NAME 'Foo.bar(java.lang.String)';");
        assertTrue(java.getCallSpec() != null);
        // A standalone procedure has kind_create, while one declared in a package body has
        // kind_define.
        assertEquals(TBaseType.kind_create, java.getKind());
        TPlsqlCreatePackage body = (TPlsqlCreatePackage) first(EDbVendor.dbvoracle, "CREATE PACKAGE BODY pk1 AS "
                + "PROCEDURE q1(a NUMBER) IS BEGIN NULL; END q1; END pk1;");
        assertEquals(TBaseType.kind_define, ((TPlsqlCreateProcedure) body.getDeclareStatements().get(0)).getKind());
        // The parameter p in the returned subquery is no column, so t6 lists only c.
        assertEquals(" { {t6:Select(c)}}", StatementTables.of(EDbVendor.dbvdb2, "CREATE FUNCTION f6(p INT) RETURNS INT "
                + "LANGUAGE SQL BEGIN ATOMIC RETURN (SELECT count(*) FROM t6 WHERE c = p); END"));
        // x is a parameter and is not listed under ds.t7.
        assertEquals(" {ds.t7:Select(c)}", StatementTables.of(EDbVendor.dbvbigquery,
                "CREATE FUNCTION ds.cnt(x INT64) AS ((SELECT count(*) FROM ds.t7 WHERE c = x))"));
        // The WHERE column d joins the selected c, and the parameter p is not listed.
        assertEquals(" {ds.t8:Select(c,d)}", StatementTables.of(EDbVendor.dbvbigquery, "CREATE TABLE FUNCTION "
                + "ds.tf(p INT64) RETURNS TABLE<c INT64> AS SELECT c FROM ds.t8 WHERE d = p"));
        TCreateFunctionStmt impala = (TCreateFunctionStmt) first(EDbVendor.dbvimpala,
                "CREATE FUNCTION fi(INT) RETURNS INT LOCATION '/udfs/libudf.so' SYMBOL='AddOne'");
        // The library path and the SYMBOL value keep their quotes.
        assertEquals("'/udfs/libudf.so' 'AddOne'", impala.getSharedLibraryName() + " " + impala.getLinkSymbol());
        TCreateFunctionStmt c = (TCreateFunctionStmt) first(EDbVendor.dbvpostgresql, "CREATE FUNCTION add_one(integer) "
                + "RETURNS integer AS 'DIRECTORY/funcs', 'add_one' LANGUAGE C STRICT");
        // The two strings after AS split into the object file and the link symbol.
        assertEquals("'DIRECTORY/funcs' 'add_one'", c.getObjfile() + " " + c.getLinkSymbol());
        TCreateFunctionStmt hiveFunction = (TCreateFunctionStmt) first(EDbVendor.dbvhive,
                "CREATE TEMPORARY FUNCTION myfn AS 'com.x.MyUdf' USING JAR 'hdfs:///lib/x.jar'");
        // The class name, resource type and URI come from AS and USING JAR.
        assertEquals("'com.x.MyUdf' JAR 'hdfs:///lib/x.jar'", hiveFunction.getClassName() + " "
                + hiveFunction.getResourceType() + " " + hiveFunction.getResourceURI());
        // SCHEMABINDING and EXECUTE AS CALLER make two options.
        assertEquals(2, ((TCreateFunctionStmt) first(EDbVendor.dbvmssql, "CREATE FUNCTION dbo.f3(@a INT) RETURNS INT "
                + "WITH SCHEMABINDING, EXECUTE AS CALLER AS BEGIN RETURN @a; END")).getProcedureOptions().size());
    }
}
