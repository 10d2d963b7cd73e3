/*
 * Builds the summary string that the statement tests compare against. When parse reports errors it
 * fails the calling test through assertEquals, with the error message as the failure text.
 * describe writes one statement's tables, then recurses depth-first into its nested statements,
 * appending to one shared StringBuilder.
 */
package evriro.gsqlparser.stmt;

import static org.junit.Assert.assertEquals;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.TGSqlParser;
import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TTable;

/**
 * Parses SQL and writes each statement's tables as name:effect(linked columns), child statements
 * (subqueries, CTE bodies, set branches) in braces after them, statements separated by "; ".
 */
final class StatementTables {

    private StatementTables() {
    }

    static String of(EDbVendor vendor, String sql) {
        TGSqlParser parser = new TGSqlParser(vendor);
        parser.sqltext = sql;
        assertEquals(parser.getErrormessage(), 0, parser.parse());
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < parser.sqlstatements.size(); i++) {
            if (i > 0) sb.append("; ");
            describe(parser.sqlstatements.get(i), sb);
        }
        return sb.toString();
    }

    private static void describe(TCustomSqlStatement stmt, StringBuilder sb) {
        for (int i = 0; i < stmt.getTables().size(); i++) {
            TTable table = stmt.getTables().getTable(i);
            if (i > 0) sb.append(' ');
            // The first three characters of the effect type's enum name are dropped; a table with
            // no linked columns prints "()".
            sb.append(table.getFullName()).append(':').append(table.getEffectType().name().substring(3)).append('(');
            for (int j = 0; j < table.getLinkedColumns().size(); j++) {
                TObjectName column = table.getLinkedColumns().getObjectName(j);
                if (j > 0) sb.append(',');
                sb.append(column.getColumnNameOnly());
            }
            sb.append(')');
        }
        // Children come after all tables, each wrapped as " {...}", so a statement with no tables
        // but with children starts with a space.
        for (int i = 0; i < stmt.getStatements().size(); i++) {
            sb.append(" {");
            describe(stmt.getStatements().get(i), sb);
            sb.append('}');
        }
    }
}
