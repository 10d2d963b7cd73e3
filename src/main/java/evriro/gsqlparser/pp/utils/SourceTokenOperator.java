package evriro.gsqlparser.pp.utils;

import evriro.gsqlparser.ETokenType;
import evriro.gsqlparser.TBaseType;
import evriro.gsqlparser.TSourceToken;
import evriro.gsqlparser.TSourceTokenList;
import evriro.gsqlparser.pp.processor.type.comm.AbstractProcessor.FormatOption;

/**
 * Changes the layout of a SQL text by adding and removing whitespace and line-break tokens in the
 * token list, so the text of the list, and of the nodes over it, is the formatted text. Positions
 * in the list are renumbered after each change. A null token, or one outside a list, is left
 * alone. The option argument is the run's format options, which these operations do not need
 * to consult.
 */
public class SourceTokenOperator {

    public static TSourceToken createReturnSourceToken() {
        // The type and code mark the token as a line break, so isWhitespaceOrReturn and the remove
        // methods treat it as one.
        TSourceToken token = new TSourceToken(TBaseType.newline);
        token.tokentype = ETokenType.ttreturn;
        token.tokencode = TBaseType.lexnewline;
        return token;
    }

    /**
     * A token of length spaces; a negative length gives an empty one.
     */
    public static TSourceToken createWhitespaceSourceToken(int length) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < length; i++) {
            text.append(' ');
        }
        TSourceToken token = new TSourceToken(text.toString());
        // Typed as whitespace so the searchers and removers see it, even when its text is empty.
        token.tokentype = ETokenType.ttwhitespace;
        token.tokencode = TBaseType.lexspace;
        return token;
    }

    /**
     * Number of characters before the token on its line in the current text, so 0 for a token
     * that starts a line. Tokens added before it are counted, unlike in columnNo.
     */
    public static int curColumnNumberVT(TSourceToken token) {
        if (token == null || token.container == null) {
            return 0;
        }
        int column = 0;
        // Walks back adding text lengths until a token that holds a line break. For example, "\n
        // " then "AND " before the token give 2 + 4 = 6.
        for (int i = token.posinlist - 1; i >= 0; i--) {
            String text = token.container.get(i).astext;
            // A token with null text adds nothing.
            if (text == null) {
                continue;
            }
            int lineBreak = text.lastIndexOf('\n');
            if (lineBreak != -1) {
                return column + text.length() - lineBreak - 1;
            }
            column += text.length();
        }
        // With no line break before it, the token is on the first line and is counted from the
        // start of the list.
        return column;
    }

    /**
     * Inserts newToken just before token, so tokens added before the same token keep their order.
     * The token remembers it, for removeAllBeforeTokenVT.
     */
    public static void addBefore(FormatOption option, TSourceToken token, TSourceToken newToken) {
        if (isInList(token)) {
            // Inserting at the token's own position pushes it one place right, so each new token
            // lands after the earlier ones and just before the token.
            insert(token.container, token.posinlist, newToken);
            token.getTokensBefore().add(newToken);
        }
    }

    /**
     * Inserts newToken after token and after the tokens added after it before, so repeated calls
     * keep their order.
     */
    public static void addAfter(FormatOption option, TSourceToken token, TSourceToken newToken) {
        if (!isInList(token)) {
            return;
        }
        // The position starts right after the token, then moves past the furthest token added
        // after it that is still in the list. Removed tokens are ignored.
        int pos = token.posinlist + 1;
        for (TSourceToken added : token.getTokensAfter()) {
            if (added.container == token.container && isInList(added) && added.posinlist >= pos) {
                pos = added.posinlist + 1;
            }
        }
        insert(token.container, pos, newToken);
        token.getTokensAfter().add(newToken);
    }

    /**
     * Removes the whitespace and line breaks that follow one another from pos on.
     */
    public static void removeWhitespaceAndReturnFromStart(FormatOption option, TSourceTokenList list, int pos) {
        // pos stays fixed, because each removal shifts the next token into that slot.
        while (pos >= 0 && pos < list.size() && SourceTokenSearcher.isWhitespaceOrReturn(list.get(pos))) {
            remove(list, pos);
        }
    }

    /**
     * Removes the whitespace and line breaks right before token.
     */
    public static void removeWhitespaceAndReturnFromEnd(FormatOption option, TSourceToken token) {
        if (!isInList(token)) {
            return;
        }
        // Stops at the start of the list or at the first token that is not whitespace or a line
        // break.
        while (token.posinlist > 0 && SourceTokenSearcher.isWhitespaceOrReturn(token.container.get(token.posinlist - 1))) {
            remove(token.container, token.posinlist - 1);
        }
    }

    public static void removeWhitespaceAndReturnFormBeforeAndAfter(FormatOption option, TSourceToken token) {
        if (!isInList(token)) {
            return;
        }
        // The tokens before are removed first, which moves the token left, so posinlist + 1 is
        // read only after that.
        removeWhitespaceAndReturnFromEnd(option, token);
        removeWhitespaceAndReturnFromStart(option, token.container, token.posinlist + 1);
    }

    /**
     * Takes out the tokens added before token by addBefore (the virtual tokens), so an earlier
     * layout of it is undone; the whitespace of the source text stays.
     */
    public static void removeAllBeforeTokenVT(FormatOption option, TSourceToken token) {
        // Only tokens still in the list are removed. The record is cleared either way, so a second
        // call does nothing.
        for (TSourceToken added : token.getTokensBefore()) {
            if (isInList(added)) {
                remove(added.container, added.posinlist);
            }
        }
        token.getTokensBefore().clear();
    }

    private static boolean isInList(TSourceToken token) {
        // The identity check rejects a token whose posinlist is stale or whose slot now holds
        // another token.
        return token != null && token.container != null && token.posinlist >= 0
                && token.posinlist < token.container.size() && token.container.get(token.posinlist) == token;
    }

    private static void insert(TSourceTokenList list, int pos, TSourceToken newToken) {
        list.add(pos, newToken);
        // The new token takes the list as its container. Positions from pos on shift by one and
        // are renumbered.
        newToken.container = list;
        renumber(list, pos);
    }

    private static void remove(TSourceTokenList list, int pos) {
        // The removed token keeps its container and posinlist. Only the identity check in isInList
        // tells that it has left the list.
        list.remove(pos);
        renumber(list, pos);
    }

    private static void renumber(TSourceTokenList list, int from) {
        for (int i = from; i < list.size(); i++) {
            // Each insert or remove costs time linear in the number of tokens after from.
            list.get(i).posinlist = i;
        }
    }
}
