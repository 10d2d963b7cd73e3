/*
 * Runs the CompareJavaFiles program in a separate JVM against two fixture folders and checks that
 * it deletes a demo file only when its bytes equal those of the core file with the same name. The
 * test builds both folders under a temporary root, which is also the program's working directory.
 * It answers "yes" on standard input, then reads the exit code and the merged output.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CompareJavaFilesTest {

    /**
     * Each test gets a fresh root, and JUnit deletes it afterwards, so the program's deletions
     * only reach these fixture files.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Runs the program in a folder of its own, where its two paths are plain folder names, and
     * answers yes: only the demo copy with the same bytes as the core copy is deleted.
     */
    @Test
    public void onlyIdenticalDemoCopiesAreDeleted() throws Exception {
        File demo = tmp.newFolder("C:\\prg\\gsp_java\\gsp_demo_java\\src\\test\\java\\gudusoft");
        File core = tmp.newFolder("C:\\prg\\gsp_java\\gsp_java_core\\src\\test\\java\\gudusoft\\gsqlparser");
        // Same.java has identical bytes in both folders. Other.java differs by one letter ("Other"
        // against "Otter"), so its demo copy must survive.
        write(new File(demo, "Same.java"), "class Same {}");
        write(new File(core, "Same.java"), "class Same {}");
        write(new File(demo, "Other.java"), "class Other {}");
        write(new File(core, "Other.java"), "class Otter {}");

        File answer = tmp.newFile("answer.txt");
        File out = tmp.newFile("out.txt");
        write(answer, "yes\n");
        // Starts the program with the test's own java executable and class path. The answer file
        // is its stdin, and stderr is merged into out.txt.
        Process process = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
                "-cp", System.getProperty("java.class.path"), "CompareJavaFiles")
                .directory(tmp.getRoot()).redirectInput(answer).redirectOutput(out).redirectErrorStream(true).start();
        int exit = process.waitFor();
        String output = new String(Files.readAllBytes(out.toPath()), StandardCharsets.UTF_8);
        // The captured output is the failure message, so a nonzero exit shows what the program
        // printed.
        assertEquals(output, 0, exit);

        assertFalse(new File(demo, "Same.java").exists());
        assertTrue(new File(demo, "Other.java").exists());
        // A count of 1 shows that the differing pair was compared but not deleted.
        assertTrue(output, output.contains("Deleted 1 files."));
    }

    private static void write(File file, String text) throws Exception {
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }
}
