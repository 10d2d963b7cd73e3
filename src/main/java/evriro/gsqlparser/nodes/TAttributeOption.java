package evriro.gsqlparser.nodes;

public class TAttributeOption extends TParseTreeNode {
}
