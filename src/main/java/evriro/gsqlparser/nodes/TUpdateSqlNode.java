package evriro.gsqlparser.nodes;

public class TUpdateSqlNode extends TParseTreeNode {
}
