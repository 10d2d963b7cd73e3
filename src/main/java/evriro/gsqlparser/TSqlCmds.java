package evriro.gsqlparser;

import evriro.gsqlparser.stmt.TAlterTableStatement;
import evriro.gsqlparser.stmt.TBeginTran;
import evriro.gsqlparser.stmt.TCallStatement;
import evriro.gsqlparser.stmt.TCommonBlock;
import evriro.gsqlparser.stmt.TCreateFunctionStmt;
import evriro.gsqlparser.stmt.TCreateMacro;
import evriro.gsqlparser.stmt.TCreateMaterializedSqlStatement;
import evriro.gsqlparser.stmt.TCreateProcedureStmt;
import evriro.gsqlparser.stmt.TCreateTableSqlStatement;
import evriro.gsqlparser.stmt.TCreateTriggerStmt;
import evriro.gsqlparser.stmt.TCreateViewSqlStatement;
import evriro.gsqlparser.stmt.TDeleteSqlStatement;
import evriro.gsqlparser.stmt.TDoExecuteBlockStmt;
import evriro.gsqlparser.stmt.TDropTableSqlStatement;
import evriro.gsqlparser.stmt.TDropViewSqlStatement;
import evriro.gsqlparser.stmt.TExecImmeStmt;
import evriro.gsqlparser.stmt.TExecuteSqlStatement;
import evriro.gsqlparser.stmt.TInsertSqlStatement;
import evriro.gsqlparser.stmt.TLoopStmt;
import evriro.gsqlparser.stmt.TMergeSqlStatement;
import evriro.gsqlparser.stmt.TPrepareStmt;
import evriro.gsqlparser.stmt.TSelectSqlStatement;
import evriro.gsqlparser.stmt.TSetStmt;
import evriro.gsqlparser.stmt.TTruncateStatement;
import evriro.gsqlparser.stmt.TUnknownSqlStatement;
import evriro.gsqlparser.stmt.TUpdateSqlStatement;
import evriro.gsqlparser.stmt.mssql.TMssqlBlock;
import evriro.gsqlparser.stmt.mssql.TMssqlCreateFunction;
import evriro.gsqlparser.stmt.mssql.TMssqlCreateProcedure;
import evriro.gsqlparser.stmt.mssql.TMssqlCreateTrigger;
import evriro.gsqlparser.stmt.mssql.TMssqlDeclare;
import evriro.gsqlparser.stmt.mssql.TMssqlExecute;
import evriro.gsqlparser.stmt.mssql.TMssqlIfElse;
import evriro.gsqlparser.stmt.mssql.TMssqlSet;
import evriro.gsqlparser.stmt.mssql.TMssqlEndConversation;
import evriro.gsqlparser.stmt.mssql.TMssqlExecuteAs;
import evriro.gsqlparser.stmt.mssql.TMssqlFetch;
import evriro.gsqlparser.stmt.mssql.TMssqlGo;
import evriro.gsqlparser.stmt.mssql.TMssqlGoTo;
import evriro.gsqlparser.stmt.mssql.TMssqlGrant;
import evriro.gsqlparser.stmt.mssql.TMssqlLabel;
import evriro.gsqlparser.stmt.mssql.TMssqlOpen;
import evriro.gsqlparser.stmt.mssql.TMssqlPrint;
import evriro.gsqlparser.stmt.mssql.TMssqlRaiserror;
import evriro.gsqlparser.stmt.mssql.TMssqlReturn;
import evriro.gsqlparser.stmt.mssql.TMssqlRevert;
import evriro.gsqlparser.stmt.mssql.TMssqlRollback;
import evriro.gsqlparser.stmt.mssql.TMssqlSaveTran;
import evriro.gsqlparser.stmt.mssql.TMssqlSendOnConversation;
import evriro.gsqlparser.stmt.mssql.TMssqlSetRowCount;
import evriro.gsqlparser.stmt.mssql.TMssqlThrow;
import evriro.gsqlparser.stmt.mssql.TMssqlUpdateStatistics;
import evriro.gsqlparser.stmt.mssql.TMssqlUpdateText;
import evriro.gsqlparser.stmt.mssql.TMssqlWaitFor;
import evriro.gsqlparser.stmt.mssql.TReconfigure;
import evriro.gsqlparser.stmt.mysql.TMySQLCreateFunction;
import evriro.gsqlparser.stmt.mysql.TMySQLCreateProcedure;
import evriro.gsqlparser.stmt.mysql.TMySQLSet;
import evriro.gsqlparser.stmt.oracle.TPlsqlCreateFunction;
import evriro.gsqlparser.stmt.oracle.TPlsqlCreatePackage;
import evriro.gsqlparser.stmt.oracle.TPlsqlCreateProcedure;
import evriro.gsqlparser.stmt.oracle.TPlsqlCreateTrigger;
import evriro.gsqlparser.stmt.oracle.TSqlplusCmdStatement;
import evriro.gsqlparser.stmt.snowflake.TPseudoExprStmt;
import evriro.gsqlparser.stmt.dax.TDaxEvaluateStmt;
import evriro.gsqlparser.stmt.dax.TDaxExprStmt;
import evriro.gsqlparser.stmt.mdx.TMdxAlterCube;
import evriro.gsqlparser.stmt.mdx.TMdxCalculate;
import evriro.gsqlparser.stmt.mdx.TMdxCall;
import evriro.gsqlparser.stmt.mdx.TMdxCase;
import evriro.gsqlparser.stmt.mdx.TMdxClearCalculations;
import evriro.gsqlparser.stmt.mdx.TMdxCreateAction;
import evriro.gsqlparser.stmt.mdx.TMdxCreateCellCalculation;
import evriro.gsqlparser.stmt.mdx.TMdxCreateGlobalCube;
import evriro.gsqlparser.stmt.mdx.TMdxCreateMeasure;
import evriro.gsqlparser.stmt.mdx.TMdxCreateMember;
import evriro.gsqlparser.stmt.mdx.TMdxCreateSessionCube;
import evriro.gsqlparser.stmt.mdx.TMdxCreateSet;
import evriro.gsqlparser.stmt.mdx.TMdxCreateSubCube;
import evriro.gsqlparser.stmt.mdx.TMdxDrillthrough;
import evriro.gsqlparser.stmt.mdx.TMdxDropAction;
import evriro.gsqlparser.stmt.mdx.TMdxDropCellCalculation;
import evriro.gsqlparser.stmt.mdx.TMdxDropMember;
import evriro.gsqlparser.stmt.mdx.TMdxDropSet;
import evriro.gsqlparser.stmt.mdx.TMdxDropSubcube;
import evriro.gsqlparser.stmt.mdx.TMdxExpression;
import evriro.gsqlparser.stmt.mdx.TMdxScope;
import evriro.gsqlparser.stmt.mdx.TMdxSelect;
import evriro.gsqlparser.stmt.teradata.TTeradataBTEQCmd;
import evriro.gsqlparser.stmt.teradata.TTeradataLock;
import evriro.gsqlparser.stmt.teradata.TTeradataUsing;
import evriro.gsqlparser.stmt.vertica.TAlterAccessPolicy;
import evriro.gsqlparser.stmt.vertica.TAlterAuthentication;
import evriro.gsqlparser.stmt.vertica.TAlterFaultGroup;
import evriro.gsqlparser.stmt.vertica.TAlterNetworkInterface;
import evriro.gsqlparser.stmt.vertica.TAlterNode;
import evriro.gsqlparser.stmt.vertica.TAlterResourcePool;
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
import evriro.gsqlparser.stmt.TCaseStmt;
import evriro.gsqlparser.stmt.TVarDeclStmt;
import evriro.gsqlparser.stmt.TCreateSynonymStmt;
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
import evriro.gsqlparser.stmt.TCreateDatabaseSqlStatement;
import evriro.gsqlparser.stmt.TCreateIndexSqlStatement;
import evriro.gsqlparser.stmt.db2.TDb2ConditionDeclaration;
import evriro.gsqlparser.stmt.db2.TDb2DeclareCursorStatement;
import evriro.gsqlparser.stmt.db2.TDb2DynamicCompoundStatement;
import evriro.gsqlparser.stmt.db2.TDb2FetchCursorStmt;
import evriro.gsqlparser.stmt.db2.TDb2GotoStmt;
import evriro.gsqlparser.stmt.db2.TDb2HandlerDeclaration;
import evriro.gsqlparser.stmt.db2.TDb2IterateStmt;
import evriro.gsqlparser.stmt.db2.TDb2LeaveStmt;
import evriro.gsqlparser.stmt.db2.TDb2OpenCursorStmt;
import evriro.gsqlparser.stmt.db2.TDb2ReturnCodesDeclaration;
import evriro.gsqlparser.stmt.db2.TDb2ScriptOptionStmt;
import evriro.gsqlparser.stmt.db2.TDb2SetStmt;
import evriro.gsqlparser.stmt.db2.TDb2SetVariableStmt;
import evriro.gsqlparser.stmt.db2.TDb2SqlVariableDeclaration;
import evriro.gsqlparser.stmt.db2.TDb2StatementDeclaration;
import evriro.gsqlparser.stmt.db2.TDb2ValuesIntoStmt;
import evriro.gsqlparser.stmt.db2.TRunStats;
import evriro.gsqlparser.stmt.hive.THiveImportTable;
import evriro.gsqlparser.stmt.hive.THiveLoad;
import evriro.gsqlparser.stmt.hive.THiveRevoke;
import evriro.gsqlparser.stmt.hive.THiveRevokeRole;
import evriro.gsqlparser.stmt.hive.THiveSet;
import evriro.gsqlparser.stmt.hive.THiveShow;
import evriro.gsqlparser.stmt.hive.THiveShowGrant;
import evriro.gsqlparser.stmt.hive.THiveShowRoleGrant;
import evriro.gsqlparser.stmt.hive.THiveSwitchDatabase;
import evriro.gsqlparser.stmt.hive.THiveUnlockTable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

