/*
 * Checks that a syntax error in the middle statement of a script is located by token, line and
 * column, while the statements around it still parse with their tables and columns.
 */
package evriro.gsqlparser.stmt;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.TGSqlParser;
import evriro.gsqlparser.TSyntaxError;

public class SyntaxErrorTest {

    @Test
    public void errorIsReportedAtItsTokenAndTheOtherStatementsParse() {
        TGSqlParser parser = new TGSqlParser(EDbVendor.dbvoracle);
        parser.sqltext = "select a from t;\nselect b, from u;\ndelete from v where c = 1;";
        // parse returns 1 here instead of 0.
        assertEquals(1, parser.parse());
        TSyntaxError error = parser.getSyntaxErrors().get(0);
        assertEquals("from", error.tokentext);
        assertEquals(2, error.lineNo);
        // "select b, " is ten characters long, so "from" starts at column 11, counting from 1.
        assertEquals(11, error.columnNo);
        // The failed statement still takes its place, so the DELETE stays at index 2.
        assertEquals(3, parser.sqlstatements.size());
        assertEquals("v", parser.sqlstatements.get(2).getTables().getTable(0).getFullName());
        assertEquals("c", parser.sqlstatements.get(2).getTables().getTable(0).getLinkedColumns().getObjectName(0).toString());
    }
}
