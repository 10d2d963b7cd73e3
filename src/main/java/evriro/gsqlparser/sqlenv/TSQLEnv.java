package evriro.gsqlparser.sqlenv;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.util.SQLUtil;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The database objects known to the parser: tables with their columns, and functions. A subclass
 * fills it in initSQLEnv, from a catalogue or by hand; CREATE statements of the parsed script add
 * to it. Names are looked up with the identifier rules of the vendor.
 */
public abstract class TSQLEnv {

    /**
     * Per vendor (by ordinal), whether a select list item may not refer to an alias defined
     * earlier in the same select list. No vendor forbids it unless set here.
     */
    public static boolean[] isAliasReferenceForbidden = new boolean[EDbVendor.values().length];

    // cleared by the licence check
    private static boolean usedBySqlflow = false;

    // vendors that quote identifiers with backticks instead of double quotes
    private static final EnumSet<EDbVendor> BACKTICK_VENDORS = EnumSet.of(EDbVendor.dbvmysql,
            EDbVendor.dbvbigquery, EDbVendor.dbvhive, EDbVendor.dbvimpala, EDbVendor.dbvcouchbase);
    // vendors that also quote identifiers with [ ]
    private static final EnumSet<EDbVendor> BRACKET_VENDORS = EnumSet.of(EDbVendor.dbvmssql,
            EDbVendor.dbvazuresql, EDbVendor.dbvsybase, EDbVendor.dbvaccess);
    // vendors that store unquoted identifiers in upper case; the others compare them in lower case
    private static final EnumSet<EDbVendor> UPPER_CASE_VENDORS = EnumSet.of(EDbVendor.dbvoracle,
            EDbVendor.dbvdb2, EDbVendor.dbvsnowflake, EDbVendor.dbvnetezza, EDbVendor.dbvhana,
            EDbVendor.dbvopenedge);
    // vendors that ignore case even in quoted identifiers
    private static final EnumSet<EDbVendor> CASE_INSENSITIVE_VENDORS = EnumSet.of(EDbVendor.dbvmssql,
            EDbVendor.dbvazuresql, EDbVendor.dbvsybase, EDbVendor.dbvaccess, EDbVendor.dbvteradata,
            EDbVendor.dbvvertica, EDbVendor.dbvhive, EDbVendor.dbvimpala, EDbVendor.dbvpresto,
            EDbVendor.dbvathena);
    // vendors whose table and schema names keep their case even unquoted (columns do not)
    private static final EnumSet<EDbVendor> CASE_SENSITIVE_TABLE_VENDORS = EnumSet.of(EDbVendor.dbvmysql,
            EDbVendor.dbvbigquery, EDbVendor.dbvcouchbase);
    // vendors without a database (catalog) level above the schema
    private static final EnumSet<EDbVendor> NO_CATALOG_VENDORS = EnumSet.of(EDbVendor.dbvoracle,
            EDbVendor.dbvdb2, EDbVendor.dbvteradata, EDbVendor.dbvhana, EDbVendor.dbvaccess);
    // vendors where database and schema are the same level, named as a catalog
    private static final EnumSet<EDbVendor> NO_SCHEMA_VENDORS = EnumSet.of(EDbVendor.dbvmysql,
            EDbVendor.dbvhive, EDbVendor.dbvimpala, EDbVendor.dbvaccess);

    private final EDbVendor dbVendor;
    /** Server, catalog and schema that unqualified names belong to; a subclass may set them. */
    protected String defaultServerName;
    protected String defaultCatalogName;
    protected String defaultSchemaName;
    /**
     * Both maps are keyed by the normalised, dot-joined name from getKey. LinkedHashMap keeps
     * insertion order, so the suffix search returns the earliest added match.
     */
    private final Map<String, TSQLTable> tables = new LinkedHashMap<String, TSQLTable>();
    private final Map<String, TSQLFunction> functions = new LinkedHashMap<String, TSQLFunction>();

    public TSQLEnv(EDbVendor dbVendor) {
        this.dbVendor = dbVendor;
        // This runs before any subclass field initialisers, so initSQLEnv may only use state it
        // sets itself. The maps of this class already exist, so addTable works here.
        initSQLEnv();
    }

    /**
     * Fills the environment; called once by the constructor.
     */
    public abstract void initSQLEnv();

    public EDbVendor getDBVendor() {
        return dbVendor;
    }

    public String getDefaultServerName() {
        return defaultServerName;
    }

    public String getDefaultCatalogName() {
        return defaultCatalogName;
    }

    public String getDefaultSchemaName() {
        return defaultSchemaName;
    }

