/*
 * Builds a token list by hand, giving each token its type and its index, and checks the list's
 * helpers for moving between solid tokens, finding where names and lines end, and searching by
 * text.
 */
package evriro.gsqlparser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class TSourceTokenListTest {

    private static TSourceTokenList tokens(Object... textAndType) {
        TSourceTokenList list = new TSourceTokenList();
        for (int i = 0; i < textAndType.length; i += 2) {
            TSourceToken st = new TSourceToken((String) textAndType[i]);
            st.tokentype = (ETokenType) textAndType[i + 1];
            st.posinlist = list.size();
            list.add(st);
        }
        return list;
    }

    @Test
    public void solidTokensNamesLinesAndSearches() {
        // Indexes are 0 select, 1 space, 2 s, 3 period, 4 t, 5 newline, 6 comment, 7 x, 8
        // semicolon and 9 y.
        TSourceTokenList list = tokens("select", ETokenType.ttkeyword, " ", ETokenType.ttwhitespace,
                "s", ETokenType.ttidentifier, ".", ETokenType.ttperiod, "t", ETokenType.ttidentifier,
                "\n", ETokenType.ttreturn, "-- c", ETokenType.ttsimplecomment, "x", ETokenType.ttidentifier,
                ";", ETokenType.ttsemicolon, "y", ETokenType.ttidentifier);

        // Forward from 0, whitespace is skipped to s at 2. Backward from x at 7, the comment and
        // newline are skipped to t at 4 unless the last argument lets the comment count. Past y at
        // 9 there is nothing.
        assertEquals("s", list.nextsolidtoken(0, 1, false).toString());
        assertEquals("t", list.nextsolidtoken(7, -1, false).toString());
        assertEquals("-- c", list.nextsolidtoken(7, -1, true).toString());
        assertNull(list.nextsolidtoken(9, 1, false));

        // Both helpers land on t at 4: the end of the dotted name s.t and the last token before
        // the newline.
        assertEquals(4, list.nextObjectNameToken(0, 1, false));
        assertEquals(4, list.searchLastTokenAtTheSameLine(0));

        // "Y" finds y at 9 only with the last argument false, and not at all with 3 in place of
        // 10.
        assertNull(list.searchToken(0, "Y", list.get(0), 10, 0, true));
        assertEquals(list.get(9), list.searchToken(0, "Y", list.get(0), 10, 0, false));
        assertNull(list.searchToken(0, "y", list.get(0), 3, 0, false));
    }
}
