/*
 * Holds one variable declaration: a single name or a name list, a kind code, an optional data
 * type, a default value and table element definitions. The two-argument init sets the name and
 * derives the kind from the type. acceptChildren walks the names, type and default between
 * preVisit and postVisit.
 */
package evriro.gsqlparser.nodes;

import evriro.gsqlparser.ESqlClause;
import evriro.gsqlparser.TCustomSqlStatement;

public class TDeclareVariable extends TParseTreeNode {

    /**
     * Set only when init receives a list. It takes precedence over variableName during child
     * traversal.
     */
    private TObjectNameList variableNameList = null;

    public TObjectNameList getVariableNameList() {
        return variableNameList;
    }

    private TObjectName variableName = null;
    // 1: typed variable, 2: cursor, 3: declared without a type
    private int variableType = 1;
    private TTypeName datatype = null;
    private TExpression defaultValue = null;

    private TTableElementList tableTypeDefinitions = null;

    public void setTableTypeDefinitions(TTableElementList tableTypeDefinitions) {
        this.tableTypeDefinitions = tableTypeDefinitions;
    }

    public void setVariableType(int variableType) {
        this.variableType = variableType;
    }

    public TTableElementList getTableTypeDefinitions() {
        return tableTypeDefinitions;
    }

    public void setDefaultValue(TExpression defaultValue) {
        this.defaultValue = defaultValue;
    }

    public TTypeName getDatatype() {
        return datatype;
    }

    public TExpression getDefaultValue() {
        return defaultValue;
    }

    public TObjectName getVariableName() {
        return variableName;
    }

    public int getVariableType() {
        return variableType;
    }

    /**
     * Any object that is neither a name nor a name list leaves both name fields unchanged. With a
     * list of names, variableName is made the list's element 0.
     */
    public void init(Object name){
        if (name instanceof TObjectName) {
            variableName = (TObjectName)name;
        }else if (name instanceof TObjectNameList) {
            variableNameList = (TObjectNameList)name;
            // store the first variable name
            variableName = variableNameList.getObjectName(0);
        }
    }

    public void setDatatype(TTypeName datatype) {
        this.datatype = datatype;
    }

    /**
     * The name is stored first. A type whose text equals cursor in any letter case gives kind 2
     * and leaves datatype null. Any other type gives kind 1 and is kept as datatype. A null type
     * gives kind 3. For example, a type printed as CURSOR yields variableType 2.
     */
    public void init(Object name, Object type){
        init(name);

        if (type != null) {
            TTypeName typeName = (TTypeName) type;
            if (typeName.toString().equalsIgnoreCase("cursor")){
                variableType = 2;
            }else {
                variableType = 1;
                datatype = (TTypeName) type;
            }
        }else{
            variableType = 3;
        }
    }
    /**
     * Only the default expression is parsed here. Names, type and table definitions are left as
     * built.
     */
    public void doParse(TCustomSqlStatement psql, ESqlClause plocation){
        if (getDefaultValue() != null)
            getDefaultValue().doParse(psql,plocation);
    }

    /**
     * Does not descend into names, type or default; acceptChildren does that.
     */
    public void accept(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }

    public void acceptChildren(TParseTreeVisitor v) {
        v.preVisit(this);
        // With a name list, only the list is visited, so its first name is not visited a second
        // time through variableName.
        if (getVariableNameList() != null) {
            getVariableNameList().acceptChildren(v);
        }else if (getVariableName() != null)
            getVariableName().acceptChildren(v);

        if (getDatatype() != null)
            getDatatype().acceptChildren(v);
        if (getDefaultValue() != null)
            getDefaultValue().acceptChildren(v);
        v.postVisit(this);
    }

    public void setVariableName(TObjectName variableName) {
        this.variableName = variableName;
    }
}
