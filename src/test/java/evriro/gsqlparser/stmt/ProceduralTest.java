package evriro.gsqlparser.stmt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ETableEffectType;
import evriro.gsqlparser.TBaseType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.TGSqlParser;
import evriro.gsqlparser.nodes.TTable;
import evriro.gsqlparser.stmt.mssql.TMssqlBlock;
import evriro.gsqlparser.stmt.mssql.TMssqlExecute;
import org.junit.Test;

/**
 * Procedures, functions and blocks: their inner statements are parsed with tables and effects,
 * variables and parameters are not taken for columns, and dynamic SQL statements keep the
 * expression they run, which the interpreter evaluates.
 */
public class ProceduralTest {

    private static TGSqlParser parse(EDbVendor vendor, String sql) {
        TGSqlParser parser = new TGSqlParser(vendor);
        parser.sqltext = sql;
        assertEquals(parser.getErrormessage(), 0, parser.parse());
        return parser;
    }

    @Test
    public void oracleProcedureStatementsAreChildren() {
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
    }

    @Test
    public void sqlServerExecKeepsItsSqlText() {
        TGSqlParser parser = parse(EDbVendor.dbvmssql, "CREATE PROCEDURE p @id int AS\n"
                + "BEGIN\n"
                + "  DECLARE @sql nvarchar(100) = N'delete from emp'\n"
                + "  EXEC(@sql)\n"
                + "  EXEC sp_executesql @sql, N'@p int', @p = @id\n"
                + "  EXEC dbo.other @id\n"
                + "END");
        TMssqlBlock block = (TMssqlBlock) ((TCreateProcedureStmt) parser.sqlstatements.get(0)).getBodyStatements().get(0);
        assertEquals(4, block.getBodyStatements().size());
        assertEquals("@sql", ((TMssqlExecute) block.getBodyStatements().get(1)).getSqlExpr().toString());
        assertEquals("@sql", ((TMssqlExecute) block.getBodyStatements().get(2)).getSqlExpr().toString());
        TMssqlExecute call = (TMssqlExecute) block.getBodyStatements().get(3);
        assertEquals("dbo.other", call.getModuleName().toString());
        assertNull(call.getSqlExpr());
    }

    @Test
    public void dollarQuotedBodyIsParsedAgain() {
        TGSqlParser parser = parse(EDbVendor.dbvpostgresql, "\nCREATE FUNCTION f(p_id int) RETURNS void AS $$\n"
                + "DECLARE v_sql text := 'delete from emp';\n"
                + "BEGIN\n"
                + "  UPDATE emp SET sal = 0 WHERE id = p_id;\n"
                + "  EXECUTE v_sql;\n"
                + "END;\n"
                + "$$ LANGUAGE plpgsql;");
        TCustomSqlStatement function = parser.sqlstatements.get(0);
        TCustomSqlStatement update = ((TCreateFunctionStmt) function).getBodyStatements().get(0);
        assertEquals(5, update.getStartToken().lineNo);
        TTable emp = update.getTables().getTable(0);
        assertEquals(ETableEffectType.tetUpdate, emp.getEffectType());
        assertEquals(2, emp.getLinkedColumns().size()); // sal and id; p_id is the parameter
        TExecuteSqlStatement execute = (TExecuteSqlStatement) ((TCreateFunctionStmt) function).getBodyStatements().get(1);
        assertEquals("v_sql", execute.getModuleName().toString());

        // an error inside the body is reported where it is in the file
        TGSqlParser bad = new TGSqlParser(EDbVendor.dbvpostgresql);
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
            assertEquals("delete from t where id = 1 where id = 2", execute.getPreparedSqlText());

            TGSqlParser oracle = parse(EDbVendor.dbvoracle, "declare\n"
                    + "  v_tab varchar2(30) := 'emp';\n"
                    + "begin\n"
                    + "  execute immediate 'drop table ' || v_tab;\n"
                    + "end;");
            TExecImmeStmt exec = (TExecImmeStmt) ((TCommonBlock) oracle.sqlstatements.get(0)).getBodyStatements().get(0);
            assertEquals("[drop table emp]", exec.getEvaluatedDynamicSQLs().toString());
        } finally {
            TBaseType.ENABLE_INTERPRETER = interpreter;
        }
    }

    @Test(timeout = 20000)
    public void interpreterLeavesLoopsWhosePassChangesNothing() {
        boolean interpreter = TBaseType.ENABLE_INTERPRETER;
        TBaseType.ENABLE_INTERPRETER = true;
        try {
            assertEquals(" { {dbo.Log:Delete(created)} { {}}}; dbo.T:Select(id)", StatementTables.of(EDbVendor.dbvmssql,
                    "WHILE 1 = 1\nBEGIN\n  DELETE TOP (1000) FROM dbo.Log WHERE created < 1;\n"
                            + "  IF @@ROWCOUNT = 0 BREAK;\nEND\nSELECT id FROM dbo.T;"));
            assertEquals(" { {log_t:Delete()} {}}; t:Select(a)", StatementTables.of(EDbVendor.dbvoracle,
                    "BEGIN WHILE 1 = 1 LOOP DELETE FROM log_t WHERE ROWNUM <= 1000; EXIT WHEN SQL%ROWCOUNT = 0; "
                            + "END LOOP; END;\n/\nSELECT a FROM t;"));
            TGSqlParser counted = parse(EDbVendor.dbvoracle, "DECLARE i PLS_INTEGER := 0; BEGIN WHILE i < 3 LOOP "
                    + "i := i + 1; EXECUTE IMMEDIATE 'delete from t where id = ' || i; END LOOP; END;");
            TExecImmeStmt exec = (TExecImmeStmt) ((TLoopStmt) ((TCommonBlock) counted.sqlstatements.get(0))
                    .getBodyStatements().get(0)).getBodyStatements().get(1);
            assertEquals("[delete from t where id = 1, delete from t where id = 2, delete from t where id = 3]",
                    exec.getEvaluatedDynamicSQLs().toString());
        } finally {
            TBaseType.ENABLE_INTERPRETER = interpreter;
        }
    }
}
