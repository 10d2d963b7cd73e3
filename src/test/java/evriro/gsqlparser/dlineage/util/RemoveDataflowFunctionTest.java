/*
 * Builds a small dataflow graph by hand and checks that RemoveDataflowFunction bridges over
 * function result sets. The edge into a function column and the edge out of it become one edge
 * from the first source to the last target. The edge into the select list stays, and the function
 * result set and the call edge are gone from the output.
 */
package evriro.gsqlparser.dlineage.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.dlineage.dataflow.model.xml.dataflow;
import evriro.gsqlparser.dlineage.dataflow.model.xml.relationship;
import evriro.gsqlparser.dlineage.dataflow.model.xml.sourceColumn;
import evriro.gsqlparser.dlineage.dataflow.model.xml.table;
import evriro.gsqlparser.dlineage.dataflow.model.xml.targetColumn;

public class RemoveDataflowFunctionTest {

    private static table object(String id, String type) {
        table t = new table();
        t.setId(id);
        t.setName("o" + id);
        t.setType(type);
        return t;
    }

    /** A relationship from column sourceParent.sourceId to column targetParent.targetId. */
    private static relationship edge(String id, String type, String targetParent, String targetId,
            String sourceParent, String sourceId) {
        relationship r = new relationship();
        r.setId(id);
        r.setType(type);
        targetColumn target = new targetColumn();
        target.setParent_id(targetParent);
        target.setId(targetId);
        target.setColumn("c");
        r.setTarget(target);
        sourceColumn source = new sourceColumn();
        source.setParent_id(sourceParent);
        source.setId(sourceId);
        source.setColumn("c");
        r.setSources(new ArrayList<sourceColumn>(Arrays.asList(source)));
        return r;
    }

    @Test
    public void relationshipsSkipFunctionResultSets() {
        // src(1).2 -> upper(5).6 -> tgt(9).8, src(1).2 -> select list(7).3, and a call edge
        dataflow flow = new dataflow();
        flow.setTables(Arrays.asList(object("1", "table"), object("9", "table")));
        flow.setResultsets(Arrays.asList(object("5", "function"), object("7", "select_list")));
        flow.setRelationships(Arrays.asList(edge("10", "fdd", "5", "6", "1", "2"),
                edge("11", "fdr", "9", "8", "5", "6"), edge("12", "fdd", "7", "3", "1", "2"),
                edge("13", "call", "9", "8", "1", "2")));

        dataflow simple = new RemoveDataflowFunction().removeFunction(flow, EDbVendor.dbvoracle);

        // Two edges remain: the bridged one from 1.2 to 9.8 and the untouched one from 1.2 to 7.3.
        assertEquals(2, simple.getRelationships().size());
        relationship direct = simple.getRelationships().get(0);
        assertEquals("9", direct.getTarget().getParent_id());
        assertEquals("1", direct.getSources().get(0).getParent_id());
        assertEquals("2", direct.getSources().get(0).getId());
        // The bridged edge takes the type of the edge leaving the function, fdr, and gets a new
        // id, 1301.
        assertEquals("fdr", direct.getType());
        assertEquals("1301", direct.getId());
        assertEquals("7", simple.getRelationships().get(1).getTarget().getParent_id());
        // Only the select list is left among the result sets, and the tables list is handed
        // through as the same object.
        assertEquals(1, simple.getResultsets().size());
        assertEquals("7", simple.getResultsets().get(0).getId());
        assertSame(flow.getTables(), simple.getTables());

        dataflow noResultSets = new dataflow();
        // A graph with no result sets comes back as the same instance.
        assertSame(noResultSets, new RemoveDataflowFunction().removeFunction(noResultSets, EDbVendor.dbvoracle));
    }
}
