/*
 * Models one parsed SELECT statement, including set-operator chains such as A UNION B.
 * doParseStatement reads a TSelectSqlNode from rootNode and fills the clause fields; for a
 * combined query it builds a left and a right child statement recursively and keeps only the
 * trailing clauses on itself. acceptChildren walks the clauses in a fixed order for visitors.
 * addOrderBy and doAddWhereClause splice new clause text into the existing token list.
 * searchColumnInResultSet resolves an outer column reference against this SELECT's output in
 * several passes, recording source and target links on both sides.
 */
package evriro.gsqlparser.stmt;

import evriro.gsqlparser.EDbObjectType;
import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.EErrorType;
import evriro.gsqlparser.ESetOperatorType;
import evriro.gsqlparser.ESqlClause;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.ETableSource;
import evriro.gsqlparser.ETokenType;
import evriro.gsqlparser.TAttributeNode;
import evriro.gsqlparser.TBaseType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.TSourceToken;
import evriro.gsqlparser.TStatementList;
import evriro.gsqlparser.TSyntaxError;
import evriro.gsqlparser.TVisitorAbs;
import evriro.gsqlparser.nodes.TClusterBy;
import evriro.gsqlparser.nodes.TComputeClause;
import evriro.gsqlparser.nodes.TDistributeBy;
import evriro.gsqlparser.nodes.TFetchFirstClause;
import evriro.gsqlparser.nodes.TForUpdate;
import evriro.gsqlparser.nodes.TFromClause;
import evriro.gsqlparser.nodes.TFromTable;
import evriro.gsqlparser.nodes.TGroupBy;
import evriro.gsqlparser.nodes.THierarchical;
import evriro.gsqlparser.nodes.THintClause;
import evriro.gsqlparser.nodes.TIntoClause;
import evriro.gsqlparser.nodes.TIntoTableClause;
import evriro.gsqlparser.nodes.TIsolationClause;
import evriro.gsqlparser.nodes.TJoin;
import evriro.gsqlparser.nodes.TJoinItem;
import evriro.gsqlparser.nodes.TJoinItemList;
import evriro.gsqlparser.nodes.TJoinList;
import evriro.gsqlparser.nodes.TLimitClause;
import evriro.gsqlparser.nodes.TLockingClause;
import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TOffsetClause;
import evriro.gsqlparser.nodes.TOrderBy;
import evriro.gsqlparser.nodes.TPTNodeList;
import evriro.gsqlparser.nodes.TParseTreeNode;
import evriro.gsqlparser.nodes.TParseTreeVisitor;
import evriro.gsqlparser.nodes.TQualifyClause;
import evriro.gsqlparser.nodes.TResultColumn;
import evriro.gsqlparser.nodes.TResultColumnList;
import evriro.gsqlparser.nodes.TSampleClause;
import evriro.gsqlparser.nodes.TSelectDistinct;
import evriro.gsqlparser.nodes.TSelectModifier;
import evriro.gsqlparser.nodes.TSelectSqlNode;
import evriro.gsqlparser.nodes.TSortBy;
import evriro.gsqlparser.nodes.TTable;
import evriro.gsqlparser.nodes.TTeradataWithClause;
import evriro.gsqlparser.nodes.TValueClause;
import evriro.gsqlparser.nodes.TWhereClause;
import evriro.gsqlparser.nodes.TWindowClause;
import evriro.gsqlparser.nodes.hana.TTimeTravel;
import evriro.gsqlparser.nodes.hive.THiveHintClause;
import evriro.gsqlparser.nodes.hive.THiveTransformClause;
import evriro.gsqlparser.nodes.mssql.TOptionClause;
import evriro.gsqlparser.nodes.teradata.TExpandOnClause;
import evriro.gsqlparser.sqlenv.ESQLDataObjectType;
import evriro.gsqlparser.sqlenv.TSQLEnv;
import evriro.gsqlparser.sqlenv.TSQLTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.TreeMap;

public class TSelectSqlStatement extends TCustomSqlStatement {

    /**
     * Returns the stored end token when one is set. Otherwise, for a combined query, it uses the
     * right operand's end token, because the last SELECT in the chain ends the whole statement. In
     * the final branch the inherited value is known to be null, so a plain query without an end
     * token gets null.
     */
    public TSourceToken getEndToken() {
        if (super.getEndToken() != null) {
            return super.getEndToken();
        }
        if (isCombinedQuery()) {
            return rightStmt.getEndToken();
        }
        return super.getEndToken();
    }

    /**
     * Plain flag setter with a default of false; within this class only the matching getter reads
     * it.
     */
    public void setSubQueryInFromClauseCanUseParentSelectAsEnclosingScope(boolean subQueryInFromClauseCanUseParentSelectAsEnclosingScope) {
        this.subQueryInFromClauseCanUseParentSelectAsEnclosingScope = subQueryInFromClauseCanUseParentSelectAsEnclosingScope;
    }

    public boolean isSubQueryInFromClauseCanUseParentSelectAsEnclosingScope() {
        return subQueryInFromClauseCanUseParentSelectAsEnclosingScope;
    }

    private boolean subQueryInFromClauseCanUseParentSelectAsEnclosingScope = false;

    /**
     * Package-private flag, false by default; in this class it is only read and written through
     * its accessor pair.
     */
    boolean starColumnPushedDown = false;

    public boolean isStarColumnPushedDown() {
        return starColumnPushedDown;
    }

    public void setStarColumnPushedDown(boolean starColumnPushedDown) {
        this.starColumnPushedDown = starColumnPushedDown;
    }

    /**
     * Delegates to the FROM clause and returns null when there is none. Because getFromClause
     * falls back to the right operand of a combined query, a UNION returns the right SELECT's
     * attributes.
     */
    public ArrayList<TAttributeNode> getAttributes() {
        if (getFromClause() == null) return null;
        return getFromClause().getAttributes();
    }

    /**
     * Attribute count, or 0 when getAttributes yields null; getAttributes is evaluated twice, once
     * for the null test and once for the size.
     */
    public int size() {
        return (getAttributes() == null) ? 0 : getAttributes().size();
    }

    ArrayList<TAttributeNode> relationAttributes = new ArrayList<TAttributeNode>();

    /**
     * Created lazily by the getter. doParseStatement fills it with the extra SELECT bodies of a
     * Hive FROM-first query, taken from sub-node index 1 onward.
     */
    private ArrayList<TSelectSqlStatement> multiSelectStatements;

    public ArrayList<TSelectSqlStatement> getMultiSelectStatements() {
        if (multiSelectStatements == null) {
            multiSelectStatements = new ArrayList<TSelectSqlStatement>();
        }
        return multiSelectStatements;
    }

    private TClusterBy clusterBy;

    public void setClusterBy(TClusterBy clusterBy) {
        this.clusterBy = clusterBy;
    }

    public TClusterBy getClusterBy() {
        return clusterBy;
    }

    private boolean isConsume;

    public void setConsume(boolean consume) {
        isConsume = consume;
    }

    public boolean isConsume() {
        return isConsume;
    }

    /**
     * Created on first access, so getHiveBodyList never returns null.
     */
    private TStatementList hiveBodyList = null;

    public TStatementList getHiveBodyList() {
        if (hiveBodyList == null) {
            hiveBodyList = new TStatementList();
        }
        return hiveBodyList;
    }

