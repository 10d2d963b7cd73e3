package evriro.gsqlparser.dlineage;

import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.alibaba.fastjson2.JSONWriter;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.ETableEffectType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.TGSqlParser;
import evriro.gsqlparser.TStatementList;
import evriro.gsqlparser.TSyntaxError;
import evriro.gsqlparser.nodes.TExpression;
import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TParseTreeNode;
import evriro.gsqlparser.nodes.TTable;
import evriro.gsqlparser.sqlenv.ESQLDataObjectType;
import evriro.gsqlparser.sqlenv.TSQLEnv;
import evriro.gsqlparser.stmt.TBlockSqlStatement;
import evriro.gsqlparser.stmt.TCreateTableSqlStatement;
import evriro.gsqlparser.stmt.TExecImmeStmt;
import evriro.gsqlparser.stmt.TExecuteSqlStatement;
import evriro.gsqlparser.stmt.TOpenforStmt;
import evriro.gsqlparser.stmt.TPrepareStmt;
import evriro.gsqlparser.stmt.mssql.TMssqlExecute;
import evriro.gsqlparser.stmt.vertica.TExportToVertica;
import evriro.gsqlparser.util.SQLUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.EnumSet;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The reports of the command line, each a JSON text: per SQL file, the tables each statement
 * creates, reads, updates or deletes (CRUD) with the columns it uses; a CRUD count per table; the
 * uses of listed PII columns; and the dynamic SQL statements. Statements inside procedures and
 * blocks are reported on their own; subqueries count for the statement they are part of.
 */
public class CrudAnalyzer {

    // statements whose nested statements are parts of their query (subqueries, CTEs, set
    // operands, the statement a Teradata LOCKING modifies), not statements of their own
    private static final EnumSet<ESqlStatementType> QUERY_STATEMENTS = EnumSet.of(ESqlStatementType.sstselect,
            ESqlStatementType.sstinsert, ESqlStatementType.sstupdate, ESqlStatementType.sstdelete,
            ESqlStatementType.sstmerge, ESqlStatementType.sstcreatetable,
            ESqlStatementType.sstcreateview, ESqlStatementType.sstcreatematerializedview,
            ESqlStatementType.sstteradatalock, ESqlStatementType.sstperform);

    /**
     * Sets the parser dialect, the rules for comparing identifiers and the dialect name in each
     * report.
     */
    private final EDbVendor vendor;

    public CrudAnalyzer(EDbVendor vendor) {
        this.vendor = vendor;
    }

    /**
     * Per file, each statement with its line, type and tables (name, crud, columns), and the
     * syntax errors.
     */
    public String analyze(List<File> files) {
        JSONArray fileList = new JSONArray();
        for (File file : files) {
            TGSqlParser parser = parse(file);
            JSONArray statements = new JSONArray();
            for (StatementUse use : collect(parser.sqlstatements)) {
                JSONObject statement = new JSONObject();
                statement.put("line", use.line);
                statement.put("type", use.stmt.sqlstatementtype.name());
                statement.put("tables", use.tablesJson(true));
                statements.add(statement);
            }
            JSONArray errors = new JSONArray();
            for (TSyntaxError error : parser.getSyntaxErrors()) {
                JSONObject e = new JSONObject();
                e.put("line", error.lineNo);
                e.put("column", error.columnNo);
                // Gives, for example, "Syntax error near: FROM" when the error has no hint.
                e.put("message", (error.hint.length() > 0 ? error.hint : "Syntax error")
                        + (SQLUtil.isEmpty(error.tokentext) ? "" : " near: " + error.tokentext));
                errors.add(e);
            }
            JSONObject f = new JSONObject();
            f.put("file", file.getPath());
            f.put("statements", statements);
            f.put("errors", errors);
            fileList.add(f);
        }
        return report("files", fileList);
    }

