/*
 * Hands out one shared object that parses or tokenizes SQL text with a TGSqlParser reused per
 * database vendor. getStmts and getTokens each fetch the vendor's parser through getParser,
 * overwrite its sqltext and run it, then add the results to a new list for the caller. Parsers
 * live in static fields or, for other vendors, in a map; each is built on first request and kept
 * from then on. The public methods and getParser are synchronized on the single instance, so one
 * call at a time uses the cached parsers.
 */
package evriro.gsqlparser;

import java.util.HashMap;
import java.util.Map;

public class TSingletonParser {
    /**
     * volatile makes a fully constructed instance visible to threads that read the field outside
     * the lock in getInstance.
     */
    private static volatile TSingletonParser instance = null;

    private TSingletonParser() { }

    /**
     * Returns the singleton instance.
     */
    public static TSingletonParser getInstance() {
        // Double-checked locking: the unlocked test skips synchronization once the instance
        // exists. The second test inside the lock stops two threads that both saw null from each
        // building an instance.
        if (instance == null){
            synchronized(TSingletonParser.class) {
                if (instance == null){
                    instance = new TSingletonParser();
                }
            }
        }
        return instance;
    }

    /**
     * Parses with the vendor's cached parser and returns its statements in a new list. When
     * parse() returns anything but 0 the list comes back empty, so an empty result covers both a
     * failed parse and text with no statements.
     */
    public synchronized TStatementList getStmts(EDbVendor dbVendor, String sqltext) {

        TStatementList statements = new TStatementList();
        TGSqlParser sqlParser = getParser(dbVendor);
        // The parser is shared, so this text replaces whatever the previous call left there; the
        // method's lock keeps another call from changing it between this assignment and parse().
        sqlParser.sqltext = sqltext;
        int parseResult = sqlParser.parse();

        if (parseResult == 0) {
            for (int j = 0; j < sqlParser.getSqlstatements().size(); j++) {
                statements.add(sqlParser.getSqlstatements().get(j));
            }
        }

        return statements;
    }

    /**
     * Runs only tokenizeSqltext, not a full parse, and adds the parser's sourcetokenlist entries
     * to a new list; no result code is checked.
     */
    public synchronized TSourceTokenList getTokens(EDbVendor dbVendor, String sqltext) {

        TSourceTokenList stList = new TSourceTokenList();

        TGSqlParser sqlParser = getParser(dbVendor);
        sqlParser.sqltext = sqltext;
        sqlParser.tokenizeSqltext();

        for (int i = 0; i < sqlParser.sourcetokenlist.size(); i++) {
            stList.add(sqlParser.sourcetokenlist.get(i));
        }

        return stList;
    }

    /**
     * Per-vendor parser cache, with one field for each vendor named in getParser's cases. A field
     * stays null until its vendor is first requested and is then reused for the life of the class.
     */
    private static TGSqlParser gOracleParser = null;
    private static TGSqlParser gSQLServerParer = null;
    private static TGSqlParser gSybaseParser = null;
    private static TGSqlParser gInformixParser = null;
    private static TGSqlParser gDb2Parser = null;
    private static TGSqlParser gMySQLParser = null;
    private static TGSqlParser gTeradataParser = null;
    private static TGSqlParser gPostgresParser = null;
    private static TGSqlParser gRedshiftParser = null;
    private static TGSqlParser gGreenplumParser = null;
    private static TGSqlParser gMdxParser = null;
    private static TGSqlParser gNetezzaParser = null;
    private static TGSqlParser gHiveParser = null;
    private static TGSqlParser gImpalaParser = null;
    private static TGSqlParser gHanaParser = null;
    private static TGSqlParser gDaxParser = null;
    private static TGSqlParser gOdbcParser = null;
    private static TGSqlParser gVerticalParser = null;
    private static TGSqlParser gOpenedgeParser = null;
    private static TGSqlParser gCouchbaseParser = null;
    private static TGSqlParser gSnowflakeParser = null;
    private static TGSqlParser gBigqueryParser = null;
    private static TGSqlParser gSoqlParser = null;
    private static TGSqlParser gSparksqlParser = null;
    private static TGSqlParser gAthenaParser = null;
    private static TGSqlParser gPrestoParser = null;
    private static TGSqlParser gTrinoParser = null;
    private static TGSqlParser gGaussDBParser = null;
    /**
     * Cache for vendors without a field of their own, keyed by vendor. It is a plain HashMap,
     * reached only through getOtherParser, which is called only from the synchronized getParser.
     */
    private static final Map<EDbVendor, TGSqlParser> gOtherParsers = new HashMap<EDbVendor, TGSqlParser>();

