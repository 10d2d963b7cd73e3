/*
 * Checks the keyword-list helpers: a lexer script of three addkeyword calls becomes an ordered
 * list, words are looked up without regard to case, and reserved words are inserted so the list
 * stays alphabetical and are reported back as tab-separated RW_ names.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.ArrayList;

import org.junit.Test;

public class KeywordsPrepareTest {

    @Test
    public void insertedWordsKeepTheListOrdered() {
        ArrayList<keywordRec> list = keywordsPrepare.keywordsInLexerToArrayList(
                "addkeyword('ADD',RW_ADD,ttreserved);\naddkeyword('ALL',RW_ALL,ttreserved);\naddkeyword('ZONE',RW_ZONE,ttkeyword);");
        assertEquals(3, list.size());
        assertEquals(1, keywordsPrepare.searchKwInList("all", list));
        assertEquals(-1, keywordsPrepare.searchKwInList("alias", list));
        assertEquals(-1, keywordsPrepare.searchKwInList("add", new ArrayList<keywordRec>()));

        // Each insert returns one past the index it used: ALIAS goes in at 1 and returns 2, BOTH
        // goes in at 3 and returns 4, and ZZZ is appended at 5 and returns 6.
        int next = keywordsPrepare.insertReservedWord("ALIAS", list, 0);
        assertEquals(2, next);
        next = keywordsPrepare.insertReservedWord("BOTH", list, next);
        assertEquals(4, next);
        next = keywordsPrepare.insertReservedWord("ZZZ", list, next);
        assertEquals(6, next);

        String[] order = {"ADD", "ALIAS", "ALL", "BOTH", "ZONE", "ZZZ"};
        for (int i = 0; i < order.length; i++) {
            assertEquals(order[i], list.get(i).keyword);
        }
        // Inserted words carry fromLexer false, and only they appear in the output string.
        assertFalse(list.get(1).fromLexer);
        assertEquals("RW_ALIAS\tRW_BOTH\tRW_ZZZ\t", keywordsPrepare.outNewAddReservedWords(list));
    }
}
