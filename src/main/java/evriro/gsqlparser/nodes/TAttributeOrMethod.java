package evriro.gsqlparser.nodes;

public class TAttributeOrMethod extends TParseTreeNode {
}
