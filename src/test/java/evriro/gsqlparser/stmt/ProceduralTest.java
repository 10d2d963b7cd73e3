/*
 * Parses procedural SQL in several dialects and checks the result. The checks cover statements
 * nested in procedures, functions, blocks and exception handlers; the expression kept by
 * dynamic-execution statements; the texts the interpreter evaluates; and the flat statement
 * listing of CrudAnalyzer. Tests that need the interpreter set the static
 * TBaseType.ENABLE_INTERPRETER and restore it in finally, because every parser reads that flag.
 * Helper parse fails on any syntax error, and helper check fails on any reported error, so each
 * test also proves that its SQL parses cleanly.
 */
package evriro.gsqlparser.stmt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.alibaba.fastjson2.JSONObject;
import evriro.gsqlparser.EDbObjectType;
import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ETableEffectType;
import evriro.gsqlparser.TBaseType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.TGSqlParser;
import evriro.gsqlparser.dlineage.CrudAnalyzer;
import evriro.gsqlparser.nodes.TParseTreeVisitor;
import evriro.gsqlparser.nodes.TTable;
import evriro.gsqlparser.stmt.mssql.TMssqlBlock;
import evriro.gsqlparser.stmt.mssql.TMssqlExecute;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Procedures, functions and blocks: their inner statements are parsed with tables and effects,
 * variables and parameters are not taken for columns, and dynamic SQL statements keep the
 * expression they run, which the interpreter evaluates.
 */
public class ProceduralTest {

    /**
     * parse returns 0 when there are no syntax errors; otherwise the parser's error message
     * becomes the failure text.
     */
    private static TGSqlParser parse(EDbVendor vendor, String sql) {
        TGSqlParser parser = new TGSqlParser(vendor);
        parser.sqltext = sql;
        assertEquals(parser.getErrormessage(), 0, parser.parse());
        return parser;
    }

    @Test
    public void oracleProcedureStatementsAreChildren() {
        // In the expected string, braces nest with the statements. The declaration of n gives an
        // empty group. The update sits inside the IF, and the insert sits three levels deeper
        // under ELSIF and FOR. The handler's insert comes last, at the level of the delete. p_id
        // and n are never listed as columns, so the update shows only sal and deptno.
        assertEquals(" {} {emp:Delete(id)} { {emp:Update(sal,deptno)} { { {log_t:Insert(msg)}}}} {err_t:Insert(msg)}",
                StatementTables.of(EDbVendor.dbvoracle, "create procedure p(p_id number) is\n"
                        + "  n number := 0;\n"
                        + "begin\n"
                        + "  delete from emp where id = p_id;\n"
                        + "  if n > 0 then\n"
                        + "    update emp set sal = n where deptno = p_id;\n"
                        + "  elsif n < 0 then\n"
                        + "    for i in 1..n loop\n"
                        + "      insert into log_t(msg) values (i);\n"
                        + "    end loop;\n"
                        + "  end if;\n"
                        + "exception\n"
                        + "  when others then\n"
                        + "    insert into err_t(msg) values ('x');\n"
                        + "end;"));

        // a visitor walks the handlers of a function and of a package body too
        StringBuilder handled = new StringBuilder();
        // Two units separated by "/" lines. Each has an exception handler holding the only insert,
        // and the package body's main statement is a delete.
        TGSqlParser parser = parse(EDbVendor.dbvoracle, "create function f return number is\nbegin\n  return 1;\n"
                + "exception\n  when others then\n    insert into err_f(msg) values ('x');\n    return 0;\nend;\n/\n"
                + "create package body pk is\nbegin\n  delete from t0;\n"
                + "exception\n  when others then\n    insert into err_p(msg) values ('x');\nend pk;\n/\n");
        for (int i = 0; i < parser.sqlstatements.size(); i++) {
            // The visitor overrides only preVisit for inserts. It finds the handler inserts
            // because acceptChildren reaches the statements held by the exception clause.
            parser.sqlstatements.get(i).acceptChildren(new TParseTreeVisitor() {
                public void preVisit(TInsertSqlStatement stmt) {
                    handled.append(stmt.getTables().getTable(0).getFullName()).append(' ');
                }
            });
        }
        // The names follow statement order, and each append leaves a trailing space.
        assertEquals("err_f err_p ", handled.toString());
    }

