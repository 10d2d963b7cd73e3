/*
 * A helper fails the test on any parse error, and the tests then cast statements by position to
 * check packages, synonyms, EXEC, CONTINUE and triggers on rows, DDL and logon. One test also
 * writes the package script to a temporary file for CrudAnalyzer.dynamicCheck. It expects that
 * output to name the EXECUTE IMMEDIATE statement. Each script lists its statements in the order
 * the index-based gets assume.
 */
package evriro.gsqlparser.stmt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.TBaseType;
import evriro.gsqlparser.TGSqlParser;
import evriro.gsqlparser.compiler.TPlsqlCreatePackageScope;
import evriro.gsqlparser.dlineage.CrudAnalyzer;
import evriro.gsqlparser.nodes.TDatabaseEventClause;
import evriro.gsqlparser.nodes.TDdlEventClause;
import evriro.gsqlparser.stmt.oracle.TOracleCreateSynonymStmt;
import evriro.gsqlparser.stmt.oracle.TOracleExecuteProcedure;
import evriro.gsqlparser.stmt.oracle.TPlsqlContinue;
import evriro.gsqlparser.stmt.oracle.TPlsqlCreatePackage;
import evriro.gsqlparser.stmt.oracle.TPlsqlCreateProcedure;
import evriro.gsqlparser.stmt.oracle.TPlsqlCreateTrigger;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Oracle's own statements reach their classes: packages, synonyms, SQL*Plus EXEC, CONTINUE and
 * triggers on tables, DDL and database events.
 */
public class OracleStatementsTest {

    /**
     * The spec and body of one package, each ending in a slash line. The body's procedure runs one
     * static UPDATE and one EXECUTE IMMEDIATE of a variable, which the dynamic check is expected
     * to report.
     */
    private static final String PACKAGE = "CREATE OR REPLACE PACKAGE pk AUTHID CURRENT_USER AS\n"
            + "  PROCEDURE p(p_id NUMBER);\n"
            + "END pk;\n"
            + "/\n"
            + "CREATE OR REPLACE PACKAGE BODY pk AS\n"
            + "  PROCEDURE p(p_id NUMBER) IS\n"
            + "    v_sql VARCHAR2(100) := 'delete from dept';\n"
            + "  BEGIN\n"
            + "    UPDATE emp SET sal = 0 WHERE empno = p_id;\n"
            + "    EXECUTE IMMEDIATE v_sql;\n"
            + "  END p;\n"
            + "END pk;\n"
            + "/\n";

    /**
     * JUnit gives each test a fresh folder and removes it afterwards; only the package test writes
     * to it.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Asserts a clean parse, using the parser's message as the failure text, so callers can index
     * sqlstatements without checking errors.
     */
    private static TGSqlParser parse(String sql) {
        TGSqlParser parser = new TGSqlParser(EDbVendor.dbvoracle);
        parser.sqltext = sql;
        assertEquals(parser.getErrormessage(), 0, parser.parse());
        return parser;
    }

    @Test
    public void packageSpecAndBodyHoldTheirRoutines() throws IOException {
        TGSqlParser parser = parse(PACKAGE);
        TPlsqlCreatePackage spec = (TPlsqlCreatePackage) parser.sqlstatements.get(0);
        TPlsqlCreatePackage body = (TPlsqlCreatePackage) parser.sqlstatements.get(1);
        assertEquals("pk", spec.getPackageName().toString());
        // Spec and body share one class and are told apart only by their kind, kind_create versus
        // kind_create_body.
        assertEquals(TBaseType.kind_create, spec.getKind());
        assertEquals("AUTHID CURRENT_USER", spec.getInvokerRightsClause().toString());
        assertEquals(TBaseType.kind_create_body, body.getKind());
        // The body gets a package scope of its own.
        assertTrue(body.getStmtScope() instanceof TPlsqlCreatePackageScope);
        // The procedure inside the package body sits in the declare list, not the body statements.
        // Its body then holds the UPDATE at 0 and the EXECUTE IMMEDIATE at 1.
        TPlsqlCreateProcedure p = (TPlsqlCreateProcedure) body.getDeclareStatements().get(0);
        assertEquals("emp", p.getBodyStatements().get(0).getTables().getTable(0).getFullName());
        assertTrue(p.getBodyStatements().get(1) instanceof TExecImmeStmt);

        // dynamicCheck takes files, not text, so the same package script is written out as UTF-8
        // first.
        File file = tmp.newFile("pk.sql");
        Files.write(file.toPath(), PACKAGE.getBytes(StandardCharsets.UTF_8));
        String dynamic = new CrudAnalyzer(EDbVendor.dbvoracle).dynamicCheck(Collections.singletonList(file));
        // The whole output is the failure message, so a missing match prints what the analyzer
        // produced.
        assertTrue(dynamic, dynamic.contains("\"statement\":\"EXECUTE IMMEDIATE v_sql\""));
    }

