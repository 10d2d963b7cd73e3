/*
 * Describes one table-like object in the lineage metadata: its name, type, alias, columns,
 * database link, coordinates and DDL origin. Its database and schema are not stored but read from
 * the TreeNode parent chain, read according to the server's catalog and schema flags. With both
 * flags, the parent is a Schema whose parent is a Database. With schemas only, the parent is a
 * Schema, and with catalogs only, the parent is a Database. fullName builds a qualified name from
 * those nodes, and coordinates are dropped on write and hidden on read when the global option says
 * to ignore them.
 */
package evriro.gsqlparser.dlineage.metadata;

import evriro.gsqlparser.dlineage.dataflow.model.ModelBindingManager;
import evriro.gsqlparser.util.json.JSONField;

import java.util.List;

public class Table extends TreeNode {

    /**
     * the database link
     */
    private String dbLink;

    /**
     * table name
     */
    private String name;

    /**
     * table display name
     */
    private String displayName;

    /**
     * table type
     */
    private String type;

    /**
     * table alias
     */
    private String alias;

    /**
     * sub type
     */
    private String subType;

    /**
     * table columns
     */
    private List<Column> columns;

    /**
     * table coordinates, ignored when the global option says so
     */
    private Coordinate[] coordinates;

    /**
     * table from DDL or Query
     */
    private String fromDDL;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<Column> getColumns() {
        return columns;
    }

    public void setColumns(List<Column> columns) {
        this.columns = columns;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDbLink() {
        return dbLink;
    }

    public void setDbLink(String dbLink) {
        this.dbLink = dbLink;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getSubType() {
        return subType;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    /**
     * Excluded from JSON serialization, like the other derived accessors. Returns null when the
     * node has no parent, has no server, or the server supports no catalogs. The casts assume the
     * tree matches the server's flags.
     */
    @JSONField(serialize = false)
    public Database getDatabase() {
        TreeNode parent = this.getParent();
        Server server = this.getServer();
        if(parent == null || server == null){
            return null;
        }
        Database database = null;
        if(server.isSupportsCatalogs() && server.isSupportsSchemas()){
            database = (Database) parent.getParent();
        }else if(server.isSupportsCatalogs()) {
            database = (Database) parent;
        }
        return database;
    }

    /**
     * Returns the parent as a Schema only when the server supports schemas, and null otherwise.
     */
    @JSONField(serialize = false)
    public Schema getSchema() {
        TreeNode parent = this.getParent();
        Server server = this.getServer();
        if(parent == null || server == null){
            return null;
        }
        Schema schema = null;
        if(server.isSupportsSchemas()){
            schema = (Schema) parent;
        }
        return schema;
    }

    /**
     * With no parent or server, the bare name is returned. Parts named DEFAULT, compared
     * case-insensitively, are left out, except that a schema is always written once a database has
     * been written. With both levels, database DEFAULT, schema sales and table orders give
     * sales.orders. Database db1 with schema DEFAULT gives db1.DEFAULT.orders, and both DEFAULT
     * gives orders.
     */
    @JSONField(serialize = false)
    public String fullName(){
        TreeNode parent = this.getParent();
        Server server = this.getServer();
        if(parent == null || server == null){
            return this.name;
        }
        StringBuilder fullName = new StringBuilder();
        if(server.isSupportsCatalogs() && server.isSupportsSchemas()){
            if(!"DEFAULT".equalsIgnoreCase(this.getDatabase().getName())){
                fullName.append(this.getDatabase().getName()).append(".");
            }
            if(fullName.length() > 0 ||
                    !"DEFAULT".equalsIgnoreCase(this.getSchema().getName())){
                fullName.append(this.getSchema().getName()).append(".");
            }
            fullName.append(this.getName());
        }else if(server.isSupportsSchemas()) {
            if(!"DEFAULT".equalsIgnoreCase(this.getSchema().getName())){
                fullName.append(this.getSchema().getName()).append(".");
            }
            fullName.append(this.getName());
        }else if(server.isSupportsCatalogs()){
            if(!"DEFAULT".equalsIgnoreCase(this.getDatabase().getName())){
                fullName.append(this.getDatabase().getName()).append(".");
            }
            fullName.append(this.getName());
        }else {
            fullName.append(this.getName());
        }
        return fullName.toString();
    }

    /**
     * Returns null whenever the global option ignores coordinates, even if coordinates were stored
     * before the option was set.
     */
    public Coordinate[] getCoordinates() {
        if(ModelBindingManager.getGlobalOption() != null
                && ModelBindingManager.getGlobalOption().isIgnoreCoordinate()){
            return null;
        }
        return coordinates;
    }

    /**
     * With the ignore option set, the call does nothing and any earlier coordinates remain.
     */
    public void setCoordinates(Coordinate[] coordinates) {
        if(ModelBindingManager.getGlobalOption() != null
                && ModelBindingManager.getGlobalOption().isIgnoreCoordinate()){
            return;
        }
        this.coordinates = coordinates;
    }

    public String getFromDDL() {
        return fromDDL;
    }

    public void setFromDDL(String fromDDL) {
        this.fromDDL = fromDDL;
    }
}
