package evriro.gsqlparser.stmt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.TGSqlParser;
import org.junit.Test;

/** Everyday Teradata, DB2 and HANA statements report their tables and columns. */
public class EverydayStatementsTdDb2HanaTest {

    @Test
    public void teradataShortDmlAndTableOptions() {
        assertEquals("t1:Insert(a); t1:Update(a); t1:Delete(a); t2:Create(a)", StatementTables.of(EDbVendor.dbvteradata,
                "INS INTO t1 (a) VALUES (1); UPD t1 SET a = 2; DEL FROM t1 WHERE a = 2;\n"
                        + "CREATE MULTISET TABLE t2, NO FALLBACK, NO BEFORE JOURNAL (a INTEGER) PRIMARY INDEX (a);"));
    }

    @Test
    public void db2RegistersIsolationAndCursorUpdate() {
        assertEquals("SYSIBM.SYSDUMMY1:Select(); t:Select(d); HR.T3:Delete();  { {emp:Select(sal)}} {} "
                + "{emp:Update(sal)}", StatementTables.of(EDbVendor.dbvdb2,
                "SELECT CURRENT TIMESTAMP, CURRENT SCHEMA FROM SYSIBM.SYSDUMMY1;\n"
                        + "SELECT 1 FROM t WHERE d > CURRENT DATE - 1 DAY;\n"
                        + "DELETE FROM HR.T3 WITH CS;\n"
                        + "CREATE PROCEDURE p() LANGUAGE SQL BEGIN DECLARE c1 CURSOR FOR SELECT sal FROM emp; OPEN c1;\n"
                        + "UPDATE emp SET sal = 0 WHERE CURRENT OF c1; END"));
        TGSqlParser parser = new TGSqlParser(EDbVendor.dbvdb2);
        parser.sqltext = "CREATE INDEX ix ON emp (sal)";
        assertEquals(0, parser.parse());
        assertTrue(parser.sqlstatements.get(0) instanceof TCreateIndexSqlStatement);
    }

    @Test
    public void hanaColumnAndRowTables() {
        assertEquals("SCH.T5:Create(ID,NAME); T6:Create(ID)", StatementTables.of(EDbVendor.dbvhana,
                "CREATE COLUMN TABLE SCH.T5 (ID INT, NAME NVARCHAR(10)); CREATE ROW TABLE T6 (ID INT);"));
    }
}
