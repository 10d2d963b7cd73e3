package evriro.gsqlparser;

import evriro.gsqlparser.nodes.ENodeType;
import evriro.gsqlparser.nodes.TAliasClause;
import evriro.gsqlparser.nodes.TBlockSqlNode;
import evriro.gsqlparser.nodes.TCTE;
import evriro.gsqlparser.nodes.TCTEList;
import evriro.gsqlparser.nodes.TCaseExpression;
import evriro.gsqlparser.nodes.TColumnDefinition;
import evriro.gsqlparser.nodes.TColumnDefinitionList;
import evriro.gsqlparser.nodes.TConstant;
import evriro.gsqlparser.nodes.TCreateFunctionSqlNode;
import evriro.gsqlparser.nodes.TCreateProcedureSqlNode;
import evriro.gsqlparser.nodes.TCreateTableSqlNode;
import evriro.gsqlparser.nodes.TDataChangeTable;
import evriro.gsqlparser.nodes.TDeclareSqlNode;
import evriro.gsqlparser.nodes.TDeclareVariable;
import evriro.gsqlparser.nodes.TDeclareVariableList;
import evriro.gsqlparser.nodes.TDeleteSqlNode;
import evriro.gsqlparser.nodes.TDummy;
import evriro.gsqlparser.nodes.TExceptionClause;
import evriro.gsqlparser.nodes.TExecuteSqlNode;
import evriro.gsqlparser.nodes.TExpression;
import evriro.gsqlparser.nodes.TExpressionList;
import evriro.gsqlparser.nodes.TFromTable;
import evriro.gsqlparser.nodes.TFunctionCall;
import evriro.gsqlparser.nodes.TFromTableList;
import evriro.gsqlparser.nodes.TGroupBy;
import evriro.gsqlparser.nodes.TGroupByItemList;
import evriro.gsqlparser.nodes.TInsertSqlNode;
import evriro.gsqlparser.nodes.TInsertCondition;
import evriro.gsqlparser.nodes.TInsertIntoValue;
import evriro.gsqlparser.nodes.TJoinExpr;
import evriro.gsqlparser.nodes.TIfSqlNode;
import evriro.gsqlparser.nodes.TLateralView;
import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TObjectNameList;
import evriro.gsqlparser.nodes.TOrderByItem;
import evriro.gsqlparser.nodes.TOrderByItemList;
import evriro.gsqlparser.nodes.TOutputClause;
import evriro.gsqlparser.nodes.TPTNodeList;
import evriro.gsqlparser.nodes.TParameterDeclaration;
import evriro.gsqlparser.nodes.TParameterDeclarationList;
import evriro.gsqlparser.nodes.TParameterMode;
import evriro.gsqlparser.nodes.TParseTreeNode;
import evriro.gsqlparser.nodes.TResultColumn;
import evriro.gsqlparser.nodes.TResultColumnList;
import evriro.gsqlparser.nodes.TReturnSqlNode;
import evriro.gsqlparser.nodes.TSelectSqlNode;
import evriro.gsqlparser.nodes.TSetAssignment;
import evriro.gsqlparser.nodes.TStatementListSqlNode;
import evriro.gsqlparser.nodes.TStatementSqlNode;
import evriro.gsqlparser.nodes.TTable;
import evriro.gsqlparser.nodes.TTableElementList;
import evriro.gsqlparser.nodes.TTypeName;
import evriro.gsqlparser.nodes.TUpdateSqlNode;
import evriro.gsqlparser.nodes.TWhenClauseItemList;
import evriro.gsqlparser.nodes.TWhereClause;
import evriro.gsqlparser.nodes.TConnectByClause;
import evriro.gsqlparser.nodes.THierarchical;
import evriro.gsqlparser.nodes.TOrderBy;
import evriro.gsqlparser.nodes.TPartitionClause;
import evriro.gsqlparser.nodes.TPartitionExtensionClause;
import evriro.gsqlparser.nodes.TPivotClause;
import evriro.gsqlparser.nodes.TPivotInClause;
import evriro.gsqlparser.nodes.TPivotedTable;
import evriro.gsqlparser.nodes.TClusterBy;
import evriro.gsqlparser.nodes.TDistributeBy;
import evriro.gsqlparser.nodes.TQualifyClause;
import evriro.gsqlparser.nodes.TSampleClause;
import evriro.gsqlparser.nodes.TSortBy;
import evriro.gsqlparser.nodes.TSelectModifier;
import evriro.gsqlparser.nodes.TTableHint;
import evriro.gsqlparser.nodes.TTableSample;
import evriro.gsqlparser.nodes.TTrimArgument;
import evriro.gsqlparser.nodes.TUnnestClause;
import evriro.gsqlparser.nodes.TValueClause;
import evriro.gsqlparser.nodes.TWindowClause;
import evriro.gsqlparser.nodes.TWindowDef;
import evriro.gsqlparser.nodes.mssql.TMssqlSetSqlNode;
import evriro.gsqlparser.nodes.TOrderBy;
import evriro.gsqlparser.nodes.mdx.EMdxAxisType;
import evriro.gsqlparser.nodes.mdx.EMdxExpSyntax;
import evriro.gsqlparser.nodes.mdx.EMdxQuoting;
import evriro.gsqlparser.nodes.mdx.IMdxIdentifierSegment;
import evriro.gsqlparser.nodes.mdx.TMdxAxis;
import evriro.gsqlparser.nodes.mdx.TMdxAxisNode;
import evriro.gsqlparser.nodes.mdx.TMdxCalcPropNode;
import evriro.gsqlparser.nodes.mdx.TMdxExpNode;
import evriro.gsqlparser.nodes.mdx.TMdxIdentifierNode;
import evriro.gsqlparser.nodes.mdx.TMdxNameSegment;
import evriro.gsqlparser.nodes.mdx.TMdxNonEmptyNode;
import evriro.gsqlparser.nodes.mdx.TMdxObjectNode;
import evriro.gsqlparser.nodes.mdx.TMdxSelectNode;
import evriro.gsqlparser.nodes.mdx.TMdxWhenNode;
import evriro.gsqlparser.nodes.mdx.TMdxWhereNode;
import evriro.gsqlparser.nodes.mdx.TMdxWithMemberNode;
import evriro.gsqlparser.nodes.mdx.TMdxWithNode;
import evriro.gsqlparser.stmt.dax.TDaxEvaluateStmt;
import evriro.gsqlparser.stmt.mdx.TMdxAlterCube;
import evriro.gsqlparser.stmt.mdx.TMdxCall;
import evriro.gsqlparser.stmt.mdx.TMdxCase;
import evriro.gsqlparser.stmt.mdx.TMdxCreateMeasure;
import evriro.gsqlparser.stmt.mdx.TMdxCreateMember;
import evriro.gsqlparser.stmt.mdx.TMdxCreateSessionCube;
import evriro.gsqlparser.stmt.mdx.TMdxCreateSet;
import evriro.gsqlparser.stmt.mdx.TMdxCreateSubCube;
import evriro.gsqlparser.stmt.mdx.TMdxDrillthrough;
import evriro.gsqlparser.stmt.mdx.TMdxExpression;
import evriro.gsqlparser.stmt.mdx.TMdxScope;
import evriro.gsqlparser.stmt.mdx.TMdxSelect;
import evriro.gsqlparser.nodes.hive.EHivePrincipalType;
import evriro.gsqlparser.nodes.hive.EHiveShowType;
import evriro.gsqlparser.nodes.hive.THiveKeyValueProperty;
import evriro.gsqlparser.nodes.hive.THivePrincipalName;
import evriro.gsqlparser.nodes.hive.THivePrivilegeDef;
import evriro.gsqlparser.nodes.hive.THiveRecordReader;
import evriro.gsqlparser.nodes.hive.THiveRecordWriter;
import evriro.gsqlparser.nodes.hive.THiveRowFormat;
import evriro.gsqlparser.nodes.hive.THiveShowSqlNode;
import evriro.gsqlparser.nodes.hive.THiveTableBuckets;
import evriro.gsqlparser.nodes.hive.THiveTableFileFormat;
import evriro.gsqlparser.nodes.hive.THiveTablePartition;
import evriro.gsqlparser.nodes.hive.THiveTableProperties;
import evriro.gsqlparser.nodes.hive.THiveTableSkewed;
import evriro.gsqlparser.nodes.hive.THiveTerminatedIdentifier;
import evriro.gsqlparser.nodes.hive.THiveTransformClause;
import evriro.gsqlparser.nodes.postgresql.TInheritsClause;
import evriro.gsqlparser.stmt.TAssignStmt;
import evriro.gsqlparser.stmt.TCallStatement;
import evriro.gsqlparser.stmt.TCommonBlock;
import evriro.gsqlparser.stmt.TCreateFunctionStmt;
import evriro.gsqlparser.stmt.TCreateMacro;
import evriro.gsqlparser.stmt.TCreateProcedureStmt;
import evriro.gsqlparser.stmt.TDoExecuteBlockStmt;
import evriro.gsqlparser.stmt.TElsifStmt;
import evriro.gsqlparser.stmt.TExecImmeStmt;
import evriro.gsqlparser.stmt.TExecuteSqlStatement;
import evriro.gsqlparser.stmt.TIfStmt;
import evriro.gsqlparser.stmt.TLoopStmt;
import evriro.gsqlparser.stmt.TPrepareStmt;
import evriro.gsqlparser.stmt.TRaiseStmt;
import evriro.gsqlparser.stmt.TReturnStmt;
import evriro.gsqlparser.stmt.TUnknownSqlStatement;
import evriro.gsqlparser.stmt.TVarDeclStmt;
import evriro.gsqlparser.stmt.mssql.TMssqlBlock;
import evriro.gsqlparser.stmt.mssql.TMssqlDeclare;
import evriro.gsqlparser.stmt.mssql.TMssqlExecute;
import evriro.gsqlparser.stmt.mssql.TMssqlIfElse;
import evriro.gsqlparser.stmt.mssql.TMssqlPrint;
import evriro.gsqlparser.stmt.mssql.TMssqlReturn;
import evriro.gsqlparser.stmt.mssql.TMssqlSet;
import evriro.gsqlparser.stmt.mssql.TMssqlEndConversation;
import evriro.gsqlparser.stmt.mssql.TMssqlExecuteAs;
import evriro.gsqlparser.stmt.mssql.TMssqlFetch;
import evriro.gsqlparser.stmt.mssql.TMssqlGoTo;
import evriro.gsqlparser.stmt.mssql.TMssqlLabel;
import evriro.gsqlparser.stmt.mssql.TMssqlOpen;
import evriro.gsqlparser.stmt.mssql.TMssqlRaiserror;
import evriro.gsqlparser.stmt.mssql.TMssqlRevert;
import evriro.gsqlparser.stmt.mssql.TMssqlRollback;
import evriro.gsqlparser.stmt.mssql.TMssqlSaveTran;
import evriro.gsqlparser.stmt.mssql.TMssqlSendOnConversation;
import evriro.gsqlparser.stmt.mssql.TMssqlSetRowCount;
import evriro.gsqlparser.stmt.mssql.TMssqlThrow;
import evriro.gsqlparser.stmt.mssql.TMssqlUpdateText;
import evriro.gsqlparser.stmt.mysql.TMySQLCreateFunction;
import evriro.gsqlparser.stmt.mysql.TMySQLCreateProcedure;
import evriro.gsqlparser.stmt.mysql.TMySQLSet;
import evriro.gsqlparser.stmt.oracle.TBasicStmt;
import evriro.gsqlparser.stmt.oracle.TPlsqlCreateFunction;
import evriro.gsqlparser.stmt.oracle.TPlsqlCreateProcedure;
import evriro.gsqlparser.stmt.oracle.TPlsqlForallStmt;
import evriro.gsqlparser.stmt.oracle.TPlsqlNullStmt;
import evriro.gsqlparser.stmt.postgresql.TForEachStmt;
import evriro.gsqlparser.stmt.postgresql.TPerformanceStmt;
import evriro.gsqlparser.stmt.TAlterTableStatement;
import evriro.gsqlparser.stmt.TCreateTableSqlStatement;
import evriro.gsqlparser.stmt.TCreateViewSqlStatement;
import evriro.gsqlparser.stmt.TDeleteSqlStatement;
import evriro.gsqlparser.stmt.TDropTableSqlStatement;
import evriro.gsqlparser.stmt.TDropViewSqlStatement;
import evriro.gsqlparser.stmt.TInsertSqlStatement;
import evriro.gsqlparser.stmt.TMergeSqlStatement;
import evriro.gsqlparser.stmt.TSelectSqlStatement;
import evriro.gsqlparser.stmt.TTruncateStatement;
import evriro.gsqlparser.stmt.TUpdateSqlStatement;
import evriro.gsqlparser.nodes.TColumnDefinitionList;
import evriro.gsqlparser.nodes.TDatatypeAttribute;
import evriro.gsqlparser.nodes.TDatatypeAttributeList;
import evriro.gsqlparser.nodes.TNameValuePair;
import evriro.gsqlparser.nodes.TOutputFormatPhrase;
import evriro.gsqlparser.nodes.TOutputFormatPhraseList;
import evriro.gsqlparser.nodes.teradata.TTeradataLockClause;
import evriro.gsqlparser.nodes.vertica.TExportToVerticaSqlNode;
import evriro.gsqlparser.nodes.vertica.TTimeSeries;
import evriro.gsqlparser.nodes.vertica.TVerticaPartition;
import evriro.gsqlparser.stmt.teradata.TTeradataLock;
import evriro.gsqlparser.stmt.teradata.TTeradataUsing;
import evriro.gsqlparser.stmt.vertica.TAlterAccessPolicy;
import evriro.gsqlparser.stmt.vertica.TAlterAuthentication;
import evriro.gsqlparser.stmt.vertica.TAlterFaultGroup;
import evriro.gsqlparser.stmt.vertica.TAlterNode;
import evriro.gsqlparser.stmt.vertica.TAlterSubnet;
import evriro.gsqlparser.stmt.vertica.TCreateAccessPolicy;
import evriro.gsqlparser.stmt.vertica.TCreateAuthentication;
import evriro.gsqlparser.stmt.vertica.TCreateFaultGroup;
import evriro.gsqlparser.stmt.vertica.TCreateHCatalogSchema;
import evriro.gsqlparser.stmt.vertica.TCreateSubnet;
import evriro.gsqlparser.stmt.vertica.TDropAccessPolicy;
import evriro.gsqlparser.stmt.vertica.TDropAggregateFunction;
import evriro.gsqlparser.stmt.vertica.TDropAuthentication;
import evriro.gsqlparser.stmt.vertica.TDropFaultGroup;
import evriro.gsqlparser.stmt.vertica.TDropNetworkInterface;
import evriro.gsqlparser.stmt.vertica.TDropResourcePool;
import evriro.gsqlparser.stmt.vertica.TDropSubnet;
import evriro.gsqlparser.stmt.vertica.TDropTextIndex;
import evriro.gsqlparser.stmt.vertica.TDropTransformFunction;
import evriro.gsqlparser.stmt.vertica.TExportToVertica;
import evriro.gsqlparser.stmt.vertica.TProfileStmt;
import evriro.gsqlparser.stmt.vertica.TVerticaCreateFunction;
import evriro.gsqlparser.stmt.vertica.TVerticaSetStmt;
import evriro.gsqlparser.stmt.vertica.TVerticaShow;
import evriro.gsqlparser.nodes.TCreatePackageSqlNode;
import evriro.gsqlparser.nodes.TCreateTriggerSqlNode;
import evriro.gsqlparser.nodes.TTriggerEventClause;
import evriro.gsqlparser.nodes.TTriggerEventItem;
import evriro.gsqlparser.nodes.oracle.TInvokerRightsClause;
import evriro.gsqlparser.nodes.TCallSpec;
import evriro.gsqlparser.nodes.TCompoundSqlNode;
import evriro.gsqlparser.nodes.TCreateTableOption;
import evriro.gsqlparser.nodes.TMySQLCreateTableOption;
import evriro.gsqlparser.nodes.TMergeSqlNode;
import evriro.gsqlparser.nodes.TRoutineSqlNode;
import evriro.gsqlparser.nodes.TTableProperties;
import evriro.gsqlparser.nodes.mssql.TProcedureOption;
import evriro.gsqlparser.nodes.oracle.TParallelEnableClause;
import evriro.gsqlparser.nodes.oracle.TPhysicalProperties;
import evriro.gsqlparser.nodes.oracle.TResultCacheClause;
import evriro.gsqlparser.nodes.postgresql.TPartitionBoundSpecSqlNode;
import evriro.gsqlparser.nodes.teradata.TIndexDefinition;
import evriro.gsqlparser.stmt.TCaseStmt;
import evriro.gsqlparser.stmt.TCreateSynonymStmt;
import evriro.gsqlparser.stmt.TCreateTriggerStmt;
import evriro.gsqlparser.stmt.TCursorDeclStmt;
import evriro.gsqlparser.stmt.TOpenforStmt;
import evriro.gsqlparser.stmt.mysql.TLoadDataStmt;
import evriro.gsqlparser.stmt.mysql.TMySQLBlock;
import evriro.gsqlparser.stmt.mysql.TMySQLCallStmt;
import evriro.gsqlparser.stmt.mysql.TMySQLCaseStmt;
import evriro.gsqlparser.stmt.mysql.TMySQLCreateTrigger;
import evriro.gsqlparser.stmt.mysql.TMySQLDeallocatePrepareStmt;
import evriro.gsqlparser.stmt.mysql.TMySQLDeclare;
import evriro.gsqlparser.stmt.oracle.TOracleCreateSynonymStmt;
import evriro.gsqlparser.stmt.oracle.TOracleExecuteProcedure;
import evriro.gsqlparser.stmt.oracle.TPlsqlContinue;
import evriro.gsqlparser.stmt.oracle.TPlsqlCreatePackage;
import evriro.gsqlparser.stmt.TCreateDatabaseSqlStatement;
import evriro.gsqlparser.stmt.TCreateIndexSqlStatement;
import evriro.gsqlparser.stmt.db2.TCustomDb2Stmt;
import evriro.gsqlparser.stmt.db2.TDb2DeclareCursorStatement;
import evriro.gsqlparser.stmt.db2.TDb2DynamicCompoundStatement;
import evriro.gsqlparser.stmt.db2.TDb2FetchCursorStmt;
import evriro.gsqlparser.stmt.db2.TDb2GotoStmt;
import evriro.gsqlparser.stmt.db2.TDb2HandlerDeclaration;
import evriro.gsqlparser.stmt.db2.TDb2IterateStmt;
import evriro.gsqlparser.stmt.db2.TDb2LeaveStmt;
import evriro.gsqlparser.stmt.db2.TDb2LoopStmt;
import evriro.gsqlparser.stmt.db2.TDb2OpenCursorStmt;
import evriro.gsqlparser.stmt.db2.TDb2ReturnCodesDeclaration;
import evriro.gsqlparser.stmt.db2.TDb2SetVariableStmt;
import evriro.gsqlparser.stmt.db2.TDb2SqlVariableDeclaration;
import evriro.gsqlparser.stmt.db2.TDb2StatementDeclaration;
import evriro.gsqlparser.stmt.hive.THiveImportTable;
import evriro.gsqlparser.stmt.hive.THiveLoad;
import evriro.gsqlparser.stmt.hive.THiveRevoke;
import evriro.gsqlparser.stmt.hive.THiveRevokeRole;
import evriro.gsqlparser.stmt.hive.THiveSet;
import evriro.gsqlparser.stmt.hive.THiveShow;
import evriro.gsqlparser.stmt.hive.THiveShowGrant;
import evriro.gsqlparser.stmt.hive.THiveShowRoleGrant;
import evriro.gsqlparser.stmt.hive.THiveSwitchDatabase;
import evriro.gsqlparser.nodes.TComputeClause;
import evriro.gsqlparser.nodes.THintClause;
import evriro.gsqlparser.nodes.TLockingClause;
import evriro.gsqlparser.nodes.TRelationExpr;
import evriro.gsqlparser.nodes.TTeradataWithClause;
import evriro.gsqlparser.nodes.hana.TTimeTravel;
import evriro.gsqlparser.nodes.hive.THiveHintClause;
import evriro.gsqlparser.nodes.mssql.TMssqlCreateTriggerUpdateColumnList;
import evriro.gsqlparser.nodes.snowflake.TStageReference;
import evriro.gsqlparser.nodes.teradata.TExpandOnClause;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Stands in for the generated grammar parsers the project lacks: TParserDax and TParserMdx are in
 * the project but their yacc tables are not, and no other dialect has a grammar parser at all.
 * This hand-written recursive-descent parser covers queries, DML, DDL and procedural code
 * (routines, blocks and their statements, built as the statement objects of the body) in every
 * dialect. It reads the solid tokens of the statement, matching keywords by text, builds the raw
 * parse tree the statement class consumes (TSelectSqlNode for a select, TInsertSqlNode for an
 * insert, ...) and sets rootNode; what it cannot parse is reported as a syntax error at the offending token.
 * Statements of other kinds keep their tokens under a TDummy root.
 */
public class TParserStandIn extends TCustomParser {

    /** Words that end an expression or a name list, so they are never read as names or aliases. */
    private static final Set<String> RESERVED = new HashSet<String>(Arrays.asList(("select from where group having "
            + "order union intersect except minus into on using join inner left right full cross outer natural as "
            + "set values with limit offset fetch and or not in is like ilike between then when else end case "
            + "exists null by returning connect start for apply lateral pivot unpivot option").split(" ")));

    /** Words that stand for a value of the session rather than a column. */
    private static final Set<String> VALUE_WORDS = new HashSet<String>(Arrays.asList(("current_date current_time "
            + "current_timestamp localtime localtimestamp sysdate systimestamp current_user session_user")
            .split(" ")));

    /** SOQL date literals, as TODAY, LAST_WEEK and THIS_FISCAL_QUARTER. */
    private static final String SOQL_DATES = "today|yesterday|tomorrow|(last|this|next)_(week|month|quarter|year"
            + "|fiscal_quarter|fiscal_year)|(last|next)_90_days";

    /** DB2 special registers: CURRENT followed by one of these is a value. */
    private static final Set<String> DB2_REGISTERS = new HashSet<String>(Arrays.asList(("date time timestamp "
            + "schema sqlid user server path timezone degree member").split(" ")));

    /** The units of a DB2 labeled duration, as in CURRENT DATE - 1 DAY. */
    private static final Set<String> DB2_DURATIONS = new HashSet<String>(Arrays.asList(("year years month months "
            + "day days hour hours minute minutes second seconds microsecond microseconds").split(" ")));

    /** A syntax error at a token (null for the end of the statement). */
    private static class SyntaxError extends RuntimeException {
        final TSourceToken token;

        SyntaxError(TSourceToken token, String message) {
            super(message);
            this.token = token;
        }
    }

    private ArrayList<TSourceToken> toks;
    private int pos;
    /** How many routine bodies or blocks enclose the statement being read; 0 at the top. */
    private int depth;
    /** The parameters of the lambdas being read, which are no columns. */
    private final Set<String> lambdaParameters = new HashSet<String>();

    public TParserStandIn(EDbVendor dbvendor) {
        super(dbvendor);
    }

    /**
     * Parses the statement in sourcetokenlist; returns 0 with rootNode set, or 1 after reporting a
     * syntax error to the statement (rootNode then keeps the statement's tokens only).
     */
    public int yyparse() {
        toks = new ArrayList<TSourceToken>();
        pos = 0;
        for (int i = 0; i < sourcetokenlist.size(); i++) {
            TSourceToken t = sourcetokenlist.get(i);
            if (t.issolidtoken() && t.tokenstatus != ETokenStatus.tsdeleted
                    && t.tokenstatus != ETokenStatus.tsignorebyyacc) {
                toks.add(t);
            }
        }
        if (toks.isEmpty()) {
            rootNode = rest();
            return 0;
        }
        try {
            TParseTreeNode root = statement();
            accept(";");
            if (cur() != null) throw error(cur(), "end of statement expected");
            rootNode = root;
            return 0;
        } catch (SyntaxError e) {
            TSourceToken t = (e.token != null) ? e.token : toks.get(toks.size() - 1);
            sql.parseerrormessagehandle(new TSyntaxError(t, "syntax error: " + e.getMessage(), EErrorType.sperror,
                    10102, sql));
            pos = 0;
            rootNode = rest();
            return 1;
        }
    }

    private TParseTreeNode statement() {
        TParseTreeNode cube = cubeStatement();
        if (cube != null) return cube;
        TParseTreeNode own = verticaTeradataStatement();
        if (own != null) return own;
        if (sql instanceof TSelectSqlStatement) return select();
        if (sql instanceof TMergeSqlStatement) return merge();
        if (sql instanceof TCreateTableSqlStatement) return createTable();
        if (sql instanceof TCreateViewSqlStatement) return createView();
        if (sql instanceof TDropTableSqlStatement) return nameList("drop", "table");
        if (sql instanceof TDropViewSqlStatement) return nameList("drop", "view");
        if (sql instanceof TTruncateStatement) return nameList("truncate", "table");
        if (sql instanceof TAlterTableStatement) return nameList("alter", "table");
        own = oracleMysqlStatement();
        if (own != null) return own;
        own = sqlServerStatement();
        if (own != null) return own;
        own = db2HiveStatement();
        if (own != null) return own;
        TParseTreeNode procedural = proceduralStatement();
        if (procedural != null) return procedural;
        if (sql instanceof TInsertSqlStatement || sql instanceof TUpdateSqlStatement
                || sql instanceof TDeleteSqlStatement) {
            TCTEList ctes = cteList();
            if (sql instanceof TInsertSqlStatement) {
                TInsertSqlNode insert = insert();
                insert.cteList = ctes;
                return insert;
            }
            if (sql instanceof TUpdateSqlStatement) {
                TUpdateSqlNode update = update();
                update.cteList = ctes;
                return update;
            }
            TDeleteSqlNode delete = delete();
            delete.cteList = ctes;
            return delete;
        }
        return rest();
    }

    // ---- tokens ----

    private TSourceToken peek(int n) {
        int i = pos + n;
        return (i < toks.size()) ? toks.get(i) : null;
    }

    private TSourceToken cur() {
        return peek(0);
    }

    private TSourceToken last() {
        return toks.get(pos - 1);
    }

    private boolean is(int n, String text) {
        TSourceToken t = peek(n);
        return t != null && t.toString().equalsIgnoreCase(text);
    }

    private boolean is(String text) {
        return is(0, text);
    }

    private boolean isAny(String... words) {
        for (String w : words) {
            if (is(w)) return true;
        }
        return false;
    }

    private boolean isAny(int n, String... words) {
        for (String w : words) {
            if (is(n, w)) return true;
        }
        return false;
    }

    private TSourceToken next() {
        TSourceToken t = cur();
        if (t == null) throw error(null, "unexpected end of statement");
        pos++;
        return t;
    }

    private TSourceToken accept(String text) {
        return is(text) ? next() : null;
    }

    private TSourceToken expect(String text) {
        if (!is(text)) throw error(cur(), "'" + text + "' expected");
        return next();
    }

    private void acceptAny(String... words) {
        for (String w : words) {
            if (accept(w) != null) return;
        }
    }

    /** IF NOT EXISTS, read when it stands here; true then. */
    private boolean acceptIfNotExists() {
        if (!(is("if") && is(1, "not") && is(2, "exists"))) return false;
        pos += 3;
        return true;
    }

    private SyntaxError error(TSourceToken token, String message) {
        return new SyntaxError(token, message);
    }

    /**
     * Reads an operator that the scanner may have given as one token or as adjacent pieces
     * ("<" then "="); returns its first token, or null when none of the operators is next.
     */
    private TSourceToken acceptOp(String... ops) {
        for (String op : ops) {
            String text = "";
            for (int k = 0; peek(k) != null; k++) {
                if (k > 0 && peek(k).posinlist != peek(k - 1).posinlist + 1) break;
                text += peek(k).toString();
                if (text.equals(op)) {
                    TSourceToken first = cur();
                    pos += k + 1;
                    return first;
                }
                if (!op.startsWith(text)) break;
            }
        }
        return null;
    }

    /** Passes over a parenthesized group, nested groups included. */
    private void skipParens() {
        expect("(");
        for (int depth = 1; depth > 0; ) {
            TSourceToken t = next();
            if (t.toString().equals("(")) depth++;
            if (t.toString().equals(")")) depth--;
        }
    }

    /** Passes over tokens, parenthesized groups whole, up to one of the words or the end. */
    private void skipTo(String... words) {
        while (cur() != null) {
            for (String w : words) {
                if (is(w)) return;
            }
            if (is("(")) skipParens();
            else pos++;
        }
    }

    private static boolean isString(String s) {
        return s.startsWith("'")
                || (s.length() > 1 && s.charAt(1) == '\'' && "NnEeXxBbUuQqRr".indexOf(s.charAt(0)) >= 0)
                || s.regionMatches(true, 0, "nq'", 0, 3)
                || (s.length() > 1 && s.startsWith("$") && s.endsWith("$"));
    }

    private static boolean isNumber(String s) {
        return Character.isDigit(s.charAt(0)) || (s.length() > 1 && s.charAt(0) == '.' && Character.isDigit(s.charAt(1)));
    }

    /** A word, a quoted name or a variable: anything that can be a name after a dot. */
    private static boolean isWord(TSourceToken t) {
        if (t == null) return false;
        String s = t.toString();
        char c = s.charAt(0);
        return c == '"' || c == '[' || c == '`' || Character.isLetter(c) || c == '_' || c == '#' || c == '@'
                || (c == '$' && !isString(s));
    }

    private static boolean isName(TSourceToken t) {
        return isWord(t) && !RESERVED.contains(t.toString().toLowerCase());
    }

    /** A bind variable or host variable: :x, ?, @x (the scanner may give ':' and the name apart). */
    private boolean isVariable() {
        String s = cur().toString();
        return (s.length() > 1 && (s.charAt(0) == ':' || s.charAt(0) == '@') && s.charAt(1) != ':')
                || s.equals("?") || (s.equals(":") && isWord(peek(1))) || cur().tokencode == TBaseType.variable;
    }

    // ---- node building ----

    @SuppressWarnings("unchecked")
    private <T extends TParseTreeNode> T node(ENodeType type, TSourceToken start, Object... args) {
        T n = (T) nf.createNode(type.getId(), args);
        n.setStartToken(start);
        n.setEndToken(last());
        return n;
    }

    /**
     * The remaining tokens of the statement, kept under a TDummy; in a body its first token is its
     * own even when it starts a line.
     */
    private TParseTreeNode rest() {
        TSourceToken start = cur();
        if (depth > 0 && start != null) next();
        skipRest();
        return (start == null) ? nf.createNode(ENodeType.T_Dummy.getId()) : node(ENodeType.T_Dummy, start);
    }

    /** A dotted name; with a type other than column its last part is the object. */
    private TObjectName objectName(EDbObjectType type) {
        boolean soqlObject = (dbvendor == EDbVendor.dbvsoql) && (type == EDbObjectType.table) && is("case");
        boolean function = (type == EDbObjectType.column) && isAny("left", "right") && is(1, "("); // LEFT(s, 3)
        if (!isName(cur()) && !soqlObject && !function) throw error(cur(), "name expected");
        ArrayList<Object> parts = new ArrayList<Object>();
        parts.add(namePartOrVariable());
        while (is(".") && parts.size() < 4) {
            next();
            if (is(".")) continue; // db..table
            if (is("*")) {
                parts.add(next());
                break;
            }
            if (!isWord(cur())) throw error(cur(), "name expected");
            parts.add(namePartOrVariable());
        }
        if ((dbvendor == EDbVendor.dbvoracle) && (type == EDbObjectType.table) && is("@") && isWord(peek(1))) {
            pos += 2; // an Oracle database link, name@link[.domain]
            while (is(".") && isWord(peek(1))) pos += 2;
        }
        parts.add(type);
        TObjectName name = (TObjectName) nf.createNode(ENodeType.T_ObjectName.getId(), parts.toArray());
        name.setEndToken(last()); // to the '}' of a last part ${...}
        return name;
    }

