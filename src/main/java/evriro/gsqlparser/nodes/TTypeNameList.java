/*
 * A typed list of TTypeName nodes, adding no members of its own.
 */
package evriro.gsqlparser.nodes;

public class TTypeNameList extends TParseTreeNodeList<TTypeName> {
}
