package evriro.gsqlparser.pp.processor.type.comm;

import evriro.gsqlparser.TSourceToken;
import evriro.gsqlparser.pp.mediator.MediatorFactory;
import evriro.gsqlparser.pp.mediator.type.KeywordAlignMediator;
import evriro.gsqlparser.pp.utils.SourceTokenOperator;

import java.util.List;

/**
 * Puts the clause keywords of a statement in one column: every keyword group after the first
 * starts a new line at the column of the first. The column is kept in the session's
 * KeywordAlignMediator as the current level indent.
 */
public abstract class AbstractKeyWordAlignProcessor<E> extends AbstractProcessor<E> {

    /**
     * The keyword groups of node; the first token of a group is the one that is aligned.
     */
    protected abstract List<TSourceToken[]> getTSourceToken(E node);

    @Override
    public void process(E node) {
        // Each group needs at least one element, because group[0] is read. A group whose first
        // token is null is ignored.
        List<TSourceToken[]> groups = getTSourceToken(node);
        // The group that comes first in the text fixes the column.
        TSourceToken first = null;
        for (TSourceToken[] group : groups) {
            // The lowest posinlist picks the first keyword, not the order of the list.
            if (group[0] != null && (first == null || group[0].posinlist < first.posinlist)) {
                first = group[0];
            }
        }
        // When no keyword is present, nothing moves and the mediator keeps its earlier column.
        if (first == null) {
            return;
        }
        // The column is read before any edit, and the first keyword itself is never moved.
        int indent = SourceTokenOperator.curColumnNumberVT(first);
        KeywordAlignMediator mediator = MediatorFactory.getMediator(
                KeywordAlignMediator.class, getOption().sessionId);
        mediator.setCurLevelIndentLen(indent);

        for (TSourceToken[] group : groups) {
            TSourceToken keyword = group[0];
            if (keyword == null || keyword == first) {
                continue;
            }
            // Old spacing is cleared first, so the break and indent replace it instead of adding
            // to it. Because addBefore keeps order, the break comes before the spaces.
            SourceTokenOperator.removeWhitespaceAndReturnFromEnd(getOption(), keyword);
            SourceTokenOperator.addBefore(getOption(), keyword, SourceTokenOperator.createReturnSourceToken());
            SourceTokenOperator.addBefore(getOption(), keyword, SourceTokenOperator.createWhitespaceSourceToken(indent));
        }
    }
}
