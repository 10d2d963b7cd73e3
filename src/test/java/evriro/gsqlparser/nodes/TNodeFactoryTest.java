/*
 * Checks that TNodeFactory.createNode, given a node type id and two tokens, builds a TObjectName
 * stamped with that id and the factory's vendor. It also checks how setting an object type changes
 * which token each name part reads from.
 */
package evriro.gsqlparser.nodes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

import evriro.gsqlparser.EDbObjectType;
import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.TSourceToken;

public class TNodeFactoryTest {

    @Test
    public void createNodeBuildsTheClassTheIdNames() {
        TNodeFactory nf = new TNodeFactory(EDbVendor.dbvoracle);
        TSourceToken schema = new TSourceToken("scott");
        TSourceToken table = new TSourceToken("emp");

        TParseTreeNode node = nf.createNode(ENodeType.T_ObjectName.getId(), schema, table);
        assertSame(TObjectName.class, node.getClass());
        assertEquals(ENodeType.T_ObjectName.getId(), node.getNodeType());
        assertEquals(EDbVendor.dbvoracle, node.dbvendor);
        TObjectName name = (TObjectName) node;
        // without a type the name reads as table.column
        assertEquals("scott", name.getTableString());
        assertEquals("emp", name.getColumnNameOnly());
        // Typed as a table, the first token reads as the schema and the second as the object, and
        // no column name is left.
        name.setDbObjectType(EDbObjectType.table);
        assertEquals("scott", name.getSchemaString());
        assertEquals("emp", name.getObjectString());
        assertEquals("", name.getColumnNameOnly());
    }
}
