package evriro.gsqlparser.nodes;

public class TWindowDef extends TParseTreeNode {
}
