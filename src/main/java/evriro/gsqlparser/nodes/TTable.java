package evriro.gsqlparser.nodes;

import evriro.gsqlparser.EDbObjectType;
import evriro.gsqlparser.ETableEffectType;
import evriro.gsqlparser.ETableSource;
import evriro.gsqlparser.IRelation;
import evriro.gsqlparser.TAttributeNode;
import evriro.gsqlparser.TBaseType;
import evriro.gsqlparser.TSourceToken;
import evriro.gsqlparser.nodes.hana.TTimeTravel;
import evriro.gsqlparser.nodes.mssql.TForXMLClause;
import evriro.gsqlparser.nodes.snowflake.TStageReference;
import evriro.gsqlparser.nodes.teradata.TTDUnpivot;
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
public class TTable extends TParseTreeNode implements IRelation {
    private ETableSource tableType = ETableSource.unknown;
    private ETableEffectType effectType = ETableEffectType.tetUnknown;
    private TObjectName tableName;
    private TAliasClause aliasClause;

    /**
     * The select statement built for a subquery in FROM.
     */
    public TSelectSqlStatement subquery;

    private TExpression tableExpr;
    private TColumnDefinitionList columnDefinitions;
    private TFunctionCall funcCall;
    private TContainsTable containsTable;
    private TOpenRowSet openRowSet;
    private TOpenXML openXML;
    private TOpenDatasource openDatasource;
    private TOpenQuery openquery;
    private TDataChangeTable datachangeTable;
    private TValueClause valueClause;
    private TParseTreeNode xmlTable;
    private TParseTreeNode outerClause;
    private TFromTableList fromTableList;
    private TMergeSqlStatement outputMerge;
    private TTDUnpivot tdUnpivot;
    private TUnnestClause unnestClause;
    private TJsonTable jsonTable;
    private TCaseJoinClause caseJoin;
    private TStageReference stageReference;
    private TPivotedTable pivotedTable;
    private TPartitionExtensionClause partitionExtensionClause;

    private TPTNodeList<TTableHint> tableHintList;
    private TTableSample tableSample;
    private ArrayList<TLateralView> lateralViewList;
    private TTableProperties tableProperties;
    private TFlashback flashback;
    private TParseTreeNode pxGranule;
    private TTimeTravel timeTravelClause;
    private int parenthesisCount = 0;
    private int parenthesisAfterAliasCount = 0;
    private boolean tableKeyword = false;
    private boolean onlyKeyword = false;

    private TCTE CTE;
    private boolean CTEName = false;
    private TObjectNameList cteColomnReferences;
    private TJoinExpr joinExpr;
    private TTable linkTable;
    private TSQLTable resolvedTable;
    private TSQLEnv sqlEnv;
    private TForXMLClause forXMLClause;

    private TObjectNameList linkedColumns;
    private TObjectNameList objectNameReferences;
    private ArrayList<TAttributeNode> attributes = new ArrayList<TAttributeNode>();

    public TTable() {
    }

