/*
 * Models one SQL statement, or one function call, as a step in the data-lineage graph. Each
 * instance records a numeric id, the source start and end positions, an MD5 hash of the
 * statement's canonical text, where it runs (server, database, schema), the stored procedure that
 * encloses it, a type label and an optional label from the comment. Both constructors read shared
 * state from ModelBindingManager: the top of the global statement stack, the vendor option, the
 * SQL environment and the global procedure. Settings from the statement's leading comment only
 * fill blanks and are applied before the vendor rules. Later callers add target columns through
 * appendColumn.
 */
package evriro.gsqlparser.dlineage.dataflow.model;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESetOperatorType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.TSourceToken;
import evriro.gsqlparser.dlineage.util.DlineageUtil;
import evriro.gsqlparser.dlineage.util.Pair3;
import evriro.gsqlparser.nodes.TCTE;
import evriro.gsqlparser.nodes.TFunctionCall;
import evriro.gsqlparser.nodes.TJoinList;
import evriro.gsqlparser.pp.utils.SourceTokenSearcher;
import evriro.gsqlparser.sqlenv.TSQLEnv;
import evriro.gsqlparser.stmt.TAlterTableStatement;
import evriro.gsqlparser.stmt.TCallStatement;
import evriro.gsqlparser.stmt.TCommonBlock;
import evriro.gsqlparser.stmt.TCreateDatabaseSqlStatement;
import evriro.gsqlparser.stmt.TCreateFunctionStmt;
import evriro.gsqlparser.stmt.TCreateProcedureStmt;
import evriro.gsqlparser.stmt.TCreateSchemaSqlStatement;
import evriro.gsqlparser.stmt.TCreateSynonymStmt;
import evriro.gsqlparser.stmt.TCreateTableSqlStatement;
import evriro.gsqlparser.stmt.TCreateTriggerStmt;
import evriro.gsqlparser.stmt.TCreateViewSqlStatement;
import evriro.gsqlparser.stmt.TInsertSqlStatement;
import evriro.gsqlparser.stmt.TMergeSqlStatement;
import evriro.gsqlparser.stmt.TRenameStmt;
import evriro.gsqlparser.stmt.TSelectSqlStatement;
import evriro.gsqlparser.stmt.TStoredProcedureSqlStatement;
import evriro.gsqlparser.stmt.TUpdateSqlStatement;
import evriro.gsqlparser.stmt.hive.THiveLoad;
import evriro.gsqlparser.stmt.mssql.TCreateExternalDataSourceStmt;
import evriro.gsqlparser.stmt.mssql.TMssqlCreateFunction;
import evriro.gsqlparser.stmt.mssql.TMssqlDeclare;
import evriro.gsqlparser.stmt.mssql.TMssqlExecute;
import evriro.gsqlparser.stmt.snowflake.TCreateStageStmt;
import evriro.gsqlparser.stmt.snowflake.TCreateStreamStmt;
import evriro.gsqlparser.stmt.snowflake.TSnowflakeCopyIntoStmt;
import evriro.gsqlparser.stmt.teradata.TTeradataCreateProcedure;
import evriro.gsqlparser.util.Logger;
import evriro.gsqlparser.util.LoggerFactory;
import evriro.gsqlparser.util.SQLUtil;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * One lineage step. Its fields are set once by a constructor, and only name, type, procedureName,
 * queryHashId and the column list change afterwards.
 */
public class Process {

    private static final Logger logger = LoggerFactory.getLogger(Process.class);

    /**
     * Taken by pre-incrementing ModelBindingManager's shared TABLE_COLUMN_ID counter, so it shares
     * one numbering with every other caller of that counter.
     */
    private long id;
    /**
     * These three start from the global schema and database, can be filled by the leading
     * comment's keys and end null when the vendor has no catalog or schema level.
     */
    protected String server;
    protected String schema;
    protected String database;
    private String name;