    /**
     * Copied straight from the node in doParseStatement and may be null; no doParse runs on it.
     */
    private ArrayList<TSelectModifier> selectModifiers;

    public void setSelectModifiers(ArrayList<TSelectModifier> selectModifiers) {
        this.selectModifiers = selectModifiers;
    }

    public ArrayList<TSelectModifier> getSelectModifiers() {
        return selectModifiers;
    }

    private TTimeTravel timeTravel;
    private THintClause hintClause;

    /**
     * Passes the old and new node to setNewSubNode with the anchor node before storing, so the
     * inherited replacement logic sees both. Most clause setters below follow the same pattern;
     * setLockingClauses, setComputeClause, setLeftStmt and setRightStmt only assign the field.
     */
    public void setTimeTravel(TTimeTravel timeTravel) {
        setNewSubNode(this.timeTravel, timeTravel, getAnchorNode());
        this.timeTravel = timeTravel;
    }

    public void setHintClause(THintClause hintClause) {
        setNewSubNode(this.hintClause, hintClause, getAnchorNode());
        this.hintClause = hintClause;
    }

    public TTimeTravel getTimeTravel() {
        return timeTravel;
    }

    public THintClause getHintClause() {
        return hintClause;
    }


    /**
     * Both counts are copied from the node in doParseStatement; nothing in this class derives them
     * from tokens.
     */
    private int parenthesisCount = 0, parenthesisCountBeforeOrder = 0;
    /**
     * Set only through its setter; doParseStatement does not change it.
     */
    private boolean queryOfCTE;
    private TFetchFirstClause fetchFirstClause;
    private TOffsetClause offsetClause;
    private TOptionClause optionClause;
    private TIsolationClause isolationClause;
    private TSortBy sortBy;
    private TIntoTableClause intoTableClause;

    public void setFetchFirstClause(TFetchFirstClause fetchFirstClause) {
        setNewSubNode(this.fetchFirstClause, fetchFirstClause, getAnchorNode());
        this.fetchFirstClause = fetchFirstClause;
    }

    public void setParenthesisCount(int parenthesisCount) {
        this.parenthesisCount = parenthesisCount;
    }

    public void setParenthesisCountBeforeOrder(int parenthesisCountBeforeOrder) {
        this.parenthesisCountBeforeOrder = parenthesisCountBeforeOrder;
    }

    /**
     * doParseStatement overwrites this flag from the numeric set-operator code on every
     * non-distinct branch, so a value set here lasts only until the next parse.
     */
    public void setAll(boolean all) {
        this.all = all;
    }

    /**
     * Changes only the enum. The numeric setOperator, which isCombinedQuery tests, is left as it
     * was, so callers must set both to keep them consistent.
     */
    public void setSetOperatorType(ESetOperatorType setOperatorType) {
        this.setOperatorType = setOperatorType;
    }

    public void setWindowClause(TWindowClause windowClause) {
          setNewSubNode(this.windowClause, windowClause, getAnchorNode());
            this.windowClause = windowClause;
    }

    public void setLockingClauses(TPTNodeList<TLockingClause> lockingClauses) {
        this.lockingClauses = lockingClauses;
    }

    public void setSelectDistinct(TSelectDistinct selectDistinct) {
        setNewSubNode(this.selectDistinct, selectDistinct, getAnchorNode());
        this.selectDistinct = selectDistinct;
    }

    public void setExpandOnClause(TExpandOnClause expandOnClause) {
        setNewSubNode(this.expandOnClause, expandOnClause, getAnchorNode());
        this.expandOnClause = expandOnClause;
    }

    /**
     * isCombinedQuery depends on this value being above zero. setOperatorType and all are not
     * updated here; doParseStatement derives those from the node, not from this field.
     */
    public void setSetOperator(int setOperator) {
        this.setOperator = setOperator;
    }

    /**
     * Plain assignment. childOfCombinedQuery and the operand's parsing are left to the caller.
     */
    public void setLeftStmt(TSelectSqlStatement leftStmt) {
        this.leftStmt = leftStmt;
    }

    public void setRightStmt(TSelectSqlStatement rightStmt) {
        this.rightStmt = rightStmt;
    }

    public void setValueClause(TValueClause valueClause) {
        setNewSubNode(this.valueClause, valueClause, getAnchorNode());
        this.valueClause = valueClause;
    }

    /**
     * Overrides the text that the Oracle/MySQL comment scan in doParseStatement would build; hint
     * is not updated.
     */
    public void setOracleHint(String oracleHint) {
        this.oracleHint = oracleHint;
    }

    public void setHiveHintClause(THiveHintClause hiveHintClause) {
        setNewSubNode(this.hiveHintClause, hiveHintClause, getAnchorNode());
        this.hiveHintClause = hiveHintClause;
    }

    public void setTransformClause(THiveTransformClause transformClause) {
        setNewSubNode(this.transformClause, transformClause, getAnchorNode());
        this.transformClause = transformClause;
    }

    public void setDistributeBy(TDistributeBy distributeBy) {
        setNewSubNode(this.distributeBy, distributeBy, getAnchorNode());
        this.distributeBy = distributeBy;
    }

    public void setIntoClause(TIntoClause intoClause) {
        setNewSubNode(this.intoClause, intoClause, getAnchorNode());
        this.intoClause = intoClause;
    }

    /**
     * Replaces any existing ORDER BY node through setNewSubNode. addOrderBy, by contrast, assigns
     * the field directly when it creates a clause.
     */
    public void setOrderbyClause(TOrderBy newOrderbyClause) {
        setNewSubNode(this.orderbyClause, newOrderbyClause, getAnchorNode());
        this.orderbyClause = newOrderbyClause;
    }

    public void setQualifyClause(TQualifyClause qualifyClause) {
        setNewSubNode(this.qualifyClause, qualifyClause, getAnchorNode());
        this.qualifyClause = qualifyClause;
    }

    public void setSampleClause(TSampleClause sampleClause) {
        setNewSubNode(this.sampleClause, sampleClause, getAnchorNode());
        this.sampleClause = sampleClause;
    }

    public void setTeradataWithClause(TTeradataWithClause teradataWithClause) {
        setNewSubNode(this.teradataWithClause, teradataWithClause, getAnchorNode());
        this.teradataWithClause = teradataWithClause;
    }

    public void setForUpdateClause(TForUpdate forUpdateClause) {
        setNewSubNode(this.forUpdateClause, forUpdateClause, getAnchorNode());
        this.forUpdateClause = forUpdateClause;
    }

    /**
     * Assigns without setNewSubNode, unlike the neighbouring clause setters.
     */
    public void setComputeClause(TComputeClause computeClause) {
        this.computeClause = computeClause;
    }

    public void setGroupByClause(TGroupBy groupByClause) {
        setNewSubNode(this.groupByClause, groupByClause, getAnchorNode());
        this.groupByClause = groupByClause;
    }

    public void setHierarchicalClause(THierarchical hierarchicalClause) {
        setNewSubNode(this.hierarchicalClause, hierarchicalClause, getAnchorNode());
        this.hierarchicalClause = hierarchicalClause;
    }

    public void setLimitClause(TLimitClause limitClause) {
        setNewSubNode(this.limitClause, limitClause, getAnchorNode());
        this.limitClause = limitClause;
    }

