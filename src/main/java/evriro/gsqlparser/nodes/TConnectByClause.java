package evriro.gsqlparser.nodes;

public class TConnectByClause extends TParseTreeNode {
}
