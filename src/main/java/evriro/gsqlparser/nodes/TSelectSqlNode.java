/*
 * Holds the pieces of one parsed SELECT as plain fields. The parser fills them through setters and
 * later code reads them through getters, and nothing here parses, checks or links them.
 * isCombinedQuery recognizes a set operation from the two branch nodes. setOperator, the
 * parenthesis counts and the two flags are only stored. Each getter returns the stored reference
 * as it is, so a caller that changes a returned list or clause changes this node. Each setter
 * overwrites its field without a null check, so passing null removes that clause. Unset object
 * fields stay null, the ints 0 and the booleans false.
 */
package evriro.gsqlparser.nodes;

import evriro.gsqlparser.nodes.vertica.TTimeSeries;
import evriro.gsqlparser.TSourceToken;
import evriro.gsqlparser.nodes.hana.TTimeTravel;
import evriro.gsqlparser.nodes.hive.THiveHintClause;
import evriro.gsqlparser.nodes.hive.THiveTransformClause;
import evriro.gsqlparser.nodes.mssql.TForXMLClause;
import evriro.gsqlparser.nodes.mssql.TOptionClause;
import evriro.gsqlparser.nodes.teradata.TExpandOnClause;
import java.util.ArrayList;

/**
 * Raw SELECT as built by the parser. A set operation keeps its operator and the two branch nodes;
 * the clauses shared by the whole set operation (ORDER BY, LIMIT, FOR UPDATE, ...) stay on this
 * node. A plain query fills the clause fields instead.
 */
public class TSelectSqlNode extends TParseTreeNode {
    /**
     * Public field with no accessor; unlike every other clause it is read and written directly
     * rather than through a getter or setter.
     */
    public TCTEList cteList;
    /**
     * Token of the SELECT keyword as handed to setSelectToken; it stays null until set, since this
     * node never derives it from the source text.
     */
    private TSourceToken selectToken;
    /**
     * Both parenthesis counts are stored exactly as given and start at 0; no method of this node
     * computes, compares or adjusts them.
     */
    private int parenthesisCount;
    private int parenthesisCountBeforeOrder;
    /**
     * Integer operator code, 0 until setSetOperator is called. isCombinedQuery never reads it, so
     * a node with a code but without both branches still counts as a plain query.
     */
    private int setOperator;
    /**
     * The branches are themselves TSelectSqlNode, so set operations can nest into a tree of these
     * nodes, each branch carrying its own clause fields.
     */
    private TSelectSqlNode leftNode;
    private TSelectSqlNode rightNode;
    private TSelectDistinct selectDistinct;
    /**
     * Null until a list is set; getSelectModifiers hands back this same list, so adding to it
     * changes this node.
     */
    private ArrayList<TSelectModifier> selectModifiers;
    private TTopClause topClause;
    /**
     * Select list of TResultColumn items, each an expression with an optional alias; null until
     * setResultColumnList is called, so callers must check before iterating.
     */
    private TResultColumnList resultColumnList;
    private TIntoClause intoClause;
    private TFromTableList fromTableList;
    private TWhereClause whereCondition;
    private THierarchical hierarchicalClause;
    private TGroupBy groupByClause;
    private TQualifyClause qualifyClause;
    private TSampleClause sampleClause;
    private TExpandOnClause expandOnClause;
    /**
     * Typed as a Teradata WITH clause; the common table expressions are held separately in
     * cteList.
     */
    private TTeradataWithClause withClause;
    private TOrderBy orderbyClause;
    /**
     * Node list of locking clauses; like the other list-valued fields it stays null unless a list
     * is set.
     */
    private TPTNodeList<TLockingClause> lockingClauses;
    private TSortBy sortBy;
    private TClusterBy clusterBy;
    private TDistributeBy distributeBy;
    private TWindowClause windowClause;
    private TLimitClause limitClause;
    private TOffsetClause offsetClause;
    private TFetchFirstClause fetchFirstClause;
    private TForUpdate forupdateClause;
    private TComputeClause computeClause;
    private TIntoTableClause intoTableClause;
    private TIsolationClause isolationClause;
    private TOptionClause optionClause;
    private TForXMLClause forXMLClause;
    private TTimeTravel timeTravel;
    private THintClause hintClause;
    private THiveHintClause hiveHintClause;
    private THiveTransformClause transformClause;
    /**
     * The value clause and relation expression are stored like any other clause. This node does
     * not choose between them and the select list, so more than one may be set at once.
     */
    private TValueClause valueClause;
    private TRelationExpr relationExpr;
    /**
     * Both flags default to false and are only stored; no method of this node reads them.
     */
    private boolean consume;
    private boolean hiveFromQuery;
    /**
     * Separate list of select nodes, null unless set; isCombinedQuery ignores it and looks only at
     * leftNode and rightNode.
     */
    private ArrayList<TSelectSqlNode> selectSqlNodes;

