/*
 * Drives the command-line analyzer in process through picocli. Each call to run captures
 * System.out and System.err into the out and err fields, which the tests then parse as JSON or
 * compare as text. The tests cover the per-file CRUD report, the --summary, --pii and --dynamic
 * modes, argument checks with their exit codes, and license messages. The program sets the static
 * TBaseType.ENABLE_INTERPRETER, so the value read when JUnit builds the instance is written back
 * after each test. SQL inputs live in temporary files.
 */
package com.evriro.impact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeFalse;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;

import evriro.gsqlparser.TBaseType;
import evriro.gsqlparser.dlineage.utils.MachineFingerprint;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import picocli.CommandLine;

public class GuduSqlImpactCliTest {

    /**
     * All files of a test share this root, so passing the root itself to -i makes the program read
     * every file written so far.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * JUnit builds a new instance for each test method, so this holds the flag as it was before
     * that test ran.
     */
    private final boolean interpreter = TBaseType.ENABLE_INTERPRETER;
    /**
     * run sets out and err in its finally block, so they hold the last run's text even when
     * execute throws.
     */
    private String out;
    private String err;

    @After
    public void restoreInterpreter() {
        // the program switches the interpreter on for good
        TBaseType.ENABLE_INTERPRETER = interpreter;
    }

    @Test
    public void analyzeReportsCrudPerStatementInsideProceduresToo() throws IOException {
        File a = sql("a.sql", "select ename, sal from scott.emp where deptno = 10;\n"
                + "create or replace procedure raise_sal is\n"
                + "begin\n"
                + "  update scott.emp set sal = sal * 2 where empno = 7;\n"
                + "end;\n"
                + "/\n"
                + "delete from scott.emp where;\n");
        // The syntax error does not change the exit code; it shows up in the file's "errors" array
        // instead.
        assertEquals(0, run("-i", a.getPath(), "-d", "oracle"));
        JSONObject report = JSONObject.parseObject(out);
        assertEquals("oracle", report.getString("dialect"));
        JSONObject file = report.getJSONArray("files").getJSONObject(0);
        assertEquals(a.getPath(), file.getString("file"));
        // The procedure entry lists no tables of its own, and its inner update is listed
        // separately with its own line. The broken delete still appears, with no tables. In the
        // update, sal is named twice but listed once.
        assertEquals("[{\"line\":1,\"type\":\"sstselect\",\"tables\":[{\"name\":\"scott.emp\",\"crud\":\"R\",\"columns\":[\"ename\",\"sal\",\"deptno\"]}]},"
                + "{\"line\":2,\"type\":\"sstplsql_createprocedure\",\"tables\":[]},"
                + "{\"line\":4,\"type\":\"sstupdate\",\"tables\":[{\"name\":\"scott.emp\",\"crud\":\"U\",\"columns\":[\"sal\",\"empno\"]}]},"
                + "{\"line\":7,\"type\":\"sstdelete\",\"tables\":[]}]", file.getJSONArray("statements").toJSONString());
        JSONObject error = file.getJSONArray("errors").getJSONObject(0);
        assertEquals(7, error.getIntValue("line"));
        // Column 28 of "delete from scott.emp where;" is the semicolon: delete is columns 1-6,
        // from 8-11, scott.emp 13-21, where 23-27. It is the token where a condition was expected.
        assertEquals(28, error.getIntValue("column"));
        assertEquals(1, file.getJSONArray("errors").size());
    }

