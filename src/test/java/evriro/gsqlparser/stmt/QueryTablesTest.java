/*
 * Each check compares the StatementTables.of summary: one for a join with aliases, and others
 * where a CTE, UNION branches or a subquery become child statements in braces.
 */
package evriro.gsqlparser.stmt;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import evriro.gsqlparser.EDbVendor;

public class QueryTablesTest {

    @Test
    public void joinWithAliasesLinksEachColumnToItsTable() {
        // deptno appears on both tables because of the ON condition, and sal comes from WHERE. The
        // bind variable :minsal is not listed as a column.
        assertEquals("scott.emp:Select(deptno,ename,sal) dept:Select(deptno,dname)",
                StatementTables.of(EDbVendor.dbvoracle, "select e.ename, d.dname from scott.emp e"
                        + " left join dept d on e.deptno = d.deptno where e.sal > :minsal"));
    }

    @Test
    public void cteUnionAndSubqueryBecomeChildStatements() {
        // The CTE name x appears as a table at top level, while the query inside it is the child.
        // emp lists deptno twice, from its select list and its GROUP BY.
        assertEquals("x:Select(deptno,cnt) {emp:Select(deptno,deptno)}",
                StatementTables.of(EDbVendor.dbvpostgresql, "with x as (select deptno, count(*) cnt from emp"
                        + " group by deptno) select x.deptno, cnt from x"));
        // A UNION leaves the outer statement with no table of its own, so the string starts with a
        // space before the two branch children.
        assertEquals(" {emp:Select(ename)} {dept:Select(dname)}",
                StatementTables.of(EDbVendor.dbvmysql, "select ename from emp union all select dname from dept"));
        assertEquals("emp:Select(ename,deptno) {dept:Select(deptno,loc)}",
                StatementTables.of(EDbVendor.dbvmssql, "select ename from emp where deptno in"
                        + " (select deptno from dept where loc = 'NY')"));
    }
}
