package evriro.gsqlparser.nodes;

public class TInsertIntoValue extends TParseTreeNode {
}
