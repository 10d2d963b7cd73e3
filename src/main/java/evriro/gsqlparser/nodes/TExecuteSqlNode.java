/*
 * Stores a called module's name and its argument expressions through plain setters. Both stay null
 * until they are set, and nothing here checks them.
 */
package evriro.gsqlparser.nodes;

/**
 * EXECUTE of a module (procedure) with its argument values.
 */
public class TExecuteSqlNode extends TParseTreeNode {
    private TObjectName moduleName;
    private TExpressionList stringValues;

    public TObjectName getModuleName() {
        return moduleName;
    }

    public void setModuleName(TObjectName moduleName) {
        this.moduleName = moduleName;
    }

    public TExpressionList getStringValues() {
        return stringValues;
    }

    public void setStringValues(TExpressionList stringValues) {
        this.stringValues = stringValues;
    }
}
