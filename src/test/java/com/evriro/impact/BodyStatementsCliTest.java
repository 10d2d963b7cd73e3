/*
 * Runs the impact command line end to end on a script holding a dollar-quoted function and parses
 * the JSON it prints to a captured standard output. One test expects the statements inside the
 * function body to be listed by line among the top-level statements. The other expects the string
 * passed to execute in the dynamic section. The interpreter switch is a static setting, so its
 * value is saved when each test instance is built and put back after each test.
 */
package com.evriro.impact;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;

import evriro.gsqlparser.TBaseType;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import picocli.CommandLine;

public class BodyStatementsCliTest {

    private static final String FUNCTION = "select a from t1;\nselect b from t2;\nselect c from t3;\n"
            + "create function f(t text) returns void as $$\n"
            + "begin\n"
            + "  insert into log values (1);\n"
            + "  execute 'delete from ' || t;\n"
            + "end;\n"
            + "$$ language plpgsql;\n"
            + "select d from t4;\n";

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private final boolean interpreter = TBaseType.ENABLE_INTERPRETER;

    @After
    public void restoreInterpreter() {
        // the program switches the interpreter on for good
        TBaseType.ENABLE_INTERPRETER = interpreter;
    }

    @Test
    public void statementsOfADollarBodyAreListedInSourceOrder() throws IOException {
        JSONArray statements = JSONObject.parseObject(run("-i", sql(FUNCTION), "-d", "postgresql"))
                .getJSONArray("files").getJSONObject(0).getJSONArray("statements");
        List<Integer> lines = new ArrayList<Integer>();
        for (int i = 0; i < statements.size(); i++) {
            lines.add(statements.getJSONObject(i).getIntValue("line"));
        }
        assertEquals("[1, 2, 3, 4, 6, 7, 10]", lines.toString());
    }

    @Test
    public void anExecutedExpressionIsReported() throws IOException {
        // The same script under the redshift dialect with --dynamic, where the first dynamic entry
        // holds the concatenated string given to execute.
        JSONObject dynamic = JSONObject.parseObject(run("-i", sql(FUNCTION), "-d", "redshift", "--dynamic"))
                .getJSONArray("dynamic").getJSONObject(0);
        assertEquals("'delete from ' || t", dynamic.getString("expression"));
    }

    private String sql(String text) throws IOException {
        File file = tmp.newFile("f.sql");
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        return file.getPath();
    }

    /**
     * Exit code 0 is asserted here, standard error goes to a buffer that is thrown away, and only
     * the printed standard output is returned.
     */
    private static String run(String... args) {
        PrintStream oldOut = System.out, oldErr = System.err;
        ByteArrayOutputStream outBytes = new ByteArrayOutputStream();
        System.setOut(new PrintStream(outBytes, true));
        System.setErr(new PrintStream(new ByteArrayOutputStream(), true));
        try {
            assertEquals(0, new CommandLine(new GuduSqlImpactCli()).execute(args));
        } finally {
            System.setOut(oldOut);
            System.setErr(oldErr);
        }
        return new String(outBytes.toByteArray(), StandardCharsets.UTF_8);
    }
}
