/*
 * Parses a DAX query with DEFINE, EVALUATE and ORDER BY together with a bare DAX expression. It
 * checks that each becomes its own statement class and reports its table references with their
 * columns.
 */
package evriro.gsqlparser.stmt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.TGSqlParser;
import evriro.gsqlparser.stmt.dax.TDaxEvaluateStmt;
import evriro.gsqlparser.stmt.dax.TDaxExprStmt;
import org.junit.Test;

public class DaxStatementsTest {

    @Test
    public void queryAndExpressionLinkTheirTablesAndColumns() {
        String query = "DEFINE\n  MEASURE 'Sales'[Total] = SUM('Sales'[Amount])\n  VAR low = 10\n"
                + "EVALUATE FILTER(Product, [Price] > low)\nORDER BY Product[Name]";
        TGSqlParser parser = new TGSqlParser(EDbVendor.dbvdax);
        // Joining the two with a semicolon makes one parse yield two statements, the query first.
        parser.sqltext = query + ";\nSUMX('Sales', [Qty])";
        assertEquals(parser.getErrormessage(), 0, parser.parse());
        assertTrue(parser.sqlstatements.get(0) instanceof TDaxEvaluateStmt);
        assertTrue(parser.sqlstatements.get(1) instanceof TDaxExprStmt);
        // Brackets are stripped before comparing; the measure Total and the variable low give no
        // columns, while [Price] inside FILTER is linked to Product.
        assertEquals("'Sales':Unknown(Amount) Product:Unknown(Price) Product:Unknown(Name)",
                StatementTables.of(EDbVendor.dbvdax, query).replaceAll("[\\[\\]]", ""));
        assertEquals("'Sales':Unknown(Qty)",
                StatementTables.of(EDbVendor.dbvdax, "SUMX('Sales', [Qty])").replaceAll("[\\[\\]]", ""));
    }
}