    public TSourceToken getSelectToken() {
        return selectToken;
    }

    public void setSelectToken(TSourceToken selectToken) {
        this.selectToken = selectToken;
    }

    public int getParenthesisCount() {
        return parenthesisCount;
    }

    public void setParenthesisCount(int parenthesisCount) {
        this.parenthesisCount = parenthesisCount;
    }

    /**
     * Returns the value stored by setParenthesisCountBeforeOrder; callers must use this exact
     * getter name, which differs from the setter's.
     */
    public int getParenthissisCountBeforeOrder() {
        return parenthesisCountBeforeOrder;
    }

    public void setParenthesisCountBeforeOrder(int parenthesisCountBeforeOrder) {
        this.parenthesisCountBeforeOrder = parenthesisCountBeforeOrder;
    }

    public int getSetOperator() {
        return setOperator;
    }

    public void setSetOperator(int setOperator) {
        this.setOperator = setOperator;
    }

    /**
     * Left branch of a set operation; only together with a non-null rightNode does it make
     * isCombinedQuery true.
     */
    public TSelectSqlNode getLeftNode() {
        return leftNode;
    }

    public void setLeftNode(TSelectSqlNode leftNode) {
        this.leftNode = leftNode;
    }

    public TSelectSqlNode getRightNode() {
        return rightNode;
    }

    public void setRightNode(TSelectSqlNode rightNode) {
        this.rightNode = rightNode;
    }

    public TSelectDistinct getSelectDistinct() {
        return selectDistinct;
    }

    public void setSelectDistinct(TSelectDistinct selectDistinct) {
        this.selectDistinct = selectDistinct;
    }

    /**
     * Returns the stored list itself, not a copy, or null when none was set.
     */
    public ArrayList<TSelectModifier> getSelectModifiers() {
        return selectModifiers;
    }

    public void setSelectModifiers(ArrayList<TSelectModifier> selectModifiers) {
        this.selectModifiers = selectModifiers;
    }

    public TTopClause getTopClause() {
        return topClause;
    }

    public void setTopClause(TTopClause topClause) {
        this.topClause = topClause;
    }

    public TResultColumnList getResultColumnList() {
        return resultColumnList;
    }

    public void setResultColumnList(TResultColumnList resultColumnList) {
        this.resultColumnList = resultColumnList;
    }

    public TIntoClause getIntoClause() {
        return intoClause;
    }

    public void setIntoClause(TIntoClause intoClause) {
        this.intoClause = intoClause;
    }

    public TFromTableList getFromTableList() {
        return fromTableList;
    }

    public void setFromTableList(TFromTableList fromTableList) {
        this.fromTableList = fromTableList;
    }

    public TWhereClause getWhereCondition() {
        return whereCondition;
    }

    public void setWhereCondition(TWhereClause whereCondition) {
        this.whereCondition = whereCondition;
    }

    public THierarchical getHierarchicalClause() {
        return hierarchicalClause;
    }

    public void setHierarchicalClause(THierarchical hierarchicalClause) {
        this.hierarchicalClause = hierarchicalClause;
    }

    public TGroupBy getGroupByClause() {
        return groupByClause;
    }

    public void setGroupByClause(TGroupBy groupByClause) {
        this.groupByClause = groupByClause;
    }

    public TQualifyClause getQualifyClause() {
        return qualifyClause;
    }

    public void setQualifyClause(TQualifyClause qualifyClause) {
        this.qualifyClause = qualifyClause;
    }

    public TSampleClause getSampleClause() {
        return sampleClause;
    }

    public void setSampleClause(TSampleClause sampleClause) {
        this.sampleClause = sampleClause;
    }

    public TExpandOnClause getExpandOnClause() {
        return expandOnClause;
    }

    public void setExpandOnClause(TExpandOnClause expandOnClause) {
        this.expandOnClause = expandOnClause;
    }

    public TTeradataWithClause getWithClause() {
        return withClause;
    }

    public void setWithClause(TTeradataWithClause withClause) {
        this.withClause = withClause;
    }

    /**
     * ORDER BY stored on this node; for a set operation this is the node that holds the shared
     * clauses, not either branch.
     */
    public TOrderBy getOrderbyClause() {
        return orderbyClause;
    }

    public void setOrderbyClause(TOrderBy orderbyClause) {
        this.orderbyClause = orderbyClause;
    }

    public TPTNodeList<TLockingClause> getLockingClauses() {
        return lockingClauses;
    }

    public void setLockingClauses(TPTNodeList<TLockingClause> lockingClauses) {
        this.lockingClauses = lockingClauses;
    }

    public TSortBy getSortBy() {
        return sortBy;
    }