    /**
     * Name of the enclosing stored procedure, or "batchQueries" when none is found.
     */
    private String procedureName;

    /**
     * Stays null unless a registered Procedure matches one of the two lookup keys the constructor
     * builds.
     */
    private Long procedureId;
    private String queryHashId;

    private String type;

    private String customType;

    private TCustomSqlStatement gspObject;

    /**
     * Line, column and global hash. Both positions stay null when the statement has no matching
     * token.
     */
    private Pair3<Long, Long, String> startPosition;

    private Pair3<Long, Long, String> endPosition;

    /**
     * Holds plain Objects in insertion order, with no duplicates when filled through appendColumn.
     */
    private List<Object> targetColumns = new ArrayList<>();

    private List<Transform> transforms = new ArrayList<>();


    /**
     * Requires a non-empty global statement stack whose top is a TCustomSqlStatement, because the
     * top statement supplies the comment and the child SELECTs.
     */
    public Process(TCustomSqlStatement gspObject) {

        if (gspObject == null) {
            throw new IllegalArgumentException("Process arguments can't be null.");
        }

        // Pre-increment, so the first process after the counter is set to 0 gets id 1.
        id = ++ModelBindingManager.get().TABLE_COLUMN_ID;
        this.gspObject = gspObject;
        TSourceToken startToken = gspObject.getStartToken();
        TSourceToken endToken = gspObject.getEndToken();
        if (startToken != null) {
            startPosition = new Pair3<>(startToken.lineNo, startToken.columnNo, ModelBindingManager.getGlobalHash());
        }
        if (endToken != null) {
            // The end column lies just past the trimmed end token. For example, a token at column
            // 10 whose endTrim text has 2 characters gives column 12.
            endPosition = new Pair3<>(endToken.lineNo, endToken.columnNo + SQLUtil.endTrim(endToken.astext).length(), ModelBindingManager.getGlobalHash());
        }


        // The globals are set first, so fillSchemaInfo, which fills only empty values, cannot
        // override them.
        this.schema = ModelBindingManager.getGlobalSchema();
        this.database = ModelBindingManager.getGlobalDatabase();

        // Bare \n and \r\n are both turned into \r\n before hashing, so "a\nb" and "a\r\nb" give
        // the same hash.
        this.queryHashId = SQLUtil.stringToMD5((gspObject.asCanonical().replaceAll("\r?\n", "\r\n")));
        EDbVendor vendor = ModelBindingManager.getGlobalOption().getVendor();
        boolean supportCatalog = TSQLEnv.supportCatalog(vendor);
        boolean supportSchema = TSQLEnv.supportSchema(vendor);

        fillSchemaInfo();

        //if the comment can't return default info
        if (!supportCatalog) {
            // A vendor without catalogs always drops the database, even one taken from a comment.
            this.database = null;
        } else if (this.database == null) {
            // "DEFAULT" is the sentinel for no environment catalog. In that case the database
            // stays null rather than getting that literal.
            if (!"DEFAULT".equals(getDefaultDatabase())) {
                this.database = getDefaultDatabase();
            }
        }
        if (!supportSchema) {
            this.schema = null;
        } else if (this.schema == null) {
            if (!"DEFAULT".equals(getDefaultSchema())) {
                this.schema = getDefaultSchema();
            }
        }

        // The lookup tries the name with its argument list first, then the name with its argument
        // count.
        String procedureParent = getProcedureParentName(gspObject);
        if (procedureParent != null) {
            procedureName = procedureParent;

            //use getParentProcedure is for given procedure name, procedureParent has no args.
            Procedure procedure = ModelBindingManager.get().getProcedureByName(DlineageUtil.getIdentifierNormalTableName(DlineageUtil.getProcedureNameWithArgs(getParentProcedure(gspObject))));
            if (procedure == null) {//maybe it's a call procedure ; declare @sql = N'exec dbo.getEmployee 888'
                procedure = ModelBindingManager.get().getProcedureByName(DlineageUtil.getIdentifierNormalTableName(DlineageUtil.getProcedureNameWithArgNum(getParentProcedure(gspObject))));
            }
            // When no registered procedure matches, procedureName is still set and only
            // procedureId stays null.
            if (procedure != null) {
                procedureId = procedure.getId();
            }
        } else {
            // Statements outside any procedure are grouped under this fixed name.
            procedureName = "batchQueries";
        }


        // The top of the enclosing statement tree, not gspObject, provides the leading comment and
        // the child SELECT statements.
        TCustomSqlStatement stmt = DlineageUtil.getTopStmt((TCustomSqlStatement) ModelBindingManager.getGlobalStmtStack().peek());

        String sqlComment = null;
        // Any exception while reading the comment is swallowed, and sqlComment stays null.
        try {
            sqlComment = stmt.getCommentBeforeNode();
        } catch (Exception e) {
        }

        if (SQLUtil.isEmpty(sqlComment) == false) {
            // A substring test used as a cheap gate. It also matches "process_label", and it
            // matches any comment text containing "process".
            if (sqlComment.indexOf("process") != -1) {
                Properties properties = new Properties();
                try {
                    // The comment becomes properties text. "-- process_label=ETL, db=sales"
                    // becomes "process_label=ETL\n db=sales". Properties skips the leading space,
                    // so both keys load.
                    properties.load(new ByteArrayInputStream(sqlComment.replace("--", "").trim().replace(",", "\n").getBytes()));
                    // process_label takes precedence over process when both are present.
                    if (properties.containsKey("process_label")) {
                        this.customType = properties.getProperty("process_label");
                    } else if (properties.containsKey("process")) {
                        this.customType = properties.getProperty("process");
                    }

                } catch (IOException e) {
                    logger.error("load sql comment properties failed.", e);
                }
            }
        }

        // The first matching instanceof wins, so the order of these checks matters when a
        // statement class fits more than one branch.
        if (gspObject instanceof TCreateTableSqlStatement) {
            this.type = "Create Table";
        } else if (gspObject instanceof TCreateViewSqlStatement) {
            this.type = "Create View";
        } else if (gspObject instanceof TUpdateSqlStatement) {
            this.type = "Update";
        } else if (gspObject instanceof TMergeSqlStatement) {
            this.type = "Merge";
        } else if (gspObject instanceof TInsertSqlStatement) {
            this.type = "Insert";
        } else if (gspObject instanceof TSelectSqlStatement && ((TSelectSqlStatement) gspObject).getIntoClause() != null) {
            this.type = "Select Into";
        } else if (gspObject instanceof TCreateTriggerStmt) {
            this.type = "Create Trigger";
        } else if (gspObject instanceof TCreateFunctionStmt) {
            this.type = "Create Function";
        } else if (gspObject instanceof TMssqlCreateFunction) {
            this.type = "Create Function";
        } else if (gspObject instanceof TCreateProcedureStmt) {
            this.type = "Create Procedure";
        } else if (gspObject instanceof THiveLoad) {
            this.type = "Hive Load";
        } else if (gspObject instanceof TSnowflakeCopyIntoStmt) {
            this.type = "Copy Into";
        } else if (gspObject instanceof TAlterTableStatement) {
            this.type = "Alter Table";
        } else if (gspObject instanceof TRenameStmt) {
            this.type = "Rename Table";
        } else if (gspObject instanceof TMssqlDeclare) {
            this.type = "Mssql Declare";
        } else if (gspObject instanceof TCreateStageStmt) {
            this.type = "Create Stage";
        } else if (gspObject instanceof TCreateSynonymStmt) {
            this.type = "Create Synonym";
        } else if (gspObject instanceof TCreateExternalDataSourceStmt) {
            this.type = "Create Datasource";
        } else if (gspObject instanceof TCreateStreamStmt) {
            this.type = "Create Stream";
        } else if (gspObject instanceof TCreateDatabaseSqlStatement) {
            this.type = "Create Database";
        } else if (gspObject instanceof TCreateSchemaSqlStatement) {
            this.type = "Create Schema";
        } else if ((gspObject instanceof TMssqlExecute) && ((TMssqlExecute) gspObject).getModuleName().toString().equalsIgnoreCase("sp_rename")) {
            this.type = "Rename Table";
        } else if (gspObject instanceof TCallStatement) {
            this.type = "Function Call";
        } else {
            // Any statement type not listed is labelled with its Java simple class name.
            this.type = gspObject.getClass().getSimpleName();
        }

        // At this point server can only have been set by the comment's db-instance key. Otherwise
        // it takes the environment's server, and the "DEFAULT_SERVER" sentinel leaves it null.
        if (server == null) {
            if (!"DEFAULT_SERVER".equals(getDefaultServer())) {
                this.server = getDefaultServer();
            }
        }

        // Only direct SELECT children of the top statement produce transforms. Other child
        // statements and deeper nesting are not visited here.
        if (stmt.getStatements() != null) {
            for (int i = 0; i < stmt.getStatements().size(); i++) {
                TCustomSqlStatement subquery = stmt.getStatements().get(i);
                if (subquery instanceof TSelectSqlStatement) {
                    TSelectSqlStatement select = (TSelectSqlStatement) subquery;
                    appendTransform(select, ESetOperatorType.none);
                }
            }
        }

    }

