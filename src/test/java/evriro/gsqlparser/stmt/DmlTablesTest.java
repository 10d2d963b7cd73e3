/*
 * Checks that StatementTables.of renders DML as its tables in order, each as name:Kind(columns).
 * Tables of a nested query follow in braces. Each test passes a vendor and SQL text and compares
 * the whole rendered string.
 */
package evriro.gsqlparser.stmt;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import evriro.gsqlparser.EDbVendor;

public class DmlTablesTest {

    @Test
    public void insertSelectAndSelectInto() {
        // The insert target takes only its own column list, while the query's columns, including
        // hiredate from WHERE, go to emp inside the braces.
        assertEquals("emp_hist:Insert(empno,ename) {emp:Select(empno,ename,hiredate)}",
                StatementTables.of(EDbVendor.dbvoracle, "insert into emp_hist (empno, ename)"
                        + " select empno, ename from emp where hiredate < sysdate"));
        // SELECT INTO lists the source first and the new table as SelectInto, with the same two
        // columns.
        assertEquals("emp:Select(ename,sal) #tmp:SelectInto(ename,sal)",
                StatementTables.of(EDbVendor.dbvmssql, "select ename, sal into #tmp from emp"));
    }

    @Test
    public void updateAndDeleteTargetsTakeTheirColumns() {
        // The target takes each column it is referenced by, including emp.deptno inside the
        // subquery, while emp2 keeps the subquery's own sal and deptno.
        assertEquals("emp:Update(sal,deptno,empno) {emp2:Select(sal,deptno)}",
                StatementTables.of(EDbVendor.dbvpostgresql, "update emp set sal = (select avg(sal) from emp2"
                        + " where emp2.deptno = emp.deptno) where empno = 7"));
        // the target named by its alias in FROM is that FROM table
        assertEquals("emp:Delete(deptno) dept:Select(deptno,loc)",
                StatementTables.of(EDbVendor.dbvmssql, "delete e from emp e join dept d on e.deptno = d.deptno"
                        + " where d.loc = 'X'"));
    }

    @Test
    public void mergeTargetAndSource() {
        // Columns repeat once per reference: each side's empno and sal appear in ON or SET and
        // again in the INSERT part.
        assertEquals("emp:Merge(empno,sal,empno,sal) emp_stage:Select(empno,sal,empno,sal)",
                StatementTables.of(EDbVendor.dbvoracle, "merge into emp t using emp_stage s on (t.empno = s.empno)"
                        + " when matched then update set t.sal = s.sal"
                        + " when not matched then insert (empno, sal) values (s.empno, s.sal)"));
    }
}