    /** A name part; a Hive substitution ${...} is a whole part, its '$' the part's token. */
    private TSourceToken namePartOrVariable() {
        if (!(is("$") && is(1, "{"))) return namePart();
        TSourceToken dollar = cur();
        hiveVariable();
        return dollar;
    }

    /**
     * A keyword used as a name becomes an identifier, as the generated parsers retype a keyword
     * they shift as a name.
     */
    private TSourceToken namePart() {
        TSourceToken t = next();
        if (t.tokentype == ETokenType.ttkeyword) {
            t.tokentype = ETokenType.ttidentifier;
            t.tokencode = TBaseType.ident;
        }
        return t;
    }

    private TObjectNameList columnNameList() {
        expect("(");
        TObjectNameList names = (TObjectNameList) nf.createNode(ENodeType.T_ObjectNameList.getId());
        do {
            names.addObjectName(objectName(EDbObjectType.column));
            if (isName(cur())) typeName(); // a column definition list, as in AS r(a int)
        } while (accept(",") != null);
        expect(")");
        return names;
    }

    private TAliasClause alias() {
        return alias(true);
    }

    /** An alias; a column list after it only where columnList allows one (not on a DML target). */
    private TAliasClause alias(boolean columnList) {
        TSourceToken start = cur();
        if (startsTsqlLine(start)) return null;
        if (dbvendor == EDbVendor.dbvvertica && is("timeseries")) return null;
        if (dbvendor == EDbVendor.dbvhana && is("as") && is(1, "of")) return null;
        if (is("insert") && isAny(1, "into", "overwrite")) return null; // the next insert of a Hive multi-insert
        if (sqlServer() && isAny("output", "exec", "execute")) return null; // DELETE FROM t OUTPUT, INSERT INTO t EXEC
        if (isAny("force", "use", "ignore") && is(1, "index")) return null; // MySQL index hints
        if (is("bulk") && is(1, "collect")) return null; // SELECT c BULK COLLECT INTO ...
        if (depth > 0 && is("do") && (dbvendor == EDbVendor.dbvdb2 || dbvendor == EDbVendor.dbvteradata)) return null; // FOR r AS query DO
        if (depth > 0 && is("loop")) return null; // FOR r IN query LOOP
        if (accept("as") == null && (!isName(cur()) || startsQueryClause())) return null;
        if (!isName(cur()) && !isString(cur().toString())) throw error(cur(), "alias expected");
        TObjectName name = (TObjectName) nf.createNode(ENodeType.T_ObjectName.getId(), next());
        TObjectNameList columns = (columnList && is("(") && isName(peek(1)) && !tsqlHintList()) ? columnNameList() : null;
        return node(ENodeType.T_AliasClause, start, name, columns);
    }

    // ---- queries ----

    private TCTEList cteList() {
        if (accept("with") == null) return null;
        accept("recursive");
        TCTEList ctes = (TCTEList) nf.createNode(ENodeType.T_CTEList.getId());
        do {
            TSourceToken start = cur();
            TObjectName name = objectName(EDbObjectType.table);
            TObjectNameList columns = is("(") ? columnNameList() : null;
            expect("as");
            if (accept("not") != null) expect("materialized");
            accept("materialized");
            expect("(");
            TParseTreeNode body;
            if (is("insert")) body = insert();
            else if (is("update")) body = update();
            else if (is("delete")) body = delete();
            else body = select();
            expect(")");
            TCTE cte = node(ENodeType.T_CTE, start, name, body, columns);
            ctes.addElement(cte);
        } while (accept(",") != null);
        return ctes;
    }

    /** [WITH ...] query [ORDER BY ...] [LIMIT | OFFSET | FETCH | FOR UPDATE ...]. */
    private TSelectSqlNode select() {
        TSourceToken start = cur();
        TCTEList ctes = cteList();
        TSelectSqlNode query = queryExpression();
        query.cteList = ctes;
        TOrderBy orderBy = orderBy();
        if (orderBy != null) query.setOrderbyClause(orderBy);
        if (orderBy != null) query.setParenthesisCountBeforeOrder(query.getParenthesisCount());
        while (true) {
            if (queryEndClause(query)) {
                continue;
            } else if (is("limit")) {
                TSourceToken limitStart = next();
                expr();
                if (accept(",") != null || accept("offset") != null) expr();
                query.setLimitClause(node(ENodeType.T_LimitClause, limitStart));
            } else if (is("offset")) {
                TSourceToken offsetStart = next();
                expr();
                if (accept("rows") == null) accept("row");
                query.setOffsetClause(node(ENodeType.T_OffsetClause, offsetStart));
            } else if (!startsTsqlLine(cur()) && is("fetch")) {
                TSourceToken fetchStart = next();
                skipTo("only", "ties");
                next();
                query.setFetchFirstClause(node(ENodeType.T_FetchFirstClause, fetchStart));
            } else if (is("for") && !is(1, "each")) {
                TSourceToken forStart = cur();
                boolean update = is(1, "update"), xml = is(1, "xml");
                skipTo(")", ";");
                if (update) query.setForupdateClause(node(ENodeType.T_ForUpdate, forStart));
                if (xml) query.setForXMLClause(node(ENodeType.T_ForXMLClause, forStart));
            } else if (is("option")) {
                TSourceToken optionStart = next();
                skipParens();
                query.setOptionClause(node(ENodeType.T_OptionClause, optionStart));
            } else if (is("with") && isAny(1, "ur", "cs", "rs", "rr")) {
                TSourceToken isolationStart = next();
                next();
                query.setIsolationClause(node(ENodeType.T_IsolationClause, isolationStart));
            } else {
                break;
            }
        }
        query.setStartToken(start);
        query.setEndToken(last());
        return query;
    }

    private TSelectSqlNode queryExpression() {
        TSelectSqlNode left = queryTerm();
        while (true) {
            int op;
            if (accept("union") != null) {
                op = (accept("all") != null) ? TSelectSqlStatement.setOperator_unionall
                        : (accept("distinct") != null) ? TSelectSqlStatement.SET_OPERATOR_UNIONDISTINCT
                        : TSelectSqlStatement.setOperator_union;
            } else if (accept("intersect") != null) {
                op = (accept("all") != null) ? TSelectSqlStatement.setOperator_intersectall
                        : (accept("distinct") != null) ? TSelectSqlStatement.SET_OPERATOR_INTERSECTDISTINCT
                        : TSelectSqlStatement.setOperator_intersect;
            } else if (accept("minus") != null) {
                op = (accept("all") != null) ? TSelectSqlStatement.setOperator_minusall
                        : (accept("distinct") != null) ? TSelectSqlStatement.SET_OPERATOR_MINUSDISTINCT
                        : TSelectSqlStatement.setOperator_minus;
            } else if (accept("except") != null) {
                op = (accept("all") != null) ? TSelectSqlStatement.setOperator_exceptall
                        : (accept("distinct") != null) ? TSelectSqlStatement.SET_OPERATOR_EXCEPTDISTINCT
                        : TSelectSqlStatement.setOperator_except;
            } else {
                return left;
            }
            TSelectSqlNode right = queryTerm();
            TSelectSqlNode combined = node(ENodeType.T_SelectSqlNode, left.getStartToken());
            combined.setSetOperator(op);
            combined.setLeftNode(left);
            combined.setRightNode(right);
            left = combined;
        }
    }

    private TSelectSqlNode queryTerm() {
        if (is("(")) {
            TSourceToken start = next();
            TSelectSqlNode query = select();
            expect(")");
            query.setParenthesisCount(query.getParenthesisCount() + 1);
            query.setStartToken(start);
            query.setEndToken(last());
            return query;
        }
        if (is("values")) return valuesQuery();
        if (is("table") && isName(peek(1))) return relationQuery();
        if ((dbvendor == EDbVendor.dbvhive || dbvendor == EDbVendor.dbvsparksql) && is("from")) return hiveFromQuery();
        TSourceToken selectToken = (isSel(0) || (sql instanceof TPerformanceStmt && is("perform"))) ? next()
                : expect("select");
        TSelectSqlNode query = (TSelectSqlNode) nf.createNode(ENodeType.T_SelectSqlNode.getId());
        query.setSelectToken(selectToken);
        selectPrefix(query, selectToken);
        if (is("distinct") || is("unique")) {
            TSourceToken start = next();
            if (accept("on") != null) skipParens();
            query.setSelectDistinct(node(ENodeType.T_SelectDistinct, start));
        } else {
            accept("all");
        }
        if (dbvendor == EDbVendor.dbvcouchbase && is("raw") && !isAny(1, "from", ",")) next(); // N1QL SELECT RAW e
        query.setSelectModifiers(selectModifiers());
        if (is("top") || (dbvendor == EDbVendor.dbvinformix && is("first") && peek(1) != null
                && isNumber(peek(1).toString()))) {
            TSourceToken start = next(); // TOP n, Informix FIRST n
            if (is("(")) skipParens();
            else next();
            accept("percent");
            if (is("with") && is(1, "ties")) pos += 2;
            query.setTopClause(node(ENodeType.T_TopClause, start));
        }
        TResultColumnList columns = (TResultColumnList) nf.createNode(ENodeType.T_ResultColumnList.getId());
        if (dbvendor == EDbVendor.dbvhive && is("transform") && is(1, "(")) query.setTransformClause(hiveTransform());
        else do {
            columns.addElement(resultColumn());
        } while (accept(",") != null);
        query.setResultColumnList(columns);
        if (is("bulk") && is(1, "collect")) pos += 2;
        if (is("into")) {
            TSourceToken start = next();
            if (is("strict") && isName(peek(1))) next(); // PL/pgSQL INTO STRICT target
            TObjectNameList targets = (TObjectNameList) nf.createNode(ENodeType.T_ObjectNameList.getId());
            do {
                targets.addObjectName(isVariable() ? variable() : objectName(EDbObjectType.unknown));
            } while (accept(",") != null);
            query.setIntoClause(node(ENodeType.T_IntoClause, start, targets));
        }
        if (accept("from") != null) query.setFromTableList(fromList());
        query.setWhereCondition(where());
        query.setTimeSeries(timeSeries());
        query.setHierarchicalClause(hierarchical());
        if ((is("group") && is(1, "by")) || is("having")) {
            TSourceToken start = cur();
            TGroupByItemList items = null;
            TSourceToken group = accept("group"), by = null;
            if (group != null) {
                by = next();
                items = (TGroupByItemList) nf.createNode(ENodeType.T_GruopByItemList.getId());
                do {
                    TSourceToken itemStart = cur();
                    items.addElement(node(ENodeType.T_GruopByItem, itemStart, expr()));
                } while (accept(",") != null);
            }
            TSourceToken havingToken = accept("having");
            TExpression having = (havingToken != null) ? expr() : null;
            TGroupBy groupBy = node(ENodeType.T_GruopBy, start, items, having, group, by, havingToken);
            query.setGroupByClause(groupBy);
        }
        queryTermClauses(query);
        query.setStartToken(selectToken);
        query.setEndToken(last());
        return query;
    }

    private TResultColumn resultColumn() {
        TSourceToken start = cur();
        if ((dbvendor == EDbVendor.dbvmssql || dbvendor == EDbVendor.dbvsybase) && isName(cur()) && is(1, "=")) {
            // alias = expression
            TObjectName name = (TObjectName) nf.createNode(ENodeType.T_ObjectName.getId(), next());
            TAliasClause alias = node(ENodeType.T_AliasClause, start, name);
            next();
            return node(ENodeType.T_ResultColumn, start, expr(), alias);
        }
        TExpression value;
        if (is("*")) {
            value = nf.createSimpleExpression((TObjectName) nf.createNode(ENodeType.T_ObjectName.getId(), next()));
        } else {
            value = expr();
        }
        if (dbvendor == EDbVendor.dbvbigquery && last().toString().equals("*") && isAny("except", "replace")
                && is(1, "(")) { // BigQuery * EXCEPT (columns) | * REPLACE (value AS column, ...)
            next();
            skipParens();
        }
        if (dbvendor == EDbVendor.dbvhive && is("as") && is(1, "(")) return aliasedResultColumn(start, value);
        TAliasClause alias = alias();
        return node(ENodeType.T_ResultColumn, start, value, alias);
    }

    private TWhereClause where() {
        TSourceToken start = accept("where");
        if (start != null && is("current") && is(1, "of")) { // a positioned UPDATE or DELETE
            pos += 2;
            cursorName();
            return node(ENodeType.T_WhereClause, start, (Object) null);
        }
        return (start == null) ? null : (TWhereClause) node(ENodeType.T_WhereClause, start, expr());
    }

    private TFromTableList fromList() {
        TFromTableList list = (TFromTableList) nf.createNode(ENodeType.T_FromTableList.getId());
        do {
            if (dbvendor == EDbVendor.dbvinformix) accept("outer"); // Informix OUTER t: a table outer joined
            list.addElement(tableReference());
        } while (accept(",") != null);
        return list;
    }

    /** A table followed by any joins. */
    private TFromTable tableReference() {
        TFromTable left = tablePrimary(false);
        while (true) {
            EJoinType joinType = joinType();
            if (joinType == null) return left;
            TFromTable right = tablePrimary(false);
            Object condition = null;
            if (accept("on") != null) {
                condition = expr();
            } else if (accept("using") != null) {
                condition = columnNameList();
            }
            TJoinExpr join = node(ENodeType.T_JoinExpr, left.getStartToken(), joinType, left, right, condition);
            left = node(ENodeType.T_FromTable, left.getStartToken(), join);
        }
    }

    private EJoinType joinType() {
        boolean natural = accept("natural") != null;
        EJoinType type;
        if (accept("join") != null) return natural ? EJoinType.natural : EJoinType.join;
        if (dbvendor == EDbVendor.dbvcouchbase && is("unnest")) return EJoinType.cross; // t UNNEST t.items i
        if (accept("inner") != null) {
            type = EJoinType.inner;
        } else if (accept("left") != null) {
            acceptAny("semi", "anti"); // Hive, Spark and Impala LEFT SEMI | ANTI JOIN
            type = (accept("outer") != null) ? EJoinType.leftouter : EJoinType.left;
        } else if (accept("right") != null) {
            type = (accept("outer") != null) ? EJoinType.rightouter : EJoinType.right;
        } else if (accept("full") != null) {
            type = (accept("outer") != null) ? EJoinType.fullouter : EJoinType.full;
        } else if (is("cross") && is(1, "apply")) {
            pos += 2;
            return EJoinType.crossapply;
        } else if (is("outer") && is(1, "apply")) {
            pos += 2;
            return EJoinType.outerapply;
        } else if (accept("cross") != null) {
            type = EJoinType.cross;
        } else {
            if (natural) throw error(cur(), "JOIN expected");
            return null;
        }
        expect("join");
        return type;
    }

    /**
     * A table, subquery, table function or parenthesized join, with its alias; a DML target is
     * only a name with an alias.
     */
    private TFromTable tablePrimary(boolean dmlTarget) {
        TSourceToken start = cur();
        if (!dmlTarget && isAny("final", "new", "old") && is(1, "table") && is(2, "(")) return dataChangeTable();
        Object source;
        if (!dmlTarget && is("unnest") && (is(1, "(") || dbvendor == EDbVendor.dbvcouchbase)) return unnest();
        if (!dmlTarget && is("lateral") && !is(1, "view")) next(); // PostgreSQL LATERAL (query) or LATERAL fn(...)
        if (!dmlTarget && dbvendor == EDbVendor.dbvsnowflake && is("@")) return stage();
        if (!dmlTarget && sqlServer() && is("(") && is(1, "merge")) return outputMerge();
        if (!dmlTarget && is("(")) {
            int k = 1;
            while (is(k, "(")) k++;
            if (is(k, "select") || is(k, "with") || is(k, "values") || isSel(k)) {
                next();
                source = select();
                expect(")");
            } else {
                next();
                TFromTable inner = tableReference();
                expect(")");
                if (inner.getJoinExpr() != null) {
                    nestJoin(inner, start);
                    inner.getJoinExpr().setAliasClause(alias());
                }
                return inner;
            }
        } else {
            TObjectName name = objectName(EDbObjectType.table);
            source = name;
            if (dmlTarget && is("partition") && is(1, "(")) { // Hive INSERT ... TABLE t PARTITION (dt='x')
                next();
                skipParens();
            }
            if (!dmlTarget && is("(") && is(1, "on")) return partitionedTableFunction(start, name);
            if (!dmlTarget && is("(") && !tsqlHintList()) {
                name.setDbObjectType(EDbObjectType.function);
                source = functionCall(name).getFunctionCall();
                if (is("with") && is(1, "(")) { // OPENJSON(...) WITH (its own columns)
                    next();
                    skipParens();
                }
            }
        }
        TPartitionExtensionClause partition = null;
        if (!dmlTarget && isAny("partition", "subpartition") && isAny(1, "(", "for")) { // PARTITION (p1)
            TSourceToken partitionStart = next();
            accept("for");
            skipParens();
            partition = node(ENodeType.T_PartitionExtensionClause, partitionStart);
        }
        TTimeTravel travel = tableTimeTravel();
        TTableSample sample = null;
        if (!dmlTarget && isAny("tablesample", "sample") && (is(1, "(") || is(2, "("))) { // SAMPLE [BERNOULLI] (10)
            TSourceToken sampleStart = next();
            if (!is("(")) next();
            skipParens();
            sample = node(ENodeType.T_TableSample, sampleStart);
        }
        TPTNodeList<TTableHint> hints = tableHints();
        TAliasClause alias = alias(!dmlTarget);
        if (hints == null) hints = tableHints();
        while (isAny("force", "use", "ignore") && is(1, "index")) { // MySQL FORCE | USE | IGNORE INDEX (idx)
            pos += 2;
            skipParens();
        }
        TFromTable table = node(ENodeType.T_FromTable, start, source, alias);
        table.setPartitionExtensionClause(partition);
        table.setTimeTravelClause(travel);
        table.setTableSample(sample);
        table.setTableHintList(hints);
        while (!dmlTarget && (is("pivot") || is("unpivot"))) table = pivotedTable(table);
        table.setLateralViewList(lateralViews());
        return table;
    }

    // ---- expressions ----

    private TExpression expr() {
        TExpression left = and();
        while (is("or")) {
            TSourceToken op = next();
            left = compound(EExpressionType.logical_or_t, op, left, and());
        }
        return left;
    }

    private TExpression and() {
        TExpression left = not();
        while (is("and")) {
            TSourceToken op = next();
            left = compound(EExpressionType.logical_and_t, op, left, not());
        }
        return left;
    }

    private TExpression not() {
        if (!is("not")) return predicate();
        TSourceToken op = next();
        TExpression e = compound(EExpressionType.logical_not_t, op, not(), null);
        e.setStartToken(op);
        return e;
    }

    /** A compound expression spanning from its left operand to the last token read. */
    private TExpression compound(EExpressionType type, TSourceToken op, TExpression left, TExpression right) {
        return node(ENodeType.T_Expression, left.getStartToken(), type, op, left, right);
    }

    private TExpression predicate() {
        if (is("exists")) {
            TSourceToken start = next();
            expect("(");
            TSelectSqlNode query = select();
            expect(")");
            return node(ENodeType.T_Expression, start, EExpressionType.exists_t, query);
        }
        TExpression left = concatenation();
        TSourceToken notToken = null;
        if (is("not") && isAny(1, "in", "like", "ilike", "between", "regexp", "rlike")) notToken = next();
        TExpression e;
        TSourceToken op;
        if ((op = accept("in")) != null) {
            TExpression list = primary();
            e = compound(EExpressionType.in_t, op, left, list);
        } else if ((op = accept("between")) != null) {
            TExpressionList bounds = (TExpressionList) nf.createNode(ENodeType.T_ExpressionList.getId());
            bounds.addExpression(concatenation());
            expect("and");
            bounds.addExpression(concatenation());
            e = compound(EExpressionType.between_t, op, left, null);
            e.setExprList(bounds);
        } else if ((op = accept("like")) != null || (op = accept("ilike")) != null
                || (op = accept("regexp")) != null || (op = accept("rlike")) != null) { // MySQL, Hive: a RLIKE 'x|y'
            e = compound(EExpressionType.pattern_matching_t, op, left, concatenation());
            if (accept("escape") != null) concatenation();
            e.setEndToken(last());
        } else if ((op = accept("is")) != null) {
            EExpressionType type = (accept("not") != null) ? EExpressionType.is_not_null_t : EExpressionType.null_t;
            if (accept("distinct") != null) { // IS [NOT] DISTINCT FROM
                expect("from");
                e = compound(EExpressionType.simple_comparison_t, op, left, concatenation());
            } else {
                expect("null");
                e = compound(type, op, left, null);
            }
        } else if ((op = acceptOp("@>", "<@", "&&", "?|", "?&", "?", "!~*", "!~", "~*", "~")) != null) {
            e = compound(EExpressionType.simple_comparison_t, op, left, concatenation()); // PostgreSQL operators
        } else if ((op = acceptOp("<=", ">=", "<>", "!=", "^=", "=", "<", ">")) != null) {
            if (is("any") || is("some") || is("all")) {
                TSourceToken quantifier = next();
                e = compound(EExpressionType.group_comparison_t, op, left, primary());
                e.setQuantifier(quantifier);
            } else {
                e = compound(EExpressionType.simple_comparison_t, op, left, concatenation());
            }
            e.setComparisonOperator(op);
        } else {
            e = left;
        }
        if (notToken != null) e = compound(EExpressionType.logical_not_t, notToken, e, null);
        return e;
    }

    private TExpression concatenation() {
        TExpression left = additive();
        TSourceToken op;
        while ((op = acceptOp("||")) != null) {
            left = compound(EExpressionType.concatenate_t, op, left, additive());
        }
        return left;
    }

    private TExpression additive() {
        TExpression left = duration(multiplicative(), false);
        TSourceToken op;
        while ((op = acceptOp("+", "-")) != null) {
            EExpressionType type = op.toString().equals("+") ? EExpressionType.arithmetic_plus_t
                    : EExpressionType.arithmetic_minus_t;
            left = compound(type, op, left, duration(multiplicative(), true));
        }
        return left;
    }

    /** In DB2, the unit after an operand of + or - that makes it a labeled duration, as 1 DAY. */
    private TExpression duration(TExpression e, boolean operand) {
        if (dbvendor == EDbVendor.dbvdb2 && isIn(0, DB2_DURATIONS) && (operand || isAny(1, "+", "-"))) {
            next();
            e.setEndToken(last());
        }
        return e;
    }

    private TExpression multiplicative() {
        TExpression left = unary();
        TSourceToken op;
        while ((op = acceptOp("*", "/", "%")) != null) {
            EExpressionType type = op.toString().equals("*") ? EExpressionType.arithmetic_times_t
                    : EExpressionType.arithmetic_divide_t;
            left = compound(type, op, left, unary());
        }
        return left;
    }

    private TExpression unary() {
        if (is("prior") && isName(peek(1))) next(); // a parent row's column in CONNECT BY
        TSourceToken op = acceptOp("-", "+");
        if (op != null) {
            EExpressionType type = op.toString().equals("-") ? EExpressionType.unary_minus_t
                    : EExpressionType.unary_plus_t;
            return node(ENodeType.T_Expression, op, type, op, unary(), null);
        }
        TExpression e = primary();
        outputFormatPhrases(e);
        while (acceptOp("::") != null) {
            typeName();
            e.setEndToken(last());
        }
        while ((op = acceptOp("->>", "->", "#>>", "#>")) != null) { // JSON members: p ->> 'k', p #> '{a,b}'
            e = compound(EExpressionType.simple_comparison_t, op, e, unary());
        }
        while (is("at") && is(1, "time") && is(2, "zone")) { // a time in a zone: created_at AT TIME ZONE 'UTC'
            op = next();
            pos += 2;
            e = compound(EExpressionType.simple_comparison_t, op, e, unary());
        }
        return e;
    }

    private TExpression constant(ELiteralType type, TSourceToken start) {
        TExpression e = nf.createSimpleExpression((TConstant) nf.createNode(ENodeType.T_Constant.getId(), type, next()));
        e.setStartToken(start);
        e.setEndToken(last());
        return e;
    }

    private TObjectName variable() {
        TSourceToken first = next();
        if (first.toString().equals(":")) {
            TObjectName name = (TObjectName) nf.createNode(ENodeType.T_ObjectName.getId(), next(), EDbObjectType.variable);
            name.setStartToken(first);
            name.setObjectType(10);
            return name;
        }
        TObjectName name = (TObjectName) nf.createNode(ENodeType.T_ObjectName.getId(), first, EDbObjectType.variable);
        name.setObjectType(10);
        return name;
    }

    private TExpression primary() {
        TSourceToken t = cur();
        if (t == null) throw error(null, "unexpected end of statement");
        String s = t.toString();
        String word = s.toLowerCase();
        if (s.equals("(")) {
            next();
            if (is("select") || is("with") || isSel(0)) {
                TSelectSqlNode query = select();
                expect(")");
                return node(ENodeType.T_Expression, t, EExpressionType.subquery_t, query);
            }
            TExpression first = expr();
            if (is(",")) {
                TExpressionList list = (TExpressionList) nf.createNode(ENodeType.T_ExpressionList.getId());
                list.addExpression(first);
                while (accept(",") != null) list.addExpression(expr());
                expect(")");
                return node(ENodeType.T_Expression, t, EExpressionType.list_t, list);
            }
            expect(")");
            return node(ENodeType.T_Expression, t, EExpressionType.parenthesis_t, first);
        }
        if (isNumber(s)) return constant(ELiteralType.etNumber, t);
        if (isString(s) || (s.startsWith("\"") && t.tokencode == TBaseType.sconst)) { // "..." where it is a string
            return constant(ELiteralType.etString, t);
        }
        if (dbvendor == EDbVendor.dbvaccess && s.startsWith("#") && t.tokencode == TBaseType.sconst) {
            return constant(ELiteralType.etTimestamp, t); // #2023-01-01#
        }
        if (dbvendor == EDbVendor.dbvsoql && isWord(t) && peek(1) != null && peek(1).toString().matches(":\\d+")) {
            next(); // a date literal with a number, LAST_N_DAYS:30
            return constant(ELiteralType.etTimestamp, t);
        }
        if (word.equals("null")) return constant(ELiteralType.null_et, t);
        if (word.equals("default")) return constant(ELiteralType.etDefault, t);
        if ((VALUE_WORDS.contains(word) || (dbvendor == EDbVendor.dbvsoql && word.matches(SOQL_DATES))
                || (dbvendor == EDbVendor.dbvoracle && word.matches("user|inserting|updating|deleting")))
                && !is(1, "(") && !is(1, ".")) {
            return constant(ELiteralType.unknownType, t);
        }
        if (dbvendor == EDbVendor.dbvdb2 && word.equals("current") && isIn(1, DB2_REGISTERS)) {
            next();
            return constant(ELiteralType.unknownType, t);
        }
        if (word.equals("next") && is(1, "value") && is(2, "for")) { // a sequence's next value, no column
            pos += 3;
            objectName(EDbObjectType.unknown);
            return node(ENodeType.T_Expression, t, EExpressionType.simple_source_token_t, t);
        }
        if (word.equals("true") || word.equals("false")) {
            return constant(word.equals("true") ? ELiteralType.etTrue : ELiteralType.etFalse, t);
        }
        if ((word.equals("date") || word.equals("timestamp") || word.equals("time") || word.equals("interval"))
                && peek(1) != null && isString(peek(1).toString())) {
            next();
            TExpression e = constant(word.equals("interval") ? ELiteralType.etInterval : ELiteralType.etTimestamp, t);
            if (word.equals("interval") && isName(cur())) next(); // the unit, as in INTERVAL '1' DAY
            e.setEndToken(last());
            return e;
        }
        if (word.equals("interval") && peek(1) != null && (isNumber(peek(1).toString()) || isWord(peek(1)))
                && isName(peek(2))) {
            next(); // INTERVAL n unit, as in MySQL NOW() - INTERVAL 7 DAY
            TExpression e = unary();
            next();
            e.setStartToken(t);
            e.setEndToken(last());
            return e;
        }
        if (word.equals("array") && is(1, "(") && isAny(2, "select", "with")) { // BigQuery ARRAY(SELECT ...)
            next();
            TExpression e = primary();
            e.setStartToken(t);
            return e;
        }
        if (s.equals("[") || (word.equals("array") && is(1, "["))) { // an array: ARRAY[1, 2], BigQuery [1, 2]
            if (!s.equals("[")) next();
            next();
            TExpressionList list = (TExpressionList) nf.createNode(ENodeType.T_ExpressionList.getId());
            if (!is("]")) {
                do {
                    list.addExpression(expr());
                } while (accept(",") != null);
            }
            expect("]");
            return node(ENodeType.T_Expression, t, EExpressionType.list_t, list);
        }
        if (isVariable() && is(1, ".") && isWord(peek(2))) { // :NEW.column and :OLD.column in an Oracle trigger
            TSourceToken record = next();
            next();
            return nf.createSimpleExpression((TObjectName) nf.createNode(ENodeType.T_ObjectName.getId(), record,
                    namePart(), EDbObjectType.column));
        }
        if (s.equals("$") && is(1, "{")) return hiveVariable();
        if (isVariable()) return nf.createSimpleExpression(variable());
        if (word.equals("case")) return caseExpression();
        if (isName(t) || (isWord(t) && is(1, "("))) {
            TObjectName name = objectName(EDbObjectType.column);
            if (dbvendor == EDbVendor.dbvoracle && last() != t && last().toString().matches("(?i)nextval|currval")) {
                return node(ENodeType.T_Expression, t, EExpressionType.simple_source_token_t, t); // seq.NEXTVAL, no column
            }
            TExpression e = null;
            if (is("(+)") || (is("(") && is(1, "+") && is(2, ")"))) {
                pos += is("(+)") ? 1 : 3; // Oracle outer join marker
            } else if (is("(") && !outputFormatPhraseNext()) {
                name.setDbObjectType(EDbObjectType.function);
                e = functionCall(name);
            }
            if (lambdaParameters.contains(name.toString().toLowerCase())) name.setObjectType(10);
            boolean path = isPathStep();
            if (path) pos += is(":") ? 2 : 1; // a path into a semi-structured value: a:b.c, a:b[0]:c
            while (is("[") || (path && ((is(".") && isWord(peek(1))) || isPathStep()))) { // and subscripts: m['k']
                if (accept("[") == null) {
                    pos += (is(".") || is(":")) ? 2 : 1;
                } else {
                    accept("offset"); // BigQuery a[OFFSET(0)]
                    expr();
                    expect("]");
                }
            }
            if (e == null) e = nf.createSimpleExpression(name);
            e.setEndToken(last());
            return e;
        }
        throw error(t, "unexpected token");
    }

    /** In Snowflake, a step :name of a path into a semi-structured value (':' and the name may be apart). */
    private boolean isPathStep() {
        return dbvendor == EDbVendor.dbvsnowflake && cur() != null && cur().toString().startsWith(":") && isVariable();
    }

