package evriro.gsqlparser.nodes;

public class TPivotedTable extends TParseTreeNode {
}
