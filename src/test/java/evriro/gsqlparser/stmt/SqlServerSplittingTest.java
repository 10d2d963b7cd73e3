package evriro.gsqlparser.stmt;

import static org.junit.Assert.assertEquals;

import evriro.gsqlparser.EDbVendor;
import org.junit.Test;

/**
 * SQL Server, Azure SQL and Sybase scripts without semicolons: a line that starts a statement
 * which cannot go on the one before it starts a new one.
 */
public class SqlServerSplittingTest {

    private static final EDbVendor[] VENDORS = {EDbVendor.dbvmssql, EDbVendor.dbvazuresql, EDbVendor.dbvsybase};

    @Test
    public void statementsWithoutSemicolons() {
        for (EDbVendor vendor : VENDORS) {
            // DECLARE and SET name no table, which makes the two empty entries. Each line starts a
            // new statement because it cannot continue the one before.
            assertEquals(vendor.name(), "; ; dbo.t:Select(a,id); dbo.t:Update(a,b)", StatementTables.of(vendor,
                    "DECLARE @x int\n"
                            + "SET @x = 1\n"
                            + "SELECT a FROM dbo.t WHERE id = @x\n"
                            + "UPDATE dbo.t SET a = 2 WHERE b = 3\n"));
        }
    }

    @Test
    public void cursorQueryBeforeOpen() {
        for (EDbVendor vendor : VENDORS) {
            // The cursor's query is a child of DECLARE, and OPEN adds an empty entry after it.
            assertEquals(vendor.name(), " {dbo.t:Select(a)}; ", StatementTables.of(vendor,
                    "DECLARE c CURSOR FOR SELECT a FROM dbo.t\n"
                            + "OPEN c\n"));
        }
    }
}
