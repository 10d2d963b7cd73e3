package evriro.gsqlparser.stmt;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import evriro.gsqlparser.EDbVendor;

public class ColumnLinkingTest {

    @Test
    public void aQuotedQualifierMatchesItsTable() {
        assertEquals("books:Select(aid,`title`) authors:Select(id,name)", StatementTables.of(EDbVendor.dbvmysql,
                "select `b`.`title`, a.name from books b join authors a on a.id = b.aid"));
        assertEquals("books:Select(title) authors:Select(name)", StatementTables.of(EDbVendor.dbvmssql,
                "select [b].title, a.name from books [b], authors a"));
    }

    @Test
    public void aLoopRecordFieldIsNoColumn() {
        assertEquals(" { {emp:Select(empno,sal)} {salary_log:Insert(empno,old_sal)}} { {salary_log:Insert(old_sal)}}", StatementTables.of(EDbVendor.dbvoracle, "begin for r in (select empno, sal from emp) loop"
                + " insert into salary_log (empno, old_sal) values (r.empno, r.sal); end loop;"
                + " for c1 in c loop insert into salary_log (old_sal) values (c1.sal); end loop; end;"));
    }

    @Test
    public void aLateralViewAliasIsTheLateralViewsColumn() {
        assertEquals("dw.pv:Select(tags,user_id) t:Select(tag,tag)", StatementTables.of(EDbVendor.dbvhive,
                "select v.user_id, tag from dw.pv v lateral view explode(v.tags) t as tag"));
    }

    @Test
    public void outputIntoWritesItsTarget() {
        assertEquals("dbo.t:Insert(id) dbo.log:Output(id); dbo.t:Update(qty,id) dbo.log:Output(qty); dbo.t:Delete(id) @gone:Output()", StatementTables.of(EDbVendor.dbvmssql,
                "insert into dbo.t (id) output inserted.id into dbo.log (id) values (1);"
                + " update dbo.t set qty = 1 output deleted.qty into dbo.log (qty) where id = 2;"
                + " delete from dbo.t output deleted.id into @gone where id = 3"));
    }

    @Test
    public void withinGroupOrderColumnsAreLinked() {
        assertEquals("orders:Select(order_id,created_at)", StatementTables.of(EDbVendor.dbvsnowflake,
                "select listagg(order_id, ',') within group (order by created_at) from orders"));
    }
}
