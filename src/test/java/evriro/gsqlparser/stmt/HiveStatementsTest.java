/*
 * Parses a Hive script and checks the class each statement becomes, then the values those classes
 * expose, such as SET's value, LOAD's path and flags, and REVOKE's principal. Further tests run
 * single statements through StatementTables.of to see which tables LOAD and Hive query clauses
 * report. The casts rely on statements arriving in script order.
 */
package evriro.gsqlparser.stmt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.TGSqlParser;
import evriro.gsqlparser.nodes.hive.EHiveShowType;
import evriro.gsqlparser.stmt.hive.THiveImportTable;
import evriro.gsqlparser.stmt.hive.THiveLoad;
import evriro.gsqlparser.stmt.hive.THiveRevoke;
import evriro.gsqlparser.stmt.hive.THiveRevokeRole;
import evriro.gsqlparser.stmt.hive.THiveSet;
import evriro.gsqlparser.stmt.hive.THiveShow;
import evriro.gsqlparser.stmt.hive.THiveShowGrant;
import evriro.gsqlparser.stmt.hive.THiveShowRoleGrant;
import evriro.gsqlparser.stmt.hive.THiveSwitchDatabase;
import org.junit.Test;

/**
 * Hive statements reach their own classes, which fill their fields and tables from the nodes the
 * grammar builds, and Hive's query clauses parse.
 */
public class HiveStatementsTest {

    /**
     * Asserts that parse returns 0, with the error message as failure text, and hands back the
     * parser so callers can index its statement list.
     */
    private static TGSqlParser parse(String sql) {
        TGSqlParser parser = new TGSqlParser(EDbVendor.dbvhive);
        parser.sqltext = sql;
        assertEquals(parser.getErrormessage(), 0, parser.parse());
        return parser;
    }

    @Test
    public void statementsReachTheirClasses() {
        TGSqlParser parser = parse("SET hive.exec.dynamic.partition.mode=nonstrict;\n"
                + "USE sales;\n"
                + "LOAD DATA LOCAL INPATH '/tmp/emp.csv' OVERWRITE INTO TABLE emp PARTITION (dt='2024-01-01');\n"
                + "IMPORT TABLE new_emp FROM '/user/hive/export/emp';\n"
                + "REVOKE SELECT ON TABLE emp FROM USER bob;\n"
                + "REVOKE ROLE analyst FROM USER bob;\n"
                + "SHOW PARTITIONS emp;\n"
                + "SHOW GRANT USER bob ON TABLE emp;\n"
                + "SHOW ROLE GRANT USER bob;\n"
                + "UNLOCK TABLE emp;\n"
                + "CREATE DATABASE IF NOT EXISTS sales WITH DBPROPERTIES ('creator'='bob');\n"
                + "CREATE INDEX emp_idx ON TABLE emp (name) AS 'COMPACT' WITH DEFERRED REBUILD"
                + " IDXPROPERTIES ('creator'='bob');");
        StringBuilder classes = new StringBuilder();
        // Each simple class name gets a trailing space, which is why the expected string ends in
        // one.
        for (TCustomSqlStatement stmt : parser.sqlstatements) classes.append(stmt.getClass().getSimpleName()).append(' ');
        // Twelve statements in script order, of which UNLOCK TABLE, CREATE DATABASE and CREATE
        // INDEX are checked only by class.
        assertEquals("THiveSet THiveSwitchDatabase THiveLoad THiveImportTable THiveRevoke THiveRevokeRole THiveShow "
                + "THiveShowGrant THiveShowRoleGrant THiveUnlockTable TCreateDatabaseSqlStatement "
                + "TCreateIndexSqlStatement ", classes.toString());
        // SET's expression is only the value after the equals sign.
        assertEquals("nonstrict", ((THiveSet) parser.sqlstatements.get(0)).getExpr().toString());
        assertEquals("sales", ((THiveSwitchDatabase) parser.sqlstatements.get(1)).getDbName().toString());
        THiveLoad load = (THiveLoad) parser.sqlstatements.get(2);
        assertTrue(load.isIslocal() && load.isIsoverwrite());
        // LOCAL and OVERWRITE each set their flag. The path keeps its quotes, and the table name
        // leaves out the PARTITION spec.
        assertEquals("'/tmp/emp.csv' emp", load.getPath() + " " + load.getTable().getFullName());
        assertEquals("new_emp", ((THiveImportTable) parser.sqlstatements.get(3)).getTable().getFullName());
        THiveRevoke revoke = (THiveRevoke) parser.sqlstatements.get(4);
        // The table and first principal of the privilege REVOKE.
        assertEquals("emp bob", revoke.getTable().getFullName() + " "
                + revoke.getPrincipals().getElement(0).getPrincipalName());
        assertEquals("analyst", ((THiveRevokeRole) parser.sqlstatements.get(5)).getRoleList().toString());
        THiveShow show = (THiveShow) parser.sqlstatements.get(6);
        // SHOW PARTITIONS maps to stPartitions, with emp as its identifier.
        assertEquals(EHiveShowType.stPartitions + " emp", show.getShowType() + " " + show.getShowIdentifier());
        assertEquals("emp", ((THiveShowGrant) parser.sqlstatements.get(7)).getTableName().toString());
        // The principal name sits one level down, hence the two getPrincipalName calls.
        assertEquals("bob", ((THiveShowRoleGrant) parser.sqlstatements.get(8)).getPrincipalName().getPrincipalName()
                .toString());
    }

    @Test
    public void loadReportsItsTable() {
        // LOAD reports its target with kind Unknown and no columns.
        assertEquals("emp:Unknown()", StatementTables.of(EDbVendor.dbvhive,
                "LOAD DATA INPATH '/tmp/emp.csv' INTO TABLE emp"));
    }

    @Test
    public void queryClausesParse() {
        // The TRANSFORM inputs id and name are not counted for emp, which renders an empty column
        // list.
        assertEquals("emp:Select()", StatementTables.of(EDbVendor.dbvhive,
                "SELECT TRANSFORM (id, name) ROW FORMAT DELIMITED FIELDS TERMINATED BY '\\t'"
                        + " RECORDWRITER 'org.apache.hadoop.hive.ql.exec.TextRecordWriter' USING 'python3 clean.py'"
                        + " AS (eid INT, ename STRING) RECORDREADER 'org.apache.hadoop.hive.ql.exec.TextRecordReader'"
                        + " FROM emp"));
        // LATERAL VIEW explode gives sk its own entry with s twice, and emp gets skills and name.
        assertEquals("emp:Select(skills,name) sk:Select(s,s)", StatementTables.of(EDbVendor.dbvhive,
                "SELECT e.name, sk.s FROM emp e LATERAL VIEW explode(e.skills) sk AS s"));
        // The table function's ON emp argument renders emp with *, and the alias n adds no entry.
        assertEquals("emp:Select(*)", StatementTables.of(EDbVendor.dbvhive,
                "SELECT * FROM noop(ON emp PARTITION BY dept ORDER BY id) n"));
        // ${hiveconf:run_date} adds no column, so dt is the only WHERE column.
        assertEquals("emp:Select(name,dt)", StatementTables.of(EDbVendor.dbvhive,
                "SELECT name FROM emp WHERE dt = ${hiveconf:run_date}"));
    }
}
