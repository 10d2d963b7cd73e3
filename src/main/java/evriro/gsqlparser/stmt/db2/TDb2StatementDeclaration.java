/*
 * Holds a declaration of type sstdb2statementdeclaration. Its declared names are read from a
 * TDeclareSqlNode into a variable list. Unlike the SQL variable declaration, no names are added to
 * any scope. acceptChildren walks the list; accept does not.
 */
package evriro.gsqlparser.stmt.db2;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.TVisitorAbs;
import evriro.gsqlparser.nodes.TDeclareSqlNode;
import evriro.gsqlparser.nodes.TDeclareVariableList;
import evriro.gsqlparser.nodes.TParseTreeVisitor;

public class TDb2StatementDeclaration extends TCustomDb2Stmt {
    public TDb2StatementDeclaration(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstdb2statementdeclaration;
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

    @Override
    public int doParseStatement(TCustomSqlStatement psql) {
        // With no root node this returns -1, and variables stays null.
        if (rootNode == null)
            return -1;

        TDeclareSqlNode declareSqlNode = (TDeclareSqlNode)rootNode;

        super.doParseStatement(psql);

        // The list is stored as the node returns it; nothing is registered in a scope here.
        variables = declareSqlNode.getVariables();

        return 0;
    }


    public TDeclareVariableList getVariables() {
        return variables;
    }

    private TDeclareVariableList variables = null;

    /**
     * Reports only this node; the declared names are reached through acceptChildren.
     */
    public void accept( TParseTreeVisitor v )
    {
        v.preVisit(this);

        v.postVisit(this);
    }

    /**
     * This method dereferences variables, so it needs a successful parse or a call to setVariables
     * beforehand.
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