/**
 * Picks the statement class of a raw statement from its leading keywords: one table for every
 * vendor, and small tables for the vendors whose statements have classes of their own.
 */
public class TSqlCmds {

    private static final Map<String, Function<EDbVendor, TCustomSqlStatement>> COMMON =
            new HashMap<String, Function<EDbVendor, TCustomSqlStatement>>();
    private static final Map<EDbVendor, Map<String, Function<EDbVendor, TCustomSqlStatement>>> BY_VENDOR =
            new EnumMap<EDbVendor, Map<String, Function<EDbVendor, TCustomSqlStatement>>>(EDbVendor.class);

    /** Words between CREATE and the kind of object that only qualify it. */
    private static final Set<String> CREATE_MODIFIERS = new HashSet<String>(Arrays.asList("OR", "REPLACE", "ALTER",
            "EDITIONABLE", "NONEDITIONABLE", "GLOBAL", "LOCAL", "TEMPORARY", "TEMP", "VOLATILE", "TRANSIENT",
            "SECURE", "UNLOGGED", "EXTERNAL", "MULTISET", "FORCE", "NOFORCE", "RECURSIVE", "PUBLIC", "READABLE",
            "WRITABLE", "WEB"));
    /** Words after WITH's common table expressions that name the statement. */
    private static final Set<String> QUERY_WORDS = new HashSet<String>(Arrays.asList("SELECT", "INSERT", "UPDATE",
            "DELETE", "MERGE"));
    /** First words of the Oracle SQL*Plus commands, which end at the end of their line. */
    static final Set<String> SQLPLUS_WORDS = new HashSet<String>(Arrays.asList("@", "SET", "PROMPT", "SPOOL",
            "SHOW", "DEFINE", "UNDEFINE", "WHENEVER", "CONNECT", "VARIABLE", "PRINT", "COLUMN", "HOST", "REM",
            "REMARK"));
    /**
     * First words that TCreateFunctionStmt puts before a routine body it parses again: the rest of
     * the text is one statement, a plpgsql block or a Snowflake expression.
     */
    static final Set<String> BODY_MARKERS = new HashSet<String>(Arrays.asList("PLPGSQL_FUNCTION_DELIMITER",
            "PSEUDO_EXPR_SIGN"));
    /**
     * The key of a vendor table's entry for a statement that no other key names; a vendor table
     * with this key names all the vendor's statements, and the common table is not used.
     */
    private static final String OTHER = "";
    /** The key of a statement that is a label, name: (looked up by the colon after its first word). */
    private static final String LABEL = ":";
    /** Words after BEGIN that make it start a transaction, not a block. */
    private static final Set<String> TRANSACTION_WORDS = new HashSet<String>(Arrays.asList("TRAN", "TRANSACTION",
            "WORK", "ISOLATION", "DISTRIBUTED"));

