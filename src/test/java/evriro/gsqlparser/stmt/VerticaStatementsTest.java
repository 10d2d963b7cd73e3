/*
 * Parses Vertica statements and checks the class each becomes, the values its getters return and,
 * where tables are involved, the summary from StatementTables. parse fails the test on any parse
 * error, and classes reduces a script to its statement class names in order. One test instead
 * writes a script into a temporary folder and reads the JSON that CrudAnalyzer produces for it.
 */
package evriro.gsqlparser.stmt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.TGSqlParser;
import evriro.gsqlparser.nodes.TSelectSqlNode;
import evriro.gsqlparser.nodes.vertica.TAlterAccessPolicySqlNode;
import evriro.gsqlparser.nodes.vertica.TAlterAuthenticationSqlNode;
import evriro.gsqlparser.nodes.vertica.TAlterFaultGroupSqlNode;
import evriro.gsqlparser.nodes.vertica.TAlterNodeSqlNode;
import evriro.gsqlparser.nodes.vertica.TVerticaPartition;
import evriro.gsqlparser.stmt.vertica.TCreateAccessPolicy;
import evriro.gsqlparser.stmt.vertica.TCreateSubnet;
import evriro.gsqlparser.stmt.vertica.TDropAccessPolicy;
import evriro.gsqlparser.stmt.vertica.TExportToVertica;
import evriro.gsqlparser.stmt.vertica.TProfileStmt;
import evriro.gsqlparser.stmt.vertica.TVerticaCreateFunction;
import evriro.gsqlparser.dlineage.CrudAnalyzer;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class VerticaStatementsTest {

    /**
     * TemporaryFolder gives each test a fresh directory, which JUnit deletes after the test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Every test except the CrudAnalyzer one parses through here, so a script that fails to parse
     * fails its test here with the parser's message.
     */
    private static TGSqlParser parse(String sql) {
        TGSqlParser parser = new TGSqlParser(EDbVendor.dbvvertica);
        parser.sqltext = sql;
        assertEquals(parser.getErrormessage(), 0, parser.parse());
        return parser;
    }

    /**
     * getSimpleName drops the package, so the list compares against bare class names.
     */
    private static List<String> classes(TGSqlParser parser) {
        List<String> names = new ArrayList<String>();
        for (int i = 0; i < parser.sqlstatements.size(); i++) {
            names.add(parser.sqlstatements.get(i).getClass().getSimpleName());
        }
        return names;
    }

    @Test
    public void eachStatementReachesItsClass() {
        // Seventeen statements, one per line, so the expected list below must hold seventeen names
        // in the same order.
        TGSqlParser parser = parse("CREATE ACCESS POLICY ON customers FOR COLUMN ssn '***' ENABLE;\n"
                + "CREATE AUTHENTICATION v_ldap METHOD 'ldap' HOST '10.0.0.0/23';\n"
                + "CREATE FAULT GROUP rack1;\n"
                + "CREATE HCATALOG SCHEMA hcat WITH HOSTNAME='hcathost' PORT=9083;\n"
                + "CREATE SUBNET mysubnet WITH '192.168.10.0';\n"
                + "ALTER SUBNET mysubnet RENAME TO newsubnet;\n"
                + "DROP ACCESS POLICY ON customers FOR COLUMN ssn;\n"
                + "DROP AGGREGATE FUNCTION agg_concat(VARCHAR);\n"
                + "DROP AUTHENTICATION v_ldap;\n"
                + "DROP FAULT GROUP rack1;\n"
                + "DROP NETWORK INTERFACE mynetwork;\n"
                + "DROP RESOURCE POOL ceo_pool;\n"
                + "DROP SUBNET mysubnet;\n"
                + "DROP TEXT INDEX t_text_index;\n"
                + "DROP TRANSFORM FUNCTION tokenize(VARCHAR);\n"
                + "SET SESSION SUBCLUSTER analytics_cluster;\n"
                + "SHOW CURRENT SUBCLUSTER;\n");
        assertEquals("[TCreateAccessPolicy, TCreateAuthentication, TCreateFaultGroup, TCreateHCatalogSchema, "
                + "TCreateSubnet, TAlterSubnet, TDropAccessPolicy, TDropAggregateFunction, TDropAuthentication, "
                + "TDropFaultGroup, TDropNetworkInterface, TDropResourcePool, TDropSubnet, TDropTextIndex, "
                + "TDropTransformFunction, TVerticaSetStmt, TVerticaShow]", classes(parser).toString());
        // Index 4 is CREATE SUBNET, and in the expected text the prefix keeps its quotes.
        TCreateSubnet subnet = (TCreateSubnet) parser.sqlstatements.get(4);
        assertEquals("mysubnet '192.168.10.0'", subnet.getSubnetName() + " " + subnet.getSubnetPrefix());
        // Index 6 is DROP ACCESS POLICY, whose table and column come from ON customers FOR COLUMN
        // ssn.
        TDropAccessPolicy drop = (TDropAccessPolicy) parser.sqlstatements.get(6);
        assertEquals("customers.ssn", drop.getTableName() + "." + drop.getColumnName());
    }

    @Test
    public void accessPolicyExpressionIsParsed() {
        TCreateAccessPolicy policy = (TCreateAccessPolicy) parse("CREATE ACCESS POLICY ON customers FOR COLUMN ssn "
                + "CASE WHEN ENABLED_ROLE('manager') THEN ssn ELSE '***' END ENABLE").sqlstatements.get(0);
        assertEquals("customers ssn", policy.getTableName() + " " + policy.getColumnName());
        // The policy expression is the CASE between the column name and ENABLE; only its start is
        // checked.
        assertTrue(policy.getExpr().toString().startsWith("CASE WHEN"));
    }

    @Test
    public void exportToVerticaReadsItsQuery() {
        TExportToVertica export = (TExportToVertica) parse("EXPORT TO VERTICA testdb.customer_dimension AS "
                + "SELECT customer_key, customer_name FROM public.customer_dimension").sqlstatements.get(0);
        // The destination name keeps its database qualifier.
        assertEquals("testdb.customer_dimension", export.getDestTableName().toString());
        // The inner query on its own gives the source table with both selected columns.
        assertEquals("public.customer_dimension:Select(customer_key,customer_name)",
                StatementTables.of(EDbVendor.dbvvertica, export.getSelectSqlStatement().toString()));
        // The whole EXPORT prints with a leading " {": its destination is not among its tables,
        // and the query is its child.
        assertEquals(" {public.customer_dimension:Select(customer_key,customer_name)}",
                StatementTables.of(EDbVendor.dbvvertica, export.toString()));
    }

    @Test
    public void exportReportsBothTables() throws IOException {
        File file = folder.newFile("export.sql");
        // This form copies named columns from a table instead of a query.
        Files.write(file.toPath(), "EXPORT TO VERTICA testdb.t2 (a, b) FROM public.src (x, y);".getBytes("UTF-8"));
        // Whitespace is removed from the JSON so that the contains checks below don't depend on
        // its layout.
        String json = new CrudAnalyzer(EDbVendor.dbvvertica).analyze(Collections.singletonList(file))
                .replaceAll("\\s", "");
        // The destination counts as created (C) and the source as read (R).
        assertTrue(json, json.contains("\"name\":\"testdb.t2\",\"crud\":\"C\""));
        assertTrue(json, json.contains("\"name\":\"public.src\",\"crud\":\"R\""));
    }

    @Test
    public void profileWrapsTheProfiledStatement() {
        TProfileStmt profile = (TProfileStmt) parse("PROFILE SELECT customer_name FROM customer_dimension "
                + "WHERE customer_state = 'MA'").sqlstatements.get(0);
        // The profiled statement is kept whole as a SELECT, and its summary below links both the
        // selected column and the WHERE column.
        assertTrue(profile.getStatement() instanceof TSelectSqlStatement);
        assertEquals("customer_dimension:Select(customer_name,customer_state)",
                StatementTables.of(EDbVendor.dbvvertica, profile.getStatement().toString()));
    }

    @Test
    public void createFunctionReturnsItsExpression() {
        TVerticaCreateFunction function = (TVerticaCreateFunction) parse("CREATE FUNCTION myzeroifnull(x INT) "
                + "RETURN INT AS BEGIN RETURN (CASE WHEN (x IS NOT NULL) THEN x ELSE 0 END); END;").sqlstatements.get(0);
        assertEquals("myzeroifnull", function.getFunctionName().toString());
        // One parameter, x INT.
        assertEquals(1, function.getParameterDeclarations().size());
        // The parentheses around the CASE stay part of the return expression.
        assertTrue(function.getReturnStmt().getReturnExpr().toString().startsWith("(CASE WHEN"));
    }

    @Test
    public void timeSeriesAndPartitionBuildTheirNodes() {
        TGSqlParser parser = parse("SELECT slice_time, symbol FROM tickstore TIMESERIES slice_time AS '3 seconds' "
                + "OVER (PARTITION BY symbol ORDER BY ts);\n"
                + "CREATE TABLE sales (id INT, sale_date DATE) ORDER BY id PARTITION BY EXTRACT(YEAR FROM sale_date) "
                + "GROUP BY EXTRACT(YEAR FROM sale_date) ACTIVEPARTITIONCOUNT 2;");
        // rootNode is the select node that holds the TIMESERIES clause.
        TSelectSqlNode query = (TSelectSqlNode) parser.sqlstatements.get(0).rootNode;
        // The slice name is slice_time, the name after TIMESERIES.
        assertEquals("slice_time", query.getTimeSeries().getSliceName().toString());
        assertEquals("tickstore:Select(slice_time,symbol)", StatementTables.of(EDbVendor.dbvvertica,
                parser.sqlstatements.get(0).toString()));
        // The table partition is a TVerticaPartition that carries the PARTITION BY expression and
        // the ACTIVEPARTITIONCOUNT value.
        TVerticaPartition partition = (TVerticaPartition) ((TCreateTableSqlStatement) parser.sqlstatements.get(1))
                .getTablePartition();
        // Both values are joined with one space; the expected count is 2.
        assertEquals("EXTRACT(YEAR FROM sale_date) 2", partition.getPartitionExpression() + " "
                + partition.getActivePartitionCount());
    }

    @Test
    public void alterStatementsBuildTheirNodes() {
        TGSqlParser parser = parse("ALTER ACCESS POLICY ON customers FOR COLUMN ssn DISABLE;\n"
                + "ALTER AUTHENTICATION v_ldap RENAME TO v_ldap2;\n"
                + "ALTER FAULT GROUP rack1 ADD NODE node01;\n"
                + "ALTER NODE node01 IS EPHEMERAL;");
        List<TCustomSqlStatement> stmts = new ArrayList<TCustomSqlStatement>();
        // The statements are copied into a list only to index the four below.
        for (int i = 0; i < parser.sqlstatements.size(); i++) stmts.add(parser.sqlstatements.get(i));
        // Each rootNode must be the node type of its ALTER form.
        assertEquals("customers", ((TAlterAccessPolicySqlNode) stmts.get(0).rootNode).getTableName().toString());
        // getNewMethodName returns the RENAME TO target, v_ldap2.
        assertEquals("v_ldap2", ((TAlterAuthenticationSqlNode) stmts.get(1).rootNode).getNewMethodName().toString());
        assertEquals("rack1", ((TAlterFaultGroupSqlNode) stmts.get(2).rootNode).getFaultGroupName().toString());
        assertEquals("node01", ((TAlterNodeSqlNode) stmts.get(3).rootNode).getNodeName().toString());
    }
}
