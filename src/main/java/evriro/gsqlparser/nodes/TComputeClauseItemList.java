/*
 * Parse tree node list typed to TComputeClauseItem elements, adding no members of its own.
 */
package evriro.gsqlparser.nodes;

public class TComputeClauseItemList extends TParseTreeNodeList<TComputeClauseItem> {
}