    static {
        COMMON.put("SELECT", TSelectSqlStatement::new);
        COMMON.put("WITH", TSelectSqlStatement::new);
        COMMON.put("(", TSelectSqlStatement::new);
        COMMON.put("INSERT", TInsertSqlStatement::new);
        COMMON.put("UPDATE", TUpdateSqlStatement::new);
        COMMON.put("DELETE", TDeleteSqlStatement::new);
        COMMON.put("MERGE", TMergeSqlStatement::new);
        COMMON.put("TRUNCATE", TTruncateStatement::new);
        COMMON.put("CREATE TABLE", TCreateTableSqlStatement::new);
        COMMON.put("CREATE VIEW", TCreateViewSqlStatement::new);
        COMMON.put("CREATE MATERIALIZED", TCreateMaterializedSqlStatement::new);
        COMMON.put("CREATE PROCEDURE", TCreateProcedureStmt::new);
        COMMON.put("CREATE FUNCTION", TCreateFunctionStmt::new);
        COMMON.put("CREATE TRIGGER", TCreateTriggerStmt::new);
        COMMON.put("DROP TABLE", TDropTableSqlStatement::new);
        COMMON.put("DROP VIEW", TDropViewSqlStatement::new);
        COMMON.put("ALTER TABLE", TAlterTableStatement::new);
        COMMON.put("DECLARE", TCommonBlock::new);
        COMMON.put("BEGIN", TCommonBlock::new);
        COMMON.put("BEGIN TRANSACTION", TBeginTran::new);
        COMMON.put("DO", TDoExecuteBlockStmt::new);
        COMMON.put("EXEC", TExecuteSqlStatement::new);
        COMMON.put("EXECUTE", TExecuteSqlStatement::new);
        COMMON.put("EXECUTE IMMEDIATE", TExecImmeStmt::new);
        COMMON.put("CALL", TCallStatement::new);
        COMMON.put("SET", TSetStmt::new);
        COMMON.put("PREPARE", TPrepareStmt::new);
        COMMON.put("PLPGSQL_FUNCTION_DELIMITER", TCommonBlock::new);
        COMMON.put("PSEUDO_EXPR_SIGN", TPseudoExprStmt::new);

        Map<String, Function<EDbVendor, TCustomSqlStatement>> oracle =
                new HashMap<String, Function<EDbVendor, TCustomSqlStatement>>();
        oracle.put("CREATE PROCEDURE", TPlsqlCreateProcedure::new);
        oracle.put("CREATE FUNCTION", TPlsqlCreateFunction::new);
        oracle.put("CREATE TRIGGER", TPlsqlCreateTrigger::new);
        oracle.put("CREATE PACKAGE", TPlsqlCreatePackage::new);
        for (String word : SQLPLUS_WORDS) {
            oracle.put(word, TSqlplusCmdStatement::new);
        }
        BY_VENDOR.put(EDbVendor.dbvoracle, oracle);

        Map<String, Function<EDbVendor, TCustomSqlStatement>> mssql =
                new HashMap<String, Function<EDbVendor, TCustomSqlStatement>>();
        mssql.put("CREATE PROCEDURE", TMssqlCreateProcedure::new);
        mssql.put("CREATE PROC", TMssqlCreateProcedure::new);
        mssql.put("CREATE FUNCTION", TMssqlCreateFunction::new);
        mssql.put("CREATE TRIGGER", TMssqlCreateTrigger::new);
        mssql.put("DECLARE", TMssqlDeclare::new);
        mssql.put("BEGIN", TMssqlBlock::new);
        mssql.put("EXEC", TMssqlExecute::new);
        mssql.put("EXECUTE", TMssqlExecute::new);
        mssql.put("SET", TMssqlSet::new);
        mssql.put("IF", TMssqlIfElse::new);
        mssql.put("WHILE", TLoopStmt::new);
        mssql.put("RAISERROR", TMssqlRaiserror::new);
        mssql.put("THROW", TMssqlThrow::new);
        mssql.put("PRINT", TMssqlPrint::new);
        mssql.put("RETURN", TMssqlReturn::new);
        mssql.put("GOTO", TMssqlGoTo::new);
        mssql.put(LABEL, TMssqlLabel::new);
        mssql.put("OPEN", TMssqlOpen::new);
        mssql.put("FETCH", TMssqlFetch::new);
        mssql.put("ROLLBACK", TMssqlRollback::new);
        mssql.put("SAVE", TMssqlSaveTran::new);
        mssql.put("REVERT", TMssqlRevert::new);
        mssql.put("EXEC AS", TMssqlExecuteAs::new);
        mssql.put("EXECUTE AS", TMssqlExecuteAs::new);
        mssql.put("SET ROWCOUNT", TMssqlSetRowCount::new);
        mssql.put("UPDATE STATISTICS", TMssqlUpdateStatistics::new);
        mssql.put("UPDATETEXT", TMssqlUpdateText::new);
        mssql.put("WAITFOR", TMssqlWaitFor::new);
        mssql.put("GRANT", TMssqlGrant::new);
        mssql.put("END CONVERSATION", TMssqlEndConversation::new);
        mssql.put("SEND ON", TMssqlSendOnConversation::new);
        mssql.put("RECONFIGURE", TReconfigure::new);
        mssql.put("GO", TMssqlGo::new);
        BY_VENDOR.put(EDbVendor.dbvmssql, mssql);
        BY_VENDOR.put(EDbVendor.dbvazuresql, mssql);
        BY_VENDOR.put(EDbVendor.dbvsybase, mssql);

        Map<String, Function<EDbVendor, TCustomSqlStatement>> mysql =
                new HashMap<String, Function<EDbVendor, TCustomSqlStatement>>();
        mysql.put("CREATE PROCEDURE", TMySQLCreateProcedure::new);
        mysql.put("CREATE FUNCTION", TMySQLCreateFunction::new);
        mysql.put("SET", TMySQLSet::new);
        BY_VENDOR.put(EDbVendor.dbvmysql, mysql);

        // MDX: GLOBAL is skipped after CREATE, so CREATE GLOBAL CUBE reads as CREATE CUBE
        Map<String, Function<EDbVendor, TCustomSqlStatement>> mdx =
                new HashMap<String, Function<EDbVendor, TCustomSqlStatement>>();
        mdx.put("SELECT", TMdxSelect::new);
        mdx.put("WITH", TMdxSelect::new);
        mdx.put("CREATE MEMBER", TMdxCreateMember::new);
        mdx.put("CREATE SET", TMdxCreateSet::new);
        mdx.put("CREATE MEASURE", TMdxCreateMeasure::new);
        mdx.put("CREATE SESSION", TMdxCreateSessionCube::new);
        mdx.put("CREATE SUBCUBE", TMdxCreateSubCube::new);
        mdx.put("CREATE ACTION", TMdxCreateAction::new);
        mdx.put("CREATE CELL", TMdxCreateCellCalculation::new);
        mdx.put("CREATE CUBE", TMdxCreateGlobalCube::new);
        mdx.put("DROP MEMBER", TMdxDropMember::new);
        mdx.put("DROP SET", TMdxDropSet::new);
        mdx.put("DROP ACTION", TMdxDropAction::new);
        mdx.put("DROP CELL", TMdxDropCellCalculation::new);
        mdx.put("DROP SUBCUBE", TMdxDropSubcube::new);
        mdx.put("ALTER CUBE", TMdxAlterCube::new);
        mdx.put("CALCULATE", TMdxCalculate::new);
        mdx.put("CLEAR CALCULATIONS", TMdxClearCalculations::new);
        mdx.put("SCOPE", TMdxScope::new);
        mdx.put("DRILLTHROUGH", TMdxDrillthrough::new);
        mdx.put("CALL", TMdxCall::new);
        mdx.put("CASE", TMdxCase::new);
        mdx.put(OTHER, TMdxExpression::new);
        BY_VENDOR.put(EDbVendor.dbvmdx, mdx);

        Map<String, Function<EDbVendor, TCustomSqlStatement>> dax =
                new HashMap<String, Function<EDbVendor, TCustomSqlStatement>>();
        dax.put("DEFINE", TDaxEvaluateStmt::new);
        dax.put("EVALUATE", TDaxEvaluateStmt::new);
        dax.put("SELECT", TSelectSqlStatement::new); // a DMV query of Analysis Services, in SQL
        dax.put(OTHER, TDaxExprStmt::new);
        BY_VENDOR.put(EDbVendor.dbvdax, dax);

        Map<String, Function<EDbVendor, TCustomSqlStatement>> vertica =
                new HashMap<String, Function<EDbVendor, TCustomSqlStatement>>();
        vertica.put("CREATE ACCESS", TCreateAccessPolicy::new);
        vertica.put("CREATE AUTHENTICATION", TCreateAuthentication::new);
        vertica.put("CREATE FAULT", TCreateFaultGroup::new);
        vertica.put("CREATE HCATALOG", TCreateHCatalogSchema::new);
        vertica.put("CREATE SUBNET", TCreateSubnet::new);
        vertica.put("CREATE FUNCTION", TVerticaCreateFunction::new);
        vertica.put("DROP ACCESS", TDropAccessPolicy::new);
        vertica.put("DROP AGGREGATE", TDropAggregateFunction::new);
        vertica.put("DROP AUTHENTICATION", TDropAuthentication::new);
        vertica.put("DROP FAULT", TDropFaultGroup::new);
        vertica.put("DROP NETWORK", TDropNetworkInterface::new);
        vertica.put("DROP RESOURCE", TDropResourcePool::new);
        vertica.put("DROP SUBNET", TDropSubnet::new);
        vertica.put("DROP TEXT", TDropTextIndex::new);
        vertica.put("DROP TRANSFORM", TDropTransformFunction::new);
        vertica.put("ALTER ACCESS", TAlterAccessPolicy::new);
        vertica.put("ALTER AUTHENTICATION", TAlterAuthentication::new);
        vertica.put("ALTER FAULT", TAlterFaultGroup::new);
        vertica.put("ALTER NODE", TAlterNode::new);
        vertica.put("ALTER SUBNET", TAlterSubnet::new);
        vertica.put("ALTER RESOURCE", TAlterResourcePool::new);
        vertica.put("ALTER NETWORK", TAlterNetworkInterface::new);
        vertica.put("EXPORT TO", TExportToVertica::new);
        vertica.put("PROFILE", TProfileStmt::new);
        vertica.put("SHOW", TVerticaShow::new);
        vertica.put("SET SESSION", TVerticaSetStmt::new);
        BY_VENDOR.put(EDbVendor.dbvvertica, vertica);

        Map<String, Function<EDbVendor, TCustomSqlStatement>> teradata =
                new HashMap<String, Function<EDbVendor, TCustomSqlStatement>>();
        teradata.put("SEL", TSelectSqlStatement::new);
        teradata.put("INS", TInsertSqlStatement::new);
        teradata.put("UPD", TUpdateSqlStatement::new);
        teradata.put("DEL", TDeleteSqlStatement::new);
        teradata.put("LOCKING", TTeradataLock::new);
        teradata.put("LOCK", TTeradataLock::new);
        teradata.put("USING", TTeradataUsing::new);
        // REPLACE is CREATE or replace; SET before TABLE names a table without duplicate rows
        teradata.put("REPLACE PROCEDURE", TCreateProcedureStmt::new);
        teradata.put("REPLACE VIEW", TCreateViewSqlStatement::new);
        teradata.put("CREATE SET", TCreateTableSqlStatement::new);
        teradata.put("CREATE MACRO", TCreateMacro::new);
        teradata.put(".", TTeradataBTEQCmd::new);
        BY_VENDOR.put(EDbVendor.dbvteradata, teradata);

        // synonyms, and the statements of Oracle and MySQL that have classes of their own
        COMMON.put("CREATE SYNONYM", TCreateSynonymStmt::new);
        oracle.put("CREATE SYNONYM", TOracleCreateSynonymStmt::new);
        oracle.put("EXEC", TOracleExecuteProcedure::new);
        oracle.put("EXECUTE", TOracleExecuteProcedure::new);
        oracle.put("CONTINUE", TPlsqlContinue::new);
        oracle.put("CASE", TCaseStmt::new);
        mysql.put("CREATE TRIGGER", TMySQLCreateTrigger::new);
        mysql.put("CALL", TMySQLCallStmt::new);
        mysql.put("DECLARE", TMySQLDeclare::new);
        mysql.put("BEGIN", TMySQLBlock::new);
        mysql.put("LOAD", TLoadDataStmt::new);
        mysql.put("DEALLOCATE", TMySQLDeallocatePrepareStmt::new);
        mysql.put("DROP PREPARE", TMySQLDeallocatePrepareStmt::new);
        mysql.put("CASE", TMySQLCaseStmt::new);

        // DB2; a DECLARE of a cursor, statements or variables goes by the word after its names
        Map<String, Function<EDbVendor, TCustomSqlStatement>> db2 =
                new HashMap<String, Function<EDbVendor, TCustomSqlStatement>>();
        for (String handler : new String[]{"CONTINUE", "EXIT", "UNDO"}) {
            db2.put("DECLARE " + handler, TDb2HandlerDeclaration::new);
        }
        db2.put("DECLARE SQLSTATE", TDb2ReturnCodesDeclaration::new);
        db2.put("DECLARE SQLCODE", TDb2ReturnCodesDeclaration::new);
        db2.put("DECLARE GLOBAL", TCreateTableSqlStatement::new);
        db2.put("FETCH", TDb2FetchCursorStmt::new);
        db2.put("OPEN", TDb2OpenCursorStmt::new);
        db2.put("GOTO", TDb2GotoStmt::new);
        db2.put("LEAVE", TDb2LeaveStmt::new);
        db2.put("ITERATE", TDb2IterateStmt::new);
        db2.put("VALUES", TDb2ValuesIntoStmt::new);
        db2.put("RUNSTATS", TRunStats::new);
        db2.put("SET", TDb2SetVariableStmt::new);
        for (String register : new String[]{"CURRENT", "SCHEMA", "PATH", "ISOLATION", "INTEGRITY", "CONNECTION"}) {
            db2.put("SET " + register, TDb2SetStmt::new);
        }
        db2.put("BEGIN ATOMIC", TDb2DynamicCompoundStatement::new);
        db2.put("CREATE INDEX", TCreateIndexSqlStatement::new);
        BY_VENDOR.put(EDbVendor.dbvdb2, db2);

        Map<String, Function<EDbVendor, TCustomSqlStatement>> hive =
                new HashMap<String, Function<EDbVendor, TCustomSqlStatement>>();
        hive.put("LOAD", THiveLoad::new);
        hive.put("IMPORT", THiveImportTable::new);
        hive.put("REVOKE", THiveRevoke::new);
        hive.put("REVOKE ROLE", THiveRevokeRole::new);
        hive.put("SHOW", THiveShow::new);
        hive.put("SHOW GRANT", THiveShowGrant::new);
        hive.put("SHOW ROLE", THiveShowRoleGrant::new);
        hive.put("USE", THiveSwitchDatabase::new);
        hive.put("UNLOCK", THiveUnlockTable::new);
        hive.put("SET", THiveSet::new);
        hive.put("CREATE DATABASE", TCreateDatabaseSqlStatement::new);
        hive.put("CREATE SCHEMA", TCreateDatabaseSqlStatement::new);
        hive.put("CREATE INDEX", TCreateIndexSqlStatement::new);
        BY_VENDOR.put(EDbVendor.dbvhive, hive);

        // HANA: COLUMN or ROW before TABLE names the store of the table
        Map<String, Function<EDbVendor, TCustomSqlStatement>> hana =
                new HashMap<String, Function<EDbVendor, TCustomSqlStatement>>();
        hana.put("CREATE COLUMN", TCreateTableSqlStatement::new);
        hana.put("CREATE ROW", TCreateTableSqlStatement::new);
        BY_VENDOR.put(EDbVendor.dbvhana, hana);

        // BigQuery: a DECLARE of a script declares its variable
        Map<String, Function<EDbVendor, TCustomSqlStatement>> bigquery =
                new HashMap<String, Function<EDbVendor, TCustomSqlStatement>>();
        bigquery.put("DECLARE", TVarDeclStmt::new);
        BY_VENDOR.put(EDbVendor.dbvbigquery, bigquery);
    }