    /**
     * Adds a table, or returns the one already known under that name. A table created by DDL in
     * the script replaces a known one of the same name.
     */
    public TSQLTable addTable(String qualifiedName, boolean fromDDL) {
        // For Oracle, scott.emp and Scott.Emp both give key SCOTT.EMP; for MySQL the key keeps the
        // case, so they are two tables.
        String key = getKey(qualifiedName, ESQLDataObjectType.dotTable);
        TSQLTable table = tables.get(key);
        // Replacing drops the columns gathered for the earlier table of that name.
        if ((table == null) || fromDDL) {
            table = new TSQLTable(qualifiedName);
            tables.put(key, table);
        }
        return table;
    }

    /**
     * Adds a function, or returns the one already known under that name. A function created by
     * DDL in the script replaces a known one of the same name.
     */
    public TSQLFunction addFunction(String qualifiedName, boolean fromDDL) {
        String key = getKey(qualifiedName, ESQLDataObjectType.dotFunction);
        TSQLFunction function = functions.get(key);
        if ((function == null) || fromDDL) {
            function = new TSQLFunction(qualifiedName);
            functions.put(key, function);
        }
        return function;
    }

    public TSQLFunction addFunction(TObjectName functionName, boolean fromDDL) {
        return addFunction(functionName.toString(), fromDDL);
    }

    /**
     * Finds a table by a name qualified as much as known: db.sch.emp, sch.emp or emp. The same
     * name wins; otherwise the first table whose name ends with the same parts, or whose parts
     * the given name ends with.
     */
    public TSQLTable searchTable(String qualifiedName) {
        // An exact key hit wins; otherwise the first match in insertion order is taken, so emp
        // with both a.emp and b.emp known gives the one added first.
        TSQLTable table = tables.get(getKey(qualifiedName, ESQLDataObjectType.dotTable));
        if (table != null) return table;
        for (TSQLTable t : tables.values()) {
            if (matchSubObjectNameToWhole(dbVendor, ESQLDataObjectType.dotTable, qualifiedName, t.getName())) return t;
        }
        return null;
    }

    public TSQLTable searchTable(TObjectName tableName) {
        return searchTable(tableName.toString());
    }

    /**
     * Finds a function by name, the way searchTable finds tables.
     */
    public TSQLFunction searchFunction(String qualifiedName) {
        TSQLFunction function = functions.get(getKey(qualifiedName, ESQLDataObjectType.dotFunction));
        if (function != null) return function;
        for (TSQLFunction f : functions.values()) {
            if (matchSubObjectNameToWhole(dbVendor, ESQLDataObjectType.dotFunction, qualifiedName, f.getName())) return f;
        }
        return null;
    }

    public TSQLFunction searchFunction(TObjectName functionName) {
        return searchFunction(functionName.toString());
    }

    /**
     * Names of the columns of the table, each prefixed with the table's name if asked; null if
     * the table is not known.
     */
    public ArrayList<String> getColumnsInTable(String qualifiedTableName, boolean withTableName) {
        // Null only for an unknown table; a known table without columns gives an empty list.
        TSQLTable table = searchTable(qualifiedTableName);
        if (table == null) return null;
        ArrayList<String> ret = new ArrayList<String>();
        for (TSQLColumn column : table.getColumnList()) {
            // The prefix is the table name as stored, possibly qualified: sch.emp gives
            // sch.emp.empno.
            ret.add(withTableName ? table.getName() + "." + column.getName() : column.getName());
        }
        return ret;
    }

    /**
     * Whether the known table has the column; false for an unknown table.
     */
    public boolean columnInTable(String qualifiedTableName, String columnName) {
        TSQLTable table = searchTable(qualifiedTableName);
        if (table == null) return false;
        // Columns use column rules, so for MySQL EMPNO and empno match even though its table names
        // keep case.
        String key = normalizeIdentifier(dbVendor, ESQLDataObjectType.dotColumn, columnName);
        for (TSQLColumn column : table.getColumnList()) {
            if (normalizeIdentifier(dbVendor, ESQLDataObjectType.dotColumn, column.getName()).equals(key)) return true;
        }
        return false;
    }

    private String getKey(String qualifiedName, ESQLDataObjectType type) {
        StringBuilder key = new StringBuilder();
        for (String part : normalizeParts(dbVendor, type, qualifiedName)) {
            if (key.length() > 0) key.append('.');
            key.append(part);
        }
        return key.toString();
    }

    public static boolean supportCatalog(EDbVendor vendor) {
        return !NO_CATALOG_VENDORS.contains(vendor);
    }

