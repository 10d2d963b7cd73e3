package evriro.gsqlparser.compiler.builtinFunction;

import evriro.gsqlparser.compiler.TBuiltInFunction;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Oracle built-in functions the evaluator can run. The global scope registers each one and calls
 * it by reflection on the shared instance.
 */
public class TOracleBuiltFunction extends TBuiltInFunction {
    /**
     * One shared instance is the declaring object for every registered method; the methods keep no
     * state.
     */
    private static final TOracleBuiltFunction instance = new TOracleBuiltFunction();

    public static TOracleBuiltFunction getOracleBuiltFunctionInstance() {
        return instance;
    }

    /**
     * Finds the method implementing packageName.functionName (packageName null for a function
     * outside any package), or null.
     */
    public static Method searchMethod(String packageName, String functionName, Class<?>[] parameterTypes, Class<?> returnType) {
        return searchMethod(TOracleBuiltFunction.class, packageName, functionName, parameterTypes, returnType);
    }

    public void dbms_output_put_line(String text) {
        System.out.println(text);
    }

    public String chr(Integer code) {
        // The cast keeps the low 16 bits: 65 gives "A", and 65601 also gives "A".
        return String.valueOf((char) code.intValue());
    }

    public String concat(String first, String second) {
        return first + second;
    }

    /**
     * Whole numbers lose their fraction, so 2.0 gives "2"; others keep only significant digits.
     */
    public String to_char(Double number) {
        // valueOf goes through Double.toString, so 0.1 stays "0.1"; toPlainString writes 1.0E10 as
        // "10000000000"; 2.50 gives "2.5".
        return BigDecimal.valueOf(number).stripTrailingZeros().toPlainString();
    }

    public String to_char(Integer number) {
        return number.toString();
    }

    public Integer abs(Integer number) {
        return Math.abs(number);
    }

    public Double abs(Double number) {
        return Math.abs(number);
    }

    public Double acos(Double number) {
        return Math.acos(number);
    }

    public Double sin(Double number) {
        return Math.sin(number);
    }

    public Double cos(Double number) {
        return Math.cos(number);
    }

    public Double cosh(Double number) {
        return Math.cosh(number);
    }

    public Double tan(Double number) {
        return Math.tan(number);
    }

    /**
     * Logarithm of number in the given base.
     */
    public Double log(Double base, Double number) {
        // log(2, 8) gives 3, within floating-point rounding.
        return Math.log(number) / Math.log(base);
    }

    /**
     * Remainder with the sign of dividend; a zero divisor gives the dividend.
     */
    public Integer mod(Integer dividend, Integer divisor) {
        // Java % keeps the dividend's sign: mod(-7, 3) is -1; mod(7, 0) is 7.
        return (divisor == 0) ? dividend : dividend % divisor;
    }

    public Integer sign(Double number) {
        // signum gives -1.0, 0.0 or 1.0; NaN becomes 0 through the cast.
        return (int) Math.signum(number);
    }

    public Double round(Double number) {
        return round(number, 0);
    }

    /**
     * Halves are rounded away from zero; negative places round left of the decimal point.
     */
    public Double round(Double number, Integer places) {
        // Through valueOf, 2.675 is exact, so round(2.675, 2) is 2.68; round(-2.5, 0) is -3.0;
        // round(1234.5, -2) is 1200.0.
        return BigDecimal.valueOf(number).setScale(places, RoundingMode.HALF_UP).doubleValue();
    }

    public String substr(String text, Integer position) {
        // Using the full length as the count takes the rest of the text, because the end is
        // clamped below.
        return substr(text, position, text.length());
    }

    /**
     * Position 1 is the first character, 0 is taken as 1, and a negative position counts from the
     * end. Oracle's null result (no characters) is given as the empty string.
     */
    public String substr(String text, Integer position, Integer length) {
        // For "ABCDE": position 2 with length 3 gives "BCD"; position -2 starts at index 3 and
        // gives "DE".
        int start = (position > 0) ? position - 1 : ((position == 0) ? 0 : text.length() + position);
        // A negative position reaching past the start, such as -10 on five characters, gives "".
        if ((start < 0) || (start >= text.length()) || (length < 1)) return "";
        return text.substring(start, Math.min(text.length(), start + length));
    }

    /**
     * Removes leading and trailing blanks.
     */
    public String trim(String text) {
        // Only spaces are removed, unlike String.trim, which also drops tabs and line breaks.
        return text.replaceAll("^ +| +$", "");
    }

    public String upper(String text) {
        return text.toUpperCase();
    }

    public String lower(String text) {
        return text.toLowerCase();
    }

    /**
     * An empty search string leaves the text unchanged.
     */
    public String replace(String text, String search, String replacement) {
        // String.replace with an empty search would insert the replacement between every
        // character.
        return search.isEmpty() ? text : text.replace(search, replacement);
    }
}
