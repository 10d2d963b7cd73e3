package evriro.gsqlparser.nodes;

import evriro.gsqlparser.TSourceToken;

/**
 * A general holder node for grammar rules that build no dedicated node class. int1 tags which
 * rule built it, and the consumers pick the fields that rule filled.
 */
public class TDummy extends TParseTreeNode {
    /**
     * Defaults to 0 when the building rule sets no tag; unset node fields stay null.
     */
    public int int1;
    public TSourceToken st1;
    public TParseTreeNode node1;
    public TParseTreeNode node2;
    public TParseTreeNode node3;
    public TParseTreeNodeList list1;
}