    /**
     * Follows the same steps as the statement constructor, but gspObject becomes the top statement
     * on the stack, the type is always "Function Call" and no transforms are built.
     */
    public Process(TFunctionCall gspObject) {

        if (gspObject == null) {
            throw new IllegalArgumentException("Process arguments can't be null.");
        }

        id = ++ModelBindingManager.get().TABLE_COLUMN_ID;
        TSourceToken startToken = gspObject.getStartToken();
        TSourceToken endToken = gspObject.getEndToken();
        if (startToken != null) {
            startPosition = new Pair3<>(startToken.lineNo, startToken.columnNo, ModelBindingManager.getGlobalHash());
        }
        if (endToken != null) {
            endPosition = new Pair3<>(endToken.lineNo, endToken.columnNo + SQLUtil.endTrim(endToken.astext).length(), ModelBindingManager.getGlobalHash());
        }
        TCustomSqlStatement stmt = DlineageUtil.getTopStmt((TCustomSqlStatement) ModelBindingManager.getGlobalStmtStack().peek());
        this.gspObject = stmt;

        this.schema = ModelBindingManager.getGlobalSchema();
        this.database = ModelBindingManager.getGlobalDatabase();

        // With a null top statement, queryHashId stays null, the comment reads fail inside their
        // try blocks and the procedure name falls back to "batchQueries".
        if (stmt != null) {
            this.queryHashId = SQLUtil.stringToMD5((stmt.asCanonical().replaceAll("\r?\n", "\r\n")));
        }

        EDbVendor vendor = ModelBindingManager.getGlobalOption().getVendor();
        boolean supportCatalog = TSQLEnv.supportCatalog(vendor);
        boolean supportSchema = TSQLEnv.supportSchema(vendor);

        fillSchemaInfo();

        //if the comment can't return default info
        if (!supportCatalog) {
            this.database = null;
        } else if (this.database == null) {
            if (!"DEFAULT".equals(getDefaultDatabase())) {
                this.database = getDefaultDatabase();
            }
        }
        if (!supportSchema) {
            this.schema = null;
        } else if (this.schema == null) {
            if (!"DEFAULT".equals(getDefaultSchema())) {
                this.schema = getDefaultSchema();
            }
        }


        String procedureParent = getProcedureParentName(stmt);
        if (procedureParent != null) {
            procedureName = procedureParent;
            //use getParentProcedure is for given procedure name, procedureParent has no args.
            Procedure procedure = ModelBindingManager.get().getProcedureByName(DlineageUtil.getIdentifierNormalTableName(DlineageUtil.getProcedureNameWithArgs(getParentProcedure(stmt))));
            if (procedure == null) {//maybe it's a call procedure ; declare @sql = N'exec dbo.getEmployee 888'
                procedure = ModelBindingManager.get().getProcedureByName(DlineageUtil.getIdentifierNormalTableName(DlineageUtil.getProcedureNameWithArgNum(getParentProcedure(stmt))));
            }
            if (procedure != null) {
                procedureId = procedure.getId();
            }
        } else {
            procedureName = "batchQueries";
        }


        String sqlComment = null;
        try {
            sqlComment = stmt.getCommentBeforeNode();
        } catch (Exception e) {
        }

        if (SQLUtil.isEmpty(sqlComment) == false) {
            if (sqlComment.indexOf("process") != -1) {
                Properties properties = new Properties();
                try {
                    properties.load(new ByteArrayInputStream(sqlComment.replace("--", "").trim().replace(",", "\n").getBytes()));
                    if (properties.containsKey("process_label")) {
                        this.customType = properties.getProperty("process_label");
                    } else if (properties.containsKey("process")) {
                        this.customType = properties.getProperty("process");
                    }

                } catch (IOException e) {
                    logger.error("load sql comment properties failed.", e);
                }
            }
        }

        this.type = "Function Call";

        if (server == null) {
            if (!"DEFAULT_SERVER".equals(getDefaultServer())) {
                this.server = getDefaultServer();
            }
        }

    }

