package evriro.gsqlparser.resolver;

import evriro.gsqlparser.TAttributeNode;

/**
 * A candidate attribute for a column name, with the priority of the match: the lower the value,
 * the better the candidate.
 */
public class TColumnTableMatch {
    private final TAttributeNode attributeNode;
    private final int priority;

    /**
     * No bounds are placed on priority. Between two matches the lower value wins, and this class
     * does not order equal values.
     */
    public TColumnTableMatch(TAttributeNode attributeNode, int priority) {
        this.attributeNode = attributeNode;
        this.priority = priority;
    }

    public TAttributeNode getAttributeNode() {
        return attributeNode;
    }

    public int getPriority() {
        return priority;
    }
}
