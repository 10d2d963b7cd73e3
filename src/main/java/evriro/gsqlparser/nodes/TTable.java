package evriro.gsqlparser.nodes;

import evriro.gsqlparser.EDbObjectType;
import evriro.gsqlparser.ETableEffectType;
import evriro.gsqlparser.ETableSource;
import evriro.gsqlparser.IRelation;
import evriro.gsqlparser.TAttributeNode;
import evriro.gsqlparser.TBaseType;
import evriro.gsqlparser.TSourceToken;
import evriro.gsqlparser.nodes.mssql.TForXMLClause;
import evriro.gsqlparser.sqlenv.TSQLColumn;
import evriro.gsqlparser.sqlenv.TSQLEnv;
import evriro.gsqlparser.sqlenv.TSQLTable;
import evriro.gsqlparser.stmt.TMergeSqlStatement;
import evriro.gsqlparser.stmt.TSelectSqlStatement;

import java.util.ArrayList;

/**
 * A table referenced by a statement. What it is built from depends on tableType: a name, a
 * subquery, a join, a table function, a row list and so on.
 */
public class TTable extends TBaseTableSource implements IRelation {
    /**
     * Defaults to unknown rather than null, so the switch in acceptChildren never receives null.
     */
    private ETableSource tableType = ETableSource.unknown;
    private ETableEffectType effectType = ETableEffectType.tetUnknown;
    private TObjectName tableName;

    /**
     * The select statement built for a subquery in FROM.
     */
    public TSelectSqlStatement subquery;

    private TOpenQuery openquery;
    private TMergeSqlStatement outputMerge;

    private TCTE CTE;
    private boolean CTEName = false;
    private TObjectNameList cteColomnReferences;
    private TTable linkTable;
    private TSQLTable resolvedTable;
    private TSQLEnv sqlEnv;
    private TForXMLClause forXMLClause;

    private TObjectNameList linkedColumns;
    private TObjectNameList objectNameReferences;
    private ArrayList<TAttributeNode> attributes = new ArrayList<TAttributeNode>();

    /**
     * Leaves tableType unknown and the name null; the caller must set what the table is built
     * from.
     */
    public TTable() {
    }

    /**
     * A table known only by its name.
     */
    public TTable(TObjectName tableName) {
        // Goes through setTableName so a name of unknown kind is marked as a table. The name is
        // both the start and the end token.
        setTableName(tableName);
        this.tableType = ETableSource.objectname;
        setStartToken(tableName);
        setEndToken(tableName);
    }

    public ETableSource getTableType() {
        return tableType;
    }

    public void setTableType(ETableSource tableType) {
        this.tableType = tableType;
    }

    public ETableEffectType getEffectType() {
        return effectType;
    }

    public void setEffectType(ETableEffectType effectType) {
        this.effectType = effectType;
    }

    /**
     * The table's name; a data change table, as DB2's FINAL TABLE (INSERT ...), or SQL Server's
     * (MERGE ... OUTPUT ...) is named by the table its statement changes.
     */
    public TObjectName getTableName() {
        // Used only when the table has no name of its own. A data change table is checked before a
        // MERGE OUTPUT source.
        if (tableName == null && getDatachangeTable() != null && getDatachangeTable().getStmt() != null) {
            return getDatachangeTable().getStmt().getTargetTable().getTableName();
        }
        if (tableName == null && outputMerge != null && outputMerge.getTargetTable() != null) {
            return outputMerge.getTargetTable().getTableName();
        }
        return tableName;
    }

    /**
     * A name of still unknown kind becomes a table name, so its last part is read as the table.
     */
    public void setTableName(TObjectName tableName) {
        this.tableName = tableName;
        // Only an unknown kind is changed, so a name already typed keeps its kind.
        if (tableName != null && tableName.getDbObjectType() == EDbObjectType.unknown) {
            tableName.setDbObjectType(EDbObjectType.table);
        }
    }

    /**
     * The alias text, or "" without an alias.
     */
    public String getAliasName() {
        // Returns "" rather than null, so callers can test the length.
        if (getAliasClause() == null || getAliasClause().getAliasName() == null) return "";
        return getAliasClause().getAliasName().toString();
    }

    /**
     * The name without its server, database and schema prefixes.
     */
    public String getName() {
        // Reads the field directly, so a data change table without its own name gives "" here even
        // though getTableName returns a name.
        return (tableName == null) ? "" : tableName.getObjectString();
    }

    /**
     * The name as written, with all its prefixes.
     */
    public String getFullName() {
        return (tableName == null) ? "" : tableName.toString();
    }

