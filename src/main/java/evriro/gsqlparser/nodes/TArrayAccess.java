package evriro.gsqlparser.nodes;

public class TArrayAccess extends TParseTreeNode {
}
