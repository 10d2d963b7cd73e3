/*
 * Typed list of TMultiTarget nodes, with no members of its own.
 */
package evriro.gsqlparser.nodes;

public class TMultiTargetList extends TParseTreeNodeList<TMultiTarget> {
}
