/*
 * Every test has a 20-second timeout, so a parser that loops on a body statement fails instead of
 * running forever. One test summarises bodies holding BEGIN TRANSACTION, RAISERROR and CREATE
 * INDEX without semicolons. Another checks where an unreadable statement is reported and that
 * parsing resumes after it. The last checks the hint for an IF with no statement after it.
 */
package evriro.gsqlparser.stmt;

import static org.junit.Assert.assertEquals;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.TGSqlParser;
import org.junit.Test;

/**
 * Body statements that start their line with a word the grammar has no rule for end, and what the
 * grammar cannot read in a body is a syntax error while the statements after it still parse.
 */
public class SqlServerHangTest {

    /**
     * The dialects looped over by the first two tests; the last test uses SQL Server alone.
     */
    private static final EDbVendor[] VENDORS = {EDbVendor.dbvmssql, EDbVendor.dbvazuresql, EDbVendor.dbvsybase};

    @Test(timeout = 20000)
    public void bodyStatementsWithoutRulesEnd() {
        for (EDbVendor vendor : VENDORS) {
            // The procedure's BEGIN block holds four children, and only the SELECT shows a table;
            // the CREATE INDEX lists none. GO gives an empty statement. The trailing block repeats
            // the pattern with UPDATE dbo.u.
            assertEquals(vendor.name(), " { {} {} {} {dbo.t:Select(a)}}; ;  {} {} {} {dbo.u:Update(b)}",
                    StatementTables.of(vendor, "CREATE PROCEDURE p AS\n"
                            + "BEGIN\n"
                            + "  BEGIN TRANSACTION\n"
                            + "  RAISERROR('x', 16, 1)\n"
                            + "  CREATE INDEX ix ON dbo.t (a)\n"
                            + "  SELECT a FROM dbo.t\n"
                            + "END\n"
                            + "GO\n"
                            + "BEGIN\n"
                            + "  BEGIN TRANSACTION\n"
                            + "  CREATE INDEX ix ON dbo.u (b)\n"
                            + "  RAISERROR('x', 16, 1)\n"
                            + "  UPDATE dbo.u SET b = 1\n"
                            + "END\n"));
        }
    }

    @Test(timeout = 20000)
    public void unreadableBodyStatementIsAnError() {
        for (EDbVendor vendor : VENDORS) {
            TGSqlParser parser = new TGSqlParser(vendor);
            parser.sqltext = "CREATE PROCEDURE p AS\n"
                    + "BEGIN\n"
                    + "  RAISERROR('x' 16, 1)\n"
                    + "  SELECT a FROM dbo.t\n"
                    + "END\n"
                    + "SELECT b FROM dbo.u\n";
            parser.parse();
            assertEquals(vendor.name(), 3, parser.getSyntaxErrors().get(0).lineNo);
            assertEquals(17, parser.getSyntaxErrors().get(0).columnNo);
            // The SELECT after END is statement 1, so the statements after the error still parse.
            assertEquals("dbo.u", parser.sqlstatements.get(1).getTables().getTable(0).getFullName());
        }
    }

    @Test(timeout = 20000)
    public void controlStatementWithoutBodyIsASyntaxError() {
        TGSqlParser parser = new TGSqlParser(EDbVendor.dbvmssql);
        parser.sqltext = "IF @x = 1\n";
        // IF with no statement after it makes parse return 1, and the first syntax error's hint
        // says a statement was expected.
        assertEquals(1, parser.parse());
        assertEquals("syntax error: statement expected", parser.getSyntaxErrors().get(0).hint);
    }
}
