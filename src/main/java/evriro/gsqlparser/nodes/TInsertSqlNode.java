package evriro.gsqlparser.nodes;

public class TInsertSqlNode extends TParseTreeNode {
}
