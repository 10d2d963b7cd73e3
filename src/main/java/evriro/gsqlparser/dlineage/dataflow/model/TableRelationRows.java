/*
 * Relation rows held by a table, whose start and end positions are read from that table on each
 * call rather than stored here.
 */
package evriro.gsqlparser.dlineage.dataflow.model;

import evriro.gsqlparser.dlineage.util.Pair3;

public class TableRelationRows extends RelationRows<Table>{

	public TableRelationRows(Table holder) {
		super(holder);
	}

	public Pair3<Long, Long, String> getStartPosition() {
		return getHolder().getStartPosition();
	}

	public Pair3<Long, Long, String> getEndPosition() {
		return getHolder().getEndPosition();
	}
}
