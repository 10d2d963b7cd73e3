/*
 * A typed list of TExceptionHandler nodes that adds nothing to the generic list.
 */
package evriro.gsqlparser.nodes;

public class TExceptionHandlerList extends TParseTreeNodeList<TExceptionHandler> {
}