    /**
     * Turns a SELECT into Transform records. A non-none operator records the whole SELECT as one
     * transform named after the enum constant. With none, the method records each CTE, then either
     * walks the set-operation branches or records the FROM/JOIN clause.
     */
    private void appendTransform(TSelectSqlStatement select, ESetOperatorType operatorType) {
        if (operatorType != ESetOperatorType.none) {
            Transform transform = new Transform();
            transform.setType(operatorType.name());
            transform.setCodeString(select.toString());
            transform.setStartToken(select.getStartToken());
            transform.setEndToken(select.getEndToken());
            transforms.add(transform);

            // dont handle left and right
        } else {
            // CTEs are recorded only for SELECTs reached with none, so branches recorded under an
            // operator contribute no CTE transforms.
            if (select.getCteList() != null) {
                if (select.getCteList().size() > 0) {
                    for (int i = 0; i < select.getCteList().size(); i++) {
                        TCTE cte = select.getCteList().getCTE(i);
                        Transform transform = new Transform();
                        transform.setType("cte");
                        transform.setCodeString(cte.toString());
                        transform.setStartToken(cte.getStartToken());
                        transform.setEndToken(cte.getEndToken());
                        transforms.add(transform);
                    }
                }
            }
            if (select.getSetOperatorType() != ESetOperatorType.none) {
                if (select.getLeftStmt() != null) {

                    // A branch that is itself a set operation is passed none, so it is expanded
                    // further. A leaf branch gets its parent's operator. For (A UNION B) UNION C,
                    // this gives three transforms, for A, B and C.
                    ESetOperatorType setOperatorType = select.getLeftStmt().getSetOperatorType() != ESetOperatorType.none ? ESetOperatorType.none : select.getSetOperatorType();
                    appendTransform(select.getLeftStmt(), setOperatorType);
                }
                if (select.getRightStmt() != null) {
                    ESetOperatorType setOperatorType = select.getRightStmt().getSetOperatorType() != ESetOperatorType.none ? ESetOperatorType.none : select.getSetOperatorType();
                    appendTransform(select.getRightStmt(), setOperatorType);
                }
            } else if (select.getJoins() != null) {
                if (select.getJoins().size() > 0) {
                    TJoinList joins = select.getJoins();
                    TSourceToken startToken = joins.getStartToken();
                    // Looks back from the first token of the join list, with a limit of 10, for a
                    // FROM keyword. If none is found and the start token is not FROM itself, no
                    // transform is added.
                    TSourceToken fromToken = SourceTokenSearcher.backforwardSearch(startToken, 10, "from");
                    if (fromToken == null) {
                        if (startToken.astext.equalsIgnoreCase("from")) {
                            fromToken = startToken;
                        } else {
                            return;
                        }
                    }
                    StringBuilder builder = new StringBuilder();
                    // The code string is the concatenation of the container's tokens from FROM
                    // through the last join token. This happens only when that end index lies
                    // inside the container and not before FROM.
                    if (joins.getEndToken().posinlist < fromToken.container.size() && joins.getEndToken().posinlist >= fromToken.posinlist) {
                        for (int i = fromToken.posinlist; i <= joins.getEndToken().posinlist; i++) {
                            builder.append(fromToken.container.get(i));
                        }
                    } else {
                        System.err.println("Handle statement transform error, statemet is:");
                        System.err.println(select.toString());
                    }
                    // The transform is added even when the range check fails, and then its code
                    // string is empty.
                    Transform transform = new Transform();
                    transform.setType("from");
                    transform.setCodeString(builder.toString());
                    transform.setStartToken(fromToken);
                    transform.setEndToken(joins.getEndToken());
                    transforms.add(transform);
                }
            }
        }
    }

