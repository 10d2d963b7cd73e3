package evriro.gsqlparser.compiler;

import evriro.gsqlparser.nodes.TParseTreeNode;

/**
 * A named entry of a scope: a variable, a function, a relation or an attribute.
 */
public class TSymbol {
    protected String name;
    /** The parse tree node that declares this symbol, null for predefined symbols. */
    protected TParseTreeNode ctx;
    protected TScope enclosingScope;

    public TSymbol() {
    }

    public TSymbol(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public TParseTreeNode getCtx() {
        return ctx;
    }

    public TScope getEnclosingScope() {
        return enclosingScope;
    }

    /**
     * Names are compared ignoring case, as SQL compares unquoted identifiers.
     */
    boolean matches(String text) {
        // A symbol without a name matches nothing, and null text never matches.
        return (name != null) && name.equalsIgnoreCase(text);
    }
}
