package evriro.gsqlparser.dlineage.dataflow.model;

import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.TSourceToken;
import evriro.gsqlparser.dlineage.util.DlineageUtil;
import evriro.gsqlparser.dlineage.util.Pair3;
import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.util.SQLUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * A table of the lineage model (also the base of variables): its name as written, the database and
 * schema it resolves to, the aliases it is referred by and where it sits in the source.
 */
public class Table {

    private final long id;
    private final String name;
    private String database;
    private String schema;
    private SubType subType;
    private boolean variable;
    private final List<String> aliasList = new ArrayList<String>();
    private Pair3<Long, Long, String> startPosition;
    private Pair3<Long, Long, String> endPosition;

    /**
     * The database and schema are read from the name, with the global defaults for missing parts,
     * when an analysis option is set.
     */
    public Table(String name) {
        // Throws NullPointerException without a current context, because get() is then null.
        this.id = ++ModelBindingManager.get().TABLE_COLUMN_ID;
        this.name = name;
        // Without an option the database and schema stay null, even for a qualified name.
        if (ModelBindingManager.getGlobalOption() != null) {
            this.database = DlineageUtil.getTableDatabase(name);
            this.schema = DlineageUtil.getTableSchema(name);
        }
    }

    public Table(TObjectName tableObject) {
        this(tableObject.toString());
        this.startPosition = startPosition(tableObject.getStartToken());
        this.endPosition = endPosition(tableObject.getEndToken());
    }

    /**
     * A name without source tokens takes the position of the statement that declares it.
     */
    public Table(TCustomSqlStatement stmt, TObjectName tableObject) {
        this(tableObject);
        // Only the start is tested: when it is null, the end is replaced too, even if the name had
        // an end token.
        if (startPosition == null) {
            this.startPosition = startPosition(stmt.getStartToken());
            this.endPosition = endPosition(stmt.getEndToken());
        }
    }

    /**
     * Position of a token's start, or null without a token.
     */
    static Pair3<Long, Long, String> startPosition(TSourceToken token) {
        if (token == null) {
            return null;
        }
        return new Pair3<Long, Long, String>(token.lineNo, token.columnNo, ModelBindingManager.getGlobalHash());
    }

    /**
     * Position just past a token's trailing-trimmed text, or null without a token.
     */
    static Pair3<Long, Long, String> endPosition(TSourceToken token) {
        if (token == null) {
            return null;
        }
        // Text "name  " at column 10 trims to length 4, giving column 14, one past the last
        // character. The line stays the token's first line.
        return new Pair3<Long, Long, String>(token.lineNo, token.columnNo + SQLUtil.endTrim(token.astext).length(),
                ModelBindingManager.getGlobalHash());
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDatabase() {
        return database;
    }

    public String getSchema() {
        return schema;
    }

    public SubType getSubType() {
        return subType;
    }

    public void setSubType(SubType subType) {
        this.subType = subType;
    }

    public boolean isVariable() {
        return variable;
    }

    public void setVariable(boolean variable) {
        this.variable = variable;
    }

    /**
     * Returns the live list; an alias added to it becomes the current alias.
     */
    public List<String> getAliasList() {
        return aliasList;
    }

    /**
     * The alias added last, or null when the table has none.
     */
    public String getCurrentAlias() {
        return aliasList.isEmpty() ? null : aliasList.get(aliasList.size() - 1);
    }

    public Pair3<Long, Long, String> getStartPosition() {
        return startPosition;
    }

    public Pair3<Long, Long, String> getEndPosition() {
        return endPosition;
    }
}
