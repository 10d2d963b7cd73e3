/*
 * Typed list of TGroupingExpressionItem nodes, with no members of its own.
 */
package evriro.gsqlparser.nodes;

public class TGroupingExpressionItemList extends TParseTreeNodeList<TGroupingExpressionItem> {
}
