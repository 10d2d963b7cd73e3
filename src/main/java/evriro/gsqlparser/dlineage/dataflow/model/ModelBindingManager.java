package evriro.gsqlparser.dlineage.dataflow.model;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.dlineage.dataflow.model.xml.oraclePackage;
import evriro.gsqlparser.dlineage.util.DlineageUtil;
import evriro.gsqlparser.nodes.TParseTreeNode;
import evriro.gsqlparser.sqlenv.TSQLEnv;
import evriro.gsqlparser.stmt.TStoredProcedureSqlStatement;

import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Set;
import java.util.Stack;

/**
 * Context of one lineage analysis on the current thread: the options and defaults in force, the
 * statements being walked, and the model objects bound to parse tree nodes. The static
 * getGlobal... methods read the context of the calling thread and give null when none is set.
 */
public class ModelBindingManager {

    /**
     * One context per thread, so analyses on different threads never share ids, bindings or
     * stacks. The context stays on the thread until set(null) clears it.
     */
    private static final ThreadLocal<ModelBindingManager> current = new ThreadLocal<ModelBindingManager>();

    /**
     * Last id handed out; tables, columns and processes draw from this one counter.
     */
    public long TABLE_COLUMN_ID;

    /**
     * Shared by reference, so later changes to it are seen by every getGlobalOption caller.
     */
    private final Option option;
    private final TSQLEnv sqlEnv;
    private String server;
    private String database;
    private String schema;
    private String hash;
    private TStoredProcedureSqlStatement procedure;
    private oraclePackage oraclePackage;
    /**
     * Shared with getGlobalStmtStack callers, who push and pop on it directly.
     */
    private final Stack<TParseTreeNode> stmtStack = new Stack<TParseTreeNode>();

    // parse tree node -> model object, by identity
    private final Map<Object, Object> models = new IdentityHashMap<Object, Object>();
    // normalized procedure name (with arguments) -> procedure
    private final Map<String, Procedure> procedures = new HashMap<String, Procedure>();
    /**
     * Names are kept as Table.getName gives them, without the normalization the procedure keys
     * get.
     */
    private final Set<String> dblinkTables = new HashSet<String>();

    /**
     * A new manager is not current until set is called. Model constructors draw their ids from
     * get() and throw NullPointerException before that.
     */
    public ModelBindingManager(Option option, TSQLEnv sqlEnv) {
        this.option = option;
        this.sqlEnv = sqlEnv;
    }

    public static ModelBindingManager get() {
        return current.get();
    }

    /**
     * Makes manager the context of the calling thread; null clears it.
     */
    public static void set(ModelBindingManager manager) {
        // remove drops the thread's entry instead of storing null in it.
        if (manager == null) {
            current.remove();
        } else {
            current.set(manager);
        }
    }

    public static Option getGlobalOption() {
        ModelBindingManager manager = get();
        return manager == null ? null : manager.option;
    }

    public static EDbVendor getGlobalVendor() {
        Option option = getGlobalOption();
        return option == null ? null : option.getVendor();
    }

    public static TSQLEnv getGlobalSQLEnv() {
        ModelBindingManager manager = get();
        return manager == null ? null : manager.sqlEnv;
    }

    public static String getGlobalServer() {
        ModelBindingManager manager = get();
        return manager == null ? null : manager.server;
    }

    public static String getGlobalDatabase() {
        ModelBindingManager manager = get();
        return manager == null ? null : manager.database;
    }

    public static String getGlobalSchema() {
        ModelBindingManager manager = get();
        return manager == null ? null : manager.schema;
    }

    /**
     * Hash of the SQL text being analyzed; it is the third part of every recorded position.
     */
    public static String getGlobalHash() {
        ModelBindingManager manager = get();
        return manager == null ? null : manager.hash;
    }

    /**
     * Procedure whose body is being analyzed, for statements that have no parent of their own.
     */
    public static TStoredProcedureSqlStatement getGlobalProcedure() {
        ModelBindingManager manager = get();
        return manager == null ? null : manager.procedure;
    }

    public static oraclePackage getGlobalOraclePackage() {
        ModelBindingManager manager = get();
        return manager == null ? null : manager.oraclePackage;
    }

    /**
     * Statements being walked, innermost on top. Without a context the stack is empty and not
     * kept.
     */
    public static Stack<TParseTreeNode> getGlobalStmtStack() {
        ModelBindingManager manager = get();
        return manager == null ? new Stack<TParseTreeNode>() : manager.stmtStack;
    }

    public void setServer(String server) {
        this.server = server;
    }

    public void setDatabase(String database) {
        this.database = database;
    }

    public void setSchema(String schema) {
        this.schema = schema;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public void setProcedure(TStoredProcedureSqlStatement procedure) {
        this.procedure = procedure;
    }

    public void setOraclePackage(oraclePackage oraclePackage) {
        this.oraclePackage = oraclePackage;
    }

    /**
     * Binds model to a parse tree node. Procedures also become findable by their normalized name,
     * and dblink tables by their name.
     */
    public void bindModel(Object gspModel, Object model) {
        // Keys compare by identity, so two equal but distinct nodes keep separate models. Binding
        // the same node again replaces its model.
        models.put(gspModel, model);
        if (model instanceof Procedure) {
            Procedure procedureModel = (Procedure) model;
            // A later procedure with the same normalized name takes over name lookup; the earlier
            // one stays bound to its node.
            procedures.put(DlineageUtil.getIdentifierNormalTableName(procedureModel.getName()), procedureModel);
        } else if (model instanceof Table && ((Table) model).getSubType() == SubType.dblink) {
            dblinkTables.add(((Table) model).getName());
        }
    }

    public Object getModel(Object gspModel) {
        return models.get(gspModel);
    }

    /**
     * The name must already be normalized, with the argument part the vendor uses.
     */
    public Procedure getProcedureByName(String name) {
        // Returns null for a name that was never bound.
        return procedures.get(name);
    }

    public boolean isDblinkTable(String tableName) {
        // Exact, case-sensitive match against the names recorded at binding.
        return tableName != null && dblinkTables.contains(tableName);
    }

    /**
     * Settings of one analysis that the model classes consult.
     */
    public static class Option {

        private final EDbVendor vendor;

        // record transforms on relationship ends
        private boolean transform = true;

        // leave coordinates out of the metadata
        private boolean ignoreCoordinate;

        // null means the regular lineage mode
        private AnalyzeMode analyzeMode;

        /**
         * Until changed, transforms are recorded, coordinates are kept and the regular mode is
         * used.
         */
        public Option(EDbVendor vendor) {
            this.vendor = vendor;
        }

        public EDbVendor getVendor() {
            return vendor;
        }

        public boolean isTransform() {
            return transform;
        }

        public void setTransform(boolean transform) {
            this.transform = transform;
        }

        public boolean isIgnoreCoordinate() {
            return ignoreCoordinate;
        }

        public void setIgnoreCoordinate(boolean ignoreCoordinate) {
            this.ignoreCoordinate = ignoreCoordinate;
        }

        public AnalyzeMode getAnalyzeMode() {
            return analyzeMode;
        }

        public void setAnalyzeMode(AnalyzeMode analyzeMode) {
            this.analyzeMode = analyzeMode;
        }
    }
}
