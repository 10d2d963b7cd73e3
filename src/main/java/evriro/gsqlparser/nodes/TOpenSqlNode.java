package evriro.gsqlparser.nodes;

public class TOpenSqlNode extends TParseTreeNode {
    private TObjectName cursorName;

    public void init(Object cursorName) {
        this.cursorName = (TObjectName) cursorName;
    }

    public TObjectName getCursorName() {
        return cursorName;
    }
}
