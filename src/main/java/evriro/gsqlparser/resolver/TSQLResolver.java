package evriro.gsqlparser.resolver;

import evriro.gsqlparser.TStatementList;
import evriro.gsqlparser.compiler.TContext;

/**
 * Runs the resolver passes over parsed statements: tables and functions created by the
 * statements are added to the SQL environment, then the attributes of the relations are built.
 */
public class TSQLResolver {
    // a relation's attributes can depend on relations visited after it, so the relation pass is
    // repeated while it still adds columns, at most this many times
    private static final int MAX_RELATION_PASSES = 8;

    private final TContext context;
    private final TStatementList sqlStatements;
    private int newColumns;

    public TSQLResolver(TContext context, TStatementList sqlStatements) {
        this.context = context;
        this.sqlStatements = sqlStatements;
    }

    public void resolve() {
        new TMetadataCollector(sqlStatements, context).collect();
        int pass = 0;
        do {
            newColumns = 0;
            new TRelationResolver(sqlStatements, context, this).resolve();
            pass++;
        } while ((newColumns > 0) && (pass < MAX_RELATION_PASSES));
    }

    /**
     * Called by the relation pass with the number of attributes it just added.
     */
    public void reportNewColumns(int count) {
        newColumns += count;
    }
}
