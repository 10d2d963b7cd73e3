package evriro.gsqlparser.nodes;

public class TInsertCondition extends TParseTreeNode {
}
