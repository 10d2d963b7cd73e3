/*
 * Records one FROM-clause source and tags its kind. init looks at the argument's runtime class and
 * stores the source either in one of four fields here or through a setter inherited from
 * TBaseTableSource, then sets fromtableType to match. Readers switch on getFromtableType and then
 * call the one getter that matches, since the other source fields stay null. The two-argument init
 * adds an alias after the source is stored.
 */
package evriro.gsqlparser.nodes;

import evriro.gsqlparser.ETableSource;
import evriro.gsqlparser.nodes.snowflake.TStageReference;
import evriro.gsqlparser.nodes.teradata.TTDUnpivot;

/**
 * An item of a FROM clause as parsed. The statement turns it into a TTable; fromtableType tells
 * which of the source fields is set.
 */
public class TFromTable extends TBaseTableSource {
    /**
     * Stays unknown when init gets null or an object of none of the listed classes, so consumers
     * must handle that value.
     */
    private ETableSource fromtableType = ETableSource.unknown;
    private TObjectName tableObjectName;
    private TSelectSqlNode subquerynode;
    private TOpenQuery openQuery;
    /**
     * Declared as a plain node, but only ever set from a TMergeSqlNode, tagged output_merge.
     */
    private TParseTreeNode mergeSqlNode;

    /**
     * The source of the item, its kind taken from the argument's class: a name, a subquery, a
     * join, a function call, an expression, a row list and so on.
     */
    public void init(Object source) {
        // The checks run from top to bottom and the first instanceof match wins, so a class that
        // extends an earlier-listed one takes that earlier branch, and a new kind belongs before
        // its superclasses. For example, a TObjectName argument sets tableObjectName and the
        // objectname tag and leaves subquerynode and the rest null. A second init call replaces
        // the tag but does not clear fields set by the first.
        if (source instanceof TObjectName) {
            tableObjectName = (TObjectName) source;
            fromtableType = ETableSource.objectname;
        } else if (source instanceof TSelectSqlNode) {
            subquerynode = (TSelectSqlNode) source;
            fromtableType = ETableSource.subquery;
        } else if (source instanceof TJoinExpr) {
            // From here on, every source except openQuery and mergeSqlNode goes to an inherited
            // setter rather than to a field of this class.
            setJoinExpr((TJoinExpr) source);
            fromtableType = ETableSource.join;
        } else if (source instanceof TFunctionCall) {
            setFuncCall((TFunctionCall) source);
            fromtableType = ETableSource.function;
        } else if (source instanceof TExpression) {
            setTableExpr((TExpression) source);
            fromtableType = ETableSource.tableExpr;
        } else if (source instanceof TValueClause) {
            setValueClause((TValueClause) source);
            fromtableType = ETableSource.rowList;
        } else if (source instanceof TContainsTable) {
            setContainsTable((TContainsTable) source);
            fromtableType = ETableSource.containsTable;
        } else if (source instanceof TOpenRowSet) {
            setOpenRowSet((TOpenRowSet) source);
            fromtableType = ETableSource.openrowset;
        } else if (source instanceof TOpenXML) {
            setOpenXML((TOpenXML) source);
            fromtableType = ETableSource.openxml;
        } else if (source instanceof TOpenDatasource) {
            setOpenDatasource((TOpenDatasource) source);
            fromtableType = ETableSource.opendatasource;
        } else if (source instanceof TOpenQuery) {
            openQuery = (TOpenQuery) source;
            fromtableType = ETableSource.openquery;
        } else if (source instanceof TDataChangeTable) {
            setDatachangeTable((TDataChangeTable) source);
            fromtableType = ETableSource.datachangeTable;
        } else if (source instanceof TPivotedTable) {
            setPivotedTable((TPivotedTable) source);
            fromtableType = ETableSource.pivoted_table;
        } else if (source instanceof TUnnestClause) {
            setUnnestClause((TUnnestClause) source);
            fromtableType = ETableSource.unnest;
        } else if (source instanceof TJsonTable) {
            setJsonTable((TJsonTable) source);
            fromtableType = ETableSource.jsonTable;
        } else if (source instanceof TCaseJoinClause) {
            setCaseJoin((TCaseJoinClause) source);
            fromtableType = ETableSource.caseJoin;
        } else if (source instanceof TStageReference) {
            setStageReference((TStageReference) source);
            fromtableType = ETableSource.stageReference;
        } else if (source instanceof TTDUnpivot) {
            setTdUnpivot((TTDUnpivot) source);
            fromtableType = ETableSource.td_unpivot;
        } else if (source instanceof TFromTableList) {
            setFromTableList((TFromTableList) source);
            fromtableType = ETableSource.table_ref_list;
        } else if (source instanceof TMergeSqlNode) {
            mergeSqlNode = (TMergeSqlNode) source;
            fromtableType = ETableSource.output_merge;
        }
    }

    /**
     * The source followed by its alias.
     */
    public void init(Object source, Object aliasClause) {
        // The source is stored first. The alias argument is then cast and passed on as it is, and
        // the cast lets null through.
        init(source);
        setAliasClause((TAliasClause) aliasClause);
    }

    public ETableSource getFromtableType() {
        return fromtableType;
    }

    public TObjectName getTableObjectName() {
        return tableObjectName;
    }

    public TSelectSqlNode getSubquerynode() {
        return subquerynode;
    }

    public TOpenQuery getOpenQuery() {
        return openQuery;
    }

    public TParseTreeNode getMergeSqlNode() {
        return mergeSqlNode;
    }

    /**
     * Visits only this node and does not descend into its source.
     */
    public void accept(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }

    public void acceptChildren(TParseTreeVisitor v) {
        // Only the name, join, function call, table expression and alias are walked, each when
        // non-null, between preVisit and postVisit. Other sources, such as the subquery node, are
        // not reached from here.
        v.preVisit(this);
        if (tableObjectName != null) tableObjectName.acceptChildren(v);
        if (getJoinExpr() != null) getJoinExpr().acceptChildren(v);
        if (getFuncCall() != null) getFuncCall().acceptChildren(v);
        if (getTableExpr() != null) getTableExpr().acceptChildren(v);
        if (getAliasClause() != null) getAliasClause().acceptChildren(v);
        v.postVisit(this);
    }
}
