package evriro.gsqlparser.nodes;

import evriro.gsqlparser.IRelation;
import evriro.gsqlparser.TAttributeNode;

import java.util.ArrayList;

/**
 * PIVOT (aggregate FOR columns IN (values)) [alias]. Each IN value becomes a column of the
 * pivoted result.
 */
public class TPivotClause extends TParseTreeNode implements IRelation {
    private TFunctionCall aggregation;
    private TObjectNameList pivotColumnList;
    private TPivotInClause pivotInClause;
    private TAliasClause aliasClause;
    private ArrayList<TAttributeNode> attributes = new ArrayList<TAttributeNode>();

    public ArrayList<TAttributeNode> getAttributes() {
        return attributes;
    }

    public int size() {
        return attributes.size();
    }

    public String getRelationName() {
        return (aliasClause == null) ? null : aliasClause.toString();
    }

    /**
     * One attribute per IN value, named by its alias or text and prefixed by the pivot alias.
     */
    public void initAttributes() {
        if (pivotInClause == null || pivotInClause.getItems() == null) return;
        String prefix = (aliasClause == null) ? "" : aliasClause.toString() + ".";
        for (TResultColumn item : pivotInClause.getItems()) {
            TAttributeNode.addNodeToList(new TAttributeNode(prefix + item.getDisplayName(), null), attributes);
        }
    }

    public void accept(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }

    public void acceptChildren(TParseTreeVisitor v) {
        v.preVisit(this);
        if (aggregation != null) aggregation.acceptChildren(v);
        if (pivotColumnList != null) pivotColumnList.acceptChildren(v);
        if (pivotInClause != null) pivotInClause.acceptChildren(v);
        v.postVisit(this);
    }
}
