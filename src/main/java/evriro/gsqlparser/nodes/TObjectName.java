package evriro.gsqlparser.nodes;

import evriro.gsqlparser.EDbObjectType;
import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ETokenType;
import evriro.gsqlparser.TAttributeNode;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.TSourceToken;
import evriro.gsqlparser.compiler.TVariable;
import evriro.gsqlparser.resolver.TColumnTableMatch;
import evriro.gsqlparser.sqlenv.TSQLEnv;

import java.util.ArrayList;

/**
 * A dotted name such as server.database.schema.object.part. For a column the last token is the
 * part (column) and the one before it the object (table); for other objects the last token is
 * the object itself.
 */
public class TObjectName extends TParseTreeNode {
    /**
     * Slots run from left to right. A column keeps its last token in part; any other type leaves
     * part null and keeps its last token in object. Only columnToProperty sets property.
     */
    private TSourceToken serverToken;
    private TSourceToken databaseToken;
    private TSourceToken schemaToken;
    private TSourceToken objectToken;
    private TSourceToken partToken;
    private TSourceToken propertyToken;

    /**
     * While the type is unknown, initArg lays the name out like a column.
     */
    private EDbObjectType dbObjectType = EDbObjectType.unknown;
    // legacy kind code: 2 table, 10 variable, -1 not a column
    private int objectType = 0;
    private int resolveStatus = 0;
    private int validate_column_status = 0;
    private boolean orphanColumn = false;
    private boolean tableDetermined = true;
    private boolean continueToSearch = true;

    /**
     * How many statement levels above the one owning this name are being searched.
     */
    public int searchLevel = 0;

    private TTable sourceTable;
    private ArrayList<TTable> sourceTableList;
    private TTableList candidateTables;
    private TResultColumn sourceColumn;
    private TResultColumnList columnsLinkedToStar;
    private TObjectNameList referencedObjects;
    private ArrayList<TColumnTableMatch> candidateAttributeNodes;
    private ArrayList<TAttributeNode> attributeNodesDerivedFromFromClause;
    private TAttributeNode sourceAttributeNode;
    private TVariable linkedVariable;
    private TColumnDefinition linkedColumnDef;
    private TSQLEnv sqlEnv;

    /**
     * Builds a name of the given type from its tokens, written left to right as in the SQL text.
     */
    public static TObjectName createObjectName(EDbVendor dbVendor, EDbObjectType dbObjectType, TSourceToken... tokens) {
        // Tokens are first stacked as a plain object name, then setDbObjectType rearranges them
        // once. For type column with tokens a and b this gives object a and part b. Null tokens
        // are skipped.
        TObjectName objectName = new TObjectName();
        objectName.dbvendor = dbVendor;
        for (TSourceToken token : tokens) {
            objectName.addToken(token);
        }
        objectName.setDbObjectType(dbObjectType);
        return objectName;
    }

    /**
     * Each argument is a name token (left to right) or the object type; null arguments are skipped.
     */
    public void init(Object arg1) {
        initArg(arg1);
    }

    public void init(Object arg1, Object arg2) {
        initArg(arg1);
        initArg(arg2);
    }

    /**
     * The overloads chain so arguments apply strictly left to right. A type given before the
     * tokens keeps them laid out for that type; a type given after them moves them.
     */
    public void init(Object arg1, Object arg2, Object arg3) {
        init(arg1, arg2);
        initArg(arg3);
    }

    public void init(Object arg1, Object arg2, Object arg3, Object arg4) {
        init(arg1, arg2, arg3);
        initArg(arg4);
    }

    public void init(Object arg1, Object arg2, Object arg3, Object arg4, Object arg5) {
        init(arg1, arg2, arg3, arg4);
        initArg(arg5);
    }

    /**
     * Until a type is given, a name is laid out as a column, so its last token is the part.
     */
    private void initArg(Object arg) {
        if (arg instanceof TSourceToken) {
            addToken((TSourceToken) arg);
            // Because the name is re-laid after every token, a single token is already the part.
            // Later tokens push it left, so a.b.c ends as schema a, object b, part c.
            if (dbObjectType == EDbObjectType.unknown || dbObjectType == EDbObjectType.column) layOutAsColumn();
        } else if (arg instanceof EDbObjectType) {
            setDbObjectType((EDbObjectType) arg);
        } else if (arg instanceof EDbVendor) {
            dbvendor = (EDbVendor) arg;
        }
    }