    public String getPrefixServer() {
        return (tableName == null) ? "" : tableName.getServerString();
    }

    public String getPrefixDatabase() {
        return (tableName == null) ? "" : tableName.getDatabaseString();
    }

    public String getPrefixSchema() {
        return (tableName == null) ? "" : tableName.getSchemaString();
    }

    /**
     * The alias when there is one, else the table name, else the table's own text.
     */
    public String getDisplayName() {
        // "from emp e" gives "e", "from hr.emp" gives "hr.emp", and a subquery with no alias gives
        // its own text.
        String alias = getAliasName();
        if (alias.length() > 0) return alias;
        String text = (tableName != null) ? tableName.toString() : toString();
        return (text == null) ? "" : text;
    }

    public String getRelationName() {
        return getDisplayName();
    }

    /**
     * A named table that is not a CTE reference.
     */
    public boolean isBaseTable() {
        // A CTE reference is excluded, so metadata lookups in searchColumn skip it.
        return (tableType == ETableSource.objectname) && !CTEName;
    }

    /**
     * Position of the column in the alias column list, as in "(select ...) t(a, b)", or -1.
     */
    public int searchColumnInAlias(TObjectName column) {
        if (getAliasClause() == null || getAliasClause().getColumns() == null) return -1;
        TObjectNameList columns = getAliasClause().getColumns();
        for (int i = 0; i < columns.size(); i++) {
            // Case is ignored but quotes are not, unlike checkTableByName. With "t(a, b)", column
            // b gives 1.
            if (columns.getObjectName(i).toString().equalsIgnoreCase(column.getColumnNameOnly())) return i;
        }
        return -1;
    }

    /**
     * True when the name is this table's alias, or its name when it has no alias (ignoring quotes
     * and case).
     */
    public boolean checkTableByName(String name) {
        // An alias hides the name: "from emp e" matches "e" but not "emp".
        String own = (getAliasName().length() > 0) ? getAliasName() : getName();
        return TBaseType.getTextWithoutQuoted(own).equalsIgnoreCase(TBaseType.getTextWithoutQuoted(name));
    }

    /**
     * Looks for a column behind a star item of a select: in the subquery or CTE this table stands
     * for, or for a named table in the metadata. With mustIn a named table takes the column even
     * when the metadata does not know it. A non-empty prefix must name this table.
     */
    public boolean searchColumn(TSelectSqlStatement stmt, String tablePrefix, TObjectName column, boolean mustIn) {
        // A null or empty prefix matches any table.
        if (tablePrefix != null && tablePrefix.length() > 0 && !checkTableByName(tablePrefix)) return false;
        // The subquery is tried before the CTE, and the CTE before the metadata. Each returns its
        // answer without falling through.
        if (subquery != null) return subquery.searchColumnInResultSet(column, mustIn);
        if (CTEName && CTE != null) return CTE.searchColumnInResultSet(stmt, this, column, mustIn);
        if (!isBaseTable()) return false;
        // mustIn short-circuits, so the metadata is not consulted when the column must belong
        // here.
        if (mustIn || stmt.fireOnMetaDatabaseTableColumn(getPrefixServer(), getPrefixDatabase(), getPrefixSchema(),
                getName(), column.getColumnNameOnly())) {
            // Only a named table links the column here; a subquery or CTE search does its own
            // linking.
            linkColumn(column);
            return true;
        }
        return false;
    }

    /**
     * The columns the SQL environment knows for this table, or null when it does not know the
     * table.
     */
    public ArrayList<TObjectName> getColumnsFromSQLEnv(TSQLEnv sqlEnv) {
        // null means the table is unknown, which is not the same as an empty list for a table with
        // no columns.
        if (sqlEnv == null || tableName == null) return null;
        TSQLTable sqlTable = sqlEnv.searchTable(tableName);
        if (sqlTable == null) return null;
        ArrayList<TObjectName> columns = new ArrayList<TObjectName>();
        for (TSQLColumn column : sqlTable.getColumnList()) {
            // Each column name is built from the metadata name alone, with the table's vendor.
            columns.add(TObjectName.createObjectName(dbvendor, EDbObjectType.column, new TSourceToken(column.getName())));
        }
        return columns;
    }

    public void setForXMLClause(TForXMLClause forXMLClause) {
        this.forXMLClause = forXMLClause;
    }

    public TSelectSqlStatement getSubquery() {
        return subquery;
    }

    public void setSubquery(TSelectSqlStatement subquery) {
        this.subquery = subquery;
    }

    public TCTE getCTE() {
        return CTE;
    }

