/*
 * Holds a declaration of type sstdb2sqlvariabledeclaration. Parsing reads the declared variables
 * from a TDeclareSqlNode and registers each name as a TVariable in the scope of the enclosing
 * statement. acceptChildren walks the variable list; accept reports only the declaration itself.
 */
package evriro.gsqlparser.stmt.db2;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.TVisitorAbs;
import evriro.gsqlparser.compiler.TVariable;
import evriro.gsqlparser.nodes.TDeclareSqlNode;
import evriro.gsqlparser.nodes.TDeclareVariable;
import evriro.gsqlparser.nodes.TDeclareVariableList;
import evriro.gsqlparser.nodes.TParseTreeVisitor;

public class TDb2SqlVariableDeclaration extends TCustomDb2Stmt {
    public TDb2SqlVariableDeclaration(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstdb2sqlvariabledeclaration;
    }

    @Override
    void iterate(TVisitorAbs pvisitor) {

    }

    @Override
    void buildsql() {

    }

    @Override
    String getasprettytext() {
        return "";
    }

    @Override
    void clear() {

    }

    /**
     * The lower-case hook returns 0 with no work; the parsing is done in doParseStatement.
     */
    @Override
    int doparsestatement(TCustomSqlStatement psql) {
        return 0;
    }

    @Override
    public int doParseStatement(TCustomSqlStatement psql) {
        if (rootNode == null)
            return -1;

        // The cast comes before the shared step, so a root node of another type throws before any
        // parse or registration.
        TDeclareSqlNode declareSqlNode = (TDeclareSqlNode)rootNode;

        super.doParseStatement(psql);

        variables = declareSqlNode.getVariables();
        // each becomes a symbol of the enclosing scope, where the body's statements find it
        for (TDeclareVariable variable : variables) {
            // When psql is null, no symbol is added, but variables is still stored. Each TVariable
            // records this declaration as its owner and passes null as its third argument. For
            // example, declaring two variables adds two symbols, in list order.
            if (psql != null) psql.getStmtScope().addSymbol(new TVariable(variable.getVariableName(), this, null));
        }

        return 0;
    }


    public TDeclareVariableList getVariables() {
        return variables;
    }

    private TDeclareVariableList variables = null;

    public void accept( TParseTreeVisitor v )
    {
        v.preVisit(this);

        v.postVisit(this);
    }

    /**
     * variables is null until a parse succeeds or setVariables is called, and this method
     * dereferences it.
     */
    @Override
    public void acceptChildren(TParseTreeVisitor v) {
        v.preVisit(this);

        variables.accept(v);

        v.postVisit(this);
    }

    public void setVariables(TDeclareVariableList variables) {
        this.variables = variables;
    }
}
