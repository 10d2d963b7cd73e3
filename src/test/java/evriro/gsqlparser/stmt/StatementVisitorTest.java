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
        assertEquals("[sal, sal, deptno, deptno]", THelp.getObjectNames(parser.sqlstatements.get(0)).toString());
    }
}
