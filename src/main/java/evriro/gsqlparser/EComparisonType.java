package evriro.gsqlparser;

/**
 * The operator of a simple or group comparison, read from its token text.
 */
public enum EComparisonType {
    unknown(""),
    equals("="),
    nullSafeEquals("<=>"),
    greaterThan(">"),
    greaterThanOrEqualTo(">="),
    notLessThan("!<"),
    notLessThanToCaret("^<"),
    lessThan("<"),
    lessThanOrEqualTo("<="),
    notGreaterThan("!>"),
    notGreaterThanToCaret("^>"),
    notEqualToBrackets("<>"),
    notEqualToExclamation("!="),
    notEqualToCaret("^=");

    private final String text;

    EComparisonType(String text) {
        this.text = text;
    }

    /**
     * The type whose operator text matches, ignoring spaces inside it (as in "> ="), or unknown.
     */
    public static EComparisonType fromText(String operator) {
        // Whitespace is stripped first, so "< >" matches notEqualToBrackets and "! =" matches
        // notEqualToExclamation. A null operator gives unknown.
        String op = (operator == null) ? "" : operator.replaceAll("\\s", "");
        for (EComparisonType t : values()) {
            // Every operator text is distinct, so at most one constant can match.
            if (t != unknown && t.text.equals(op)) return t;
        }
        return unknown;
    }
}