    @Test
    public void summaryCountsStatementsPerTableAcrossFiles() throws IOException {
        File a = sql("a.sql", "select ename from scott.emp;\ndelete from scott.emp where empno = 1;\n");
        File b = sql("b.sql", "insert into dept (deptno) select deptno from scott.emp;\n");
        // A folder is given as input, so a.sql and b.sql are both analyzed.
        assertEquals(0, run("-i", tmp.getRoot().getPath(), "-d", "oracle", "--summary"));
        // scott.emp gets R 2 (the select in a.sql plus the select inside the insert in b.sql) and
        // D 1. dept gets C 1 from the insert target. Each table lists every file it appears in.
        assertEquals("{\"dialect\":\"oracle\",\"tables\":["
                + "{\"name\":\"scott.emp\",\"C\":0,\"R\":2,\"U\":0,\"D\":1,\"files\":[\"" + a.getPath() + "\",\"" + b.getPath() + "\"]},"
                + "{\"name\":\"dept\",\"C\":1,\"R\":0,\"U\":0,\"D\":0,\"files\":[\"" + b.getPath() + "\"]}"
                + "]}", compact(out));
    }

    @Test
    public void piiFindsListedColumnsByColumnOrTableAndColumn() throws IOException {
        File a = sql("a.sql", "select ename, ssn from hr.emp;\nselect salary from dept;\nupdate emp set salary = 0;\n");
        File list = sql("pii.txt", "# columns to watch\n\nSSN\nemp.salary\n");
        assertEquals(0, run("-i", a.getPath(), "-d", "oracle", "--pii", "--pii-list", list.getPath()));
        assertEquals("{\"dialect\":\"oracle\",\"pii\":["
                + "{\"file\":\"" + a.getPath() + "\",\"line\":1,\"table\":\"hr.emp\",\"column\":\"ssn\",\"crud\":\"R\"},"
                + "{\"file\":\"" + a.getPath() + "\",\"line\":3,\"table\":\"emp\",\"column\":\"salary\",\"crud\":\"U\"}"
                + "]}", compact(out));
    }

    @Test
    public void dynamicReportsEachDynamicStatementWithItsExpression() throws IOException {
        // v_sql gets its text at declaration. The report gives that evaluated text and the tables
        // found in it, here emp with crud D.
        File o = sql("o.sql", "declare\n"
                + "  v_sql varchar2(100) := 'delete from emp where id = 1';\n"
                + "begin\n"
                + "  execute immediate v_sql;\n"
                + "end;\n");
        assertEquals(0, run("-i", o.getPath(), "-d", "oracle", "--dynamic"));
        assertEquals("{\"dialect\":\"oracle\",\"dynamic\":[{\"file\":\"" + o.getPath() + "\",\"line\":4,"
                + "\"statement\":\"execute immediate v_sql\",\"expression\":\"v_sql\","
                + "\"sql\":[\"delete from emp where id = 1\"],\"tables\":[{\"name\":\"emp\",\"crud\":\"D\"}]}]}", compact(out));

        // Only the first two EXEC forms run SQL text and are reported. "EXEC load_emp 1" calls a
        // procedure by name and is left out. @sql is never assigned, so both entries have empty
        // sql and tables.
        File m = sql("m.sql", "EXEC (@sql);\nEXEC sp_executesql @sql, N'@id int', @id = 1;\nEXEC load_emp 1;\n");
        assertEquals(0, run("-i", m.getPath(), "-d", "mssql", "--dynamic", "-q"));
        String entry = "{\"file\":\"" + m.getPath() + "\",\"line\":%d,\"statement\":\"%s\",\"expression\":\"@sql\",\"sql\":[],\"tables\":[]}";
        assertEquals("{\"dialect\":\"mssql\",\"dynamic\":[" + String.format(entry, 1, "EXEC (@sql)") + ","
                + String.format(entry, 2, "EXEC sp_executesql @sql, N'@id int', @id = 1") + "]}", compact(out));

        // PREPARE reading its text from a user variable also counts as dynamic SQL.
        File p = sql("p.sql", "PREPARE stmt FROM @sql;\n");
        assertEquals(0, run("-i", p.getPath(), "-d", "mysql", "--dynamic"));
        assertEquals("{\"dialect\":\"mysql\",\"dynamic\":[{\"file\":\"" + p.getPath() + "\",\"line\":1,"
                + "\"statement\":\"PREPARE stmt FROM @sql\",\"expression\":\"@sql\",\"sql\":[],\"tables\":[]}]}", compact(out));
    }