    public void setOffsetClause(TOffsetClause offsetClause) {
        setNewSubNode(this.offsetClause, offsetClause, getAnchorNode());
        this.offsetClause = offsetClause;
    }

    public void setOptionClause(TOptionClause optionClause) {
        setNewSubNode(this.optionClause, optionClause, getAnchorNode());
        this.optionClause = optionClause;
    }

    public void setIsolationClause(TIsolationClause isolationClause) {
        setNewSubNode(this.isolationClause, isolationClause, getAnchorNode());
        this.isolationClause = isolationClause;
    }

    public void setSortBy(TSortBy sortBy) {
        setNewSubNode(this.sortBy, sortBy, getAnchorNode());
        this.sortBy = sortBy;
    }

    public void setIntoTableClause(TIntoTableClause intoTableClause) {
        setNewSubNode(this.intoTableClause, intoTableClause, getAnchorNode());
        this.intoTableClause = intoTableClause;
    }

    public int getParenthesisCountBeforeOrder() {
        return parenthesisCountBeforeOrder;
    }

    public int getParenthesisCount() {
        return parenthesisCount;
    }

    public void setQueryOfCTE(boolean queryOfCTE) {
        this.queryOfCTE = queryOfCTE;
    }

    public boolean isQueryOfCTE() {
        return queryOfCTE;
    }

    public TOffsetClause getOffsetClause() {
        return offsetClause;
    }

    public TFetchFirstClause getFetchFirstClause() {
        return fetchFirstClause;
    }

    public TOptionClause getOptionClause() {
        return optionClause;
    }

    public TIsolationClause getIsolationClause() {
        return isolationClause;
    }

    public TSortBy getSortBy() {
        return sortBy;
    }

    public TIntoTableClause getIntoTableClause() {
        return intoTableClause;
    }

    /**
     * The hint scan in doParseStatement starts from this token's position, so for Oracle and MySQL
     * it must be non-null by the time that scan runs.
     */
    public void setSelectToken(TSourceToken selectToken) {
        this.selectToken = selectToken;
    }

    public TSourceToken getSelectToken() {
        return selectToken;
    }

    private TSourceToken selectToken = null;

    /**
     * Integer codes returned by TSelectSqlNode.getSetOperator. doParseStatement translates each
     * code into setOperatorType plus the all or setOpDistinct flag, and any code above zero marks
     * a combined query.
     */
    public static final int SET_OPERATOR_NONE = 0;
    public static final int setOperator_union = 1;
    public static final int setOperator_unionall = 2;
    public static final int SET_OPERATOR_UNIONDISTINCT = 9;
    public static final int setOperator_intersect = 3;
    public static final int setOperator_intersectall = 4;
    public static final int SET_OPERATOR_INTERSECTDISTINCT = 10;
    public static final int setOperator_minus = 5;
    public static final int setOperator_minusall = 6;
    public static final int SET_OPERATOR_MINUSDISTINCT = 11;

    public static final int setOperator_except = 7;
    public static final int setOperator_exceptall = 8;
    public static final int SET_OPERATOR_EXCEPTDISTINCT = 11;

    public boolean isAll() {
        return all;
    }

    /**
     * True for the ALL variants. doParseStatement resets it to false on every plain, non-distinct
     * code.
     */
    private boolean all = false;

    /**
     * Becomes true only in doParseStatement, for the three DISTINCT codes; those branches leave
     * all untouched.
     */
    public boolean isSetOpDistinct() {
        return setOpDistinct;
    }

    private boolean setOpDistinct = false;


    /**
     * getExpandedResultColumns switches on this enum rather than the numeric setOperator, so the
     * two must agree.
     */
    private ESetOperatorType
            setOperatorType = ESetOperatorType.none;
    private TWindowClause windowClause;
    private TPTNodeList<TLockingClause> lockingClauses;

    public ESetOperatorType getSetOperatorType() {
        return setOperatorType;
    }

    public TWindowClause getWindowClause() {
        return windowClause;
    }

    public TPTNodeList<TLockingClause> getLockingClauses() {
        return lockingClauses;
    }

    public TSelectDistinct getSelectDistinct() {
        return selectDistinct;
    }

    private TSelectDistinct selectDistinct = null;

    public TIntoClause getIntoClause() {
        return intoClause;
    }

    private TIntoClause intoClause = null;

    private TOrderBy orderbyClause;

    public TOrderBy getOrderbyClause() {
        return orderbyClause;
    }

    /**
     * Fixes the statement type to SELECT; every clause field starts null or false until
     * doParseStatement or a setter fills it.
     */
    public TSelectSqlStatement(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstselect;
    }

    void buildsql() {

    }

    void clear() {


    }

    String getasprettytext() {

        return "";
    }

    void iterate(TVisitorAbs pvisitor) {

    }

    public TQualifyClause getQualifyClause() {
        return qualifyClause;
    }

    private TQualifyClause qualifyClause = null;
    private TSampleClause sampleClause = null;
    private TTeradataWithClause teradataWithClause = null;
    private TForUpdate forUpdateClause;

    public TTeradataWithClause getTeradataWithClause() {
        return teradataWithClause;
    }

    public TSampleClause getSampleClause() {
        return sampleClause;
    }

    public TForUpdate getForUpdateClause() {
        return forUpdateClause;
    }

    public TComputeClause getComputeClause() {
        return computeClause;
    }

    private TComputeClause computeClause = null;

    public TGroupBy getGroupByClause() {
        return groupByClause;
    }

    private TGroupBy groupByClause = null;

    public THierarchical getHierarchicalClause() {
        return hierarchicalClause;
    }

    private THierarchical hierarchicalClause = null;

    public TLimitClause getLimitClause() {
        return limitClause;
    }

    private TLimitClause limitClause = null;
    private TExpandOnClause expandOnClause;

    public TExpandOnClause getExpandOnClause() {
        return expandOnClause;
    }

    public int getSetOperator() {
        return setOperator;
    }

    /**
     * Numeric set-operator code from the constants above; any value above 0 makes isCombinedQuery
     * true.
     */
    private int setOperator = 0;//0 - none,1 - union
    private TSelectSqlStatement leftStmt, rightStmt;

    public TSelectSqlStatement getLeftStmt() {
        return leftStmt;
    }

    /**
     * Follows the left spine down to the first operand that is not itself combined. For (A UNION
     * B) UNION C, leftStmt is A UNION B, which is combined, so the recursion returns A. Call it
     * only on a combined query, where leftStmt has been set.
     */
    public TSelectSqlStatement getFarLeftStmt() {
        if (leftStmt.isCombinedQuery()) {
            return leftStmt.getFarLeftStmt();
        } else {
            return leftStmt;
        }
    }

    public TSelectSqlStatement getRightStmt() {
        return rightStmt;
    }

    private TValueClause valueClause = null;
    /**
     * oracleHint accumulates hint comments found after SELECT for Oracle and MySQL. hint receives
     * a copy of that text at the end of the scan.
     */
    private String oracleHint/*hint in comments when sql dialect is oracle or mysql*/, hint;
    /**
     * Set when the node carried a VALUES clause; doParseStatement then returns before FROM or the
     * select list are read.
     */
    private boolean isValueClause = false;
    private THiveHintClause hiveHintClause; //hive: /*+ MAPJOIN(r) */
    private THiveTransformClause transformClause; //hive: TRANSFORM