    /**
     * A DB2 DECLARE of a cursor, statement names or variables, told apart by the word after the
     * names.
     */
    private static Function<EDbVendor, TCustomSqlStatement> db2Declaration(List<TSourceToken> tokens) {
        int solid = 0;
        for (TSourceToken st : tokens) {
            // DECLARE name {, name} word: the names at even places, commas between them
            if (st.isnonsolidtoken() || (++solid % 2 == 0) || (solid == 1) || (st.tokencode == ',')) continue;
            String word = st.toString().toUpperCase(Locale.ENGLISH);
            if (word.equals("CURSOR") || word.equals("NO") || word.equals("ASENSITIVE")
                    || word.equals("INSENSITIVE") || word.equals("SENSITIVE")) {
                return TDb2DeclareCursorStatement::new;
            }
            if (word.equals("CONDITION")) return TDb2ConditionDeclaration::new;
            return word.equals("STATEMENT") ? TDb2StatementDeclaration::new : TDb2SqlVariableDeclaration::new;
        }
        return null;
    }

    /**
     * An MDX SELECT with something before its FROM and no ON axis: a DMV query of Analysis
     * Services, in SQL; null for an MDX query.
     */
    private static Function<EDbVendor, TCustomSqlStatement> mdxSqlQuery(List<TSourceToken> tokens) {
        int solid = 0;
        for (TSourceToken st : tokens) {
            if (st.isnonsolidtoken()) continue;
            solid++;
            if (st.toString().equalsIgnoreCase("on")) return null;
            if (st.toString().equalsIgnoreCase("from")) return (solid > 2) ? TSelectSqlStatement::new : null;
        }
        return null;
    }

