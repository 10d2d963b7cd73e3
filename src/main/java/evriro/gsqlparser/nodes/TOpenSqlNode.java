package evriro.gsqlparser.nodes;

public class TOpenSqlNode extends TParseTreeNode {
    private TObjectName cursorName;

    public TObjectName getCursorName() {
        return cursorName;
    }

    public void init(Object arg1) {
        cursorName = (TObjectName) arg1;
    }
}
