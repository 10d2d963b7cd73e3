/*
 * Describes a partition clause as a partition expression, an optional group-by and an optional
 * active partition count. The init overloads chain, so each one first sets the partition type and
 * the fields of the shorter overloads. Each argument is stored only if its runtime type matches,
 * so a null or mismatched argument leaves that field null instead of throwing. Visiting walks the
 * expression and then the group-by, between preVisit and postVisit.
 */
package evriro.gsqlparser.nodes.vertica;

import evriro.gsqlparser.ETablePartitionType;
import evriro.gsqlparser.nodes.TBaseTablePartition;
import evriro.gsqlparser.nodes.TExpression;
import evriro.gsqlparser.nodes.TGroupBy;
import evriro.gsqlparser.nodes.TParseTreeVisitor;

public class TVerticaPartition extends TBaseTablePartition {

    private TExpression partitionExpression;
    private TGroupBy groupByExpression;
    private TExpression activePartitionCount;

    public TVerticaPartition () {

    }

    public TExpression getPartitionExpression() {
        return partitionExpression;
    }

    public TGroupBy getGroupByExpression() {
        return groupByExpression;
    }

    public TExpression getActivePartitionCount() {
        return activePartitionCount;
    }

    public void init(Object arg1) {
        // This runs before the type check, so the partition type is vertica even when arg1 is not
        // an expression.
        this.tablePartitionType = ETablePartitionType.vertica;
        if (arg1 instanceof  TExpression) {
            this.partitionExpression = (TExpression) arg1;
        }
    }

    public void init(Object arg1, Object arg2) {
        init(arg1);
        if (arg2 instanceof TGroupBy) {
            this.groupByExpression = (TGroupBy) arg2;
        }
    }

    public void init(Object arg1, Object arg2, Object arg3) {
        init(arg1, arg2);
        if (arg3 instanceof TExpression) {
            this.activePartitionCount = (TExpression) arg3;
        }
    }


    /**
     * Only the partition expression and the group-by are walked; the active partition count is not
     * passed to the visitor.
     */
    public void accept(TParseTreeVisitor v ) {
        v.preVisit(this);
        if (partitionExpression != null) {
            partitionExpression.accept(v);
        }
        if (groupByExpression != null) {
            groupByExpression.accept(v);
        }
        v.postVisit(this);
    }

    public void acceptChildren(TParseTreeVisitor v) {
        v.preVisit(this);
        if (partitionExpression != null) {
            partitionExpression.acceptChildren(v);
        }
        if (groupByExpression != null) {
            groupByExpression.acceptChildren(v);
        }
        v.postVisit(this);
    }

}
