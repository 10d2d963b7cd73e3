package evriro.gsqlparser.util;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.sqlenv.ESQLDataObjectType;
import evriro.gsqlparser.sqlenv.TSQLEnv;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Helpers for SQL names and text: splitting and comparing qualified names by the vendor's
 * identifier rules, stripping quotes, and reading text files.
 */
public class SQLUtil {

    /**
     * True for null and for text that is only whitespace.
     */
    public static boolean isEmpty(String s) {
        return (s == null) || (s.trim().length() == 0);
    }

    /**
     * The text without trailing whitespace (spaces, tabs, line breaks); null stays null.
     */
    public static String endTrim(String s) {
        if (s == null) return null;
        int end = s.length();
        while ((end > 0) && Character.isWhitespace(s.charAt(end - 1))) end--;
        return s.substring(0, end);
    }

    /**
     * Splits a qualified name at the dots that are outside quotes, so "a"."b.c", [x].y and
     * `p.q`.r give two parts each. The parts keep their quotes and lose surrounding whitespace.
     */
    public static List<String> parseNames(String name) {
        List<String> parts = new ArrayList<String>();
        // null gives an empty list. Any other text, even "", gives at least one part.
        if (name == null) return parts;
        StringBuilder part = new StringBuilder();
        // 0 means the scan is outside quotes; otherwise this holds the character that ends the
        // current quoted part.
        char closing = 0;
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            if (closing != 0) {
                part.append(c);
                if (c == closing) {
                    // a doubled closing quote inside the name stands for the character itself
                    if ((i + 1 < name.length()) && (name.charAt(i + 1) == closing) && (closing != ']')) {
                        // Both quote characters are kept, and i skips the second one so that it
                        // cannot close the quote.
                        part.append(name.charAt(++i));
                    } else {
                        closing = 0;
                    }
                }
            } else if (c == '.') {
                // A leading, trailing or doubled dot gives an empty part; for example, a..b gives
                // a, "", b.
                parts.add(part.toString().trim());
                part.setLength(0);
            } else {
                if (c == '"' || c == '`' || c == '\'') closing = c;
                else if (c == '[') closing = ']';
                part.append(c);
            }
        }
        // The last part is added even when it is empty, so "a." gives a and "".
        parts.add(part.toString().trim());
        return parts;
    }

    /**
     * Removes one pair of enclosing quotes ("x", `x`, 'x' or [x]); other text is returned as is.
     */
    public static String trimColumnStringQuote(String s) {
        // Text shorter than two characters cannot hold a pair, so a lone quote character comes
        // back unchanged.
        if ((s == null) || (s.length() < 2)) return s;
        char first = s.charAt(0), last = s.charAt(s.length() - 1);
        // Only the outer pair is removed; doubled quotes inside are left as written.
        if (((first == '"' || first == '`' || first == '\'') && (last == first)) || ((first == '[') && (last == ']'))) {
            return s.substring(1, s.length() - 1);
        }
        return s;
    }

    /**
     * One identifier in the form used to compare it under the vendor's rules: quotes removed and
     * the case folded as the vendor folds it.
     */
    public static String normalizeIdentifier(EDbVendor vendor, ESQLDataObjectType type, String identifier) {
        return TSQLEnv.normalizeIdentifier(vendor, type, identifier);
    }

    /**
     * A possibly qualified name with every part normalized: the last part as the given type, the
     * qualifiers as schema names. A part that contains a dot is quoted again with the vendor's
     * quote character so the result still splits into the same parts; in BigQuery, where `a.b.c` is
     * the path a.b.c, it is not.
     */
    public static String getIdentifierNormalName(EDbVendor vendor, String name, ESQLDataObjectType type) {
        if (name == null) return null;
        List<String> parts = parseNames(name);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < parts.size(); i++) {
            String part = parts.get(i);
            if (i > 0) sb.append('.');
            // An empty part still keeps its dot, so a..b keeps both dots.
            if (part.length() == 0) continue;
            String normal = normalizeIdentifier(vendor, (i == parts.size() - 1) ? type : ESQLDataObjectType.dotSchema, part);
            // A part that normalizes to a.b is wrapped in the vendor's quote character, so
            // splitting the result again gives one part, not two.
            if ((normal.indexOf('.') != -1) && (vendor != EDbVendor.dbvbigquery)) {
                String q = TSQLEnv.delimitedChar(vendor);
                normal = q + normal + q;
            }
            sb.append(normal);
        }
        return sb.toString();
    }

    /**
     * Whether two names, qualified or not, are the same under the vendor's identifier rules, for
     * example "EMP" and emp on Oracle. Two nulls are equal.
     */
    public static boolean compareIdentifier(EDbVendor vendor, ESQLDataObjectType type, String source, String target) {
        // One null and one non-null are unequal; two nulls are equal.
        if ((source == null) || (target == null)) return source == target;
        // Both sides are normalized with the same type, so a qualifier on only one side makes them
        // differ: s.t is not t.
        return getIdentifierNormalName(vendor, source, type).equals(getIdentifierNormalName(vendor, target, type));
    }

    /**
     * The lower-case hex MD5 of the text's UTF-8 bytes.
     */
    public static String stringToMD5(String s) {
        // A null s throws NullPointerException.
        return gspMD5Utils.bytesToHex(gspMD5Utils.digest(s.getBytes(StandardCharsets.UTF_8)));
    }

    /**
     * The whole stream read as UTF-8, line breaks kept; the stream is closed afterwards if asked.
     */
    public static String getInputStreamContent(InputStream is, boolean close) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = is.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            // Decoding happens only after all bytes are in, so a multi-byte UTF-8 character cannot
            // be split across two reads.
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } finally {
            // With close false, the caller still owns the stream, even when reading fails.
            if (close) is.close();
        }
    }

    /**
     * The file's text read as UTF-8, or an empty string when it cannot be read.
     */
    public static String getFileContent(File file) {
        try {
            // close is true, so the stream opened here is closed before this returns.
            return getInputStreamContent(new FileInputStream(file), true);
        } catch (IOException e) {
            // A missing file and an unreadable file both end here, so "" does not mean the file is
            // empty.
            return "";
        }
    }
}
