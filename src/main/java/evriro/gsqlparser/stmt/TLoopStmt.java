package evriro.gsqlparser.stmt;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.nodes.TExpression;
import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TParseTreeVisitor;

/**
 * Loop statement: a plain LOOP, a WHILE loop or a FOR loop over an integer range.
 */
public class TLoopStmt extends TBlockSqlStatement {

    /**
     * Kind of loop: 1 plain LOOP, 2 WHILE loop, 3 FOR loop over an integer range.
     */
    private int kind = 1;
    private TExpression condition = null;
    private TObjectName indexName = null;
    private TExpression lower_bound = null;
    private TExpression upper_bound = null;

    public TLoopStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstloop;
    }

    public int getKind() {
        return kind;
    }

    /**
     * Condition of a WHILE loop, or null for other kinds.
     */
    public TExpression getCondition() {
        return condition;
    }

    /**
     * Index variable of a FOR loop.
     */
    public TObjectName getIndexName() {
        return indexName;
    }

    public TExpression getLower_bound() {
        return lower_bound;
    }

    public TExpression getUpper_bound() {
        return upper_bound;
    }

    public void accept(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }
}
