package evriro.gsqlparser.nodes;

import evriro.gsqlparser.EParameterMode;
import evriro.gsqlparser.ESqlClause;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * A parameter of a routine: name, data type, mode (IN by default) and default value.
 */
public class TParameterDeclaration extends TParseTreeNode {
    private TObjectName parameterName;
    private TTypeName dataType;
    /**
     * Stays IN unless the four-argument init supplies a mode node.
     */
    private EParameterMode parameterMode = EParameterMode.in;
    private TExpression defaultValue;

    /**
     * The name and data type, and optionally the default value.
     */
    public void init(Object parameterName, Object dataType, Object defaultValue) {
        this.parameterName = (TObjectName) parameterName;
        this.dataType = (TTypeName) dataType;
        // Null when no default is written.
        this.defaultValue = (TExpression) defaultValue;
    }

    /**
     * The name, data type, default value and the mode node.
     */
    public void init(Object parameterName, Object dataType, Object defaultValue, Object mode) {
        init(parameterName, dataType, defaultValue);
        // mode must be a non-null TParameterMode. Its mode replaces the IN default.
        this.parameterMode = ((TParameterMode) mode).getParameterMode();
    }

    public TObjectName getParameterName() {
        return parameterName;
    }

    public TTypeName getDataType() {
        return dataType;
    }

    public EParameterMode getParameterMode() {
        return parameterMode;
    }

    public void doParse(TCustomSqlStatement psql, ESqlClause plocation) {
        // Only the default value is resolved as an expression; the name and data type are not
        // parsed here.
        if (defaultValue != null) defaultValue.doParse(psql, plocation);
    }

    public void accept(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }

    public void acceptChildren(TParseTreeVisitor v) {
        v.preVisit(this);
        if (parameterName != null) parameterName.acceptChildren(v);
        if (dataType != null) dataType.acceptChildren(v);
        if (defaultValue != null) defaultValue.acceptChildren(v);
        v.postVisit(this);
    }
}
