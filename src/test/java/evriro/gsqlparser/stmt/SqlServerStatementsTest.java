/*
 * One script of twenty statements is parsed under SQL Server and Sybase, both at top level and
 * inside a procedure's BEGIN ... END. describe turns each parsed statement into a line with its
 * class name and selected fields. Both tests compare those lines with one EXPECTED list, so
 * STATEMENTS and EXPECTED must stay in step line for line.
 */
package evriro.gsqlparser.stmt;

import static org.junit.Assert.assertEquals;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.TGSqlParser;
import evriro.gsqlparser.TStatementList;
import evriro.gsqlparser.stmt.mssql.TMssqlEndConversation;
import evriro.gsqlparser.stmt.mssql.TMssqlExecuteAs;
import evriro.gsqlparser.stmt.mssql.TMssqlFetch;
import evriro.gsqlparser.stmt.mssql.TMssqlGoTo;
import evriro.gsqlparser.stmt.mssql.TMssqlOpen;
import evriro.gsqlparser.stmt.mssql.TMssqlPrint;
import evriro.gsqlparser.stmt.mssql.TMssqlRaiserror;
import evriro.gsqlparser.stmt.mssql.TMssqlReturn;
import evriro.gsqlparser.stmt.mssql.TMssqlRevert;
import evriro.gsqlparser.stmt.mssql.TMssqlRollback;
import evriro.gsqlparser.stmt.mssql.TMssqlSaveTran;
import evriro.gsqlparser.stmt.mssql.TMssqlSendOnConversation;
import evriro.gsqlparser.stmt.mssql.TMssqlSetRowCount;
import evriro.gsqlparser.stmt.mssql.TMssqlThrow;
import evriro.gsqlparser.stmt.mssql.TMssqlUpdateText;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

/**
 * SQL Server and Sybase statements reach their own classes, at the top of a script and in a
 * procedure body, and each class fills its fields from the node the grammar built.
 */
public class SqlServerStatementsTest {

    /**
     * There are no semicolons, so each statement begins on its own line. The error_handler: line
     * becomes a statement of its own, which is why EXPECTED has a TMssqlLabel between GOTO and
     * OPEN.
     */
    private static final String STATEMENTS = "RAISERROR('Invalid id %d', 16, 1, @id)\n"
            + "THROW 51000, 'Record does not exist.', 1\n"
            + "PRINT 'done'\n"
            + "GOTO error_handler\n"
            + "error_handler:\n"
            + "OPEN emp_cursor\n"
            + "FETCH NEXT FROM emp_cursor INTO @name, @id\n"
            + "ROLLBACK TRANSACTION tran1\n"
            + "SAVE TRAN sp1\n"
            + "EXECUTE AS USER = 'bob' WITH NO REVERT\n"
            + "REVERT WITH COOKIE = @cookie\n"
            + "SET ROWCOUNT 100\n"
            + "UPDATE STATISTICS dbo.emp\n"
            + "UPDATETEXT pub_info.pr_info @ptrval 88 1 'b'\n"
            + "WAITFOR DELAY '00:00:05'\n"
            + "GRANT SELECT ON dbo.emp TO bob\n"
            + "END CONVERSATION @dialog_handle\n"
            + "SEND ON CONVERSATION @dialog_handle MESSAGE TYPE [//Demo/Request] (@msg)\n"
            + "RECONFIGURE WITH OVERRIDE\n"
            + "RETURN 1\n";

    /**
     * One line per statement, in script order. Classes that describe has no branch for, such as
     * TMssqlLabel, TMssqlGrant or TReconfigure, appear by class name alone.
     */
    private static final List<String> EXPECTED = Arrays.asList(
            "TMssqlRaiserror 'Invalid id %d' 16 1 @id",
            "TMssqlThrow 51000 'Record does not exist.' 1",
            "TMssqlPrint 'done'",
            "TMssqlGoTo error_handler",
            "TMssqlLabel",
            "TMssqlOpen emp_cursor",
            "TMssqlFetch emp_cursor @name,@id",
            "TMssqlRollback tran1 TRANSACTION",
            "TMssqlSaveTran sp1 TRAN",
            "TMssqlExecuteAs eaoUser 'bob' true",
            "TMssqlRevert @cookie",
            "TMssqlSetRowCount 100",
            "TMssqlUpdateStatistics",
            "TMssqlUpdateText pub_info.pr_info @ptrval",
            "TMssqlWaitFor",
            "TMssqlGrant",
            "TMssqlEndConversation @dialog_handle",
            "TMssqlSendOnConversation @dialog_handle",
            "TReconfigure",
            "TMssqlReturn 1");

    /**
     * Fails the test with the parser's message unless parse returns 0, so callers can read
     * sqlstatements directly.
     */
    private static TGSqlParser parse(EDbVendor vendor, String sql) {
        TGSqlParser parser = new TGSqlParser(vendor);
        parser.sqltext = sql;
        assertEquals(parser.getErrormessage(), 0, parser.parse());
        return parser;
    }