    /**
     * Per table, in the order first met, how many statements create, read, update and delete it,
     * and the files it is used in.
     */
    public String analyzeSummary(List<File> files) {
        // Keyed by normalized name, so the same table written in different case or quoting is
        // counted together under its first spelling.
        Map<String, JSONObject> tables = new LinkedHashMap<String, JSONObject>();
        for (File file : files) {
            for (StatementUse use : collect(parse(file).sqlstatements)) {
                for (TableUse t : use.tables.values()) {
                    JSONObject table = tables.get(t.key);
                    if (table == null) {
                        table = new JSONObject();
                        table.put("name", t.name);
                        // All four counts are present, even when zero.
                        for (String crud : new String[]{"C", "R", "U", "D"}) table.put(crud, 0);
                        table.put("files", new JSONArray());
                        tables.put(t.key, table);
                    }
                    // StatementUse holds one entry per table and CRUD kind, so a statement adds at
                    // most one per kind; reading and writing a table adds to both R and C.
                    table.put(t.crud, table.getIntValue(t.crud) + 1);
                    JSONArray fileNames = table.getJSONArray("files");
                    // Each file is listed once.
                    if (!fileNames.contains(file.getPath())) fileNames.add(file.getPath());
                }
            }
        }
        return report("tables", new JSONArray(new ArrayList<Object>(tables.values())));
    }

