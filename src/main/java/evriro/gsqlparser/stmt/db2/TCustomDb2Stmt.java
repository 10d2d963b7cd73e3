package evriro.gsqlparser.stmt.db2;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlClause;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.TVisitorAbs;
import evriro.gsqlparser.nodes.TBlockSqlNode;

/**
 * Base for DB2 statements; subclasses set their own statement type and override the
 * package-private hooks declared here.
 */
public class TCustomDb2Stmt extends TCustomSqlStatement {

    public TCustomDb2Stmt(EDbVendor dbvendor) {
        super(dbvendor);
    }

    /**
     * Package-private, so only classes in this package can override these hooks; the defaults do
     * nothing.
     */
    void buildsql() {
    }

    void clear() {
    }

    /**
     * Empty string, not null, when not overridden.
     */
    String getasprettytext() {
        return "";
    }

    void iterate(TVisitorAbs pvisitor) {
    }

    /** A compound statement's root is its block: parsed, the block's statements are this statement's. */
    public int doParseStatement(TCustomSqlStatement psql) {
        // The base result is ignored; this method always returns 0.
        super.doParseStatement(psql);
        // Roots that are not blocks get only the base parse.
        if (rootNode instanceof TBlockSqlNode) ((TBlockSqlNode) rootNode).getStmts().doParse(this, ESqlClause.unknown);
        return 0;
    }

    /**
     * Lowercase hook, separate from doParseStatement; it always reports success without parsing.
     */
    int doparsestatement(TCustomSqlStatement psql) {
        return 0;
    }
}
