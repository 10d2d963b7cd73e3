/*
 * Parse-tree node for a partitioned table function reference: a function name, the table source it
 * reads from and an optional alias. The overriding three-argument init casts and stores all three,
 * and the setters let later code replace any of them one at a time; name and alias have getters.
 */
package evriro.gsqlparser.nodes.hive;

import evriro.gsqlparser.nodes.TAliasClause;
import evriro.gsqlparser.nodes.TFromTable;
import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TParseTreeNode;
import evriro.gsqlparser.nodes.TParseTreeVisitor;

public class THivePartitionedTableFunction extends TParseTreeNode {

    private TObjectName name;
    private TAliasClause alias;
    private TFromTable tableSource;

    public TAliasClause getAlias() {
        return alias;
    }

    public TObjectName getName() {
        return name;
    }

    @Override
    public void init( Object name, Object tableSource, Object alias){
        this.name = (TObjectName) name;
        this.tableSource = (TFromTable)tableSource;
        if(alias != null){
            this.alias = (TAliasClause)alias;
        }

    }

    public void setName(TObjectName name) {
        this.name = name;
    }

    public void setAlias(TAliasClause alias) {
        this.alias = alias;
    }

    public void setTableSource(TFromTable tableSource) {
        this.tableSource = tableSource;
    }

    public void accept(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }

    public void acceptChildren(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }

}
