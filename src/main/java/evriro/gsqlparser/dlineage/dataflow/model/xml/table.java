/*
 * Holds one dataflow object as string fields. getTableNameOnly derives the bare object name from
 * the stored name, taking the subtype into account.
 */
package evriro.gsqlparser.dlineage.dataflow.model.xml;

import evriro.gsqlparser.dlineage.dataflow.model.SubType;
import evriro.gsqlparser.util.SQLUtil;

import java.util.List;

/**
 * An object of the dataflow: a table, view, result set, function or other kind named by type.
 */
public class table {

    private String id;
    private String name;
    private String type;
    /**
     * Holds a SubType constant's name as a plain string. It is compared by string equality rather
     * than as an enum.
     */
    private String subType;
    private String database;
    private String schema;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSubType() {
        return subType;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }

    public String getDatabase() {
        return database;
    }

    public void setDatabase(String database) {
        this.database = database;
    }

    public String getSchema() {
        return schema;
    }

    public void setSchema(String schema) {
        this.schema = schema;
    }

    /**
     * Last part of the name, without the "@link" suffix of a dblink table.
     */
    public String getTableNameOnly() {
        if (name == null) {
            return null;
        }
        String tableName = name;
        // The stripping only applies when the subtype is dblink and an '@' appears after the first
        // character. For example, "s.t@lnk" becomes "s.t", while a name that starts with '@' is
        // kept whole.
        if (SubType.dblink.name().equals(subType) && tableName.lastIndexOf('@') > 0) {
            tableName = tableName.substring(0, tableName.lastIndexOf('@'));
        }
        // The name, with any link suffix already stripped, is split by SQLUtil.parseNames, and
        // only the last segment is kept.
        List<String> segments = SQLUtil.parseNames(tableName);
        // If parsing yields no segments, the method falls back to the whole name rather than
        // returning null.
        return segments.isEmpty() ? tableName : segments.get(segments.size() - 1);
    }
}