    /**
     * Follows left branches down to the first SELECT that is not a set operation. For (A UNION B)
     * UNION C, it returns A.
     */
    private TSelectSqlStatement getFirstSubquery(TSelectSqlStatement select) {
        if (select.getSetOperatorType() == ESetOperatorType.none) {
            return select;
        } else {
            return getFirstSubquery(select.getLeftStmt());
        }
    }

    /**
     * Mirror of getFirstSubquery along right branches. For A UNION (B UNION C), it returns C.
     */
    private TSelectSqlStatement getLastSubquery(TSelectSqlStatement select) {
        if (select.getSetOperatorType() == ESetOperatorType.none) {
            return select;
        } else {
            return getLastSubquery(select.getRightStmt());
        }
    }

    /**
     * Reads the db-instance, db and schema keys from the top statement's leading comment. Each key
     * is used only when the matching field is still empty. The comment is parsed only if it
     * contains "db" or "schema".
     */
    private void fillSchemaInfo() {

        TCustomSqlStatement stmt = DlineageUtil.getTopStmt((TCustomSqlStatement) ModelBindingManager.getGlobalStmtStack().peek());

        String sqlComment = null;
        try {
            sqlComment = stmt.getCommentBeforeNode();
        } catch (Exception e) {
        }

        if (SQLUtil.isEmpty(sqlComment) == false) {
            if ((sqlComment.indexOf("db") != -1) || (sqlComment.indexOf("schema") != -1)) {
                Properties properties = new Properties();
                try {
                    properties.load(new ByteArrayInputStream(sqlComment.replace("--", "").trim().replace(",", "\n").getBytes()));
                    if (SQLUtil.isEmpty(this.server)) {
                        if (properties.containsKey("db-instance")) {
                            this.server = properties.getProperty("db-instance");
                        }
                    }
                    if (SQLUtil.isEmpty(this.database)) {
                        if (properties.containsKey("db")) {
                            this.database = properties.getProperty("db");
                            // A value containing a dot is quote-trimmed and wrapped in the
                            // vendor's delimiter. With delimiter d, my.db becomes d + my.db + d,
                            // so the dot is not read as a separator.
                            if (this.database.indexOf(".") != -1) {
                                String delimitedChar = TSQLEnv.delimitedChar(ModelBindingManager.getGlobalOption().getVendor());
                                this.database = delimitedChar + SQLUtil.trimColumnStringQuote(database) + delimitedChar;
                            }
                        }
                    }
                    if (SQLUtil.isEmpty(this.schema)) {
                        if (properties.containsKey("schema")) {
                            this.schema = properties.getProperty("schema");
                            if (this.schema.indexOf(".") != -1) {
                                String delimitedChar = TSQLEnv.delimitedChar(ModelBindingManager.getGlobalOption().getVendor());
                                this.schema = delimitedChar + SQLUtil.trimColumnStringQuote(schema) + delimitedChar;
                            }
                        }
                    }

                } catch (IOException e) {
                    logger.error("load sql comment properties failed.", e);
                }
            }
        }
    }