    /** name(args) [WITHIN GROUP (...)] [FILTER (...)] [OVER (...)]; count(*) has no argument. */
    private TExpression functionCall(TObjectName name) {
        expect("(");
        TExpressionList args = (TExpressionList) nf.createNode(ENodeType.T_ExpressionList.getId());
        TParseTreeNode withinGroup = null;
        String function = name.toString().toLowerCase();
        TTrimArgument trim = function.equals("trim") ? trimArgument() : null;
        if (trim == null && acceptOp("*") == null && !is(")")) {
            if (function.equals("extract")) {
                next();
                expect("from");
            }
            acceptAny("distinct", "all", "unique", "both", "leading", "trailing");
            do {
                if (isWord(cur()) && is(1, "=>")) pos += 2; // named notation: name => value
                if (is("bulk") && peek(1) != null && isString(peek(1).toString())) next(); // OPENROWSET(BULK 'f', ...)
                args.addExpression(argument());
                if (accept("passing") != null) args.addExpression(expr()); // XMLTABLE('/r' PASSING doc
                if (accept("columns") != null) skipTo(")"); // and JSON_TABLE's own COLUMNS (...)
                if (accept("as") != null) typeName();
                if (is("order") && is(1, "by")) {
                    withinGroup = orderBy(); // the aggregate's own ORDER BY, a TOrderBy where WITHIN GROUP goes
                    skipTo(")", "separator");
                }
                if (accept("separator") != null) next();
            } while (accept(",") != null || accept("from") != null || accept("for") != null);
        }
        expect(")");
        TWindowDef window = null;
        TExpression filter = null;
        while (true) {
            if (is("within") && is(1, "group")) {
                TSourceToken within = next();
                next();
                expect("(");
                TOrderBy order = orderBy();
                expect(")");
                withinGroup = node(ENodeType.T_WithinGroup, within, order);
            } else if (accept("filter") != null) {
                expect("(");
                accept("where");
                filter = expr();
                expect(")");
            } else if (accept("against") != null) { // MySQL MATCH (a) AGAINST ('x')
                skipParens();
            } else if (is("over")) {
                TSourceToken over = next();
                window = is("(") ? windowSpecification(null, over)
                        : (TWindowDef) node(ENodeType.T_WindowDef, over, objectName(EDbObjectType.unknown), null, null);
            } else {
                break;
            }
        }
        TParseTreeNode call = (trim != null)
                ? node(ENodeType.T_FunctionCall, name.getStartToken(), name, EFunctionType.trim_t, trim)
                : node(ENodeType.T_FunctionCall, name.getStartToken(), name, args, window, withinGroup, filter);
        return node(ENodeType.T_Expression, name.getStartToken(), EExpressionType.function_t, call);
    }

    /** An argument; in Spark also a lambda x -> body or (x, y) -> body, whose parameters are no columns. */
    private TExpression argument() {
        int start = pos;
        if (dbvendor == EDbVendor.dbvsparksql || dbvendor == EDbVendor.dbvdatabricks) {
            boolean parens = accept("(") != null;
            ArrayList<String> params = new ArrayList<String>();
            while (isName(cur())) {
                params.add(next().toString().toLowerCase());
                if (!parens || accept(",") == null) break;
            }
            if (!params.isEmpty() && (!parens || accept(")") != null) && acceptOp("->") != null) {
                lambdaParameters.addAll(params);
                TExpression body = expr();
                lambdaParameters.removeAll(params);
                return body;
            }
            pos = start;
        }
        return expr();
    }

    private TExpression caseExpression() {
        TSourceToken start = next();
        TExpression input = is("when") ? null : expr();
        TWhenClauseItemList items = (TWhenClauseItemList) nf.createNode(ENodeType.T_WhenClauseItemList.getId());
        while (is("when")) {
            TSourceToken whenStart = next();
            TExpression condition = expr();
            expect("then");
            items.addElement(node(ENodeType.T_WhenClauseItem, whenStart, condition, expr()));
        }
        TExpression otherwise = (accept("else") != null) ? expr() : null;
        expect("end");
        TCaseExpression caseExpression = node(ENodeType.T_CaseExpression, start, input, items, otherwise);
        return node(ENodeType.T_Expression, start, EExpressionType.case_t, caseExpression);
    }

    /** A data type such as varchar(10), double precision or timestamp with time zone. */
    private TTypeName typeName() {
        TSourceToken start = next();
        while (is("precision") || is("varying") || is("unsigned") || is("varchar2") || is("char")) next();
        if (is("(")) skipParens();
        if (is("<") && (dbvendor == EDbVendor.dbvhive || dbvendor == EDbVendor.dbvsparksql
                || dbvendor == EDbVendor.dbvbigquery)) skipAngles(); // STRUCT<...>, ARRAY<STRING>
        if ((is("with") || is("without")) && is(1, "time") && is(2, "zone")) pos += 3;
        while (is("[")) {
            next();
            expect("]");
        }
        TTypeName type = new TTypeName(TTypeName.searchTypeByName(start.toString()));
        type.setStartToken(start);
        type.setEndToken(last());
        type.setDatatypeAttributeList(datatypeAttributes());
        return type;
    }

    // ---- DML ----

    private TInsertSqlNode insert() {
        if (is("from")) return multiInsert();
        TSourceToken start = is("ins") ? next() : expect("insert"); // INS: Teradata
        if ((dbvendor == EDbVendor.dbvoracle || dbvendor == EDbVendor.dbvsnowflake) && isAny("all", "first")) {
            return insertAll(start);
        }
        accept("ignore");
        accept("overwrite");
        accept("into");
        if (is("table") && isName(peek(1))) next(); // Hive INSERT INTO | OVERWRITE TABLE t
        TFromTable target = tablePrimary(true);
        if (dbvendor == EDbVendor.dbvcouchbase && is("(") && is(1, "key")) { // Couchbase (KEY k, VALUE v)
            skipParens();
            return node(ENodeType.T_InsertSqlNode, start, start, target, null, null);
        }
        TObjectNameList columns = (is("(") && !is(1, "select") && !is(1, "with")) ? columnNameList() : null;
        TOutputClause output = outputClause();
        Object source = null;
        if (accept("values") != null || accept("value") != null) {
            source = valueRows();
            if (dbvendor == EDbVendor.dbvmysql && accept("as") != null) next(); // a row alias: VALUES (...) AS new
        } else if (is("default") && is(1, "values")) {
            pos += 2;
        } else if (dbvendor == EDbVendor.dbvmysql && columns == null && accept("set") != null) { // SET c = v, ...
            columns = (TObjectNameList) nf.createNode(ENodeType.T_ObjectNameList.getId());
            TExpressionList row = (TExpressionList) nf.createNode(ENodeType.T_ExpressionList.getId());
            do {
                columns.addObjectName(objectName(EDbObjectType.column));
                expect("=");
                row.addExpression(expr());
            } while (accept(",") != null);
            TPTNodeList<TExpressionList> rows = nodeList();
            rows.addElement(row);
            source = rows;
        } else if (sqlServer() && isAny("exec", "execute")) {
            next(); // the rows a procedure returns
            skipRest();
        } else {
            source = select();
        }
        if (is("on") || is("returning")) skipDmlRest();
        TInsertSqlNode insert = node(ENodeType.T_InsertSqlNode, start, start, target, columns, source);
        insert.outputClause = output;
        return insert;
    }

    /**
     * Hive FROM source INSERT ... SELECT ... [INSERT ... SELECT ...]: each SELECT body reads the one
     * FROM list; the first insert is the statement's, the others its multiInsertNodes.
     */
    private TInsertSqlNode multiInsert() {
        TSourceToken start = next();
        TFromTableList from = fromList();
        ArrayList<TInsertSqlNode> inserts = new ArrayList<TInsertSqlNode>();
        do {
            TInsertSqlNode insert = insert();
            if (insert.getSubQueryNode() == null) throw error(insert.getStartToken(), "SELECT expected");
            insert.getSubQueryNode().setFromTableList(from);
            inserts.add(insert);
        } while (is("insert"));
        TInsertSqlNode first = inserts.remove(0);
        first.multiInsertNodes = inserts;
        first.setStartToken(start);
        first.setEndToken(last());
        return first;
    }

    /**
     * Oracle and Snowflake INSERT ALL | FIRST [WHEN condition THEN] INTO t [(columns)] [VALUES (...)] ...
     * [ELSE INTO ...] query.
     */
    private TInsertSqlNode insertAll(TSourceToken start) {
        next();
        TPTNodeList<TInsertCondition> conditions = nodeList();
        while (!is("select") && !is("with") && !is("(")) {
            TSourceToken conditionStart = cur();
            TExpression condition = null;
            if (accept("when") != null) {
                condition = expr();
                expect("then");
            } else {
                accept("else");
            }
            TPTNodeList<TInsertIntoValue> intos = nodeList();
            do {
                TSourceToken intoStart = expect("into");
                TFromTable target = tablePrimary(true);
                TObjectNameList columns = is("(") ? columnNameList() : null;
                TPTNodeList<TExpressionList> values = (accept("values") != null) ? valueRows() : null;
                intos.addElement(node(ENodeType.T_InsertIntoValue, intoStart, target, columns, values));
            } while (is("into"));
            conditions.addElement(node(ENodeType.T_InsertCondition, conditionStart, condition, intos));
        }
        TInsertSqlNode insert = node(ENodeType.T_InsertSqlNode, start, start, null, null, select());
        insert.insertConditions = conditions;
        return insert;
    }

    /** column = value, ... or (columns) = value, each an assignment_t expression. */
    private TResultColumnList assignments() {
        TResultColumnList list = (TResultColumnList) nf.createNode(ENodeType.T_ResultColumnList.getId());
        do {
            TSourceToken start = cur();
            TExpression left;
            if (is("(")) {
                next();
                TExpressionList columns = (TExpressionList) nf.createNode(ENodeType.T_ExpressionList.getId());
                do {
                    columns.addExpression(nf.createSimpleExpression(objectName(EDbObjectType.column)));
                } while (accept(",") != null);
                expect(")");
                left = node(ENodeType.T_Expression, start, EExpressionType.list_t, columns);
            } else {
                left = nf.createSimpleExpression(objectName(EDbObjectType.column));
            }
            TSourceToken op = acceptOp("=");
            if (op == null) throw error(cur(), "'=' expected");
            TExpression assignment = compound(EExpressionType.assignment_t, op, left, expr());
            list.addElement(node(ENodeType.T_ResultColumn, start, assignment));
        } while (accept(",") != null);
        return list;
    }

    private void skipTop() {
        if (accept("top") != null) {
            if (is("(")) skipParens();
            else next();
            accept("percent");
        }
    }

    private TUpdateSqlNode update() {
        TSourceToken start = is("upd") ? next() : expect("update"); // UPD: Teradata
        skipTop();
        int mark = pos;
        TFromTable target = tablePrimary(true);
        TFromTableList from = null;
        if (dbvendor == EDbVendor.dbvmysql && !is("set")) { // UPDATE t1 JOIN t2 ON ... SET, UPDATE t1, t2 SET
            pos = mark;
            target = null;
            from = fromList();
        }
        if (dbvendor == EDbVendor.dbvteradata && accept("from") != null) from = fromList(); // UPDATE f FROM s.f f SET
        expect("set");
        TResultColumnList assignments = assignments();
        TOutputClause output = outputClause();
        if (accept("from") != null) from = fromList();
        TWhereClause where = where();
        updateDeleteEnd();
        TUpdateSqlNode update = node(ENodeType.T_UpdateSqlNode, start, target, assignments, from, where);
        update.outputClause = output;
        return update;
    }

    private TDeleteSqlNode delete() {
        TSourceToken start = is("del") ? next() : expect("delete"); // DEL: Teradata
        skipTop();
        accept("from");
        TFromTable target = tablePrimary(true);
        TFromTableList others = null;
        while (dbvendor == EDbVendor.dbvmysql && accept(",") != null) { // DELETE a, b FROM a JOIN b ...
            if (others == null) others = (TFromTableList) nf.createNode(ENodeType.T_FromTableList.getId());
            others.addElement(tablePrimary(true));
        }
        TOutputClause output = outputClause();
        TFromTableList from = (accept("from") != null || accept("using") != null) ? fromList() : null;
        TWhereClause where = where();
        updateDeleteEnd();
        TDeleteSqlNode delete = node(ENodeType.T_DeleteSqlNode, start, target, from, where);
        delete.otherTargets = others;
        delete.outputClause = output;
        return delete;
    }

    /** The rest of a DML statement (RETURNING ..., ON CONFLICT ...), up to its end or the ')' closing its CTE. */
    private void skipDmlRest() {
        while (cur() != null && !is(")") && !is(";")) {
            if (is("(")) skipParens();
            else next();
        }
    }

    /** What follows the WHERE of an UPDATE or DELETE: DB2 WITH UR | CS | RS | RR, MySQL ORDER BY ... LIMIT n, RETURNING ... */
    private void updateDeleteEnd() {
        if (is("with") && isAny(1, "ur", "cs", "rs", "rr")) pos += 2; // DB2 isolation
        if (dbvendor == EDbVendor.dbvmysql) {
            orderBy();
            if (accept("limit") != null) expr();
        }
        if (is("returning")) skipDmlRest();
    }

    /** OUTPUT items [INTO target [(columns)]] of INSERT, UPDATE and DELETE (SQL Server); null when none follows. */
    private TOutputClause outputClause() {
        TSourceToken start = accept("output");
        if (start == null) return null;
        TResultColumnList items = (TResultColumnList) nf.createNode(ENodeType.T_ResultColumnList.getId());
        do {
            items.addElement(resultColumn());
        } while (accept(",") != null);
        TFromTable into = null;
        TObjectNameList columns = null;
        if (accept("into") != null) {
            into = node(ENodeType.T_FromTable, cur(), objectName(EDbObjectType.table));
            columns = is("(") ? columnNameList() : null;
        }
        return node(ENodeType.T_OutputClause, start, items, into, columns);
    }

    private TParseTreeNode merge() {
        TSourceToken start = expect("merge");
        accept("into");
        TFromTable target = tablePrimary(true);
        expect("using");
        TFromTable source = tablePrimary(false);
        expect("on");
        TExpression condition = expr();
        TPTNodeList<TParseTreeNode> whenClauses = (TPTNodeList<TParseTreeNode>) nf.createNode(ENodeType.T_PTNodeList.getId());
        while (is("when")) {
            TSourceToken whenStart = next();
            boolean matched = accept("not") == null;
            expect("matched");
            if (accept("by") != null) next();
            TExpression extra = (accept("and") != null) ? expr() : null;
            expect("then");
            TSourceToken actionStart = cur();
            TParseTreeNode action;
            if (accept("update") != null) {
                expect("set");
                TResultColumnList assignments = (acceptOp("*") != null) // SparkSQL UPDATE SET *: every column
                        ? (TResultColumnList) nf.createNode(ENodeType.T_ResultColumnList.getId()) : assignments();
                action = node(ENodeType.T_MergeUpdateClause, actionStart, assignments);
                where();
                if (accept("delete") != null) where();
            } else if (is("insert") && is(1, "*")) { // SparkSQL INSERT *: every column
                pos += 2;
                action = node(ENodeType.T_MergeInsertClause, actionStart, null, null);
            } else if (accept("insert") != null) {
                TObjectNameList columns = is("(") ? columnNameList() : null;
                expect("values");
                expect("(");
                TResultColumnList values = (TResultColumnList) nf.createNode(ENodeType.T_ResultColumnList.getId());
                do {
                    TSourceToken valueStart = cur();
                    values.addElement(node(ENodeType.T_ResultColumn, valueStart, expr()));
                } while (accept(",") != null);
                expect(")");
                action = node(ENodeType.T_MergeInsertClause, actionStart, columns, values);
                where();
            } else {
                expect("delete");
                action = node(ENodeType.T_MergeDeleteClause, actionStart);
            }
            whenClauses.addElement(node(ENodeType.T_MergeWhenClause, whenStart, matched, extra, action));
        }
        if (whenClauses.size() == 0) throw error(cur(), "WHEN expected");
        TOutputClause output = outputClause();
        TMergeSqlNode merge = node(ENodeType.T_MergeSqlNode, start, target, source, condition, whenClauses);
        merge.outputClause = output;
        return merge;
    }

    // ---- DDL ----

    /**
     * DROP TABLE | DROP VIEW | TRUNCATE [TABLE] | ALTER TABLE: the names (one for ALTER); options
     * and the alteration stay in the tokens.
     */
    private TObjectNameList nameList(String verb, String kind) {
        expect(verb);
        if (verb.equals("truncate")) accept(kind);
        else expect(kind);
        if (is("if") && is(1, "exists")) pos += 2;
        accept("only");
        TObjectNameList names = (TObjectNameList) nf.createNode(ENodeType.T_ObjectNameList.getId());
        do {
            names.addObjectName(objectName(EDbObjectType.table));
        } while (!verb.equals("alter") && accept(",") != null);
        skipRest();
        return names;
    }

    private TParseTreeNode createTable() {
        TSourceToken start = is("declare") ? next() : expect("create"); // DB2 DECLARE GLOBAL TEMPORARY TABLE
        int words = pos;
        skipTo("table");
        expect("table");
        TCreateTableSqlNode node = (TCreateTableSqlNode) nf.createNode(ENodeType.T_CreateTableSqlNode.getId());
        tableWords(node, words);
        if (acceptIfNotExists()) node.setIfNotExists(true);
        TTable table = new TTable(objectName(EDbObjectType.table));
        if (accept("like") != null) node.setLikeTableName(objectName(EDbObjectType.table));
        if (accept("clone") != null) node.setCloneSourceTable(objectName(EDbObjectType.table));
        tableOf(node);
        while (dbvendor == EDbVendor.dbvteradata && accept(",") != null) { // table options: , NO FALLBACK, ...
            while (cur() != null && !isAny(",", "(", "as")) next();
        }
        if (is("(") && !is(1, "select") && !is(1, "with")) {
            next();
            TTableElementList elements = (TTableElementList) nf.createNode(ENodeType.T_TableElementList.getId());
            TObjectNameList columnList = (TObjectNameList) nf.createNode(ENodeType.T_ObjectNameList.getId());
            do {
                TSourceToken elementStart = cur();
                if (accept("like") != null) {
                    elements.addElement(node(ENodeType.T_TableElement, elementStart, objectName(EDbObjectType.table)));
                    skipTo(",", ")"); // INCLUDING ... options stay in the tokens
                    continue;
                }
                if (!isName(cur()) || is("constraint") || is("primary") || is("unique") || is("foreign")
                        || is("check") || is("key") || is("index") || is("exclude")) {
                    skipTo(",", ")"); // table constraints and options stay in the tokens
                    continue;
                }
                TObjectName column = objectName(EDbObjectType.column);
                if (is(",") || is(")")) {
                    columnList.addObjectName(column);
                    continue;
                }
                TTypeName type = typeName();
                skipTo(",", ")"); // column constraints and defaults stay in the tokens
                TColumnDefinition definition = node(ENodeType.T_ColumnDefinition, elementStart, column, type);
                elements.addElement(node(ENodeType.T_TableElement, elementStart, definition));
            } while (accept(",") != null);
            expect(")");
            if (elements.size() > 0) node.setTableElementList(elements);
            if (columnList.size() > 0) node.setColumnList(columnList);
        }
        verticaTableOptions(node);
        if (dbvendor == EDbVendor.dbvhive || dbvendor == EDbVendor.dbvsparksql || dbvendor == EDbVendor.dbvimpala) {
            hiveTableClauses(node);
        }
        if (is("inherits")) {
            TSourceToken inheritsStart = next();
            node.setInheritsClause((TInheritsClause) node(ENodeType.T_InheritsClause, inheritsStart, columnNameList()));
        }
        createTableClauses(node);
        boolean ended = startsTsqlLine(cur()); // the line of the next SQL Server statement
        if (!ended) skipTo("as", "select", ";");
        boolean asSelect = !ended && (accept("as") != null || is("select"));
        if (asSelect) {
            if (!createTableAsSource(node)) node.setSubQueryNode(select());
            skipRest(); // WITH [NO] DATA and the like
        }
        table.setEffectType(asSelect ? ETableEffectType.tetCreateAs : ETableEffectType.tetCreate);
        node.setTable(table);
        node.setTableKinds(EnumSet.noneOf(ETableKind.class));
        node.setTableSourceType(asSelect ? TCreateTableSqlStatement.TableSourceType.subquery
                : (node.getLikeTableName() != null) ? TCreateTableSqlStatement.TableSourceType.like
                : (node.getCloneSourceTable() != null) ? TCreateTableSqlStatement.TableSourceType.clone
                : (node.getPartitionBoundSpec() != null) ? TCreateTableSqlStatement.TableSourceType.partitionOf
                : TCreateTableSqlStatement.TableSourceType.normal);
        node.setStartToken(start);
        node.setEndToken(last());
        return node;
    }

    private TParseTreeNode createView() {
        TSourceToken start = is("replace") ? next() : expect("create"); // Teradata REPLACE VIEW
        skipTo("view");
        expect("view");
        acceptIfNotExists();
        TObjectName name = objectName(EDbObjectType.table);
        TObjectNameList columns = is("(") ? columnNameList() : null;
        skipTo("as");
        expect("as");
        if (dbvendor == EDbVendor.dbvteradata && is("locking")) skipTo("select", "sel"); // LOCKING ROW FOR ACCESS
        TSelectSqlNode query = select();
        if (is("with")) skipRest(); // WITH CHECK OPTION, WITH READ ONLY
        return node(ENodeType.T_CreateViewSqlNode, start, name, columns, query);
    }

    // ---- procedural code ----

    /** Words that start a SQL Server statement on a line of its own, as statements need no semicolon there. */
    private static final Set<String> TSQL_STARTS = new HashSet<String>(Arrays.asList(("declare set exec execute "
            + "print if while begin insert update delete merge truncate create alter drop return raiserror end else "
            + "select with throw goto open fetch close deallocate commit rollback save revert grant waitfor updatetext "
            + "reconfigure send").split(" ")));

    /** MySQL routine characteristics, between the parameters and the body. */
    private static final Set<String> MYSQL_CHARACTERISTICS = new HashSet<String>(Arrays.asList(("comment language "
            + "not deterministic contains no reads modifies sql data security definer invoker").split(" ")));

    /**
     * Dialects where DECLARE opens the declaration section of a block; elsewhere, as in MySQL, a
     * DECLARE inside BEGIN ... END is a statement of its own.
     */
    private static final Set<EDbVendor> BLOCK_DECLARE = EnumSet.of(EDbVendor.dbvoracle, EDbVendor.dbvpostgresql,
            EDbVendor.dbvredshift, EDbVendor.dbvgreenplum, EDbVendor.dbvgaussdb, EDbVendor.dbvsnowflake);

    /** Dialects whose bodies hold CASE statements that TSqlCmds does not name (Oracle, MySQL and BigQuery it does). */
    private static final Set<EDbVendor> CASE_STATEMENT = EnumSet.of(EDbVendor.dbvpostgresql, EDbVendor.dbvgreenplum,
            EDbVendor.dbvredshift, EDbVendor.dbvdb2, EDbVendor.dbvteradata, EDbVendor.dbvsnowflake);

    private boolean sqlServer() {
        return dbvendor == EDbVendor.dbvmssql || dbvendor == EDbVendor.dbvazuresql || dbvendor == EDbVendor.dbvsybase;
    }

    /**
     * In the SQL Server family, a token that starts a line and a statement (a label too, but not the
     * FETCH of OFFSET ... ROWS): the statement before it ends there.
     */
    private boolean startsTsqlLine(TSourceToken t) {
        return t != null && sqlServer() && t.isFirstTokenOfLine()
                && (TSQL_STARTS.contains(t.toString().toLowerCase()) || isTsqlLabel(t)) && !isOffsetFetch(t);
    }

    /**
     * Passes over the rest of the statement: at the top to its end; inside a body to its semicolon
     * (BEGIN ... END and CASE ... END groups whole) or, in the SQL Server family, to the line that
     * starts the next statement.
     */
    private void skipRest() {
        if (depth == 0) {
            pos = toks.size();
            return;
        }
        int blocks = 0;
        while (cur() != null && !(blocks == 0 && (is(";") || startsTsqlLine(cur())))) {
            if (is("(")) {
                skipParens();
                continue;
            }
            if (is("begin") || is("case")) blocks++;
            if (is("end") && !is(1, "if") && !is(1, "loop")) blocks--;
            if (blocks < 0) return;
            if (is("end") && is(1, "case")) pos++; // END CASE closes the CASE
            pos++;
        }
    }

    /** The raw tree of a procedural statement, or null when the statement is of another kind. */
    private TParseTreeNode proceduralStatement() {
        if (sql instanceof TPlsqlCreateProcedure || sql instanceof TCreateProcedureStmt
                || sql instanceof TMySQLCreateProcedure) {
            return createRoutine(false);
        }
        if (sql instanceof TPlsqlCreateFunction || sql instanceof TCreateFunctionStmt
                || sql instanceof TMySQLCreateFunction) {
            return createRoutine(true);
        }
        if (sql instanceof TCommonBlock || sql instanceof TMssqlBlock) return block();
        if (sql instanceof TDoExecuteBlockStmt) return doBlock();
        if (sql instanceof TIfStmt) return ifStatement();
        if (sql instanceof TElsifStmt) return elsif();
        if (sql instanceof TMssqlIfElse) return tsqlIf();
        if (sql instanceof TLoopStmt) return loop();
        if (sql instanceof TVarDeclStmt) return variableDeclaration();
        if (sql instanceof TMssqlDeclare) return tsqlDeclare();
        if (sql instanceof TAssignStmt) return assignment();
        if (sql instanceof TMssqlSet) return tsqlSet();
        if (sql instanceof TMySQLSet) return mysqlSet();
        if (sql instanceof TRaiseStmt) return raise();
        if (sql instanceof TReturnStmt || sql instanceof TMssqlReturn) return returnStatement();
        if (sql instanceof TMssqlPrint) return print();
        if (sql instanceof TExecImmeStmt) return executeImmediate();
        if (sql instanceof TExecuteSqlStatement || sql instanceof TMssqlExecute) return execute();
        if (sql instanceof TCallStatement) return call();
        if (sql instanceof TPrepareStmt) return prepare();
        if (sql instanceof TBasicStmt) return basicStatement();
        return null;
    }

    /**
     * CREATE [OR REPLACE] PROCEDURE | FUNCTION name [(parameters)] [RETURN[S] type] and the body:
     * PL/SQL IS | AS [declarations] BEGIN ... END; SQL Server AS statements; MySQL one statement or
     * BEGIN ... END; elsewhere options with LANGUAGE and AS 'body' ($$ ... $$), kept as a constant
     * the statement parses again, or AS BEGIN ... END.
     */
    private TParseTreeNode createRoutine(boolean function) {
        TSourceToken start = cur();
        accept("create"); // a routine of a package or a block has none
        if (function) {
            skipTo("function");
        } else {
            skipTo("procedure", "proc");
        }
        next();
        TObjectName name = objectName(EDbObjectType.function);
        TParameterDeclarationList parameters = parameters();
        TCreateFunctionSqlNode functionNode = null;
        TCreateProcedureSqlNode procedureNode = null;
        if (function) {
            functionNode = node(ENodeType.T_CreateFunctionSqlNode, start, name, parameters);
            if (accept("return") != null || accept("returns") != null) returnType(functionNode);
        } else {
            procedureNode = node(ENodeType.T_CreateProcedureSqlNode, start, name, parameters);
        }
        TBlockSqlNode block = null;
        if (sql instanceof TPlsqlCreateProcedure || sql instanceof TPlsqlCreateFunction) {
            oracleRoutineOptions(function ? functionNode : procedureNode, start);
            // a routine of a package specification has no body
            if (!is(";")) {
                next();
                if (is("language") || is("external")) {
                    callSpec(function ? functionNode : procedureNode);
                } else {
                    block = blockBody(cur(), true);
                }
            }
        } else if (sqlServer()) {
            TPTNodeList<TProcedureOption> options = tsqlRoutineOptions();
            if (function) functionNode.setProcedureOptions(options);
            skipTo("as");
            expect("as");
            if (function && is("return")) {
                functionNode.setReturnSqlNode((TReturnSqlNode) returnStatement()); // an inline table function
            } else {
                TSourceToken bodyStart = cur();
                block = (TBlockSqlNode) nf.createNode(ENodeType.T_BlockSqlNode.getId());
                block.setStmts(statementList());
                block.setStartToken(bodyStart);
                block.setEndToken(last());
            }
        } else if (sql instanceof TMySQLCreateProcedure || sql instanceof TMySQLCreateFunction) {
            while (cur() != null && MYSQL_CHARACTERISTICS.contains(cur().toString().toLowerCase())) {
                if (next().toString().equalsIgnoreCase("comment")) next(); // its text
            }
            skipLabel();
            if (is("begin")) {
                block = block();
            } else {
                TStatementSqlNode body = bodyStatement(innerStatement());
                if (function) functionNode.setStmt(body);
                else procedureNode.setStmt(body);
            }
        } else {
            TConstant language = null;
            TConstant body = null;
            if (function) hiveFunction(functionNode);
            while (cur() != null && !is(";")) {
                if (accept("language") != null) {
                    language = (TConstant) nf.createNode(ENodeType.T_Constant.getId(), ELiteralType.unknownType, next());
                } else if (accept("as") != null) {
                    if (accept("begin_proc") != null) { // Netezza BEGIN_PROC block END_PROC
                        block = block();
                        accept(";");
                        expect("end_proc");
                    } else if (is("begin") || is("declare")) {
                        block = block();
                    } else if (function && dbvendor == EDbVendor.dbvbigquery && is("(")) {
                        functionNode.setSqlExpression(expr());
                    } else if (function && dbvendor == EDbVendor.dbvbigquery && isAny("select", "with")) {
                        functionNode.setSqlQuery(select()); // a table function
                    } else {
                        body = (TConstant) nf.createNode(ENodeType.T_Constant.getId(), ELiteralType.etString, next());
                        if (accept(",") != null) { // object file and link symbol of a C function
                            TConstant symbol = (TConstant) nf.createNode(ENodeType.T_Constant.getId(),
                                    ELiteralType.etString, next());
                            if (function) {
                                functionNode.setObjfile(body);
                                functionNode.setLinkSymbol(symbol);
                                body = null;
                            }
                        }
                    }
                } else if (function && dbvendor == EDbVendor.dbvimpala && isAny("location", "symbol")) {
                    impalaFunction(functionNode);
                } else if (function && dbvendor == EDbVendor.dbvdb2 && is("begin")) {
                    functionNode.setCompoundSql(compoundBody());
                } else if (is("begin")) {
                    block = block();
                } else if (is("(")) {
                    skipParens();
                } else {
                    next();
                }
            }
            if (function) {
                functionNode.setProcedureLanguage(language);
                functionNode.setFunctionBody(body);
            } else {
                procedureNode.setBody(body);
            }
        }
        if (block != null) {
            if (function) functionNode.setBlock(block);
            else procedureNode.setBlock(block);
            if (sql instanceof TPlsqlCreateProcedure) {
                procedureNode.setLabelName(block.getLabelName());
                procedureNode.setDeclareStmts(block.getDeclareStmts());
                procedureNode.setStmts(block.getStmts());
                procedureNode.setExceptionClause(block.getExceptionClause());
            } else if (sql instanceof TPlsqlCreateFunction) {
                functionNode.setLabelName(block.getLabelName());
                functionNode.setDeclareStmts(block.getDeclareStmts());
                functionNode.setStmts(block.getStmts());
                functionNode.setExceptionClause(block.getExceptionClause());
            }
        }
        TParseTreeNode routine = function ? functionNode : procedureNode;
        routine.setEndToken(last());
        return routine;
    }

    /** RETURN[S] type | TABLE [(columns)] | SETOF type | @variable TABLE (columns). */
    private void returnType(TCreateFunctionSqlNode function) {
        accept("setof");
        if (is("table") || (sqlServer() && isVariable())) {
            TSourceToken start = cur();
            if (isVariable()) next();
            expect("table");
            if (is("(")) skipParens();
            function.setReturnTable((TDummy) node(ENodeType.T_Dummy, start));
        } else {
            function.setReturnDataType(variableType());
        }
    }

    /**
     * The parameters of a routine in parentheses, or in the SQL Server family also a bare list of
     * {@literal @}names; null when there are none. Each is [IN | OUT | INOUT | IN OUT] [name] type
     * [DEFAULT | := | = value], in SQL Server followed by OUTPUT or READONLY.
     */
    private TParameterDeclarationList parameters() {
        boolean parens = is("(");
        if (!parens && !(sqlServer() && cur() != null && isVariable())) return null;
        TParameterDeclarationList list = (TParameterDeclarationList) nf.createNode(
                ENodeType.T_ParameterDeclarationList.getId());
        if (parens) {
            next();
            if (accept(")") != null) return list;
        }
        do {
            TSourceToken start = cur();
            EParameterMode mode = parameterMode();
            TObjectName name = null;
            if (isVariable()) {
                name = variable();
            } else if (isWord(cur()) && peek(1) != null && !isAny(1, ",", ")", "(", ".", "%", "default", ":=", "=")) {
                name = (TObjectName) nf.createNode(ENodeType.T_ObjectName.getId(), namePart(), EDbObjectType.variable);
            }
            if (mode == EParameterMode.in) mode = parameterMode();
            accept("nocopy");
            TTypeName type = variableType();
            TExpression value = (accept("default") != null || acceptOp(":=", "=") != null) ? expr() : null;
            if (accept("output") != null || accept("out") != null) mode = EParameterMode.out;
            accept("readonly");
            TParameterMode modeNode = (TParameterMode) nf.createNode(ENodeType.T_ParameterMode.getId(), mode);
            list.addElement((TParameterDeclaration) node(ENodeType.T_ParameterDeclaration, start, name, type, value,
                    modeNode));
        } while (accept(",") != null);
        if (parens) expect(")");
        return list;
    }

