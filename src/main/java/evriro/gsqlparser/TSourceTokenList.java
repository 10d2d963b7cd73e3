package evriro.gsqlparser;

import java.util.ArrayList;

/**
 * The tokens of a SQL text in source order. A token's posinlist is its index here and its
 * container is the list that owns it; adding to the list does not change either field.
 */
public class TSourceTokenList extends ArrayList<TSourceToken> {

    /**
     * Whitespace, newlines and removed tokens are never solid; comments are solid only when asked.
     */
    private static boolean isSolid(TSourceToken st, boolean treatCommentAsSolidToken) {
        // Checked first, so a removed comment stays non-solid even when comments count as solid.
        if (st.tokentype == ETokenType.ttRemoved) return false;
        if (treatCommentAsSolidToken
                && ((st.tokentype == ETokenType.ttsimplecomment) || (st.tokentype == ETokenType.ttbracketedcomment))) {
            return true;
        }
        return !TSourceToken.isnonsolidtoken(st.tokentype);
    }

    /**
     * Index of the |step|-th solid token after pos (step &gt; 0) or before it (step &lt; 0), or -1.
     */
    private int solidTokenIndex(int pos, int step, boolean treatCommentAsSolidToken) {
        // A step of 0 returns pos itself when it is a valid index, whatever kind of token is
        // there.
        if (step == 0) return (pos >= 0 && pos < size()) ? pos : -1;
        int dir = (step > 0) ? 1 : -1;
        int remaining = Math.abs(step);
        // The token at pos is never counted, and pos may lie outside the list: pos -1 with step 1
        // finds the first solid token.
        for (int i = pos + dir; (i >= 0) && (i < size()); i += dir) {
            if (isSolid(get(i), treatCommentAsSolidToken)) {
                remaining--;
                if (remaining == 0) return i;
            }
        }
        return -1;
    }

    /**
     * The |step|-th solid token after (step &gt; 0) or before (step &lt; 0) the token at pos, or null.
     */
    public TSourceToken nextsolidtoken(int pos, int step, boolean treatCommentAsSolidToken) {
        int i = solidTokenIndex(pos, step, treatCommentAsSolidToken);
        return (i == -1) ? null : get(i);
    }

    public TSourceToken nextsolidtoken(TSourceToken st, int step, boolean treatCommentAsSolidToken) {
        // Relies on st.posinlist being st's index in this list; a token of another list gives a
        // position here that has nothing to do with it.
        return nextsolidtoken(st.posinlist, step, treatCommentAsSolidToken);
    }

    /**
     * Index of the last token before the line break that ends the line of the token at pos, or -1
     * when pos is out of range.
     */
    public int searchLastTokenAtTheSameLine(int pos) {
        if (pos < 0 || pos >= size()) return -1;
        int i = pos;
        // Trailing whitespace and comments stay on the line; when the next token is the break, pos
        // itself is returned.
        while ((i + 1 < size()) && (get(i + 1).tokentype != ETokenType.ttreturn)) {
            i++;
        }
        return i;
    }

    /**
     * Looks through at most |range| solid tokens after (range &gt; 0) or before (range &lt; 0) the start
     * token for one with the target code, or, when the code is 0, with the target text (case
     * insensitive). The search gives up at a token whose code is stopTokenCode (when not 0) and,
     * if asked, at a semicolon.
     */
    public TSourceToken searchToken(int targetTokenCode, String targetTokenText, TSourceToken startToken,
                                    int range, int stopTokenCode, boolean stopAtSemiColon) {
        // A range of 0 tests no token and returns null.
        int dir = (range >= 0) ? 1 : -1;
        int pos = startToken.posinlist;
        for (int n = 0; n < Math.abs(range); n++) {
            // Comments are never solid here, and the start token itself is never tested.
            pos = solidTokenIndex(pos, dir, false);
            if (pos == -1) return null;
            TSourceToken st = get(pos);
            if (targetTokenCode != 0) {
                if (st.tokencode == targetTokenCode) return st;
            } else if (st.toString() != null && st.toString().equalsIgnoreCase(targetTokenText)) {
                return st;
            }
            // The target test comes first, so a token that is both target and stop token is
            // returned.
            if ((stopTokenCode != 0) && (st.tokencode == stopTokenCode)) return null;
            if (stopAtSemiColon && (st.tokentype == ETokenType.ttsemicolon)) return null;
        }
        return null;
    }

    /**
     * Walks the dotted object name that begins at the step-th solid token after pos, for example
     * s.t in "table s.t (", and returns the index of its last part, or -1 when there is none.
     */
    public int nextObjectNameToken(int pos, int step, boolean treatCommentAsSolidToken) {
        int i = solidTokenIndex(pos, step, treatCommentAsSolidToken);
        if (i == -1) return -1;
        int period = solidTokenIndex(i, 1, treatCommentAsSolidToken);
        while ((period != -1) && ((get(period).tokentype == ETokenType.ttperiod) || (get(period).tokencode == '.'))) {
            int part = solidTokenIndex(period, 1, treatCommentAsSolidToken);
            // A name that ends in a period, as s in "s.(", ends at s.
            if (part == -1) break;
            i = part;
            period = solidTokenIndex(i, 1, treatCommentAsSolidToken);
        }
        return i;
    }
}