    /**
     * Returns the environment's default server, or the sentinel "DEFAULT_SERVER" when there is no
     * environment or the name is empty. Callers compare against the sentinel, so a server really
     * named that is treated as absent.
     */
    protected String getDefaultServer() {
        String defaultServer = null;
        if (ModelBindingManager.getGlobalSQLEnv() != null) {
            defaultServer = ModelBindingManager.getGlobalSQLEnv().getDefaultServerName();
        }
        if (!SQLUtil.isEmpty(defaultServer)) {
            return defaultServer;
        } else {
            return "DEFAULT_SERVER";
        }
    }

    /**
     * Same rule with the sentinel "DEFAULT", using the environment's default schema name.
     */
    protected String getDefaultSchema() {
        String defaultSchema = null;
        if (ModelBindingManager.getGlobalSQLEnv() != null) {
            defaultSchema = ModelBindingManager.getGlobalSQLEnv().getDefaultSchemaName();
        }
        if (!SQLUtil.isEmpty(defaultSchema)) {
            return defaultSchema;
        } else {
            return "DEFAULT";
        }
    }

    /**
     * Same rule with the sentinel "DEFAULT", using the environment's default catalog name.
     */
    protected String getDefaultDatabase() {
        String defaultDatabase = null;
        if (ModelBindingManager.getGlobalSQLEnv() != null) {
            defaultDatabase = ModelBindingManager.getGlobalSQLEnv().getDefaultCatalogName();
        }
        if (!SQLUtil.isEmpty(defaultDatabase)) {
            return defaultDatabase;
        } else {
            return "DEFAULT";
        }
    }

