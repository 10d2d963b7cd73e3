package evriro.gsqlparser.nodes;

public class TQualifyClause extends TParseTreeNode {
}
