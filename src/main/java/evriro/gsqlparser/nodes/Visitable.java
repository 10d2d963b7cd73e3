package evriro.gsqlparser.nodes;

/**
 * A node that a TParseTreeVisitor can visit: accept visits only the node, acceptChildren walks
 * the node and everything below it.
 */
public interface Visitable {
    /**
     * Nodes here call preVisit and postVisit even when they hold no children.
     */
    void accept(TParseTreeVisitor v);

    void acceptChildren(TParseTreeVisitor v);
}