    @Test
    public void dynamicTextsAreEvaluatedPastUnsetVariablesStringComparisonsAndDollarQuotes() throws IOException {
        // s is declared without a value, so "execute immediate s" yields no text. Evaluation still
        // continues into the IF, whose string comparison 'a' <> 'b' is true, and reaches the
        // literal update.
        File o = sql("o.sql", "declare\n"
                + "  s varchar2(100);\n"
                + "  k varchar2(10) := 'a';\n"
                + "begin\n"
                + "  execute immediate s;\n"
                + "  if k <> 'b' then\n"
                + "    execute immediate 'update emp set a = 1';\n"
                + "  end if;\n"
                + "end;\n");
        assertEquals(0, run("-i", o.getPath(), "-d", "oracle", "--dynamic"));
        assertTrue(out, compact(out).contains("\"sql\":[\"update emp set a = 1\"],\"tables\":[{\"name\":\"emp\",\"crud\":\"U\"}]"));

        // The DO body uses $b$ as its outer quote, and q holds a $$-quoted literal. "execute q"
        // must yield that literal's text.
        File p = sql("p.sql", "do $b$\ndeclare q text := $$delete from t1$$;\nbegin\n  execute 'truncate ' || q;\n"
                + "  execute q;\nend $b$;\n");
        assertEquals(0, run("-i", p.getPath(), "-d", "postgresql", "--dynamic"));
        assertTrue(out, compact(out).contains("\"sql\":[\"delete from t1\"]"));
    }

    @Test
    public void summaryCountsBigQuerySpellingsOfOneTableOnce() throws IOException {
        // The table is spelled three ways: one backtick pair around the whole name, backticks
        // around each part, and no quotes. The summary merges them into a single entry named by
        // the first spelling, with R 3.
        File a = sql("a.sql", "SELECT a FROM `acme.sales.orders`; SELECT b FROM `acme`.`sales`.`orders`;\n"
                + "SELECT c FROM acme.sales.orders;\n");
        assertEquals(0, run("-i", a.getPath(), "-d", "bigquery", "--summary"));
        assertEquals("{\"dialect\":\"bigquery\",\"tables\":[{\"name\":\"`acme.sales.orders`\",\"C\":0,\"R\":3,\"U\":0,"
                + "\"D\":0,\"files\":[\"" + a.getPath() + "\"]}]}", compact(out));
    }

    @Test
    public void teradataExecOfAMacroIsNoDynamicStatement() throws IOException {
        // A Teradata EXEC runs a macro by name, so the dynamic list stays empty.
        File t = sql("t.sql", "EXEC edw.m_load_day (1);\n");
        assertEquals(0, run("-i", t.getPath(), "-d", "teradata", "--dynamic"));
        assertEquals("{\"dialect\":\"teradata\",\"dynamic\":[]}", compact(out));
    }

    @Test
    public void badArgumentsEndWithTheirMessageAndExitCode() throws IOException {
        File a = sql("a.sql", "select 1 from dual;\n");
        String in = a.getPath();
        // Each row pairs with the message at the same index. The rows cover a missing -i, a
        // missing -d, --pii without a list, a list without --pii, a pattern matching no file, and
        // a list path that is a folder.
        String[][] runs = {
                {"-d", "oracle"},
                {"-i", in},
                {"-i", in, "-d", "oracle", "--pii"},
                {"-i", in, "-d", "oracle", "--pii-list", in},
                {"-i", new File(tmp.getRoot(), "none*.sql").getPath(), "-d", "oracle"},
                {"-i", in, "-d", "oracle", "--pii", "--pii-list", tmp.getRoot().getPath()},
        };
        String[] messages = {
                "Error: Missing required options: -i/--in",
                "Error: Missing required options: -d/--dialect",
                "Error: --pii-list must be specified when --pii is set.",
                "Error: --pii-list is only allowed when --pii is set.",
                "Error: No matching SQL files found.",
                "Error: The pii config path is not a valid file: " + tmp.getRoot().getAbsolutePath(),
        };
        // These checks exit with 1, write their message to stderr and print nothing to stdout.
        for (int i = 0; i < runs.length; i++) {
            assertEquals(messages[i], 1, run(runs[i]));
            assertEquals(messages[i], err.trim());
            assertEquals("", out);
        }
        // picocli itself rejects mutually exclusive options and returns its usage-error code 2
        // before the command runs.
        assertEquals(2, run("-i", in, "-d", "oracle", "--summary", "--dynamic"));
        assertTrue(err, err.startsWith("Error: --summary, --dynamic are mutually exclusive"));
    }

