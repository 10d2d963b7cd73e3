/*
 * Parse tree node list typed to TConstant elements, adding no members of its own.
 */
package evriro.gsqlparser.nodes;

public class TConstantList extends TParseTreeNodeList<TConstant> {
}
