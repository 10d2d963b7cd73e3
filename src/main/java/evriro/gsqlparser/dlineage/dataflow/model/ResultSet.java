package evriro.gsqlparser.dlineage.dataflow.model;

import evriro.gsqlparser.dlineage.util.Pair3;
import evriro.gsqlparser.nodes.TParseTreeNode;

/**
 * An intermediate set of rows in the lineage graph, such as a subquery or a table reference in a
 * FROM clause, backed by the parse tree node that produces it.
 */
public class ResultSet {

    private final long id;
    private final boolean target;
    private final Pair3<Long, Long, String> startPosition;
    private final Pair3<Long, Long, String> endPosition;

    /**
     * target tells whether the result set receives data, as the target of a statement does,
     * rather than only supplying it. The position spans gspObject; it is null without one.
     */
    public ResultSet(TParseTreeNode gspObject, boolean target) {
        // Throws NullPointerException without a current context; the id shares the counter of
        // tables and columns.
        this.id = ++ModelBindingManager.get().TABLE_COLUMN_ID;
        this.target = target;
        // Each end also stays null when the node has no token there; the hash is the one current
        // at construction.
        this.startPosition = gspObject == null ? null : Table.startPosition(gspObject.getStartToken());
        this.endPosition = gspObject == null ? null : Table.endPosition(gspObject.getEndToken());
    }

    public long getId() {
        return id;
    }

    public boolean isTarget() {
        return target;
    }

    public Pair3<Long, Long, String> getStartPosition() {
        return startPosition;
    }

    public Pair3<Long, Long, String> getEndPosition() {
        return endPosition;
    }
}
