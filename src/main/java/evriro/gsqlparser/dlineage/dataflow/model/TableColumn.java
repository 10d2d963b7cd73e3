package evriro.gsqlparser.dlineage.dataflow.model;

import evriro.gsqlparser.dlineage.util.Pair3;
import evriro.gsqlparser.nodes.TObjectName;

/**
 * A column of a lineage table, made from the parsed name that refers to it.
 */
public class TableColumn {

    /**
     * Held as given; making a column does not register it with its table.
     */
    private final Table table;
    private final TObjectName columnObject;
    protected Pair3<Long, Long, String> startPosition;
    protected Pair3<Long, Long, String> endPosition;

    /**
     * The position is that of the column name; subclasses may set another.
     */
    public TableColumn(Table table, TObjectName columnObject) {
        this.table = table;
        this.columnObject = columnObject;
        // A null column object leaves both positions null; subclasses can set them through the
        // protected fields.
        if (columnObject != null) {
            this.startPosition = Table.startPosition(columnObject.getStartToken());
            this.endPosition = Table.endPosition(columnObject.getEndToken());
        }
    }

    public Table getTable() {
        return table;
    }

    public TObjectName getColumnObject() {
        return columnObject;
    }

    public Pair3<Long, Long, String> getStartPosition() {
        return startPosition;
    }

    public Pair3<Long, Long, String> getEndPosition() {
        return endPosition;
    }
}