    public void setSortBy(TSortBy sortBy) {
        this.sortBy = sortBy;
    }

    public TClusterBy getClusterBy() {
        return clusterBy;
    }

    public void setClusterBy(TClusterBy clusterBy) {
        this.clusterBy = clusterBy;
    }

    public TDistributeBy getDistributeBy() {
        return distributeBy;
    }

    public void setDistributeBy(TDistributeBy distributeBy) {
        this.distributeBy = distributeBy;
    }

    public TWindowClause getWindowClause() {
        return windowClause;
    }

    public void setWindowClause(TWindowClause windowClause) {
        this.windowClause = windowClause;
    }

    public TLimitClause getLimitClause() {
        return limitClause;
    }

    public void setLimitClause(TLimitClause limitClause) {
        this.limitClause = limitClause;
    }

    public TOffsetClause getOffsetClause() {
        return offsetClause;
    }

    public void setOffsetClause(TOffsetClause offsetClause) {
        this.offsetClause = offsetClause;
    }

    public TFetchFirstClause getFetchFirstClause() {
        return fetchFirstClause;
    }

    public void setFetchFirstClause(TFetchFirstClause fetchFirstClause) {
        this.fetchFirstClause = fetchFirstClause;
    }

    public TForUpdate getForupdateClause() {
        return forupdateClause;
    }

    public void setForupdateClause(TForUpdate forupdateClause) {
        this.forupdateClause = forupdateClause;
    }

    public TComputeClause getComputeClause() {
        return computeClause;
    }

    public void setComputeClause(TComputeClause computeClause) {
        this.computeClause = computeClause;
    }

    public TIntoTableClause getIntoTableClause() {
        return intoTableClause;
    }

    public TIsolationClause getIsolationClause() {
        return isolationClause;
    }

    public void setIsolationClause(TIsolationClause isolationClause) {
        this.isolationClause = isolationClause;
    }

    public TOptionClause getOptionClause() {
        return optionClause;
    }

    public void setOptionClause(TOptionClause optionClause) {
        this.optionClause = optionClause;
    }

    public TForXMLClause getForXMLClause() {
        return forXMLClause;
    }

    public void setForXMLClause(TForXMLClause forXMLClause) {
        this.forXMLClause = forXMLClause;
    }

    public TTimeTravel getTimeTravel() {
        return timeTravel;
    }

    public void setTimeTravel(TTimeTravel timeTravel) {
        this.timeTravel = timeTravel;
    }

    public THintClause getHintClause() {
        return hintClause;
    }

    public void setHintClause(THintClause hintClause) {
        this.hintClause = hintClause;
    }

    public THiveHintClause getHiveHintClause() {
        return hiveHintClause;
    }

    public void setHiveHintClause(THiveHintClause hiveHintClause) {
        this.hiveHintClause = hiveHintClause;
    }

    public THiveTransformClause getTransformClause() {
        return transformClause;
    }

    public void setTransformClause(THiveTransformClause transformClause) {
        this.transformClause = transformClause;
    }

    public TValueClause getValueClause() {
        return valueClause;
    }

    public void setValueClause(TValueClause valueClause) {
        this.valueClause = valueClause;
    }

    /**
     * The bare relation used as the query, as described on TRelationExpr; null for an ordinary
     * SELECT that never had it set.
     */
    public TRelationExpr getRelationExpr() {
        return relationExpr;
    }

    public void setRelationExpr(TRelationExpr relationExpr) {
        this.relationExpr = relationExpr;
    }

    public boolean isConsume() {
        return consume;
    }

    public void setConsume(boolean consume) {
        this.consume = consume;
    }

    public boolean isHiveFromQuery() {
        return hiveFromQuery;
    }

    public void setHiveFromQuery(boolean hiveFromQuery) {
        this.hiveFromQuery = hiveFromQuery;
    }

    /**
     * Returns the stored list itself, or null; it is independent of the two branch fields.
     */
    public ArrayList<TSelectSqlNode> getSelectSqlNodes() {
        return selectSqlNodes;
    }

    public void setSelectSqlNodes(ArrayList<TSelectSqlNode> selectSqlNodes) {
        this.selectSqlNodes = selectSqlNodes;
    }

    /**
     * Both branches are needed for a set operation; setOperator alone is not checked.
     */
    public boolean isCombinedQuery() {
        // For example, leftNode set and rightNode null gives false, whatever setOperator holds.
        return leftNode != null && rightNode != null;
    }

    /** Vertica TIMESERIES slice AS 'length' OVER (...). */
    private TTimeSeries timeSeries;

    public TTimeSeries getTimeSeries() {
        return timeSeries;
    }

    /**
     * Replaces the TIMESERIES clause; passing null removes it.
     */
    public void setTimeSeries(TTimeSeries timeSeries) {
        this.timeSeries = timeSeries;
    }
}
