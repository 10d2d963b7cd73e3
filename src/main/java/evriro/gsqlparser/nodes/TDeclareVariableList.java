/*
 * A typed list of TDeclareVariable nodes that adds nothing to the generic list.
 */
package evriro.gsqlparser.nodes;

public class TDeclareVariableList extends TParseTreeNodeList<TDeclareVariable> {
}
