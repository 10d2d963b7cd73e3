/*
 * Parses MDX with the dbvmdx vendor and checks the statement classes a script yields, the name a
 * created member holds, and the size of a scope's body. It also checks which cubes
 * StatementTables.of reports. A second test checks that CREATE MEASURE splits into table and
 * measure names and parses its right side as a DAX expression tree.
 */
package evriro.gsqlparser.stmt;

import static org.junit.Assert.assertEquals;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.TGSqlParser;
import evriro.gsqlparser.nodes.TExpression;
import evriro.gsqlparser.nodes.mdx.TMdxScopeNode;
import evriro.gsqlparser.stmt.mdx.TMdxCreateMeasure;
import evriro.gsqlparser.stmt.mdx.TMdxCreateMember;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class MdxStatementsTest {

    /**
     * Fails with the parser's error message on any nonzero parse result, so later casts run only
     * on a clean parse.
     */
    private static TGSqlParser parse(String mdx) {
        TGSqlParser parser = new TGSqlParser(EDbVendor.dbvmdx);
        parser.sqltext = mdx;
        assertEquals(parser.getErrormessage(), 0, parser.parse());
        return parser;
    }

    @Test
    public void scriptStatementsReachTheirClassesAndSelectReadsTheCube() {
        TGSqlParser parser = parse("SELECT NON EMPTY {[Measures].[Sales]} ON COLUMNS,\n"
                + "[Product].[Category].Members ON ROWS FROM [Adventure Works] WHERE ([Date].[Year].&[2008]);\n"
                + "WITH MEMBER [Measures].[Profit] AS [Measures].[Sales] - [Measures].[Cost], FORMAT_STRING = '#'\n"
                + "SELECT {[Measures].[Profit]} ON 0 FROM [Sales Cube];\n"
                + "CREATE MEMBER CURRENTCUBE.[Measures].[Margin] AS [Measures].[Sales] * 0.1;\n"
                + "CREATE SET CURRENTCUBE.[Top] AS TopCount([Product].[Product].Members, 10, [Measures].[Sales]);\n"
                + "SCOPE ([Measures].[Sales]); THIS = [Measures].[Sales] * 1.1; END SCOPE;\n"
                + "DROP MEMBER CURRENTCUBE.[Measures].[Margin];\n"
                + "CALL ASSP.ClearCache()");
        List<String> classes = new ArrayList<String>();
        for (int i = 0; i < parser.sqlstatements.size(); i++) {
            classes.add(parser.sqlstatements.get(i).getClass().getSimpleName());
        }
        // Seven statements for seven script entries; the WITH MEMBER query stays a TMdxSelect.
        assertEquals(Arrays.asList("TMdxSelect", "TMdxSelect", "TMdxCreateMember", "TMdxCreateSet", "TMdxScope",
                "TMdxDropMember", "TMdxCall"), classes);
        // The member name keeps its CURRENTCUBE prefix and brackets.
        assertEquals("CURRENTCUBE.[Measures].[Margin]",
                ((TMdxCreateMember) parser.sqlstatements.get(2)).getSpecification().getNameNode().toString());
        // The scope's root node holds one inner statement, the THIS assignment.
        assertEquals(1, ((TMdxScopeNode) parser.sqlstatements.get(4).rootNode).getStatementList().size());
        // Cubes render as tables of kind Unknown. The second query's FROM is a subselect, so only
        // the inner [Sales Cube] is reported.
        assertEquals("[Adventure Works]:Unknown(); [Sales Cube]:Unknown()", StatementTables.of(EDbVendor.dbvmdx,
                "SELECT [Measures].[Sales] ON 0 FROM [Adventure Works];"
                        + " SELECT {} ON 0 FROM (SELECT [x] ON 0 FROM [Sales Cube])"));
    }

    @Test
    public void createMeasureParsesItsExpressionAsDax() {
        TMdxCreateMeasure measure = (TMdxCreateMeasure) parse(
                "CREATE MEASURE 'Sales'[Total Sales] = SUM('Sales'[Amount]) * 2;").sqlstatements.get(0);
        // The table name keeps its single quotes, and the measure name keeps its brackets.
        assertEquals("'Sales'", measure.getTableName());
        assertEquals("[Total Sales]", measure.getMeasureName());
        TExpression dax = measure.getDaxExpression();
        // The DAX text after the equals sign is kept without the trailing semicolon.
        assertEquals("SUM('Sales'[Amount]) * 2", dax.toString());
        // The multiplication's left operand is the SUM call, so the expression was parsed into a
        // tree.
        assertEquals("SUM", dax.getLeftOperand().getFunctionCall().getFunctionName().toString());
    }
}
