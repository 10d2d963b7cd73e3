/*
 * Runs single formatter processors on freshly parsed statements and compares the text that
 * results. Processors change the text of tokens in place, so the result is read back by joining
 * every token of the list the statement came from. Each processor gets a FormatOption carrying a
 * session id through init before process is called.
 */
package evriro.gsqlparser.pp.processor.type;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.TGSqlParser;
import evriro.gsqlparser.TSourceTokenList;
import evriro.gsqlparser.pp.processor.type.comm.AbstractProcessor.FormatOption;
import evriro.gsqlparser.pp.processor.type.plsql.PlsqlIfStmtBEProcessor;
import evriro.gsqlparser.pp.processor.type.rtn.ReturnStmtProcessor;
import evriro.gsqlparser.pp.processor.type.select.CTEProcessor;
import evriro.gsqlparser.pp.processor.type.select.JoinOnProcessor;
import evriro.gsqlparser.pp.processor.type.select.SelectKeyWordAlignProcessor;
import evriro.gsqlparser.stmt.TIfStmt;
import evriro.gsqlparser.stmt.TSelectSqlStatement;
import evriro.gsqlparser.stmt.mssql.TMssqlReturn;

public class ProcessorsTest {

    private static TCustomSqlStatement parse(EDbVendor vendor, String sql) {
        TGSqlParser parser = new TGSqlParser(vendor);
        parser.sqltext = sql;
        assertEquals(0, parser.parse());
        return parser.sqlstatements.get(0);
    }

    /** The whole formatted text, line ends trimmed. */
    private static String text(TCustomSqlStatement stmt) {
        StringBuilder text = new StringBuilder();
        // The container is the whole token list of the input, so the text covers more than this
        // statement.
        TSourceTokenList tokens = stmt.getStartToken().container;
        for (int i = 0; i < tokens.size(); i++) {
            text.append(tokens.get(i).astext);
        }
        // Spaces before each line break are dropped, so the expected strings need not hold them.
        return text.toString().replaceAll(" +\n", "\n");
    }

    private static FormatOption option() {
        FormatOption option = new FormatOption();
        option.sessionId = "ProcessorsTest";
        return option;
    }

    @Test
    public void selectKeywordsAndJoinsAreAligned() {
        TSelectSqlStatement select = (TSelectSqlStatement) parse(EDbVendor.dbvoracle,
                "select a from t1 left join t2 on t1.id = t2.id join t3 on t3.x = t1.x where a > 1 group by a having count(*) > 1 order by a");
        // Keywords are aligned first, then joins. Each clause keyword starts a line, and each on
        // condition gets its own line five spaces in.
        SelectKeyWordAlignProcessor keywords = new SelectKeyWordAlignProcessor();
        keywords.init(option());
        keywords.process(select);
        JoinOnProcessor joins = new JoinOnProcessor();
        joins.init(option(), true, true);
        joins.process(select);
        assertEquals("select a\nfrom t1\nleft join t2\n     on t1.id = t2.id\njoin t3\n     on t3.x = t1.x\n"
                + "where a > 1\ngroup by a\nhaving count(*) > 1\norder by a", text(select));
    }

    @Test
    public void cteIfAndReturnBodiesAreIndented() {
        TCustomSqlStatement with = parse(EDbVendor.dbvoracle,
                "with a as (select 1 x from dual), b as (select 2 y from dual) select x, y from a, b");
        CTEProcessor cte = new CTEProcessor();
        cte.init(option(), false);
        cte.process(with);
        // Each CTE body goes on its own line two columns past its opening parenthesis, and the
        // closing parenthesis lines up under it. The name b lines up after "with ", and the main
        // select is two spaces in.
        assertEquals("with a as (\n            select 1 x from dual\n          ),\n     b as (\n"
                + "            select 2 y from dual\n          )\n  select x, y from a, b", text(with));

        TCustomSqlStatement block = parse(EDbVendor.dbvoracle,
                "begin if x > 1 then y := 1; elsif x > 0 then y := 2; else y := 3; end if; end;");
        PlsqlIfStmtBEProcessor ifs = new PlsqlIfStmtBEProcessor();
        ifs.init(option());
        // Only the if statement inside the block is processed, so begin and end stay where they
        // were.
        ifs.process((TIfStmt) block.getStatements().get(0));
        // elsif, else and end if line up under if, six characters in after "begin ", and each
        // branch body goes two further.
        assertEquals("begin if x > 1 then\n        y := 1;\n      elsif x > 0 then\n        y := 2;\n"
                + "      else\n        y := 3;\n      end if; end;", text(block));

        TCustomSqlStatement function = parse(EDbVendor.dbvmssql, "create function f() returns table as return (select a from t)");
        ReturnStmtProcessor returns = new ReturnStmtProcessor();
        returns.init(option());
        returns.process((TMssqlReturn) function.getStatements().get(0));
        // The returned subquery moves to its own line two columns past the opening parenthesis,
        // and the closing parenthesis lines up under it.
        assertEquals("create function f() returns table as return (\n"
                + "                                              select a from t\n"
                + "                                            )", text(function));
    }
}
