package evriro.gsqlparser.nodes;

public class THierarchical extends TParseTreeNode {
}