    private EParameterMode parameterMode() {
        if (accept("inout") != null) return EParameterMode.inout;
        if (accept("out") != null) return EParameterMode.out;
        if (accept("in") != null) return (accept("out") != null) ? EParameterMode.inout : EParameterMode.in;
        accept("variadic");
        return EParameterMode.in;
    }

    /** A data type, also one taken from a column or row as in emp.ename%TYPE. */
    private TTypeName variableType() {
        TTypeName type = typeName();
        while (is(".") || is("%")) {
            next();
            next();
        }
        type.setEndToken(last());
        return type;
    }

    /** A label: Oracle and PostgreSQL write {@literal <<name>>}, MySQL name: before a block or loop. */
    private void skipLabel() {
        blockLabel();
    }

    /**
     * [DECLARE declarations] BEGIN statements [EXCEPTION handlers] END [label]; in SQL Server also
     * BEGIN TRY ... END TRY and BEGIN CATCH ... END CATCH.
     */
    private TBlockSqlNode block() {
        TSourceToken start = cur();
        TObjectName label = blockLabel();
        TBlockSqlNode block = blockBody(start, accept("declare") != null);
        if (label != null) block.setLabelName(label);
        return block;
    }

    /** The part of a block after DECLARE (or after a routine's IS | AS), the block starting at start. */
    private TBlockSqlNode blockBody(TSourceToken start, boolean declarations) {
        TBlockSqlNode block = (TBlockSqlNode) nf.createNode(ENodeType.T_BlockSqlNode.getId());
        if (declarations) block.setDeclareStmts(declarations());
        expect("begin");
        acceptAny("try", "catch", "atomic");
        block.setStmts(statementList("end", "exception"));
        if (is("exception")) block.setExceptionClause(exceptionClause());
        expect("end");
        acceptAny("try", "catch");
        if (!sqlServer() && isName(cur())) block.setLabelName(labelName(next())); // the label after END
        block.setStartToken(start);
        block.setEndToken(last());
        return block;
    }

    /**
     * The declarations of a PL/SQL or PL/pgSQL block or package, up to its BEGIN or END, each a
     * statement (see declaration()); types, pragmas and exceptions stay in the tokens.
     */
    private TStatementListSqlNode declarations() {
        TStatementListSqlNode list = (TStatementListSqlNode) nf.createNode(ENodeType.T_StatementListSqlNode.getId());
        while (cur() != null && !isAny("begin", "end")) {
            if (accept(";") != null) continue;
            if (isAny("type", "subtype", "pragma") || is(1, "exception")) {
                skipTo(";");
                continue;
            }
            list.addElement(bodyStatement(declaration()));
        }
        return list;
    }

    /** EXCEPTION WHEN names THEN statements ...: the statements of all handlers. */
    private TExceptionClause exceptionClause() {
        TSourceToken start = expect("exception");
        TStatementListSqlNode stmts = (TStatementListSqlNode) nf.createNode(ENodeType.T_StatementListSqlNode.getId());
        while (accept("when") != null) {
            skipTo("then");
            expect("then");
            TStatementListSqlNode handler = statementList("when", "end");
            for (int i = 0; i < handler.size(); i++) stmts.addElement(handler.getStatementSqlNode(i));
        }
        return node(ENodeType.T_ExceptionClause, start, stmts);
    }

    /** Statements up to one of the words (not read) or the end of the tokens. */
    private TStatementListSqlNode statementList(String... ends) {
        TStatementListSqlNode list = (TStatementListSqlNode) nf.createNode(ENodeType.T_StatementListSqlNode.getId());
        while (cur() != null && (!isAny(ends) || isEndConversation())) {
            if (accept(";") != null) continue;
            list.addElement(bodyStatement(innerStatement()));
        }
        return list;
    }

    private TStatementList statements(String... ends) {
        TStatementList list = new TStatementList();
        for (TCustomSqlStatement stmt : statementList(ends).getStatements()) list.add(stmt);
        return list;
    }

    /** The statement object for the body statement that starts at the current token. */
    private TCustomSqlStatement innerStatement() {
        if (cur() == null) throw error(null, "statement expected");
        String word = cur().toString().toLowerCase();
        if (sqlServer()) {
            if (word.equals("while")) return new TLoopStmt(dbvendor);
            if (word.equals("return")) return new TMssqlReturn(dbvendor);
            if (word.equals("print")) return new TMssqlPrint(dbvendor);
        } else {
            skipLabel();
            word = cur().toString().toLowerCase();
            TCustomSqlStatement db2 = db2InnerStatement();
            if (db2 != null) return db2;
            if (word.equals("if")) return new TIfStmt(dbvendor);
            if (word.equals("loop") || word.equals("while") || word.equals("for") || word.equals("repeat")) {
                return new TLoopStmt(dbvendor);
            }
            if (word.equals("case") && CASE_STATEMENT.contains(dbvendor)) return new TCaseStmt(dbvendor);
            if (word.equals("foreach")) return new TForEachStmt(dbvendor);
            if (word.equals("forall")) return new TPlsqlForallStmt(dbvendor);
            if (word.equals("perform") && (dbvendor == EDbVendor.dbvpostgresql || dbvendor == EDbVendor.dbvgreenplum)) {
                return new TPerformanceStmt(dbvendor);
            }
            if (word.equals("let") && dbvendor == EDbVendor.dbvsnowflake && isName(peek(2)) && !is(2, "default")
                    && !(is(2, "cursor") && isName(peek(4)))) { // LET name CURSOR FOR query, LET name type := value
                return is(2, "cursor") ? new TCursorDeclStmt(dbvendor) : new TVarDeclStmt(dbvendor);
            }
            if (word.equals("raise")) return new TRaiseStmt(dbvendor);
            if (word.equals("return")) return new TReturnStmt(dbvendor);
            if (word.equals("null") && is(1, ";")) return new TPlsqlNullStmt(dbvendor);
            if (word.equals("open") && is(2, "for")) return new TOpenforStmt(dbvendor);
            if (word.equals("declare") && dbvendor == EDbVendor.dbvmysql) return new TMySQLDeclare(dbvendor);
            if (word.equals("declare") && !BLOCK_DECLARE.contains(dbvendor) && !is(1, "global")) {
                if (dbvendor == EDbVendor.dbvteradata && isAny(1, "continue", "exit", "undo")) {
                    return new TDb2HandlerDeclaration(dbvendor);
                }
                boolean variable = !is(2, "cursor") && !isAny(1, "continue", "exit", "undo");
                return variable ? new TVarDeclStmt(dbvendor) : new TUnknownSqlStatement(dbvendor);
            }
            if (isName(cur()) && (is(1, ":=") || (is(1, "=") && dbvendor != EDbVendor.dbvmysql)
                    || (is(1, ".") && is(3, ":=")) || (is(1, "(") && elementAssignment()))) {
                return new TAssignStmt(dbvendor);
            }
        }
        TCustomSqlStatement stmt = TSqlCmds.newStatement(dbvendor, toks.subList(pos, toks.size()));
        if (stmt instanceof TUnknownSqlStatement && dbvendor == EDbVendor.dbvoracle && isName(cur())
                && cur().tokentype != ETokenType.ttkeyword && isAny(1, "(", ";", ".")) {
            return new TBasicStmt(dbvendor); // a procedure call
        }
        return stmt;
    }

    /**
     * Reads one statement of a body as the given statement: its raw tree becomes the statement's
     * root, its tokens the statement's tokens, and the statement is wrapped in a statement node.
     */
    private TStatementSqlNode bodyStatement(TCustomSqlStatement inner) {
        TSourceToken start = cur();
        TCustomSqlStatement outer = sql;
        sql = inner;
        depth++;
        try {
            inner.rootNode = statement();
        } finally {
            sql = outer;
            depth--;
        }
        TSourceToken end = last();
        if (accept(";") == null && !sqlServer() && cur() != null
                && !isAny("end", "else", "elsif", "elseif", "when", "exception", "loop", "do")) {
            throw error(cur(), "';' expected");
        }
        inner.setStartToken(start);
        inner.setEndToken(end);
        inner.setGsqlparser(outer.getGsqlparser());
        for (int i = start.posinlist; i <= end.posinlist; i++) {
            inner.sourcetokenlist.add(start.container.get(i));
        }
        TStatementSqlNode node = (TStatementSqlNode) nf.createNode(ENodeType.T_StatementSqlNode.getId(), inner);
        node.setStartToken(start);
        node.setEndToken(end);
        return node;
    }

    /** DO [LANGUAGE name] 'body' [LANGUAGE name]: the body constant, parsed again by the statement. */
    private TParseTreeNode doBlock() {
        TSourceToken start = expect("do");
        if (accept("language") != null) next();
        TDummy root = node(ENodeType.T_Dummy, start);
        root.node1 = constant(ELiteralType.etString, cur());
        if (accept("language") != null) next();
        root.setEndToken(last());
        return root;
    }

    /** IF condition THEN statements {ELSIF | ELSEIF condition THEN statements} [ELSE statements] END IF. */
    private TParseTreeNode ifStatement() {
        TSourceToken start = expect("if");
        TExpression condition = expr();
        expect("then");
        TStatementListSqlNode thenStmts = statementList("elsif", "elseif", "else", "end");
        TStatementListSqlNode elsifStmts = null;
        while (is("elsif") || is("elseif")) {
            if (elsifStmts == null) {
                elsifStmts = (TStatementListSqlNode) nf.createNode(ENodeType.T_StatementListSqlNode.getId());
            }
            elsifStmts.addElement(bodyStatement(new TElsifStmt(dbvendor)));
        }
        TStatementListSqlNode elseStmts = (accept("else") != null) ? statementList("end") : null;
        expect("end");
        expect("if");
        return node(ENodeType.T_IfSqlNode, start, condition, thenStmts, elsifStmts, elseStmts);
    }

    private TParseTreeNode elsif() {
        TSourceToken start = next();
        TExpression condition = expr();
        expect("then");
        TStatementListSqlNode thenStmts = statementList("elsif", "elseif", "else", "end");
        return node(ENodeType.T_IfSqlNode, start, condition, thenStmts, null, null);
    }

    /** SQL Server IF condition statement [ELSE statement]. */
    private TParseTreeNode tsqlIf() {
        TSourceToken start = expect("if");
        TMssqlCreateTriggerUpdateColumnList updateColumns = updateColumns();
        TExpression condition = (updateColumns == null) ? expr() : null;
        TStatementSqlNode then = bodyStatement(innerStatement());
        TStatementSqlNode otherwise = (accept("else") != null) ? bodyStatement(innerStatement()) : null;
        TIfSqlNode ifNode = node(ENodeType.T_IfSqlNode, start, condition, then, otherwise);
        ifNode.setUpdateColumnList(updateColumns);
        return ifNode;
    }

    /**
     * LOOP statements END LOOP; WHILE condition LOOP ... END LOOP (MySQL DO ... END WHILE, SQL
     * Server WHILE condition statement); FOR i IN [REVERSE] a..b [BY step] LOOP ... END LOOP
     * (Snowflake a TO b DO ... END FOR), FOR r IN cursor [(arguments)] LOOP, or FOR r IN query |
     * EXECUTE text LOOP whose query or EXECUTE becomes the first body statement; PL/pgSQL FOREACH x IN
     * ARRAY value LOOP; DB2 and Teradata FOR r AS [c CURSOR FOR] query DO ... END FOR; PL/SQL FORALL
     * i IN a..b | INDICES OF | VALUES OF collection statement, with no END; REPEAT
     * statements UNTIL condition END REPEAT.
     */
    private TParseTreeNode loop() {
        TSourceToken start = cur();
        TLoopStmt stmt = (TLoopStmt) sql;
        if (accept("while") != null) {
            stmt.setKind(2);
            stmt.setCondition(expr());
            if (sqlServer()) {
                stmt.getBodyStatements().add(bodyStatement(innerStatement()).getStmt());
                return node(ENodeType.T_Dummy, start);
            }
            if (accept("do") == null) expect("loop");
        } else if (accept("for") != null || accept("foreach") != null || accept("forall") != null) {
            TObjectName index = (TObjectName) nf.createNode(ENodeType.T_ObjectName.getId(), namePart(),
                    EDbObjectType.variable);
            stmt.setIndexName(index); // the loop record of FOR r IN query|cursor, or the index of a range
            if (accept("as") == null) {
                expect("in");
            } else if (is(1, "cursor")) { // DB2 and Teradata FOR r AS c CURSOR [WITH HOLD] FOR query DO
                skipTo("for");
                expect("for");
            }
            acceptAny("reverse", "array");
            if (isAny("indices", "values") && is(1, "of")) pos += 2;
            int k = 0;
            while (is(k, "(")) k++;
            if (is(k, "select") || is(k, "with")) {
                stmt.getBodyStatements().add(bodyStatement(new TSelectSqlStatement(dbvendor)).getStmt());
            } else if (is("execute")) {
                stmt.getBodyStatements().add(bodyStatement(new TExecuteSqlStatement(dbvendor)).getStmt());
            } else {
                TExpression lower = expr();
                if (accept("..") != null || accept("to") != null) { // else lower names a cursor: FOR r IN c [(args)]
                    stmt.setKind(3);
                    stmt.setLower_bound(lower);
                    stmt.setUpper_bound(expr());
                    if (accept("by") != null) expr();
                }
            }
            if (stmt instanceof TPlsqlForallStmt) {
                stmt.getBodyStatements().add(bodyStatement(innerStatement()).getStmt());
                if (last().toString().equals(";")) pos--; // the semicolon ends the FORALL as well
                return node(ENodeType.T_Dummy, start);
            }
            if (accept("do") == null) expect("loop");
        } else if (accept("repeat") != null) {
            for (TCustomSqlStatement body : statements("until")) stmt.getBodyStatements().add(body);
            expect("until");
            expr(); // the condition, tested after each pass
        } else {
            expect("loop");
        }
        for (TCustomSqlStatement body : statements("end")) stmt.getBodyStatements().add(body);
        expect("end");
        acceptAny("loop", "while", "for", "repeat");
        if (isName(cur())) next(); // the label after END LOOP
        return node(ENodeType.T_Dummy, start);
    }

    /**
     * name [CONSTANT] type [NOT NULL] [:= | DEFAULT | = value]; MySQL DECLARE name type [DEFAULT value];
     * Snowflake LET name type := value.
     */
    private TParseTreeNode variableDeclaration() {
        TSourceToken start = cur();
        acceptAny("declare", "let");
        TVarDeclStmt stmt = (TVarDeclStmt) sql;
        stmt.setElementName(isVariable() ? variable()
                : (TObjectName) nf.createNode(ENodeType.T_ObjectName.getId(), namePart(), EDbObjectType.variable));
        accept("constant");
        stmt.setDataType(variableType());
        if (is("not") && is(1, "null")) pos += 2;
        if (accept("default") != null || acceptOp(":=", "=") != null) stmt.setDefaultValue(expr());
        return node(ENodeType.T_Dummy, start);
    }

    /** SQL Server DECLARE @name type [= value], ... or DECLARE name CURSOR ... FOR query. */
    private TParseTreeNode tsqlDeclare() {
        TSourceToken start = expect("declare");
        TDeclareSqlNode declare = (TDeclareSqlNode) nf.createNode(ENodeType.T_DeclareSqlNode.getId());
        if (is(1, "cursor")) {
            declare.setCursorName(objectName(EDbObjectType.unknown));
            skipTo("for");
            expect("for");
            declare.setSelectSqlNode(select());
        } else {
            declare.setDeclareType(EDeclareType.variable);
            TDeclareVariableList variables = (TDeclareVariableList) nf.createNode(
                    ENodeType.T_DeclareVariableList.getId());
            do {
                TSourceToken variableStart = cur();
                TObjectName name = variable();
                accept("as");
                TDeclareVariable variable = node(ENodeType.T_DeclareVariable, variableStart, name, variableType());
                if (acceptOp("=") != null) variable.setDefaultValue(expr());
                variable.setEndToken(last());
                variables.addElement(variable);
            } while (accept(",") != null);
            declare.setVariables(variables);
        }
        declare.setStartToken(start);
        declare.setEndToken(last());
        return declare;
    }

    /** True when name(index) := value is next, PL/SQL setting an element of a collection. */
    private boolean elementAssignment() {
        int start = pos++;
        try {
            skipParens();
            return is(":=");
        } finally {
            pos = start;
        }
    }

    /** target := value (PL/pgSQL also target = value): an assignment expression. */
    private TParseTreeNode assignment() {
        TObjectName name = objectName(EDbObjectType.variable);
        TExpression target = is("(") ? functionCall(name) : nf.createSimpleExpression(name);
        TSourceToken op = acceptOp(":=", "=");
        if (op == null) throw error(cur(), "':=' expected");
        TSourceToken start = cur();
        TExpression value = is("select") // SQLScript lt = SELECT ...: a table variable takes the query
                ? (TExpression) node(ENodeType.T_Expression, start, EExpressionType.subquery_t, select()) : expr();
        return compound(EExpressionType.assignment_t, op, target, value);
    }

    /** SQL Server SET @variable = value; other SET statements (options) keep their tokens. */
    private TParseTreeNode tsqlSet() {
        TSourceToken start = expect("set");
        if (!isVariable()) {
            skipRest();
            return node(ENodeType.T_MssqlStmtStubSqlNode, start);
        }
        TMssqlSetSqlNode set = (TMssqlSetSqlNode) nf.createNode(ENodeType.T_MssqlSetSqlNode.getId());
        set.setSetType(1);
        set.setVarName(variable());
        if (acceptOp("=", "+=", "-=") == null) throw error(cur(), "'=' expected");
        set.setVarExpr(expr());
        set.setStartToken(start);
        set.setEndToken(last());
        return set;
    }

    /** MySQL SET [SESSION | GLOBAL] target = | := value, ...: the assignments under a TDummy. */
    private TParseTreeNode mysqlSet() {
        TSourceToken start = expect("set");
        TExpressionList assignments = (TExpressionList) nf.createNode(ENodeType.T_ExpressionList.getId());
        do {
            acceptAny("session", "global", "local", "persist");
            if (!isAny(1, "=", ":=")) {
                skipRest(); // SET NAMES, SET CHARACTER SET and the like
                break;
            }
            TExpression target = nf.createSimpleExpression(isVariable() ? variable() : objectName(EDbObjectType.variable));
            TSourceToken op = acceptOp(":=", "=");
            if (op == null) throw error(cur(), "'=' expected");
            assignments.addExpression(compound(EExpressionType.assignment_t, op, target, expr()));
        } while (accept(",") != null);
        TDummy root = node(ENodeType.T_Dummy, start);
        root.list1 = assignments;
        return root;
    }

    /** RAISE [level] ['format', values] [USING ...]; RAISE exception_name. */
    private TParseTreeNode raise() {
        TSourceToken start = expect("raise");
        TRaiseStmt stmt = (TRaiseStmt) sql;
        acceptAny("debug", "log", "info", "notice", "warning", "exception");
        if (cur() != null && isString(cur().toString())) {
            stmt.setFormatString((TConstant) nf.createNode(ENodeType.T_Constant.getId(), ELiteralType.etString, next()));
            if (is(",")) {
                TExpressionList values = (TExpressionList) nf.createNode(ENodeType.T_ExpressionList.getId());
                while (accept(",") != null) values.addExpression(expr());
                stmt.setExprList(values);
            }
        }
        skipRest();
        return node(ENodeType.T_Dummy, start);
    }

    /** RETURN [value | QUERY query | NEXT value]. */
    private TParseTreeNode returnStatement() {
        TSourceToken start = expect("return");
        acceptAny("query", "next");
        Object value = null;
        if (is("select") || is("with")) {
            value = select();
        } else if (cur() != null && !is(";") && !is("end") && !startsTsqlLine(cur())) {
            value = expr();
        }
        return node(ENodeType.T_ReturnSqlNode, start, value);
    }

    /** SQL Server PRINT value, Sybase PRINT format, arguments: the values under a TDummy. */
    private TParseTreeNode print() {
        TSourceToken start = expect("print");
        TExpressionList values = (TExpressionList) nf.createNode(ENodeType.T_ExpressionList.getId());
        do {
            values.addExpression(expr());
        } while (accept(",") != null);
        TDummy root = node(ENodeType.T_Dummy, start);
        root.list1 = values;
        return root;
    }

    /** EXECUTE IMMEDIATE sql_text [INTO ...] [USING ...]. */
    private TParseTreeNode executeImmediate() {
        TSourceToken start = next();
        expect("immediate");
        TExpression text = expr();
        skipRest();
        return node(ENodeType.T_ExecImmeNode, start, text);
    }

    /**
     * EXEC | EXECUTE module [arguments] or EXECUTE sql_text [INTO ...] [USING ...]: the module (the
     * variable when the text is one) and the values; SQL Server EXEC (sql_text) has only values,
     * EXEC [@status =] module [@p =] value [OUTPUT], ... has the module and the argument values.
     */
    private TParseTreeNode execute() {
        TSourceToken start = next();
        TExecuteSqlNode execute = (TExecuteSqlNode) nf.createNode(ENodeType.T_ExecuteSqlNode.getId());
        TExpressionList values = (TExpressionList) nf.createNode(ENodeType.T_ExpressionList.getId());
        if (sqlServer() && is("(")) {
            next();
            values.addExpression(expr());
            expect(")");
            skipRest(); // AS USER = ..., AT server
        } else if (sqlServer()) {
            if (isVariable() && is(1, "=")) pos += 2; // the return status variable
            execute.setModuleName(objectName(EDbObjectType.function));
            while (cur() != null && !is(";") && !is("end") && !startsTsqlLine(cur())) {
                if (isVariable() && is(1, "=")) pos += 2; // a named argument
                values.addExpression(expr());
                acceptAny("output", "out");
                if (accept(",") == null) break;
            }
        } else {
            TExpression text = expr();
            if (text.getExpressionType() == EExpressionType.simple_object_name_t) {
                execute.setModuleName(text.getObjectOperand());
            } else {
                values.addExpression(text);
            }
            skipTo(";", "loop"); // INTO ..., USING ...; the LOOP of FOR r IN EXECUTE text [USING ...] LOOP
        }
        execute.setStringValues(values);
        execute.setStartToken(start);
        execute.setEndToken(last());
        return execute;
    }

    /** CALL routine[(arguments)]: the call as a function expression. */
    private TParseTreeNode call() {
        TSourceToken start = expect("call");
        TObjectName name = objectName(EDbObjectType.function);
        TExpression routine;
        if (is("(")) {
            routine = functionCall(name);
        } else {
            TFunctionCall function = node(ENodeType.T_FunctionCall, name.getStartToken(), name,
                    nf.createNode(ENodeType.T_ExpressionList.getId()));
            routine = node(ENodeType.T_Expression, start, EExpressionType.function_t, function);
        }
        if (accept("into") != null) variable(); // Snowflake CALL p() INTO :v
        return node(ENodeType.T_CallSqlNode, start, routine);
    }

    /** PREPARE name FROM sql_text (MySQL); other forms keep their tokens. */
    private TParseTreeNode prepare() {
        TSourceToken start = expect("prepare");
        TObjectName name = objectName(EDbObjectType.unknown);
        TExpression text = null;
        if (accept("from") != null) text = expr();
        else skipRest();
        return node(ENodeType.T_PrepareSqlNode, start, name, text);
    }

    /** A PL/SQL procedure call such as p(1) or dbms_output.put_line('x'): the expression. */
    private TParseTreeNode basicStatement() {
        return expr();
    }

    // ---- query clauses ----

    /** ORDER BY items, or null when no ORDER BY is next. */
    private TOrderBy orderBy() {
        if (!is("order") || !is(1, "by")) return null;
        TSourceToken orderStart = next();
        next();
        TOrderByItemList items = (TOrderByItemList) nf.createNode(ENodeType.T_OrderByItemList.getId());
        do {
            TSourceToken itemStart = cur();
            TOrderByItem item = node(ENodeType.T_OrderByItem, itemStart, expr());
            if (is("asc") || is("desc")) item.setSortTypeByToken(next());
            if (accept("nulls") != null) next();
            item.setEndToken(last());
            items.addOrderByItem(item);
        } while (accept(",") != null);
        return node(ENodeType.T_OrderBy, orderStart, items);
    }

    /** MySQL select modifiers such as HIGH_PRIORITY or SQL_CALC_FOUND_ROWS; null when none are next. */
    private ArrayList<TSelectModifier> selectModifiers() {
        ArrayList<TSelectModifier> modifiers = null;
        while (dbvendor == EDbVendor.dbvmysql && !isAny(1, ",", "from") && isAny("high_priority", "straight_join",
                "sql_small_result", "sql_big_result", "sql_buffer_result", "sql_cache", "sql_no_cache",
                "sql_calc_found_rows")) {
            if (modifiers == null) modifiers = new ArrayList<TSelectModifier>();
            TSourceToken start = next();
            modifiers.add((TSelectModifier) node(ENodeType.T_SelectModifier, start));
        }
        return modifiers;
    }

    /** START WITH condition and CONNECT BY [NOCYCLE] condition, in either order; null when neither is next. */
    private THierarchical hierarchical() {
        TSourceToken start = cur();
        TPTNodeList<TConnectByClause> connectBy = null;
        TExpression startWith = null;
        while ((is("start") && is(1, "with")) || (is("connect") && is(1, "by"))) {
            TSourceToken clauseStart = next();
            next();
            if (clauseStart.toString().equalsIgnoreCase("start")) {
                startWith = expr();
            } else {
                boolean noCycle = accept("nocycle") != null;
                if (connectBy == null) {
                    connectBy = (TPTNodeList<TConnectByClause>) nf.createNode(ENodeType.T_PTNodeList.getId());
                }
                connectBy.addElement((TConnectByClause) node(ENodeType.T_ConnectByClause, clauseStart, expr(), noCycle));
            }
        }
        return (start == cur()) ? null : (THierarchical) node(ENodeType.T_Hierarchical, start, connectBy, startWith);
    }

    /**
     * QUALIFY, WINDOW name AS, SAMPLE number, SORT | CLUSTER | DISTRIBUTE BY: a clause, not an
     * alias, though the word may name a column.
     */
    private boolean startsQueryClause() {
        return is("qualify") || (is("window") && isName(peek(1)) && is(2, "as"))
                || (is("sample") && peek(1) != null && isNumber(peek(1).toString()))
                || (isAny("sort", "cluster", "distribute") && is(1, "by")) || startsTeradataClause();
    }

    /**
     * QUALIFY condition, WINDOW name AS (...), ..., Teradata SAMPLE n, ... and Hive SORT BY,
     * CLUSTER BY and DISTRIBUTE BY after GROUP BY and HAVING; the values of the last four stay in
     * the tokens.
     */
    private void queryTermClauses(TSelectSqlNode query) {
        while (startsQueryClause()) {
            if (startsTeradataClause()) {
                teradataClause(query);
            } else if (is("sample") || is(1, "by")) {
                TSourceToken start = next();
                accept("by");
                do {
                    expr();
                    acceptAny("asc", "desc");
                } while (accept(",") != null);
                String word = start.toString().toLowerCase();
                if (word.equals("sample")) query.setSampleClause((TSampleClause) node(ENodeType.T_SampleClause, start));
                if (word.equals("sort")) query.setSortBy((TSortBy) node(ENodeType.T_SortBy, start));
                if (word.equals("cluster")) query.setClusterBy((TClusterBy) node(ENodeType.T_ClusterBy, start));
                if (word.equals("distribute")) query.setDistributeBy((TDistributeBy) node(ENodeType.T_DistributeBy, start));
            } else if (is("qualify")) {
                TSourceToken start = next();
                query.setQualifyClause((TQualifyClause) node(ENodeType.T_QualifyClause, start, expr()));
            } else {
                TSourceToken start = next();
                TPTNodeList<TWindowDef> windows = (TPTNodeList<TWindowDef>) nf.createNode(ENodeType.T_PTNodeList.getId());
                do {
                    TSourceToken windowStart = cur();
                    TObjectName name = objectName(EDbObjectType.unknown);
                    expect("as");
                    windows.addElement(windowSpecification(name, windowStart));
                } while (accept(",") != null);
                query.setWindowClause((TWindowClause) node(ENodeType.T_WindowClause, start, windows));
            }
        }
    }

    /**
     * ([window] [PARTITION BY values] [ORDER BY ...] [frame]) of the window named name (null for
     * OVER (...)); the frame stays in the tokens.
     */
    private TWindowDef windowSpecification(TObjectName name, TSourceToken start) {
        expect("(");
        if (isName(cur()) && !isAny("partition", "rows", "range", "groups")) next(); // the window it refines
        TPartitionClause partition = null;
        if (is("partition") && is(1, "by")) {
            TSourceToken partitionStart = next();
            next();
            TExpressionList values = (TExpressionList) nf.createNode(ENodeType.T_ExpressionList.getId());
            do {
                values.addExpression(expr());
            } while (accept(",") != null);
            partition = node(ENodeType.T_PartitionClause, partitionStart, values);
        }
        TOrderBy orderBy = orderBy();
        skipTo(")");
        expect(")");
        return node(ENodeType.T_WindowDef, start, name, partition, orderBy);
    }

    /** VALUES (row), ... as a query. */
    private TSelectSqlNode valuesQuery() {
        TSourceToken start = next();
        TSelectSqlNode query = (TSelectSqlNode) nf.createNode(ENodeType.T_SelectSqlNode.getId());
        query.setValueClause((TValueClause) node(ENodeType.T_ValueClause, start, valueRows()));
        query.setStartToken(start);
        query.setEndToken(last());
        return query;
    }

    /** (values), ... after VALUES. */
    private TPTNodeList<TExpressionList> valueRows() {
        TPTNodeList<TExpressionList> rows = (TPTNodeList<TExpressionList>) nf.createNode(ENodeType.T_PTNodeList.getId());
        do {
            expect("(");
            TExpressionList row = (TExpressionList) nf.createNode(ENodeType.T_ExpressionList.getId());
            if (!is(")")) {
                do {
                    row.addExpression(expr());
                } while (accept(",") != null);
            }
            expect(")");
            rows.addElement(row);
        } while (accept(",") != null);
        return rows;
    }

    /** UNNEST(arrays) [alias] [WITH OFFSET [alias]] as a FROM item. */
    private TFromTable unnest() {
        TSourceToken start = next();
        boolean parens = accept("(") != null; // none in Couchbase UNNEST o.items i
        TExpressionList arrays = (TExpressionList) nf.createNode(ENodeType.T_ExpressionList.getId());
        do {
            arrays.addExpression(expr());
        } while (parens && accept(",") != null);
        if (parens) expect(")");
        TSourceToken end = last();
        TAliasClause alias = alias();
        TSourceToken offset = null;
        TAliasClause offsetAlias = null;
        if (is("with") && is(1, "offset")) {
            next();
            offset = next();
            offsetAlias = alias();
        }
        TUnnestClause unnest = node(ENodeType.T_UnnestClause, start,
                (arrays.size() == 1) ? arrays.getExpression(0) : arrays, offset, offsetAlias);
        unnest.setEndToken(end);
        return node(ENodeType.T_FromTable, start, unnest, alias);
    }

    /** In the SQL Server family, a hint list in parentheses right after a table name, as in t (NOLOCK). */
    private boolean tsqlHintList() {
        return sqlServer() && is("(") && isAny(1, "nolock", "readuncommitted", "readcommitted", "updlock", "holdlock",
                "rowlock", "paglock", "tablock", "tablockx", "readpast", "xlock", "nowait", "serializable");
    }

