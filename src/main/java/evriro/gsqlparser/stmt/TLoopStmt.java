package evriro.gsqlparser.stmt;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlClause;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.compiler.TFrame;
import evriro.gsqlparser.compiler.TVariable;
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

    public void setKind(int kind) {
        this.kind = kind;
    }

    public void setCondition(TExpression condition) {
        this.condition = condition;
    }

    public void setIndexName(TObjectName indexName) {
        this.indexName = indexName;
    }

    public void setLower_bound(TExpression lower_bound) {
        this.lower_bound = lower_bound;
    }

    public void setUpper_bound(TExpression upper_bound) {
        this.upper_bound = upper_bound;
    }

    /**
     * The condition and bounds are parsed in this statement; the body statements are its
     * children and see the index of a FOR loop as a variable.
     */
    public int doParseStatement(TCustomSqlStatement psql) {
        // There is no root-node check; condition, index and bounds come from the setters, and kind
        // is not read here.
        super.doParseStatement(psql);
        // Only the parts that were set are parsed, so a plain LOOP parses none, a WHILE only its
        // condition.
        for (TExpression e : new TExpression[]{condition, lower_bound, upper_bound}) {
            if (e != null) e.doParse(this, ESqlClause.unknown);
        }
        // The frame on stmtScope is pushed before the body and popped after it, so names in the
        // body resolve in this loop's scope.
        TFrame frame = new TFrame(stmtScope);
        frame.pushMeToStack(getFrameStack());
        // The index is declared before the body is parsed, so body statements find it as a
        // variable.
        if (indexName != null) stmtScope.addSymbol(new TVariable(indexName, this, null));
        for (TCustomSqlStatement stmt : getBodyStatements()) {
            stmt.doParseStatement(this);
        }
        frame.popMeFromStack(getFrameStack());
        return 0;
    }

    /**
     * accept stops at this statement; acceptChildren walks the set parts and then the body
     * statements.
     */
    public void accept(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }

    public void acceptChildren(TParseTreeVisitor v) {
        v.preVisit(this);
        for (TExpression e : new TExpression[]{condition, lower_bound, upper_bound}) {
            if (e != null) e.acceptChildren(v);
        }
        getBodyStatements().acceptChildren(v);
        v.postVisit(this);
    }
}