    @Test
    public void sqlServerExecKeepsItsSqlText() {
        // The body block holds four statements: the DECLARE, two dynamic EXECs and one call.
        TGSqlParser parser = parse(EDbVendor.dbvmssql, "CREATE PROCEDURE p @id int AS\n"
                + "BEGIN\n"
                + "  DECLARE @sql nvarchar(100) = N'delete from emp'\n"
                + "  EXEC(@sql)\n"
                + "  EXEC sp_executesql @sql, N'@p int', @p = @id\n"
                + "  EXEC dbo.other @id\n"
                + "END");
        // The procedure's first body statement is the BEGIN...END block, whose own body holds the
        // four statements.
        TMssqlBlock block = (TMssqlBlock) ((TCreateProcedureStmt) parser.sqlstatements.get(0)).getBodyStatements().get(0);
        assertEquals(4, block.getBodyStatements().size());
        assertEquals("@sql", ((TMssqlExecute) block.getBodyStatements().get(1)).getSqlExpr().toString());
        // For sp_executesql, the kept expression is its first argument, not the parameter list.
        assertEquals("@sql", ((TMssqlExecute) block.getBodyStatements().get(2)).getSqlExpr().toString());
        TMssqlExecute call = (TMssqlExecute) block.getBodyStatements().get(3);
        assertEquals("dbo.other", call.getModuleName().toString());
        // A call to a named procedure keeps only its name and has no SQL expression.
        assertNull(call.getSqlExpr());
    }

    @Test
    public void dollarQuotedBodyIsParsedAgain() {
        TGSqlParser parser = parse(EDbVendor.dbvpostgresql, "\nCREATE FUNCTION f(p_id int) RETURNS void AS $$\n"
                + "DECLARE v_sql text := 'delete from emp';\n"
                + "BEGIN\n"
                + "  UPDATE emp SET sal = 0 WHERE id = p_id;\n"
                + "  EXECUTE v_sql;\n"
                + "  EXECUTE 'delete from emp where id = ' || p_id;\n"
                + "END;\n"
                + "$$ LANGUAGE plpgsql;");
        TCustomSqlStatement function = parser.sqlstatements.get(0);
        TCustomSqlStatement update = ((TCreateFunctionStmt) function).getBodyStatements().get(0);
        assertEquals(5, update.getStartToken().lineNo);
        TTable emp = update.getTables().getTable(0);
        assertEquals(ETableEffectType.tetUpdate, emp.getEffectType());
        // The two columns are sal and id; p_id resolves to the parameter, not a column.
        assertEquals(2, emp.getLinkedColumns().size()); // sal and id; p_id is the parameter
        TExecuteSqlStatement execute = (TExecuteSqlStatement) ((TCreateFunctionStmt) function).getBodyStatements().get(1);
        // A plain name after EXECUTE becomes the module name, and the SQL expression stays null.
        assertEquals("v_sql", execute.getModuleName().toString());
        execute = (TExecuteSqlStatement) ((TCreateFunctionStmt) function).getBodyStatements().get(2);
        // "'delete ... ' || p_id" has no module name, so the first string value becomes the SQL
        // expression. Its right operand, p_id, is resolved as a variable.
        assertEquals(EDbObjectType.variable, execute.getSqlExpr().getRightOperand().getObjectOperand().getDbObjectType());

        // an error inside the body is reported where it is in the file
        TGSqlParser bad = new TGSqlParser(EDbVendor.dbvpostgresql);
        // Column 22 of "  DELETE FROM t WHERE;" is the semicolon: DELETE is columns 3-8, FROM
        // 10-13, t 15, WHERE 17-21.
        bad.sqltext = "DO $$\nBEGIN\n  DELETE FROM t WHERE;\nEND $$;";
        assertEquals(1, bad.parse());
        assertEquals(3, bad.getSyntaxErrors().get(0).lineNo);
        assertEquals(22, bad.getSyntaxErrors().get(0).columnNo);
    }

