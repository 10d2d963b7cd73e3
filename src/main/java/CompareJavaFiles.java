import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.Set;

/**
 * Lists the .java files under two source trees, pairs them by bare file name and offers to delete
 * each demo copy whose size in bytes equals the core copy's and whose bytes are the same.
 */
public class CompareJavaFiles {
    static class FileInfo {
        final File file;
        final long size;

        /**
         * The size is read once here, so a file that changes after scanning is compared by its old
         * length. A missing file gives 0.
         */
        FileInfo(File file) {
            this.file = file;
            this.size = file.length();
        }

        @Override
        public String toString() {
            return String.format("%s (size: %d bytes)", file.getAbsolutePath(), size);
        }
    }

    public static void main(String[] args) {
        String demoPath = "C:\\prg\\gsp_java\\gsp_demo_java\\src\\test\\java\\gudusoft";
        String corePath = "C:\\prg\\gsp_java\\gsp_java_core\\src\\test\\java\\gudusoft\\gsqlparser";

        // Get files with names and sizes from both directories
        Map<String, FileInfo> demoFiles = getJavaFiles(new File(demoPath));
        Map<String, FileInfo> coreFiles = getJavaFiles(new File(corePath));

        // Find files that exist in both directories with same names and sizes
        System.out.println("Files with same name and size in both directories:");
        System.out.println("------------------------------------------------");

        // Copy the key set first, because retainAll on demoFiles.keySet() directly would remove
        // entries from demoFiles and shrink the totals printed at the end.
        Set<String> commonFiles = new HashSet<>(demoFiles.keySet());
        commonFiles.retainAll(coreFiles.keySet());

        List<FileInfo> filesToDelete = new ArrayList<>();

        if (commonFiles.isEmpty()) {
            System.out.println("No matching files found.");
        } else {
            // Compare sizes for common files
            List<String> sortedCommonFiles = new ArrayList<>(commonFiles);
            // Sorting gives a stable, alphabetical report, since HashSet order is arbitrary.
            Collections.sort(sortedCommonFiles);

            int matchCount = 0;
            for (String fileName : sortedCommonFiles) {
                FileInfo demoFile = demoFiles.get(fileName);
                FileInfo coreFile = coreFiles.get(fileName);

                // A common name with a different size or content is not printed and not counted,
                // so matchCount can be lower than commonFiles.size().
                if (demoFile.size == coreFile.size && sameContent(demoFile.file, coreFile.file)) {
                    matchCount++;
                    System.out.println(fileName);
                    System.out.println("  Demo: " + demoFile);
                    System.out.println("  Core: " + coreFile);
                    System.out.println();

                    // Add demo file to deletion list
                    filesToDelete.add(demoFile);
                }
            }

            System.out.println("Total matching files found: " + matchCount);

            // If there are files to delete, ask for confirmation
            if (matchCount > 0) {
                System.out.println("\nDo you want to delete these files from the demo directory? (yes/no):");
                Scanner scanner = new Scanner(System.in);
                // Any answer other than "yes" (case and outer spaces ignored) keeps the files. If
                // standard input is already closed, nextLine throws instead of returning.
                String answer = scanner.nextLine().trim().toLowerCase();

                if (answer.equals("yes")) {
                    int deletedCount = 0;
                    for (FileInfo fileInfo : filesToDelete) {
                        // A delete that returns false is reported and skipped; the loop keeps
                        // going through the remaining files.
                        if (fileInfo.file.delete()) {
                            deletedCount++;
                            System.out.println("Deleted: " + fileInfo.file.getAbsolutePath());
                        } else {
                            System.out.println("Failed to delete: " + fileInfo.file.getAbsolutePath());
                        }
                    }
                    System.out.println("\nDeleted " + deletedCount + " files.");
                } else {
                    System.out.println("No files were deleted.");
                }
                // Closing this Scanner also closes System.in for the rest of the process.
                scanner.close();
            }
        }

        // Print statistics
        System.out.println("\nStatistics:");
        System.out.println("-----------");
        System.out.println("Total java files in demo: " + demoFiles.size());
        System.out.println("Total java files in core: " + coreFiles.size());
    }

    /**
     * True when both files can be read and hold the same bytes.
     */
    private static boolean sameContent(File a, File b) {
        try {
            return Arrays.equals(Files.readAllBytes(a.toPath()), Files.readAllBytes(b.toPath()));
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * A missing path, or one that is not a directory, gives an empty map instead of an error, so
     * every later count is 0.
     */
    private static Map<String, FileInfo> getJavaFiles(File dir) {
        Map<String, FileInfo> files = new HashMap<>();
        if (dir.exists() && dir.isDirectory()) {
            getJavaFilesRecursive(dir, files);
        } else {
            System.out.println("Directory does not exist: " + dir.getAbsolutePath());
        }
        return files;
    }

    private static void getJavaFilesRecursive(File dir, Map<String, FileInfo> files) {
        // listFiles returns null for an unreadable directory; that subtree is skipped without a
        // message.
        File[] fileList = dir.listFiles();
        if (fileList != null) {
            for (File file : fileList) {
                if (file.isDirectory()) {
                    getJavaFilesRecursive(file, files);
                } else if (file.getName().endsWith(".java")) {
                    // Keys are bare names. When two files in different subfolders share a name,
                    // the one visited later replaces the earlier, and listFiles order is not
                    // fixed.
                    files.put(file.getName(), new FileInfo(file));
                }
            }
        }
    }
}
