package evriro.gsqlparser.nodes;

import evriro.gsqlparser.IRelation;
import evriro.gsqlparser.TAttributeNode;

import java.util.ArrayList;

/**
 * The FROM clause of a select as a relation: its attributes are those of its tables.
 */
public class TFromClause extends TParseTreeNode implements IRelation {
    private ArrayList<TTable> relations;
    /**
     * Empty until collectAttributes runs, so size returns 0 before then.
     */
    private ArrayList<TAttributeNode> attributes = new ArrayList<TAttributeNode>();

    public TFromClause(ArrayList<TTable> relations) {
        this.relations = relations;
    }

    public ArrayList<TAttributeNode> getAttributes() {
        return attributes;
    }

    public int size() {
        return attributes.size();
    }

    /**
     * Always null, because the clause as a whole has no name.
     */
    public String getRelationName() {
        return null;
    }

    /**
     * Gathers the attributes of every table, once the tables have theirs.
     */
    public void collectAttributes() {
        // Nothing clears the list first, so each call appends to what earlier calls gathered.
        for (TTable table : relations) {
            TAttributeNode.addAllNodesToList(table.getAttributes(), attributes);
        }
    }

    public void accept(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }
}