    /**
     * Climbs parent statements to find a procedure name. A named stored procedure or Teradata
     * procedure returns its name. A block whose body belongs to a stored procedure redirects to
     * that procedure. When the top is reached, the global procedure is used if set, otherwise the
     * result is null.
     */
    private String getProcedureParentName(TCustomSqlStatement stmt) {

        if (stmt instanceof TStoredProcedureSqlStatement) {
            if (((TStoredProcedureSqlStatement) stmt).getStoredProcedureName() != null) {
                return ((TStoredProcedureSqlStatement) stmt).getStoredProcedureName().toString();
            }
        }

        if (stmt == null) return null;

        if (stmt instanceof TTeradataCreateProcedure) {
            if (((TTeradataCreateProcedure) stmt).getProcedureName() != null) {
                return ((TTeradataCreateProcedure) stmt).getProcedureName().toString();
            }
        }

        if (stmt instanceof TStoredProcedureSqlStatement) {
            if (((TStoredProcedureSqlStatement) stmt).getStoredProcedureName() != null) {
                return ((TStoredProcedureSqlStatement) stmt).getStoredProcedureName().toString();
            } else {
                if (stmt instanceof TCommonBlock) {
                    if (!(((TCommonBlock) stmt).getBlockBody().getParentObjectName() instanceof TStoredProcedureSqlStatement)) {
                        return getProcedureParentName(stmt.getParentStmt());
                    } else {
                        stmt = (TStoredProcedureSqlStatement) ((TCommonBlock) stmt).getBlockBody().getParentObjectName();
                    }
                }
                return null;
            }
        } else {
            // For a non-procedure statement, the search moves to the parent. With no parent, the
            // global procedure becomes the last place to look.
            stmt = stmt.getParentStmt();
            if (stmt == null) {
                if (ModelBindingManager.getGlobalProcedure() != null) {
                    return getProcedureParentName(ModelBindingManager.getGlobalProcedure());
                } else {
                    return null;
                }
            } else if (stmt instanceof TCommonBlock) {
                if (((TCommonBlock) stmt).getBlockBody().getParentObjectName() instanceof TStoredProcedureSqlStatement) {
                    stmt = (TStoredProcedureSqlStatement) ((TCommonBlock) stmt).getBlockBody().getParentObjectName();
                }
            }
        }
        return getProcedureParentName(stmt);
    }

