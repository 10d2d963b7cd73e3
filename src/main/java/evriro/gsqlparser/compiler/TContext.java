package evriro.gsqlparser.compiler;

import evriro.gsqlparser.sqlenv.TSQLEnv;

/**
 * Global scope shared by the resolver passes; it gives them the SQL environment that holds the
 * known tables and functions.
 */
public class TContext extends TGlobalScope {

    public TContext(TSQLEnv sqlEnv) {
        // The global scope holds the environment; this class adds nothing more.
        super(sqlEnv);
    }
}
