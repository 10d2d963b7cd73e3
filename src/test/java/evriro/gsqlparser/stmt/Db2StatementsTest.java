/*
 * PROCEDURE holds one of each SQL PL statement under test. The tests list the classes of its body,
 * read fields from chosen statements by position and compare the StatementTables.of output. The
 * classes helper descends only into loop bodies. Top-level statements are parsed in a separate
 * script, using the same parse helper, which asserts a clean parse.
 */
package evriro.gsqlparser.stmt;

import static org.junit.Assert.assertEquals;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.TGSqlParser;
import evriro.gsqlparser.TStatementList;
import evriro.gsqlparser.stmt.db2.TDb2FetchCursorStmt;
import evriro.gsqlparser.stmt.db2.TDb2GotoStmt;
import evriro.gsqlparser.stmt.db2.TDb2HandlerDeclaration;
import evriro.gsqlparser.stmt.db2.TDb2LoopStmt;
import evriro.gsqlparser.stmt.db2.TDb2OpenCursorStmt;
import evriro.gsqlparser.stmt.db2.TDb2StatementDeclaration;
import org.junit.Test;

/**
 * DB2 statements, in an SQL PL procedure and at the top, reach their own classes, which fill
 * their fields and tables from the nodes the grammar builds.
 */
public class Db2StatementsTest {

    /**
     * Tests reach body statements by index, e.g. body.get(2) is the STATEMENT declaration, so
     * moving or adding a statement shifts every index.
     */
    private static final String PROCEDURE = "CREATE PROCEDURE raise_all (IN pct DECIMAL(5,2))\n"
            + "LANGUAGE SQL\n"
            + "BEGIN\n"
            + "  DECLARE v_total, v_count INTEGER DEFAULT 0;\n"
            + "  DECLARE SQLSTATE CHAR(5) DEFAULT '00000';\n"
            + "  DECLARE s1, s2 STATEMENT;\n"
            + "  DECLARE c1 CURSOR WITH HOLD FOR SELECT empno FROM employee WHERE workdept = 'D11';\n"
            + "  DECLARE CONTINUE HANDLER FOR NOT FOUND SET at_end = 1;\n"
            + "  OPEN c1;\n"
            + "  fetch_loop: LOOP\n"
            + "    FETCH c1 INTO v_empno;\n"
            + "    IF at_end = 1 THEN\n"
            + "      LEAVE fetch_loop;\n"
            + "    END IF;\n"
            + "    SET v_total = v_total + 1;\n"
            + "    ITERATE fetch_loop;\n"
            + "  END LOOP fetch_loop;\n"
            + "  VALUES CURRENT DATE INTO v_today;\n"
            + "  GOTO fail_exit;\n"
            + "  fail_exit:\n"
            + "  UPDATE employee SET salary = salary * (1 + pct / 100) WHERE bonus < v_count;\n"
            + "END";

    private static TGSqlParser parse(String sql) {
        TGSqlParser parser = new TGSqlParser(EDbVendor.dbvdb2);
        parser.sqltext = sql;
        assertEquals(parser.getErrormessage(), 0, parser.parse());
        return parser;
    }

    /** The simple class names of the statements, a block's body in brackets after it. */
    private static String classes(TStatementList statements) {
        StringBuilder sb = new StringBuilder();
        for (TCustomSqlStatement stmt : statements) {
            if (sb.length() > 0) sb.append(' ');
            sb.append(stmt.getClass().getSimpleName());
            // An IF's branches are not expanded, so LEAVE stays hidden inside the single TIfStmt.
            if (stmt instanceof TDb2LoopStmt) sb.append('[').append(classes(((TDb2LoopStmt) stmt).getBodyStatements())).append(']');
        }
        return sb.toString();
    }

    @Test
    public void procedureStatementsReachTheirClasses() {
        TStatementList body = ((TCreateProcedureStmt) parse(PROCEDURE).sqlstatements.get(0)).getBodyStatements();
        // The label fail_exit: adds no entry of its own, so the UPDATE directly follows
        // TDb2GotoStmt.
        assertEquals("TDb2SqlVariableDeclaration TDb2ReturnCodesDeclaration TDb2StatementDeclaration "
                + "TDb2DeclareCursorStatement TDb2HandlerDeclaration TDb2OpenCursorStmt "
                + "TDb2LoopStmt[TDb2FetchCursorStmt TIfStmt TDb2SetVariableStmt TDb2IterateStmt] "
                + "TDb2ValuesIntoStmt TDb2GotoStmt TUpdateSqlStatement", classes(body));
        // s1 and s2 are the two declared statement names.
        assertEquals(2, ((TDb2StatementDeclaration) body.get(2)).getVariables().size());
        assertEquals("SET at_end = 1", ((TDb2HandlerDeclaration) body.get(4)).getStmt().toString());
        assertEquals("c1", ((TDb2OpenCursorStmt) body.get(5)).getCursorName().toString());
        TDb2FetchCursorStmt fetch = (TDb2FetchCursorStmt) ((TDb2LoopStmt) body.get(6)).getBodyStatements().get(0);
        // The variable list prints as v_empno.
        assertEquals("c1 INTO v_empno", fetch.getCursorName() + " INTO " + fetch.getVariableNames());
        assertEquals("fail_exit", ((TDb2GotoStmt) body.get(8)).getLabelName().toString());
    }

    /** The cursor's query reports its table; the declared variable v_count is no column. */
    @Test
    public void cursorQueryReportsItsTable() {
        // One braced group per body statement, in the order of the class list; only the cursor
        // query and the final UPDATE name tables, and pct and v_count are not columns.
        assertEquals(" {} {} {} { {employee:Select(empno,workdept)}} { {}} {} { {} { {}} {} {}} {} {}"
                + " {employee:Update(salary,salary,bonus)}", StatementTables.of(EDbVendor.dbvdb2, PROCEDURE));
    }

    @Test
    public void topLevelStatementsReachTheirClasses() {
        // Outside a procedure, FETCH writes into the host variable :v_a.
        TGSqlParser parser = parse("DECLARE c2 CURSOR FOR SELECT a FROM dept;\n"
                + "OPEN c2;\n"
                + "FETCH c2 INTO :v_a;\n"
                + "SET CURRENT SCHEMA = 'PAYROLL';\n"
                + "RUNSTATS ON TABLE db2inst1.employee WITH DISTRIBUTION AND DETAILED INDEXES ALL;\n"
                + "SELECT id FROM FINAL TABLE (INSERT INTO orders (item) VALUES ('x'));");
        // A SELECT over FINAL TABLE stays a TSelectSqlStatement.
        assertEquals("TDb2DeclareCursorStatement TDb2OpenCursorStmt TDb2FetchCursorStmt TDb2SetStmt TRunStats "
                + "TSelectSqlStatement", classes(parser.sqlstatements));
    }

    @Test
    public void finalTableReportsTheInsertedTable() {
        // The FINAL TABLE source has no name, so Select(id) has an empty table name, followed by
        // the inner insert's group.
        assertEquals(":Select(id) {orders:Insert(item)}", StatementTables.of(EDbVendor.dbvdb2,
                "SELECT id FROM FINAL TABLE (INSERT INTO orders (item) VALUES ('x'))"));
    }
}
