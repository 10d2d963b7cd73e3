/*
 * Wraps one table column as an end of a lineage relationship. It records the name or alias that
 * qualified the column, an optional position index, the SQL clause where the relation occurs and
 * the transforms applied along it. All three constructors resolve the alias in the same way.
 * Equality and hashing use only the column and the clause, so the same column reached from two
 * clauses gives two distinct elements.
 */
package evriro.gsqlparser.dlineage.dataflow.model;

import evriro.gsqlparser.ESqlClause;
import evriro.gsqlparser.nodes.TParseTreeNode;

import java.util.ArrayList;
import java.util.List;

public class TableColumnRelationshipElement implements RelationshipElement<TableColumn> {

	private TableColumn column;

	// table or alias name for the column
	private String tableAlias;

	// column index
	private Integer columnIndex;

	// relation location clause
	private ESqlClause relationLocation;

	/**
	 * getTransforms hands out this same list, so callers see and can change every transform added
	 * here.
	 */
	private List<Transform> transforms = new ArrayList<Transform>();

	public TableColumnRelationshipElement(TableColumn column) {
		this.column = column;

		// The qualifier written on the column is kept only if the table knows it as an alias. For
		// example, "e.sal" keeps "e" when "e" is in the alias list. An unknown qualifier, or no
		// qualifier at all, falls back to the table's current alias.
		if (column.getColumnObject() != null && column.getColumnObject().getTableString() != null) {
			if (column.getTable().getAliasList().contains(column.getColumnObject().getTableString())) {
				tableAlias = column.getColumnObject().getTableString();
			} else {
				tableAlias = column.getTable().getCurrentAlias();
			}
		} else {
			tableAlias = column.getTable().getCurrentAlias();
		}
	}

	public TableColumnRelationshipElement(TableColumn column, int index) {
		this.column = column;
		this.columnIndex = index;

		// Here the column object is read without a null check, so the column must carry one.
		if (column.getColumnObject().getTableString() != null) {
			if (column.getTable().getAliasList().contains(column.getColumnObject().getTableString())) {
				tableAlias = column.getColumnObject().getTableString();
			} else {
				tableAlias = column.getTable().getCurrentAlias();
			}
		} else {
			tableAlias = column.getTable().getCurrentAlias();
		}
	}

	public TableColumnRelationshipElement(TableColumn column, ESqlClause relationLocation) {
		this.column = column;
		this.relationLocation = relationLocation;

		if (column.getColumnObject() != null && column.getColumnObject().getTableString() != null) {
			if (column.getTable().getAliasList().contains(column.getColumnObject().getTableString())) {
				tableAlias = column.getColumnObject().getTableString();
			} else {
				tableAlias = column.getTable().getCurrentAlias();
			}
		} else {
			tableAlias = column.getTable().getCurrentAlias();
		}
	}

	@Override
	public TableColumn getElement() {

		return column;
	}

	public ESqlClause getRelationLocation() {
		return relationLocation;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Mixes only the column and the clause, matching equals; columnIndex, tableAlias and
		// transforms play no part.
		result = prime * result + ((column == null) ? 0 : column.hashCode());
		result = prime * result + ((relationLocation == null) ? 0 : relationLocation.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		TableColumnRelationshipElement other = (TableColumnRelationshipElement) obj;
		if (column == null) {
			if (other.column != null)
				return false;
		} else if (!column.equals(other.column))
			return false;
		// The clauses are compared by reference, and two null clauses count as equal.
		if (relationLocation != other.relationLocation)
			return false;
		return true;
	}

	public Integer getColumnIndex() {
		return columnIndex;
	}

	@Override
	public List<Transform> getTransforms() {
		return transforms;
	}

	@Override
	public void addTransform(String type, TParseTreeNode code) {
		// Transforms are skipped only when a global option exists and turns them off; with no
		// global option set, every call records one.
		if(ModelBindingManager.getGlobalOption() != null && ModelBindingManager.getGlobalOption().isTransform() == false) return;
		Transform transform = new Transform();
		transform.setType(type);
		transform.setCode(code);
		transforms.add(transform);
	}

	public String getTableAlias() {
		return tableAlias;
	}

}
