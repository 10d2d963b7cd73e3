package evriro.gsqlparser.stmt.dax;

import evriro.gsqlparser.EDbObjectType;
import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlClause;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.nodes.TDummy;
import evriro.gsqlparser.nodes.TExpression;
import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TParseTreeNode;
import evriro.gsqlparser.nodes.TTable;

/**
 * Base of DAX statements. Columns with no table qualifier that are not inside a function naming a
 * table are linked to the statement's default table.
 */
public class TDaxStmt extends TCustomSqlStatement {
    /**
     * Built lazily by getDefaultTable; nothing here adds it to the statement's tables.
     */
    private TTable defaultTable;

    /**
     * The statement's operand: the root node, or node1 of the tagged TDummy the parser builds
     * around it (whose node3, when set, holds the DEFINE definitions of a query).
     */
    protected TParseTreeNode operand;

    public TDaxStmt(EDbVendor dbvendor) {
        super(dbvendor);
    }

    /**
     * Returns -1 when no parse node was built; otherwise parses the definitions, if any, and the
     * operand.
     */
    public int doParseStatement(TCustomSqlStatement psql) {
        // Checked before the base parse, so a statement with no tree is left untouched.
        if (rootNode == null) return -1;
        // The base result is ignored; once a root exists this method always returns 0.
        super.doParseStatement(psql);
        // Without a TDummy wrapper the root itself is the operand.
        operand = (rootNode instanceof TDummy) ? ((TDummy) rootNode).node1 : rootNode;
        if ((rootNode instanceof TDummy) && (((TDummy) rootNode).node3 != null)) {
            // the DEFINE part of a query comes first, so its variables are known in the operand
            parseDaxOperand(((TDummy) rootNode).node3, ESqlClause.unknown);
        }
        // Runs after the definitions, so names they introduce are already known here.
        parseDaxOperand(operand, ESqlClause.unknown);
        return 0;
    }

    /**
     * Created, unnamed and outside the statement's table list, on first use.
     */
    public TTable getDefaultTable() {
        if (defaultTable == null) {
            // Every caller gets this same unnamed instance afterwards.
            defaultTable = new TTable();
        }
        return defaultTable;
    }

    /**
     * Parses one DAX operand. A bare table name, alone or as a name expression, becomes a table of
     * this statement and is returned; anything else is parsed in place and null is returned.
     */
    public TTable parseDaxOperand(TParseTreeNode node, ESqlClause location) {
        TObjectName name = null;
        // Only a name or an expression with an object operand can denote a bare table; other nodes
        // have no name to check.
        if (node instanceof TObjectName) {
            name = (TObjectName) node;
        } else if (node instanceof TExpression) {
            name = ((TExpression) node).getObjectOperand();
        }
        // Only names typed as tables take this path; any other name falls through to the regular
        // parse.
        if ((name != null) && (name.getDbObjectType() == EDbObjectType.table)) {
            // A new TTable is built on every call, even for a name seen before.
            TTable table = new TTable(name);
            addToTables(table);
            return table;
        }
        // Table names return before this point and are never parsed in place.
        node.doParse(this, location);
        return null;
    }
}
