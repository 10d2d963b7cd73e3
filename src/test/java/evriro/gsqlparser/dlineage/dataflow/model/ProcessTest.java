/*
 * Builds dataflow model objects from parsed statements and checks what they read from the parse
 * tree. ModelBindingManager holds one current context through a static setter: parse installs a
 * fresh one for the vendor just parsed, and clearContext sets it to null after each test. Before a
 * Process is made, its statement is pushed on the global statement stack. A Process built from a
 * function call reports the pushed insert as its parse object.
 */
package evriro.gsqlparser.dlineage.dataflow.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.After;
import org.junit.Test;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.TGSqlParser;
import evriro.gsqlparser.nodes.TDeclareVariable;
import evriro.gsqlparser.nodes.TFunctionCall;
import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TTable;
import evriro.gsqlparser.stmt.TInsertSqlStatement;
import evriro.gsqlparser.stmt.mssql.TMssqlDeclare;

public class ProcessTest {

    @After
    public void clearContext() {
        ModelBindingManager.set(null);
    }

    private static TGSqlParser parse(EDbVendor vendor, String sql) {
        TGSqlParser parser = new TGSqlParser(vendor);
        parser.sqltext = sql;
        assertEquals(0, parser.parse());
        ModelBindingManager.set(new ModelBindingManager(new ModelBindingManager.Option(vendor), null));
        return parser;
    }

    private static Process process(TCustomSqlStatement stmt) {
        ModelBindingManager.getGlobalStmtStack().push(stmt);
        return new Process(stmt);
    }

    @Test
    public void processReadsStatementCommentAndProcedure() {
        // The key=value pairs in the leading comment become the custom type and the schema of the
        // first statement's process.
        TGSqlParser parser = parse(EDbVendor.dbvoracle, "-- process=etl, schema=hr\n"
                + "insert into t (a) select s.a + 1 from s join u on s.id = u.id;\n"
                + "create procedure p1(x in number) is begin insert into t2 select b from s2; end;");
        Process insert = process(parser.sqlstatements.get(0));
        assertEquals("Insert", insert.getType());
        assertEquals("etl", insert.getCustomType());
        assertEquals("hr", insert.getSchema());
        // A statement outside any routine is reported under the name batchQueries, while the
        // insert inside p1 reports p1.
        assertEquals("batchQueries", insert.getProcedureName());
        assertEquals(1, insert.getTransforms().size());
        // The single transform is the from clause with its join condition, as written.
        assertEquals("from s join u on s.id = u.id", insert.getTransforms().get(0).getCodeString());
        assertEquals(Long.valueOf(2), insert.getEndPosition().first);

        TCustomSqlStatement inner = parser.sqlstatements.get(1).getStatements().get(0);
        Process inProcedure = process(inner);
        assertEquals("Insert", inProcedure.getType());
        assertEquals("p1", inProcedure.getProcedureName());
        // The inner insert has no leading comment, so it has no custom type.
        assertNull(inProcedure.getCustomType());
    }

    @Test
    public void modelObjectsTakePositionsFromTheParsedText() {
        // In "declare @v int = 5" the value 5 sits at column 18, so the property starts at 18 and
        // ends one past it at 19.
        TGSqlParser parser = parse(EDbVendor.dbvmssql, "declare @v int = 5\ninsert into t2 select upper(m.b) from s2 m");
        TMssqlDeclare declare = (TMssqlDeclare) parser.sqlstatements.get(0);
        TDeclareVariable declared = (TDeclareVariable) declare.getVariables().getElement(0);
        Variable variable = new Variable(declare, declared.getVariableName());
        VariableProperty value = new VariableProperty(variable, declared.getVariableName(), declared);
        assertEquals("@v", variable.getName());
        assertEquals(Long.valueOf(18), value.getStartPosition().second);
        assertEquals(Long.valueOf(19), value.getEndPosition().second);

        TInsertSqlStatement insert = (TInsertSqlStatement) parser.sqlstatements.get(1);
        ModelBindingManager.getGlobalStmtStack().push(insert);
        TTable source = insert.getSubQuery().tables.getTable(0);
        QueryTable queryTable = new QueryTable(source);
        assertEquals("m", queryTable.getAlias());
        // The query table's position is that of its alias m at column 42, not that of s2 at column
        // 39.
        assertEquals(Long.valueOf(42), queryTable.getStartPosition().second);
        assertEquals(Long.valueOf(43), queryTable.getEndPosition().second);

        // The relationship element takes its table alias from the alias added by hand to the
        // Table's alias list.
        Table table = new Table(source.getTableName());
        table.getAliasList().add("m");
        TFunctionCall upper = insert.getSubQuery().getResultColumnList().getResultColumn(0).getExpr().getFunctionCall();
        TObjectName column = upper.getArgs().getExpression(0).getObjectOperand();
        TableColumnRelationshipElement element = new TableColumnRelationshipElement(new TableColumn(table, column), 0);
        assertEquals("m", element.getTableAlias());

        Process call = new Process(upper);
        assertEquals("Function Call", call.getType());
        assertEquals(insert, call.getGspObject());
        assertEquals(Long.valueOf(23), call.getStartPosition().second);
    }
}
