package evriro.gsqlparser;

import evriro.gsqlparser.compiler.TSymbol;
import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TResultColumn;
import evriro.gsqlparser.nodes.TTable;
import evriro.gsqlparser.sqlenv.TSQLColumn;
import evriro.gsqlparser.stmt.TSelectSqlStatement;

import java.util.ArrayList;

/**
 * A column that a relation (table, subquery, join...) offers to the names of a statement. Its
 * name is qualified by the relation, as in "emp.ename" or "t.*" for a relation whose columns are
 * not known.
 */
public class TAttributeNode extends TSymbol {
    private final TTable table_ref;
    private final TSQLColumn sqlColumn;
    private final ArrayList<TAttributeNode> accompaniedAttributeNodes = new ArrayList<TAttributeNode>();

    public TAttributeNode(String name, TTable table) {
        this(name, table, null);
    }

    /**
     * An attribute backed by a column of a table known in the SQL environment.
     */
    public TAttributeNode(String name, TTable table, TSQLColumn sqlColumn) {
        super(name);
        this.table_ref = table;
        // Both fields hold the same table, and a null table leaves both null.
        this.ctx = table;
        this.sqlColumn = sqlColumn;
    }

    /** The relation that offers this attribute. */
    public TTable getTable_ref() {
        return table_ref;
    }

    /** The column from the SQL environment, or null when the table is not known there. */
    public TSQLColumn getSqlColumn() {
        return sqlColumn;
    }

    /** Other attributes that the same name stands for, as the columns under a star. */
    public ArrayList<TAttributeNode> getAccompaniedAttributeNodes() {
        // Returns the live list rather than a copy, so callers add to it directly.
        return accompaniedAttributeNodes;
    }

    /**
     * For an attribute of a subquery in the FROM clause or of a CTE's select, that select's list
     * item of the same name (compared ignoring case), else the star item that stands for an
     * attribute of that name; null otherwise.
     */
    public TResultColumn getSubLevelResultColumn() {
        // The CTE check comes first, so a CTE reference is read through its subquery whatever its
        // table type.
        TSelectSqlStatement subquery = (table_ref == null) ? null : (table_ref.getCTE() != null
                ? table_ref.getCTE().getSubquery() : (table_ref.getTableType() == ETableSource.subquery)
                ? table_ref.getSubquery() : null);
        if ((subquery == null) || (subquery.getResultColumnList() == null)) return null;
        // Only the last part of the name is compared, so "emp.ename" matches a list item named
        // ename.
        String columnName = TBaseType.getLastPartOfQualifiedName(getName());
        for (TResultColumn column : subquery.getResultColumnList()) {
            // Named items are tried before any star, so an item named x wins over an x that a star
            // stands for.
            if (columnName.equalsIgnoreCase(column.getDisplayName())) return column;
        }
        for (TResultColumn column : subquery.getResultColumnList()) {
            TObjectName star = (column.getExpr() == null) ? null : column.getExpr().getObjectOperand();
            // Only items whose operand text ends in '*' are searched, as with "t.*" or "*".
            if ((star == null) || !star.toString().endsWith("*")) continue;
            for (TAttributeNode attribute : star.getAttributeNodesDerivedFromFromClause()) {
                if (columnName.equalsIgnoreCase(TBaseType.getLastPartOfQualifiedName(attribute.getName()))) return column;
            }
        }
        return null;
    }

    /**
     * Records that the name was resolved to this attribute.
     */
    public void addAttributeRefToThisNode(TObjectName objectName) {
        // The link is stored on the name, and this node keeps no list of its references.
        objectName.setSourceAttributeNode(this);
    }

    /**
     * Adds the node unless the list already has an attribute of the same name (ignoring case).
     */
    public static void addNodeToList(TAttributeNode node, ArrayList<TAttributeNode> list) {
        for (TAttributeNode n : list) {
            // The whole qualified name is compared, so "t.a" and "T.A" collide but "t.a" and "s.a"
            // do not. The first node added stays.
            if (n.getName().equalsIgnoreCase(node.getName())) return;
        }
        list.add(node);
    }

    public static void addAllNodesToList(ArrayList<TAttributeNode> from, ArrayList<TAttributeNode> to) {
        // Keeps the order of from and skips names already in to or added earlier in this loop.
        for (TAttributeNode node : from) {
            addNodeToList(node, to);
        }
    }
}
