/*
 * Parse tree node type declaring no members; all behavior comes from its base class.
 */
package evriro.gsqlparser.nodes;

public class TCharacterDatatypeProperty extends TParseTreeNode {
}
