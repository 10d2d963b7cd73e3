package evriro.gsqlparser.util;

import evriro.gsqlparser.EDbVendor;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Tells whether a word is a keyword of a dialect version. The word lists are resources under
 * /evriro/gsqlparser/keywords/: versions.txt names the versions of each vendor ("oracle=19c,23ai",
 * oldest first, the vendor named without its dbv prefix), and vendor_version.txt has one word a
 * line, a trailing '*' marking a reserved word. A line "+name" takes in the list name.txt, and
 * lines starting with '#' are comments.
 */
public class keywordChecker {

    static final String KEYWORDS = "/evriro/gsqlparser/keywords/";

    // resource folder -> vendor name -> versions
    private static final Map<String, Map<String, List<String>>> versionIndex = new ConcurrentHashMap<String, Map<String, List<String>>>();
    // resource path -> word (upper case) -> reserved
    private static final Map<String, Map<String, Boolean>> wordLists = new ConcurrentHashMap<String, Map<String, Boolean>>();

    static String vendorName(EDbVendor vendor) {
        // Drops the three-letter dbv prefix, so dbvoracle becomes oracle.
        return vendor.name().substring(3);
    }

    private static String readResource(String path) {
        InputStream is = keywordChecker.class.getResourceAsStream(path);
        // A missing resource and a read error both give null, which the callers read as an empty
        // list.
        if (is == null) return null;
        try {
            return SQLUtil.getInputStreamContent(is, true);
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * The versions listed for the vendor in folder/versions.txt, oldest first; empty when none.
     */
    static List<String> versions(String folder, EDbVendor vendor) {
        // Two threads may both build this index; the later put wins, and both builds come from the
        // same resource.
        Map<String, List<String>> index = versionIndex.get(folder);
        if (index == null) {
            index = new HashMap<String, List<String>>();
            String text = readResource(folder + "versions.txt");
            if (text != null) {
                // Splitting on \n leaves any \r at the line ends; the trims on the names and
                // versions remove it.
                for (String line : text.split("\n")) {
                    int eq = line.indexOf('=');
                    // Blank lines and lines with no vendor name before '=' are skipped.
                    if (eq <= 0) continue;
                    List<String> list = new ArrayList<String>();
                    for (String v : line.substring(eq + 1).split(",")) {
                        if (v.trim().length() > 0) list.add(v.trim());
                    }
                    // A vendor listed twice keeps the versions from its later line.
                    index.put(line.substring(0, eq).trim(), Collections.unmodifiableList(list));
                }
            }
            // The index is stored even when versions.txt is missing, so a missing file is not
            // looked up again.
            versionIndex.put(folder, index);
        }
        List<String> list = index.get(vendorName(vendor));
        return (list == null) ? Collections.<String>emptyList() : list;
    }

    /**
     * The words of the list folder/name.txt with their reserved flag; empty when there is no such
     * list.
     */
    static Map<String, Boolean> words(String folder, String name) {
        String path = folder + name + ".txt";
        Map<String, Boolean> words = wordLists.get(path);
        if (words == null) {
            words = new HashMap<String, Boolean>();
            String text = readResource(path);
            if (text != null) {
                for (String line : text.split("\n")) {
                    line = line.trim();
                    // Lines are trimmed, so indentation and a trailing \r do not become part of a
                    // word.
                    if (line.isEmpty() || line.startsWith("#")) continue;
                    if (line.startsWith("+")) {
                        // putAll replaces the flag of any word read above this line, so the list's
                        // own '*' marks win only when the include comes first.
                        words.putAll(words(folder, line.substring(1).trim()));
                    } else if (line.endsWith("*")) {
                        // A starred word is always reserved, even if it was listed earlier without
                        // the star.
                        words.put(line.substring(0, line.length() - 1).trim().toUpperCase(), Boolean.TRUE);
                    } else if (!words.containsKey(line.toUpperCase())) {
                        words.put(line.toUpperCase(), Boolean.FALSE);
                    }
                }
            }
            // A concurrent build may be stored twice, but both copies are read from the same
            // resource.
            wordLists.put(path, words);
        }
        return words;
    }

    /**
     * The word list of one version of the vendor; empty for a version that is not listed.
     */
    static Map<String, Boolean> words(String folder, EDbVendor vendor, String version) {
        // Only versions listed in versions.txt are looked up, so a list file with no entry there
        // is never read.
        if (!versions(folder, vendor).contains(version)) return Collections.emptyMap();
        return words(folder, vendorName(vendor) + "_" + version);
    }

    public static List<String> getAvailableDbVersions(EDbVendor vendor) {
        return versions(KEYWORDS, vendor);
    }

    /**
     * The newest listed version of the vendor, or null when none is listed.
     */
    public static String getDbLatestVersion(EDbVendor vendor) {
        List<String> list = versions(KEYWORDS, vendor);
        // The last entry is the newest, because versions.txt lists oldest first.
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    /**
     * Whether the word (any case) is a keyword of that vendor version; with reservedOnly, only
     * reserved keywords count.
     */
    public static boolean isKeyword(String word, EDbVendor vendor, String version, boolean reservedOnly) {
        if (word == null) return false;
        Boolean reserved = words(KEYWORDS, vendor, version).get(word.trim().toUpperCase());
        if (reserved == null) return false;
        // Without reservedOnly, any listed word counts; with it, the reserved flag decides.
        return !reservedOnly || reserved;
    }
}
