package evriro.gsqlparser.nodes;

/**
 * A bare relation used as a query, as in CREATE TABLE t AS TABLE src.
 */
public class TRelationExpr extends TParseTreeNode {
    private TObjectName relationName;

    public TObjectName getRelationName() {
        return relationName;
    }

    /**
     * The argument must be a TObjectName or null, or the cast throws.
     */
    public void init(Object relationName) {
        this.relationName = (TObjectName) relationName;
    }
}
