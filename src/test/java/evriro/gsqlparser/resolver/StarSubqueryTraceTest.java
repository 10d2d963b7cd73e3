/*
 * Parses a three-level nested Netezza query whose outer and middle selects are stars, and checks
 * that each attribute of the outer star traces back to a column of the base table. The recursive
 * trace helper follows an attribute's sub-level result column. For a star column, it picks the
 * attributes of that column's from clause whose last name part matches. For any other column, it
 * collects the source attributes of every object name inside it. The chain is written with " -> "
 * between steps.
 */
package evriro.gsqlparser.resolver;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.TAttributeNode;
import evriro.gsqlparser.TBaseType;
import evriro.gsqlparser.TGSqlParser;
import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TParseTreeVisitor;
import evriro.gsqlparser.nodes.TResultColumn;
import evriro.gsqlparser.stmt.TSelectSqlStatement;

public class StarSubqueryTraceTest {

    @Test
    public void aStarOfASubqueryStandsForTheAttributesOfItsFromClause() {
        TGSqlParser parser = new TGSqlParser(EDbVendor.dbvnetezza);
        // Two levels of stars leave s2's attributes only to star expansion, and the alias nm
        // checks that a renamed function column leads to the name inside the function.
        parser.sqltext = "select * from (select * from (select id, upper(name) as nm from t) s1) s2";
        assertEquals(0, parser.parse());
        TSelectSqlStatement select = (TSelectSqlStatement) parser.sqlstatements.get(0);
        List<String> traces = new ArrayList<String>();
        for (TAttributeNode attribute : select.getResultColumnList().getResultColumn(0).getExpr()
                .getObjectOperand().getAttributeNodesDerivedFromFromClause()) {
            traces.add(trace(attribute));
        }
        // Two attributes, in the order of the innermost select list; each chain ends at t, whose
        // attributes have no sub-level result column.
        assertEquals("[s2.id -> s1.id -> t.id, s2.nm -> s1.nm -> t.name]", traces.toString());
    }

    // the attribute, then the attributes its select list column comes from, as traceColumn
    // follows them: through a star to the attribute of the same name, else through the names
    // inside the column
    private static String trace(TAttributeNode attribute) {
        StringBuilder sb = new StringBuilder(attribute.getName());
        // Only the last part is compared, so the attribute s2.id can match s1.id among the star's
        // attributes.
        final String name = TBaseType.getLastPartOfQualifiedName(attribute.getName());
        final List<TAttributeNode> sources = new ArrayList<TAttributeNode>();
        TResultColumn column = attribute.getSubLevelResultColumn();
        // An attribute with no sub-level result column ends the recursion with just its own name.
        if (column == null) return sb.toString();
        // The test is on the column text, so both a bare * and a qualified s1.* take the star
        // branch.
        if (column.toString().endsWith("*")) {
            for (TAttributeNode a : column.getExpr().getObjectOperand().getAttributeNodesDerivedFromFromClause()) {
                // Case-insensitive match on the last part: "id" from s2.id selects s1.id and skips
                // s1.nm.
                if (name.equalsIgnoreCase(TBaseType.getLastPartOfQualifiedName(a.getName()))) sources.add(a);
            }
        } else {
            // For upper(name) as nm the visitor reaches name, whose source attribute t.name
            // becomes the only source.
            column.acceptChildren(new TParseTreeVisitor() {
                @Override
                public void preVisit(TObjectName objectName) {
                    if (objectName.getSourceAttributeNode() != null) sources.add(objectName.getSourceAttributeNode());
                }
            });
        }
        // Each source is traced recursively and appended in turn after the same prefix.
        for (TAttributeNode source : sources) {
            sb.append(" -> ").append(trace(source));
        }
        return sb.toString();
    }
}
