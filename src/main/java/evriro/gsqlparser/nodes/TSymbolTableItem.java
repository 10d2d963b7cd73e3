package evriro.gsqlparser.nodes;

import evriro.gsqlparser.TCustomSqlStatement;

/**
 * An entry of a statement's symbol table: a declaration (data) made by a statement, with its
 * kind (9 for a parameter, 10 for a variable).
 */
public class TSymbolTableItem {
    /**
     * Set only by the constructor; no method here reads or changes it.
     */
    private int type;
    private TCustomSqlStatement stmt;
    private Object data;

    public TSymbolTableItem(int type, TCustomSqlStatement stmt, Object data) {
        this.type = type;
        this.stmt = stmt;
        this.data = data;
    }

    public TCustomSqlStatement getStmt() {
        return stmt;
    }

    public Object getData() {
        return data;
    }
}