    @Test
    public void mysqlPrepareKeepsItsSqlText() {
        TGSqlParser parser = parse(EDbVendor.dbvmysql, "CREATE PROCEDURE p(IN p_id INT)\n"
                + "BEGIN\n"
                + "  SET @sql = CONCAT('delete from emp where id = ', p_id);\n"
                + "  PREPARE s FROM @sql;\n"
                + "  EXECUTE s;\n"
                + "END;");
        // Body statement 0 is the SET, and 1 is the PREPARE.
        TPrepareStmt prepare = (TPrepareStmt) ((TStoredProcedureSqlStatement) parser.sqlstatements.get(0))
                .getBodyStatements().get(1);
        assertEquals("s", prepare.getStatementName().toString());
        assertEquals("@sql", prepare.getSqlExpression().toString());
    }

    @Test
    public void interpreterEvaluatesDynamicSql() {
        boolean interpreter = TBaseType.ENABLE_INTERPRETER;
        TBaseType.ENABLE_INTERPRETER = true;
        try {
            // CALL p(2) supplies n = 2. The interpreter runs the loop for i = 1 and i = 2,
            // appending each pass to v_sql. Body statement 0 is the loop, and 1 is the EXECUTE.
            TGSqlParser redshift = parse(EDbVendor.dbvredshift, "CREATE PROCEDURE p(n int) AS $$\n"
                    + "DECLARE v_sql varchar(100) := 'delete from t';\n"
                    + "BEGIN\n"
                    + "  FOR i IN 1..n LOOP\n"
                    + "    v_sql := v_sql || ' where id = ' || i;\n"
                    + "  END LOOP;\n"
                    + "  EXECUTE v_sql;\n"
                    + "END;\n"
                    + "$$ LANGUAGE plpgsql;\n"
                    + "CALL p(2);");
            TExecuteSqlStatement execute = (TExecuteSqlStatement) ((TCreateProcedureStmt) redshift.sqlstatements.get(0))
                    .getBodyStatements().get(1);
            // The interpreter stores the text through setPreparedSqlText. Two passes give "delete
            // from t" + " where id = 1" + " where id = 2".
            assertEquals("delete from t where id = 1 where id = 2", execute.getPreparedSqlText());

            TGSqlParser oracle = parse(EDbVendor.dbvoracle, "declare\n"
                    + "  v_tab varchar2(30) := 'emp';\n"
                    + "begin\n"
                    + "  execute immediate 'drop table ' || v_tab;\n"
                    + "end;");
            TExecImmeStmt exec = (TExecImmeStmt) ((TCommonBlock) oracle.sqlstatements.get(0)).getBodyStatements().get(0);
            // 'drop table ' || v_tab, with v_tab = 'emp', evaluates to the single text "drop table
            // emp".
            assertEquals("[drop table emp]", exec.getEvaluatedDynamicSQLs().toString());
        } finally {
            TBaseType.ENABLE_INTERPRETER = interpreter;
        }
    }

