package evriro.gsqlparser.util.json;

/**
 * JSON text to and from plain Java values: objects become Maps, arrays Lists.
 */
public class JSON {

    /**
     * Parses any JSON value; the caller casts the result to Map, List, String or a number.
     */
    public static Object parseObject(String text) {
        // Delegates to fastjson2 and returns whatever value it builds, without a cast.
        return com.alibaba.fastjson2.JSON.parse(text);
    }

    public static String toJSONString(Object value) {
        return com.alibaba.fastjson2.JSON.toJSONString(value);
    }
}