    private TDistributeBy distributeBy;

    public boolean isValueClause() {
        return isValueClause;
    }

    public String getHint() {
        return hint;
    }

    public String getOracleHint() {
        return oracleHint;
    }

    public THiveHintClause getHiveHintClause() {
        return hiveHintClause;
    }

    public THiveTransformClause getTransformClause() {
        return transformClause;
    }

    public TDistributeBy getDistributeBy() {
        return distributeBy;
    }

    public TValueClause getValueClause() {
        return valueClause;
    }

    public void setChildOfCombinedQuery(boolean childOfCombinedQuery) {
        this.childOfCombinedQuery = childOfCombinedQuery;
    }

    public boolean isChildOfCombinedQuery() {
        return childOfCombinedQuery;
    }

    private boolean childOfCombinedQuery = false;

    /**
     * A set-operator query takes its output names from its left operand. Because that call
     * recurses while the left side is combined, the map finally comes from the far-left SELECT.
     */
    public TreeMap<String, TResultColumn> getExpandedResultColumns() {
        if (setOperatorType == ESetOperatorType.none) {
            return super.getExpandedResultColumns();
        } else {
            return getLeftStmt().getExpandedResultColumns();
        }

    }

    /**
     * Cache for getFlattenedSelects. It is built once, so later changes to leftStmt or rightStmt
     * are not reflected.
     */
    private ArrayList<TSelectSqlStatement> flattenSelects = null;

    /**
     * Flattens a left-deep chain into source order. For (A UNION B) UNION C it adds C, then the
     * walk adds B and A, giving [C, B, A]; reversing gives [A, B, C]. Returns null for a plain
     * query.
     */
    public ArrayList<TSelectSqlStatement> getFlattenedSelects() {
        if (!isCombinedQuery()) {
            return null;
        }
        if (flattenSelects != null) {
            return flattenSelects;
        }
        flattenSelects = new ArrayList<TSelectSqlStatement>();

        flattenSelects.add(rightStmt);
        doFlattenCombinedSelect(leftStmt, flattenSelects);
        Collections.reverse(flattenSelects);
        return flattenSelects;
    }

    /**
     * Walks only the left spine: at each combined level it adds the right operand, then it adds
     * the innermost plain SELECT. A right operand that is itself combined is added as a single
     * entry.
     */
    void doFlattenCombinedSelect(TSelectSqlStatement select, ArrayList<TSelectSqlStatement> container) {
        if (select.isCombinedQuery()) {
            container.add(select.getRightStmt());
            doFlattenCombinedSelect(select.getLeftStmt(), container);
        } else {
            container.add(select);
        }

    }

