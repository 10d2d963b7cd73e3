/*
 * Checks that THelp.getObjectNames collects column names from every part of an UPDATE or DELETE,
 * subqueries and join conditions included, in the order the assertions list.
 */
package evriro.gsqlparser.stmt;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.TGSqlParser;
import evriro.gsqlparser.util.THelp;

public class StatementVisitorTest {

    @Test
    public void aVisitorSeesTheColumnsOfAnUpdate() {
        TGSqlParser parser = new TGSqlParser(EDbVendor.dbvoracle);
        parser.sqltext = "update emp set sal = sal * 2 where deptno = (select max(deptno) from dept)";
        assertEquals(0, parser.parse());
        // sal is listed twice, as the SET target and in sal * 2, and deptno once from WHERE and
        // once from the subquery's max(deptno).
        assertEquals("[sal, sal, deptno, deptno]", THelp.getObjectNames(parser.sqlstatements.get(0)).toString());
    }

    @Test
    public void aVisitorSeesTheJoinConditionsOfAnUpdateAndADelete() {
        TGSqlParser parser = new TGSqlParser(EDbVendor.dbvmssql);
        parser.sqltext = "UPDATE s SET s.qty = 1 FROM stock s JOIN orders o ON o.sku = s.sku;"
                + " DELETE s FROM stock s JOIN orders o ON o.sku = s.sku WHERE o.x = 1";
        assertEquals(0, parser.parse());
        // The ON columns come before the SET column s.qty, and the DELETE adds o.x from its WHERE.
        assertEquals("[o.sku, s.sku, s.qty]", THelp.getObjectNames(parser.sqlstatements.get(0)).toString());
        assertEquals("[o.sku, s.sku, o.x]", THelp.getObjectNames(parser.sqlstatements.get(1)).toString());
    }
}
