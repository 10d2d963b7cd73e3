package evriro.gsqlparser.nodes.netezza;

import evriro.gsqlparser.nodes.TParseTreeNode;

/**
 * Netezza external table options, kept as the text they were written with.
 */
public class TExternalTableOption extends TParseTreeNode {
    private final String text;

    public TExternalTableOption(String text) {
        this.text = text;
    }

    /**
     * Returns the constructor text unchanged; nothing checks it, so it may be null.
     */
    public String toString() {
        return text;
    }
}