    /**
     * Hive FROM source SELECT ... [SELECT ...]: a query when the first body after the FROM clause is a
     * SELECT; an insert when it is an INSERT (a multi-insert).
     */
    private static Function<EDbVendor, TCustomSqlStatement> hiveFromQuery(List<TSourceToken> tokens) {
        int depth = 0;
        for (TSourceToken st : tokens) {
            if (st.tokencode == '(') depth++;
            if (st.tokencode == ')') depth--;
            if ((depth == 0) && st.toString().equalsIgnoreCase("select")) return TSelectSqlStatement::new;
            if ((depth == 0) && st.toString().equalsIgnoreCase("insert")) return TInsertSqlStatement::new;
        }
        return null;
    }

    /**
     * The statement that the leading words of the raw statement name, looked up by its first two
     * words, then (a word and a colon) as a label, then by its first word, then as the vendor's OTHER
     * statement; TUnknownSqlStatement when none is known.
     */
    static TCustomSqlStatement newStatement(EDbVendor vendor, List<TSourceToken> tokens) {
        if ((vendor == EDbVendor.dbvdb2) && !tokens.isEmpty() && (db2Terminator(tokens.get(0)) != null)) {
            return new TDb2ScriptOptionStmt(vendor);
        }
        List<String> words = leadingWords(tokens);
        Function<EDbVendor, TCustomSqlStatement> factory = null;
        if (words.size() == 2) factory = find(vendor, words.get(0) + " " + words.get(1));
        if ((factory == null) && (words.size() == 2) && words.get(1).equals(LABEL)) factory = find(vendor, LABEL);
        if ((factory == null) && vendor == EDbVendor.dbvdb2 && words.size() == 2 && words.get(0).equals("DECLARE")
                && !words.get(1).equals("GLOBAL")) {
            factory = db2Declaration(tokens);
        }
        if ((factory == null) && (vendor == EDbVendor.dbvhive || vendor == EDbVendor.dbvsparksql) && words.size() == 2
                && words.get(0).equals("FROM")) {
            factory = hiveFromQuery(tokens);
        }
        if ((factory == null) && vendor == EDbVendor.dbvmdx && !words.isEmpty() && words.get(0).equals("SELECT")) {
            factory = mdxSqlQuery(tokens);
        }
        if ((factory == null) && !words.isEmpty()) factory = find(vendor, words.get(0));
        if (factory == null) factory = find(vendor, OTHER);
        return (factory == null) ? new TUnknownSqlStatement(vendor) : factory.apply(vendor);
    }