    /**
     * Appends a token on the right: the tokens already present move one level to the left, and
     * the span of the name grows to cover the new token.
     */
    private void addToken(TSourceToken token) {
        if (token == null) return;
        // Every slot moves one level left and whatever was in server is dropped. A sixth column
        // token or a fifth object token loses the leftmost one.
        shiftLeft();
        // In column layout the old part becomes the table and the new token becomes the part.
        if (partToken != null) {
            objectToken = partToken;
            partToken = token;
        } else {
            objectToken = token;
        }
        // The start is set only once, so the span begins at the first non-null token.
        if (getStartToken() == null) setStartToken(token);
        setEndToken(token);
    }

    private void shiftLeft() {
        serverToken = databaseToken;
        databaseToken = schemaToken;
        schemaToken = objectToken;
        objectToken = null;
    }

    private void shiftRight() {
        objectToken = schemaToken;
        schemaToken = databaseToken;
        databaseToken = serverToken;
        serverToken = null;
    }

    public EDbObjectType getDbObjectType() {
        return dbObjectType;
    }

    /**
     * A column keeps its last token as the part; any other type keeps it as the object, so the
     * tokens are moved when a name changes between the two.
     */
    public void setDbObjectType(EDbObjectType dbObjectType) {
        // A null type changes nothing, neither the type nor the layout.
        if (dbObjectType == null) return;
        if (dbObjectType == EDbObjectType.column) {
            layOutAsColumn();
        } else if (partToken != null && propertyToken == null) {
            shiftLeft();
            objectToken = partToken;
            partToken = null;
        }
        // The type is stored after the tokens move; the layout checks above read only the slots,
        // never the old type.
        this.dbObjectType = dbObjectType;
    }

    private void layOutAsColumn() {
        // Does nothing once a part exists, so repeated calls are harmless. Example: schema a,
        // object b becomes object a, part b.
        if (partToken == null && objectToken != null) {
            partToken = objectToken;
            shiftRight();
        }
    }

    public void setDbObjectType(EDbVendor dbVendor, EDbObjectType dbObjectType) {
        this.dbvendor = dbVendor;
        setDbObjectType(dbObjectType);
    }

    /**
     * Reads the name one level further: the table becomes the column and the column becomes a
     * property of it, as in struct.field.
     */
    public void columnToProperty() {
        // Runs only once, and only for a qualified column. Example: schema a, object b, part c
        // becomes object a, part b, property c.
        if (propertyToken != null || objectToken == null || partToken == null) return;
        propertyToken = partToken;
        partToken = objectToken;
        shiftRight();
    }

    public TSourceToken getDatabaseToken() {
        return databaseToken;
    }

    public void setDatabaseToken(TSourceToken databaseToken) {
        this.databaseToken = databaseToken;
    }

    public TSourceToken getSchemaToken() {
        return schemaToken;
    }

    public TSourceToken getObjectToken() {
        return objectToken;
    }

    /**
     * The table part of a column name, or the object token of a table name.
     */
    public TSourceToken getTableToken() {
        // Reads the same slot as getObjectToken.
        return objectToken;
    }

    public TSourceToken getPartToken() {
        return partToken;
    }

    private static String textOf(TSourceToken token) {
        // A missing slot reads as "", so the string getters never return null.
        return (token == null) ? "" : token.toString();
    }

    public String getObjectString() {
        return textOf(objectToken);
    }

    public String getTableString() {
        return textOf(objectToken);
    }

    public String getSchemaString() {
        return textOf(schemaToken);
    }

    public String getDatabaseString() {
        return textOf(databaseToken);
    }

    public String getServerString() {
        return textOf(serverToken);
    }

    /**
     * The column name without any qualifier, or "" when this name has no column part.
     */
    public String getColumnNameOnly() {
        return textOf(partToken);
    }

