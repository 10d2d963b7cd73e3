/*
 * Parses Hive CREATE TABLE statements and reads back the clause nodes the statement exposes:
 * partition columns, buckets, skew, row format, file format and properties. A helper parses the
 * text and casts the first statement. A rendering test checks that STORED AS variants still count
 * as a plain Create.
 */
package evriro.gsqlparser.stmt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.EFileFormat;
import evriro.gsqlparser.TGSqlParser;
import evriro.gsqlparser.nodes.hive.THiveRowFormat;
import org.junit.Test;

/**
 * Hive's CREATE TABLE clauses build their nodes, which the statement takes up; STORED AS makes
 * no CREATE TABLE ... AS SELECT.
 */
public class HiveCreateTableTest {

    /**
     * Fails with the parser's error message unless parse returns 0. It then casts the first
     * statement, so a statement of another class surfaces as a ClassCastException.
     */
    private static TCreateTableSqlStatement create(String sql) {
        TGSqlParser parser = new TGSqlParser(EDbVendor.dbvhive);
        parser.sqltext = sql;
        assertEquals(parser.getErrormessage(), 0, parser.parse());
        return (TCreateTableSqlStatement) parser.sqlstatements.get(0);
    }

    @Test
    public void clausesBuildTheirNodes() {
        TCreateTableSqlStatement create = create("CREATE TABLE emp (id INT, name STRING, dept STRING)\n"
                + "COMMENT 'employees'\n"
                + "PARTITIONED BY (dt STRING COMMENT 'day', country STRING)\n"
                + "CLUSTERED BY (id) SORTED BY (id ASC) INTO 32 BUCKETS\n"
                + "SKEWED BY (dept) ON ('a', 'b') STORED AS DIRECTORIES\n"
                + "ROW FORMAT DELIMITED FIELDS TERMINATED BY ',' ESCAPED BY '\\\\' LINES TERMINATED BY '\\n'\n"
                + "STORED AS ORC\n"
                + "LOCATION '/user/hive/emp'\n"
                + "TBLPROPERTIES ('orc.compress'='SNAPPY')");
        // Only the two PARTITIONED BY columns count here, not the three table columns.
        assertEquals(2, create.getHiveTablePartition().getColumnDefList().size());
        // Bucket count and the CLUSTERED BY columns are joined with a space so one assertion
        // covers both.
        assertEquals("32 id", create.getHiveTableBuckets().getNumberOfBuckets() + " "
                + create.getHiveTableBuckets().getOrderedColumns());
        assertTrue(create.getHiveTableSkewed().isStoredAsDirectories());
        THiveRowFormat rowFormat = create.getHiveRowFormat();
        // Each string comes back as written in the SQL, quotes and backslash escapes included.
        assertEquals("',' '\\\\' '\\n'", rowFormat.getTableRowFormatFieldIdentifier().getTerminateString() + " "
                + rowFormat.getTableRowFormatFieldIdentifier().getEscapeString() + " "
                + rowFormat.getTableRowFormatLinesIdentifier().getTerminateString());
        // The STORED AS format name is kept in the generic spec.
        assertEquals("ORC", create.getHiveTableFileFormat().getGenericSpec().toString());
        // The first property's key and value both keep their quotes.
        assertEquals("'orc.compress' 'SNAPPY'", create.getHiveTableProperties().getTableProperties().getElement(0)
                .getKeyString() + " " + create.getHiveTableProperties().getTableProperties().getElement(0).getValueString());
    }

    @Test
    public void storedAsIsAPlainCreateTable() {
        // Each variant must render t:Create(a), and the format text doubles as the assertion
        // message.
        for (String format : new String[]{"STORED AS ORC", "STORED AS TEXTFILE",
                "SKEWED BY (a) ON (1, 2) STORED AS DIRECTORIES"}) {
            assertEquals(format, "t:Create(a)", StatementTables.of(EDbVendor.dbvhive,
                    "CREATE TABLE t (a INT) " + format));
        }
    }

    @Test
    public void serdeAndStorageHandler() {
        // A SERDE row format with INPUTFORMAT and OUTPUTFORMAT gives the serde row type and the
        // table-file-format kind.
        TCreateTableSqlStatement serde = create("CREATE TABLE t (a INT)"
                + " ROW FORMAT SERDE 'org.apache.hadoop.hive.serde2.OpenCSVSerde' WITH SERDEPROPERTIES ('separatorChar'=',')"
                + " STORED AS INPUTFORMAT 'org.apache.hadoop.mapred.TextInputFormat'"
                + " OUTPUTFORMAT 'org.apache.hadoop.hive.ql.io.HiveIgnoreKeyTextOutputFormat'");
        assertEquals(THiveRowFormat.ERowFormatType.serde, serde.getHiveRowFormat().getRowFormatType());
        assertEquals(EFileFormat.sffTABLEFILEFORMAT, serde.getHiveTableFileFormat().getFileFormat());
        TCreateTableSqlStatement handler = create("CREATE TABLE t (a INT)"
                + " STORED BY 'org.apache.hadoop.hive.hbase.HBaseStorageHandler'"
                + " WITH SERDEPROPERTIES ('hbase.columns.mapping'=':key')");
        // STORED BY with SERDEPROPERTIES records its one property on the file format node.
        assertEquals(1, handler.getHiveTableFileFormat().getSerdeprops().size());
    }
}