    private static Function<EDbVendor, TCustomSqlStatement> find(EDbVendor vendor, String key) {
        Map<String, Function<EDbVendor, TCustomSqlStatement>> own = BY_VENDOR.get(vendor);
        Function<EDbVendor, TCustomSqlStatement> factory = (own == null) ? null : own.get(key);
        if ((own != null) && own.containsKey(OTHER)) return factory;
        return (factory == null) ? COMMON.get(key) : factory;
    }

    /**
     * The first two solid words, upper case, that name the statement: the qualifiers after CREATE are
     * skipped, a WITH is named by the query after its common table expressions, and a BEGIN that
     * starts a transaction reads as BEGIN TRANSACTION.
     */
    private static List<String> leadingWords(List<TSourceToken> tokens) {
        List<String> words = new ArrayList<String>(2);
        for (TSourceToken st : tokens) {
            if (st.isnonsolidtoken()) continue;
            String word = st.toString().toUpperCase(Locale.ENGLISH);
            if (words.isEmpty() && word.equals("BEGIN") && isTransactionBegin(st)) {
                return Arrays.asList("BEGIN", "TRANSACTION");
            }
            if (words.isEmpty() && word.equals("WITH")) {
                int main = mainStatementStart(tokens);
                return Collections.singletonList((main < 0) ? word
                        : tokens.get(main).toString().toUpperCase(Locale.ENGLISH));
            }
            if (words.size() == 1 && words.get(0).equals("CREATE") && CREATE_MODIFIERS.contains(word)) continue;
            if (words.size() == 1 && word.equals("TABLE") && (st.nextSolidToken() != null)
                    && st.nextSolidToken().toString().equalsIgnoreCase("FUNCTION")) continue; // BigQuery
            words.add(word);
            if (words.size() == 2) break;
        }
        return words;
    }

