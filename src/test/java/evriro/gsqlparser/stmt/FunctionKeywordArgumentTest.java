/*
 * Checks that the date-part keywords day and month are not read as columns, leaving d once per
 * call.
 */
package evriro.gsqlparser.stmt;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import evriro.gsqlparser.EDbVendor;

public class FunctionKeywordArgumentTest {

    @Test
    public void keywordArgumentsOfAFunctionAreNoColumns() {
        assertEquals("dbo.v:Select(d,d)",
                StatementTables.of(EDbVendor.dbvmssql, "select dateadd(day, 1, d), datepart(month, d) from dbo.v"));
    }
}
