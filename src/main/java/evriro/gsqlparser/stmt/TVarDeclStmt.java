package evriro.gsqlparser.stmt;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.nodes.TExpression;
import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TParseTreeVisitor;
import evriro.gsqlparser.nodes.TTypeName;

/**
 * Variable declaration in a procedural block, with an optional default value.
 */
public class TVarDeclStmt extends TCustomSqlStatement {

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

    public void accept(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }
}
