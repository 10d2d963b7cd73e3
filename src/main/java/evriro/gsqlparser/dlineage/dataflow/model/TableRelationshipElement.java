/*
 * Wraps a whole table as one end of a lineage relationship, along with the SQL clause where the
 * relation occurs and the transforms applied along it. Equality and hashing use the table and the
 * clause only, so one table related from two clauses yields two distinct elements, and transforms
 * never affect either.
 */
package evriro.gsqlparser.dlineage.dataflow.model;

import evriro.gsqlparser.ESqlClause;
import evriro.gsqlparser.nodes.TParseTreeNode;

import java.util.ArrayList;
import java.util.List;

public class TableRelationshipElement implements RelationshipElement<Table>{

	private Table table;
	
	// relation location clause
	private ESqlClause relationLocation;
	
	private List<Transform> transforms = new ArrayList<Transform>();
	
	
	/**
	 * The clause stays null, so this element equals only another element for the same table that
	 * also has no clause.
	 */
	public TableRelationshipElement(Table table) {
		this.table = table;
	}
	
	public TableRelationshipElement(Table table, ESqlClause relationLocation) {
		this.table = table;
		this.relationLocation = relationLocation;
	}

	@Override
	public Table getElement() {

		return table;
	}
	
	public ESqlClause getRelationLocation() {
		return relationLocation;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((table == null) ? 0 : table.hashCode());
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
		TableRelationshipElement other = (TableRelationshipElement) obj;
		if (table == null) {
			if (other.table != null)
				return false;
		} else if (!table.equals(other.table))
			return false;
		if (relationLocation != other.relationLocation)
			return false;
		return true;
	}
	
	@Override
	public List<Transform> getTransforms() {
		return transforms;
	}
	
	@Override
	public void addTransform(String type, TParseTreeNode code) {
		// When a global option is present and disables transforms, nothing is recorded; otherwise
		// each call appends a new transform carrying only a type and a code node.
		if(ModelBindingManager.getGlobalOption() != null && ModelBindingManager.getGlobalOption().isTransform() == false) return;
		Transform transform = new Transform();
		transform.setType(type);
		transform.setCode(code);
		transforms.add(transform);
	}
	
}