    /**
     * Links this table to a CTE; returns false, leaving the link unchanged, when there is none.
     */
    public boolean setCTE(TCTE CTE) {
        // Null leaves the current link in place and reports false.
        if (CTE == null) return false;
        this.CTE = CTE;
        return true;
    }

    public boolean isCTEName() {
        return CTEName;
    }

    public void setCTEName(boolean CTEName) {
        this.CTEName = CTEName;
    }

    public TObjectNameList getCteColomnReferences() {
        return cteColomnReferences;
    }

    public void setCteColomnReferences(TObjectNameList cteColomnReferences) {
        this.cteColomnReferences = cteColomnReferences;
    }

    /**
     * The table this one stands for, such as the ON table of a trigger for "inserted".
     */
    public void setLinkTable(TTable linkTable) {
        this.linkTable = linkTable;
    }

    public void setResolvedTable(TSQLTable resolvedTable) {
        this.resolvedTable = resolvedTable;
    }

    public void setSqlEnv(TSQLEnv sqlEnv) {
        this.sqlEnv = sqlEnv;
    }

    /**
     * Columns of the statement that were linked to this table.
     */
    public TObjectNameList getLinkedColumns() {
        // Created on first use, so this getter never returns null.
        if (linkedColumns == null) linkedColumns = new TObjectNameList();
        return linkedColumns;
    }

    /**
     * Links a column that is known to belong to this table, such as a target column of an INSERT.
     */
    public void linkColumn(TObjectName column) {
        getLinkedColumns().addObjectName(column);
        // Both sides of the link are set: the column joins this list and records this table as its
        // source.
        column.setSourceTable(this);
    }

    /**
     * Every name in the statement that refers to this table or one of its columns.
     */
    public TObjectNameList getObjectNameReferences() {
        // Created on first use, so this getter never returns null.
        if (objectNameReferences == null) objectNameReferences = new TObjectNameList();
        return objectNameReferences;
    }

    public ArrayList<TAttributeNode> getAttributes() {
        return attributes;
    }

    public int size() {
        return attributes.size();
    }

    private void addAttribute(String columnName) {
        // Named display name, a dot, then the column. Alias e and column id give "e.id".
        TAttributeNode.addNodeToList(new TAttributeNode(getDisplayName() + "." + columnName, this), attributes);
    }

    /**
     * The alias column list when there is one, else a single "name.*" attribute.
     */
    private void addAliasColumnsOrStar() {
        // Alias columns win: "t(a, b)" gives "t.a" and "t.b"; otherwise a single "t.*".
        if (getAliasClause() != null && getAliasClause().getColumns() != null) {
            for (TObjectName column : getAliasClause().getColumns()) {
                addAttribute(column.toString());
            }
        } else {
            addAttribute("*");
        }
    }

    /**
     * One attribute per result column of the subquery, named prefix + column name. A star stands
     * for the attributes of the subquery's FROM clause (t.* for those of t), each named prefix +
     * its column name; a star whose tables have no attributes yet stays one attribute.
     */
    public void initAttributesFromSubquery(TSelectSqlStatement subquery, String prefix) {
        addSubqueryAttributes(subquery, prefix, this, attributes);
    }

    /**
     * Adds to list the attributes initAttributesFromSubquery gives, offered by table (null for a
     * CTE's own attributes).
     */
    public static void addSubqueryAttributes(TSelectSqlStatement subquery, String prefix, TTable table,
            ArrayList<TAttributeNode> list) {
        if (subquery == null || subquery.getResultColumnList() == null) return;
        for (TResultColumn column : subquery.getResultColumnList()) {
            // A star is any object operand whose text ends in "*", covering both "*" and "t.*".
            TObjectName star = (column.getExpr() == null) ? null : column.getExpr().getObjectOperand();
            boolean expanded = false;
            if ((star != null) && star.toString().endsWith("*")) {
                for (TTable relation : subquery.getRelations()) {
                    for (TAttributeNode attribute : relation.getAttributes()) {
                        // A qualified star keeps only the attributes of its own table; a bare star
                        // takes those of every relation.
                        if (star.isQualified() && !star.resolveWithThisTable(attribute.getTable_ref())) continue;
                        // Only the last part of the attribute name is kept: "emp.id" with prefix
                        // "s." gives "s.id".
                        String name = prefix + TBaseType.getLastPartOfQualifiedName(attribute.getName());
                        TAttributeNode.addNodeToList(new TAttributeNode(name, table), list);
                        expanded = true;
                    }
                }
            }
            // No star, or a star whose tables have no attributes yet, gives one attribute. For
            // example "s.*" or "s.total".
            if (!expanded) {
                TAttributeNode.addNodeToList(new TAttributeNode(prefix + column.getDisplayName(), table), list);
            }
        }
    }