    /**
     * Uses the same climb as getProcedureParentName but returns the procedure statement itself, so
     * callers can build lookup keys from its arguments. A block owned by a stored procedure
     * returns that owner directly.
     */
    private TStoredProcedureSqlStatement getParentProcedure(TCustomSqlStatement stmt) {

        if (stmt == null) return null;

        if (stmt instanceof TStoredProcedureSqlStatement) {
            if (((TStoredProcedureSqlStatement) stmt).getStoredProcedureName() != null) {
                return (TStoredProcedureSqlStatement) stmt;
            } else {
                if (stmt instanceof TCommonBlock) {

                    if (((TCommonBlock) stmt).getBlockBody().getParentObjectName() instanceof TStoredProcedureSqlStatement) {
                        return (TStoredProcedureSqlStatement) ((TCommonBlock) stmt).getBlockBody().getParentObjectName();
                    }
                    else {
                        return getParentProcedure(stmt.getParentStmt());
                    }

                } else {
                    return null;
                }
            }
        } else {
            stmt = stmt.getParentStmt();
            if (stmt == null) {
                if (ModelBindingManager.getGlobalProcedure() != null) {
                    return ModelBindingManager.getGlobalProcedure();
                } else {

                    return null;
                }
            } else if (stmt instanceof TCommonBlock) {
                if (((TCommonBlock) stmt).getBlockBody().getParentObjectName() instanceof TStoredProcedureSqlStatement) {
                    stmt = (TStoredProcedureSqlStatement) ((TCommonBlock) stmt).getBlockBody().getParentObjectName();
                }
            }

        }

        return getParentProcedure(stmt);

    }

    public Pair3<Long, Long, String> getStartPosition() {
        return startPosition;
    }

    public Pair3<Long, Long, String> getEndPosition() {
        return endPosition;
    }

    public TCustomSqlStatement getGspObject() {
        return gspObject;
    }

    public long getId() {
        return id;
    }

    public String getSchema() {
        return schema;
    }

    public String getDatabase() {
        return database;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getProcedureName() {
        return procedureName;
    }

    public void setProcedureName(String procedureName) {
        this.procedureName = procedureName;
    }

    public String getQueryHashId() {
        return queryHashId;
    }

    public void setQueryHashId(String queryHashId) {
        this.queryHashId = queryHashId;
    }

    /**
     * Ignores null and any column already present by equals, and keeps insertion order. The
     * contains check is a linear scan.
     */
    public void appendColumn(Object tableColumn) {
        if (tableColumn != null && (!targetColumns.contains(tableColumn))) {
            this.targetColumns.add(tableColumn);
        }
    }

    /**
     * Returns the live list, so changes made by callers affect this process.
     */
    public List<Object> getTargetColumns() {
        return targetColumns;
    }

    public String getCustomType() {
        return customType;
    }

    public Long getProcedureId() {
        return procedureId;
    }

    public String getServer() {
        return server;
    }

    /**
     * Returns the live list that the constructor filled.
     */
    public List<Transform> getTransforms() {
        return transforms;
    }
}
