package evriro.gsqlparser;

import evriro.gsqlparser.nodes.TConstant;
import evriro.gsqlparser.nodes.TParseTreeVisitor;

/**
 * Replaces the text of every literal constant with "?" for the canonical form of a statement, so
 * statements that differ only in their literals read the same. The old text is backed up in the
 * tokens and put back once the canonical text is built.
 */
public class constantVisitor extends TParseTreeVisitor {

    @Override
    public void preVisit(TConstant node) {
        // A literal can span several tokens.
        TSourceToken st = node.getStartToken();
        TSourceToken end = node.getEndToken();
        // Without both bounds, the literal is left unchanged.
        if ((st == null) || (end == null)) return;
        boolean first = true;
        while (st != null) {
            // the first token stands for the whole literal, the rest (as in DATE '2020-01-01') go
            st.setTextWithBackup(first ? "?" : "");
            first = false;
            // The chain runs on past the literal, so stop at its end token.
            if (st == end) break;
            st = st.getNextTokenInChain();
        }
    }
}
