package evriro.gsqlparser.stmt;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlClause;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.compiler.TVariable;
import evriro.gsqlparser.nodes.TExpression;
import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TParseTreeVisitor;
import evriro.gsqlparser.nodes.TTypeName;

/**
 * Variable declaration in a procedural block, with an optional default value.
 */
public class TVarDeclStmt extends TCustomSqlStatement {

    /**
     * All three parts start null and are filled in through the setters.
     */
    private TObjectName elementName = null;
    private TTypeName dataType = null;
    private TExpression defaultValue = null;

    public TVarDeclStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstvardecl;
    }

    /**
     * Name of the declared variable.
     */
    public TObjectName getElementName() {
        return elementName;
    }

    public TTypeName getDataType() {
        return dataType;
    }

    /**
     * Initial value, or null when the declaration has none.
     */
    public TExpression getDefaultValue() {
        return defaultValue;
    }

    public void setElementName(TObjectName elementName) {
        this.elementName = elementName;
    }

    public void setDataType(TTypeName dataType) {
        this.dataType = dataType;
    }

    public void setDefaultValue(TExpression defaultValue) {
        this.defaultValue = defaultValue;
    }

    /**
     * The default value is parsed in this statement, and the variable becomes a symbol of the
     * enclosing statement's scope, where the later statements of the body find it; at the top, of
     * the script's scope, where the later statements of the script find it.
     */
    public int doParseStatement(TCustomSqlStatement psql) {
        // The base parse runs before the default value and the symbol below.
        super.doParseStatement(psql);
        // The default value is parsed before the variable is added below, so the symbol is not yet
        // in the scope while it is parsed.
        if (defaultValue != null) defaultValue.doParse(this, ESqlClause.unknown);
        // A parent without a scope registers nothing; the frame stack is used only when there is
        // no parent at all.
        if ((psql != null) && (psql.getStmtScope() != null)) {
            psql.getStmtScope().addSymbol(new TVariable(elementName, this, null));
        } else if ((psql == null) && (getFrameStack() != null) && !getFrameStack().isEmpty()) {
            // peek takes the innermost frame; with a null or empty stack the variable is
            // registered nowhere.
            getFrameStack().peek().getScope().addSymbol(new TVariable(elementName, this, null));
        }
        // Reports success even when the variable was not registered.
        return 0;
    }

    /**
     * Visits only this node; acceptChildren also descends into the default value.
     */
    public void accept(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }

    /**
     * The name and data type are not visited, only the default value when present.
     */
    public void acceptChildren(TParseTreeVisitor v) {
        v.preVisit(this);
        if (defaultValue != null) defaultValue.acceptChildren(v);
        v.postVisit(this);
    }
}
