/*
 * Checks how the resolver links names to their sources through derived tables and joins. One test
 * traces the attributes of a star through subquery select lists to base-table columns. It also
 * checks that a name offered only by a star of a derived table links to that star attribute. The
 * other test walks the whole tree and requires that names the resolver cannot place keep a null
 * source table and source attribute. The parse helper asserts a clean parse and returns the first
 * statement as a select.
 */
package evriro.gsqlparser.resolver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.TAttributeNode;
import evriro.gsqlparser.TGSqlParser;
import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TParseTreeVisitor;
import evriro.gsqlparser.stmt.TSelectSqlStatement;

public class TSQLResolverTest {

    @Test
    public void starAttributesTraceThroughSubqueriesToTheirSourceTables() {
        String inner = "(select b1.id, c.amount from (select e.id, e.name from emp e) b1"
                + " join sales c on c.emp_id = b1.id)";
        // b.id goes two steps, through b1 to emp, while b.amount stops at c.amount because sales
        // is a plain table.
        assertEquals("[b.id -> b1.id -> e.id, b.amount -> c.amount]",
                trace(parse(EDbVendor.dbvnetezza, "select * from " + inner + " b")));
        // t.* stands only for the attributes of t
        assertEquals("[b1.id -> e.id, b1.name -> e.name]",
                trace(parse(EDbVendor.dbvnetezza, "select b1.* from (select e.id, e.name from emp e) b1"
                        + " join sales c on c.emp_id = b1.id")));
        // a name that only a star of a derived table offers, with no outer scope to search
        TSelectSqlStatement middle = parse(EDbVendor.dbvoracle,
                "select * from (select b from (select * from t1, t2) y) x").getRelations().get(0).getSubquery();
        // b can only come from y's star over t1 and t2, so its source attribute is the star
        // attribute y.* itself.
        assertEquals("y.*", middle.getResultColumnList().getResultColumn(0).getExpr().getObjectOperand()
                .getSourceAttributeNode().getName());
    }

    @Test
    public void namesTheStatementLeftWithoutTableStayUnlinked() {
        // an ambiguous name, one in a derived table over two tables, an order by alias
        String[][] cases = {{"select id from t1 join t2 on t1.id = t2.id", "id"},
                {"select a from (select id from t1, t2) x", "id"},
                {"select sum(v) total from t1 order by total", "total"}};
        // c[0] is the SQL to parse and c[1] the exact name whose occurrences must stay unlinked.
        for (final String[] c : cases) {
            parse(EDbVendor.dbvoracle, c[0]).acceptChildren(new TParseTreeVisitor() {
                @Override
                public void preVisit(TObjectName name) {
                    // Comparing the full text skips qualified names such as t1.id in the join
                    // condition; only the bare name is checked.
                    if (!name.toString().equals(c[1])) return;
                    // The SQL is the assertion message, so a failure names its case.
                    assertNull(c[0], name.getSourceTable());
                    assertNull(c[0], name.getSourceAttributeNode());
                }
            });
        }
    }

    private static TSelectSqlStatement parse(EDbVendor vendor, String sql) {
        TGSqlParser parser = new TGSqlParser(vendor);
        parser.sqltext = sql;
        assertEquals(0, parser.parse());
        return (TSelectSqlStatement) parser.sqlstatements.get(0);
    }

    // each attribute of the first (star) column, followed through the names of the subquery
    // column it comes from
    private static String trace(TSelectSqlStatement select) {
        StringBuilder sb = new StringBuilder();
        for (TAttributeNode attribute : select.getResultColumnList().getResultColumn(0).getExpr()
                .getObjectOperand().getAttributeNodesDerivedFromFromClause()) {
            sb.append(sb.length() == 0 ? "" : ", ").append(attribute.getName());
            // Stops at the first attribute with no sub-level result column; for b.id this walks
            // b.id, then b1.id, then e.id.
            for (TAttributeNode a = attribute; a.getSubLevelResultColumn() != null; ) {
                // Steps to the source attribute of the sub-level column's object name, e.g. b.id's
                // column b1.id yields b1's attribute b1.id.
                a = a.getSubLevelResultColumn().getExpr().getObjectOperand().getSourceAttributeNode();
                sb.append(" -> ").append(a.getName());
            }
        }
        return "[" + sb + "]";
    }
}
