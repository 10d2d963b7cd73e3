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
        assertEquals("emp:Select(); t2:Select(a); t3:Delete()", StatementTables.of(EDbVendor.dbvoracle,
                "SELECT q'[it's]' s, Q'{a'}' x, q'!b'!' y, nq'<c>' z FROM emp;\nSELECT a FROM t2;\nDELETE FROM t3;"));
    }

    @Test
    public void tsqlStatementsWithoutSemicolons() {
        for (EDbVendor vendor : new EDbVendor[]{EDbVendor.dbvmssql, EDbVendor.dbvazuresql, EDbVendor.dbvsybase}) {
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
        assertEquals(ESqlStatementType.sstmssqlgo, parser.sqlstatements.get(3).sqlstatementtype);
        assertEquals("t1:Select(a); ; t2:Select(b); ", StatementTables.of(EDbVendor.dbvmssql, parser.sqltext));
    }

    @Test
    public void db2TerminatorEndsStatementsAndSemicolonsEndBodyStatements() {
        assertEquals(";  {t1:Insert() {t2:Select(a)}} {t3:Delete()}; t4:Select(a); t5:Delete()",
                StatementTables.of(EDbVendor.dbvdb2, "--#SET TERMINATOR @\nCREATE PROCEDURE p1()\nLANGUAGE SQL\nBEGIN\n"
                        + "  INSERT INTO t1 SELECT a FROM t2;\n  DELETE FROM t3;\nEND\n@\n"
                        + "SELECT a FROM t4@\nDELETE FROM t5\n@\n"));
    }

    @Test
    public void eachDaxEvaluateIsAQuery() {
        assertEquals("Customer:Unknown() Customer:Unknown([Age]); Product:Unknown([Color]); "
                + "Sales:Unknown([Amount]) Product:Unknown([Color],[Total])", StatementTables.of(EDbVendor.dbvdax,
                "EVALUATE FILTER(Customer, Customer[Age] > 30)\nEVALUATE VALUES(Product[Color])\n"
                        + "DEFINE MEASURE Sales[Total] = SUM(Sales[Amount])\n"
                        + "EVALUATE SUMMARIZECOLUMNS(Product[Color], \"T\", [Total])"));
    }

    @Test
    public void teradataLockingModifiesTheNextLine() {
        assertEquals(" {sales.txn:Select(a)}; t2:Select(b)", StatementTables.of(EDbVendor.dbvteradata,
                "LOCKING TABLE sales.txn FOR ACCESS\nSELECT a FROM sales.txn;\nSELECT b FROM t2;"));
    }

    @Test
    public void statementAfterASyntaxErrorParses() {
        for (EDbVendor vendor : EDbVendor.values()) {
            TGSqlParser parser = new TGSqlParser(vendor);
            parser.sqltext = "select from where;\nselect a from t1;";
            parser.parse();
            assertEquals(vendor.name(), "t1", parser.sqlstatements.get(1).getTables().getTable(0).getFullName());
        }
    }
}
