package evriro.gsqlparser.dlineage.utils;

import java.io.File;
import java.io.IOException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.PathMatcher;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class FileUtil {
    /**
     * The files an input argument names: the file itself, the .sql files below a folder, or the
     * files a glob such as "sql/*.sql" matches. Sorted by path; empty when nothing
     * matches.
     */
    public static List<File> resolveInputFiles(String input) throws IOException {
        File file = new File(input);
        if (file.isFile()) {
            return Collections.singletonList(file);
        }
        List<File> files = new ArrayList<>();
        if (file.isDirectory()) {
            collect(file.toPath(), FileSystems.getDefault().getPathMatcher("glob:*.sql"), true, files);
        } else {
            // The folder part before the first wildcard is where the search starts.
            String unixPath = input.replace('\\', '/');
            int wildcard = firstWildcard(unixPath);
            if (wildcard < 0) {
                return files;
            }
            int slash = unixPath.lastIndexOf('/', wildcard);
            Path base = Paths.get(slash < 0 ? "." : unixPath.substring(0, slash + 1));
            if (!Files.isDirectory(base)) {
                return files;
            }
            String pattern = unixPath.substring(slash + 1);
            collect(base, FileSystems.getDefault().getPathMatcher("glob:" + pattern), false, files);
        }
        Collections.sort(files);
        return files;
    }

    private static int firstWildcard(String path) {
        for (int i = 0; i < path.length(); i++) {
            if ("*?[{".indexOf(path.charAt(i)) >= 0) {
                return i;
            }
        }
        return -1;
    }

    private static void collect(Path base, PathMatcher matcher, boolean byName, List<File> files) throws IOException {
        try (Stream<Path> walk = Files.walk(base)) {
            files.addAll(walk.filter(Files::isRegularFile)
                    .filter(p -> matcher.matches(byName ? p.getFileName() : base.relativize(p)))
                    .map(Path::toFile)
                    .collect(Collectors.toList()));
        }
    }
}