    /** Table hints: WITH (hint, ...), or t (hint, ...) in the SQL Server family; null when none are next. */
    private TPTNodeList<TTableHint> tableHints() {
        if (is("with") && is(1, "(")) next();
        else if (!tsqlHintList()) return null;
        expect("(");
        TPTNodeList<TTableHint> hints = (TPTNodeList<TTableHint>) nf.createNode(ENodeType.T_PTNodeList.getId());
        do {
            TSourceToken start = cur();
            hints.addElement((TTableHint) node(ENodeType.T_TableHint, start, expr()));
        } while (accept(",") != null);
        expect(")");
        return hints;
    }

    /**
     * source PIVOT [XML] (aggregates FOR columns IN (values)) [alias] or source UNPIVOT [INCLUDE |
     * EXCLUDE NULLS] (value_columns FOR columns IN (columns [AS value], ...)) [alias]; each IN item
     * is read as a result column.
     */
    private TFromTable pivotedTable(TFromTable source) {
        TSourceToken start = cur();
        boolean pivot = next().toString().equalsIgnoreCase("pivot");
        if (pivot) {
            accept("xml");
        } else if (accept("include") != null || accept("exclude") != null) {
            expect("nulls");
        }
        expect("(");
        Object values;
        if (pivot) {
            TResultColumnList aggregates = (TResultColumnList) nf.createNode(ENodeType.T_ResultColumnList.getId());
            do {
                aggregates.addElement(resultColumn());
            } while (accept(",") != null);
            values = aggregates;
        } else {
            values = nameOrNames();
        }
        expect("for");
        TObjectNameList columns = nameOrNames();
        TSourceToken inStart = expect("in");
        expect("(");
        TPivotInClause in;
        if (pivot && (is("select") || is("any"))) {
            skipTo(")"); // the values come from a query
            in = node(ENodeType.T_PivotInClause, inStart);
        } else {
            TResultColumnList items = (TResultColumnList) nf.createNode(ENodeType.T_ResultColumnList.getId());
            do {
                items.addElement(resultColumn());
            } while (accept(",") != null);
            in = node(ENodeType.T_PivotInClause, inStart, items);
        }
        expect(")");
        expect(")");
        TSourceToken end = last();
        TAliasClause alias = alias();
        TPivotClause clause = node(ENodeType.T_PivotClause, start, values, columns, in, alias);
        clause.setEndToken(end);
        TPivotedTable table = node(ENodeType.T_PivotedTable, source.getStartToken(), source, clause);
        return node(ENodeType.T_FromTable, source.getStartToken(), table, alias);
    }

    /** A column, or columns in parentheses. */
    private TObjectNameList nameOrNames() {
        if (is("(")) return columnNameList();
        TObjectNameList names = (TObjectNameList) nf.createNode(ENodeType.T_ObjectNameList.getId());
        names.addObjectName(objectName(EDbObjectType.column));
        return names;
    }

    /**
     * The inside of TRIM([BOTH | LEADING | TRAILING] [characters] FROM string); null, with nothing
     * read, for TRIM(string [, characters]).
     */
    private TTrimArgument trimArgument() {
        TSourceToken start = cur();
        int from = pos;
        boolean spec = isAny("both", "leading", "trailing");
        if (spec) next();
        TExpression characters = is("from") ? null : expr();
        if (accept("from") == null) {
            if (spec) throw error(cur(), "FROM expected");
            pos = from;
            return null;
        }
        return node(ENodeType.T_TrimArgument, start, characters, expr());
    }

    // ---- MDX and DAX ----

    /** Axis names of MDX, by the word after ON. */
    private static final Set<String> MDX_AXES = new HashSet<String>(Arrays.asList("columns", "rows", "pages",
            "sections", "chapters"));

    /** DAX functions with a node class of their own, by name. */
    private static final Map<String, ENodeType> DAX_FUNCTIONS = new HashMap<String, ENodeType>();

    static {
        DAX_FUNCTIONS.put("SUMMARIZE", ENodeType.T_DaxSummarize);
        DAX_FUNCTIONS.put("SUMMARIZECOLUMNS", ENodeType.T_DaxSummerizeColumns);
        DAX_FUNCTIONS.put("GROUPBY", ENodeType.T_DaxGroupBy);
    }

    /** DAX binary operators by precedence level, loosest first (see daxBinary). */
    private static final String[][] DAX_LEVELS = {{"||"}, {"&&"}, {"&"}, {"+", "-"}, {"*", "/"}, {"^"}};
    /** The expression type of each DAX binary operator. */
    private static final Map<String, EExpressionType> DAX_OPERATORS = new HashMap<String, EExpressionType>();

    static {
        DAX_OPERATORS.put("||", EExpressionType.logical_or_t);
        DAX_OPERATORS.put("&&", EExpressionType.logical_and_t);
        DAX_OPERATORS.put("&", EExpressionType.concatenate_t);
        DAX_OPERATORS.put("+", EExpressionType.arithmetic_plus_t);
        DAX_OPERATORS.put("-", EExpressionType.arithmetic_minus_t);
        DAX_OPERATORS.put("*", EExpressionType.arithmetic_times_t);
        DAX_OPERATORS.put("/", EExpressionType.arithmetic_divide_t);
        DAX_OPERATORS.put("^", EExpressionType.exponentiate_t);
    }

    /** Names of the DAX variables declared so far in the statement, lower case. */
    private final Set<String> daxVariables = new HashSet<String>();

    /** The raw tree of an MDX or DAX statement, or null in the other dialects and for SQL queries. */
    private TParseTreeNode cubeStatement() {
        if (sql instanceof TSelectSqlStatement) return null; // a DMV query, in SQL
        if (dbvendor == EDbVendor.dbvdax) {
            daxVariables.clear();
            return (sql instanceof TDaxEvaluateStmt) ? daxQuery() : daxExpr();
        }
        if (dbvendor != EDbVendor.dbvmdx) return null;
        if (sql instanceof TMdxSelect) return mdxSelect();
        if (sql instanceof TMdxCreateMember || sql instanceof TMdxCreateSet) return mdxCreateMemberOrSet();
        if (sql instanceof TMdxCreateMeasure) return mdxCreateMeasure();
        if (sql instanceof TMdxCreateSessionCube) return mdxCreateSessionCube();
        if (sql instanceof TMdxCreateSubCube) return mdxCreateSubCube();
        if (sql instanceof TMdxDrillthrough) return mdxDrillthrough();
        if (sql instanceof TMdxScope) return mdxScope();
        if (sql instanceof TMdxCall) return mdxCall();
        if (sql instanceof TMdxAlterCube) return mdxAlterCube();
        if (sql instanceof TMdxExpression || sql instanceof TMdxCase) return mdxExpr();
        return rest();
    }

    @SuppressWarnings("unchecked")
    private <E> TPTNodeList<E> nodeList() {
        return (TPTNodeList<E>) nf.createNode(ENodeType.T_PTNodeList.getId());
    }

    /** [WITH MEMBER ... | SET ...] SELECT [axis, ...] FROM cube | (sub-select) [WHERE slicer] [CELL PROPERTIES ...]. */
    private TMdxSelectNode mdxSelect() {
        TSourceToken start = cur();
        TPTNodeList<TMdxWithNode> withList = null;
        if (accept("with") != null) {
            withList = nodeList();
            do {
                withList.addElement(mdxWithItem());
            } while (isAny("member", "set"));
        }
        expect("select");
        TPTNodeList<TMdxAxisNode> axes = nodeList();
        if (!is("from")) {
            do {
                axes.addElement(mdxAxis());
            } while (accept(",") != null);
        }
        expect("from");
        TMdxIdentifierNode cube = null;
        TMdxSelectNode subQuery = null;
        if (accept("(") != null) {
            subQuery = mdxSelect();
            expect(")");
        } else {
            cube = mdxIdentifier(false);
        }
        TMdxWhereNode where = (accept("where") != null) ? node(ENodeType.T_MdxWhereNode, cur(), mdxExpr()) : null;
        TPTNodeList<TMdxIdentifierNode> cellProps = null;
        if (is("cell") && is(1, "properties")) {
            pos += 2;
            cellProps = nodeList();
            do {
                cellProps.addElement(mdxIdentifier(false));
            } while (accept(",") != null);
        }
        return node(ENodeType.T_MdxSelectNode, start, withList, axes, cube, subQuery, where, cellProps);
    }

    /** MEMBER name AS expr [, property = value ...] or SET name AS expr, in WITH and CREATE. */
    private TMdxWithNode mdxWithItem() {
        TSourceToken start = cur();
        if (!isAny("member", "set")) throw error(start, "MEMBER or SET expected");
        boolean member = next().toString().equalsIgnoreCase("member");
        TMdxIdentifierNode name = mdxIdentifier(false);
        expect("as");
        TMdxExpNode value = mdxExpr();
        TPTNodeList<TMdxCalcPropNode> props = null;
        while (member && is(",") && isWord(peek(1)) && is(2, "=")) {
            next();
            if (props == null) props = nodeList();
            TSourceToken propStart = cur();
            TMdxIdentifierNode propName = mdxIdentifier(false);
            expect("=");
            props.addElement(node(ENodeType.T_MdxCalcPropNode, propStart, propName, mdxExpr()));
        }
        return node(member ? ENodeType.T_MdxWithMemberNode : ENodeType.T_MdxWithSetNode, start, name, value, props);
    }

    /** [NON EMPTY] set [DIMENSION PROPERTIES ...] ON COLUMNS | ROWS | ... | AXIS(n) | n. */
    private TMdxAxisNode mdxAxis() {
        TSourceToken start = cur();
        TMdxNonEmptyNode nonEmpty = null;
        if (is("non") && is(1, "empty")) {
            pos += 2;
            nonEmpty = node(ENodeType.T_MdxNonEmptyNode, start);
        }
        TMdxExpNode set = mdxExpr();
        TPTNodeList<TMdxIdentifierNode> properties = null;
        if (is("properties") || (is("dimension") && is(1, "properties"))) {
            accept("dimension");
            next();
            properties = nodeList();
            do {
                properties.addElement(mdxIdentifier(false));
            } while (accept(",") != null);
        }
        expect("on");
        TSourceToken t = next();
        String word = t.toString().toLowerCase();
        TMdxAxis axis;
        if (t.tokencode == TBaseType.iconst) {
            axis = node(ENodeType.T_MdxAxis, t, EMdxAxisType.Ordinal, t);
        } else if (word.equals("axis")) {
            expect("(");
            TSourceToken ordinal = next();
            if (ordinal.tokencode != TBaseType.iconst) throw error(ordinal, "axis number expected");
            expect(")");
            axis = node(ENodeType.T_MdxAxis, t, EMdxAxisType.Axis, ordinal);
        } else if (MDX_AXES.contains(word)) {
            EMdxAxisType type = EMdxAxisType.valueOf(Character.toUpperCase(word.charAt(0)) + word.substring(1));
            axis = node(ENodeType.T_MdxAxis, t, type);
        } else {
            throw error(t, "axis expected");
        }
        return node(ENodeType.T_MdxAxisNode, start, nonEmpty, set, properties, axis);
    }

    /** One part of an MDX name: [name], a plain word, or the adjacent &[key] parts of a key. */
    private IMdxIdentifierSegment mdxSegment() {
        TSourceToken start = cur();
        if ((start != null) && start.toString().startsWith("&")) {
            TPTNodeList<TMdxNameSegment> parts = nodeList();
            do {
                parts.addElement(node(ENodeType.T_MdxNameSegment, cur(), next(), EMdxQuoting.QUOTED));
            } while ((cur() != null) && cur().toString().startsWith("&") && (cur().posinlist == last().posinlist + 1));
            return node(ENodeType.T_MdxKeySegment, start, parts);
        }
        if (!isWord(start)) throw error(start, "name expected");
        EMdxQuoting quoting = start.toString().startsWith("[") ? EMdxQuoting.QUOTED : EMdxQuoting.UNQUOTED;
        return node(ENodeType.T_MdxNameSegment, start, next(), quoting);
    }

    private boolean isMdxSegment(TSourceToken t) {
        return isWord(t) || ((t != null) && t.toString().startsWith("&"));
    }

    /**
     * A dotted MDX name such as [Product].[Category].&amp;[1]; with calls, it stops before a part that
     * is called, as in [Date].[2001].Lag(1), which the caller reads as a method.
     */
    private TMdxIdentifierNode mdxIdentifier(boolean calls) {
        TSourceToken start = cur();
        TMdxIdentifierNode id = node(ENodeType.T_MdxIdentifierNode, start, mdxSegment());
        while (is(".") && isMdxSegment(peek(1)) && !(calls && is(2, "("))) {
            next();
            id.add(mdxSegment());
        }
        id.setEndToken(last());
        return id;
    }

    /** Expressions up to the closing token; an empty place between commas is an empty node. */
    private TPTNodeList<TMdxExpNode> mdxList(String close) {
        TPTNodeList<TMdxExpNode> list = nodeList();
        if (is(close)) return list;
        do {
            if (is(",") || is(close)) {
                list.addElement((TMdxExpNode) nf.createNode(ENodeType.T_MdxEmptyNode.getId()));
            } else {
                list.addElement(mdxExpr());
            }
        } while (accept(",") != null);
        return list;
    }

    private TMdxExpNode mdxBinary(TSourceToken op, TMdxExpNode left, TMdxExpNode right) {
        return node(ENodeType.T_MdxBinOpNode, left.getStartToken(), op, left, right);
    }

    private TMdxExpNode mdxExpr() {
        TMdxExpNode left = mdxAnd();
        while (isAny("or", "xor")) {
            TSourceToken op = next();
            left = mdxBinary(op, left, mdxAnd());
        }
        return left;
    }

    private TMdxExpNode mdxAnd() {
        TMdxExpNode left = mdxNot();
        while (is("and")) {
            TSourceToken op = next();
            left = mdxBinary(op, left, mdxNot());
        }
        return left;
    }

    private TMdxExpNode mdxNot() {
        if (!is("not")) return mdxComparison();
        TSourceToken op = next();
        return node(ENodeType.T_MdxUnaryOpNode, op, op, mdxNot());
    }

    /** Comparisons, x IS y and x IS EMPTY. */
    private TMdxExpNode mdxComparison() {
        TMdxExpNode left = mdxAdditive();
        TSourceToken op;
        while (true) {
            if ((op = acceptOp("<=", ">=", "<>", "=", "<", ">")) != null) {
                left = mdxBinary(op, left, mdxAdditive());
            } else if ((op = accept("is")) != null) {
                left = (accept("empty") != null) ? node(ENodeType.T_MdxUnaryOpNode, left.getStartToken(), op, left)
                        : mdxBinary(op, left, mdxAdditive());
            } else {
                return left;
            }
        }
    }

    private TMdxExpNode mdxAdditive() {
        TMdxExpNode left = mdxMultiplicative();
        TSourceToken op;
        while ((op = acceptOp("+", "-", "||")) != null) {
            left = mdxBinary(op, left, mdxMultiplicative());
        }
        return left;
    }

    private TMdxExpNode mdxMultiplicative() {
        TMdxExpNode left = mdxUnary();
        TSourceToken op;
        while ((op = acceptOp("*", "/")) != null) {
            left = mdxBinary(op, left, mdxUnary());
        }
        return left;
    }

    /** A signed term; a range a : b binds tighter than the arithmetic. */
    private TMdxExpNode mdxUnary() {
        TSourceToken op = acceptOp("-", "+");
        if (op != null) return node(ENodeType.T_MdxUnaryOpNode, op, op, mdxUnary());
        TMdxExpNode left = mdxPrimary();
        while ((op = accept(":")) != null) {
            left = mdxBinary(op, left, mdxPrimary());
        }
        return left;
    }

    /** Tuples, sets, literals, CASE, names, function calls, and .property / .method(...) after any of them. */
    private TMdxExpNode mdxPrimary() {
        TSourceToken t = cur();
        if (t == null) throw error(null, "unexpected end of statement");
        String s = t.toString();
        TMdxExpNode e;
        if (s.equals("(") || s.equals("{")) {
            next();
            String close = s.equals("(") ? ")" : "}";
            TPTNodeList<TMdxExpNode> items = mdxList(close);
            expect(close);
            e = node(s.equals("(") ? ENodeType.T_MdxTupleNode : ENodeType.T_MdxSetNode, t, items);
        } else if (t.tokencode == TBaseType.iconst) {
            e = node(ENodeType.T_MdxIntegerConstNode, t, next());
        } else if (t.tokencode == TBaseType.fconst) {
            e = node(ENodeType.T_MdxFloatConstNode, t, next());
        } else if (t.tokencode == TBaseType.sconst) {
            e = node(ENodeType.T_MdxStringConstNode, t, next());
        } else if (s.equalsIgnoreCase("case")) {
            e = mdxCase();
        } else {
            TMdxIdentifierNode id = mdxIdentifier(true);
            e = id;
            if (is("(") && (id.getSegments().size() == 1)) {
                next();
                TPTNodeList<TMdxExpNode> args = mdxList(")");
                expect(")");
                e = node(ENodeType.T_MdxFunctionNode, t, args, id.getSegments().getElement(0), EMdxExpSyntax.Function);
            }
        }
        while (is(".") && isMdxSegment(peek(1))) {
            next();
            IMdxIdentifierSegment segment = mdxSegment();
            if (accept("(") != null) {
                TPTNodeList<TMdxExpNode> args = mdxList(")");
                expect(")");
                args.insertElementAt(e, 0);
                e = node(ENodeType.T_MdxFunctionNode, t, args, segment, EMdxExpSyntax.Method);
            } else {
                e = node(ENodeType.T_MdxPropertyNode, t, e, segment, EMdxExpSyntax.Property);
            }
        }
        return e;
    }

    /** CASE [input] WHEN ... THEN ... [ELSE ...] END. */
    private TMdxExpNode mdxCase() {
        TSourceToken start = expect("case");
        TMdxExpNode input = is("when") ? null : mdxExpr();
        TPTNodeList<TMdxWhenNode> whens = nodeList();
        while (is("when")) {
            TSourceToken whenStart = next();
            TMdxExpNode condition = mdxExpr();
            expect("then");
            whens.addElement(node(ENodeType.T_MdxWhenNode, whenStart, condition, mdxExpr()));
        }
        TMdxExpNode otherwise = (accept("else") != null) ? mdxExpr() : null;
        expect("end");
        return node(ENodeType.T_MdxCaseNode, start, input, whens, otherwise);
    }

    /** CREATE [SESSION | HIDDEN] MEMBER ... or SET ..., in the form of a WITH item. */
    private TParseTreeNode mdxCreateMemberOrSet() {
        TSourceToken start = expect("create");
        acceptAny("session", "hidden");
        TMdxWithNode spec = mdxWithItem();
        return node((spec instanceof TMdxWithMemberNode) ? ENodeType.T_MdxCreateMemberNode
                : ENodeType.T_MdxCreateSetNode, start, spec);
    }

    /** CREATE MEASURE 'Table'[Measure] = dax: the DAX text is kept as tokens, for DAX to parse. */
    private TParseTreeNode mdxCreateMeasure() {
        TSourceToken start = expect("create");
        expect("measure");
        TSourceToken table = next();
        if ((cur() == null) || !cur().toString().startsWith("[")) throw error(cur(), "[measure name] expected");
        TMdxNameSegment measure = node(ENodeType.T_MdxNameSegment, cur(), next(), EMdxQuoting.QUOTED);
        expect("=");
        if ((cur() == null) || is(";")) throw error(cur(), "DAX expression expected");
        return node(ENodeType.T_MdxCreateMeasureNode, start, table, measure, rest());
    }

    /** CREATE SESSION CUBE name FROM cube, ... (MEASURE m [AS a], DIMENSION d [AS a] ..., ...). */
    private TParseTreeNode mdxCreateSessionCube() {
        TSourceToken start = expect("create");
        expect("session");
        expect("cube");
        TMdxIdentifierNode name = mdxIdentifier(false);
        expect("from");
        TPTNodeList<TMdxIdentifierNode> cubes = nodeList();
        do {
            cubes.addElement(mdxIdentifier(false));
        } while (accept(",") != null);
        TPTNodeList<TMdxObjectNode> params = nodeList();
        expect("(");
        do {
            TSourceToken paramStart = cur();
            if (accept("measure") != null) {
                params.addElement(node(ENodeType.T_MdxMeasureNode, paramStart, mdxIdentifier(false), mdxAlias()));
            } else {
                expect("dimension");
                params.addElement(mdxCubeDimension(paramStart));
            }
        } while (accept(",") != null);
        expect(")");
        return node(ENodeType.T_MdxCreateSessionCubeNode, start, name, cubes, params);
    }

    private TMdxIdentifierNode mdxAlias() {
        return (accept("as") != null) ? mdxIdentifier(false) : null;
    }

    /**
     * A cube's DIMENSION name [HIDDEN] [AS alias] [NOT_RELATED_TO_FACTS] [FROM dimension] [(LEVEL l
     * [AS a], ..., GROUP g (MEMBER m, ...), MEMBER m [AS a], ...)], after its DIMENSION.
     */
    private TMdxObjectNode mdxCubeDimension(TSourceToken start) {
        TMdxIdentifierNode name = mdxIdentifier(false);
        accept("hidden");
        TMdxIdentifierNode alias = mdxAlias();
        accept("not_related_to_facts");
        TMdxIdentifierNode from = (accept("from") != null) ? mdxIdentifier(false) : null;
        TParseTreeNode content = null;
        if (is("(")) {
            TSourceToken contentStart = next();
            TPTNodeList<TMdxObjectNode> levels = nodeList();
            TPTNodeList<TMdxObjectNode> others = nodeList();
            boolean groups = false;
            boolean members = false;
            do {
                TSourceToken itemStart = cur();
                if (accept("level") != null) {
                    levels.addElement(node(ENodeType.T_MdxLevelNode, itemStart, mdxIdentifier(false), mdxAlias()));
                } else if (accept("group") != null) {
                    TMdxIdentifierNode group = mdxIdentifier(false);
                    expect("(");
                    TPTNodeList<TMdxObjectNode> grouped = nodeList();
                    do {
                        grouped.addElement(mdxCubeMember());
                    } while (accept(",") != null);
                    expect(")");
                    others.addElement(node(ENodeType.T_MdxGroupNode, itemStart, group, grouped));
                    groups = true;
                } else {
                    others.addElement(mdxCubeMember());
                    members = true;
                }
            } while (accept(",") != null);
            expect(")");
            content = node(ENodeType.T_MdxDimContentNode, contentStart, levels, (groups && !members) ? others : null,
                    (members && !groups) ? others : null, (groups && members) ? others : null);
        }
        return node(ENodeType.T_MdxDimensionNode, start, name, alias, from, content);
    }

    /** MEMBER name [AS alias] in a cube dimension. */
    private TMdxObjectNode mdxCubeMember() {
        TSourceToken start = expect("member");
        return node(ENodeType.T_MdxMemberNode, start, mdxIdentifier(false), mdxAlias());
    }

    /** CREATE SUBCUBE name AS [(] SELECT ... [)]. */
    private TParseTreeNode mdxCreateSubCube() {
        TSourceToken start = expect("create");
        expect("subcube");
        TMdxIdentifierNode name = mdxIdentifier(false);
        expect("as");
        boolean parenthesized = accept("(") != null;
        TMdxSelectNode select = mdxSelect();
        if (parenthesized) expect(")");
        return node(ENodeType.T_MdxCreateSubCubeNode, start, name, select);
    }

    /** DRILLTHROUGH [MAXROWS n] [FIRSTROWSET n] select [RETURN attr, ...]. */
    private TParseTreeNode mdxDrillthrough() {
        TSourceToken start = expect("drillthrough");
        while (isAny("maxrows", "firstrowset")) {
            pos += 2;
        }
        TMdxSelectNode select = mdxSelect();
        TPTNodeList<TMdxExpNode> attrs = null;
        if (accept("return") != null) {
            attrs = nodeList();
            do {
                attrs.addElement(mdxExpr());
            } while (accept(",") != null);
        }
        return node(ENodeType.T_MdxDrillthroughNode, start, select, attrs);
    }

    /** SCOPE (subcube, ...); statements END SCOPE; the statements are scopes, CREATEs or expressions. */
    private TParseTreeNode mdxScope() {
        TSourceToken start = expect("scope");
        TPTNodeList<TMdxExpNode> exprs;
        if (accept("(") != null) {
            exprs = mdxList(")");
            expect(")");
        } else {
            exprs = nodeList();
            do {
                exprs.addElement(mdxExpr());
            } while (accept(",") != null);
        }
        accept(";");
        TPTNodeList<TParseTreeNode> statements = nodeList();
        while (!(is("end") && is(1, "scope"))) {
            if (cur() == null) throw error(null, "END SCOPE expected");
            if (is("scope")) statements.addElement(mdxScope());
            else if (is("create") && isAny(1, "member", "set", "hidden")) statements.addElement(mdxCreateMemberOrSet());
            else statements.addElement(mdxExpr());
            accept(";");
        }
        pos += 2;
        return node(ENodeType.T_MdxScopeNode, start, exprs, statements);
    }

    /** CALL name[(args)]. */
    private TParseTreeNode mdxCall() {
        TSourceToken start = expect("call");
        TMdxIdentifierNode name = mdxIdentifier(false);
        TPTNodeList<TMdxExpNode> args = null;
        if (accept("(") != null) {
            args = mdxList(")");
            expect(")");
        }
        return node(ENodeType.T_MdxCallNode, start, name, args);
    }

    /** ALTER CUBE name | CURRENTCUBE ...: the cube, the rest kept as tokens. */
    private TParseTreeNode mdxAlterCube() {
        TSourceToken start = expect("alter");
        expect("cube");
        TMdxIdentifierNode cube = (accept("currentcube") != null) ? null : mdxIdentifier(false);
        skipRest();
        return node(ENodeType.T_MdxAlterCubeNode, start, cube);
    }

    /**
     * [DEFINE MEASURE t[m] = e | VAR v = e | COLUMN t[c] = e | TABLE t = e ...] EVALUATE table
     * [ORDER BY ...] [START AT ...]: a TDummy with the table (node1), the ordering (node2) and the
     * definitions (node3).
     */
    private TParseTreeNode daxQuery() {
        TSourceToken start = cur();
        TPTNodeList<TParseTreeNode> definitions = null;
        if (accept("define") != null) {
            definitions = nodeList();
            do {
                definitions.addElement(daxDefinition());
            } while (!is("evaluate"));
        }
        expect("evaluate");
        TExpression table = daxExpr();
        TOrderBy orderBy = null;
        if (is("order") && is(1, "by")) {
            TSourceToken orderStart = next();
            next();
            TOrderByItemList items = (TOrderByItemList) nf.createNode(ENodeType.T_OrderByItemList.getId());
            do {
                TOrderByItem item = node(ENodeType.T_OrderByItem, cur(), daxExpr());
                if (is("asc") || is("desc")) item.setSortTypeByToken(next());
                item.setEndToken(last());
                items.addOrderByItem(item);
            } while (accept(",") != null);
            orderBy = node(ENodeType.T_OrderBy, orderStart, items);
        }
        if (is("start") && is(1, "at")) {
            pos += 2;
            do {
                daxExpr();
            } while (accept(",") != null);
        }
        TDummy root = node(ENodeType.T_Dummy, start);
        root.node1 = table;
        root.node2 = orderBy;
        root.node3 = definitions;
        return root;
    }

    private TParseTreeNode daxDefinition() {
        TSourceToken start = cur();
        if (accept("var") != null) return daxVar(start);
        if (!isAny("measure", "column", "table")) throw error(start, "MEASURE, VAR, COLUMN or TABLE expected");
        next();
        TSourceToken first = next();
        TSourceToken column = ((cur() != null) && cur().toString().startsWith("[")) ? next() : null;
        TObjectName name = (TObjectName) nf.createNode(ENodeType.T_ObjectName.getId(), first, column,
                (column == null) ? EDbObjectType.table : EDbObjectType.column);
        expect("=");
        return node(ENodeType.T_DaxNameExpression, start, name, daxExpr());
    }

    /** VAR name = expr, after its VAR; the name is a variable from here on. */
    private TParseTreeNode daxVar(TSourceToken var) {
        TSourceToken nameToken = next();
        TObjectName name = (TObjectName) nf.createNode(ENodeType.T_ObjectName.getId(), nameToken,
                EDbObjectType.variable);
        expect("=");
        TExpression value = daxExpr();
        daxVariables.add(nameToken.toString().toLowerCase());
        return node(ENodeType.T_DaxVar, var, var, name, value);
    }

    private TExpression daxExpr() {
        return daxBinary(0);
    }

    /**
     * The operators of one DAX precedence level, loosest first: || and && (NOT and the comparisons
     * come between these and the rest), then &, + -, * / and ^.
     */
    private TExpression daxBinary(int level) {
        TExpression left = daxOperand(level);
        TSourceToken op;
        while ((op = daxOperator(level)) != null) {
            // the token is the operator's first piece: a level of one operator is named by it
            String text = (DAX_LEVELS[level].length == 1) ? DAX_LEVELS[level][0] : op.toString();
            left = compound(DAX_OPERATORS.get(text), op, left, daxOperand(level));
        }
        return left;
    }

    private TExpression daxOperand(int level) {
        if (level == 1) return daxNot();
        return (level == DAX_LEVELS.length - 1) ? daxUnary() : daxBinary(level + 1);
    }

    /** The first token of an operator of the level; a lone & is not the start of &&. */
    private TSourceToken daxOperator(int level) {
        if ((level == 2) && is("&") && is(1, "&")) return null;
        return acceptOp(DAX_LEVELS[level]);
    }

    private TExpression daxNot() {
        if (!is("not") || is(1, "(")) return daxComparison();
        TSourceToken op = next();
        TExpression e = compound(EExpressionType.logical_not_t, op, daxNot(), null);
        e.setStartToken(op);
        return e;
    }

    private TExpression daxComparison() {
        TExpression left = daxBinary(2);
        TSourceToken op;
        if ((op = acceptOp("==", "<=", ">=", "<>", "=", "<", ">")) != null) {
            TExpression e = compound(EExpressionType.simple_comparison_t, op, left, daxBinary(2));
            e.setComparisonOperator(op);
            return e;
        }
        if ((op = accept("in")) != null) return compound(EExpressionType.in_t, op, left, daxPrimary());
        return left;
    }

    private TExpression daxUnary() {
        TSourceToken op = acceptOp("-", "+");
        if (op == null) return daxPrimary();
        EExpressionType type = op.toString().equals("-") ? EExpressionType.unary_minus_t : EExpressionType.unary_plus_t;
        return node(ENodeType.T_Expression, op, type, op, daxUnary(), null);
    }

    /**
     * Parentheses, table constructors {...}, literals, VAR ... RETURN, function calls, columns
     * ([c], 'T'[c], T[c]), tables ('T', T) and variables.
     */
    private TExpression daxPrimary() {
        TSourceToken t = cur();
        if (t == null) throw error(null, "unexpected end of statement");
        String s = t.toString();
        String word = s.toLowerCase();
        if (s.equals("(") || s.equals("{")) {
            next();
            String close = s.equals("(") ? ")" : "}";
            TExpressionList list = (TExpressionList) nf.createNode(ENodeType.T_ExpressionList.getId());
            if (!is(close)) {
                do {
                    list.addExpression(daxExpr());
                } while (accept(",") != null);
            }
            expect(close);
            if (s.equals("(") && (list.size() == 1)) {
                return node(ENodeType.T_Expression, t, EExpressionType.parenthesis_t, list.getExpression(0));
            }
            return node(ENodeType.T_Expression, t, EExpressionType.list_t, list);
        }
        if ((t.tokencode == TBaseType.iconst) || (t.tokencode == TBaseType.fconst)) {
            return constant(ELiteralType.etNumber, t);
        }
        if (t.tokencode == TBaseType.sconst) return constant(ELiteralType.etString, t);
        if (word.equals("var")) return daxReturn();
        if ((word.equals("true") || word.equals("false")) && !is(1, "(")) {
            return constant(word.equals("true") ? ELiteralType.etTrue : ELiteralType.etFalse, t);
        }
        if ((word.equals("asc") || word.equals("desc")) && (is(1, ",") || is(1, ")"))) {
            return constant(ELiteralType.unknownType, t);
        }
        if (!isWord(t) && !s.startsWith("'")) throw error(t, "unexpected token");
        if (is(1, "(") || (is(1, ".") && isWord(peek(2)) && is(3, "("))) return daxCall();
        next();
        TObjectName name;
        if (s.startsWith("[")) {
            name = (TObjectName) nf.createNode(ENodeType.T_ObjectName.getId(), t, EDbObjectType.column);
        } else if ((cur() != null) && cur().toString().startsWith("[")) {
            name = (TObjectName) nf.createNode(ENodeType.T_ObjectName.getId(), t, next(), EDbObjectType.column);
        } else {
            name = (TObjectName) nf.createNode(ENodeType.T_ObjectName.getId(), t,
                    daxVariables.contains(word) ? EDbObjectType.variable : EDbObjectType.table);
        }
        TExpression e = nf.createSimpleExpression(name);
        e.setEndToken(last());
        return e;
    }

