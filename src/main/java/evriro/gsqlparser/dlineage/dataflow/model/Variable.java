/*
 * Models a variable or cursor variable as a table so it can sit in lineage relationships like one.
 * Each constructor hands its name, and optionally the statement, to the matching table constructor
 * and then flags the result as a variable.
 */
package evriro.gsqlparser.dlineage.dataflow.model;

import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.nodes.TObjectName;

public class Variable extends Table{

	public Variable(TObjectName cursorVariable) {
		super(cursorVariable);
		setVariable(true);
	}

	public Variable(String cursorVariable) {
		super(cursorVariable);
		setVariable(true);
	}
	
	public Variable(TCustomSqlStatement stmt, TObjectName cursorVariable) {
		super(stmt,cursorVariable);
		setVariable(true);
	}

}