    /** The class of each statement and the fields it filled. */
    private static List<String> describe(TStatementList statements) {
        // Builds one line per statement, in the order the list yields them.
        List<String> result = new ArrayList<String>();
        for (TCustomSqlStatement stmt : statements) {
            List<Object> parts = new ArrayList<Object>();
            // The simple name keeps the expected lines free of package names.
            parts.add(stmt.getClass().getSimpleName());
            if (stmt instanceof TMssqlRaiserror) {
                TMssqlRaiserror s = (TMssqlRaiserror) stmt;
                // Arrays.asList keeps null getter results as elements, and String.valueOf later
                // prints them as null rather than dropping them.
                parts.addAll(Arrays.asList(s.getMessageText(), s.getSeverity(), s.getState(), s.getArgs()));
            } else if (stmt instanceof TMssqlThrow) {
                TMssqlThrow s = (TMssqlThrow) stmt;
                parts.addAll(Arrays.asList(s.getErrorCode(), s.getErrorMessage(), s.getErrorState()));
            } else if (stmt instanceof TMssqlPrint) {
                parts.add(((TMssqlPrint) stmt).getMessages());
            } else if (stmt instanceof TMssqlGoTo) {
                parts.add(((TMssqlGoTo) stmt).getLabel());
            } else if (stmt instanceof TMssqlOpen) {
                parts.add(((TMssqlOpen) stmt).getCursorName());
            } else if (stmt instanceof TMssqlFetch) {
                parts.add(((TMssqlFetch) stmt).getCursorName());
                parts.add(((TMssqlFetch) stmt).getVariableNames());
            } else if (stmt instanceof TMssqlRollback) {
                parts.add(((TMssqlRollback) stmt).getTransactionName());
                parts.add(((TMssqlRollback) stmt).getTrans_or_work());
            } else if (stmt instanceof TMssqlSaveTran) {
                parts.add(((TMssqlSaveTran) stmt).getTransactionName());
                parts.add(((TMssqlSaveTran) stmt).getTrans_or_work());
            } else if (stmt instanceof TMssqlExecuteAs) {
                TMssqlExecuteAs s = (TMssqlExecuteAs) stmt;
                parts.addAll(Arrays.asList(s.getExecuteAsOption(), s.getLoginName(), s.isNoRevert()));
            } else if (stmt instanceof TMssqlRevert) {
                parts.add(((TMssqlRevert) stmt).getCookie());
            } else if (stmt instanceof TMssqlSetRowCount) {
                parts.add(((TMssqlSetRowCount) stmt).getNumberExpr());
            } else if (stmt instanceof TMssqlUpdateText) {
                parts.add(((TMssqlUpdateText) stmt).getDestColumnName());
                parts.add(((TMssqlUpdateText) stmt).getDestTextPtr());
            } else if (stmt instanceof TMssqlEndConversation) {
                parts.add(((TMssqlEndConversation) stmt).getConversationHandle());
            } else if (stmt instanceof TMssqlSendOnConversation) {
                parts.add(((TMssqlSendOnConversation) stmt).getConversationHandle());
            } else if (stmt instanceof TMssqlReturn) {
                parts.add(((TMssqlReturn) stmt).getReturnExpr());
            }
            StringBuilder sb = new StringBuilder();
            for (Object part : parts) {
                // Parts are joined by single spaces with no leading space, because a space is
                // added only once the builder holds text.
                if (sb.length() > 0) sb.append(' ');
                // String.valueOf prints a null field as null. Dropping ", " compacts list-valued
                // fields: a variable list that prints as @name, @id becomes @name,@id, as EXPECTED
                // shows.
                sb.append(String.valueOf(part).replace(", ", ","));
            }
            result.add(sb.toString());
        }
        return result;
    }

    @Test
    public void statementsOfAScript() {
        for (EDbVendor vendor : new EDbVendor[]{EDbVendor.dbvmssql, EDbVendor.dbvsybase}) {
            // The vendor name is the failure message. The lists are compared element by element in
            // order, so one missing or extra statement shifts every line after it.
            assertEquals(vendor.name(), EXPECTED, describe(parse(vendor, STATEMENTS).sqlstatements));
        }
    }

    @Test
    public void statementsOfAProcedureBody() {
        for (EDbVendor vendor : new EDbVendor[]{EDbVendor.dbvmssql, EDbVendor.dbvsybase}) {
            // @id is declared as a parameter here, which RAISERROR and FETCH in the body refer to.
            TGSqlParser parser = parse(vendor, "CREATE PROCEDURE dbo.p @id int AS\nBEGIN\n" + STATEMENTS + "END\n");
            TCreateProcedureStmt procedure = (TCreateProcedureStmt) parser.sqlstatements.get(0);
            // The procedure's only body statement is the BEGIN ... END block, whose own body list
            // holds the twenty statements.
            TBlockSqlStatement block = (TBlockSqlStatement) procedure.getBodyStatements().get(0);
            assertEquals(vendor.name(), EXPECTED, describe(block.getBodyStatements()));
        }
    }
}
