/*
 * Tests TGSqlParser at two levels. Tokenizing a file without parsing is checked for each token's
 * code, type, line and column. Whole Oracle, PostgreSQL and SQL Server scripts are parsed and only
 * the sequence of statement types is compared. The shared TSingletonParser is asked about one text
 * under two vendors and is expected to give each vendor its own answer.
 */
package evriro.gsqlparser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class TGSqlParserTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void tokensOfAFileHaveTheirCodesTypesAndPositions() throws Exception {
        File file = folder.newFile("mixed.sql");
        // Columns count characters from 1, and é counts as one even though the file is written as
        // UTF-8: the literal fills columns 18 to 26, so 12 starts at 29 and t at 37.
        String sql = "-- note\nselect \"My Col\", 'it''s é', 12 from t\nwhere v := 1.5; /* end */";
        Files.write(file.toPath(), sql.getBytes(StandardCharsets.UTF_8));
        TGSqlParser parser = new TGSqlParser(EDbVendor.dbvoracle);
        parser.sqlfilename = file.getPath();
        parser.tokenizeSqltext();
        TSourceTokenList tokens = parser.sourcetokenlist;

        assertToken(tokens, "-- note", TBaseType.cmtdoublehyphen, ETokenType.ttsimplecomment, 1, 1);
        assertToken(tokens, "select", TBaseType.rrw_select, ETokenType.ttkeyword, 2, 1);
        assertToken(tokens, "\"My Col\"", TBaseType.ident, ETokenType.ttdqstring, 2, 8);
        // Literals are checked by code, and their token type is expected to be null.
        assertToken(tokens, "'it''s é'", TBaseType.sconst, null, 2, 18);
        assertToken(tokens, "12", TBaseType.iconst, null, 2, 29);
        assertToken(tokens, "t", TBaseType.ident, ETokenType.ttidentifier, 2, 37);
        assertToken(tokens, ":=", TBaseType.assign_sign, null, 3, 9);
        assertToken(tokens, "1.5", TBaseType.fconst, null, 3, 12);
        assertToken(tokens, ";", ';', ETokenType.ttsemicolon, 3, 15);
        assertToken(tokens, "/* end */", TBaseType.cmtslashstar, ETokenType.ttbracketedcomment, 3, 17);
        // The last token is the closing comment. It knows its own index and its list, and its
        // offset is a zero-based character index, here the text length minus the comment's nine
        // characters.
        TSourceToken last = tokens.get(tokens.size() - 1);
        assertEquals(tokens.size() - 1, last.posinlist);
        assertSame(tokens, last.container);
        assertEquals(sql.length() - "/* end */".length(), last.offset);
    }

    @Test
    public void scriptsSplitIntoStatementsOfTheirKind() {
        // Only the procedure and the select after the slash line come out as top-level statements,
        // and nothing from the procedure body is listed separately.
        assertStatements(EDbVendor.dbvoracle, "create or replace procedure p is\n  v number;\nbegin\n"
                        + "  v := case when v > 0 then 1 else 2 end;\n  delete from emp where id = v;\nend;\n/\n"
                        + "select a from t;\n",
                ESqlStatementType.sstplsql_createprocedure, ESqlStatementType.sstselect);
        assertStatements(EDbVendor.dbvpostgresql, "do $$ begin delete from t; end $$;\ninsert into t values (1);",
                ESqlStatementType.sstDoExecuteBlock, ESqlStatementType.sstinsert);
        // SQL Server statements need no semicolons and go is a statement of its own. The eight
        // types expected are the procedure, go, declare, update, if, select, a bare begin-end
        // block and a last if.
        assertStatements(EDbVendor.dbvmssql, "create procedure p as\nbegin try\n  select 1; select 2;\nend try\n"
                        + "begin catch\n  select 3;\nend catch\ngo\n"
                        + "declare @s int\nupdate t\nset a = @s\nif @s = 1\nbegin\n  delete from t\nend\nselect a from t\n"
                        + "begin\n  select 1\nend\nif @s = 2\n  delete from t",
                ESqlStatementType.sstmssqlcreateprocedure, ESqlStatementType.sstmssqlgo,
                ESqlStatementType.sstmssqldeclare, ESqlStatementType.sstupdate, ESqlStatementType.sstmssqlif,
                ESqlStatementType.sstselect, ESqlStatementType.sstmssqlblock, ESqlStatementType.sstmssqlif);
    }

    @Test
    public void sharedParsersKeepEachDialectApart() {
        // The text is unknown to ANSI but an if statement to SQL Server, so both answers from the
        // one shared parser show the vendors kept apart.
        String sql = "if @s = 1 delete from t";
        assertEquals(ESqlStatementType.sstunknown,
                TSingletonParser.getInstance().getStmts(EDbVendor.dbvansi, sql).get(0).sqlstatementtype);
        assertEquals(ESqlStatementType.sstmssqlif,
                TSingletonParser.getInstance().getStmts(EDbVendor.dbvmssql, sql).get(0).sqlstatementtype);
    }

    /**
     * Checks the first token whose text matches exactly, and uses that text as each assertion
     * message so a failure names the token.
     */
    private static void assertToken(TSourceTokenList tokens, String text, int code, ETokenType type, long line,
                                    long column) {
        for (TSourceToken st : tokens) {
            if (st.astext.equals(text)) {
                assertEquals(text, code, st.tokencode);
                assertEquals(text, type, st.tokentype);
                assertEquals(text, line, st.lineNo);
                assertEquals(text, column, st.columnNo);
                return;
            }
        }
        throw new AssertionError("no token " + text);
    }

    /** The statement types in order, whether or not each statement parsed. */
    private static void assertStatements(EDbVendor vendor, String sql, ESqlStatementType... types) {
        TGSqlParser parser = new TGSqlParser(vendor);
        parser.sqltext = sql;
        parser.parse();
        List<ESqlStatementType> actual = new ArrayList<ESqlStatementType>();
        for (TCustomSqlStatement stmt : parser.sqlstatements) {
            actual.add(stmt.sqlstatementtype);
        }
        assertEquals(Arrays.asList(types), actual);
    }
}
