package evriro.gsqlparser.nodes;

public class TAuthorizationClause extends TParseTreeNode {
}
