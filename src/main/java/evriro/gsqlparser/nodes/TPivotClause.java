package evriro.gsqlparser.nodes;

import evriro.gsqlparser.ESqlClause;
import evriro.gsqlparser.IRelation;
import evriro.gsqlparser.TAttributeNode;
import evriro.gsqlparser.TCustomSqlStatement;

import java.util.ArrayList;

/**
 * PIVOT (aggregates FOR columns IN (values)) [alias]: each IN value becomes a column of the
 * pivoted result. UNPIVOT (value_columns FOR columns IN (source columns)) [alias]: the value and
 * FOR columns are the new columns, and the IN items are columns of the source.
 */
public class TPivotClause extends TParseTreeNode implements IRelation {
    private TResultColumnList aggregationList;
    private TObjectNameList valueColumnList;
    private TObjectNameList pivotColumnList;
    private TPivotInClause pivotInClause;
    private TAliasClause aliasClause;
    private ArrayList<TAttributeNode> attributes = new ArrayList<TAttributeNode>();

    /**
     * The aggregates (PIVOT) or the value columns (UNPIVOT), the FOR columns, the IN clause and
     * the alias.
     */
    public void init(Object values, Object pivotColumnList, Object pivotInClause, Object aliasClause) {
        // A name list marks UNPIVOT; anything else is taken as the PIVOT aggregate list.
        if (values instanceof TObjectNameList) {
            valueColumnList = (TObjectNameList) values;
        } else {
            aggregationList = (TResultColumnList) values;
        }
        this.pivotColumnList = (TObjectNameList) pivotColumnList;
        this.pivotInClause = (TPivotInClause) pivotInClause;
        this.aliasClause = (TAliasClause) aliasClause;
    }

    public ArrayList<TAttributeNode> getAttributes() {
        return attributes;
    }

    public int size() {
        return attributes.size();
    }

    public String getRelationName() {
        // Null when there is no alias.
        return (aliasClause == null) ? null : aliasClause.toString();
    }

    /**
     * One attribute per IN value, named by its alias or text, or for UNPIVOT per value and FOR
     * column; each prefixed by the alias.
     */
    public void initAttributes() {
        // Example: alias p and IN item x give attribute p.x; without an alias the attribute is
        // just x.
        String prefix = (aliasClause == null) ? "" : aliasClause.toString() + ".";
        if (valueColumnList != null) {
            // UNPIVOT attributes come in order: value columns first, then FOR columns.
            for (TObjectNameList names : new TObjectNameList[]{valueColumnList, pivotColumnList}) {
                for (int i = 0; i < names.size(); i++) {
                    TAttributeNode.addNodeToList(new TAttributeNode(prefix + names.getObjectName(i), null), attributes);
                }
            }
            return;
        }
        // A PIVOT without IN items gets no attributes.
        if (pivotInClause == null || pivotInClause.getItems() == null) return;
        for (TResultColumn item : pivotInClause.getItems()) {
            TAttributeNode.addNodeToList(new TAttributeNode(prefix + item.getDisplayName(), null), attributes);
        }
    }

    /**
     * The aggregates and the FOR columns of a PIVOT and the IN items of an UNPIVOT are columns of
     * the source.
     */
    public void doParse(TCustomSqlStatement psql, ESqlClause plocation) {
        if (valueColumnList != null) {
            // The UNPIVOT value and FOR columns are new, so only the IN items are resolved against
            // the source. The IN clause must be present.
            pivotInClause.getItems().doParse(psql, plocation);
            return;
        }
        // A PIVOT needs both the aggregate list and the FOR column list set.
        aggregationList.doParse(psql, plocation);
        for (int i = 0; i < pivotColumnList.size(); i++) {
            // Each FOR column is linked to a source table in the caller's location.
            psql.linkColumnToTable(pivotColumnList.getObjectName(i), plocation);
        }
    }

    public void accept(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }

    public void acceptChildren(TParseTreeVisitor v) {
        v.preVisit(this);
        if (aggregationList != null) aggregationList.acceptChildren(v);
        if (pivotColumnList != null) pivotColumnList.acceptChildren(v);
        if (pivotInClause != null) pivotInClause.acceptChildren(v);
        v.postVisit(this);
    }
}
