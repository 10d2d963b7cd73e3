/*
 * Parses Teradata-only statements and checks the wrapper or node each one builds. Wrapped
 * statements are printed back with toString and summarized again through StatementTables, so the
 * printed text must parse again and keep its tables.
 */
package evriro.gsqlparser.stmt;

import static org.junit.Assert.assertEquals;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.TGSqlParser;
import evriro.gsqlparser.nodes.TExpression;
import evriro.gsqlparser.nodes.TTypeName;
import evriro.gsqlparser.stmt.teradata.TTeradataLock;
import evriro.gsqlparser.stmt.teradata.TTeradataUsing;
import org.junit.Test;

public class TeradataStatementsTest {

    private static TGSqlParser parse(String sql) {
        TGSqlParser parser = new TGSqlParser(EDbVendor.dbvteradata);
        parser.sqltext = sql;
        assertEquals(parser.getErrormessage(), 0, parser.parse());
        return parser;
    }

    @Test
    public void lockingWrapsTheStatementItModifies() {
        TTeradataLock lock = (TTeradataLock) parse("LOCKING TABLE emp FOR ACCESS SELECT name FROM emp")
                .sqlstatements.get(0);
        // Reparsing lock.toString() must give the LOCKING wrapper with no table of its own and the
        // SELECT as its child.
        assertEquals(" {emp:Select(name)}", StatementTables.of(EDbVendor.dbvteradata, lock.toString()));
        // The exact class is required, so a subclass of TSelectSqlStatement would fail.
        assertEquals(TSelectSqlStatement.class, lock.getSqlStatement().getClass());
    }

    @Test
    public void usingWrapsTheStatementThatReadsItsNames() {
        TTeradataUsing using = (TTeradataUsing) parse("USING (id INTEGER, name VARCHAR(50)) "
                + "INSERT INTO emp (id, name) VALUES (:id, :name)").sqlstatements.get(0);
        // The two USING names are column definitions, and the INSERT below still links id and
        // name.
        assertEquals(2, using.getColumnDefinitionList().size());
        assertEquals(" {emp:Insert(id,name)}", StatementTables.of(EDbVendor.dbvteradata, using.toString()));
    }

    @Test
    public void selIsSelect() {
        // SEL reads as SELECT; id is linked twice, once from the select list and once from WHERE.
        assertEquals("emp:Select(id,name,id)", StatementTables.of(EDbVendor.dbvteradata,
                "SEL id, name FROM emp WHERE id > 10"));
    }

    @Test
    public void outputFormatPhraseFollowsAnExpression() {
        TSelectSqlStatement select = (TSelectSqlStatement) parse("SELECT sal (FORMAT '$$$,$$9.99'), "
                + "CAST(d AS DATE FORMAT 'YYYY-MM-DD') FROM emp").sqlstatements.get(0);
        TExpression sal = select.getResultColumnList().getResultColumn(0).getExpr();
        // The parenthesised FORMAT phrase attaches to the expression without replacing its
        // operand.
        assertEquals("sal", sal.getObjectOperand().toString());
        assertEquals("FORMAT '$$$,$$9.99'", sal.getOutputFormatPhraseList().getOutputFormatPhrase(0)
                .getDatatypeAttribute().toString());
        // The CAST's FORMAT likewise leaves d a plain column in the summary.
        assertEquals("emp:Select(sal,d)", StatementTables.of(EDbVendor.dbvteradata, select.toString()));
    }

    @Test
    public void dataTypeAttributesFollowAColumnType() {
        TCreateTableSqlStatement create = (TCreateTableSqlStatement) parse("CREATE TABLE emp2 (id INTEGER, "
                + "name VARCHAR(50) TITLE 'Name' FORMAT 'X(50)' NOT CASESPECIFIC)").sqlstatements.get(0);
        TTypeName type = create.getColumnList().elementAt(1).getDatatype();
        // TITLE, FORMAT and NOT CASESPECIFIC are three attributes on the VARCHAR type of column 1,
        // name, so index 2 is the last one.
        assertEquals(3, type.getDatatypeAttributeList().size());
        assertEquals("NOT CASESPECIFIC", type.getDatatypeAttributeList().getDatatypeAttribute(2).toString());
    }
}
