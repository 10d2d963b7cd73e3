package evriro.gsqlparser.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.sqlenv.ESQLDataObjectType;

public class IdentifierTest {

    private static Identifier table(EDbVendor vendor, String name) {
        return new Identifier(vendor, ESQLDataObjectType.dotTable, name);
    }

    @Test
    public void equalityFollowsTheVendorsNamingRules() {
        Identifier emp = table(EDbVendor.dbvoracle, "emp");
        // Unquoted Oracle names fold to upper case.
        assertEquals("EMP", emp.getNormalizeIdentifier());
        assertTrue(emp.equals(table(EDbVendor.dbvoracle, "\"EMP\"")));
        // A quoted lower-case name keeps its case, so it does not match the folded EMP.
        assertFalse(emp.equals(table(EDbVendor.dbvoracle, "\"emp\"")));
        // Identifiers of different vendors are never equal, even with the same text.
        assertFalse(emp.equals(table(EDbVendor.dbvmssql, "emp")));
        // SQL Server matches names without regard to case, and brackets do not change the name.
        assertTrue(table(EDbVendor.dbvmssql, "Emp").equals(table(EDbVendor.dbvmssql, "[emp]")));

        HashSet<Identifier> set = new HashSet<Identifier>(Arrays.asList(emp, table(EDbVendor.dbvoracle, "EMP"),
                table(EDbVendor.dbvoracle, "\"emp\""), table(EDbVendor.dbvmssql, "Emp"), table(EDbVendor.dbvmssql, "[emp]")));
        // Five identifiers, three distinct: Oracle EMP (two), Oracle "emp" and SQL Server emp.
        // hashCode must agree with equals for this count.
        assertEquals(3, set.size());
    }
}