    @Test
    public void synonymExecContinueAndTriggersReachTheirClasses() {
        TGSqlParser parser = parse("CREATE OR REPLACE PUBLIC SYNONYM emp_syn FOR hr.employees;\n"
                + "EXEC hr.raise_salary(7369, 500)\n"
                + "BEGIN\n"
                + "  FOR i IN 1..10 LOOP\n"
                + "    CONTINUE WHEN MOD(i, 2) = 0;\n"
                + "    INSERT INTO t_log (n) VALUES (i);\n"
                + "  END LOOP;\n"
                + "END;\n"
                + "/\n"
                + "CREATE OR REPLACE TRIGGER emp_bi BEFORE INSERT ON emp FOR EACH ROW\n"
                + "BEGIN\n"
                + "  INSERT INTO emp_audit (empno) VALUES (:NEW.empno);\n"
                + "END;\n"
                + "/\n"
                + "CREATE OR REPLACE TRIGGER ddl_trg AFTER CREATE ON SCHEMA\n"
                + "BEGIN\n"
                + "  INSERT INTO ddl_log (what) VALUES (ora_dict_obj_name);\n"
                + "END;\n"
                + "/\n"
                + "CREATE OR REPLACE TRIGGER logon_trg AFTER LOGON ON DATABASE\n"
                + "BEGIN\n"
                + "  NULL;\n"
                + "END;\n"
                + "/\n");
        TOracleCreateSynonymStmt synonym = (TOracleCreateSynonymStmt) parser.sqlstatements.get(0);
        // Concatenation compares each getter through its string form; isPublic prints as true for
        // PUBLIC SYNONYM.
        assertEquals("emp_syn hr.employees true",
                synonym.getSynonymName() + " " + synonym.getForName() + " " + synonym.isPublic());
        // EXEC has no semicolon, yet the block on the next line is still expected as its own
        // statement at index 2. The two call arguments give a parameter count of 2.
        TOracleExecuteProcedure exec = (TOracleExecuteProcedure) parser.sqlstatements.get(1);
        assertEquals("hr.raise_salary 2", exec.getProcedureName() + " " + exec.getProcedureParameters().size());
        // The anonymous block's first body statement is the FOR loop. CONTINUE WHEN is the loop's
        // first statement and keeps its condition as written.
        TLoopStmt loop = (TLoopStmt) ((TCommonBlock) parser.sqlstatements.get(2)).getBodyStatements().get(0);
        assertEquals("MOD(i, 2) = 0", ((TPlsqlContinue) loop.getBodyStatements().get(0)).getCondition().toString());

        TPlsqlCreateTrigger row = (TPlsqlCreateTrigger) parser.sqlstatements.get(3);
        assertEquals("emp", row.getOnTable().getFullName());
        // :NEW.empno in the trigger body is linked to the trigger's own table and keeps its colon
        // prefix in the name.
        assertEquals(":NEW.empno", row.getOnTable().getLinkedColumns().getObjectName(0).toString());
        assertEquals("emp_audit", row.getBodyStatements().get(0).getTables().getTable(0).getFullName());
        TPlsqlCreateTrigger ddl = (TPlsqlCreateTrigger) parser.sqlstatements.get(4);
        // AFTER CREATE ON SCHEMA gives a DDL event clause, while AFTER LOGON ON DATABASE below
        // gives a database event clause with LOGON as its first event item.
        assertTrue(ddl.getEventClause() instanceof TDdlEventClause);
        assertEquals("ddl_log", ddl.getBodyStatements().get(0).getTables().getTable(0).getFullName());
        TPlsqlCreateTrigger logon = (TPlsqlCreateTrigger) parser.sqlstatements.get(5);
        assertTrue(logon.getEventClause() instanceof TDatabaseEventClause);
        assertEquals("LOGON", logon.getEventClause().getEventItems().get(0).toString());
    }
}
