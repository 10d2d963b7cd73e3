package evriro.gsqlparser.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.sqlenv.ESQLDataObjectType;

public class SQLUtilTest {

    @Test
    public void parseNamesKeepsQuotedDots() {
        // Dots inside double quotes, brackets or backticks do not split a name, and the quotes are
        // kept in each part.
        assertEquals(Arrays.asList("\"a\"", "\"b.c\""), SQLUtil.parseNames("\"a\".\"b.c\""));
        assertEquals(Arrays.asList("[x.y]", "z"), SQLUtil.parseNames("[x.y].z"));
        // An empty middle part, as in "db..t", is kept as "".
        assertEquals(Arrays.asList("db", "", "t"), SQLUtil.parseNames("db..t"));
        assertEquals(Arrays.asList("`p.q`", "r"), SQLUtil.parseNames("`p.q`.r"));
    }

    @Test
    public void compareIdentifierFollowsTheVendorsCaseRules() {
        ESQLDataObjectType table = ESQLDataObjectType.dotTable;
        assertTrue(SQLUtil.compareIdentifier(EDbVendor.dbvoracle, table, "scott.emp", "SCOTT.\"EMP\""));
        assertFalse(SQLUtil.compareIdentifier(EDbVendor.dbvoracle, table, "emp", "\"emp\""));
        assertTrue(SQLUtil.compareIdentifier(EDbVendor.dbvmssql, table, "[Emp]", "emp"));
        // PostgreSQL folds unquoted names to lower case, so Emp matches "emp" but "Emp" does not
        // match emp.
        assertTrue(SQLUtil.compareIdentifier(EDbVendor.dbvpostgresql, table, "Emp", "\"emp\""));
        assertFalse(SQLUtil.compareIdentifier(EDbVendor.dbvpostgresql, table, "\"Emp\"", "emp"));
        // MySQL compares table names with case, but column names without it.
        assertFalse(SQLUtil.compareIdentifier(EDbVendor.dbvmysql, table, "Emp", "emp"));
        assertTrue(SQLUtil.compareIdentifier(EDbVendor.dbvmysql, ESQLDataObjectType.dotColumn, "Ename", "ENAME"));
    }
}
