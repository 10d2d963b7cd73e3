/*
 * Each test parses a routine and compares the StatementTables.of output, in which braced groups
 * follow the nesting of the routine, CASE and loop bodies.
 */
package evriro.gsqlparser.stmt;

import static org.junit.Assert.assertEquals;

import evriro.gsqlparser.EDbVendor;
import org.junit.Test;

/**
 * CASE statements in PL/SQL and MySQL routines and PL/SQL cursor FOR loops parse, their
 * statements and the cursor's query reporting their tables.
 */
public class CaseStatementCursorLoopTest {

    @Test
    public void caseStatementsParseInPlsqlAndMysql() {
        // Both branches of the CASE on p_x report emp, the DELETE with its WHERE column sal.
        assertEquals(" { {emp:Update(sal)} {emp:Delete(sal)}}",
                StatementTables.of(EDbVendor.dbvoracle, "CREATE PROCEDURE q(p_x NUMBER) IS\n"
                        + "BEGIN\n"
                        + "  CASE p_x\n"
                        + "    WHEN 1 THEN UPDATE emp SET sal = 1;\n"
                        + "    ELSE DELETE FROM emp WHERE sal = 0;\n"
                        + "  END CASE;\n"
                        + "END;"));
        // The SELECT after the MySQL procedure comes out as its own statement after a semicolon,
        // so END CASE and END close the routine where they should.
        assertEquals(" { {t_log:Insert()} {t_log:Delete(id)}}; dept:Select(id)",
                StatementTables.of(EDbVendor.dbvmysql, "CREATE PROCEDURE p(IN v INT)\n"
                        + "BEGIN\n"
                        + "  CASE v\n"
                        + "    WHEN 0 THEN INSERT INTO t_log VALUES (0);\n"
                        + "    ELSE DELETE FROM t_log WHERE id = 1;\n"
                        + "  END CASE;\n"
                        + "END;\n"
                        + "SELECT id FROM dept;"));
    }

    @Test
    public void cursorForLoopParsesAndItsCursorReportsItsTable() {
        // The cursor's query reports its WHERE column deptno with ename, and the loop body's
        // insert appears as a separate group.
        assertEquals(" { {emp:Select(ename,deptno)}} { {t_log:Insert(n)}}",
                StatementTables.of(EDbVendor.dbvoracle, "CREATE PROCEDURE q IS\n"
                        + "  CURSOR c IS SELECT ename FROM emp WHERE deptno = 10;\n"
                        + "BEGIN\n"
                        + "  FOR r IN c LOOP\n"
                        + "    INSERT INTO t_log (n) VALUES (1);\n"
                        + "  END LOOP;\n"
                        + "END;"));
    }
}