    public static boolean supportSchema(EDbVendor vendor) {
        return !NO_SCHEMA_VENDORS.contains(vendor);
    }

    /**
     * The character that quotes identifiers of the vendor, on both sides.
     */
    public static String delimitedChar(EDbVendor vendor) {
        // Bracket vendors also get a double quote here; [ ] is recognised but never produced.
        return BACKTICK_VENDORS.contains(vendor) ? "`" : "\"";
    }

    public static boolean isDelimitedIdentifier(EDbVendor vendor, String identifier) {
        // Two characters are the least that holds both quotes, so a lone quote is not delimited.
        if ((identifier == null) || (identifier.length() < 2)) return false;
        char first = identifier.charAt(0), last = identifier.charAt(identifier.length() - 1);
        if (BRACKET_VENDORS.contains(vendor) && (first == '[') && (last == ']')) return true;
        char delimiter = delimitedChar(vendor).charAt(0);
        return (first == delimiter) && (last == delimiter);
    }

    /**
     * The form of an identifier used to compare it: quotes removed, and the case folded as the
     * vendor does (quoted identifiers keep their case where the vendor respects it).
     */
    public static String normalizeIdentifier(EDbVendor vendor, ESQLDataObjectType type, String identifier) {
        if (identifier == null) return null;
        boolean delimited = isDelimitedIdentifier(vendor, identifier);
        if (delimited) {
            identifier = identifier.substring(1, identifier.length() - 1);
        }
        // Table, schema and function names of these vendors keep case, quoted or not: `Emp` and
        // Emp both give Emp.
        if ((type != ESQLDataObjectType.dotColumn) && CASE_SENSITIVE_TABLE_VENDORS.contains(vendor)) return identifier;
        // the columns of those vendors never depend on case, quoted or not
        if (delimited && !CASE_INSENSITIVE_VENDORS.contains(vendor) && !CASE_SENSITIVE_TABLE_VENDORS.contains(vendor)) {
            return identifier;
        }
        // Everything left is folded: Oracle Emp gives EMP, the other vendors give emp; MySQL
        // columns land here too.
        return UPPER_CASE_VENDORS.contains(vendor) ? identifier.toUpperCase() : identifier.toLowerCase();
    }

    /**
     * Whether two names, each qualified or not, name the same object: the parts they both have,
     * counted from the right, must be equal. A part that is empty or the text null (an unknown
     * qualifier, as in db..t) matches any part. For example emp matches scott.emp.
     */
    public static boolean matchSubObjectNameToWhole(EDbVendor vendor, ESQLDataObjectType type, String sub, String whole) {
        List<String> subParts = normalizeParts(vendor, type, sub);
        List<String> wholeParts = normalizeParts(vendor, type, whole);
        // Parts are paired from the right and the walk stops at the shorter name, so extra leading
        // qualifiers are ignored: sch.emp against db.sch.emp compares emp, then sch.
        for (int i = subParts.size() - 1, j = wholeParts.size() - 1; (i >= 0) && (j >= 0); i--, j--) {
            String s = subParts.get(i), w = wholeParts.get(j);
            // A null part on either side is an unknown qualifier and matches anything, so db..emp
            // matches db.sch.emp.
            if ((s != null) && (w != null) && !s.equals(w)) return false;
        }
        return true;
    }

    /**
     * The object's own name: the last part of a qualified name, as written.
     */
    public static String getObjectName(String qualifiedName) {
        List<String> parts = SQLUtil.parseNames(qualifiedName);
        return parts.get(parts.size() - 1);
    }

    // normalized parts of a qualified name; the last is of the given type, the others are
    // qualifiers; unknown qualifiers become null
    private static List<String> normalizeParts(EDbVendor vendor, ESQLDataObjectType type, String qualifiedName) {
        // The parts are overwritten in place, so parseNames must return a list that allows set.
        List<String> parts = SQLUtil.parseNames(qualifiedName);
        for (int i = 0; i < parts.size(); i++) {
            String part = parts.get(i);
            boolean last = (i == parts.size() - 1);
            // Only qualifiers can be unknown; an empty last part is still normalised. The text
            // null is matched case-sensitively, so NULL stays a real qualifier.
            if (!last && (part.isEmpty() || part.equals("null"))) {
                parts.set(i, null);
            } else {
                // Qualifiers take schema rules, so on MySQL a schema part keeps its case even when
                // the last part is a column.
                parts.set(i, normalizeIdentifier(vendor, last ? type : ESQLDataObjectType.dotSchema, part));
            }
        }
        return parts;
    }
}
