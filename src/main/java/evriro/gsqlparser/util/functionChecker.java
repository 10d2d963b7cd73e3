package evriro.gsqlparser.util;

import evriro.gsqlparser.EDbVendor;

import java.util.List;

/**
 * Tells whether a name is a built-in function of a dialect version. The lists are resources under
 * /evriro/gsqlparser/functions/, laid out as the keyword lists of keywordChecker: versions.txt
 * and one vendor_version.txt per version, one function name a line.
 */
public class functionChecker {

    static final String FUNCTIONS = "/evriro/gsqlparser/functions/";

    public static List<String> getAvailableDbVersions(EDbVendor vendor) {
        return keywordChecker.versions(FUNCTIONS, vendor);
    }

    /**
     * Whether the name (any case) is a built-in function of that vendor version.
     */
    public static boolean isBuiltInFunction(String name, EDbVendor vendor, String version) {
        if (name == null) return false;
        // The name is trimmed and upper-cased to match the upper-case list entries. An unlisted
        // version gives an empty list, and so false.
        return keywordChecker.words(FUNCTIONS, vendor, version).containsKey(name.trim().toUpperCase());
    }
}