    /**
     * Fills this statement from rootNode, which must be a TSelectSqlNode. Returns -1 when there is
     * no root node and 0 otherwise. psql is the enclosing statement that clause parsing is
     * attached to.
     */
    public int doParseStatement(TCustomSqlStatement psql) {
        if (rootNode == null) return -1;
        TSelectSqlNode selectNode = (TSelectSqlNode) rootNode;
        // A child statement created here has no tokens of its own, so it takes its token range
        // from the node before the inherited parse runs.
        if (sourcetokenlist.size() == 0) {
            setStartToken(selectNode.getStartToken());
            setEndToken(selectNode.getEndToken());
        }
        // The inherited step runs before any clause below is parsed against this statement.
        super.doParseStatement(psql);
        selectToken = selectNode.getSelectToken();
        parenthesisCount = selectNode.getParenthesisCount();
        parenthesisCountBeforeOrder = selectNode.getParenthissisCountBeforeOrder();

        // Maps the node's numeric code to the enum and flags. For example, code 2 gives union with
        // all=true. A code outside the listed cases leaves setOperatorType and the flags as they
        // were.
        setOperator = selectNode.getSetOperator();
        switch (setOperator) {
            case SET_OPERATOR_NONE:
                setOperatorType = ESetOperatorType.none;
                all = false;
                break;
            case setOperator_union:
                setOperatorType = ESetOperatorType.union;
                all = false;
                break;
            case setOperator_unionall:
                setOperatorType = ESetOperatorType.union;
                all = true;
                break;
            case setOperator_intersect:
                setOperatorType = ESetOperatorType.intersect;
                all = false;
                break;
            case setOperator_intersectall:
                setOperatorType = ESetOperatorType.intersect;
                all = true;
                break;
            case setOperator_minus:
                setOperatorType = ESetOperatorType.minus;
                all = false;
                break;
            case setOperator_minusall:
                setOperatorType = ESetOperatorType.minus;
                all = true;
                break;
            case setOperator_except:
                setOperatorType = ESetOperatorType.except;
                all = false;
                break;
            case setOperator_exceptall:
                setOperatorType = ESetOperatorType.except;
                all = true;
                break;
            case SET_OPERATOR_UNIONDISTINCT:
                setOperatorType = ESetOperatorType.union;
                setOpDistinct = true;
                break;
            case SET_OPERATOR_INTERSECTDISTINCT:
                setOperatorType = ESetOperatorType.intersect;
                setOpDistinct = true;
                break;
            case SET_OPERATOR_EXCEPTDISTINCT:
                setOperatorType = ESetOperatorType.except;
                setOpDistinct = true;
                break;
        }
        // Operands of a chain are parsed with a shared parent. At the top of the chain, where
        // childOfCombinedQuery is false or psql is null, the parent is this statement; nested
        // operands pass the received psql through, so every operand links to the top combined
        // statement.
        if (selectNode.isCombinedQuery()) {
            TCustomSqlStatement lcParentSql = psql;
            if (lcParentSql == null || childOfCombinedQuery == false) {
                lcParentSql = this;
            }

            // CTEs of a combined query are parsed one by one against this statement before either
            // operand is parsed.
            if (selectNode.cteList != null) {
                setCteList(selectNode.cteList);
                for (int i = 0; i < getCteList().size(); i++) {
                    getCteList().getCTE(i)
                            .doParse(this, ESqlClause.cte);
                }
            }

            // Operands are rebuilt on every call. childOfCombinedQuery must be set before
            // doParseStatement, because that call reads it to pick the parent.
            leftStmt = new TSelectSqlStatement(dbvendor);
            leftStmt.rootNode = selectNode.getLeftNode();
            leftStmt.setChildOfCombinedQuery(true);
            leftStmt.doParseStatement(lcParentSql);

            rightStmt = new TSelectSqlStatement(dbvendor);
            rightStmt.rootNode = selectNode.getRightNode();
            rightStmt.setChildOfCombinedQuery(true);
            rightStmt.doParseStatement(lcParentSql);

            // Only the trailing clauses of the whole chain are kept on this statement. ORDER BY,
            // FOR UPDATE and COMPUTE are parsed here, while LIMIT, OPTION, time travel and the
            // hint clause are copied without parsing. The early return leaves FROM and the select
            // list unset here, and their getters fall back to the right operand.
            if (selectNode.getOrderbyClause() != null) {
                selectNode.getOrderbyClause()
                        .doParse(this, ESqlClause.orderby);
                orderbyClause = selectNode.getOrderbyClause();
            }

            limitClause = selectNode.getLimitClause();

            if (selectNode.getForupdateClause() != null) {
                selectNode.getForupdateClause()
                        .doParse(this, ESqlClause.forUpdate);
                forUpdateClause = selectNode.getForupdateClause();
            }

            if (selectNode.getComputeClause() != null) {
                selectNode.getComputeClause()
                        .doParse(this, ESqlClause.compute);
                computeClause = selectNode.getComputeClause();
            }

            optionClause = selectNode.getOptionClause();

            timeTravel = selectNode.getTimeTravel();
            hintClause = selectNode.getHintClause();
            return 0;
        }

        // A VALUES row constructor replaces the whole body, so parsing stops here with no FROM,
        // select list or other clauses.
        if (selectNode.getValueClause() != null) {
            valueClause = selectNode.getValueClause();
            valueClause.doParse(this, ESqlClause.selectValue);
            isValueClause = true;
            return 0;
        }

        if (selectNode.getTransformClause() != null) { //hive: TRANSFORM
            transformClause = selectNode.getTransformClause();
            transformClause.doParse(this, ESqlClause.transformClause);
        }

        if (selectNode.cteList != null) { //teradata, SQL:2003 with
            setCteList(selectNode.cteList);
            getCteList().doParse(this, ESqlClause.cte);
        }

        // In a Hive FROM-first query, each extra SELECT body from index 1 onward becomes its own
        // Hive statement, parsed with this as parent and kept in multiSelectStatements. Index 0 is
        // not parsed here.
        if ((selectNode.isHiveFromQuery()) && (selectNode.getSelectSqlNodes() != null)) {
            for (int i = 1; i < selectNode.getSelectSqlNodes().size(); i++) {
                TSelectSqlStatement select = new TSelectSqlStatement(EDbVendor.dbvhive);
                select.rootNode = (TParseTreeNode) selectNode.getSelectSqlNodes().get(i);
                select.doParseStatement(this);
                getMultiSelectStatements().add(select);
            }
        }

        if ((dbvendor == EDbVendor.dbvoracle) || (dbvendor == EDbVendor.dbvmysql)) { //looking for embedded hints such as: /*+  */   --+
            TSourceToken lcnextst = selectToken.container.nextsolidtoken(selectToken.posinlist, 1, true);
            while (lcnextst != null
                    && ((lcnextst.tokentype == ETokenType.ttsimplecomment) || (lcnextst.tokentype == ETokenType.ttbracketedcomment))) {
                if ((lcnextst.tokentype == ETokenType.ttbracketedcomment) && (lcnextst.toString().startsWith("/*+"))) {
                    lcnextst.setDbObjectType(EDbObjectType.oracleHint);
                    if (oracleHint == null) {
                        oracleHint = lcnextst.toString();
                    } else {
                        oracleHint += " " + lcnextst.toString();
                    }
                }

                if ((lcnextst.tokentype == ETokenType.ttsimplecomment) && (lcnextst.toString().startsWith("--+"))) {
                    lcnextst.setDbObjectType(EDbObjectType.oracleHint);
                    if (oracleHint == null) {
                        oracleHint = lcnextst.toString();
                    } else {
                        oracleHint += " " + lcnextst.toString();
                    }
                }
                // Later steps pass the current token itself to nextsolidtoken, while the first
                // call passes the SELECT token's list position.
                lcnextst = lcnextst.container.nextsolidtoken(lcnextst, 1, true);
            }
            // hint ends up equal to oracleHint. It is assigned only for these two vendors and
            // stays null otherwise.
            hint = oracleHint;
        }

        if (selectNode.getHiveHintClause() != null) {
            hiveHintClause = selectNode.getHiveHintClause();
        }

        // Copied from the node unconditionally, so a reparse resets it.
        isConsume = selectNode.isConsume();

        if (selectNode.getTopClause() != null) {
            selectNode.getTopClause().doParse(this, ESqlClause.top);
            setTopClause(selectNode.getTopClause());
        }

        if (selectNode.getSelectDistinct() != null) {
            selectDistinct = selectNode.getSelectDistinct();
        }

        selectModifiers = selectNode.getSelectModifiers();

        TFromTable lcFromTable = null;
        TJoin lcJoin = null;

        // Each FROM item is turned into a TJoin by analyzeTableOrJoin and appended to joins in
        // source order. The TFromClause wraps getRelations() and spans the FROM list's first to
        // last token.
        if (selectNode.getFromTableList() != null) {
            fromClause = new TFromClause(this.getRelations());
            fromClause.setStartToken(selectNode.getFromTableList().getStartToken());
            fromClause.setEndToken(selectNode.getFromTableList().getEndToken());

            for (int i = 0; i < selectNode.getFromTableList().size(); i++) {
                lcFromTable = selectNode.getFromTableList().getFromTable(i);
                lcJoin = analyzeTableOrJoin(lcFromTable);
                joins.addJoin(lcJoin);
            }
        }

        // Registers and parses the select list, then builds the expanded-column map. A bare star
        // merges every subquery table's expanded columns and, with exactly one table, links the
        // star to it. A qualified star such as s.* matches the first table whose alias equals the
        // text before the first dot, case-insensitively, merges that subquery's map and links the
        // star to the table. Any other column is stored under its normalized display name.
        if (selectNode.getResultColumnList() != null) {
            setResultColumnList(selectNode.getResultColumnList());

            selectNode.getResultColumnList().doParse(this, ESqlClause.selectList);
            for (int i = 0; i < selectNode.getResultColumnList().size(); i++) {
                TResultColumn resultColumn = selectNode.getResultColumnList().getResultColumn(i);

                if (resultColumn.getExpr().toString().endsWith("*")) {
                    if (resultColumn.getExpr().toString().startsWith("*")) {
                        for (int j = 0; j < getTables().size(); j++) {
                            if (getTables().getTable(j).getTableType() == ETableSource.subquery) {
                                getExpandedResultColumns().putAll(getTables().getTable(j).getSubquery().getExpandedResultColumns());
                            }
                        }
                        if (getTables().size() == 1) {
                            resultColumn.getExpr().getObjectOperand().setSourceTable(getTables().getTable(0));
                        }
                    } else {
                        for (int j = 0; j < getTables().size(); j++) {
                            // For select s.* from (select a, b from x) s, the split gives s, the
                            // alias matches, and the subquery's a and b are merged into this map.
                            if (getTables().getTable(j).getAliasName().equalsIgnoreCase(resultColumn.toString().split("[.]")[0])) {
                                if (getTables().getTable(j).getTableType() == ETableSource.subquery) {
                                    getExpandedResultColumns().putAll(getTables().getTable(j).getSubquery()
                                            .getExpandedResultColumns());
                                }
                                resultColumn.getExpr().getObjectOperand().setSourceTable(getTables().getTable(j));
                                break;
                            }
                        }
                    }
                } else {
                    getExpandedResultColumns().put(
                            TSQLEnv.normalizeIdentifier(dbvendor, ESQLDataObjectType.dotColumn, resultColumn.getDisplayName()),
                            resultColumn);

                }
            }
        }

        // INTO and the clauses below are each parsed against this statement and then stored. All
        // of them come after the FROM joins and the select list have been set up above.
        if (selectNode.getIntoClause() != null) {
            intoClause = selectNode.getIntoClause();
            intoClause.doParse(this, ESqlClause.selectInto);
        }

        if (selectNode.getWhereCondition() != null) {
            selectNode.getWhereCondition().doParse(this, ESqlClause.where);
            setWhereClause(selectNode.getWhereCondition());
        }

        if ((selectNode.getHierarchicalClause() != null)) {
            selectNode.getHierarchicalClause().doParse(this, ESqlClause.hierarchical);
            hierarchicalClause = selectNode.getHierarchicalClause();
        }

        if (selectNode.getGroupByClause() != null) {
            selectNode.getGroupByClause().doParse(this, ESqlClause.groupby);
            groupByClause = selectNode.getGroupByClause();
        }

        if (selectNode.getQualifyClause() != null) {
            selectNode.getQualifyClause().doParse(this, ESqlClause.qualify);
            qualifyClause = selectNode.getQualifyClause();
        }

        if (selectNode.getSampleClause() != null) {
            selectNode.getSampleClause().doParse(this, ESqlClause.sample);
            sampleClause = selectNode.getSampleClause();
        }

        if (selectNode.getExpandOnClause() != null) {
            selectNode.getExpandOnClause().doParse(this, ESqlClause.expandOn);
            expandOnClause = selectNode.getExpandOnClause();
        }

        if (selectNode.getWithClause() != null) {
            selectNode.getWithClause().doParse(this,ESqlClause.teradataWith);
            teradataWithClause = selectNode.getWithClause();
        }

        if (selectNode.getOrderbyClause() != null) {
            selectNode.getOrderbyClause().doParse(this, ESqlClause.orderby);
            orderbyClause = selectNode.getOrderbyClause();
        }

        if (selectNode.getLockingClauses() != null) {
            selectNode.getLockingClauses().doParse(this, ESqlClause.lockingClause);
            lockingClauses = selectNode.getLockingClauses();
        }

        // These four fields are assigned unconditionally, so a missing clause resets the field to
        // null; each is parsed only when present.
        sortBy = selectNode.getSortBy();
        if (sortBy != null) sortBy.doParse(this, ESqlClause.sortby);

        clusterBy = selectNode.getClusterBy();
        if (clusterBy != null) clusterBy.doParse(this, ESqlClause.cluster);

        windowClause = selectNode.getWindowClause();
        if (windowClause != null) windowClause.doParse(this, ESqlClause.windowClause);

        limitClause = selectNode.getLimitClause();
        if (limitClause != null) limitClause.doParse(this, ESqlClause.limit);

        if (selectNode.getForupdateClause() != null) {
            selectNode.getForupdateClause().doParse(this, ESqlClause.forUpdate);
            forUpdateClause = selectNode.getForupdateClause();
        }

        if (selectNode.getComputeClause() != null) {
            selectNode.getComputeClause().doParse(this, ESqlClause.compute);
            computeClause = selectNode.getComputeClause();
        }

        // These clauses are copied from the node without any doParse call.
        intoTableClause = selectNode.getIntoTableClause();

        if (selectNode.getDistributeBy() != null) {
            distributeBy = selectNode.getDistributeBy();
            distributeBy.doParse(this, ESqlClause.distributeBy);
        }

        isolationClause = selectNode.getIsolationClause();

        optionClause = selectNode.getOptionClause();
        offsetClause = selectNode.getOffsetClause();
        fetchFirstClause = selectNode.getFetchFirstClause();

        timeTravel = selectNode.getTimeTravel();
        hintClause = selectNode.getHintClause();

        // A FOR XML clause is attached to the first table only, and only when the statement has at
        // least one table.
        if ((selectNode.getForXMLClause() != null) && (tables.size() > 0)) {
            tables.getTable(0).setForXMLClause(selectNode.getForXMLClause());
        }

        return 0;
    }