    /**
     * The timeout fails the test if the interpreter keeps going around a loop whose condition is
     * always true.
     */
    @Test(timeout = 20000)
    public void interpreterLeavesLoopsWhosePassChangesNothing() {
        boolean interpreter = TBaseType.ENABLE_INTERPRETER;
        TBaseType.ENABLE_INTERPRETER = true;
        try {
            // The WHILE 1 = 1 loop is left only by BREAK. The SELECT after it must still be parsed
            // and listed; "; " separates top-level statements.
            assertEquals(" { {dbo.Log:Delete(created)} { {}}}; dbo.T:Select(id)", StatementTables.of(EDbVendor.dbvmssql,
                    "WHILE 1 = 1\nBEGIN\n  DELETE TOP (1000) FROM dbo.Log WHERE created < 1;\n"
                            + "  IF @@ROWCOUNT = 0 BREAK;\nEND\nSELECT id FROM dbo.T;"));
            // ROWNUM in the Oracle delete is not taken for a column, so log_t shows no columns.
            assertEquals(" { {log_t:Delete()} {}}; t:Select(a)", StatementTables.of(EDbVendor.dbvoracle,
                    "BEGIN WHILE 1 = 1 LOOP DELETE FROM log_t WHERE ROWNUM <= 1000; EXIT WHEN SQL%ROWCOUNT = 0; "
                            + "END LOOP; END;\n/\nSELECT a FROM t;"));
            // i goes 1, 2, 3, and then i < 3 fails. This gives one evaluated text per pass, three
            // in all.
            TGSqlParser counted = parse(EDbVendor.dbvoracle, "DECLARE i PLS_INTEGER := 0; BEGIN WHILE i < 3 LOOP "
                    + "i := i + 1; EXECUTE IMMEDIATE 'delete from t where id = ' || i; END LOOP; END;");
            // Body statement 0 of the block is the loop. Inside the loop, statement 0 is the
            // assignment and 1 is the EXECUTE IMMEDIATE.
            TExecImmeStmt exec = (TExecImmeStmt) ((TLoopStmt) ((TCommonBlock) counted.sqlstatements.get(0))
                    .getBodyStatements().get(0)).getBodyStatements().get(1);
            assertEquals("[delete from t where id = 1, delete from t where id = 2, delete from t where id = 3]",
                    exec.getEvaluatedDynamicSQLs().toString());
        } finally {
            TBaseType.ENABLE_INTERPRETER = interpreter;
        }
    }

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** The statements the program lists for the SQL, each as its type and table:crud[columns]; no errors. */
    private String check(EDbVendor vendor, String sql) throws IOException {
        File file = tmp.newFile();
        Files.write(file.toPath(), sql.getBytes(StandardCharsets.UTF_8));
        // analyze takes a list of files and returns JSON text; the single file is entry 0 of
        // "files".
        JSONObject result = JSONObject.parseObject(new CrudAnalyzer(vendor).analyze(Collections.singletonList(file)))
                .getJSONArray("files").getJSONObject(0);
        assertEquals("[]", result.getJSONArray("errors").toString());
        StringBuilder sb = new StringBuilder();
        for (JSONObject stmt : result.getJSONArray("statements").toJavaList(JSONObject.class)) {
            // "; " goes only between statements, so the first type has no separator before it.
            sb.append(sb.length() > 0 ? "; " : "").append(stmt.getString("type"));
            for (JSONObject table : stmt.getJSONArray("tables").toJavaList(JSONObject.class)) {
                // Columns print through List.toString, which gives forms such as "[id, active]"
                // and "[]".
                sb.append(' ').append(table.getString("name")).append(':').append(table.getString("crud"))
                        .append(table.getJSONArray("columns").toJavaList(String.class));
            }
        }
        return sb.toString();
    }

