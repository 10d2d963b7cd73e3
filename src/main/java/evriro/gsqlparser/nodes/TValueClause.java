package evriro.gsqlparser.nodes;

public class TValueClause extends TParseTreeNode {
}
