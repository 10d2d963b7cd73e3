/*
 * Describes an export into a destination table, optionally naming a source table, column lists on
 * each side and a select query. The table names come from init, while the column lists and the
 * query are attached afterwards through setters. Any part that is never supplied stays null.
 */
package evriro.gsqlparser.nodes.vertica;

import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TObjectNameList;
import evriro.gsqlparser.nodes.TParseTreeNode;
import evriro.gsqlparser.nodes.TSelectSqlNode;

public class TExportToVerticaSqlNode extends TParseTreeNode {

    private TObjectName destTableName;
    private TObjectName sourceTableName;
    private TObjectNameList destColumnList;
    private TObjectNameList sourceColumnList;
    private TSelectSqlNode selectSqlNode;

    public TObjectName getSourceTableName() {
        return sourceTableName;
    }

    public void setDestColumnList(TObjectNameList destColumnList) {
        this.destColumnList = destColumnList;
    }

    public void setSourceColumnList(TObjectNameList sourceColumnList) {
        this.sourceColumnList = sourceColumnList;
    }

    public void setSelectSqlNode(TSelectSqlNode selectSqlNode) {
        this.selectSqlNode = selectSqlNode;
    }

    public TSelectSqlNode getSelectSqlNode() {
        return selectSqlNode;
    }

    public TObjectNameList getDestColumnList() {
        return destColumnList;
    }

    public TObjectNameList getSourceColumnList() {
        return sourceColumnList;
    }


    public TObjectName getDestTableName() {
        return destTableName;
    }

    /**
     * Sets only the destination, so the source table stays null and callers of getSourceTableName
     * must allow for null.
     */
    public void init(Object arg1) {
        this.destTableName = (TObjectName) arg1;
    }

    /**
     * Sets both names directly rather than calling init(arg1), taking the destination first and
     * then the source.
     */
    public void init(Object arg1, Object arg2) {
        this.destTableName = (TObjectName) arg1;
        this.sourceTableName = (TObjectName) arg2;
    }


}
