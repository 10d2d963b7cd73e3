package evriro.gsqlparser.nodes;

public class TWithinGroup extends TParseTreeNode {
}
