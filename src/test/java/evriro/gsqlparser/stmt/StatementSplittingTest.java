/*
 * Feeds multi-statement scripts for many vendors through the parser and checks where each
 * statement ends. Most tests compare against the one-line summary that StatementTables.of builds.
 * In that summary an empty segment between "; " marks a statement with no tables and no children.
 * A segment opening with " {" marks a statement whose only content is nested statements, such as a
 * procedure or a wrapper. Two tests inspect TGSqlParser directly: one checks the GO statement
 * type, the other lets a syntax error stand and checks the next statement.
 */
package evriro.gsqlparser.stmt;

import static org.junit.Assert.assertEquals;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TGSqlParser;
import org.junit.Test;

/** Scripts split into their statements, each with its own tables, in every form a statement ends. */
public class StatementSplittingTest {

    @Test
    public void oracleAlternativeQuotingIsOneString() {
        // Apostrophes inside the q'[...]', Q'{...}', q'!...!' and nq'<...>' literals must not end
        // the string, or the split would not give exactly three statements; emp links no columns
        // because only literals are selected.
        assertEquals("emp:Select(); t2:Select(a); t3:Delete()", StatementTables.of(EDbVendor.dbvoracle,
                "SELECT q'[it's]' s, Q'{a'}' x, q'!b'!' y, nq'<c>' z FROM emp;\nSELECT a FROM t2;\nDELETE FROM t3;"));
    }

    @Test
    public void tsqlStatementsWithoutSemicolons() {
        // Each of these vendors must split on line structure and keywords alone, since the script
        // has no semicolons.
        for (EDbVendor vendor : new EDbVendor[]{EDbVendor.dbvmssql, EDbVendor.dbvazuresql, EDbVendor.dbvsybase}) {
            // The CTE gives c with dbo.a as its child; the procedure has no tables, so it prints "
            // {" and holds one table-less child that nests the CREATE TABLE and the INSERT with
            // its SELECT.
            assertEquals(vendor.name(), "c:Select(id) {dbo.a:Select(id)}; dbo.z:Delete(); "
                    + " { {#s:Create(id)} {#s:Insert(id) {dbo.src:Select(id)}}}", StatementTables.of(vendor,
                    "WITH c AS (SELECT id FROM dbo.a) SELECT id FROM c\nDELETE FROM dbo.z\n"
                            + "CREATE PROCEDURE p AS\nBEGIN\nCREATE TABLE #s (id INT)\n"
                            + "INSERT INTO #s (id) SELECT id FROM dbo.src\nEND"));
        }
    }

    @Test
    public void goEndsTheBatchAsAStatement() {
        TGSqlParser parser = new TGSqlParser(EDbVendor.dbvmssql);
        parser.sqltext = "SELECT a FROM t1\nGO\nSELECT b FROM t2\nGO 2\n";
        assertEquals(0, parser.parse());
        // The statements are SELECT, GO, SELECT, GO 2, so index 3 is the last GO and its repeat
        // count adds no statement.
        assertEquals(ESqlStatementType.sstmssqlgo, parser.sqlstatements.get(3).sqlstatementtype);
        // Each GO shows as an empty segment, which gives the "; ; " in the middle and the trailing
        // "; ".
        assertEquals("t1:Select(a); ; t2:Select(b); ", StatementTables.of(EDbVendor.dbvmssql, parser.sqltext));
    }

    @Test
    public void db2TerminatorEndsStatementsAndSemicolonsEndBodyStatements() {
        // The terminator directive is a statement with no tables, hence the leading ";".
        // Semicolons inside BEGIN...END stay in the procedure, which holds the INSERT (with its
        // SELECT) and the DELETE, while "@" at a line end or alone ends the top-level statements.
        assertEquals(";  {t1:Insert() {t2:Select(a)}} {t3:Delete()}; t4:Select(a); t5:Delete()",
                StatementTables.of(EDbVendor.dbvdb2, "--#SET TERMINATOR @\nCREATE PROCEDURE p1()\nLANGUAGE SQL\nBEGIN\n"
                        + "  INSERT INTO t1 SELECT a FROM t2;\n  DELETE FROM t3;\nEND\n@\n"
                        + "SELECT a FROM t4@\nDELETE FROM t5\n@\n"));
    }

    @Test
    public void eachDaxEvaluateIsAQuery() {
        // DEFINE joins the EVALUATE after it, so three statements come out. Customer appears
        // twice: once as the FILTER table with no columns, and once through Customer[Age].
        assertEquals("Customer:Unknown() Customer:Unknown([Age]); Product:Unknown([Color]); "
                + "Sales:Unknown([Amount]) Product:Unknown([Color],[Total])", StatementTables.of(EDbVendor.dbvdax,
                "EVALUATE FILTER(Customer, Customer[Age] > 30)\nEVALUATE VALUES(Product[Color])\n"
                        + "DEFINE MEASURE Sales[Total] = SUM(Sales[Amount])\n"
                        + "EVALUATE SUMMARIZECOLUMNS(Product[Color], \"T\", [Total])"));
    }