    /**
     * Any positive code counts. Union is 1 and except all is 8, for example, while 0 means a plain
     * SELECT.
     */
    public boolean isCombinedQuery() {
        return setOperator > 0;
    }

    /**
     * Visits only this node, with no children; traversal of clauses happens in acceptChildren.
     */
    public void accept(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
        return;
    }

    /**
     * For a combined query the visitor sees this statement, then the CTEs, then each operand
     * (whose own acceptChildren pre- and post-visits the operand), and finally the trailing ORDER
     * BY, LIMIT, FOR UPDATE and COMPUTE clauses.
     */
    public void acceptChildren(TParseTreeVisitor v) {
        if (isCombinedQuery()) {
            v.preVisit(this);
            if (getCteList() != null) getCteList().acceptChildren(v);
            leftStmt.acceptChildren(v);
            rightStmt.acceptChildren(v);
            if (getOrderbyClause() != null) getOrderbyClause().acceptChildren(v);
            if (getLimitClause() != null) getLimitClause().acceptChildren(v);
            if (getForUpdateClause() != null) getForUpdateClause().acceptChildren(v);
            if (getComputeClause() != null) getComputeClause().acceptChildren(v);
            v.postVisit(this);
            return;
        }

        v.preVisit(this);
        if (getTransformClause() != null) getTransformClause().acceptChildren(v);
        if (getCteList() != null) getCteList().acceptChildren(v);

        // A global switch picks how FROM is walked. Either the fromClause node wraps the children
        // of every relation, or the join list is visited instead.
        if (TBaseType.USE_JOINEXPR_INSTEAD_OF_JOIN) {
            v.preVisit(fromClause);
            for (TTable table : getRelations()) {
                table.acceptChildren(v);
            }
            v.postVisit(fromClause);
        } else {
            if (getJoins() != null) getJoins().acceptChildren(v);
        }

        // The remaining clauses are visited in this fixed order, which is the order visitors
        // observe regardless of how the clauses appear in the text.
        if (getHiveHintClause() != null) getHiveHintClause().acceptChildren(v);
        if (getTopClause() != null) getTopClause().acceptChildren(v);
        if (getSelectDistinct() != null) getSelectDistinct().acceptChildren(v);
        if (getResultColumnList() != null) getResultColumnList().acceptChildren(v);
        if (getIntoClause() != null) getIntoClause().acceptChildren(v);
        if (getWhereClause() != null) getWhereClause().acceptChildren(v);
        if (getHierarchicalClause() != null) getHierarchicalClause().acceptChildren(v);
        if (getGroupByClause() != null) getGroupByClause().acceptChildren(v);
        if (getQualifyClause() != null) getQualifyClause().acceptChildren(v);
        if (getSampleClause() != null) getSampleClause().acceptChildren(v);
        if (getExpandOnClause() != null) getExpandOnClause().acceptChildren(v);
        if (getTeradataWithClause() != null) getTeradataWithClause().acceptChildren(v);
        if (getOrderbyClause() != null) getOrderbyClause().acceptChildren(v);
        if (getLockingClauses() != null) getLockingClauses().acceptChildren(v);
        if (getSortBy() != null) getSortBy().acceptChildren(v);
        if (getClusterBy() != null) getClusterBy().acceptChildren(v);
        if (getWindowClause() != null) getWindowClause().acceptChildren(v);
        if (getLimitClause() != null) getLimitClause().acceptChildren(v);
        if (getForUpdateClause() != null) getForUpdateClause().acceptChildren(v);
        if (getComputeClause() != null) getComputeClause().acceptChildren(v);
        if (getIntoTableClause() != null) getIntoTableClause().acceptChildren(v);
        if (getDistributeBy() != null) getDistributeBy().acceptChildren(v);
        if (getIsolationClause() != null) getIsolationClause().acceptChildren(v);
        if (getOptionClause() != null) getOptionClause().acceptChildren(v);
        if (getOffsetClause() != null) getOffsetClause().acceptChildren(v);
        if (getFetchFirstClause() != null) getFetchFirstClause().acceptChildren(v);
        if (getTimeTravel() != null) getTimeTravel().acceptChildren(v);
        if (getHintClause() != null) getHintClause().acceptChildren(v);

        v.postVisit(this);
        return;
    }