    @Test
    public void loopsIntoFormsPerformAndHandlersReportTheirStatements() throws IOException {
        boolean interpreter = TBaseType.ENABLE_INTERPRETER;
        TBaseType.ENABLE_INTERPRETER = true; // as the program runs
        try {
            // loops: Snowflake FOR ... TO ... DO, PL/pgSQL BY, FOREACH and FOR IN EXECUTE, PL/SQL FORALL
            assertEquals("sst_plsql_block; sstloop; sstdelete staging:D[id]", check(EDbVendor.dbvsnowflake,
                    "BEGIN\n  FOR i IN 1 TO 10 DO\n    DELETE FROM staging WHERE id = :i;\n  END FOR;\nEND;"));
            // FOR r IN EXECUTE lists an sstexecute with no tables, because customers sits inside a
            // string. FOR r IN SELECT lists the select on customers. r.id is never taken for a
            // column.
            assertEquals("sstDoExecuteBlock; sstloop; sstdelete staging:D[id]; sstforeach; sstinsert tag_log:C[tag]; "
                    + "sstloop; sstexecute; sstupdate accounts:U[seen, id]; sstloop; sstselect customers:R[id]; sstdelete staging:D[id]", check(EDbVendor.dbvpostgresql,
                    "DO $$\nDECLARE r record; t text;\nBEGIN\n"
                    + "  FOR i IN 1..100 BY 10 LOOP DELETE FROM staging WHERE id = i; END LOOP;\n"
                    + "  FOREACH t IN ARRAY tags LOOP INSERT INTO tag_log (tag) VALUES (t); END LOOP;\n"
                    + "  FOR r IN EXECUTE 'SELECT id FROM customers' LOOP UPDATE accounts SET seen = 1 WHERE id = r.id;"
                    + " END LOOP;\n  FOR r IN SELECT id FROM customers LOOP DELETE FROM staging WHERE id = r.id; END LOOP;\n"
                    + "END $$;"));
            // FORALL, and assignments and INTO forms: BULK COLLECT, v(i) :=, INTO STRICT, CALL INTO, LET
            assertEquals("sst_plsql_block; sstvardecl; sstselect hr.employees:R[employee_id]; sstplsql_forall; "
                    + "sstdelete hr.emp_stage:D[employee_id]; sstplsql_forall; sstinsert hr.emp_log:C[employee_id]; "
                    + "sstassign", check(EDbVendor.dbvoracle, "DECLARE\n  l_ids t_ids;\nBEGIN\n"
                    + "  SELECT e.employee_id BULK COLLECT INTO l_ids FROM hr.employees e;\n"
                    + "  FORALL i IN 1 .. l_ids.COUNT DELETE FROM hr.emp_stage s WHERE s.employee_id = l_ids(i);\n"
                    + "  FORALL i IN INDICES OF l_ids INSERT INTO hr.emp_log (employee_id) VALUES (l_ids(i));\n"
                    + "  l_ids(1) := 10;\nEND;"));
            // CALL ... INTO :n gives sstcall. LET with a RESULTSET query gives a variable
            // declaration followed by its select. LET ... CURSOR FOR gives a cursor declaration
            // followed by its select.
            assertEquals("sst_plsql_block; sstvardecl; sstcall; sstvardecl; sstselect customers:R[id, active]; "
                    + "sstcursordecl; sstselect customers:R[id]", check(EDbVendor.dbvsnowflake,
                    "DECLARE\n  n INT;\nBEGIN\n  CALL purge_batch(1000) INTO :n;\n"
                    + "  LET res RESULTSET := (SELECT id FROM customers WHERE active);\n"
                    + "  LET c1 CURSOR FOR SELECT id FROM customers;\nEND;"));
            // INTO STRICT and PERFORM
            assertEquals("sstDoExecuteBlock; sstselect app.users:R[]; sstperform locks:R[name]",
                    check(EDbVendor.dbvpostgresql, "DO $$\nDECLARE n int;\nBEGIN\n"
                    + "  SELECT count(*) INTO STRICT n FROM app.users;\n"
                    + "  PERFORM 1 FROM locks WHERE name = 'nightly' FOR UPDATE;\nEND $$;"));
            // handler bodies
            String handlers = "CREATE PROCEDURE p()\nBEGIN\n"
                    + "  DECLARE EXIT HANDLER FOR SQLEXCEPTION BEGIN INSERT INTO errors (msg) VALUES ('x'); END;\n"
                    + "  DECLARE CONTINUE HANDLER FOR SQLSTATE '23000' INSERT INTO import_errors (id) VALUES (1);\nEND;";
            // In both dialects, the EXIT handler's BEGIN...END appears as a block holding its
            // insert. The CONTINUE handler's single insert follows its declaration directly.
            assertEquals("sstmysqlcreateprocedure; sstmysqldeclare; sstmysqlblock; sstinsert errors:C[msg]; "
                    + "sstmysqldeclare; sstinsert import_errors:C[id]", check(EDbVendor.dbvmysql, handlers));
            assertEquals("sstcreateprocedure; sstdb2handlerdeclaration; sst_plsql_block; sstinsert errors:C[msg]; "
                    + "sstdb2handlerdeclaration; sstinsert import_errors:C[id]",
                    check(EDbVendor.dbvteradata, handlers));
        } finally {
            TBaseType.ENABLE_INTERPRETER = interpreter;
        }
    }