    /** name(args), or a dotted name such as PERCENTILE.INC(args). */
    private TExpression daxCall() {
        TSourceToken start = cur();
        TSourceToken first = next();
        TSourceToken second = (accept(".") != null) ? next() : null;
        TObjectName name = (TObjectName) nf.createNode(ENodeType.T_ObjectName.getId(), first, second,
                EDbObjectType.function);
        expect("(");
        TPTNodeList<TExpression> args = nodeList();
        if (!is(")")) {
            do {
                args.addElement(daxExpr());
            } while (accept(",") != null);
        }
        expect(")");
        ENodeType type = DAX_FUNCTIONS.get(name.toString().toUpperCase(Locale.ENGLISH));
        TParseTreeNode call = node((type == null) ? ENodeType.T_DaxFunction : type, start, name,
                EFunctionType.builtin_t, args);
        return node(ENodeType.T_Expression, start, EExpressionType.function_t, call);
    }

    /** VAR name = expr ... RETURN expr. */
    private TExpression daxReturn() {
        TSourceToken start = cur();
        TPTNodeList<TParseTreeNode> variables = nodeList();
        while (is("var")) {
            variables.addElement(daxVar(next()));
        }
        TSourceToken ret = expect("return");
        TObjectName name = (TObjectName) nf.createNode(ENodeType.T_ObjectName.getId(), ret, EDbObjectType.function);
        TExpression value = daxExpr();
        TParseTreeNode call = node(ENodeType.T_DaxReturn, start, name, EFunctionType.builtin_t, value, variables);
        return node(ENodeType.T_Expression, start, EExpressionType.function_t, call);
    }

    // ---- Vertica and Teradata ----

    /** Teradata data type attribute words that take a value, as in FORMAT 'X(10)' or TITLE 'Name'. */
    private static final Set<String> TERADATA_VALUE_ATTRIBUTES = new HashSet<String>(Arrays.asList("format", "title",
            "named"));
    /** Teradata data type attribute words that stand alone, as in NOT CASESPECIFIC. */
    private static final Set<String> TERADATA_FLAG_ATTRIBUTES = new HashSet<String>(Arrays.asList("casespecific",
            "cs", "uppercase", "uc"));

    /**
     * The raw tree of a Vertica or Teradata statement that has a class of its own, or null when
     * the statement is of another kind.
     */
    private TParseTreeNode verticaTeradataStatement() {
        if (sql instanceof TCreateAccessPolicy) return createAccessPolicy();
        if (sql instanceof TAlterAccessPolicy) return alterAccessPolicy();
        if (sql instanceof TAlterAuthentication) return alterAuthentication();
        if (sql instanceof TAlterFaultGroup) return verticaAlter(ENodeType.T_AlterFaultGroupSqlNode, "fault", "group");
        if (sql instanceof TAlterNode) return verticaAlter(ENodeType.T_AlterNodeSqlNode, "node");
        if (sql instanceof TExportToVertica) return exportToVertica();
        if (sql instanceof TProfileStmt) return profile();
        if (sql instanceof TVerticaCreateFunction) return verticaCreateFunction();
        if (sql instanceof TVerticaShow) return verticaShow();
        if (sql instanceof TVerticaSetStmt) return verticaSetSession();
        if (sql instanceof TTeradataLock) return teradataLock();
        if (sql instanceof TTeradataUsing) return teradataUsing();
        if (sql instanceof TCreateMacro) return createMacro();
        if (sql instanceof TAlterSubnet) {
            TDummy root = verticaObject("subnet");
            expect("rename");
            expect("to");
            root.node2 = objectName(EDbObjectType.unknown);
            return verticaObjectEnd(root);
        }
        if (sql instanceof TCreateSubnet) {
            TDummy root = verticaObject("subnet");
            expect("with");
            root.node2 = nf.createNode(ENodeType.T_Constant.getId(), ELiteralType.etString, next());
            return verticaObjectEnd(root);
        }
        if (sql instanceof TDropAccessPolicy) {
            TDummy root = node(ENodeType.T_Dummy, expect("drop"));
            TObjectName[] target = accessPolicyTarget();
            root.node1 = target[0];
            root.node2 = target[1];
            return verticaObjectEnd(root);
        }
        if (sql instanceof TCreateAuthentication || sql instanceof TDropAuthentication) {
            return namedObject("authentication");
        }
        if (sql instanceof TCreateFaultGroup || sql instanceof TDropFaultGroup) return namedObject("fault", "group");
        if (sql instanceof TCreateHCatalogSchema) return namedObject("hcatalog", "schema");
        if (sql instanceof TDropAggregateFunction) return namedObject("aggregate", "function");
        if (sql instanceof TDropNetworkInterface) return namedObject("network", "interface");
        if (sql instanceof TDropResourcePool) return namedObject("resource", "pool");
        if (sql instanceof TDropSubnet) return namedObject("subnet");
        if (sql instanceof TDropTextIndex) return namedObject("text", "index");
        if (sql instanceof TDropTransformFunction) return namedObject("transform", "function");
        return null;
    }

    /**
     * CREATE | DROP | ALTER [qualifiers] kind... [IF [NOT] EXISTS] name: a TDummy whose node1 is the
     * name (a function for a kind of function).
     */
    private TDummy verticaObject(String... kind) {
        EDbObjectType type = kind[kind.length - 1].equals("function") ? EDbObjectType.function : EDbObjectType.unknown;
        TSourceToken start = next();
        skipTo(kind[0]);
        for (String word : kind) expect(word);
        if (is("if") && is(1, "not")) pos += 3;
        else if (is("if") && is(1, "exists")) pos += 2;
        TDummy root = node(ENodeType.T_Dummy, start);
        root.node1 = objectName(type);
        return root;
    }

    /** CREATE | DROP [qualifiers] kind... name and options: verticaObject with the rest kept in the tokens. */
    private TDummy namedObject(String... kind) {
        return verticaObjectEnd(verticaObject(kind));
    }

    /** The rest of a statement read by verticaObject (arguments and options) stays in the tokens. */
    private TDummy verticaObjectEnd(TDummy root) {
        skipRest();
        root.setEndToken(last());
        return root;
    }

    /**
     * CREATE ACCESS POLICY ON table {FOR COLUMN column | FOR ROWS WHERE} expression [GRANT TRUSTED]
     * {ENABLE | DISABLE}.
     */
    private TParseTreeNode createAccessPolicy() {
        TSourceToken start = expect("create");
        TObjectName[] target = accessPolicyTarget();
        TExpression policy = expr();
        if (accept("grant") != null) expect("trusted");
        acceptAny("enable", "disable");
        return node(ENodeType.T_CreateAccessPolicySqlNode, start, target[0], policy, target[1]);
    }

    /**
     * ALTER ACCESS POLICY ON table {FOR COLUMN column | FOR ROWS [WHERE]} [expression] and the
     * options; COPY TO TABLE ... stays in the tokens.
     */
    private TParseTreeNode alterAccessPolicy() {
        TSourceToken start = expect("alter");
        TObjectName[] target = accessPolicyTarget();
        TExpression policy = null;
        if (cur() != null && !isAny(";", "enable", "disable", "grant", "copy")) policy = expr();
        skipRest();
        return node(ENodeType.T_AlterAccessPolicySqlNode, start, target[0], target[1], policy);
    }

    /**
     * [qualifiers] ACCESS POLICY ON table FOR {COLUMN column | ROWS [WHERE]}: the table and the
     * column, null for a policy on rows.
     */
    private TObjectName[] accessPolicyTarget() {
        skipTo("access");
        expect("access");
        expect("policy");
        expect("on");
        TObjectName table = objectName(EDbObjectType.table);
        expect("for");
        if (accept("column") != null) return new TObjectName[] {table, objectName(EDbObjectType.column)};
        expect("rows");
        accept("where");
        return new TObjectName[] {table, null};
    }

    /** ALTER AUTHENTICATION name {RENAME TO name | PRIORITY value | SET name = value, ... | ...}. */
    private TParseTreeNode alterAuthentication() {
        TSourceToken start = expect("alter");
        expect("authentication");
        TObjectName name = objectName(EDbObjectType.unknown);
        Object change = null;
        if (accept("rename") != null) {
            expect("to");
            change = objectName(EDbObjectType.unknown);
        } else if (accept("priority") != null) {
            change = expr();
        } else if (accept("set") != null) {
            TPTNodeList<TNameValuePair> parameters = (TPTNodeList<TNameValuePair>) nf.createNode(
                    ENodeType.T_PTNodeList.getId());
            do {
                TSourceToken parameterStart = namePart();
                if (acceptOp("=") == null) throw error(cur(), "'=' expected");
                expr();
                parameters.addElement((TNameValuePair) node(ENodeType.T_NameValuePair, parameterStart));
            } while (accept(",") != null);
            change = parameters;
        }
        skipRest();
        return node(ENodeType.T_AlterAuthenticationSqlNode, start, name, change);
    }

    /** ALTER kind... name and the alteration, which stays in the tokens. */
    private TParseTreeNode verticaAlter(ENodeType type, String... kind) {
        TSourceToken start = expect("alter");
        for (String word : kind) expect(word);
        TObjectName name = objectName(EDbObjectType.unknown);
        skipRest();
        return node(type, start, name);
    }

    /**
     * EXPORT TO VERTICA database.table [(columns)] {AS query | FROM table [(columns)]}.
     */
    private TParseTreeNode exportToVertica() {
        TSourceToken start = expect("export");
        expect("to");
        expect("vertica");
        TObjectName target = objectName(EDbObjectType.table);
        TObjectNameList targetColumns = is("(") ? columnNameList() : null;
        TExportToVerticaSqlNode export;
        if (accept("as") != null) {
            TSelectSqlNode query = select();
            export = node(ENodeType.T_ExportToVerticaSqlNode, start, target);
            export.setSelectSqlNode(query);
        } else {
            expect("from");
            TObjectName source = objectName(EDbObjectType.table);
            TObjectNameList sourceColumns = is("(") ? columnNameList() : null;
            export = node(ENodeType.T_ExportToVerticaSqlNode, start, target, source);
            export.setSourceColumnList(sourceColumns);
        }
        export.setDestColumnList(targetColumns);
        return export;
    }

    /**
     * PROFILE statement: the raw tree of the profiled query, INSERT, UPDATE, DELETE or CREATE TABLE,
     * which TProfileStmt wraps in a statement of that kind.
     */
    private TParseTreeNode profile() {
        expect("profile");
        TCustomSqlStatement profiled = (cur() == null) ? null
                : TSqlCmds.newStatement(dbvendor, toks.subList(pos, toks.size()));
        if (!(profiled instanceof TSelectSqlStatement || profiled instanceof TInsertSqlStatement
                || profiled instanceof TUpdateSqlStatement || profiled instanceof TDeleteSqlStatement
                || profiled instanceof TCreateTableSqlStatement)) {
            throw error(cur(), "query, INSERT, UPDATE, DELETE or CREATE TABLE expected");
        }
        TCustomSqlStatement outer = sql;
        sql = profiled;
        try {
            return statement();
        } finally {
            sql = outer;
        }
    }

    /**
     * Vertica CREATE [OR REPLACE] FUNCTION name (parameters) RETURN type AS BEGIN RETURN value; END,
     * or a function of a library: AS LANGUAGE 'language' NAME 'factory' LIBRARY library.
     */
    private TParseTreeNode verticaCreateFunction() {
        TSourceToken start = expect("create");
        skipTo("function");
        expect("function");
        TObjectName name = objectName(EDbObjectType.function);
        TCreateFunctionSqlNode function = node(ENodeType.T_CreateFunctionSqlNode, start, name, parameters());
        if (accept("return") != null) returnType(function);
        expect("as");
        if (accept("language") != null) {
            function.setProcedureLanguage((TConstant) nf.createNode(ENodeType.T_Constant.getId(),
                    ELiteralType.etString, next()));
            skipRest();
        } else {
            expect("begin");
            function.setReturnSqlNode((TReturnSqlNode) returnStatement());
            accept(";");
            expect("end");
        }
        function.setEndToken(last());
        return function;
    }

    /** SHOW [CURRENT] name | SHOW ALL | SHOW SAVED 'view': a TDummy whose node1 is the name shown. */
    private TParseTreeNode verticaShow() {
        TSourceToken start = expect("show");
        accept("current");
        TDummy root = node(ENodeType.T_Dummy, start);
        if (isName(cur())) root.node1 = objectName(EDbObjectType.unknown);
        return verticaObjectEnd(root);
    }

    /** SET SESSION SUBCLUSTER name (node1 of a TDummy); other session settings stay in the tokens. */
    private TParseTreeNode verticaSetSession() {
        TSourceToken start = expect("set");
        expect("session");
        TDummy root = node(ENodeType.T_Dummy, start);
        if (accept("subcluster") != null) root.node1 = objectName(EDbObjectType.unknown);
        return verticaObjectEnd(root);
    }

    /**
     * Vertica table options after the columns of CREATE TABLE: PARTITION BY builds the table
     * partition, the others (ORDER BY, SEGMENTED BY, ...) stay in the tokens.
     */
    private void verticaTableOptions(TCreateTableSqlNode table) {
        if (dbvendor != EDbVendor.dbvvertica) return;
        while (cur() != null && !isAny("as", "select")) {
            if (is("partition") && is(1, "by")) {
                table.setTablePartition(verticaPartition());
            } else if (is("(")) {
                skipParens();
            } else {
                next();
            }
        }
    }

    /** PARTITION BY expression [GROUP BY expression, ...] [ACTIVEPARTITIONCOUNT n]. */
    private TVerticaPartition verticaPartition() {
        TSourceToken start = next();
        next();
        TExpression partition = expr();
        TGroupBy groupBy = null;
        if (is("group") && is(1, "by")) {
            TSourceToken group = next();
            TSourceToken by = next();
            TGroupByItemList items = (TGroupByItemList) nf.createNode(ENodeType.T_GruopByItemList.getId());
            do {
                items.addElement(node(ENodeType.T_GruopByItem, cur(), expr()));
            } while (accept(",") != null);
            groupBy = node(ENodeType.T_GruopBy, group, items, null, group, by, null);
        }
        TExpression count = (accept("activepartitioncount") != null) ? expr() : null;
        return node(ENodeType.T_VerticaPartition, start, partition, groupBy, count);
    }

    /** Vertica TIMESERIES slice AS 'length' OVER (...) after WHERE; null when there is none. */
    private TTimeSeries timeSeries() {
        if (dbvendor != EDbVendor.dbvvertica || !is("timeseries")) return null;
        TSourceToken start = next();
        TObjectName slice = objectName(EDbObjectType.column);
        expect("as");
        next(); // the slice length
        expect("over");
        skipParens();
        return node(ENodeType.T_TimeSeries, start, slice);
    }

    /**
     * Teradata LOCKING [DATABASE | TABLE | VIEW | ROW] [name] {FOR | IN} lock [MODE] [NOWAIT], one
     * or more, and the statement they apply to.
     */
    private TParseTreeNode teradataLock() {
        TSourceToken start = cur();
        ArrayList<TTeradataLockClause> clauses = new ArrayList<TTeradataLockClause>();
        while (isAny("locking", "lock")) {
            TSourceToken clauseStart = next();
            acceptAny("database", "table", "view", "row");
            if (!isAny("for", "in")) objectName(EDbObjectType.table);
            if (accept("for") == null) expect("in");
            if (!isWord(cur())) throw error(cur(), "lock type expected");
            next(); // ACCESS, READ, WRITE, EXCLUSIVE, ...
            accept("mode");
            accept("nowait");
            clauses.add((TTeradataLockClause) node(ENodeType.T_TeradataLockClause, clauseStart));
        }
        TStatementSqlNode statement = (cur() == null || is(";")) ? null : bodyStatement(innerStatement());
        return node(ENodeType.T_TeradataLockSqlNode, start, clauses, statement);
    }

    /** Teradata CREATE MACRO name [(parameters)] AS (statements): node1 the name, node2 the statements. */
    private TParseTreeNode createMacro() {
        TDummy root = node(ENodeType.T_Dummy, next());
        expect("macro");
        root.node1 = objectName(EDbObjectType.unknown);
        if (is("(")) skipParens();
        expect("as");
        expect("(");
        root.node2 = statementList(")");
        expect(")");
        root.setEndToken(last());
        return root;
    }

    /** Teradata USING (name type, ...) and the statement that reads the names. */
    private TParseTreeNode teradataUsing() {
        TSourceToken start = expect("using");
        expect("(");
        TColumnDefinitionList columns = (TColumnDefinitionList) nf.createNode(ENodeType.T_ColumnDefinitionList.getId());
        do {
            TSourceToken columnStart = cur();
            TObjectName name = objectName(EDbObjectType.variable);
            TTypeName type = typeName();
            columns.addColumn((TColumnDefinition) node(ENodeType.T_ColumnDefinition, columnStart, name, type));
        } while (accept(",") != null);
        expect(")");
        return node(ENodeType.T_TeradataUsingSqlNode, start, columns, bodyStatement(innerStatement()));
    }

    /** A Teradata output format phrase, (FORMAT '...'), (TITLE '...') or (type, ...), is next. */
    private boolean outputFormatPhraseNext() {
        return dbvendor == EDbVendor.dbvteradata && is("(") && (isIn(1, TERADATA_VALUE_ATTRIBUTES)
                || isIn(1, TERADATA_FLAG_ATTRIBUTES) || (is(1, "not") && isIn(2, TERADATA_FLAG_ATTRIBUTES)));
    }

    /** The token n ahead is one of the words (given in lower case). */
    private boolean isIn(int n, Set<String> words) {
        return peek(n) != null && words.contains(peek(n).toString().toLowerCase());
    }

    /** The Teradata output format phrases after an expression, as in sal (FORMAT '$$9.99'). */
    private void outputFormatPhrases(TExpression e) {
        if (!outputFormatPhraseNext()) return;
        TSourceToken start = cur();
        TOutputFormatPhraseList phrases = (TOutputFormatPhraseList) nf.createNode(
                ENodeType.T_OutputFormatPhraseList.getId());
        while (outputFormatPhraseNext()) {
            next();
            do {
                TSourceToken phraseStart = cur();
                TDatatypeAttribute attribute = datatypeAttribute();
                Object phrase = (attribute != null) ? attribute : typeName();
                phrases.addOutputFormatPhrase((TOutputFormatPhrase) node(ENodeType.T_OutputFormatPhrase, phraseStart,
                        phrase));
            } while (accept(",") != null);
            expect(")");
        }
        phrases.setStartToken(start);
        phrases.setEndToken(last());
        e.setOutputFormatPhraseList(phrases);
        e.setEndToken(last());
    }

    /** A Teradata data type attribute: FORMAT | TITLE | NAMED value, [NOT] CASESPECIFIC, UPPERCASE. */
    private TDatatypeAttribute datatypeAttribute() {
        if (dbvendor != EDbVendor.dbvteradata || cur() == null) return null;
        TSourceToken start = cur();
        if (is("not") && isIn(1, TERADATA_FLAG_ATTRIBUTES)) {
            pos += 2;
        } else if (isIn(0, TERADATA_FLAG_ATTRIBUTES)) {
            next();
        } else if (isIn(0, TERADATA_VALUE_ATTRIBUTES)) {
            next();
            next();
        } else {
            return null;
        }
        return node(ENodeType.T_DatatypeAttribute, start);
    }

    /** The Teradata data type attributes after a type, as in DATE FORMAT 'YYYY-MM-DD'; null when none. */
    private TDatatypeAttributeList datatypeAttributes() {
        TDatatypeAttributeList attributes = null;
        TDatatypeAttribute attribute;
        while ((attribute = datatypeAttribute()) != null) {
            if (attributes == null) {
                attributes = (TDatatypeAttributeList) nf.createNode(ENodeType.T_DatatypeAttributeList.getId());
                attributes.setStartToken(attribute.getStartToken());
            }
            attributes.addDatatypeAttribute(attribute);
            attributes.setEndToken(last());
        }
        return attributes;
    }

    // ---- Oracle and MySQL statements, synonyms, triggers, CASE statements ----

    /** Words of Oracle triggers on database events (the others on events are DDL triggers). */
    private static final Set<String> DATABASE_EVENTS = new HashSet<String>(Arrays.asList(("logon logoff startup "
            + "shutdown servererror suspend db_role_change clone unplug set").split(" ")));

    /** Words among a trigger's events that are not events. */
    private static final Set<String> TIMING_WORDS = new HashSet<String>(Arrays.asList("before", "after", "instead",
            "of", "or", "for"));

    /** The raw tree of a statement of this section, or null when the statement is of another kind. */
    private TParseTreeNode oracleMysqlStatement() {
        if (sql instanceof TPlsqlCreatePackage) return createPackage();
        if (sql instanceof TCreateTriggerStmt || sql instanceof TMySQLCreateTrigger) return createTrigger();
        if (sql instanceof TOracleCreateSynonymStmt || sql instanceof TCreateSynonymStmt) return createSynonym();
        if (sql instanceof TOracleExecuteProcedure) return executeProcedure();
        if (sql instanceof TPlsqlContinue) return continueStatement();
        if (sql instanceof TMySQLCallStmt) return mysqlCall();
        if (sql instanceof TMySQLDeclare) return mysqlDeclare();
        if (sql instanceof TMySQLBlock) return block();
        if (sql instanceof TLoadDataStmt) return rest();
        if (sql instanceof TMySQLDeallocatePrepareStmt) return deallocatePrepare();
        if (sql instanceof TMySQLCaseStmt || sql instanceof TCaseStmt) return caseStatement();
        if (sql instanceof TCursorDeclStmt) return cursorDeclaration();
        if (sql instanceof TOpenforStmt) return openFor();
        return null;
    }

    /** The statement object for a declaration of a PL/SQL block or package. */
    private TCustomSqlStatement declaration() {
        if (is("cursor") || is(1, "cursor") || (is(1, "no") && is(2, "scroll"))) return new TCursorDeclStmt(dbvendor);
        if (is("procedure")) return new TPlsqlCreateProcedure(dbvendor);
        if (is("function")) return new TPlsqlCreateFunction(dbvendor);
        return new TVarDeclStmt(dbvendor);
    }

    /**
     * CREATE [OR REPLACE] PACKAGE [BODY] name [AUTHID ...] [options] IS | AS declarations [BEGIN statements
     * [EXCEPTION handlers]] END [name]: a specification (kind_create) or a body (kind_create_body),
     * whose procedures and functions are statements among its declarations.
     */
    private TParseTreeNode createPackage() {
        TSourceToken start = expect("create");
        skipTo("package");
        expect("package");
        int kind = (accept("body") != null) ? TBaseType.kind_create_body : TBaseType.kind_create;
        TCreatePackageSqlNode node = node(ENodeType.T_CreatePackageSqlNode, start, objectName(EDbObjectType.unknown),
                kind);
        if (is("authid")) {
            TSourceToken authid = next();
            next();
            node.setInvokerRightsClause((TInvokerRightsClause) node(ENodeType.T_InvokerRightsClause, authid));
        }
        skipTo("is", "as"); // ACCESSIBLE BY, SHARING and the like
        next();
        node.setDefinitions_or_declarations(declarations());
        if (accept("begin") != null) {
            node.setStmts(statementList("end", "exception"));
            if (is("exception")) node.setExceptionClause(exceptionClause());
        }
        expect("end");
        if (isName(cur())) node.setEndlabelName(objectName(EDbObjectType.unknown));
        node.setLabelName(node.getEndlabelName());
        node.setEndToken(last());
        return node;
    }

    /**
     * CREATE TRIGGER name, its events and table, options and its body. SQL Server: ON table (or
     * DATABASE, ALL SERVER) ... AS statements. Elsewhere: {BEFORE | AFTER | INSTEAD OF | FOR} events
     * ON table, or (Oracle) database or DDL events ON DATABASE | [schema.]SCHEMA; then REFERENCING,
     * FOR EACH ROW, FOLLOWS, WHEN (condition) and the like, and a block, a single statement, or
     * EXECUTE FUNCTION f() (PostgreSQL) with no body of its own.
     */
    private TParseTreeNode createTrigger() {
        TSourceToken start = expect("create");
        skipTo("trigger");
        expect("trigger");
        acceptIfNotExists();
        TObjectName name = objectName(EDbObjectType.unknown);
        TTable table = null;
        TTriggerEventClause events = null;
        ArrayList<TSourceToken> rowNames = new ArrayList<TSourceToken>();
        if (sqlServer()) {
            expect("on");
            if (!isAny("database", "all")) table = new TTable(objectName(EDbObjectType.table));
            skipTo("as");
        } else {
            ArrayList<TSourceToken> eventWords = new ArrayList<TSourceToken>();
            while (cur() != null && !is("on")) {
                if (is("(")) skipParens();
                else eventWords.add(next());
            }
            expect("on");
            if (isAny("database", "schema") || (isName(cur()) && is(1, ".") && is(2, "schema"))) {
                events = triggerEvents(eventWords);
                while (!isAny("database", "schema")) next();
                next();
            } else {
                table = new TTable(objectName(EDbObjectType.table));
            }
            while (cur() != null && !isAny("begin", "declare", "compound", "execute", "call", "set", "insert",
                    "update", "delete", "if")) {
                if (is("(")) skipParens();
                else if (isAny("new", "old") && isAny(1, "row", "as")) {
                    next(); // REFERENCING {NEW | OLD} ROW [AS] n, or {NEW | OLD} AS n: the row's name
                    accept("row");
                    accept("as");
                    rowNames.add(next());
                } else next();
            }
        }
        TCreateTriggerSqlNode node = node(ENodeType.T_CreateTriggerSqlNode, start, name, table);
        node.getRowNames().addAll(rowNames);
        node.setEventClause(events);
        if (accept("as") != null) {
            TBlockSqlNode block = (TBlockSqlNode) nf.createNode(ENodeType.T_BlockSqlNode.getId());
            block.setStmts(statementList());
            node.setBlock(block);
        } else if (isAny("begin", "declare") || (isName(cur()) && is(1, ":") && is(2, "begin"))) {
            node.setBlock(block());
        } else if (isAny("compound", "execute")) {
            skipRest(); // a compound trigger's sections, or the function a PostgreSQL trigger runs
        } else if (cur() != null) {
            node.setStmt(bodyStatement(innerStatement()));
        }
        node.setEndToken(last());
        return node;
    }

    /** The database (LOGON, STARTUP, ...) or DDL (CREATE, ALTER, ...) events of an Oracle trigger. */
    private TTriggerEventClause triggerEvents(ArrayList<TSourceToken> words) {
        boolean database = false;
        for (TSourceToken word : words) {
            if (DATABASE_EVENTS.contains(word.toString().toLowerCase())) database = true;
        }
        TTriggerEventClause clause = (TTriggerEventClause) nf.createNode(database
                ? ENodeType.T_DatabaseEventClause.getId() : ENodeType.T_DdlEventClause.getId());
        for (TSourceToken word : words) {
            if (TIMING_WORDS.contains(word.toString().toLowerCase())) continue;
            TTriggerEventItem item = (TTriggerEventItem) nf.createNode(database
                    ? ENodeType.T_DatabaseEventItem.getId() : ENodeType.T_DdlEventItem.getId());
            item.setStartToken(word);
            item.setEndToken(word);
            clause.getEventItems().add(item);
        }
        clause.setStartToken(words.get(0));
        clause.setEndToken(words.get(words.size() - 1));
        return clause;
    }

    /** CREATE [OR REPLACE] [PUBLIC] SYNONYM name FOR object: the two names. */
    private TParseTreeNode createSynonym() {
        TSourceToken start = expect("create");
        skipTo("public", "synonym");
        boolean isPublic = accept("public") != null;
        expect("synonym");
        TObjectName synonym = objectName(EDbObjectType.synonym);
        expect("for");
        TObjectName target = objectName(EDbObjectType.synonym);
        skipRest(); // a database link
        return node(ENodeType.T_CreateSynonymSqlNode, start, synonym, target, isPublic);
    }

    /** SQL*Plus EXEC | EXECUTE procedure [(arguments)]: the procedure and its argument values. */
    private TParseTreeNode executeProcedure() {
        TSourceToken start = next();
        if (isVariable() && is(1, ":=")) pos += 2; // EXEC :result := function(arguments)
        TExecuteSqlNode execute = (TExecuteSqlNode) nf.createNode(ENodeType.T_ExecuteSqlNode.getId());
        execute.setModuleName(objectName(EDbObjectType.function));
        if (is("(")) execute.setStringValues(functionCall(execute.getModuleName()).getFunctionCall().getArgs());
        execute.setStartToken(start);
        execute.setEndToken(last());
        return execute;
    }

    /** CONTINUE [label] [WHEN condition]. */
    private TParseTreeNode continueStatement() {
        TSourceToken start = expect("continue");
        TObjectName label = isName(cur()) ? objectName(EDbObjectType.label) : null;
        TExpression condition = (accept("when") != null) ? expr() : null;
        return node(ENodeType.T_ContinueSqlNode, start, label, condition);
    }

    /** MySQL CALL procedure [(arguments)]: the procedure and its arguments. */
    private TParseTreeNode mysqlCall() {
        TSourceToken start = expect("call");
        TObjectName name = objectName(EDbObjectType.function);
        TExpressionList arguments = is("(") ? functionCall(name).getFunctionCall().getArgs() : null;
        return node(ENodeType.T_StubStmtSqlNode, start, name, arguments);
    }

    /**
     * MySQL DECLARE name [, name] type [DEFAULT value], or DECLARE name CURSOR FOR query; a handler
     * is read as in DB2, conditions keep their tokens.
     */
    private TParseTreeNode mysqlDeclare() {
        if (is(2, "cursor")) return tsqlDeclare();
        if (isAny(1, "continue", "exit", "undo")) return db2Handler();
        TSourceToken start = expect("declare");
        TDeclareSqlNode declare = (TDeclareSqlNode) nf.createNode(ENodeType.T_DeclareSqlNode.getId());
        if (is(1, "condition")) {
            skipRest();
        } else {
            declare.setDeclareType(EDeclareType.variable);
            ArrayList<TObjectName> names = new ArrayList<TObjectName>();
            do {
                names.add((TObjectName) nf.createNode(ENodeType.T_ObjectName.getId(), namePart(),
                        EDbObjectType.variable));
            } while (accept(",") != null);
            TTypeName type = variableType();
            TExpression value = (accept("default") != null) ? expr() : null;
            TDeclareVariableList variables = (TDeclareVariableList) nf.createNode(
                    ENodeType.T_DeclareVariableList.getId());
            for (TObjectName name : names) {
                TDeclareVariable variable = node(ENodeType.T_DeclareVariable, name.getStartToken(), name, type);
                variable.setDefaultValue(value);
                variables.addElement(variable);
            }
            declare.setVariables(variables);
        }
        declare.setStartToken(start);
        declare.setEndToken(last());
        return declare;
    }

    /** MySQL {DEALLOCATE | DROP} PREPARE name. */
    private TParseTreeNode deallocatePrepare() {
        TSourceToken start = next();
        expect("prepare");
        return node(ENodeType.T_DeallocatePrepareSqlNode, start, objectName(EDbObjectType.unknown));
    }

