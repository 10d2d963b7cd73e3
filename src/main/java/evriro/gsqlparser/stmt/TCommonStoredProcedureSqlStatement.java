package evriro.gsqlparser.stmt;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlClause;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.TSourceToken;
import evriro.gsqlparser.TStatementList;
import evriro.gsqlparser.compiler.TFrame;
import evriro.gsqlparser.nodes.TBlockSqlNode;
import evriro.gsqlparser.nodes.TExceptionClause;

/**
 * Stored routine whose body may be a block node of its own and which may end with an exception
 * clause.
 */
public class TCommonStoredProcedureSqlStatement extends TStoredProcedureSqlStatement {

    /**
     * Block node holding the body, when the body is kept as one block rather than a statement list.
     */
    protected TBlockSqlNode blockBody = null;

    private TExceptionClause exceptionClause = null;

    public TCommonStoredProcedureSqlStatement(EDbVendor dbvendor) {
        super(dbvendor);
    }

    public TBlockSqlNode getBlockBody() {
        return blockBody;
    }

    /**
     * The body statements; for a routine whose body is kept only as a block node, the statements
     * of that block.
     */
    @Override
    public TStatementList getBodyStatements() {
        TStatementList body = super.getBodyStatements();
        // Only an empty list is filled from the block, so a list that already holds statements is
        // never extended.
        if ((body.size() == 0) && (blockBody != null)) {
            for (TCustomSqlStatement stmt : blockBody.getBodyStatements()) {
                body.add(stmt);
            }
        }
        return body;
    }

    /**
     * Parses the declarations, statements and exception handlers of the block as this statement's
     * own, with this statement's scope on the frame stack so that the body sees the declared
     * variables; the block becomes the block body.
     */
    protected void parseBlockBody(TBlockSqlNode block) {
        TFrame frame = new TFrame(stmtScope);
        // Pushed before anything is parsed, so declarations, statements and handlers all resolve
        // in this scope.
        frame.pushMeToStack(getFrameStack());
        if (block.getDeclareStmts() != null) {
            // Declarations are parsed first, ahead of the statements that use them.
            block.getDeclareStmts().doParse(this, ESqlClause.unknown);
            for (TCustomSqlStatement stmt : block.getDeclareStatements()) {
                getDeclareStatements().add(stmt);
            }
        }
        if (block.getStmts() != null) {
            block.getStmts().doParse(this, ESqlClause.unknown);
            for (TCustomSqlStatement stmt : block.getBodyStatements()) {
                // blockBody is set only below, so the getBodyStatements() override cannot also
                // copy this block's statements while they are added here.
                getBodyStatements().add(stmt);
            }
        }
        if (block.getExceptionClause() != null) {
            block.getExceptionClause().doParse(this, ESqlClause.unknown);
            // The block's own clause becomes the routine's, and it stays null when the block has
            // none.
            setExceptionClause(block.getExceptionClause());
        }
        // Popped before returning, so later statements do not see this block's names.
        frame.popMeFromStack(getFrameStack());
        blockBody = block;
    }

    public TExceptionClause getExceptionClause() {
        return exceptionClause;
    }

    public void setExceptionClause(TExceptionClause exceptionClause) {
        this.exceptionClause = exceptionClause;
    }

    /**
     * True when the routine text is wrapped (obfuscated): the keyword WRAPPED comes after the name
     * and before the IS/AS or parameter list that starts an ordinary body.
     */
    public boolean isWrapped() {
        for (TSourceToken st : sourcetokenlist) {
            String text = st.toString();
            // The first match decides: WRAPPED before any IS, AS or ( means the text is wrapped.
            if (text.equalsIgnoreCase("wrapped")) return true;
            if (text.equalsIgnoreCase("is") || text.equalsIgnoreCase("as") || text.equals("(")) return false;
        }
        // No tokens, or none of the keywords, counts as not wrapped.
        return false;
    }
}