    /**
     * A column written with its table (or alias) in front.
     */
    public boolean isQualified() {
        // A name without a part counts as qualified only when a schema precedes the object.
        if (partToken != null) return objectToken != null;
        return schemaToken != null;
    }

    public boolean isReservedKeyword() {
        return getStartToken() != null && getStartToken().tokentype == ETokenType.ttkeyword;
    }

    /**
     * Keywords, string or number literals and bind variables are never column names; "*" and quoted names are.
     */
    public boolean isValidColumnName(EDbVendor dbVendor) {
        // A column is checked by its part, any other name by its object.
        TSourceToken token = (partToken != null) ? partToken : objectToken;
        if (token == null) return false;
        if (token.toString().equals("*")) return true;
        if (token.tokentype == ETokenType.ttkeyword) return false;
        String text = token.toString();
        char first = text.length() > 0 ? text.charAt(0) : ' ';
        // A leading quote marks a string literal, a colon or question mark a bind variable, and a
        // digit a number.
        return !(first == '\'' || first == ':' || first == '?' || Character.isDigit(first));
    }

    /**
     * True when the table part of this column names the table, either by its alias or by the
     * (unquoted, case-insensitive) table name.
     */
    public boolean resolveWithThisTable(TTable table) {
        // Without a table part, no table can match.
        if (objectToken == null) return false;
        String qualifier = unquoted(objectToken.toString());
        String alias = unquoted(table.getAliasName());
        // When the table has an alias, only the alias is compared and the table's real name no
        // longer matches.
        if (alias != null && alias.length() > 0) {
            return qualifier.equalsIgnoreCase(alias);
        }
        if (table.getTableName() == null) return false;
        if (!qualifier.equalsIgnoreCase(table.getTableName().getObjectToken() == null ? ""
                : unquoted(table.getTableName().getObjectToken().toString()))) return false;
        // The schema is compared only when both this column and the table name give one.
        return (schemaToken == null) || (table.getTableName().getSchemaToken() == null)
                || schemaToken.getTextWithoutQuoted().equalsIgnoreCase(table.getTableName().getSchemaToken().getTextWithoutQuoted());
    }

    /** The name without the quotes the vendor puts around an identifier. */
    private String unquoted(String name) {
        // Strips the first and last character, and only when the vendor treats the text as a
        // delimited identifier.
        return TSQLEnv.isDelimitedIdentifier(dbvendor, name) ? name.substring(1, name.length() - 1) : name;
    }

    public int getObjectType() {
        return objectType;
    }

    /**
     * Sets the legacy kind code; code 10 also gives the name the variable type.
     */
    public void setObjectType(int objectType) {
        this.objectType = objectType;
        // Other codes leave dbObjectType and the layout unchanged. Code 10 moves a column-style
        // last token from part to object.
        if (objectType == 10) setDbObjectType(EDbObjectType.variable);
    }

    public int getResolveStatus() {
        return resolveStatus;
    }

    public void setResolveStatus(int resolveStatus) {
        this.resolveStatus = resolveStatus;
    }

    public int getValidate_column_status() {
        return validate_column_status;
    }

    public void setValidate_column_status(int validate_column_status) {
        this.validate_column_status = validate_column_status;
    }

    public boolean isOrphanColumn() {
        return orphanColumn;
    }

    public void setOrphanColumn(boolean orphanColumn) {
        this.orphanColumn = orphanColumn;
    }

    public boolean isTableDetermined() {
        return tableDetermined;
    }

    public void setTableDetermined(boolean tableDetermined) {
        this.tableDetermined = tableDetermined;
    }

    public boolean isContinueToSearch() {
        return continueToSearch;
    }

    public void setContinueToSearch(boolean continueToSearch) {
        this.continueToSearch = continueToSearch;
    }

    public TTable getSourceTable() {
        return sourceTable;
    }

    public void setSourceTable(TTable sourceTable) {
        this.sourceTable = sourceTable;
    }