    /**
     * Every case follows the same steps against its own field: create the parser with that vendor
     * if the field is null, then return it. For example, the first dbvoracle request builds
     * gOracleParser, and later requests return that same object.
     */
    private synchronized TGSqlParser getParser(EDbVendor dbVendor) {
        TGSqlParser ret = null;
        switch (dbVendor) {
            case dbvmssql:
                if (gSQLServerParer == null) {
                    gSQLServerParer = new TGSqlParser(dbVendor);
                }
                ret = gSQLServerParer;
                break;
            case dbvsybase:
                if (gSybaseParser == null) {
                    gSybaseParser = new TGSqlParser(dbVendor);
                }
                ret = gSybaseParser;
                break;
            case dbvinformix:
                if (gInformixParser == null) {
                    gInformixParser = new TGSqlParser(dbVendor);
                }
                ret = gInformixParser;
                break;
            case dbvoracle:
                if (gOracleParser == null) {
                    gOracleParser = new TGSqlParser(dbVendor);
                }
                ret = gOracleParser;
                break;
            case dbvdb2:
                if (gDb2Parser == null) {
                    gDb2Parser = new TGSqlParser(dbVendor);
                }
                ret = gDb2Parser;
                break;
            case dbvmysql:
                if (gMySQLParser == null) {
                    gMySQLParser = new TGSqlParser(dbVendor);
                }
                ret = gMySQLParser;
                break;
            case dbvteradata:
                if (gTeradataParser == null) {
                    gTeradataParser = new TGSqlParser(dbVendor);
                }
                ret = gTeradataParser;
                break;
            case dbvpostgresql:
                if (gPostgresParser == null) {
                    gPostgresParser = new TGSqlParser(dbVendor);
                }
                ret = gPostgresParser;
                break;
            case dbvredshift:
                if (gRedshiftParser == null) {
                    gRedshiftParser = new TGSqlParser(dbVendor);
                }
                ret = gRedshiftParser;
                break;
            case dbvgreenplum:
                if (gGreenplumParser == null) {
                    gGreenplumParser = new TGSqlParser(dbVendor);
                }
                ret = gGreenplumParser;
                break;
            case dbvmdx:
                if (gMdxParser == null) {
                    gMdxParser = new TGSqlParser(dbVendor);
                }
                ret = gMdxParser;
                break;
            case dbvnetezza:
                if (gNetezzaParser == null) {
                    gNetezzaParser = new TGSqlParser(dbVendor);
                }
                ret = gNetezzaParser;
                break;
            case dbvhive:
                if (gHiveParser == null) {
                    gHiveParser = new TGSqlParser(dbVendor);
                }
                ret = gHiveParser;
                break;
            case dbvimpala:
                if (gImpalaParser == null) {
                    gImpalaParser = new TGSqlParser(dbVendor);
                }
                ret = gImpalaParser;
                break;
            case dbvhana:
                if (gHanaParser == null) {
                    gHanaParser = new TGSqlParser(dbVendor);
                }
                ret = gHanaParser;
                break;
            case dbvdax:
                if(gDaxParser == null) {
                    gDaxParser = new TGSqlParser(dbVendor);
                }
                ret = gDaxParser;
                break;
            case dbvodbc:
                if(gOdbcParser == null) {
                    gOdbcParser = new TGSqlParser(dbVendor);
                }
                ret = gOdbcParser;
                break;
            case dbvvertica:
                if(gVerticalParser == null){
                    gVerticalParser = new TGSqlParser(dbVendor);
                }
                ret = gVerticalParser;
                break;
            case dbvopenedge:
                if(gOpenedgeParser == null){
                    gOpenedgeParser = new TGSqlParser(dbVendor);
                }
                ret = gOpenedgeParser;
                break;
            case dbvcouchbase:
                if(gCouchbaseParser == null){
                    gCouchbaseParser = new TGSqlParser(dbVendor);
                }
                ret = gCouchbaseParser;
                break;
            case dbvsnowflake:
                if(gSnowflakeParser == null){
                    gSnowflakeParser = new TGSqlParser(dbVendor);
                }
                ret = gSnowflakeParser;
                break;
            case dbvbigquery:
                if(gBigqueryParser == null){
                    gBigqueryParser = new TGSqlParser(dbVendor);
                }
                ret = gBigqueryParser;
                break;
            // ANSI and generic requests each get their own parser, kept per vendor.
            case dbvansi:
            case dbvgeneric:
                ret = getOtherParser(dbVendor);
                break;
            case dbvsoql:
                if(gSoqlParser == null) {
                    gSoqlParser = new TGSqlParser(dbVendor);
                }
                ret = gSoqlParser;
                break;
            case dbvsparksql:
                if(gSparksqlParser == null) {
                    gSparksqlParser = new TGSqlParser(dbVendor);
                }
                ret = gSparksqlParser;
                break;
            case dbvathena:
                if(gAthenaParser == null) {
                    gAthenaParser = new TGSqlParser(dbVendor);
                }
                ret = gAthenaParser;
                break;
            case dbvpresto:
                if(gPrestoParser == null) {
                    gPrestoParser = new TGSqlParser(dbVendor);
                }
                ret = gPrestoParser;
                break;
            case dbvtrino:
                if(gTrinoParser == null) {
                    gTrinoParser = new TGSqlParser(dbVendor);
                }
                ret = gTrinoParser;
                break;
            case dbvgaussdb:
                if(gGaussDBParser == null) {
                    gGaussDBParser = new TGSqlParser(dbVendor);
                }
                ret = gGaussDBParser;
                break;
            // Any other vendor, Access and Azure SQL too, gets its own parser, kept per vendor.
            default:
                ret = getOtherParser(dbVendor);
                break;

        }

        // Every branch, the default included, assigns ret, so any non-null vendor gets a parser; a
        // null vendor throws NullPointerException from the switch itself.
        return ret;
    }

    /**
     * Looks the vendor up in gOtherParsers and on a miss builds and stores a parser for it, so
     * each vendor has one entry. The dbvansi, dbvgeneric and default paths all come here, but each
     * vendor still gets a parser of its own.
     */
    private TGSqlParser getOtherParser(EDbVendor dbVendor) {
        TGSqlParser parser = gOtherParsers.get(dbVendor);
        if (parser == null) {
            parser = new TGSqlParser(dbVendor);
            gOtherParsers.put(dbVendor, parser);
        }
        return parser;
    }


}
