package evriro.gsqlparser.nodes;

public class TMergeWhenClause extends TParseTreeNode {
}
