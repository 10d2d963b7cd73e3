package evriro.gsqlparser.nodes;

/**
 * Declares no fields or methods; all state comes from TParseTreeNode.
 */
public class TCreateTableOption extends TParseTreeNode {
}
