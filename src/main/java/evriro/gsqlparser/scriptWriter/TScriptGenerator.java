package evriro.gsqlparser.scriptWriter;

import evriro.gsqlparser.ETokenStatus;
import evriro.gsqlparser.TSourceToken;
import evriro.gsqlparser.nodes.TParseTreeNode;

/**
 * Writes a node back as SQL text in a normalised layout: its solid tokens in chain order, joined
 * by single spaces, so whitespace, line breaks and comments of the source do not show.
 */
public class TScriptGenerator {

    /**
     * Follows the token chain from the node's start token to its end token and skips deleted
     * tokens; a node without tokens gives null.
     */
    public String generateScript(TParseTreeNode node) {
        TSourceToken st = node.getStartToken();
        TSourceToken end = node.getEndToken();
        if (st == null || end == null) return null;
        StringBuilder sb = new StringBuilder();
        while (st != null) {
            if (st.issolidtoken() && st.tokenstatus != ETokenStatus.tsdeleted) {
                // A space goes only between written tokens, never leading or trailing.
                if (sb.length() > 0) sb.append(' ');
                sb.append(st.toString());
            }
            // Tested after the append so the end token itself is written; the walk also stops if
            // the chain runs out first.
            if (st == end) break;
            st = st.getNextTokenInChain();
        }
        return sb.toString();
    }
}
