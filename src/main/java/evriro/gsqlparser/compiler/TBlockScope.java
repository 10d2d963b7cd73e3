package evriro.gsqlparser.compiler;

import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TParseTreeNode;

/**
 * Scope of a block or loop; its variables are dropped when the block ends. A labelled block
 * also resolves names qualified by its label, as in outer.x.
 */
public class TBlockScope extends TScope {
    private TObjectName labelName;

    public TBlockScope(TScope enclosingScope, TParseTreeNode node) {
        name = "block";
        this.enclosingScope = enclosingScope;
        this.ctx = node;
    }

    public void setLabelName(TObjectName labelName) {
        this.labelName = labelName;
    }

    @Override
    protected TSymbol findLocal(String text) {
        TSymbol symbol = super.findLocal(text);
        if ((symbol == null) && (labelName != null)) {
            String prefix = labelName.toString() + ".";
            // Case-insensitive prefix match: with label outer, OUTER.x looks up x. Only one label
            // level is stripped. The plain name is tried first, so a local x wins over outer.x.
            if (text.regionMatches(true, 0, prefix, 0, prefix.length())) {
                symbol = super.findLocal(text.substring(prefix.length()));
            }
        }
        return symbol;
    }

    @Override
    public boolean isValidToDeclareVariable() {
        // Any block may declare variables, including activation scopes built on it.
        return true;
    }

    public String toString() {
        return "Block scope " + ((labelName == null) ? "" : labelName.toString());
    }
}
