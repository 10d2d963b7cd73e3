/*
 * Builds a metadata tree by hand, from server to database to schema to table. It checks how
 * appending merges names that differ only in case, how tables are sorted by type, and how a
 * table's full name depends on which levels exist.
 */
package evriro.gsqlparser.dlineage.metadata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.Arrays;

import org.junit.Test;

public class ServerTest {

    private static Table table(String name, String type, TreeNode parent) {
        Table table = new Table();
        table.setName(name);
        table.setType(type);
        table.setParent(parent);
        return table;
    }

    @Test
    public void treeMergesNamesAndQualifiesTables() {
        Server server = new Server();
        server.setDbVendor("dbvmssql");
        Database sales = new Database();
        sales.setName("Sales");
        sales.setServer(server);
        assertSame(sales, server.appendDatabase(sales));
        Database again = new Database();
        again.setName("sales");
        // A database whose name differs only in case is merged, and append returns the one already
        // held.
        assertSame(sales, server.appendDatabase(again));
        Schema dbo = new Schema();
        dbo.setName("dbo");
        dbo.setParent(sales);
        server.appendSchema(dbo);
        Schema upper = new Schema();
        upper.setName("DBO");
        // Schemas merge the same way, so the server keeps a single schema.
        assertSame(dbo, server.appendSchema(upper));
        assertEquals(1, server.getSchemas().size());

        Table orders = table("orders", "table", dbo);
        dbo.appendTables(Arrays.asList(orders, table("v1", "VIEW", dbo), table("s1", "synonym", dbo),
                table("x", null, dbo)));
        // Only the type "table" lands in getTables. "VIEW" goes to the views whatever its case,
        // "synonym" goes to the others, and the table with a null type is not among the tables.
        assertEquals(Arrays.asList(orders), dbo.getTables());
        assertEquals("v1", dbo.getViews().get(0).getName());
        assertEquals("s1", dbo.getOthers().get(0).getName());
        assertEquals("Sales.dbo.orders", orders.fullName());
        assertSame(sales, orders.getDatabase());

        Procedure function = new Procedure();
        function.setType("CREATE FUNCTION");
        dbo.appendProcedure(function);
        // The type "CREATE FUNCTION" is filed as a function and stored as "function".
        assertEquals("function", dbo.getFunctions().get(0).getType());

        Server oracle = new Server();
        oracle.setDbVendor("dbvoracle");
        Schema scott = new Schema();
        scott.setName("scott");
        scott.setServer(oracle);
        Table emp = table("emp", "table", scott);
        // An Oracle schema attached straight to its server gives the two-part name scott.emp and
        // no database.
        assertEquals("scott.emp", emp.fullName());
        assertNull(emp.getDatabase());
    }
}
