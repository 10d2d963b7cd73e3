/*
 * A typed list of TExecParameter nodes that adds nothing to the generic list.
 */
package evriro.gsqlparser.nodes;

public class TExecParameterList extends TParseTreeNodeList<TExecParameter> {
}