    /**
     * A CTE reference has the CTE's columns, renamed after this table.
     */
    public void initAttributesFromCTE(TCTE cte) {
        if (cte == null) return;
        // Assumes every CTE attribute starts with "cte name."; a shorter name makes substring
        // throw. CTE c attribute "c.x", seen through alias y, gives "y.x".
        String prefix = cte.getTableName().toString() + ".";
        for (TAttributeNode attribute : cte.getAttributes()) {
            addAttribute(attribute.getName().substring(prefix.length()));
        }
    }

    /**
     * A join has the attributes of both its sides.
     */
    public void initAttributesForJoin() {
        if (getJoinExpr() == null) return;
        TAttributeNode.addAllNodesToList(getJoinExpr().getAttributes(), attributes);
    }

    /**
     * The columns of the source, through which the columns the pivot reads stay the source's,
     * and the columns the pivot makes.
     */
    public void initAttributesForPivotTable() {
        // Before the pivot has been parsed there is no source table, so the alias columns or a
        // star stand in.
        if (getPivotedTable() == null || getPivotedTable().getSourceTable() == null) {
            addAliasColumnsOrStar();
            return;
        }
        // Source attributes are copied unchanged and still belong to the source. The pivot's own
        // columns are recreated with this table as owner.
        TAttributeNode.addAllNodesToList(getPivotedTable().getSourceTable().getAttributes(), attributes);
        for (TAttributeNode attribute : getPivotedTable().getPivotClause().getAttributes()) {
            TAttributeNode.addNodeToList(new TAttributeNode(attribute.getName(), this), attributes);
        }
    }

    public void initAttributeForRowList() {
        addAliasColumnsOrStar();
    }

    public void initAttributeForTableFunction() {
        addAliasColumnsOrStar();
    }

    public void initAttributeForXMLTable() {
        addAliasColumnsOrStar();
    }

    /**
     * UNNEST produces the alias columns, or one column named by the alias, and WITH OFFSET its
     * alias or "offset".
     */
    public void initAttributesForUnnest(TSQLEnv sqlEnv, TSelectSqlStatement select) {
        // An alias without a column list names the single column: "unnest(arr) as x" gives "x.x".
        if (getAliasClause() != null && getAliasClause().getColumns() == null && getAliasClause().getAliasName() != null) {
            addAttribute(getAliasClause().getAliasName().toString());
        } else {
            addAliasColumnsOrStar();
        }
        // The offset column is added after the value columns. It is "offset" unless WITH OFFSET
        // has an alias.
        if (getUnnestClause() != null && getUnnestClause().getWithOffset() != null) {
            TAliasClause offsetAlias = getUnnestClause().getWithOffsetAlais();
            addAttribute((offsetAlias == null) ? "offset" : offsetAlias.getAliasName().toString());
        }
    }

    public TOpenQuery getOpenquery() {
        return openquery;
    }

    public void setOpenquery(TOpenQuery openquery) {
        this.openquery = openquery;
    }

    public TMergeSqlStatement getOutputMerge() {
        return outputMerge;
    }

    public void setOutputMerge(TMergeSqlStatement outputMerge) {
        this.outputMerge = outputMerge;
    }

    public void accept(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }

    /**
     * The table's source is visited between this node's pre and post visits: its name, subquery,
     * join, function or other source, then the alias.
     */
    public void acceptChildren(TParseTreeVisitor v) {
        v.preVisit(this);
        // The source is visited before the alias.
        switch (tableType) {
            case objectname:
                if (tableName != null) tableName.acceptChildren(v);
                break;
            case subquery:
                if (subquery != null) subquery.acceptChildren(v);
                break;
            case join:
                if (getJoinExpr() != null) getJoinExpr().acceptChildren(v);
                break;
            case function:
                if (getFuncCall() != null) getFuncCall().acceptChildren(v);
                break;
            case tableExpr:
                if (getTableExpr() != null) getTableExpr().acceptChildren(v);
                break;
            case rowList:
                if (getValueClause() != null) getValueClause().acceptChildren(v);
                break;
            case pivoted_table:
                if (getPivotedTable() != null) getPivotedTable().acceptChildren(v);
                break;
            case unnest:
                if (getUnnestClause() != null) getUnnestClause().acceptChildren(v);
                break;
            // Any other table type visits only its alias.
            default:
                break;
        }
        if (getAliasClause() != null) getAliasClause().acceptChildren(v);
        v.postVisit(this);
    }
}
