/*
 * Parses a SQL file, takes the first select list column of the first statement, expected to be a
 * star, and traces each attribute node derived from its FROM clause. printAttribute recurses
 * through sub-level result columns: for a star it follows the attribute with the same last name
 * part, otherwise it walks the column with RCVisitor, which calls back into printAttribute for
 * names that have a source attribute node. Indentation grows by eight per level, e.g. level 2
 * gives 16.
 */
import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.TAttributeNode;
import evriro.gsqlparser.TBaseType;
import evriro.gsqlparser.TGSqlParser;
import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TResultColumn;
import evriro.gsqlparser.stmt.TSelectSqlStatement;

import java.io.IOException;

public class traceColumn {
    public static void main(String[] args) throws IOException {

        EDbVendor dbVendor = EDbVendor.dbvnetezza;

        TGSqlParser sqlParser = new TGSqlParser(dbVendor);
        String inputFile = "c:\\prg\\tmp\\demo.sql";
        sqlParser.sqlfilename = inputFile;

        int ret = sqlParser.parse();
        if (ret != 0) {
            System.out.println( sqlParser.getErrormessage());
            return;
        }

        // The cast and both index-0 lookups expect a SELECT with at least one column whose
        // expression has an object operand; anything else throws.
        TSelectSqlStatement s = (TSelectSqlStatement) sqlParser.sqlstatements.get(0);
        TResultColumn rs = s.getResultColumnList().getResultColumn(0);

        TObjectName starColumn = rs.getExpr().getObjectOperand();


        for (TAttributeNode attributeNode : starColumn.getAttributeNodesDerivedFromFromClause() ) {
            printAttribute(attributeNode,0);
        }

    }

    /**
     * Three steps run in turn: the SQL column line, then either the sub-level trace or an end
     * marker, then any accompanied nodes.
     */
    static void printAttribute(TAttributeNode attributeNode,int level) {

        String padSpace = TBaseType.numberOfSpace(level * 8,' ');

        if (attributeNode.getSqlColumn() != null) {
            System.out
                    .println(String.format("%sName: %s, SQL column: %s",
                            padSpace,
                            attributeNode.getName(),
                            attributeNode.getSqlColumn().toString()));
        }

        if (attributeNode.getSubLevelResultColumn() != null) {
            System.out
                    .println(String.format("%sName: %s, Select list column: %s",
                            padSpace,
                            attributeNode.getName(),
                            attributeNode.getSubLevelResultColumn().toString()));

            TResultColumn resultColumn = attributeNode.getSubLevelResultColumn();

            // A column text ending in * is traced through that star's own derived attributes,
            // compared by last name part ignoring case; only the first match is followed, one
            // level deeper.
            if (resultColumn.toString().endsWith("*")) {
                TObjectName starColumn = resultColumn.getExpr().getObjectOperand();
                for (TAttributeNode a : starColumn.getAttributeNodesDerivedFromFromClause()) {
                    if (TBaseType.getLastPartOfQualifiedName(attributeNode.getName()).equalsIgnoreCase(TBaseType.getLastPartOfQualifiedName(a.getName()))) {
                        System.out.println(String.format("%s%s%s", padSpace, "\t",a.getName()));
                        printAttribute(a,level+1);
                        break;
                    }
                }
            } else {
                // A column that is not a star is printed, and its object names are walked at the
                // next level.
                System.out.println(String.format("%s%s%s", padSpace, "\t",resultColumn.toString()));
                RCVisitor rcVisitor = new RCVisitor(level+1);
                resultColumn.acceptChildren(rcVisitor);
            }

        } else {
            System.out
                    .println(String.format("%sName: %s, End of trace ",
                            padSpace,
                            attributeNode.getName()));
        }

        // Accompanied nodes are printed at the same level as this node, not one level deeper.
        if (attributeNode.getAccompaniedAttributeNodes().size() > 0)     {
            System.out
                    .println(String.format("%sFound accompanied attribute nodes: %d",
                            padSpace,
                            attributeNode.getAccompaniedAttributeNodes().size()));

            for (TAttributeNode n : attributeNode.getAccompaniedAttributeNodes()) {
                printAttribute(n,level);
            }
        }
    }
}