    /**
     * The CASE statement of PL/SQL and MySQL: CASE [value] WHEN value | condition THEN statements
     * ... [ELSE statements] END CASE, each branch a statement list.
     */
    private TParseTreeNode caseStatement() {
        TSourceToken start = expect("case");
        TExpression input = is("when") ? null : expr();
        TWhenClauseItemList items = (TWhenClauseItemList) nf.createNode(ENodeType.T_WhenClauseItemList.getId());
        while (is("when")) {
            TSourceToken whenStart = next();
            TExpression condition = expr();
            expect("then");
            items.addElement(node(ENodeType.T_WhenClauseItem, whenStart, condition, statementList("when", "else", "end")));
        }
        TStatementListSqlNode otherwise = (accept("else") != null) ? statementList("end") : null;
        expect("end");
        expect("case");
        if (isName(cur())) next(); // the label after END CASE
        return node(ENodeType.T_CaseExpression, start, input, items, otherwise);
    }

    /**
     * PL/SQL CURSOR name [(parameters)] [RETURN type] [IS query], Snowflake LET name CURSOR FOR query,
     * or PL/pgSQL and Snowflake name [NO SCROLL] CURSOR [(parameters)] FOR | IS query: the name and the
     * query.
     */
    private TParseTreeNode cursorDeclaration() {
        TSourceToken start = cur();
        acceptAny("cursor", "let");
        TDeclareSqlNode declare = (TDeclareSqlNode) nf.createNode(ENodeType.T_DeclareSqlNode.getId());
        declare.setCursorName(objectName(EDbObjectType.unknown));
        accept("cursor");
        skipTo("is", "for", ";");
        if (accept("is") != null || accept("for") != null) declare.setSelectSqlNode(select());
        declare.setStartToken(start);
        declare.setEndToken(last());
        return declare;
    }

    // ---- SQL Server statements ----

    /**
     * The raw tree of a SQL Server statement that has a class of its own, or null for a statement of
     * another kind; UPDATE STATISTICS, WAITFOR, GRANT and RECONFIGURE keep their tokens.
     */
    private TParseTreeNode sqlServerStatement() {
        if (sql instanceof TMssqlRaiserror) return raiserror();
        if (sql instanceof TMssqlThrow) return tsqlThrow();
        if (sql instanceof TMssqlGoTo) return gotoStatement();
        if (sql instanceof TMssqlLabel) return label();
        if (sql instanceof TMssqlOpen) return open();
        if (sql instanceof TMssqlFetch) return fetch();
        if (sql instanceof TMssqlRollback || sql instanceof TMssqlSaveTran) return transactionStatement();
        if (sql instanceof TMssqlRevert) return revert();
        if (sql instanceof TMssqlExecuteAs) return executeAs();
        if (sql instanceof TMssqlSetRowCount) return setRowCount();
        if (sql instanceof TMssqlUpdateText) return updateText();
        if (sql instanceof TMssqlEndConversation) return conversation(ENodeType.T_MssqlEndConversationSqlNode);
        if (sql instanceof TMssqlSendOnConversation) return conversation(ENodeType.T_MssqlSendOnConversationSqlNode);
        return null;
    }

    /** A word followed by a colon: a SQL Server label. */
    private boolean isTsqlLabel(TSourceToken t) {
        TSourceToken next = t.nextSolidToken();
        return isName(t) && next != null && next.toString().equals(":");
    }

    /** The FETCH of OFFSET n ROWS FETCH NEXT m ROWS ONLY. */
    private boolean isOffsetFetch(TSourceToken t) {
        TSourceToken prev = t.prevSolidToken();
        return t.toString().equalsIgnoreCase("fetch") && prev != null
                && (prev.toString().equalsIgnoreCase("rows") || prev.toString().equalsIgnoreCase("row"));
    }

    /** END CONVERSATION, a statement rather than the end of a block. */
    private boolean isEndConversation() {
        return sqlServer() && is("end") && is(1, "conversation");
    }

    /** Nothing more of the statement: its end, a semicolon, an END or the line of the next statement. */
    private boolean atTsqlStatementEnd() {
        return cur() == null || is(";") || is("end") || startsTsqlLine(cur());
    }

    /**
     * RAISERROR (message, severity, state [, argument ...]) [WITH option, ...]; also the form
     * without parentheses, RAISERROR number [message] [, argument ...].
     */
    private TParseTreeNode raiserror() {
        TSourceToken start = expect("raiserror");
        TExpressionList msgs = (TExpressionList) nf.createNode(ENodeType.T_ExpressionList.getId());
        boolean parens = accept("(") != null;
        msgs.addExpression(expr());
        if (!parens && !atTsqlStatementEnd() && !is(",") && !is("with")) msgs.addExpression(expr());
        while (accept(",") != null) msgs.addExpression(expr());
        if (parens) expect(")");
        if (accept("with") != null) {
            do {
                next();
            } while (accept(",") != null);
        }
        return node(ENodeType.T_MssqlRaiserrorSqlNode, start, msgs);
    }

    /** THROW [number, message, state]. */
    private TParseTreeNode tsqlThrow() {
        TSourceToken start = expect("throw");
        if (atTsqlStatementEnd()) return node(ENodeType.T_MssqlThrowSqlNode, start);
        TExpression code = expr();
        expect(",");
        TExpression message = expr();
        expect(",");
        return node(ENodeType.T_MssqlThrowSqlNode, start, code, message, expr());
    }

    /** GOTO label. */
    private TParseTreeNode gotoStatement() {
        TSourceToken start = expect("goto");
        return node(ENodeType.T_MssqlGotoSqlNode, start, objectName(EDbObjectType.label));
    }

    /** name: (its tokens under a TDummy). */
    private TParseTreeNode label() {
        TSourceToken start = next();
        expect(":");
        return node(ENodeType.T_Dummy, start);
    }

    /** OPEN cursor [USING values]. */
    private TParseTreeNode open() {
        TSourceToken start = expect("open");
        TObjectName cursor = cursorName();
        if (is("using")) skipRest();
        return node(ENodeType.T_OpenSqlNode, start, cursor);
    }

    /** OPEN cursor FOR query, or OPEN cursor FOR expression [USING values] whose value is the query. */
    private TParseTreeNode openFor() {
        TSourceToken start = expect("open");
        TObjectName cursor = cursorName();
        expect("for");
        Object source = (is("select") || is("with")) ? select() : expr();
        if (is("using")) skipRest();
        return node(ENodeType.T_OpenSqlNode, start, cursor, source);
    }

    /** [GLOBAL] name, or a cursor variable. */
    private TObjectName cursorName() {
        accept("global");
        return isVariable() ? variable() : objectName(EDbObjectType.unknown);
    }

    /** FETCH [NEXT | PRIOR | FIRST | LAST | ABSOLUTE n | RELATIVE n] [FROM] cursor [INTO variable, ...]. */
    private TParseTreeNode fetch() {
        TSourceToken start = expect("fetch");
        if (accept("absolute") != null || accept("relative") != null) {
            expr();
        } else {
            acceptAny("next", "prior", "first", "last");
        }
        accept("from");
        TObjectName cursor = cursorName();
        TObjectNameList variables = null;
        if (accept("into") != null) {
            variables = (TObjectNameList) nf.createNode(ENodeType.T_ObjectNameList.getId());
            do {
                variables.addObjectName(isVariable() ? variable() : objectName(EDbObjectType.variable));
            } while (accept(",") != null);
        }
        return node(ENodeType.T_FetchSqlNode, start, cursor, variables);
    }

    /**
     * ROLLBACK [TRAN | TRANSACTION | WORK] [name] and SAVE TRAN | TRANSACTION name: a TDummy with the
     * name in node1 and the TRAN or WORK word in st1.
     */
    private TParseTreeNode transactionStatement() {
        TSourceToken start = next();
        TSourceToken kind = isAny("tran", "transaction", "work") ? next() : null;
        TObjectName name = null;
        if (!atTsqlStatementEnd()) name = isVariable() ? variable() : objectName(EDbObjectType.transaction);
        TDummy root = node(ENodeType.T_Dummy, start);
        root.st1 = kind;
        root.node1 = name;
        return root;
    }

    /** REVERT [WITH COOKIE = @variable]. */
    private TParseTreeNode revert() {
        TSourceToken start = expect("revert");
        TObjectName cookie = null;
        if (accept("with") != null) {
            expect("cookie");
            expect("=");
            cookie = variable();
        }
        return node(ENodeType.T_MssqlRevertSqlNode, start, cookie);
    }

    /** EXECUTE AS CALLER | USER = 'name' | LOGIN = 'name' [WITH NO REVERT | WITH COOKIE INTO @variable]. */
    private TParseTreeNode executeAs() {
        TSourceToken start = next();
        expect("as");
        TSourceToken login = next();
        TObjectName name = null;
        if (accept("=") != null) name = (TObjectName) nf.createNode(ENodeType.T_ObjectName.getId(), next());
        boolean noRevert = false;
        TObjectName cookie = null;
        if (accept("with") != null) {
            if (accept("no") != null) {
                expect("revert");
                noRevert = true;
            } else {
                expect("cookie");
                expect("into");
                cookie = variable();
            }
        }
        return node(ENodeType.T_ExecuteAsSqlNode, start, login, name, noRevert, cookie);
    }

    /** SET ROWCOUNT number | @variable. */
    private TParseTreeNode setRowCount() {
        TSourceToken start = expect("set");
        expect("rowcount");
        return node(ENodeType.T_SetRowCountSqlNode, start, expr());
    }

    /** UPDATETEXT table.column text_pointer ...: the column and the pointer; the rest keeps its tokens. */
    private TParseTreeNode updateText() {
        TSourceToken start = expect("updatetext");
        TObjectName column = objectName(EDbObjectType.column);
        TObjectName pointer = variable();
        skipRest();
        return node(ENodeType.T_MssqlUpdateTextSqlNode, start, column, pointer);
    }

    /**
     * END CONVERSATION handle [WITH ...] or SEND ON CONVERSATION [(]handle ...: a node of the type with
     * the (first) handle; the rest keeps its tokens.
     */
    private TParseTreeNode conversation(ENodeType type) {
        TSourceToken start = next();
        accept("on");
        expect("conversation");
        accept("(");
        TObjectName handle = variable();
        skipRest();
        return node(type, start, handle);
    }

    // ---- DB2 and Hive ----

    /** The raw tree of a DB2 or Hive statement of a class of its own, or null for the other statements. */
    private TParseTreeNode db2HiveStatement() {
        if (sql instanceof TDb2DeclareCursorStatement) return db2Cursor();
        if (sql instanceof TDb2HandlerDeclaration) return db2Handler();
        if (sql instanceof TDb2SqlVariableDeclaration || sql instanceof TDb2ReturnCodesDeclaration
                || sql instanceof TDb2StatementDeclaration) {
            return db2Declaration();
        }
        if (sql instanceof TDb2FetchCursorStmt) return fetch();
        if (sql instanceof TDb2OpenCursorStmt) return open();
        if (sql instanceof TDb2GotoStmt || sql instanceof TDb2LeaveStmt || sql instanceof TDb2IterateStmt) {
            TSourceToken start = next();
            return node(ENodeType.T_StubStmtSqlNode, start, objectName(EDbObjectType.label));
        }
        if (sql instanceof TDb2LoopStmt) return db2Loop();
        if (sql instanceof TDb2SetVariableStmt || sql instanceof THiveSet) return setAssignments();
        if (sql instanceof TDb2DynamicCompoundStatement) return block();
        if (sql instanceof THiveLoad) return hiveLoad();
        if (sql instanceof THiveImportTable) return hiveImport();
        if (sql instanceof THiveRevoke) return hiveRevoke();
        if (sql instanceof THiveRevokeRole) return hiveRevokeRole();
        if (sql instanceof THiveShowGrant) return hiveShowGrant();
        if (sql instanceof THiveShowRoleGrant) {
            TSourceToken start = expect("show");
            expect("role");
            expect("grant");
            return node(ENodeType.T_HiveShowRoleGrantSqlNode, start, hivePrincipal());
        }
        if (sql instanceof THiveShow) return hiveShow();
        if (sql instanceof THiveSwitchDatabase) {
            TSourceToken start = expect("use");
            return node(ENodeType.T_HiveSwitchDBSqlNode, start, objectName(EDbObjectType.unknown));
        }
        if (sql instanceof TCreateDatabaseSqlStatement || sql instanceof TCreateIndexSqlStatement) {
            return hiveCreateDatabaseOrIndex();
        }
        return null;
    }

    /** In DB2, the statement of a class of its own that the body statement starting here is; null for the others. */
    private TCustomSqlStatement db2InnerStatement() {
        if (dbvendor != EDbVendor.dbvdb2) return null;
        if (is("loop")) return new TDb2LoopStmt(dbvendor);
        TCustomSqlStatement stmt = TSqlCmds.newStatement(dbvendor, toks.subList(pos, toks.size()));
        return (stmt instanceof TCustomDb2Stmt && !(stmt instanceof TDb2DynamicCompoundStatement)) ? stmt : null;
    }

    /**
     * DECLARE name [options] CURSOR [WITH HOLD] [WITH RETURN ...] FOR query, or FOR the name of a
     * prepared statement, which leaves the query out.
     */
    private TParseTreeNode db2Cursor() {
        TSourceToken start = expect("declare");
        TDeclareSqlNode declare = (TDeclareSqlNode) nf.createNode(ENodeType.T_DeclareSqlNode.getId());
        declare.setCursorName(objectName(EDbObjectType.unknown));
        skipTo("for");
        expect("for");
        if (isName(cur())) next();
        else declare.setSelectSqlNode(select());
        declare.setStartToken(start);
        declare.setEndToken(last());
        return declare;
    }

    /**
     * DECLARE {CONTINUE | EXIT | UNDO} HANDLER FOR conditions statement: the statement, read as a
     * body statement, under a TDeclareSqlNode.
     */
    private TParseTreeNode db2Handler() {
        TSourceToken start = expect("declare");
        next();
        expect("handler");
        expect("for");
        do {
            if (accept("sqlstate") != null) {
                accept("value");
                next();
            } else if (accept("not") != null) {
                expect("found");
            } else {
                next();
            }
        } while (accept(",") != null);
        TDeclareSqlNode declare = (TDeclareSqlNode) nf.createNode(ENodeType.T_DeclareSqlNode.getId());
        declare.setStmtSqlNode(bodyStatement(innerStatement()));
        if (last().toString().equals(";")) pos--; // the semicolon ends the declaration as well
        declare.setStartToken(start);
        declare.setEndToken(last());
        return declare;
    }

    /**
     * DECLARE name, ... type [DEFAULT value] (SQLSTATE and SQLCODE too) or DECLARE name, ...
     * STATEMENT: a TDeclareVariable for each name under a TDeclareSqlNode.
     */
    private TParseTreeNode db2Declaration() {
        TSourceToken start = expect("declare");
        ArrayList<TObjectName> names = new ArrayList<TObjectName>();
        do {
            names.add((TObjectName) nf.createNode(ENodeType.T_ObjectName.getId(), namePart(), EDbObjectType.variable));
        } while (accept(",") != null);
        TTypeName type = (accept("statement") != null) ? null : variableType();
        if (is("for") && is(2, "data")) pos += 3; // FOR BIT DATA
        TExpression value = (accept("default") != null) ? expr() : null;
        TDeclareVariableList variables = (TDeclareVariableList) nf.createNode(ENodeType.T_DeclareVariableList.getId());
        for (TObjectName name : names) {
            TDeclareVariable variable = node(ENodeType.T_DeclareVariable, name.getStartToken(), name, type);
            variable.setDefaultValue(value);
            variables.addElement(variable);
        }
        TDeclareSqlNode declare = node(ENodeType.T_DeclareSqlNode, start);
        declare.setDeclareType(EDeclareType.variable);
        declare.setVariables(variables);
        return declare;
    }

    /** LOOP statements END LOOP [label], its label read before it. */
    private TParseTreeNode db2Loop() {
        TSourceToken start = expect("loop");
        TStatementListSqlNode stmts = statementList("end");
        expect("end");
        expect("loop");
        if (isName(cur())) next(); // the label after END LOOP
        return node(ENodeType.T_LoopSqlNode, start, stmts);
    }

    /**
     * SET target = value, ...: each a TSetAssignment under a TSetSqlNode. In Hive a property name
     * may have any number of parts and its value may be a dotted name too; SET name shows the
     * property, its name the value; SET -v and SET alone list them all, the SET word standing as the
     * value THiveSet reads.
     */
    private TParseTreeNode setAssignments() {
        TSourceToken start = expect("set");
        TPTNodeList<TSetAssignment> assignments = (TPTNodeList<TSetAssignment>) nf.createNode(
                ENodeType.T_PTNodeList.getId());
        if (cur() == null) {
            TExpression all = nf.createSimpleExpression((TConstant) nf.createNode(ENodeType.T_Constant.getId(),
                    ELiteralType.unknownType, start));
            assignments.addElement((TSetAssignment) node(ENodeType.T_SetAssignment, start, null, all));
            return node(ENodeType.T_SetSqlNode, start, assignments);
        }
        boolean hive = dbvendor == EDbVendor.dbvhive;
        do {
            TSourceToken itemStart = cur();
            TObjectName target = null;
            TExpression value;
            if (hive && is("-")) {
                value = expr();
            } else {
                target = isVariable() ? variable() : dottedName(EDbObjectType.variable);
                if (acceptOp("=") != null) {
                    value = (hive && isName(cur())) ? nf.createSimpleExpression(dottedName(EDbObjectType.unknown)) : expr();
                } else if (hive) {
                    value = nf.createSimpleExpression(target);
                } else {
                    throw error(cur(), "'=' expected");
                }
            }
            assignments.addElement((TSetAssignment) node(ENodeType.T_SetAssignment, itemStart, target, value));
        } while (accept(",") != null);
        return node(ENodeType.T_SetSqlNode, start, assignments);
    }

    /** A name of words joined by dots, of any length (as Hive's hive.exec.dynamic.partition). */
    private TObjectName dottedName(EDbObjectType type) {
        TSourceToken first = cur();
        TObjectName name = (TObjectName) nf.createNode(ENodeType.T_ObjectName.getId(), namePart(), type);
        while ((is(".") || (dbvendor == EDbVendor.dbvhive && is(":"))) && isWord(peek(1))) { // hivevar:name
            pos += 2;
        }
        name.setStartToken(first);
        name.setEndToken(last());
        return name;
    }

    /** Passes over the parameters of a type in angle brackets, as Hive's MAP<STRING, ARRAY<INT>>. */
    private void skipAngles() {
        int depth = 0;
        do {
            String t = next().toString();
            if (t.equals("<")) depth++;
            if (t.equals(">")) depth--;
        } while (depth > 0);
    }

    /** True when a string constant is next; in Hive "..." is one too. */
    private boolean isStringNext() {
        return cur() != null && (isString(cur().toString())
                || (dbvendor == EDbVendor.dbvhive && cur().toString().startsWith("\"")));
    }

    /** A string constant kept as a name, as the Hive nodes keep paths and class names. */
    private TObjectName stringName() {
        if (!isStringNext()) throw error(cur(), "string expected");
        return (TObjectName) nf.createNode(ENodeType.T_ObjectName.getId(), next());
    }

    /** A table name with an optional PARTITION (...) specification, as a FROM item. */
    private TFromTable hiveTable() {
        TSourceToken start = cur();
        TObjectName name = objectName(EDbObjectType.table);
        if (accept("partition") != null) skipParens();
        return node(ENodeType.T_FromTable, start, name);
    }

    /** LOAD DATA [LOCAL] INPATH 'path' [OVERWRITE] INTO TABLE name [PARTITION (...)]. */
    private TParseTreeNode hiveLoad() {
        TSourceToken start = expect("load");
        expect("data");
        TSourceToken local = accept("local");
        expect("inpath");
        TObjectName path = stringName();
        TSourceToken overwrite = accept("overwrite");
        expect("into");
        expect("table");
        return node(ENodeType.T_HiveLoadSqlNode, start, local, overwrite, path, hiveTable());
    }

    /** IMPORT [[EXTERNAL] TABLE name [PARTITION (...)]] FROM 'path' [LOCATION 'path']. */
    private TParseTreeNode hiveImport() {
        TSourceToken start = expect("import");
        TSourceToken external = accept("external");
        TFromTable table = (accept("table") != null) ? hiveTable() : null;
        expect("from");
        TObjectName path = stringName();
        TObjectName location = (accept("location") != null) ? stringName() : null;
        return node(ENodeType.T_HiveImportSqlNode, start, external, table, path, location);
    }

    /** REVOKE [GRANT OPTION FOR] privilege [(columns)], ... ON [TABLE] name [PARTITION (...)] FROM principals. */
    private TParseTreeNode hiveRevoke() {
        TSourceToken start = expect("revoke");
        if (is("grant") && is(1, "option")) pos += 3;
        TPTNodeList<THivePrivilegeDef> privileges = (TPTNodeList<THivePrivilegeDef>) nf.createNode(
                ENodeType.T_PTNodeList.getId());
        do {
            TSourceToken privilege = next();
            accept("privileges");
            TObjectNameList columns = is("(") ? columnNameList() : null;
            privileges.addElement((THivePrivilegeDef) node(ENodeType.T_HivePrivilegeDef, privilege, privilege, columns));
        } while (accept(",") != null);
        expect("on");
        TSourceToken tableToken = accept("table");
        if (tableToken == null) accept("database");
        TFromTable table = hiveTable();
        expect("from");
        return node(ENodeType.T_HiveGrantSqlNode, start, privileges, tableToken, table, hivePrincipals());
    }

    /** REVOKE [ADMIN OPTION FOR] ROLE roles FROM principals. */
    private TParseTreeNode hiveRevokeRole() {
        TSourceToken start = expect("revoke");
        if (is("admin") && is(1, "option")) pos += 3;
        expect("role");
        TObjectNameList roles = (TObjectNameList) nf.createNode(ENodeType.T_ObjectNameList.getId());
        do {
            roles.addObjectName(objectName(EDbObjectType.unknown));
        } while (accept(",") != null);
        expect("from");
        return node(ENodeType.T_HiveGrantRoleSqlNode, start, roles, hivePrincipals());
    }

    private TPTNodeList<THivePrincipalName> hivePrincipals() {
        TPTNodeList<THivePrincipalName> principals = (TPTNodeList<THivePrincipalName>) nf.createNode(
                ENodeType.T_PTNodeList.getId());
        do {
            principals.addElement(hivePrincipal());
        } while (accept(",") != null);
        return principals;
    }

    /** [USER | GROUP | ROLE] name. */
    private THivePrincipalName hivePrincipal() {
        TSourceToken start = cur();
        EHivePrincipalType type = is("group") ? EHivePrincipalType.group
                : is("role") ? EHivePrincipalType.role : EHivePrincipalType.user;
        acceptAny("user", "group", "role");
        return node(ENodeType.T_HivePrincipalName, start, type, objectName(EDbObjectType.unknown));
    }

    /** SHOW GRANT [principal] [ON {ALL | [TABLE] name [PARTITION (...)] [(columns)]}]. */
    private TParseTreeNode hiveShowGrant() {
        TSourceToken start = expect("show");
        expect("grant");
        THivePrincipalName principal = isAny("user", "group", "role") ? hivePrincipal() : null;
        TSourceToken tableToken = null;
        TObjectName table = null;
        TObjectNameList columns = null;
        if (accept("on") != null && accept("all") == null) {
            tableToken = accept("table");
            table = objectName(EDbObjectType.table);
            if (accept("partition") != null) skipParens();
            if (is("(")) columns = columnNameList();
        }
        return node(ENodeType.T_HiveShowGrantSqlNode, start, principal, tableToken, table, null, columns);
    }

    /**
     * SHOW COLUMNS | CREATE TABLE | FUNCTIONS | [FORMATTED] INDEXES | LOCKS | PARTITIONS |
     * TBLPROPERTIES | TABLE EXTENDED with what each names; other SHOW forms keep their tokens.
     */
    private TParseTreeNode hiveShow() {
        TSourceToken start = expect("show");
        THiveShowSqlNode show;
        if (accept("columns") != null) {
            acceptAny("from", "in");
            TObjectName table = objectName(EDbObjectType.table);
            TObjectName db = (accept("from") != null || accept("in") != null) ? objectName(EDbObjectType.unknown) : null;
            show = node(ENodeType.T_HiveShowSqlNode, start, EHiveShowType.stColumns, table, db);
        } else if (is("create") && is(1, "table")) {
            pos += 2;
            show = node(ENodeType.T_HiveShowSqlNode, start, EHiveShowType.stCreateTable, objectName(EDbObjectType.table));
        } else if (accept("functions") != null) {
            accept("like");
            TObjectName pattern = isStringNext() ? stringName() : null;
            show = node(ENodeType.T_HiveShowSqlNode, start, EHiveShowType.stFunctions, pattern);
        } else if (is("formatted") || isAny("index", "indexes")) {
            TSourceToken formatted = accept("formatted");
            next();
            expect("on");
            TObjectName table = objectName(EDbObjectType.table);
            TObjectName db = (accept("from") != null || accept("in") != null) ? objectName(EDbObjectType.unknown) : null;
            show = node(ENodeType.T_HiveShowSqlNode, start, EHiveShowType.stIndexes, formatted, table, db);
        } else if (accept("locks") != null) {
            if (isName(cur()) && !is("extended")) objectName(EDbObjectType.table);
            if (accept("partition") != null) skipParens();
            show = node(ENodeType.T_HiveShowSqlNode, start, EHiveShowType.stLocks, accept("extended"));
        } else if (accept("partitions") != null) {
            show = node(ENodeType.T_HiveShowSqlNode, start, EHiveShowType.stPartitions, objectName(EDbObjectType.table));
            if (accept("partition") != null) skipParens();
        } else if (accept("tblproperties") != null) {
            TObjectName table = objectName(EDbObjectType.table);
            TObjectName property = null;
            if (accept("(") != null) {
                property = stringName();
                expect(")");
            }
            show = node(ENodeType.T_HiveShowSqlNode, start, EHiveShowType.stTableProperties, table, property);
        } else if (is("table") && is(1, "extended")) {
            pos += 2;
            if (accept("from") != null || accept("in") != null) objectName(EDbObjectType.unknown);
            expect("like");
            TObjectName pattern = isName(cur()) ? objectName(EDbObjectType.table) : stringName();
            if (accept("partition") != null) skipParens();
            show = node(ENodeType.T_HiveShowSqlNode, start, EHiveShowType.stTableStatus, null, null, pattern);
        } else {
            skipRest(); // SHOW DATABASES, TABLES, ROLES and the like
            show = node(ENodeType.T_HiveShowSqlNode, start);
        }
        return show;
    }

    /**
     * CREATE DATABASE | SCHEMA name ... [WITH DBPROPERTIES (...)] and CREATE INDEX name ON TABLE
     * ... [IDXPROPERTIES (...)] ...: the name and the properties under a TDummy.
     */
    private TParseTreeNode hiveCreateDatabaseOrIndex() {
        TSourceToken start = expect("create");
        boolean index = next().toString().equalsIgnoreCase("index");
        acceptIfNotExists();
        TDummy root = node(ENodeType.T_Dummy, start);
        root.node1 = objectName(EDbObjectType.unknown);
        skipTo(index ? "idxproperties" : "dbproperties");
        TSourceToken properties = accept(index ? "idxproperties" : "dbproperties");
        if (properties != null) {
            root.node2 = node(index ? ENodeType.T_HiveIndexProperties : ENodeType.T_HiveWithDBPropertiesClause,
                    properties, hiveProperties());
        }
        skipRest();
        root.setEndToken(last());
        return root;
    }

    /** ('key' = 'value', ...): the pairs of a Hive properties clause. */
    private TPTNodeList<THiveKeyValueProperty> hiveProperties() {
        expect("(");
        TPTNodeList<THiveKeyValueProperty> properties = (TPTNodeList<THiveKeyValueProperty>) nf.createNode(
                ENodeType.T_PTNodeList.getId());
        do {
            TSourceToken key = next();
            TSourceToken value = (acceptOp("=") != null) ? next() : null;
            properties.addElement((THiveKeyValueProperty) node(ENodeType.T_HiveKeyValueProperty, key, key, value));
        } while (accept(",") != null);
        expect(")");
        return properties;
    }

    /**
     * The Hive clauses of CREATE TABLE after its columns: COMMENT, PARTITIONED BY, CLUSTERED BY,
     * SKEWED BY, ROW FORMAT, STORED AS | BY, LOCATION and TBLPROPERTIES, each built as its node.
     */
    private void hiveTableClauses(TCreateTableSqlNode table) {
        while (cur() != null) {
            TSourceToken start = cur();
            if (accept("comment") != null) {
                table.setTableComment(stringName());
            } else if (accept("location") != null) {
                table.setTableLocation(stringName());
            } else if (is("partitioned") && is(1, "by")) {
                pos += 2;
                table.setHiveTablePartition((THiveTablePartition) node(ENodeType.T_HiveTablePartition, start,
                        hiveColumnDefinitions()));
            } else if (is("clustered") && is(1, "by")) {
                pos += 2;
                TObjectNameList columns = columnNameList();
                TOrderByItemList sorted = null;
                if (is("sorted") && is(1, "by")) {
                    pos += 2;
                    expect("(");
                    sorted = (TOrderByItemList) nf.createNode(ENodeType.T_OrderByItemList.getId());
                    do {
                        TOrderByItem item = node(ENodeType.T_OrderByItem, cur(), expr());
                        if (isAny("asc", "desc")) item.setSortTypeByToken(next());
                        sorted.addOrderByItem(item);
                    } while (accept(",") != null);
                    expect(")");
                }
                expect("into");
                TConstant buckets = (TConstant) nf.createNode(ENodeType.T_Constant.getId(), ELiteralType.etNumber, next());
                expect("buckets");
                table.setHiveTableBuckets((THiveTableBuckets) node(ENodeType.T_HiveTableBuckets, start, columns,
                        buckets, sorted));
            } else if (is("skewed") && is(1, "by")) {
                pos += 2;
                TObjectNameList columns = columnNameList();
                expect("on");
                expect("(");
                TExpressionList values = (TExpressionList) nf.createNode(ENodeType.T_ExpressionList.getId());
                do {
                    values.addExpression(expr());
                } while (accept(",") != null);
                expect(")");
                TSourceToken directories = null;
                if (is("stored") && is(1, "as") && is(2, "directories")) {
                    pos += 2;
                    directories = next();
                }
                table.setHiveTableSkewed((THiveTableSkewed) node(ENodeType.T_HiveTableSkewed, start, columns, values,
                        directories));
            } else if (is("row") && is(1, "format")) {
                table.setHiveRowFormat(hiveRowFormat());
            } else if (is("stored")) {
                table.setHiveTableFileFormat(hiveFileFormat());
            } else if (accept("tblproperties") != null) {
                table.setHiveTableProperties((THiveTableProperties) node(ENodeType.T_HiveTableProperties, start,
                        hiveProperties()));
            } else {
                return;
            }
        }
    }

    /** (name type [COMMENT 'text'], ...) as in PARTITIONED BY. */
    private TColumnDefinitionList hiveColumnDefinitions() {
        expect("(");
        TColumnDefinitionList definitions = (TColumnDefinitionList) nf.createNode(
                ENodeType.T_ColumnDefinitionList.getId());
        do {
            TSourceToken start = cur();
            TObjectName column = objectName(EDbObjectType.column);
            TTypeName type = isAny(",", ")") ? null : typeName(); // SparkSQL may name the columns only
            if (accept("comment") != null) next();
            definitions.addColumn((TColumnDefinition) node(ENodeType.T_ColumnDefinition, start, column, type));
        } while (accept(",") != null);
        expect(")");
        return definitions;
    }

