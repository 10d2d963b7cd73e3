/*
 * Typed list of TLockingClause nodes, with no members of its own.
 */
package evriro.gsqlparser.nodes;

public class TLockingClauseList extends TParseTreeNodeList<TLockingClause> {
}
