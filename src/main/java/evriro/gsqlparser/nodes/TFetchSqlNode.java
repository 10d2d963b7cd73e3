/*
 * Keeps a FETCH's cursor name and its target variable list, cast from the parser's untyped init
 * arguments. An argument of the wrong class throws ClassCastException, while a null one is stored
 * as null.
 */
package evriro.gsqlparser.nodes;

/**
 * FETCH cursor INTO variables.
 */
public class TFetchSqlNode extends TParseTreeNode {
    private TObjectName cursorName;
    private TObjectNameList variableNames;

    public void init(Object cursorName, Object variableNames) {
        this.cursorName = (TObjectName) cursorName;
        this.variableNames = (TObjectNameList) variableNames;
    }

    public TObjectName getCursorName() {
        return cursorName;
    }

    public TObjectNameList getVariableNames() {
        return variableNames;
    }
}