    /**
     * Moves this column to the table chosen by the resolver, detaching it from the table and
     * orphan list the older search had put it in.
     */
    public void setSourceTable2(TCustomSqlStatement stmt, TAttributeNode attributeNode, TTable table) {
        // The column leaves the old table's list and joins the new one only when the table really
        // changes, so linking the same table twice adds no duplicate.
        if (sourceTable != null && sourceTable != table) sourceTable.getLinkedColumns().removeElement(this);
        // The column is removed from the orphan list on every call, even when table is null.
        stmt.getOrphanColumns().removeElement(this);
        if (table != null && table != sourceTable) table.getLinkedColumns().addObjectName(this);
        sourceTable = table;
        sourceAttributeNode = attributeNode;
        orphanColumn = false;
    }

    /**
     * Every table a star column expands to.
     */
    public ArrayList<TTable> getSourceTableList() {
        // Created on first use; the lazy getters here never return null.
        if (sourceTableList == null) sourceTableList = new ArrayList<TTable>();
        return sourceTableList;
    }

    public TTableList getCandidateTables() {
        if (candidateTables == null) candidateTables = new TTableList();
        return candidateTables;
    }

    public TResultColumn getSourceColumn() {
        return sourceColumn;
    }

    public void setSourceColumn(TResultColumn sourceColumn) {
        this.sourceColumn = sourceColumn;
    }

    public TResultColumnList getColumnsLinkedToStar() {
        return columnsLinkedToStar;
    }

    public void setColumnsLinkedToStar(TResultColumnList columnsLinkedToStar) {
        this.columnsLinkedToStar = columnsLinkedToStar;
    }

    /**
     * Names that refer to the object this name declares, such as uses of a variable.
     */
    public TObjectNameList getReferencedObjects() {
        if (referencedObjects == null) referencedObjects = new TObjectNameList();
        return referencedObjects;
    }

    public ArrayList<TColumnTableMatch> getCandidateAttributeNodes() {
        if (candidateAttributeNodes == null) candidateAttributeNodes = new ArrayList<TColumnTableMatch>();
        return candidateAttributeNodes;
    }

    public ArrayList<TAttributeNode> getAttributeNodesDerivedFromFromClause() {
        if (attributeNodesDerivedFromFromClause == null) attributeNodesDerivedFromFromClause = new ArrayList<TAttributeNode>();
        return attributeNodesDerivedFromFromClause;
    }

    public TAttributeNode getSourceAttributeNode() {
        return sourceAttributeNode;
    }

    public void setSourceAttributeNode(TAttributeNode sourceAttributeNode) {
        this.sourceAttributeNode = sourceAttributeNode;
    }

    public TVariable getLinkedVariable() {
        return linkedVariable;
    }

    public void setLinkedVariable(TVariable linkedVariable) {
        this.linkedVariable = linkedVariable;
    }

    public TColumnDefinition getLinkedColumnDef() {
        return linkedColumnDef;
    }

    public void setLinkedColumnDef(TColumnDefinition linkedColumnDef) {
        this.linkedColumnDef = linkedColumnDef;
    }

    public TSQLEnv getSqlEnv() {
        return sqlEnv;
    }

    public void setSqlEnv(TSQLEnv sqlEnv) {
        this.sqlEnv = sqlEnv;
    }

    /**
     * The text of the name's tokens; when they are not linked in a token chain (names built by
     * createObjectName), the parts joined by dots.
     */
    public String toString() {
        TSourceToken start = getStartToken();
        // Tokens linked in one chain, or a single token, print as the node's own text from start
        // to end token.
        if (start != null && (start == getEndToken() || start.getNextTokenInChain() != null)) {
            return super.toString();
        }
        StringBuilder sb = new StringBuilder();
        // Otherwise the filled slots are joined by dots from left to right; tokens a and b give
        // a.b.
        for (TSourceToken token : new TSourceToken[]{serverToken, databaseToken, schemaToken, objectToken, partToken, propertyToken}) {
            if (token == null) continue;
            if (sb.length() > 0) sb.append('.');
            sb.append(token.toString());
        }
        // Returns null, not "", when no slot is filled.
        return (sb.length() == 0) ? null : sb.toString();
    }

    public void accept(TParseTreeVisitor v) {
        // Tokens are not nodes, so visiting a name reaches no children.
        v.preVisit(this);
        v.postVisit(this);
    }

    public void acceptChildren(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }
}
