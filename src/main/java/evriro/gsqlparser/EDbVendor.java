package evriro.gsqlparser;

/**
 * The SQL dialects the parser knows. Each has one or more aliases, the short names users give on
 * the command line (for example "mssql" or "sqlserver" for SQL Server).
 */
public enum EDbVendor {
    dbvaccess("access"),
    dbvansi("ansi"),
    dbvathena("athena"),
    dbvazuresql("azuresql", "azure"),
    dbvbigquery("bigquery"),
    dbvcouchbase("couchbase"),
    dbvdatabricks("databricks"),
    dbvdax("dax"),
    dbvdb2("db2"),
    dbvexasol("exasol"),
    dbvfirebird("firebird"),
    dbvgaussdb("gaussdb"),
    dbvgeneric("generic"),
    dbvgreenplum("greenplum"),
    dbvhana("hana"),
    dbvhive("hive"),
    dbvimpala("impala"),
    dbvinformix("informix"),
    dbvmdx("mdx"),
    dbvmssql("mssql", "sqlserver"),
    dbvmysql("mysql"),
    dbvnetezza("netezza"),
    dbvodbc("odbc"),
    dbvopenedge("openedge"),
    dbvoracle("oracle"),
    dbvpostgresql("postgresql", "postgres"),
    dbvpresto("presto"),
    dbvredshift("redshift"),
    dbvsnowflake("snowflake"),
    dbvsoql("soql"),
    dbvsparksql("sparksql", "spark"),
    dbvsybase("sybase"),
    dbvteradata("teradata"),
    dbvtrino("trino"),
    dbvvertica("vertica");

    private final String[] aliases;

    /**
     * Every constant passes at least one alias, so aliases[0] always exists as the main name.
     */
    EDbVendor(String... aliases) {
        this.aliases = aliases;
    }

    /**
     * The short names of this dialect; the first is its main name.
     */
    public String[] getAliases() {
        // Returns a copy, so a caller cannot change the aliases that fromAlias matches against.
        return aliases.clone();
    }

    /**
     * The dialect with the given alias, ignoring case.
     *
     * @throws IllegalArgumentException when no dialect has that alias
     */
    public static EDbVendor fromAlias(String alias) {
        // No alias is shared by two constants, so the search order never changes which dialect is
        // found.
        for (EDbVendor vendor : values()) {
            for (String a : vendor.aliases) {
                // A null alias matches nothing and ends in the IllegalArgumentException below.
                if (a.equalsIgnoreCase(alias)) return vendor;
            }
        }
        throw new IllegalArgumentException("unknown SQL dialect: " + alias);
    }
}