    /** The index of the SELECT, INSERT, UPDATE, DELETE or MERGE after a WITH's common table expressions, else -1. */
    static int mainStatementStart(List<TSourceToken> tokens) {
        int depth = 0;
        for (int i = 0; i < tokens.size(); i++) {
            TSourceToken st = tokens.get(i);
            if (st.tokencode == '(') depth++;
            if (st.tokencode == ')') depth--;
            if ((depth == 0) && QUERY_WORDS.contains(st.toString().toUpperCase(Locale.ENGLISH))) return i;
        }
        return -1;
    }

    /** The terminator that a DB2 CLP line --#SET TERMINATOR x sets, when st is such a line; else null. */
    static String db2Terminator(TSourceToken st) {
        if (st.tokencode != TBaseType.cmtdoublehyphen) return null;
        String[] words = st.astext.trim().split("\\s+");
        boolean directive = (words.length == 3) && words[0].equalsIgnoreCase("--#SET")
                && words[1].equalsIgnoreCase("TERMINATOR");
        return directive ? words[2] : null;
    }

    /**
     * True when this BEGIN starts a transaction: nothing or a semicolon follows it (not one that
     * leads the next line, as in T-SQL's ;WITH), or a word such as TRANSACTION or WORK.
     */
    static boolean isTransactionBegin(TSourceToken begin) {
        TSourceToken next = begin.nextSolidToken();
        return (next == null) || ((next.tokencode == ';') && !next.isFirstTokenOfLine())
                || TRANSACTION_WORDS.contains(next.toString().toUpperCase(Locale.ENGLISH));
    }
}
