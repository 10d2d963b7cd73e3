/*
 * Checks that ProcessFile, across openIt and closeIt, echoes each line of a file to standard
 * output and then a "Process:" line naming its path. Standard output is swapped for a buffer and
 * restored in a finally block, so later tests print normally even if one fails.
 */
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ProcessFileTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void printsEachLineThenTheFileName() throws Exception {
        File sql = tmp.newFile("a.sql");
        Files.write(sql.toPath(), Arrays.asList("select 1", "from dual;"), StandardCharsets.UTF_8);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream old = System.out;
        System.setOut(new PrintStream(out, true, "UTF-8"));
        try {
            ProcessFile p = new ProcessFile(sql.getPath());
            p.openIt();
            p.closeIt();
        } finally {
            System.setOut(old);
        }
        // Each line ends with the platform separator, so the expected text is built from it rather
        // than from a literal newline.
        String nl = System.lineSeparator();
        assertEquals("select 1" + nl + "from dual;" + nl + "Process: " + sql.getPath() + nl, out.toString("UTF-8"));
    }
}
