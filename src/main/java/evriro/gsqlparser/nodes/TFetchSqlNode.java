package evriro.gsqlparser.nodes;

/**
 * FETCH cursor INTO variables.
 */
public class TFetchSqlNode extends TParseTreeNode {
    private TObjectName cursorName;
    private TObjectNameList variableNames;

    public TObjectName getCursorName() {
        return cursorName;
    }

    public TObjectNameList getVariableNames() {
        return variableNames;
    }

    /** The cursor and the INTO variables (null without INTO). */
    public void init(Object arg1, Object arg2) {
        cursorName = (TObjectName) arg1;
        variableNames = (TObjectNameList) arg2;
    }
}