    /**
     * When an ORDER BY exists, the text becomes an extra item. Otherwise a new clause is built
     * from " order by " plus the text, and its tokens are inserted right after the last token of
     * GROUP BY, else WHERE, else the joins. Adding "a desc" to select a from t where x=1 inserts
     * after 1. Returns the resulting clause.
     */
    public TOrderBy addOrderBy(String orderByStr) {
        if (getOrderbyClause() != null) {
            getOrderbyClause().addOrderByItem(orderByStr);
        } else {
            TOrderBy orderBy = new TOrderBy();
            orderBy.setGsqlparser(this.getGsqlparser());
            orderBy.setString(" order by " + orderByStr);
            orderbyClause = orderBy;

            TSourceToken last_token = null;
            if (getGroupByClause() != null) {
                last_token = getGroupByClause().getEndToken();
            } else if (getWhereClause() != null) {
                last_token = getWhereClause().getEndToken();
            } else {
                last_token = joins.getEndToken();
            }

            orderbyClause.addAllMyTokensToTokenList(
                    last_token.container, last_token.posinlist + 1);

            // Any SELECT statement node that ended at the anchor token now ends at the new
            // clause's last token, so its range covers the inserted text.
            for (int i = 0; i < last_token.getNodesEndWithThisToken().size(); i++) {
                TParseTreeNode node = last_token.getNodesEndWithThisToken().get(i);
                if (node instanceof TSelectSqlStatement) {
                    node.setEndToken(orderbyClause.getEndToken());
                }
            }
        }
        return getOrderbyClause();
    }

    /**
     * Same as addWhereClause: the condition is ANDed with any existing WHERE.
     */
    public TWhereClause addCondition(String condition) {
        return addWhereClause(condition);
    }

    /**
     * Same as addWhereClauseOR: the condition is ORed with any existing WHERE.
     */
    public TWhereClause addConditionOR(String condition) {
        return addWhereClauseOR(condition);
    }

    public TWhereClause addWhereClause(String condition) {
        return doAddWhereClause(condition, true);
    }

    public TWhereClause addWhereClauseOR(String condition) {
        return doAddWhereClause(condition, false);
    }

    /**
     * With an existing WHERE, the condition is joined by AND or OR according to isAnd. Otherwise a
     * new " where " clause is built and inserted after the end token of the last join's last item,
     * or after the joins' end token when that join has no items. joins must hold at least one
     * join, since the last index is read directly.
     */
    protected TWhereClause doAddWhereClause(String condition, boolean isAnd) {
        if (getWhereClause() != null) {
            if (isAnd) {
                getWhereClause().getCondition().addANDCondition(condition);
            } else {
                getWhereClause().getCondition().addORCondition(condition);
            }
        } else {
            TWhereClause whereClause = new TWhereClause();
            whereClause.setGsqlparser(this.getGsqlparser());
            whereClause.setString(" where " + condition);
            setWhereClause(whereClause);

            TSourceToken last_token = null;
            TJoin lastjoin = joins.getJoin(joins.size() - 1);

            if (lastjoin.getJoinItems().size() > 0) {
                TJoinItem lastitem = lastjoin.getJoinItems().getJoinItem(lastjoin.getJoinItems().size() - 1);
                last_token = lastitem.getEndToken();
            } else {
                last_token = joins.getEndToken();
            }

            whereClause.addAllMyTokensToTokenList(
                    last_token.container, last_token.posinlist + 1);

            // Nodes ending at the anchor token are stretched to the WHERE's end, except join
            // lists, joins, join item lists and join items, which keep their own end. For select *
            // from a join b on a.id=b.id the statement grows while the join still ends at b.id.
            for (int i = 0; i < last_token.getNodesEndWithThisToken().size(); i++) {
                TParseTreeNode node = last_token.getNodesEndWithThisToken().get(i);
                if ((node instanceof TJoinList) || (node instanceof TJoin) || (node instanceof TJoinItemList) || (node instanceof TJoinItem))
                    continue;
                node.setEndToken(whereClause.getEndToken());
            }
        }
        return getWhereClause();
    }

    /**
     * Cache for getColumnsInFromClause; it is filled on the first call and returned unchanged
     * afterwards.
     */
    private ArrayList<String> columnsInFromClause = null;

    /**
     * For a combined query without its own FROM, returns the right operand's FROM, recursing while
     * that operand is combined. For A UNION B the result is B's FROM.
     */
    public TFromClause getFromClause() {
        TFromClause ret = super.getFromClause();
        if (ret == null) {
            if (isCombinedQuery() && (getRightStmt() != null)) {
                return getRightStmt().getFromClause();
            } else {
                return ret;
            }
        } else {
            return ret;
        }
    }

    /**
     * Same fallback as getFromClause: a combined query reports the right operand's select list.
     */
    public TResultColumnList getResultColumnList() {
        TResultColumnList ret = super.getResultColumnList();
        if (ret == null) {
            if (isCombinedQuery() && (getRightStmt() != null)) {
                return getRightStmt().getResultColumnList();
            } else {
                return ret;
            }
        } else {
            return ret;
        }
    }

    /**
     * Collects output names of every subquery in FROM; other table types contribute nothing. Each
     * column uses its alias if present, else its object operand text, normalized by
     * TSQLEnv.getObjectName. For (select a as x, b, c+1 from t) s this yields x and b; c+1 has
     * neither and is skipped.
     */
    public ArrayList<String> getColumnsInFromClause() {
        if (columnsInFromClause != null) {
            return columnsInFromClause;
        }
        columnsInFromClause = new ArrayList<String>();

        for (int j = 0; j < tables.size(); j++) {
            TTable lcTable = tables.getTable(j);
            switch (lcTable.getTableType()) {
                case subquery:
                    TSelectSqlStatement subQuery = lcTable.getSubquery();
                    if (subQuery.getResultColumnList() != null) {
                        for (int i = 0; i < subQuery.getResultColumnList().size(); i++) {
                            TResultColumn resultColumn = subQuery.getResultColumnList().getResultColumn(i);
                            String aliasName = null;
                            if (resultColumn.getAliasClause() != null) {
                                aliasName = resultColumn.getAliasClause().getAliasName().toString();
                            } else if (resultColumn.getExpr().getObjectOperand() != null) {
                                aliasName = resultColumn.getExpr().getObjectOperand().toString();
                            }
                            if (aliasName != null) {
                                columnsInFromClause.add(TSQLEnv.getObjectName(aliasName));
                            }
                        }
                    }
                    break;
            }
        }
        return columnsInFromClause;
    }

