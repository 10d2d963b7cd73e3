package evriro.gsqlparser.nodes;

public class TAlterTypeOption extends TParseTreeNode {
}
