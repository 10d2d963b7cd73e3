/*
 * Models a Vertica export-to-Vertica statement. doParseStatement copies the destination and source
 * table names and their column lists out of the parse node. When the node carries a query, it also
 * builds a nested select statement and parses it with this statement as parent. The getters return
 * these values, which stay null until doParseStatement has run on a non-null root node.
 */
package evriro.gsqlparser.stmt.vertica;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TObjectNameList;
import evriro.gsqlparser.nodes.TParseTreeVisitor;
import evriro.gsqlparser.nodes.vertica.TExportToVerticaSqlNode;
import evriro.gsqlparser.stmt.TSelectSqlStatement;

public class TExportToVertica extends TCustomSqlStatement {

    private TObjectName destTableName;
    private TObjectName sourceTableName;
    private TObjectNameList destColumnList;
    private TObjectNameList sourceColumnList;
    private TSelectSqlStatement selectSqlStatement;

    public TExportToVertica( EDbVendor dbvendor ) {
        super( dbvendor );

        sqlstatementtype = ESqlStatementType.sstExportToVertica;
    }


    public TObjectName getDestTableName() {
        return destTableName;
    }

    public TObjectName getSourceTableName() {
        return sourceTableName;
    }

    public TObjectNameList getDestColumnList() {
        return destColumnList;
    }

    public TObjectNameList getSourceColumnList() {
        return sourceColumnList;
    }

    public TSelectSqlStatement getSelectSqlStatement() {
        return selectSqlStatement;
    }

    @Override
    public int doParseStatement( TCustomSqlStatement parent ) {
        // Returns -1 without touching any field when no parse node was attached; everything below
        // expects rootNode to be a TExportToVerticaSqlNode.
        if ( rootNode == null ) return -1;
        super.doParseStatement(parent);


        TExportToVerticaSqlNode node = (TExportToVerticaSqlNode)rootNode;
        destTableName = node.getDestTableName();
        sourceTableName = node.getSourceTableName();
        destColumnList = node.getDestColumnList();
        sourceColumnList = node.getSourceColumnList();
        // The nested select is created only when the node has one, so getSelectSqlStatement stays
        // null for exports without a query; passing this makes the export the select's parent
        // statement.
        if (node.getSelectSqlNode() != null) {
            selectSqlStatement = new TSelectSqlStatement(dbvendor);
            selectSqlStatement.rootNode = node.getSelectSqlNode();
            selectSqlStatement.doParseStatement(this);
        }
        return 0;

    }

    @Override
    public void accept(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }


    @Override
    public void acceptChildren(TParseTreeVisitor v) {
        v.preVisit(this);

        v.postVisit(this);
    }

}
