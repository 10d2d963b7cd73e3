/*
 * Reads a JSON file, pairs each top-level key with a query text taken from the keys of that
 * entry's nested "map" object, and prints each pair followed by a line holding a semicolon.
 */
import evriro.gsqlparser.util.json.JSON;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

public class readDagJson {
    public static void main(String[] args) {

        String jsonFilePath = "c:\\baidudisk\\works\\tech_support\\dag\\20240417 ParserErrorSummaryFile.json";

        try {
            // The bytes are decoded with the platform default charset.
            String jsonContent = new String(Files.readAllBytes(Paths.get(jsonFilePath)));
            Map<String, String> sqlQueries = extractSqlQueries(jsonContent);
            // Pairs come out in HashMap order, not file order.
            for (Map.Entry<String, String> entry : sqlQueries.entrySet()) {
                System.out.println("\n\n-- Key: " + entry.getKey());
                System.out.println("\n\n-- SQL Query: \n\n" + entry.getValue());
                System.out.println(";");
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private static Map<String, String> extractSqlQueries(String jsonString) {
        Map<String, String> sqlQueries = new HashMap<>();
        // The casts expect every top-level value to be an object holding a "map" object; any other
        // shape throws an exception that the IOException handler does not catch.
        Map<String, Object> jsonObject = (Map<String, Object>) JSON.parseObject(jsonString);

        for (String key : jsonObject.keySet()) {
            Map<String, Object> innerObject = (Map<String, Object>) jsonObject.get(key);
            Map<String, Object> mapObject = (Map<String, Object>) innerObject.get("map");
            // Each put replaces the previous one for the same outer key, so an entry whose map has
            // several query keys keeps only the last one iterated.
            for (String queryKey : mapObject.keySet()) {
                String sqlQuery = queryKey;
                String errorMessage = (String) mapObject.get(queryKey);
                sqlQueries.put(key, sqlQuery);
            }
        }
        return sqlQueries;
    }
}
