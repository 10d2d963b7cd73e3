package evriro.gsqlparser.nodes;

import evriro.gsqlparser.TCustomSqlStatement;
import java.util.ArrayList;
import java.util.List;

/**
 * BEGIN ... END block: optional label, declarations and body statements.
 */
public class TBlockSqlNode extends TParseTreeNode {
    private TObjectName labelName;
    private TStatementListSqlNode declareStmts;
    private TStatementListSqlNode stmts;
    private TExceptionClause exceptionClause;

    public TObjectName getLabelName() {
        return labelName;
    }

    public void setLabelName(TObjectName labelName) {
        this.labelName = labelName;
    }

    public TStatementListSqlNode getDeclareStmts() {
        return declareStmts;
    }

    public void setDeclareStmts(TStatementListSqlNode declareStmts) {
        this.declareStmts = declareStmts;
    }

    public TStatementListSqlNode getStmts() {
        return stmts;
    }

    public void setStmts(TStatementListSqlNode stmts) {
        this.stmts = stmts;
    }

    public TExceptionClause getExceptionClause() {
        return exceptionClause;
    }

    public void setExceptionClause(TExceptionClause exceptionClause) {
        this.exceptionClause = exceptionClause;
    }

    /**
     * Empty when the block has no declarations.
     */
    public List<TCustomSqlStatement> getDeclareStatements() {
        return statementsOf(declareStmts);
    }

    public List<TCustomSqlStatement> getBodyStatements() {
        return statementsOf(stmts);
    }

    private static List<TCustomSqlStatement> statementsOf(TStatementListSqlNode list) {
        if (list == null) return new ArrayList<TCustomSqlStatement>();
        return list.getStatements();
    }

    public void accept(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }

    public void acceptChildren(TParseTreeVisitor v) {
        v.preVisit(this);
        for (TCustomSqlStatement stmt : getDeclareStatements()) {
            stmt.acceptChildren(v);
        }
        for (TCustomSqlStatement stmt : getBodyStatements()) {
            stmt.acceptChildren(v);
        }
        v.postVisit(this);
    }
}
