/*
 * Checks that parse calls a token-list handle once with the whole token list, then a statement
 * handle once per statement in source order, each statement already parsed. Both handles return
 * true and record what they see in one shared list.
 */
package evriro.gsqlparser;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class ParseHandleTest {

    @Test
    public void theCallersHandlesSeeTheTokensAndEachParsedStatement() {
        final List<String> calls = new ArrayList<String>();
        TGSqlParser parser = new TGSqlParser(EDbVendor.dbvoracle);
        parser.sqltext = "select a from t; delete from t";
        parser.setTokenListHandle(new ITokenListHandle() {
            public boolean processTokenList(TSourceTokenList tokenList) {
                calls.add(tokenList.size() + " tokens");
                return true;
            }
        });
        parser.setSqlStatementHandle(new ISQLStatementHandle() {
            public boolean processSQLStatement(TCustomSqlStatement stmt, TGSqlParser p) {
                calls.add(stmt.sqlstatementtype + " " + stmt.isparsed);
                return true;
            }
        });
        assertEquals(0, parser.parse());
        // The 14 tokens count whitespace and the semicolon as well as words: select, a, from and
        // t, the semicolon, delete, from and t, with six spaces between them.
        assertEquals("[14 tokens, sstselect true, sstdelete true]", calls.toString());
    }
}