    @Test
    public void scriptControlCaseRepeatAndCursorDeclarationsReportTheirStatements() throws IOException {
        boolean interpreter = TBaseType.ENABLE_INTERPRETER;
        TBaseType.ENABLE_INTERPRETER = true; // as the program runs
        try {
            // BigQuery IF, CASE and loops at the top of a script
            assertEquals("sstvardecl; sstloop; sstinsert ds.run_log:C[msg]; sstset; sstloop; sstdelete ds.a:D[]; "
                    + "sstunknown; sstloop; sstset; sstif; sstdelete ds.staging:D[]; sstinsert ds.run_log:C[msg]; "
                    + "sstloop; sstselect ds.customers:R[id]; sstdelete ds.accounts:D[id]; sstcase; sstdelete ds.t:D[]",
                    check(EDbVendor.dbvbigquery, "DECLARE n INT64 DEFAULT 1;\n"
                    + "WHILE n < 3 DO INSERT INTO ds.run_log (msg) VALUES ('w'); SET n = n + 1; END WHILE;\n"
                    + "LOOP DELETE FROM ds.a WHERE TRUE; BREAK; END LOOP;\n"
                    + "REPEAT SET n = n - 1; UNTIL n = 0 END REPEAT;\n"
                    + "IF n > 3 THEN DELETE FROM ds.staging WHERE TRUE; ELSE INSERT INTO ds.run_log (msg) VALUES (1); "
                    + "END IF;\nFOR rec IN (SELECT id FROM ds.customers) DO DELETE FROM ds.accounts WHERE id = rec.id; "
                    + "END FOR;\nCASE n WHEN 0 THEN DELETE FROM ds.t WHERE TRUE; END CASE;"));
            // CASE statements in bodies
            String caseStatement = "  CASE mode WHEN 'full' THEN DELETE FROM staging_orders; "
                    + "ELSE DELETE FROM staging_orders WHERE loaded = 1; END CASE;\n";
            // Both CASE branches are listed: the first delete has no column, and the second has
            // loaded.
            String branches = "sstcase; sstdelete staging_orders:D[]; sstdelete staging_orders:D[loaded]";
            assertEquals("sstDoExecuteBlock; " + branches, check(EDbVendor.dbvpostgresql,
                    "DO $$\nDECLARE mode text := 'full';\nBEGIN\n" + caseStatement + "END $$;"));
            // In Teradata, the mode parameter is not taken for a column, so the listing matches
            // the PostgreSQL one after the first entry.
            assertEquals("sstcreateprocedure; " + branches, check(EDbVendor.dbvteradata,
                    "CREATE PROCEDURE p(IN mode VARCHAR(10))\nBEGIN\n" + caseStatement + "END;"));
            // REPEAT ... UNTIL ... END REPEAT
            assertEquals("sstmysqlcreateprocedure; sstmysqldeclare; sstloop; sstdelete staging_orders:D[id]; "
                    + "sstmysqlset", check(EDbVendor.dbvmysql, "CREATE PROCEDURE p()\nBEGIN\n"
                    + "  DECLARE n INT DEFAULT 3;\n"
                    + "  REPEAT DELETE FROM staging_orders WHERE id = n; SET n = n - 1; UNTIL n = 0 END REPEAT;\nEND;"));
            // cursor declarations
            assertEquals("sstcreateprocedure; sstcursordecl; sstselect customers:R[id]; sstcursordecl; "
                    + "sstselect customers:R[id]; sstcursordecl; sstselect customers:R[id]; sstcursordecl; "
                    + "sstselect customers:R[id]; sstdelete staging_orders:D[]", check(EDbVendor.dbvredshift,
                    "CREATE PROCEDURE p() AS $$\nDECLARE\n  c1 CURSOR FOR SELECT id FROM customers;\n"
                    + "  c2 NO SCROLL CURSOR FOR SELECT id FROM customers;\n"
                    + "  c3 CURSOR (p text) FOR SELECT id FROM customers;\n  c4 CURSOR IS SELECT id FROM customers;\n"
                    + "BEGIN\n  DELETE FROM staging_orders;\nEND;\n$$ LANGUAGE plpgsql;"));
            assertEquals("sstcreatefunction; sstcursordecl; sstselect customers:R[id]; sstdelete staging_orders:D[]",
                    check(EDbVendor.dbvpostgresql, "CREATE FUNCTION f() RETURNS void AS $$\nDECLARE\n"
                    + "  c CURSOR FOR SELECT id FROM customers;\nBEGIN\n  DELETE FROM staging_orders;\nEND;\n"
                    + "$$ LANGUAGE plpgsql;"));
        } finally {
            TBaseType.ENABLE_INTERPRETER = interpreter;
        }
    }
}
