package evriro.gsqlparser.nodes;

public class TGroupByItem extends TParseTreeNode {
}