    /**
     * The license path is relative, so it resolves against the JVM working directory. assumeFalse
     * skips the test rather than overwrite a real file there.
     */
    @Test
    public void noGenuineLicenseFileIsValid() throws IOException {
        // the license is read from the working directory; a file already there is left alone
        File license = new File("./gudu_sqlimpact_license.txt");
        assumeFalse(license.exists());
        // The expected machine code comes from the same fingerprint class, so the printed code can
        // be matched exactly.
        String code = MachineFingerprint.getInstance().getMachineFingerprint();

        // Without a license file, the program still exits 0 and falls back to trial mode.
        assertEquals(0, run("--show-license"));
        assertTrue(out, out.startsWith("ERROR: No valid license file found." + System.lineSeparator()
                + "The tool is running in trial mode with limited features." + System.lineSeparator()
                + "Machine Code: " + code + System.lineSeparator()));
        assertEquals(0, run("--get-machine-code"));
        assertTrue(out, out.startsWith("Machine Code: " + code + System.lineSeparator() + "Please contact"));

        // There are three invalid contents: an empty file, a single word, and a file with every
        // license field filled in, including this machine's code, but with a token the program
        // cannot accept.
        String[] fakes = {"", "LICENSE", "License type: personal\nPurchase date: 2026-01-01\nAvailable days: 3650\n"
                + "Machine code: " + code + "\nToken: 1\ndatabases: oracle\nCustomer company name: Acme\nAAAAQUJD"};
        try {
            for (String fake : fakes) {
                Files.write(license.toPath(), fake.getBytes(StandardCharsets.UTF_8));
                assertEquals(0, run("--show-license"));
                assertTrue(fake, out.startsWith("ERROR: The license file is invalid or has been tampered with."));
            }
        } finally {
            // The fake file is removed even when an assertion fails, so later runs in this
            // directory don't find it.
            assertTrue(license.delete());
        }
    }

    /**
     * TemporaryFolder.newFile throws if the name already exists, so each name can be used only
     * once per test.
     */
    private File sql(String name, String text) throws IOException {
        File file = tmp.newFile(name);
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        return file;
    }

    // runs the program as main does, keeping what it prints
    private int run(String... args) {
        // The streams are swapped with autoflush on, and the originals are restored in finally
        // before the buffers are decoded.
        PrintStream oldOut = System.out, oldErr = System.err;
        ByteArrayOutputStream outBytes = new ByteArrayOutputStream(), errBytes = new ByteArrayOutputStream();
        System.setOut(new PrintStream(outBytes, true));
        System.setErr(new PrintStream(errBytes, true));
        try {
            // execute turns the command's result or exception into an exit code rather than
            // calling System.exit, so the test JVM keeps running.
            return new CommandLine(new GuduSqlImpactCli()).execute(args);
        } finally {
            System.setOut(oldOut);
            System.setErr(oldErr);
            out = new String(outBytes.toByteArray(), StandardCharsets.UTF_8);
            err = new String(errBytes.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    private static String compact(String json) {
        // The output is re-serialized through fastjson2, which keeps key order but drops
        // whitespace, so the expected strings can be compact.
        return JSON.toJSONString(JSONObject.parseObject(json));
    }
}
