package evriro.gsqlparser.nodes;

public class TWhenClauseItem extends TParseTreeNode {
}