    /**
     * Every use of a column named in the list: plain text, one column or table.column a line,
     * blank lines and lines starting with # skipped. A table in the list matches the same table
     * written with or without its schema.
     */
    public String piiCheck(List<File> files, File piiList) {
        List<String[]> entries = new ArrayList<String[]>();
        // Accepts both \n and \r\n line ends.
        for (String line : SQLUtil.getFileContent(piiList).split("\r?\n")) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            // Name parts [hr, emp, ssn] give table "hr.emp" and column "ssn".
            List<String> parts = SQLUtil.parseNames(line);
            int last = parts.size() - 1;
            // A single part gives a null table, which matches the column in any table.
            entries.add(new String[]{(last > 0) ? String.join(".", parts.subList(0, last)) : null, parts.get(last)});
        }
        JSONArray pii = new JSONArray();
        for (File file : files) {
            for (StatementUse use : collect(parse(file).sqlstatements)) {
                for (TableUse t : use.tables.values()) {
                    for (String column : t.columns.values()) {
                        for (String[] entry : entries) {
                            if ((entry[0] != null && !TSQLEnv.matchSubObjectNameToWhole(vendor, ESQLDataObjectType.dotTable, entry[0], t.name))
                                    || !SQLUtil.compareIdentifier(vendor, ESQLDataObjectType.dotColumn, entry[1], column)) {
                                continue;
                            }
                            JSONObject hit = new JSONObject();
                            hit.put("file", file.getPath());
                            hit.put("line", use.line);
                            hit.put("table", t.name);
                            hit.put("column", column);
                            hit.put("crud", t.crud);
                            pii.add(hit);
                            // One hit per column use, even if several entries match it.
                            break;
                        }
                    }
                }
            }
        }
        return report("pii", pii);
    }

    /**
     * Every dynamic SQL statement with the expression that gives its text, the texts the
     * interpreter evaluated it to (when it ran and could) and the tables of those texts.
     */
    public String dynamicCheck(List<File> files) {
        JSONArray dynamic = new JSONArray();
        for (File file : files) {
            for (StatementUse use : collect(parse(file).sqlstatements)) {
                String expression;
                // Stays empty for OPEN FOR, a T-SQL EXECUTE and PREPARE, so their tables list is
                // empty.
                List<String> sqls = Collections.emptyList();
                if (use.stmt instanceof TExecImmeStmt) {
                    expression = text(((TExecImmeStmt) use.stmt).getDynamicStringExpr());
                    sqls = ((TExecImmeStmt) use.stmt).getEvaluatedDynamicSQLs();
                } else if (use.stmt instanceof TExecuteSqlStatement && vendor != EDbVendor.dbvteradata) {
                    // (a Teradata EXEC runs a macro, not dynamic SQL)
                    TExecuteSqlStatement execute = (TExecuteSqlStatement) use.stmt;
                    // The module name if present, otherwise the SQL expression.
                    expression = text((execute.getModuleName() != null) ? execute.getModuleName() : execute.getSqlExpr());
                    String text = execute.getPreparedSqlText();
                    if (text != null) sqls = Collections.singletonList(text);
                } else if (use.stmt instanceof TOpenforStmt) {
                    // Only an OPEN FOR over a string expression is reported.
                    if (((TOpenforStmt) use.stmt).getDynamicStringExpr() == null) continue;
                    expression = text(((TOpenforStmt) use.stmt).getDynamicStringExpr());
                } else if (use.stmt instanceof TMssqlExecute || use.stmt instanceof TPrepareStmt) {
                    TExpression sqlExpr = (use.stmt instanceof TMssqlExecute)
                            ? ((TMssqlExecute) use.stmt).getSqlExpr() : ((TPrepareStmt) use.stmt).getSqlExpression();
                    if (sqlExpr == null) continue;
                    expression = sqlExpr.toString();
                } else {
                    continue;
                }
                // A fresh use gathers only the tables of the evaluated texts, not those of the
                // statement itself.
                StatementUse evaluated = new StatementUse(use.stmt);
                for (String sql : sqls) {
                    TGSqlParser parser = new TGSqlParser(vendor);
                    parser.sqltext = sql;
                    parser.parse();
                    // A table with the same key and CRUD from a later text replaces the earlier
                    // entry.
                    for (StatementUse u : collect(parser.sqlstatements)) evaluated.tables.putAll(u.tables);
                }
                JSONObject d = new JSONObject();
                d.put("file", file.getPath());
                d.put("line", use.line);
                // The trailing semicolon is dropped.
                d.put("statement", SQLUtil.endTrim(use.stmt.toString()).replaceAll(";$", ""));
                d.put("expression", expression);
                d.put("sql", new JSONArray(new ArrayList<Object>(sqls)));
                d.put("tables", evaluated.tablesJson(false));
                dynamic.add(d);
            }
        }
        return report("dynamic", dynamic);
    }

    private static String text(TParseTreeNode node) {
        return (node == null || node.toString() == null) ? "" : node.toString();
    }

    private TGSqlParser parse(File file) {
        TGSqlParser parser = new TGSqlParser(vendor);
        parser.sqlfilename = file.getPath();
        parser.parse();
        return parser;
    }

    private String report(String key, JSONArray items) {
        JSONObject result = new JSONObject();
        // The first alias is the dialect name.
        result.put("dialect", vendor.getAliases()[0]);
        result.put(key, items);
        return result.toJSONString(JSONWriter.Feature.PrettyFormatWith2Space);
    }

    /**
     * The statements to report, in source order, each with the tables of its query parts.
     */
    private List<StatementUse> collect(TStatementList statements) {
        List<StatementUse> uses = new ArrayList<StatementUse>();
        // Statements are compared by reference, so a statement reached through two lists is
        // reported once, and distinct statements are never merged by equals.
        Set<TCustomSqlStatement> seen = Collections.newSetFromMap(new IdentityHashMap<TCustomSqlStatement, Boolean>());
        for (TCustomSqlStatement stmt : statements) {
            report(stmt, uses, seen);
        }
        // a block lists its body apart from its declarations, and a body parsed again has tokens
        // of its own, so the order is by line and column
        Collections.sort(uses, new Comparator<StatementUse>() {
            public int compare(StatementUse a, StatementUse b) {
                int byLine = Long.compare(a.line, b.line);
                return (byLine != 0) ? byLine : Long.compare(column(a.stmt), column(b.stmt));
            }
        });
        return uses;
    }

    private static long column(TCustomSqlStatement stmt) {
        return (stmt.getStartToken() == null) ? 0 : stmt.getStartToken().columnNo;
    }

    private void report(TCustomSqlStatement stmt, List<StatementUse> uses, Set<TCustomSqlStatement> seen) {
        // A statement already reported or merged is skipped.
        if (stmt == null || !seen.add(stmt)) return;
        StatementUse use = new StatementUse(stmt);
        uses.add(use);
        addParts(stmt, use, uses, seen);
    }

    // the statement's tables go to use; a nested statement of a query adds its tables there too,
    // any other nested statement (a body statement) is reported on its own
    private void addParts(TCustomSqlStatement stmt, StatementUse use, List<StatementUse> uses, Set<TCustomSqlStatement> seen) {
        if (stmt.tables != null) {
            for (TTable table : stmt.tables) {
                use.add(table);
            }
        }
        if (stmt instanceof TExportToVertica) {
            // the tables it copies between, which its own code keeps as names
            TExportToVertica export = (TExportToVertica) stmt;
            use.add(namedTable(export.getDestTableName(), ETableEffectType.tetInsert));
            // The destination is always added; the source only when given.
            if (export.getSourceTableName() != null) {
                use.add(namedTable(export.getSourceTableName(), ETableEffectType.tetSelect));
            }
        }
        if (stmt instanceof TCreateTableSqlStatement) {
            TCreateTableSqlStatement create = (TCreateTableSqlStatement) stmt;
            for (TObjectName source : new TObjectName[]{create.getLikeTableName(), create.getCloneSourceTable()}) {
                if (source != null) use.add(namedTable(source, ETableEffectType.tetSelect)); // read by LIKE or CLONE
            }
        }
        if (stmt instanceof TBlockSqlStatement) {
            // Body statements are reported on their own; seen stops a duplicate if getStatements
            // lists them too.
            for (TCustomSqlStatement child : ((TBlockSqlStatement) stmt).getBodyStatements()) {
                report(child, uses, seen);
            }
        }
        for (TCustomSqlStatement child : stmt.getStatements()) {
            // The parent's type decides: a query's nested statements merge into its use, while any
            // other parent's are reported separately.
            if (!QUERY_STATEMENTS.contains(stmt.sqlstatementtype)) {
                report(child, uses, seen);
            } else if (child != null && seen.add(child)) {
                // Recursing with the same use also merges deeper parts, such as a subquery inside
                // a CTE.
                addParts(child, use, uses, seen);
            }
        }
    }

    private static TTable namedTable(TObjectName name, ETableEffectType effectType) {
        TTable table = new TTable(name);
        table.setEffectType(effectType);
        return table;
    }

    /**
     * C for tables created or written to, U updated or altered, D deleted, dropped or truncated,
     * R for all others (read).
     */
    private static String crud(ETableEffectType effectType) {
        // The default also covers reads and any effect not listed.
        switch (effectType) {
            case tetInsert:
            case tetCreate:
            case tetCreateAs:
            case tetSelectInto:
            case tetOutput:
                return "C";
            case tetUpdate:
            case tetMerge:
            case tetAlter:
                return "U";
            case tetDelete:
            case tetDrop:
            case tetTruncate:
                return "D";
            default:
                return "R";
        }
    }

    private static long line(TParseTreeNode node) {
        return (node.getStartToken() == null) ? 0 : node.getStartToken().lineNo;
    }

    /**
     * A reported statement and the named tables it uses, one entry per table and CRUD kind.
     */
    private class StatementUse {
        final TCustomSqlStatement stmt;
        final long line;
        final Map<String, TableUse> tables = new LinkedHashMap<String, TableUse>();

        StatementUse(TCustomSqlStatement stmt) {
            this.stmt = stmt;
            this.line = line(stmt);
        }

        void add(TTable table) {
            // Only base tables are recorded.
            if (!table.isBaseTable()) return;
            String crud = crud(table.getEffectType());
            // The vendor's rules normalize the name, so case and quoting variants share one key.
            String key = SQLUtil.getIdentifierNormalName(vendor, table.getFullName(), ESQLDataObjectType.dotTable);
            // Key plus CRUD lets one statement hold, for example, both an R and a C entry for the
            // same table.
            TableUse t = tables.get(key + " " + crud);
            if (t == null) {
                t = new TableUse(table.getFullName(), key, crud);
                tables.put(key + " " + crud, t);
            }
            for (TObjectName column : table.getLinkedColumns()) {
                String name = column.getColumnNameOnly();
                if (name == null || name.isEmpty()) continue;
                String normal = SQLUtil.normalizeIdentifier(vendor, ESQLDataObjectType.dotColumn, name);
                // The first spelling of a column is kept; later spellings of it are ignored.
                if (!t.columns.containsKey(normal)) t.columns.put(normal, name);
            }
        }

        JSONArray tablesJson(boolean withColumns) {
            JSONArray list = new JSONArray();
            for (TableUse t : tables.values()) {
                JSONObject table = new JSONObject();
                table.put("name", t.name);
                table.put("crud", t.crud);
                // The dynamic report passes false and lists no columns.
                if (withColumns) table.put("columns", new JSONArray(new ArrayList<Object>(t.columns.values())));
                list.add(table);
            }
            return list;
        }
    }

    private static class TableUse {
        final String name;
        final String key;
        final String crud;
        // column names as first written, by their normalized form
        final Map<String, String> columns = new LinkedHashMap<String, String>();

        TableUse(String name, String key, String crud) {
            this.name = name;
            this.key = key;
            this.crud = crud;
        }
    }
}
