/*
 * Gathers the column names found in a parsed statement by running columnVisitor over its children.
 */
package evriro.gsqlparser.util;

import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.nodes.TObjectName;

import java.util.ArrayList;

public class THelp {

	public static ArrayList<TObjectName> getObjectNames(TCustomSqlStatement sqlStatement)
	{
		ArrayList<TObjectName> columns = new ArrayList<TObjectName>();
		// The visitor appends matches to this list.
		columnVisitor visitor = new columnVisitor();
		visitor.setColumns(columns);
		sqlStatement.acceptChildren(visitor);

		return visitor.getColumns();
	}

}
