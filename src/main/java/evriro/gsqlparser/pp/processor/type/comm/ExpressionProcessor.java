package evriro.gsqlparser.pp.processor.type.comm;

import evriro.gsqlparser.TSourceToken;
import evriro.gsqlparser.nodes.TParseTreeNode;
import evriro.gsqlparser.pp.processor.type.comm.AbstractProcessor.FormatOption;
import evriro.gsqlparser.pp.utils.SourceTokenOperator;
import evriro.gsqlparser.pp.utils.SourceTokenSearcher;

/**
 * Layout helpers for expressions.
 */
public class ExpressionProcessor {

    /**
     * Lays out a subquery in parentheses: its body starts on a new line one indentLen past the
     * opening parenthesis, and the closing parenthesis goes on a line of its own under the
     * opening one. The parentheses may be the node's own first and last tokens or the tokens just
     * outside them; a subquery without both is left as it is. Null tokens default to the node's.
     */
    public static void processParenthesesNodeInSubQuery(FormatOption option, TParseTreeNode node,
            TSourceToken startToken, TSourceToken endToken) {
        if (startToken == null) {
            startToken = node.getStartToken();
        }
        if (endToken == null) {
            endToken = node.getEndToken();
        }
        // A token outside any list has nothing to edit around it.
        if (startToken == null || endToken == null || startToken.container == null) {
            return;
        }
        // When startToken is not itself "(", the "(" must be the nearest non-blank token before
        // it, or nothing is done.
        TSourceToken lb = "(".equals(startToken.astext) ? startToken
                : SourceTokenSearcher.lastSelectedNotWhitespaceAndReturnToken(startToken, "(");
        // When endToken is not ")", the nearest non-blank token after it is taken, and the check
        // below requires that token to be ")".
        TSourceToken rb = ")".equals(endToken.astext) ? endToken
                : SourceTokenSearcher.firstNotWhitespaceAndReturnToken(endToken.container, endToken.posinlist + 1,
                endToken.container.size() - 1);
        if (lb == null || rb == null || !")".equals(rb.astext)) {
            return;
        }

        // The column is read before any edit. For example, "(" at column 10 with indentLen 2 puts
        // the body at column 12 and ")" at column 10.
        int column = SourceTokenOperator.curColumnNumberVT(lb);
        // Removing first leaves exactly one break and indent. The two addAfter calls keep order,
        // so the break comes before the spaces.
        SourceTokenOperator.removeWhitespaceAndReturnFromStart(option, lb.container, lb.posinlist + 1);
        SourceTokenOperator.addAfter(option, lb, SourceTokenOperator.createReturnSourceToken());
        SourceTokenOperator.addAfter(option, lb, SourceTokenOperator.createWhitespaceSourceToken(column + option.indentLen));

        // The edits after lb renumber the list, and rb is held by reference, so its posinlist is
        // still current here.
        SourceTokenOperator.removeWhitespaceAndReturnFromEnd(option, rb);
        SourceTokenOperator.addBefore(option, rb, SourceTokenOperator.createReturnSourceToken());
        SourceTokenOperator.addBefore(option, rb, SourceTokenOperator.createWhitespaceSourceToken(column));
    }
}