    /**
     * ROW FORMAT DELIMITED [FIELDS | COLLECTION ITEMS | MAP KEYS | LINES TERMINATED BY 'c' ...]
     * [NULL DEFINED AS 'c'] or ROW FORMAT SERDE 'class' [WITH SERDEPROPERTIES (...)].
     */
    private THiveRowFormat hiveRowFormat() {
        TSourceToken start = expect("row");
        expect("format");
        THiveRowFormat format;
        if (accept("serde") != null) {
            TObjectName serde = stringName();
            TPTNodeList<THiveKeyValueProperty> properties = null;
            if (is("with") && is(1, "serdeproperties")) {
                pos += 2;
                properties = hiveProperties();
            }
            format = node(ENodeType.T_HiveRowFormat, start, serde, properties);
            format.setRowFormatType(THiveRowFormat.ERowFormatType.serde);
            return format;
        }
        expect("delimited");
        THiveTerminatedIdentifier fields = null, items = null, keys = null, lines = null;
        while (true) {
            if (accept("fields") != null) {
                fields = hiveTerminated();
            } else if (is("collection") && is(1, "items")) {
                pos += 2;
                items = hiveTerminated();
            } else if (is("map") && is(1, "keys")) {
                pos += 2;
                keys = hiveTerminated();
            } else if (accept("lines") != null) {
                lines = hiveTerminated();
            } else if (is("null") && is(1, "defined")) {
                pos += 3;
                stringName();
            } else {
                break;
            }
        }
        format = node(ENodeType.T_HiveRowFormat, start, fields, items, keys, lines);
        format.setRowFormatType(THiveRowFormat.ERowFormatType.delimited);
        return format;
    }

    /** TERMINATED BY 'c' [ESCAPED BY 'c']. */
    private THiveTerminatedIdentifier hiveTerminated() {
        TSourceToken start = expect("terminated");
        expect("by");
        TSourceToken terminator = next();
        TSourceToken escape = null;
        if (accept("escaped") != null) {
            expect("by");
            escape = next();
        }
        return node(ENodeType.T_HiveTerminatedIdentifier, start, terminator, escape);
    }

    /** STORED AS format | STORED AS INPUTFORMAT 'c' OUTPUTFORMAT 'c' | STORED BY 'handler' [WITH SERDEPROPERTIES (...)]. */
    private THiveTableFileFormat hiveFileFormat() {
        TSourceToken start = expect("stored");
        if (accept("by") != null) {
            TObjectName handler = stringName();
            TPTNodeList<THiveKeyValueProperty> properties = null;
            if (is("with") && is(1, "serdeproperties")) {
                pos += 2;
                properties = hiveProperties();
            }
            return node(ENodeType.T_HiveTableFileFormat, start, EFileFormat.sffSTORAGEHANDLER, handler, properties);
        }
        expect("as");
        if (accept("inputformat") != null) {
            TObjectName input = stringName();
            expect("outputformat");
            return node(ENodeType.T_HiveTableFileFormat, start, EFileFormat.sffTABLEFILEFORMAT, input, stringName());
        }
        return node(ENodeType.T_HiveTableFileFormat, start, EFileFormat.sffFILEFORMAT_GENERIC,
                objectName(EDbObjectType.unknown));
    }

    /**
     * TRANSFORM (expressions) [ROW FORMAT ...] [RECORDWRITER 'class'] USING 'script' [AS (name
     * [type], ...) | AS name, ...] [ROW FORMAT ...] [RECORDREADER 'class'].
     */
    private THiveTransformClause hiveTransform() {
        TSourceToken start = expect("transform");
        expect("(");
        TExpressionList values = (TExpressionList) nf.createNode(ENodeType.T_ExpressionList.getId());
        do {
            values.addExpression(expr());
        } while (accept(",") != null);
        expect(")");
        THiveRowFormat inFormat = (is("row") && is(1, "format")) ? hiveRowFormat() : null;
        THiveRecordWriter writer = null;
        if (is("recordwriter")) writer = node(ENodeType.T_HiveRecordWriter, next(), next());
        expect("using");
        TSourceToken script = next();
        TAliasClause alias = null;
        if (is("as")) {
            TSourceToken aliasStart = next();
            TObjectNameList names = (TObjectNameList) nf.createNode(ENodeType.T_ObjectNameList.getId());
            boolean parens = accept("(") != null;
            do {
                names.addObjectName(objectName(EDbObjectType.column));
                if (parens && !isAny(",", ")")) typeName();
            } while (accept(",") != null);
            if (parens) expect(")");
            alias = node(ENodeType.T_AliasClause, aliasStart, null, names);
        }
        THiveRowFormat outFormat = (is("row") && is(1, "format")) ? hiveRowFormat() : null;
        THiveRecordReader reader = null;
        if (is("recordreader")) reader = node(ENodeType.T_HiveRecordReader, next(), next());
        THiveTransformClause transform = node(ENodeType.T_HiveTransformClause, start, values, inFormat, writer, script,
                outFormat, reader);
        transform.setAliasClause(alias);
        transform.setTransformType(THiveTransformClause.ETransformType.ettSelect);
        return transform;
    }

    /** LATERAL VIEW [OUTER] function(arguments) alias [AS column, ...], each a TLateralView; null when none follows. */
    private ArrayList<TLateralView> lateralViews() {
        ArrayList<TLateralView> views = null;
        while (is("lateral") && is(1, "view")) {
            TSourceToken start = next();
            next();
            accept("outer");
            TObjectName function = objectName(EDbObjectType.function);
            TFunctionCall udtf = functionCall(function).getFunctionCall();
            TObjectName alias = objectName(EDbObjectType.table);
            TObjectNameList columns = null;
            if (accept("as") != null) {
                columns = (TObjectNameList) nf.createNode(ENodeType.T_ObjectNameList.getId());
                do {
                    columns.addObjectName(objectName(EDbObjectType.column));
                } while (accept(",") != null);
            }
            if (views == null) views = new ArrayList<TLateralView>();
            views.add((TLateralView) node(ENodeType.T_LateralView, start, udtf, alias, columns));
        }
        return views;
    }

    /**
     * A Hive partitioned table function in FROM: name(ON table | (query) [PARTITION BY ...]
     * [ORDER BY ...] [, arguments]) [alias], built as a THivePartitionedTableFunction; the FROM item
     * is its input table, with the function's alias.
     */
    private TFromTable partitionedTableFunction(TSourceToken start, TObjectName name) {
        expect("(");
        expect("on");
        TSourceToken inputStart = cur();
        Object input;
        if (is("(")) {
            next();
            input = select();
            expect(")");
        } else {
            input = objectName(EDbObjectType.table);
        }
        TFromTable table = node(ENodeType.T_FromTable, inputStart, input);
        skipTo(")"); // the partitioning, the order and the other arguments
        expect(")");
        TAliasClause alias = alias();
        node(ENodeType.T_HivePartitionedTableFunction, start, name, table, alias);
        table.setAliasClause(alias);
        return table;
    }

    /**
     * A Hive substitution ${name} or ${namespace:name}, built as a THiveVariable; as a value it is a
     * variable.
     */
    private TExpression hiveVariable() {
        TSourceToken start = next();
        expect("{");
        TObjectName name = (TObjectName) nf.createNode(ENodeType.T_ObjectName.getId(), namePart());
        // outside Hive :name is one token
        TObjectName property = (accept(":") != null || (cur() != null && cur().toString().startsWith(":")))
                ? (TObjectName) nf.createNode(ENodeType.T_ObjectName.getId(), namePart()) : null;
        expect("}");
        node(ENodeType.T_HiveVariable, start, name, property);
        TObjectName variable = (TObjectName) nf.createNode(ENodeType.T_ObjectName.getId(), start, EDbObjectType.variable);
        variable.setObjectType(10);
        variable.setEndToken(last());
        TExpression e = nf.createSimpleExpression(variable);
        e.setStartToken(start);
        e.setEndToken(last());
        return e;
    }

    /** DB2 FINAL | NEW | OLD TABLE (INSERT | UPDATE | DELETE ...) [alias]: a TDataChangeTable. */
    private TFromTable dataChangeTable() {
        TSourceToken start = next();
        expect("table");
        expect("(");
        TParseTreeNode change = is("insert") ? insert() : is("update") ? update() : delete();
        expect(")");
        TDataChangeTable table = node(ENodeType.T_DataChangeTable, start, change);
        return node(ENodeType.T_FromTable, start, table, alias());
    }

    // ---- CREATE TABLE and routine clauses ----

    /** Oracle physical properties of a table, before its table properties. */
    private static final Set<String> PHYSICAL_WORDS = new HashSet<String>(Arrays.asList(("segment pctfree pctused "
            + "initrans maxtrans storage tablespace logging nologging filesystem_like_logging compress nocompress "
            + "organization cluster").split(" ")));

    /** Oracle table properties, after the physical properties. */
    private static final Set<String> TABLE_PROPERTY_WORDS = new HashSet<String>(Arrays.asList(("partition cache "
            + "nocache parallel noparallel enable disable result_cache monitoring nomonitoring lob column varray "
            + "nested xmltype rowdependencies norowdependencies flashback").split(" ")));

    /** The words from index from to before TABLE: [READABLE | WRITABLE] [WEB] EXTERNAL. */
    private void tableWords(TCreateTableSqlNode table, int from) {
        for (int i = from; i < pos; i++) {
            String word = toks.get(i).toString().toLowerCase();
            if (word.equals("external")) {
                table.setExternal(true);
                table.setExternalTable(true);
            }
            if (word.equals("web")) table.setWebTable(true);
            if (word.equals("readable")) table.setReadable(true);
            if (word.equals("writable")) table.setWritable(true);
        }
    }

    /** After the table name: PARTITION OF parent (PostgreSQL) or OF type [UNDER parent] (typed tables). */
    private void tableOf(TCreateTableSqlNode table) {
        if (is("partition") && is(1, "of")) {
            pos += 2;
            table.setSuperTableName(objectName(EDbObjectType.table));
        } else if (accept("of") != null) {
            table.setRowTypeName(objectName(EDbObjectType.unknown));
            if (accept("under") != null) table.setSuperTableName(objectName(EDbObjectType.table));
        }
    }

    /**
     * The clauses after the columns, up to AS | SELECT: PostgreSQL FOR VALUES ... | DEFAULT of a
     * partition; LOCATION ('uri', ...) and EXECUTE 'command' of a Greenplum external table, or
     * LOCATION 'path'; Netezza USING (options); BigQuery OPTIONS (name = value, ...); SQL Server ON
     * filegroup; Teradata indexes; MySQL and Snowflake table options; COMMENT [=] 'text'; Oracle
     * physical and table properties. Others stay in the tokens.
     */
    private void createTableClauses(TCreateTableSqlNode table) {
        while (cur() != null && !isAny("as", "select", ";") && !(startsTsqlLine(cur()) && !is("with"))) {
            TSourceToken start = cur();
            if (table.getSuperTableName() != null && ((is("for") && is(1, "values")) || is("default"))) {
                if (accept("default") == null) pos += 2;
                while (isAny("in", "from", "to", "with")) {
                    next();
                    skipParens();
                }
                table.setPartitionBoundSpec((TPartitionBoundSpecSqlNode) node(ENodeType.T_PartitionBoundSpecSqlNode,
                        start));
            } else if (is("location") && is(1, "(")) {
                pos += 2;
                ArrayList<TConstant> files = new ArrayList<TConstant>();
                do {
                    files.add((TConstant) nf.createNode(ENodeType.T_Constant.getId(), ELiteralType.etString, next()));
                } while (accept(",") != null);
                expect(")");
                table.setLocationFiles(files);
            } else if (is("location") && peek(1) != null && isString(peek(1).toString())) {
                next();
                table.setTableLocation(stringName());
            } else if (is("execute") && peek(1) != null && isString(peek(1).toString())) {
                next();
                table.setExecuteCmd((TConstant) nf.createNode(ENodeType.T_Constant.getId(), ELiteralType.etString,
                        next()));
            } else if (is("using") && is(1, "(")) {
                next();
                skipParens();
                table.setNetezzaExternalTableOption(node(ENodeType.T_Dummy, start));
            } else if (is("options") && is(1, "(")) {
                next();
                table.setOptionStartParenthesis(cur());
                skipParens();
                table.setOptionEndParenthesis(last());
            } else if (sqlServer() && is("on")) {
                next();
                TDummy filegroup = node(ENodeType.T_Dummy, start);
                filegroup.st1 = next();
                if (is("(")) skipParens(); // a partition scheme's column
                filegroup.setEndToken(last());
                table.setOnFilegroup(filegroup);
            } else if (dbvendor == EDbVendor.dbvteradata && (isAny("primary", "unique", "index")
                    || (is("no") && is(1, "primary")))) {
                while (!is("(") && !is(";") && accept("index") == null) next();
                if (isName(cur()) && is(1, "(")) next(); // the index name
                if (is("(")) skipParens();
                if (table.getIndexDefinitions() == null) table.setIndexDefinitions(new ArrayList<TIndexDefinition>());
                table.getIndexDefinitions().add((TIndexDefinition) node(ENodeType.T_IndexDefinition, start));
            } else if ((dbvendor == EDbVendor.dbvmysql || dbvendor == EDbVendor.dbvsnowflake) && isWord(cur())
                    && !isAny("partition", "ignore", "replace")) {
                TSourceToken option = tableOption(table);
                if (dbvendor == EDbVendor.dbvsnowflake) {
                    if (table.getTableOptions() == null) table.setTableOptions(new ArrayList<TCreateTableOption>());
                    table.getTableOptions().add((TCreateTableOption) node(ENodeType.T_CreateTableOption, option));
                } else {
                    if (table.getMySQLTableOptionList() == null) {
                        table.setMySQLTableOptionList((TPTNodeList<TMySQLCreateTableOption>) nf.createNode(
                                ENodeType.T_PTNodeList.getId()));
                    }
                    table.getMySQLTableOptionList().addElement((TMySQLCreateTableOption) node(
                            ENodeType.T_MySQLCreateTableOption, option));
                }
            } else if (is("comment")) {
                next();
                acceptOp("=");
                if (isStringNext()) table.setTableComment(stringName());
            } else if (dbvendor == EDbVendor.dbvoracle && (PHYSICAL_WORDS.contains(start.toString().toLowerCase())
                    || (is("row") && !is(1, "movement")))) {
                table.setPhysicalProperties((TPhysicalProperties) oracleTableProperties(ENodeType.T_PhysicalProperties,
                        PHYSICAL_WORDS));
            } else if (dbvendor == EDbVendor.dbvoracle && (TABLE_PROPERTY_WORDS.contains(start.toString().toLowerCase())
                    || is("row"))) {
                table.setTableProperties((TTableProperties) oracleTableProperties(ENodeType.T_TableProperties, null));
            } else if (is("(")) {
                skipParens();
            } else {
                next();
            }
        }
    }

    /**
     * A table option, its first token returned: [DEFAULT] name [SET | BY | GRANTS | TAG] [=] value
     * | (...), as ENGINE=InnoDB, CHARACTER SET utf8 (MySQL, where each has a value), CLUSTER BY (a),
     * COPY GRANTS, DATA_RETENTION_TIME_IN_DAYS = 1 (Snowflake); COMMENT names the table's comment.
     */
    private TSourceToken tableOption(TCreateTableSqlNode table) {
        TSourceToken start = cur();
        accept("default");
        boolean comment = is("comment");
        next();
        acceptAny("set", "by", "grants", "tag");
        boolean value = acceptOp("=") != null || dbvendor == EDbVendor.dbvmysql;
        if (comment && isStringNext()) {
            table.setTableComment(stringName());
        } else if (is("(")) {
            skipParens();
        } else if (value && cur() != null) {
            next();
        }
        accept(",");
        return start;
    }

    /**
     * Oracle physical properties (ending where the table properties start) or table properties
     * (physical words null), up to AS | SELECT or the end, kept as tokens under a node of the type.
     */
    private TParseTreeNode oracleTableProperties(ENodeType type, Set<String> physicalWords) {
        TSourceToken start = cur();
        while (cur() != null && !isAny("as", "select", ";")) {
            if (physicalWords != null && cur() != start && !physicalWords.contains(cur().toString().toLowerCase())
                    && (TABLE_PROPERTY_WORDS.contains(cur().toString().toLowerCase())
                    || (is("row") && is(1, "movement")))) {
                break;
            }
            if (is("(")) skipParens();
            else next();
        }
        return node(type, start);
    }

    /**
     * AS table (Teradata copies a table) or AS EXECUTE name (args) (PostgreSQL) in the place of
     * a query; false, with nothing read, when a query follows.
     */
    private boolean createTableAsSource(TCreateTableSqlNode table) {
        if (is("execute")) {
            table.setExecuteSqlNode((TExecuteSqlNode) execute());
            return true;
        }
        if (!isName(cur()) || isAny("select", "with", "values", "table", "sel")) return false;
        TTable source = new TTable(objectName(EDbObjectType.table));
        source.setEffectType(ETableEffectType.tetSelect);
        table.setAsTable(source);
        return true;
    }

    /**
     * A label before a block or loop: {@literal <<name>>} (Oracle, PostgreSQL) or name: (MySQL,
     * DB2); null when there is none.
     */
    private TObjectName blockLabel() {
        TSourceToken name = null;
        if (is("<") && is(1, "<") && is(3, ">") && is(4, ">")) {
            name = peek(2);
            pos += 5;
        } else if (isName(cur()) && is(1, ":") && !sqlServer()) {
            name = next();
            pos++;
        }
        return (name == null) ? null : labelName(name);
    }

    private TObjectName labelName(TSourceToken name) {
        return (TObjectName) nf.createNode(ENodeType.T_ObjectName.getId(), name, EDbObjectType.label);
    }

    /**
     * Oracle routine options up to IS | AS or the end of a declaration: AUTHID ..., DETERMINISTIC,
     * PARALLEL_ENABLE [(...)], RESULT_CACHE [RELIES_ON (...)], {AGGREGATE | PIPELINED} USING type;
     * others stay in the tokens. A procedure is created (CREATE), declared (no body, in a package
     * specification) or defined (in a package body).
     */
    private void oracleRoutineOptions(TRoutineSqlNode routine, TSourceToken start) {
        TCreateFunctionSqlNode function = (routine instanceof TCreateFunctionSqlNode)
                ? (TCreateFunctionSqlNode) routine : null;
        while (cur() != null && !isAny("is", "as", ";")) {
            TSourceToken option = cur();
            if (accept("authid") != null) {
                next();
                routine.setInvokerRightsClause((TInvokerRightsClause) node(ENodeType.T_InvokerRightsClause, option));
            } else if (function != null && accept("deterministic") != null) {
                function.setDeterministic(true);
            } else if (function != null && accept("parallel_enable") != null) {
                if (is("(")) skipParens();
                function.setParallelEnableClause((TParallelEnableClause) node(ENodeType.T_ParallelEnableClause,
                        option));
            } else if (function != null && accept("result_cache") != null) {
                if (accept("relies_on") != null) skipParens();
                function.setResultCacheClause((TResultCacheClause) node(ENodeType.T_ResultCacheClause, option));
            } else if (function != null && isAny("aggregate", "pipelined") && is(1, "using")) {
                pos += 2;
                function.setImplementionType(objectName(EDbObjectType.unknown));
            } else if (is("(")) {
                skipParens();
            } else {
                next();
            }
        }
        if (function == null) {
            int kind = (is(";") || cur() == null) ? TBaseType.kind_declare : TBaseType.kind_define;
            ((TCreateProcedureSqlNode) routine).setKind(start.toString().equalsIgnoreCase("create")
                    ? TBaseType.kind_create : kind);
        }
    }

    /** A call spec after IS | AS (LANGUAGE JAVA NAME '...', LANGUAGE C ..., EXTERNAL ...) to the routine's end. */
    private void callSpec(TRoutineSqlNode routine) {
        TSourceToken start = cur();
        skipRest();
        routine.setCallSpec((TCallSpec) node(ENodeType.T_CallSpec, start));
    }

    /**
     * SQL Server WITH options of a routine before its AS: ENCRYPTION, SCHEMABINDING, RECOMPILE,
     * RETURNS NULL ON NULL INPUT, CALLED ON NULL INPUT, EXECUTE AS ...; null when there are none.
     */
    private TPTNodeList<TProcedureOption> tsqlRoutineOptions() {
        if (accept("with") == null) return null;
        TPTNodeList<TProcedureOption> options = (TPTNodeList<TProcedureOption>) nf.createNode(
                ENodeType.T_PTNodeList.getId());
        do {
            TSourceToken start = cur();
            if (accept("execute") != null || accept("exec") != null) {
                expect("as");
                next();
            } else if (isAny("returns", "called")) {
                while (accept("input") == null) next();
            } else {
                next();
            }
            options.addElement((TProcedureOption) node(ENodeType.T_ProcedureOption, start));
        } while (accept(",") != null);
        return options;
    }

    /** Hive AS 'class' [USING JAR | FILE | ARCHIVE 'uri'] of a function; more resources stay in the tokens. */
    private void hiveFunction(TCreateFunctionSqlNode function) {
        if (dbvendor != EDbVendor.dbvhive || !is("as") || peek(1) == null || !isString(peek(1).toString())) return;
        next();
        function.setClassName(next().toString());
        if (accept("using") != null) {
            function.setResourceType(next().toString());
            if (isStringNext()) function.setResourceURI(next().toString());
        }
    }

    /** A DB2 compound body BEGIN [ATOMIC] ... END of a function: its declarations and statements. */
    private TCompoundSqlNode compoundBody() {
        TBlockSqlNode block = block();
        TCompoundSqlNode compound = node(ENodeType.T_CompoundSqlNode, block.getStartToken());
        compound.setLabelName(block.getLabelName());
        compound.setDeclareStmts(block.getDeclareStmts());
        compound.setStmts(block.getStmts());
        return compound;
    }

    /** Impala LOCATION 'library' (the shared library or jar) or SYMBOL = 'name' of a function. */
    private void impalaFunction(TCreateFunctionSqlNode function) {
        boolean location = next().toString().equalsIgnoreCase("location");
        acceptOp("=");
        if (!isStringNext()) return;
        TConstant value = (TConstant) nf.createNode(ENodeType.T_Constant.getId(), ELiteralType.etString, next());
        if (location) function.setSharedLibraryName(value);
        else function.setLinkSymbol(value);
    }

    // ---- more query clauses ----

    /**
     * A clause at the end of a query, read into its node: FOR SHARE | KEY SHARE | NO KEY UPDATE
     * [OF tables] [NOWAIT | SKIP LOCKED] (a locking clause, repeatable), SQL Server COMPUTE
     * aggregates [BY values], HANA AS OF COMMIT ID | UTCTIMESTAMP value and WITH HINT (...);
     * false when none is next.
     */
    private boolean queryEndClause(TSelectSqlNode query) {
        TSourceToken start = cur();
        if ((is("for") && (is(1, "share") || (isAny(1, "key", "no") && isAny(2, "share", "key"))))
                || (is("lock") && is(1, "in") && is(2, "share"))) { // and MySQL LOCK IN SHARE MODE
            TPTNodeList<TLockingClause> clauses = query.getLockingClauses();
            if (clauses == null) clauses = (TPTNodeList<TLockingClause>) nf.createNode(ENodeType.T_PTNodeList.getId());
            next();
            while (!isAny("share", "update")) next();
            next();
            accept("mode");
            if (accept("of") != null) {
                do {
                    objectName(EDbObjectType.table);
                } while (accept(",") != null);
            }
            if (accept("nowait") == null && accept("skip") != null) expect("locked");
            clauses.addElement((TLockingClause) node(ENodeType.T_LockingClause, start));
            query.setLockingClauses(clauses);
        } else if (sqlServer() && is("compute")) {
            while (accept("compute") != null) {
                do {
                    expr();
                } while (accept(",") != null);
                if (accept("by") != null) {
                    do {
                        expr();
                    } while (accept(",") != null);
                }
            }
            query.setComputeClause((TComputeClause) node(ENodeType.T_ComputeClause, start));
        } else if (dbvendor == EDbVendor.dbvhana && is("as") && is(1, "of")) {
            pos += 2;
            if (accept("commit") != null) expect("id");
            else expect("utctimestamp");
            expr();
            query.setTimeTravel((TTimeTravel) node(ENodeType.T_TimeTravel, start));
        } else if (dbvendor == EDbVendor.dbvinformix && is("into") && isAny(1, "temp", "scratch")) {
            pos += 2; // Informix INTO TEMP t [WITH NO LOG]: a new table
            TObjectNameList targets = (TObjectNameList) nf.createNode(ENodeType.T_ObjectNameList.getId());
            targets.addObjectName(objectName(EDbObjectType.table));
            query.setIntoClause(node(ENodeType.T_IntoClause, start, targets));
            if (is("with") && is(1, "no") && is(2, "log")) pos += 3;
        } else if (is("with") && is(1, "hint") && is(2, "(")) {
            pos += 2;
            skipParens();
            query.setHintClause((THintClause) node(ENodeType.T_HintClause, start));
        } else {
            return false;
        }
        return true;
    }

    /**
     * What may follow SELECT before the select list: a Hive hint, the comment that opens with a
     * plus sign, such as MAPJOIN(b), and Teradata AND CONSUME.
     */
    private void selectPrefix(TSelectSqlNode query, TSourceToken selectToken) {
        if (dbvendor == EDbVendor.dbvhive) {
            TSourceToken hint = selectToken.container.nextsolidtoken(selectToken.posinlist, 1, true);
            if (hint != null && hint.tokentype == ETokenType.ttbracketedcomment && hint.toString().startsWith("/*+")) {
                THiveHintClause clause = (THiveHintClause) nf.createNode(ENodeType.T_HiveHintClause.getId());
                clause.setStartToken(hint);
                clause.setEndToken(hint);
                query.setHiveHintClause(clause);
            }
        }
        if (dbvendor == EDbVendor.dbvteradata && is("and") && is(1, "consume")) {
            pos += 2;
            query.setConsume(true);
        }
    }

    /** Teradata SEL, short for SELECT, at the n-th token. */
    private boolean isSel(int n) {
        return dbvendor == EDbVendor.dbvteradata && is(n, "sel");
    }

    /** TABLE name as a query (PostgreSQL, MySQL): the relation it reads; TABLE stands as its first word. */
    private TSelectSqlNode relationQuery() {
        TSourceToken start = next();
        TSelectSqlNode query = (TSelectSqlNode) nf.createNode(ENodeType.T_SelectSqlNode.getId());
        query.setSelectToken(start);
        query.setRelationExpr((TRelationExpr) node(ENodeType.T_RelationExpr, start, objectName(EDbObjectType.table)));
        query.setStartToken(start);
        query.setEndToken(last());
        return query;
    }

    /**
     * Hive FROM source SELECT ... [SELECT ...]: each SELECT body reads the one FROM list; the first
     * body is the query, and all of them are its select nodes.
     */
    private TSelectSqlNode hiveFromQuery() {
        TSourceToken start = next();
        TFromTableList from = fromList();
        ArrayList<TSelectSqlNode> bodies = new ArrayList<TSelectSqlNode>();
        do {
            TSelectSqlNode body = queryTerm();
            body.setFromTableList(from);
            bodies.add(body);
        } while (is("select"));
        TSelectSqlNode query = bodies.get(0);
        query.setHiveFromQuery(true);
        query.setSelectSqlNodes(bodies);
        query.setStartToken(start);
        return query;
    }

    /**
     * Teradata EXPAND ON, and WITH values BY values where no query or view option (WITH DATA,
     * WITH NO DATA, WITH CHECK OPTION) is meant.
     */
    private boolean startsTeradataClause() {
        return dbvendor == EDbVendor.dbvteradata && ((is("expand") && is(1, "on"))
                || (is("with") && peek(1) != null && !isAny(1, "(", "data", "no", "check", "recursive")));
    }

    /**
     * EXPAND ON period [AS name] [BY interval | ANCHOR [PERIOD] anchor] [FOR period], or WITH
     * values [BY values]; the values stay in the tokens.
     */
    private void teradataClause(TSelectSqlNode query) {
        TSourceToken start = next();
        boolean expand = accept("on") != null;
        do {
            expr();
        } while (!expand && accept(",") != null);
        if (expand && accept("as") != null) next();
        if (accept("by") != null) {
            if (expand && accept("anchor") != null) accept("period");
            do {
                expr();
            } while (!expand && accept(",") != null);
        }
        if (expand && accept("for") != null) expr();
        if (expand) query.setExpandOnClause((TExpandOnClause) node(ENodeType.T_ExpandOnClause, start));
        else query.setWithClause((TTeradataWithClause) node(ENodeType.T_TeradataWithClause, start));
    }

    /**
     * Marks a parenthesized join nested, one level more for each enclosing pair; the join and its
     * FROM item then span the parentheses that open at start.
     */
    private void nestJoin(TFromTable table, TSourceToken start) {
        TJoinExpr join = table.getJoinExpr();
        join.setJointype(EJoinType.nested);
        join.setNestedParen(join.getNestedParen() + 1);
        join.setStartToken(start);
        join.setEndToken(last());
        table.setStartToken(start);
        table.setEndToken(last());
    }

    /**
     * Snowflake @stage[/path] [(FILE_FORMAT => ..., PATTERN => ...)] [alias], @~ or @%table as a
     * FROM item; the stage name is the name after @.
     */
    private TFromTable stage() {
        TSourceToken start = next();
        TObjectName name;
        if (isAny("~", "%")) {
            TSourceToken mark = next();
            name = (mark.toString().equals("%") && isName(cur())) ? objectName(EDbObjectType.table)
                    : (TObjectName) nf.createNode(ENodeType.T_ObjectName.getId(), mark);
        } else {
            name = objectName(EDbObjectType.table);
        }
        while (is("/")) {
            next();
            if (isWord(cur()) && cur().posinlist == last().posinlist + 1) next();
        }
        if (is("(")) skipParens();
        TStageReference stage = node(ENodeType.T_StageReference, start, name);
        return node(ENodeType.T_FromTable, start, stage, alias());
    }

    /**
     * SQL Server (MERGE ... OUTPUT ...) [AS] alias [(columns)] as a FROM item; the MERGE is read
     * from the tokens up to its closing parenthesis, so its OUTPUT clause ends there.
     */
    private TFromTable outputMerge() {
        TSourceToken start = next();
        int close = pos;
        for (int level = 1; close < toks.size(); close++) {
            if (toks.get(close).toString().equals("(")) level++;
            if (toks.get(close).toString().equals(")") && --level == 0) break;
        }
        ArrayList<TSourceToken> all = toks;
        toks = new ArrayList<TSourceToken>(all.subList(0, close));
        TParseTreeNode merge;
        try {
            merge = merge();
        } finally {
            toks = all;
        }
        expect(")");
        return node(ENodeType.T_FromTable, start, merge, alias());
    }

    /** Snowflake AT | BEFORE (TIMESTAMP | OFFSET | STATEMENT => value) after a table; null when none is next. */
    private TTimeTravel tableTimeTravel() {
        if (dbvendor != EDbVendor.dbvsnowflake || !isAny("at", "before") || !is(1, "(")) return null;
        TSourceToken start = next();
        skipParens();
        return node(ENodeType.T_TimeTravel, start);
    }

    /** Hive value AS (name, ...): one result column under several names, as a table-generating function gives. */
    private TResultColumn aliasedResultColumn(TSourceToken start, TExpression value) {
        next();
        TObjectNameList names = columnNameList();
        TResultColumn column = node(ENodeType.T_ResultColumn, start, value);
        for (int i = 0; i < names.size(); i++) column.getAliasNameList().add(names.getObjectName(i));
        return column;
    }

    /** SQL Server UPDATE(column) [AND | OR UPDATE(column)] ... of a trigger's IF; null when not next. */
    private TMssqlCreateTriggerUpdateColumnList updateColumns() {
        if (!is("update") || !is(1, "(")) return null;
        TMssqlCreateTriggerUpdateColumnList columns = (TMssqlCreateTriggerUpdateColumnList) nf.createNode(
                ENodeType.T_MssqlCreateTriggerUpdateColumnList.getId());
        do {
            TSourceToken start = expect("update");
            expect("(");
            TObjectName column = objectName(EDbObjectType.column);
            expect(")");
            columns.addElement(node(ENodeType.T_MssqlCreateTriggerUpdateColumn, start, column));
        } while (isAny("and", "or") && is(1, "update") && is(2, "(") && next() != null);
        return columns;
    }
}
