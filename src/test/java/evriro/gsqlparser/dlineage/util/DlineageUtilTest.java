/*
 * Checks DlineageUtil's static helpers, which take the vendor and default schema from the current
 * ModelBindingManager context; each test installs one and clearContext clears it afterwards.
 * convertSQL turns input text into SqlInfo entries, and the name helpers split dotted names and
 * apply vendor defaults.
 */
package evriro.gsqlparser.dlineage.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;

import org.junit.After;
import org.junit.Test;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.TGSqlParser;
import evriro.gsqlparser.dlineage.dataflow.model.ModelBindingManager;
import evriro.gsqlparser.dlineage.dataflow.model.SqlInfo;
import evriro.gsqlparser.stmt.TStoredProcedureSqlStatement;

public class DlineageUtilTest {

    @After
    public void clearContext() {
        ModelBindingManager.set(null);
    }

    @Test
    public void convertSqlReadsArraysQueryDocumentsAndPlainText() {
        // The array's second entry has sql that is itself a query document, and its two queries
        // become two entries, so there are three in all.
        SqlInfo[] infos = DlineageUtil.convertSQL(null,
                "[{\"sql\":\"select 1\",\"fileName\":\"a.sql\"},{\"sql\":\"{\\\"queries\\\":[{\\\"q\\\":1},{\\\"q\\\":2}]}\"}]");
        assertEquals(3, infos.length);
        assertEquals("select 1", infos[0].getSql());
        assertEquals("a.sql", infos[0].getFileName());
        assertEquals("{\"q\":2}", infos[2].getSql());
        assertEquals(1, infos[2].getOriginIndex());

        // A query document read from a file gives each query's JSON text as an entry named after
        // the file.
        infos = DlineageUtil.convertSQL(new File("x.json"), "{\"queries\":[{\"sql\":\"a\"}]}");
        assertEquals("{\"sql\":\"a\"}", infos[0].getSql());
        assertEquals("x.json", infos[0].getFileName());

        // Text that is not JSON becomes a single entry.
        infos = DlineageUtil.convertSQL(null, "select 2 from dual");
        assertEquals("select 2 from dual", infos[0].getSql());
    }

    @Test
    public void nameHelpersFollowTheVendorAndDefaults() {
        ModelBindingManager oracle = new ModelBindingManager(new ModelBindingManager.Option(EDbVendor.dbvoracle), null);
        oracle.setSchema("hr");
        ModelBindingManager.set(oracle);
        // Under Oracle full names are upper-cased and an unqualified table gets the context
        // schema, though getTableSchema returns hr as set.
        assertEquals("HR.EMP", DlineageUtil.getTableFullName("emp"));
        assertEquals("SCOTT.EMP", DlineageUtil.getTableFullName("scott.Emp"));
        assertEquals("hr", DlineageUtil.getTableSchema("emp"));
        assertNull(DlineageUtil.getTableDatabase("scott.emp"));
        assertEquals("c", DlineageUtil.getColumnNameOnly("s.t.c"));

        TGSqlParser parser = new TGSqlParser(EDbVendor.dbvoracle);
        parser.sqltext = "create procedure p1(x in number, y varchar2) is begin null; end;";
        assertEquals(0, parser.parse());
        TStoredProcedureSqlStatement procedure = (TStoredProcedureSqlStatement) parser.sqlstatements.get(0);
        // The procedure name is followed either by its parameter types or by the number of
        // parameters.
        assertEquals("p1(number,varchar2)", DlineageUtil.getProcedureNameWithArgs(procedure));
        assertEquals("p1(2)", DlineageUtil.getProcedureNameWithArgNum(procedure));

        ModelBindingManager.set(new ModelBindingManager(new ModelBindingManager.Option(EDbVendor.dbvmssql), null));
        // SQL Server supplies dbo without upper-casing. In sales..emp the first part is the
        // database, and a four-part name leads with the server.
        assertEquals("dbo.emp", DlineageUtil.getTableFullNameWithDefaultSchema("emp"));
        assertEquals("sales", DlineageUtil.getTableDatabase("sales..emp"));
        assertEquals("srv", DlineageUtil.getTableServer("srv.sales.dbo.emp"));
    }
}