    /**
     * Adds each select-list column to sqlTable, named by the same alias-else-operand rule as
     * getColumnsInFromClause. It does nothing for a VALUES statement, and for a combined query it
     * uses the right operand's list through the getResultColumnList override.
     */
    public void addColumnInSelectListToSQLEnv(TSQLTable sqlTable) {
        if (getValueClause() != null) return;
        if (getResultColumnList() != null) {
            for (int i = 0; i < getResultColumnList().size(); i++) {
                TResultColumn resultColumn = getResultColumnList().getResultColumn(i);
                String aliasName = null;
                if (resultColumn.getAliasClause() != null) {
                    aliasName = resultColumn.getAliasClause().getAliasName().toString();
                } else if (resultColumn.getExpr().getObjectOperand() != null) {
                    aliasName = resultColumn.getExpr().getObjectOperand().toString();
                }
                if (aliasName != null) {
                    sqlTable.addColumn(TSQLEnv.getObjectName(aliasName));
                }
            }
        }
    }

    /**
     * Tries to link pColumn to one of this SELECT's output columns and returns whether it did. The
     * order is: the expanded-column map, then for combined queries the far-left operand and then
     * the right one, then a star reference, then named columns, then star columns via the FROM
     * tables, and, when pMustIn is true, the single-table and single-star fallbacks. Each success
     * sets pColumn's source column and adds pColumn to that column's targets.
     */
    public boolean searchColumnInResultSet(TObjectName pColumn, boolean pMustIn) {
        int i;

        boolean lcResult = false;
        String prefixTableName;

        int candidateTableCnt = 0;
        int numOfColumnStar = 0;
        TResultColumn columnStar = null;

        TResultColumn c = null;
        // A hit in the expanded-column map, keyed by the normalized bare column name, wins
        // immediately.
        if ((c = getExpandedResultColumns().get(
                TSQLEnv.normalizeIdentifier(dbvendor, ESQLDataObjectType.dotColumn, pColumn.getColumnNameOnly())
        )) != null) {
            pColumn.setSourceColumn(c);
            c.getTargetColumns().addObjectName(pColumn);
            return true;
        }

        if (isCombinedQuery()) {
            boolean lcResult1 = getFarLeftStmt().
                    searchColumnInResultSet(pColumn, pMustIn);
            if (!lcResult1) {
                lcResult1 = rightStmt.
                        searchColumnInResultSet(pColumn, pMustIn);
            }
            return lcResult1;
        }

        // Without a select list nothing can match.
        if (getResultColumnList() == null) return false;

        // A star reference in the outer query, such as s.*, is linked to the whole result list
        // instead of a single column.
        if (pColumn.toString().endsWith("*")) {
            pColumn.setColumnsLinkedToStar(getResultColumnList());
            return true;
        }

        // first pass : search for matching column name (full column name not include asterisk)
        //                      select a.*, b.*, column1 from a,b
        // column1 is in a or b's result columns

        for (i = 0; i < getResultColumnList().size(); i++) {
            TResultColumn lcField = getResultColumnList().
                    getResultColumn(i);

            // Stars are skipped in this pass but counted, and the last one seen is kept for the
            // pMustIn fallback.
            if (lcField.toString().endsWith("*")) {
                numOfColumnStar++;
                columnStar = lcField;
                continue;
            }
            lcResult = lcField.isMatchedWithResultColumn(dbvendor, pColumn);
            if (lcResult) {
                // store the column field for future usage
                pColumn.setSourceColumn(lcField);
                lcField.getTargetColumns().addObjectName(pColumn);
                break;
            }
        }

        if (lcResult) return true;

        // second pass : search for stars
        //                      select a.*, b.*, column1 from a,b
        // column1 is in a or b's result columns, as columns list is unfixed

        for (int i1 = 0; i1 < getResultColumnList().size(); i1++) {
            TResultColumn lcField = getResultColumnList().
                    getResultColumn(i1);
            if (!lcField.toString().endsWith("*")) {
                continue;
            }
            // A qualified star yields its table part as prefix: t.* splits into t and *, and
            // a[length-2] is t. A bare * keeps an empty prefix.
            prefixTableName = "";
            if (lcField.toString().endsWith(".*")) {
                String[] a = lcField.toString().split("[.]");
                prefixTableName = a[a.length - 2];
            }

            // Every FROM table is asked, without forcing a match, whether it supplies the column
            // under that prefix; the first success links pColumn to the star.
            for (int j1 = 0; j1 < tables.size(); j1++) {
                lcResult = tables.getTable(j1).searchColumn(this, prefixTableName/*table name*/
                        , pColumn, false);
                if (lcResult) {
                    pColumn.setSourceColumn(lcField);
                    lcField.getTargetColumns().addObjectName(pColumn);
                    break;
                }
            }

            if (lcResult) {
                break;
            }
        }

        if (lcResult) {
            return true;
        }

        if (pMustIn) {
            // third pass : search for * only
            if (tables.size() == 1) {
                lcResult = true;
                boolean inStarColumn = false;

                for (int i1 = 0; i1 < getResultColumnList().size(); i1++) {
                    TResultColumn lcField = getResultColumnList().
                            getResultColumn(i1);
                    if (!lcField.toString().endsWith("*")) {
                        continue;
                    }

                    prefixTableName = "";
                    if (lcField.toString().endsWith(".*")) {
                        String[] a = lcField.toString().split("[.]");
                        prefixTableName = a[a.length - 2];
                    }
                    tables.getTable(0).
                            searchColumn(this, prefixTableName/*table name*/
                                    , pColumn, true);

                    pColumn.setSourceColumn(lcField);
                    lcField.getTargetColumns().addObjectName(pColumn);

                    inStarColumn = true;
                    break;
                }
                if ((!inStarColumn) && (!locateVariableOrParameter(pColumn))) {
                    TSyntaxError err = new TSyntaxError(pColumn.getStartToken().toString(),
                            pColumn.getStartToken().lineNo,
                            pColumn.getStartToken().columnNo, String.format("Column %s is not found in subquery", pColumn.toString()),
                            EErrorType.sphint, 10950, this, pColumn.getStartToken().posinlist);
                    this.parseerrormessagehandle(err);
                }
            } else if (numOfColumnStar == 1) {
                pColumn.setSourceColumn(columnStar);
                columnStar.getTargetColumns().addObjectName(pColumn);

                if (columnStar.toString().endsWith(".*")) {
                    lcResult = true;

                    String[] a = columnStar.toString().split("[.]");
                    prefixTableName = a[a.length - 2];

                    for (int i1 = 0; i1 < tables.size(); i1++) {
                        if (tables.getTable(i1).checkTableByName(prefixTableName)) {
                            tables.getTable(i1).searchColumn(this, prefixTableName/*table name*/
                                    , pColumn, true);
                            pColumn.setSourceColumn(columnStar);
                            columnStar.getTargetColumns().addObjectName(pColumn);
                            break;
                        }
                    }
                } else {
                    // For a bare star every table is searched without forcing, and lcResult holds
                    // the result for the last table searched.
                    lcResult = false;
                    for (int i1 = 0; i1 < tables.size(); i1++) {
                        lcResult = tables.getTable(i1).searchColumn(this, ""/*table name*/
                                , pColumn, false);
                        pColumn.setSourceColumn(columnStar);
                        columnStar.getTargetColumns().addObjectName(pColumn);
                    }
                }

                // If the star searches report no match, linkToFirstTable decides the result.
                if (!lcResult) {
                    lcResult = linkToFirstTable(pColumn, 0);
                }

            } else {
                // With several tables and zero or several stars, linkToFirstTable decides the
                // result directly.
                lcResult = linkToFirstTable(pColumn, 0);
            }
        }

        return lcResult;
    }

}
