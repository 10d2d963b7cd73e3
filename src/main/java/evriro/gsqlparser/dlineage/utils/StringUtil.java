package evriro.gsqlparser.dlineage.utils;

public class StringUtil {
    /**
     * Joins the values that are neither null nor blank with ", "; null when none is left.
     */
    public static String joinNonEmpty(String... values) {
        StringBuilder sb = new StringBuilder();
        for (String value : values) {
            if (value == null || value.trim().isEmpty()) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append(", ");
            }
            sb.append(value.trim());
        }
        return sb.length() == 0 ? null : sb.toString();
    }
}
