/*
 * Holds one server in the lineage metadata: its vendor name, whether that vendor has catalogs and
 * schemas, and its databases, schemas, database links and queries. setDbVendor derives both
 * support flags from the vendor. appendDatabase and appendSchema look up existing entries with
 * vendor-specific identifier comparison, so the vendor must be set before either append is called.
 * Table reads the two flags to decide how its tree parents map to a database and a schema.
 */
package evriro.gsqlparser.dlineage.metadata;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.sqlenv.ESQLDataObjectType;
import evriro.gsqlparser.sqlenv.TSQLEnv;
import evriro.gsqlparser.util.SQLUtil;

import java.util.ArrayList;
import java.util.List;

public class Server {

    /**
     * server name
     */
    private String name;

    /**
     * database vendor
     */
    private String dbVendor;

    /**
     * supportsCatalogs
     */
    private boolean supportsCatalogs;

    /**
     * supportsSchemas
     */
    private boolean supportsSchemas;

    /**
     * Catalogs
     */
    private List<Database> databases;

    /**
     * Schemas
     */
    private List<Schema> schemas;

    /**
     * dbLinks
     */
    private List<DBLink> dbLinks;

    private List<Query> queries;

    public String getDbVendor() {
        return dbVendor;
    }

    /**
     * The string must be the exact name of an EDbVendor constant, or valueOf throws
     * IllegalArgumentException. The derived flags overwrite any values set earlier through
     * setSupportsCatalogs or setSupportsSchemas, so those setters only take effect when called
     * after this one.
     */
    public void setDbVendor(String dbVendor) {
        this.dbVendor = dbVendor;
        EDbVendor eDbVendor = EDbVendor.valueOf(dbVendor);
        this.supportsCatalogs = TSQLEnv.supportCatalog(eDbVendor);
        this.supportsSchemas = TSQLEnv.supportSchema(eDbVendor);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSupportsCatalogs() {
        return supportsCatalogs;
    }

    public void setSupportsCatalogs(boolean supportsCatalogs) {
        this.supportsCatalogs = supportsCatalogs;
    }

    public boolean isSupportsSchemas() {
        return supportsSchemas;
    }

    public void setSupportsSchemas(boolean supportsSchemas) {
        this.supportsSchemas = supportsSchemas;
    }

    public List<Database> getDatabases() {
        return databases;
    }

    public void setDatabases(List<Database> databases) {
        this.databases = databases;
    }

    public List<Schema> getSchemas() {
        return schemas;
    }

    public void setSchemas(List<Schema> schemas) {
        this.schemas = schemas;
    }

    public List<Query> getQueries() {
        return queries;
    }

    public void setQueries(List<Query> queries) {
        this.queries = queries;
    }

    public List<DBLink> getDbLinks() {
        return dbLinks;
    }

    public void setDbLinks(List<DBLink> dbLinks) {
        this.dbLinks = dbLinks;
    }

    /**
     * Returns the stored database whose name matches under the vendor's catalog-name rules,
     * discarding the argument. When no name matches, it adds and returns the argument. Callers
     * should keep the returned instance so that children attach to the one held in the list. A
     * null input returns null.
     */
    public Database appendDatabase(Database database) {
        if (database == null) {
            return null;
        }
        if (databases == null) {
            databases = new ArrayList<>();
        }

        boolean exists = false;
        for (Database databaseItem : databases) {
            if (SQLUtil.compareIdentifier(EDbVendor.valueOf(this.getDbVendor()), ESQLDataObjectType.dotCatalog, databaseItem.getName(), database.getName())) {
                exists = true;
                database = databaseItem;
                break;
            }
        }
        if (!exists) {
            databases.add(database);
        }
        return database;
    }

    /**
     * Same lookup-or-add as appendDatabase, but names are compared with schema rules instead of
     * catalog rules.
     */
    public Schema appendSchema(Schema schema) {
        if (schema == null) {
            return null;
        }
        if (schemas == null) {
            schemas = new ArrayList<>();
        }
        boolean exists = false;
        for (Schema schemaItem : schemas) {
            if (SQLUtil.compareIdentifier(EDbVendor.valueOf(this.getDbVendor()), ESQLDataObjectType.dotSchema, schemaItem.getName(), schema.getName())) {
                exists = true;
                schema = schemaItem;
                break;
            }
        }
        if (!exists) {
            schemas.add(schema);
        }
        return schema;
    }
}
