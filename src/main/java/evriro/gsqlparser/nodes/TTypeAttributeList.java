/*
 * A typed list of TTypeAttribute nodes, adding no members of its own.
 */
package evriro.gsqlparser.nodes;

public class TTypeAttributeList extends TParseTreeNodeList<TTypeAttribute> {
}
