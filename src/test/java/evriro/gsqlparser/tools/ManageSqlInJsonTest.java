/*
 * Runs ManageSqlInJson.main on a JSON-lines file of statement records. It checks the duplicate
 * summary CSV written there, and a second CSV whose name adds _with_sql and which also carries the
 * SQL text. main takes the input path first, then the output path.
 */
package evriro.gsqlparser.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ManageSqlInJsonTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void duplicatesAreWrittenToBothCsvFiles() throws Exception {
        File json = tmp.newFile("sql.jsonl");
        // Eight lines: h1 three times, h2 twice, h3 once with SQL and once without, and one blank
        // line.
        Files.write(json.toPath(), Arrays.asList(
                "{\"uniqueHashId\":\"h1\",\"statementType\":\"sstselect\",\"dbVendor\":\"dbvoracle\",\"sqlStatement\":\"select \\\"a\\\" from t\"}",
                "{\"uniqueHashId\":\"h2\",\"statementType\":\"sstinsert\",\"dbVendor\":\"dbvmssql\",\"sqlStatement\":\"insert into t values(1)\"}",
                "{\"uniqueHashId\":\"h1\",\"statementType\":\"sstselect\",\"dbVendor\":\"dbvoracle\",\"sqlStatement\":\"select 1\"}",
                "",
                "{\"uniqueHashId\":\"h1\",\"statementType\":\"sstselect\",\"dbVendor\":\"dbvoracle\",\"sqlStatement\":\"select 2\"}",
                "{\"uniqueHashId\":\"h2\",\"statementType\":\"sstinsert\",\"dbVendor\":\"dbvmssql\",\"sqlStatement\":\"insert into t values(2)\"}",
                "{\"uniqueHashId\":\"h3\",\"statementType\":\"sstdelete\",\"dbVendor\":\"dbvmysql\",\"sqlStatement\":\"delete from t\"}",
                "{\"uniqueHashId\":\"h3\",\"statementType\":\"sstdelete\",\"dbVendor\":\"dbvmysql\"}"),
                StandardCharsets.UTF_8);
        File csv = new File(tmp.getRoot(), "dup.csv");

        ManageSqlInJson.main(new String[]{json.getPath(), csv.getPath()});

        List<String> lines = Files.readAllLines(csv.toPath(), StandardCharsets.UTF_8);
        // The expected six matches the six non-blank records that carry sqlStatement, so neither
        // the blank line nor the last h3 record counts.
        assertEquals("Total SQL Statements Processed,6", lines.get(1));
        // h3 is then the only hash seen once, and h1 and h2 are the two duplicated ones.
        assertEquals("Unique SQL Statement Types,1", lines.get(2));
        assertEquals("Duplicate SQL Statement Types,2", lines.get(3));
        // Three extra copies: h1 has two beyond its first, and h2 has one.
        assertEquals("Total Duplicate Statements,3", lines.get(4));
        // Each duplicate row is hash, type, vendor, count; rows 0 and 5 to 7 are not checked.
        assertEquals("h1,sstselect,dbvoracle,3", lines.get(8));
        assertEquals("h2,sstinsert,dbvmssql,2", lines.get(9));
        assertEquals(10, lines.size());

        List<String> withSql = Files.readAllLines(new File(tmp.getRoot(), "dup_with_sql.csv").toPath(), StandardCharsets.UTF_8);
        // The field holds the first h1 record's SQL, backslashes included, with each double quote
        // doubled as CSV quoting requires.
        assertTrue(withSql.contains("h1,sstselect,dbvoracle,3,\"select \\\"\"a\\\"\" from t\""));
    }
}