    /**
     * A table known only by its name.
     */
    public TTable(TObjectName tableName) {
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

    public TObjectName getTableName() {
        return tableName;
    }

    /**
     * A name of still unknown kind becomes a table name, so its last part is read as the table.
     */
    public void setTableName(TObjectName tableName) {
        this.tableName = tableName;
        if (tableName != null && tableName.getDbObjectType() == EDbObjectType.unknown) {
            tableName.setDbObjectType(EDbObjectType.table);
        }
    }

    public TAliasClause getAliasClause() {
        return aliasClause;
    }

    public void setAliasClause(TAliasClause aliasClause) {
        this.aliasClause = aliasClause;
    }

    /**
     * The alias text, or "" without an alias.
     */
    public String getAliasName() {
        if (aliasClause == null || aliasClause.getAliasName() == null) return "";
        return aliasClause.getAliasName().toString();
    }

    /**
     * The name without its server, database and schema prefixes.
     */
    public String getName() {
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
        return (tableType == ETableSource.objectname) && !CTEName;
    }

    /**
     * Position of the column in the alias column list, as in "(select ...) t(a, b)", or -1.
     */
    public int searchColumnInAlias(TObjectName column) {
        if (aliasClause == null || aliasClause.getColumns() == null) return -1;
        TObjectNameList columns = aliasClause.getColumns();
        for (int i = 0; i < columns.size(); i++) {
            if (columns.getObjectName(i).toString().equalsIgnoreCase(column.getColumnNameOnly())) return i;
        }
        return -1;
    }

    /**
     * True when the name is this table's alias, or its name when it has no alias (ignoring quotes
     * and case).
     */
    public boolean checkTableByName(String name) {
        String own = (getAliasName().length() > 0) ? getAliasName() : getName();
        return TBaseType.getTextWithoutQuoted(own).equalsIgnoreCase(TBaseType.getTextWithoutQuoted(name));
    }

    /**
     * Looks for a column behind a star item of a select: in the subquery or CTE this table stands
     * for, or for a named table in the metadata. With mustIn a named table takes the column even
     * when the metadata does not know it. A non-empty prefix must name this table.
     */
    public boolean searchColumn(TSelectSqlStatement stmt, String tablePrefix, TObjectName column, boolean mustIn) {
        if (tablePrefix != null && tablePrefix.length() > 0 && !checkTableByName(tablePrefix)) return false;
        if (subquery != null) return subquery.searchColumnInResultSet(column, mustIn);
        if (CTEName && CTE != null) return CTE.searchColumnInResultSet(stmt, this, column, mustIn);
        if (!isBaseTable()) return false;
        if (mustIn || stmt.fireOnMetaDatabaseTableColumn(getPrefixServer(), getPrefixDatabase(), getPrefixSchema(),
                getName(), column.getColumnNameOnly())) {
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
        if (sqlEnv == null || tableName == null) return null;
        TSQLTable sqlTable = sqlEnv.searchTable(tableName);
        if (sqlTable == null) return null;
        ArrayList<TObjectName> columns = new ArrayList<TObjectName>();
        for (TSQLColumn column : sqlTable.getColumnList()) {
            columns.add(TObjectName.createObjectName(dbvendor, EDbObjectType.column, new TSourceToken(column.getName())));
        }
        return columns;
    }

    public TForXMLClause getForXMLClause() {
        return forXMLClause;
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

    public TJoinExpr getJoinExpr() {
        return joinExpr;
    }

    public void setJoinExpr(TJoinExpr joinExpr) {
        this.joinExpr = joinExpr;
    }

    public TTable getLinkTable() {
        return linkTable;
    }

    /**
     * The table this one stands for, such as the ON table of a trigger for "inserted".
     */
    public void setLinkTable(TTable linkTable) {
        this.linkTable = linkTable;
    }

    public TSQLTable getResolvedTable() {
        return resolvedTable;
    }

    public void setResolvedTable(TSQLTable resolvedTable) {
        this.resolvedTable = resolvedTable;
    }

    public TSQLEnv getSqlEnv() {
        return sqlEnv;
    }

    public void setSqlEnv(TSQLEnv sqlEnv) {
        this.sqlEnv = sqlEnv;
    }

    /**
     * Columns of the statement that were linked to this table.
     */
    public TObjectNameList getLinkedColumns() {
        if (linkedColumns == null) linkedColumns = new TObjectNameList();
        return linkedColumns;
    }

    /**
     * Links a column that is known to belong to this table, such as a target column of an INSERT.
     */
    public void linkColumn(TObjectName column) {
        getLinkedColumns().addObjectName(column);
        column.setSourceTable(this);
    }

    /**
     * Every name in the statement that refers to this table or one of its columns.
     */
    public TObjectNameList getObjectNameReferences() {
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
        TAttributeNode.addNodeToList(new TAttributeNode(getDisplayName() + "." + columnName, this), attributes);
    }

    /**
     * The alias column list when there is one, else a single "name.*" attribute.
     */
    private void addAliasColumnsOrStar() {
        if (aliasClause != null && aliasClause.getColumns() != null) {
            for (TObjectName column : aliasClause.getColumns()) {
                addAttribute(column.toString());
            }
        } else {
            addAttribute("*");
        }
    }

    /**
     * One attribute per result column of the subquery, named prefix + column name.
     */
    public void initAttributesFromSubquery(TSelectSqlStatement subquery, String prefix) {
        if (subquery == null || subquery.getResultColumnList() == null) return;
        for (TResultColumn column : subquery.getResultColumnList()) {
            TAttributeNode.addNodeToList(new TAttributeNode(prefix + column.getDisplayName(), this), attributes);
        }
    }

    /**
     * A CTE reference has the CTE's columns, renamed after this table.
     */
    public void initAttributesFromCTE(TCTE cte) {
        if (cte == null) return;
        String prefix = cte.getTableName().toString() + ".";
        for (TAttributeNode attribute : cte.getAttributes()) {
            addAttribute(attribute.getName().substring(prefix.length()));
        }
    }

    /**
     * A join has the attributes of both its sides.
     */
    public void initAttributesForJoin() {
        if (joinExpr == null) return;
        TAttributeNode.addAllNodesToList(joinExpr.getAttributes(), attributes);
    }

    public void initAttributesForPivotTable() {
        addAliasColumnsOrStar();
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
     * UNNEST produces the alias columns, or one column named by the alias.
     */
    public void initAttributesForUnnest(TSQLEnv sqlEnv, TSelectSqlStatement select) {
        if (aliasClause != null && aliasClause.getColumns() == null && aliasClause.getAliasName() != null) {
            addAttribute(aliasClause.getAliasName().toString());
        } else {
            addAliasColumnsOrStar();
        }
    }

    public TExpression getTableExpr() {
        return tableExpr;
    }

    public void setTableExpr(TExpression tableExpr) {
        this.tableExpr = tableExpr;
    }

    public TColumnDefinitionList getColumnDefinitions() {
        return columnDefinitions;
    }

    public void setColumnDefinitions(TColumnDefinitionList columnDefinitions) {
        this.columnDefinitions = columnDefinitions;
    }

    public TFunctionCall getFuncCall() {
        return funcCall;
    }

    public void setFuncCall(TFunctionCall funcCall) {
        this.funcCall = funcCall;
    }

    public TContainsTable getContainsTable() {
        return containsTable;
    }

    public void setContainsTable(TContainsTable containsTable) {
        this.containsTable = containsTable;
    }

    public TOpenRowSet getOpenRowSet() {
        return openRowSet;
    }

    public void setOpenRowSet(TOpenRowSet openRowSet) {
        this.openRowSet = openRowSet;
    }

    public TOpenXML getOpenXML() {
        return openXML;
    }

    public void setOpenXML(TOpenXML openXML) {
        this.openXML = openXML;
    }

    public TOpenDatasource getOpenDatasource() {
        return openDatasource;
    }

    public void setOpenDatasource(TOpenDatasource openDatasource) {
        this.openDatasource = openDatasource;
    }

    public TOpenQuery getOpenquery() {
        return openquery;
    }

    public void setOpenquery(TOpenQuery openquery) {
        this.openquery = openquery;
    }

    public TDataChangeTable getDatachangeTable() {
        return datachangeTable;
    }

    public void setDatachangeTable(TDataChangeTable datachangeTable) {
        this.datachangeTable = datachangeTable;
    }

    public TValueClause getValueClause() {
        return valueClause;
    }

    public void setValueClause(TValueClause valueClause) {
        this.valueClause = valueClause;
    }

    public TParseTreeNode getXmlTable() {
        return xmlTable;
    }

    public void setXmlTable(TParseTreeNode xmlTable) {
        this.xmlTable = xmlTable;
    }

    public TParseTreeNode getOuterClause() {
        return outerClause;
    }

    public void setOuterClause(TParseTreeNode outerClause) {
        this.outerClause = outerClause;
    }

    public TFromTableList getFromTableList() {
        return fromTableList;
    }

    public void setFromTableList(TFromTableList fromTableList) {
        this.fromTableList = fromTableList;
    }

    public TMergeSqlStatement getOutputMerge() {
        return outputMerge;
    }

    public void setOutputMerge(TMergeSqlStatement outputMerge) {
        this.outputMerge = outputMerge;
    }

    public TTDUnpivot getTdUnpivot() {
        return tdUnpivot;
    }

    public void setTdUnpivot(TTDUnpivot tdUnpivot) {
        this.tdUnpivot = tdUnpivot;
    }

    public TUnnestClause getUnnestClause() {
        return unnestClause;
    }

    public void setUnnestClause(TUnnestClause unnestClause) {
        this.unnestClause = unnestClause;
    }

    public TJsonTable getJsonTable() {
        return jsonTable;
    }

    public void setJsonTable(TJsonTable jsonTable) {
        this.jsonTable = jsonTable;
    }

    public TCaseJoinClause getCaseJoin() {
        return caseJoin;
    }

    public void setCaseJoin(TCaseJoinClause caseJoin) {
        this.caseJoin = caseJoin;
    }

    public TStageReference getStageReference() {
        return stageReference;
    }

    public void setStageReference(TStageReference stageReference) {
        this.stageReference = stageReference;
    }

    public TPivotedTable getPivotedTable() {
        return pivotedTable;
    }

    public void setPivotedTable(TPivotedTable pivotedTable) {
        this.pivotedTable = pivotedTable;
    }

    public TPartitionExtensionClause getPartitionExtensionClause() {
        return partitionExtensionClause;
    }

    public void setPartitionExtensionClause(TPartitionExtensionClause partitionExtensionClause) {
        this.partitionExtensionClause = partitionExtensionClause;
    }

    public TPTNodeList<TTableHint> getTableHintList() {
        return tableHintList;
    }

    public void setTableHintList(TPTNodeList<TTableHint> tableHintList) {
        this.tableHintList = tableHintList;
    }

    public TTableSample getTableSample() {
        return tableSample;
    }

    public void setTableSample(TTableSample tableSample) {
        this.tableSample = tableSample;
    }

    public ArrayList<TLateralView> getLateralViewList() {
        return lateralViewList;
    }

    public void setLateralViewList(ArrayList<TLateralView> lateralViewList) {
        this.lateralViewList = lateralViewList;
    }

    public TTableProperties getTableProperties() {
        return tableProperties;
    }

    public void setTableProperties(TTableProperties tableProperties) {
        this.tableProperties = tableProperties;
    }

    public TFlashback getFlashback() {
        return flashback;
    }

    public void setFlashback(TFlashback flashback) {
        this.flashback = flashback;
    }

    public TParseTreeNode getPxGranule() {
        return pxGranule;
    }

    public void setPxGranule(TParseTreeNode pxGranule) {
        this.pxGranule = pxGranule;
    }

    public TTimeTravel getTimeTravelClause() {
        return timeTravelClause;
    }

    public void setTimeTravelClause(TTimeTravel timeTravelClause) {
        this.timeTravelClause = timeTravelClause;
    }

    public int getParenthesisCount() {
        return parenthesisCount;
    }

    public void setParenthesisCount(int parenthesisCount) {
        this.parenthesisCount = parenthesisCount;
    }

    public int getParenthesisAfterAliasCount() {
        return parenthesisAfterAliasCount;
    }

    public void setParenthesisAfterAliasCount(int parenthesisAfterAliasCount) {
        this.parenthesisAfterAliasCount = parenthesisAfterAliasCount;
    }

    public boolean isTableKeyword() {
        return tableKeyword;
    }

    public void setTableKeyword(boolean tableKeyword) {
        this.tableKeyword = tableKeyword;
    }

    public boolean isOnlyKeyword() {
        return onlyKeyword;
    }

    public void setOnlyKeyword(boolean onlyKeyword) {
        this.onlyKeyword = onlyKeyword;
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
        switch (tableType) {
            case objectname:
                if (tableName != null) tableName.acceptChildren(v);
                break;
            case subquery:
                if (subquery != null) subquery.acceptChildren(v);
                break;
            case join:
                if (joinExpr != null) joinExpr.acceptChildren(v);
                break;
            case function:
                if (funcCall != null) funcCall.acceptChildren(v);
                break;
            case tableExpr:
                if (tableExpr != null) tableExpr.acceptChildren(v);
                break;
            case rowList:
                if (valueClause != null) valueClause.acceptChildren(v);
                break;
            case pivoted_table:
                if (pivotedTable != null) pivotedTable.acceptChildren(v);
                break;
            case unnest:
                if (unnestClause != null) unnestClause.acceptChildren(v);
                break;
            default:
                break;
        }
        if (aliasClause != null) aliasClause.acceptChildren(v);
        v.postVisit(this);
    }
}
