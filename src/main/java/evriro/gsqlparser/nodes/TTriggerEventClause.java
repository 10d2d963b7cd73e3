package evriro.gsqlparser.nodes;

public class TTriggerEventClause extends TParseTreeNode {
}