    @Test
    public void teradataLockingModifiesTheNextLine() {
        // With no semicolon after it, LOCKING takes the next line's SELECT as its child and has no
        // table of its own.
        assertEquals(" {sales.txn:Select(a)}; t2:Select(b)", StatementTables.of(EDbVendor.dbvteradata,
                "LOCKING TABLE sales.txn FOR ACCESS\nSELECT a FROM sales.txn;\nSELECT b FROM t2;"));
    }

    @Test
    public void statementAfterASyntaxErrorParses() {
        // Every vendor is tried. The result of parse is not checked because the first statement is
        // invalid, yet statement 1 must still find t1.
        for (EDbVendor vendor : EDbVendor.values()) {
            TGSqlParser parser = new TGSqlParser(vendor);
            parser.sqltext = "select from where;\nselect a from t1;";
            parser.parse();
            assertEquals(vendor.name(), "t1", parser.sqlstatements.get(1).getTables().getTable(0).getFullName());
        }
    }

    @Test
    public void mysqlDelimiterLinesSetTheStatementEnd() {
        // DELIMITER lines yield no statements. Inside each body the semicolon does not end the
        // procedure; "//" or "$$" does, even when written right after END.
        assertEquals(" {t1:Delete(a)};  {t2:Update(b)}; t3:Select(c)", StatementTables.of(EDbVendor.dbvmysql,
                "DELIMITER //\nCREATE PROCEDURE p() BEGIN DELETE FROM t1 WHERE a = 1; END //\nDELIMITER ;\n"
                        + "DELIMITER $$\nCREATE PROCEDURE p2() BEGIN UPDATE t2 SET b = 1; END$$\nDELIMITER ;\n"
                        + "SELECT c FROM t3;"));
    }

    @Test
    public void tsqlTopLevelWhileRunsItsBlock() {
        // WHILE holds a table-less block that holds the INSERT; the SELECT on the next line is a
        // separate statement.
        assertEquals(" { {dbo.V:Insert(C)}}; t9:Select(a)", StatementTables.of(EDbVendor.dbvmssql,
                "WHILE @@FETCH_STATUS = 0 BEGIN INSERT INTO dbo.V (C) VALUES (1); END\nSELECT a FROM t9"));
    }

    @Test
    public void db2TopLevelBeginAtomicReportsItsStatements() {
        assertEquals(" {t1:Insert(a)}", StatementTables.of(EDbVendor.dbvdb2,
                "BEGIN ATOMIC INSERT INTO t1 (a) VALUES (1); END"));
    }

    @Test
    public void teradataMacrosReplaceSetTablesAndBteqCommands() {
        // Nine statements: the macro with its two children, the procedure, the view with its
        // SELECT child and the SET table. After them, each BTEQ dot command ends at its line as an
        // empty segment, including the .IF with its .QUIT.
        assertEquals(" {t1:Delete()} {t2:Insert(a)};  {t1:Delete(a)}; v1:Create(a) {t:Select(a)}; t3:Create(a); ; "
                + "t2:Delete(); ; ; t4:Select(b)", StatementTables.of(EDbVendor.dbvteradata,
                "CREATE MACRO m1 AS ( DELETE FROM t1; INSERT INTO t2 (a) VALUES (1); );\n"
                        + "REPLACE PROCEDURE p1 (IN x INT) BEGIN DELETE FROM t1 WHERE a = :x; END;\n"
                        + "REPLACE VIEW v1 AS SELECT a FROM t;\nCREATE SET TABLE t3 (a INT);\n.SET WIDTH 200\n"
                        + "DELETE FROM t2;\n.IF ERRORCODE <> 0 THEN .QUIT 8\n.LOGON x/y,z\nSELECT b FROM t4;"));
    }

    @Test
    public void sybasePrintTakesItsArguments() {
        // The print statement shows as "{}": its quoted format string and the comma-separated
        // argument stay in it, so the SELECT after it is the block's third child.
        for (EDbVendor vendor : new EDbVendor[]{EDbVendor.dbvsybase, EDbVendor.dbvmssql}) {
            assertEquals(vendor.name(), " { {t1:Delete()} {} {t2:Select(a)}}", StatementTables.of(vendor,
                    "CREATE PROCEDURE p @rows int AS\nBEGIN\nDELETE FROM t1\nprint \"archived %1! rows\", @rows\n"
                            + "SELECT a FROM t2\nEND"));
        }
    }

    @Test
    public void soqlCaseIsAnObjectName() {
        // Case, a keyword in SQL, must read as an object name in SOQL.
        assertEquals("Case:Select(Id); Contact:Select(Id); Lead:Select(Id)", StatementTables.of(EDbVendor.dbvsoql,
                "SELECT Id FROM Case; SELECT Id FROM Contact; SELECT Id FROM Lead;"));
    }
}
