package evriro.gsqlparser.nodes;

public class TAnalyticFunction extends TParseTreeNode {
}
