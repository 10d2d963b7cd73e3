package evriro.gsqlparser.stmt.dax;

import evriro.gsqlparser.EDbObjectType;
import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlClause;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.nodes.TExpression;
import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TParseTreeNode;
import evriro.gsqlparser.nodes.TTable;

/**
 * Base of DAX statements. Columns with no table qualifier that are not inside a function naming a
 * table are linked to the statement's default table.
 */
public class TDaxStmt extends TCustomSqlStatement {
    private TTable defaultTable;

    public TDaxStmt(EDbVendor dbvendor) {
        super(dbvendor);
    }

    /**
     * Created, unnamed and outside the statement's table list, on first use.
     */
    public TTable getDefaultTable() {
        if (defaultTable == null) {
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
        if (node instanceof TObjectName) {
            name = (TObjectName) node;
        } else if (node instanceof TExpression) {
            name = ((TExpression) node).getObjectOperand();
        }
        if ((name != null) && (name.getDbObjectType() == EDbObjectType.table)) {
            TTable table = new TTable(name);
            addToTables(table);
            return table;
        }
        node.doParse(this, location);
        return null;
    }
}
