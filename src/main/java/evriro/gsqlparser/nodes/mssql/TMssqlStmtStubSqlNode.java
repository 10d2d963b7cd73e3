/*
 * Declares no members of its own; all behaviour comes from TParseTreeNode.
 */
package evriro.gsqlparser.nodes.mssql;

import evriro.gsqlparser.nodes.TParseTreeNode;

public class TMssqlStmtStubSqlNode extends TParseTreeNode {
}
