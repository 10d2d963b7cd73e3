/*
 * Builds a CREATE PROCEDURE statement from the procedure node: its name, its parameters and its
 * body. While the parameters and the body are parsed, a frame over this statement's scope stays on
 * the frame stack, so the body can resolve the parameters as variables. A string body goes to
 * TCommonBlock.parseBody and a written block goes to parseBlockBody; either way the statements end
 * up in the body list, which acceptChildren visits after the parameters.
 */
package evriro.gsqlparser.stmt;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlClause;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.compiler.TFrame;
import evriro.gsqlparser.compiler.TVariable;
import evriro.gsqlparser.nodes.TCreateProcedureSqlNode;
import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TParameterDeclaration;
import evriro.gsqlparser.nodes.TParseTreeVisitor;

/**
 * CREATE PROCEDURE statement shared by several dialects.
 */
public class TCreateProcedureStmt extends TRoutine {

    /**
     * This field is null until doParseStatement sets it, and getStoredProcedureName returns the
     * same value.
     */
    private TObjectName procedureName = null;

    public TCreateProcedureStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstcreateprocedure;
    }

    public TObjectName getProcedureName() {
        return procedureName;
    }

    @Override
    public TObjectName getStoredProcedureName() {
        return procedureName;
    }

    /**
     * The parameters become variables of this statement's scope while the body is parsed: a body
     * written as a string ($$ ... $$) is parsed again as a block, a written block as this
     * statement's block body.
     */
    public int doParseStatement(TCustomSqlStatement psql) {
        if (rootNode == null) return -1;
        super.doParseStatement(psql);
        TCreateProcedureSqlNode node = (TCreateProcedureSqlNode) rootNode;
        procedureName = node.getProcedureName();
        setParameterDeclarations(node.getParameters());
        // The frame is pushed before the parameters are parsed and popped only after the body, so
        // the body's names resolve against the parameters.
        TFrame frame = new TFrame(stmtScope);
        frame.pushMeToStack(getFrameStack());
        if (getParameterDeclarations() != null) {
            for (TParameterDeclaration parameter : getParameterDeclarations()) {
                parameter.doParse(this, ESqlClause.unknown);
                // A parameter without a name is still parsed but is added to no scope.
                if (parameter.getParameterName() != null) {
                    stmtScope.addSymbol(new TVariable(parameter.getParameterName(), parameter, procedureName));
                }
            }
        }
        // A quoted body takes precedence over a block node; parseBody fills the body list itself
        // and returns null when the text is not a block or fails to parse, which leaves blockBody
        // null.
        if (node.getBody() != null) {
            blockBody = TCommonBlock.parseBody(this, node.getBody().getStartToken(), getBodyStatements());
        } else if (node.getBlcok() != null) {
            parseBlockBody(node.getBlcok());
        }
        frame.popMeFromStack(getFrameStack());
        return 0;
    }

    public void accept(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }

    public void acceptChildren(TParseTreeVisitor v) {
        v.preVisit(this);
        if (getParameterDeclarations() != null) getParameterDeclarations().acceptChildren(v);
        getBodyStatements().acceptChildren(v);
        v.postVisit(this);
    }
}
