/*
 * Checks that each dialect name the command line accepts resolves through EDbVendor.fromAlias to a
 * vendor whose alias list holds that exact name. It also checks that lookup ignores case, that
 * synonyms map to one vendor, and that an unknown name raises IllegalArgumentException.
 */
package evriro.gsqlparser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

public class EDbVendorTest {

    @Test
    public void everyCommandLineDialectResolves() {
        // the names of GuduSqlImpactCli.Dialect
        String[] dialects = {"access", "ansi", "athena", "azure", "azuresql", "bigquery", "couchbase",
                "databricks", "dax", "db2", "exasol", "firebird", "gaussdb", "generic", "greenplum", "hana",
                "hive", "impala", "informix", "mdx", "mssql", "mysql", "netezza", "odbc", "openedge", "oracle",
                "postgres", "postgresql", "presto", "redshift", "snowflake", "soql", "spark", "sparksql",
                "sqlserver", "sybase", "teradata", "trino", "vertica"};
        for (String dialect : dialects) {
            EDbVendor vendor = EDbVendor.fromAlias(dialect);
            boolean listed = false;
            for (String alias : vendor.getAliases()) {
                listed |= alias.equals(dialect);
            }
            // The dialect is the assertion message, so a failure names the alias that did not come
            // back in the list.
            assertEquals(dialect, true, listed);
        }
        assertEquals(EDbVendor.dbvmssql, EDbVendor.fromAlias("SQLServer"));
        assertEquals(EDbVendor.dbvpostgresql, EDbVendor.fromAlias("postgres"));
        assertEquals(EDbVendor.dbvazuresql, EDbVendor.fromAlias("azure"));
        assertEquals(EDbVendor.dbvsparksql, EDbVendor.fromAlias("spark"));
        // fail runs only if no exception was thrown, so the empty catch is the passing path.
        try {
            EDbVendor.fromAlias("cobol");
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }
}
