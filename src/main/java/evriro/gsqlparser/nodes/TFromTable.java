package evriro.gsqlparser.nodes;

import evriro.gsqlparser.ETableSource;
import evriro.gsqlparser.nodes.hana.TTimeTravel;
import evriro.gsqlparser.nodes.snowflake.TStageReference;
import evriro.gsqlparser.nodes.teradata.TTDUnpivot;

import java.util.ArrayList;

/**
 * An item of a FROM clause as parsed. The statement turns it into a TTable; fromtableType tells
 * which of the source fields is set.
 */
public class TFromTable extends TParseTreeNode {
    private ETableSource fromtableType = ETableSource.unknown;
    private TObjectName tableObjectName;
    private TAliasClause aliasClause;
    private TSelectSqlNode subquerynode;
    private TJoinExpr joinExpr;
    private TExpression tableExpr;
    private TColumnDefinitionList columnDefinitions;
    private TFunctionCall funcCall;
    private TContainsTable containsTable;
    private TOpenRowSet openRowSet;
    private TOpenXML openXML;
    private TOpenDatasource openDatasource;
    private TOpenQuery openQuery;
    private TDataChangeTable datachangeTable;
    private TValueClause valueClause;
    private TParseTreeNode xmlTable;
    private TParseTreeNode outerClause;
    private TFromTableList fromTableList;
    private TParseTreeNode mergeSqlNode;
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
    private int parenthesisCount;
    private int parenthesisAfterAliasCount;
    private boolean tableKeyword;
    private boolean onlyKeyword;

    /**
     * The source of the item, its kind taken from the argument's class: a name, a subquery, a
     * join, a function call, an expression, a row list and so on.
     */
    public void init(Object source) {
        if (source instanceof TObjectName) {
            tableObjectName = (TObjectName) source;
            fromtableType = ETableSource.objectname;
        } else if (source instanceof TSelectSqlNode) {
            subquerynode = (TSelectSqlNode) source;
            fromtableType = ETableSource.subquery;
        } else if (source instanceof TJoinExpr) {
            joinExpr = (TJoinExpr) source;
            fromtableType = ETableSource.join;
        } else if (source instanceof TFunctionCall) {
            funcCall = (TFunctionCall) source;
            fromtableType = ETableSource.function;
        } else if (source instanceof TExpression) {
            tableExpr = (TExpression) source;
            fromtableType = ETableSource.tableExpr;
        } else if (source instanceof TValueClause) {
            valueClause = (TValueClause) source;
            fromtableType = ETableSource.rowList;
        } else if (source instanceof TContainsTable) {
            containsTable = (TContainsTable) source;
            fromtableType = ETableSource.containsTable;
        } else if (source instanceof TOpenRowSet) {
            openRowSet = (TOpenRowSet) source;
            fromtableType = ETableSource.openrowset;
        } else if (source instanceof TOpenXML) {
            openXML = (TOpenXML) source;
            fromtableType = ETableSource.openxml;
        } else if (source instanceof TOpenDatasource) {
            openDatasource = (TOpenDatasource) source;
            fromtableType = ETableSource.opendatasource;
        } else if (source instanceof TOpenQuery) {
            openQuery = (TOpenQuery) source;
            fromtableType = ETableSource.openquery;
        } else if (source instanceof TDataChangeTable) {
            datachangeTable = (TDataChangeTable) source;
            fromtableType = ETableSource.datachangeTable;
        } else if (source instanceof TPivotedTable) {
            pivotedTable = (TPivotedTable) source;
            fromtableType = ETableSource.pivoted_table;
        } else if (source instanceof TUnnestClause) {
            unnestClause = (TUnnestClause) source;
            fromtableType = ETableSource.unnest;
        } else if (source instanceof TJsonTable) {
            jsonTable = (TJsonTable) source;
            fromtableType = ETableSource.jsonTable;
        } else if (source instanceof TCaseJoinClause) {
            caseJoin = (TCaseJoinClause) source;
            fromtableType = ETableSource.caseJoin;
        } else if (source instanceof TStageReference) {
            stageReference = (TStageReference) source;
            fromtableType = ETableSource.stageReference;
        } else if (source instanceof TTDUnpivot) {
            tdUnpivot = (TTDUnpivot) source;
            fromtableType = ETableSource.td_unpivot;
        } else if (source instanceof TFromTableList) {
            fromTableList = (TFromTableList) source;
            fromtableType = ETableSource.table_ref_list;
        }
    }

    /**
     * The source followed by its alias.
     */
    public void init(Object source, Object aliasClause) {
        init(source);
        this.aliasClause = (TAliasClause) aliasClause;
    }

    public ETableSource getFromtableType() {
        return fromtableType;
    }

    public TObjectName getTableObjectName() {
        return tableObjectName;
    }

    public TAliasClause getAliasClause() {
        return aliasClause;
    }

    public TSelectSqlNode getSubquerynode() {
        return subquerynode;
    }

    public TJoinExpr getJoinExpr() {
        return joinExpr;
    }

    public TExpression getTableExpr() {
        return tableExpr;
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

    public TContainsTable getContainsTable() {
        return containsTable;
    }

    public TOpenRowSet getOpenRowSet() {
        return openRowSet;
    }

    public TOpenXML getOpenXML() {
        return openXML;
    }

    public TOpenDatasource getOpenDatasource() {
        return openDatasource;
    }

    public TOpenQuery getOpenQuery() {
        return openQuery;
    }

    public TDataChangeTable getDatachangeTable() {
        return datachangeTable;
    }

    public TValueClause getValueClause() {
        return valueClause;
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

    public TParseTreeNode getMergeSqlNode() {
        return mergeSqlNode;
    }

    /**
     * The MERGE of an OUTPUT ... FROM (MERGE ...) source.
     */
    public void setMergeSqlNode(TParseTreeNode mergeSqlNode) {
        this.mergeSqlNode = mergeSqlNode;
        this.fromtableType = ETableSource.output_merge;
    }

    public TTDUnpivot getTdUnpivot() {
        return tdUnpivot;
    }

    public TUnnestClause getUnnestClause() {
        return unnestClause;
    }

    public TJsonTable getJsonTable() {
        return jsonTable;
    }

    public TCaseJoinClause getCaseJoin() {
        return caseJoin;
    }

    public TStageReference getStageReference() {
        return stageReference;
    }

    public TPivotedTable getPivotedTable() {
        return pivotedTable;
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

    public void acceptChildren(TParseTreeVisitor v) {
        v.preVisit(this);
        if (tableObjectName != null) tableObjectName.acceptChildren(v);
        if (joinExpr != null) joinExpr.acceptChildren(v);
        if (funcCall != null) funcCall.acceptChildren(v);
        if (tableExpr != null) tableExpr.acceptChildren(v);
        if (aliasClause != null) aliasClause.acceptChildren(v);
        v.postVisit(this);
    }
}
