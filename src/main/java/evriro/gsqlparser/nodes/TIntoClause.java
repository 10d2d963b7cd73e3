package evriro.gsqlparser.nodes;

public class TIntoClause extends TParseTreeNode {
}
