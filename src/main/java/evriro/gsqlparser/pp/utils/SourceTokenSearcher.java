package evriro.gsqlparser.pp.utils;

import evriro.gsqlparser.ETokenType;
import evriro.gsqlparser.TSourceToken;
import evriro.gsqlparser.TSourceTokenList;

/**
 * Finds tokens near a given token in the token list that holds it. Text is compared ignoring
 * case, and every token, whitespace and line breaks included, counts towards a search range.
 */
public class SourceTokenSearcher {

    /**
     * Looks at up to range tokens before start, nearest first, for one with the text.
     */
    public static TSourceToken backforwardSearch(TSourceToken start, int range, String text) {
        // For example, a range of 3 looks at posinlist - 1, then - 2, then - 3.
        return search(start, -range, text);
    }

    /**
     * Looks at up to range tokens after start, nearest first, for one with the text.
     */
    public static TSourceToken forwardSearch(TSourceToken start, int range, String text) {
        return search(start, range, text);
    }

    /**
     * Negative range searches backwards; start itself is never a match.
     */
    private static TSourceToken search(TSourceToken start, int range, String text) {
        if (start == null || start.container == null) {
            return null;
        }
        TSourceTokenList list = start.container;
        // A range of 0 checks nothing and returns null.
        int step = range < 0 ? -1 : 1;
        for (int n = 1; n <= Math.abs(range); n++) {
            int pos = start.posinlist + n * step;
            // The search stops at either end of the list and does not wrap around.
            if (pos < 0 || pos >= list.size()) {
                break;
            }
            // Calling from text means a token with null text just fails to match. The text
            // argument itself must not be null.
            if (text.equalsIgnoreCase(list.get(pos).astext)) {
                return list.get(pos);
            }
        }
        return null;
    }

    /**
     * The first token from start to end, both included, that is neither whitespace nor a line
     * break; null if there is none.
     */
    public static TSourceToken firstNotWhitespaceAndReturnToken(TSourceTokenList list, int start, int end) {
        // A negative start is raised to 0, and end is cut to the last index of the list.
        for (int i = Math.max(start, 0); i <= end && i < list.size(); i++) {
            if (!isWhitespaceOrReturn(list.get(i))) {
                return list.get(i);
            }
        }
        return null;
    }

    /**
     * The nearest token before start that is neither whitespace nor a line break, when it has the
     * text; otherwise null.
     */
    public static TSourceToken lastSelectedNotWhitespaceAndReturnToken(TSourceToken start, String text) {
        if (start == null || start.container == null) {
            return null;
        }
        for (int i = start.posinlist - 1; i >= 0; i--) {
            TSourceToken token = start.container.get(i);
            if (!isWhitespaceOrReturn(token)) {
                // Only the nearest non-blank token is tested. A match further back is not looked
                // for.
                return text.equalsIgnoreCase(token.astext) ? token : null;
            }
        }
        return null;
    }

    public static boolean isWhitespaceOrReturn(TSourceToken token) {
        // Tokens made by createReturnSourceToken and createWhitespaceSourceToken count here, since
        // they carry these types.
        return token.tokentype == ETokenType.ttwhitespace || token.tokentype == ETokenType.ttreturn;
    }
}
