package evriro.gsqlparser.stmt.mdx;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.nodes.TParseTreeVisitor;

/**
 * Base of the MDX statements that keep their parse node whole in rootNode; callers read the parts
 * from that node.
 */
public abstract class TMdxNodeStatement extends TCustomSqlStatement {

    /**
     * Subclasses pass their statement type here instead of assigning it themselves.
     */
    protected TMdxNodeStatement(EDbVendor dbvendor, ESqlStatementType type) {
        super(dbvendor);
        sqlstatementtype = type;
    }

    /**
     * Returns -1 when no parse node was built.
     */
    public int doParseStatement(TCustomSqlStatement psql) {
        // Stops before the base parse, so subclasses that cast rootNode after a zero result can
        // rely on it.
        if (rootNode == null) return -1;
        return super.doParseStatement(psql);
    }

    /**
     * Visits only this statement, as the parse node has no visitor support of its own.
     */
    public void acceptChildren(TParseTreeVisitor v) {
        accept(v);
    }
}
