package evriro.gsqlparser.nodes;

import evriro.gsqlparser.nodes.hana.TTimeTravel;
import evriro.gsqlparser.nodes.snowflake.TStageReference;
import evriro.gsqlparser.nodes.teradata.TTDUnpivot;

import java.util.ArrayList;

/**
 * What a FROM item as parsed (TFromTable) and the table a statement builds from it (TTable) both
 * hold: the alias, the source of each kind other than a plain name or subquery, and the hints,
 * sample, lateral views and other options written with it.
 */
public abstract class TBaseTableSource extends TParseTreeNode {
    private TAliasClause aliasClause;
    private TJoinExpr joinExpr;
    private TExpression tableExpr;
    private TColumnDefinitionList columnDefinitions;
    private TFunctionCall funcCall;
    private TContainsTable containsTable;
    private TOpenRowSet openRowSet;
    private TOpenXML openXML;
    private TOpenDatasource openDatasource;
    private TDataChangeTable datachangeTable;
    private TValueClause valueClause;
    private TParseTreeNode xmlTable;
    private TParseTreeNode outerClause;
    private TFromTableList fromTableList;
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

    public TAliasClause getAliasClause() {
        return aliasClause;
    }

    public void setAliasClause(TAliasClause aliasClause) {
        this.aliasClause = aliasClause;
    }

    public TJoinExpr getJoinExpr() {
        return joinExpr;
    }

    public void setJoinExpr(TJoinExpr joinExpr) {
        this.joinExpr = joinExpr;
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
}
