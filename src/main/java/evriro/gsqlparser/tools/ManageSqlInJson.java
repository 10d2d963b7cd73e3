/*
 * Command-line tool that reads a file with one JSON record per line, groups the records by
 * uniqueHashId and counts them. It then writes the hashes seen more than once to two CSV files.
 * findDuplicateStatements builds the hash-to-info map, pulling fields out with extractJsonField's
 * plain string searches rather than a JSON parser. exportDuplicatesToCsv filters, sorts and writes
 * that map, using escapeForCsv for the SQL text, and derives the second file's path from the
 * first.
 */
package evriro.gsqlparser.tools;

import java.io.BufferedReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class ManageSqlInJson {
    /**
     * One group of records sharing a hash: type, vendor and SQL come from the first record seen,
     * and count is how many lines carried that hash, starting at 1.
     */
    private static class SqlStatementInfo {
        String uniqueHashId;
        String statementType;
        String dbVendor;
        String sqlStatement;
        int count;

        public SqlStatementInfo(String uniqueHashId, String statementType, String dbVendor,
                String sqlStatement) {
            this.uniqueHashId = uniqueHashId;
            this.statementType = statementType;
            this.dbVendor = dbVendor;
            this.sqlStatement = sqlStatement;
            this.count = 1;
        }
    }

    public static void main(String[] args) {
        if (args.length < 1) {
            System.out.println("Usage: java ManageSqlInJson <json_file_path> [output_csv_path]");
            return;
        }

        String jsonFilePath = args[0];
        // Without a second argument the summary goes to duplicate_sql_statements.csv in the
        // working directory, and the detailed file becomes duplicate_sql_statements_with_sql.csv.
        String outputCsvPath = args.length > 1 ? args[1] : "duplicate_sql_statements.csv";

        try {
            Map<String, SqlStatementInfo> statementMap = findDuplicateStatements(jsonFilePath);
            exportDuplicatesToCsv(statementMap, outputCsvPath);
        } catch (IOException e) {
            System.err.println("Error processing file: " + e.getMessage());
        }
    }

    private static Map<String, SqlStatementInfo> findDuplicateStatements(String jsonFilePath) throws IOException {
        Map<String, SqlStatementInfo> statementMap = new HashMap<>();
        int totalProcessed = 0;

        try (BufferedReader reader = Files.newBufferedReader(Paths.get(jsonFilePath))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.trim().isEmpty()) continue;
                // Every non-blank line is counted, including lines rejected below, so the printed
                // total can exceed the sum of counts in the map.
                totalProcessed++;

                // Extract JSON fields using string manipulation
                String uniqueHashId = extractJsonField(line, "uniqueHashId");
                String statementType = extractJsonField(line, "statementType");
                String dbVendor = extractJsonField(line, "dbVendor");
                String sqlStatement = extractJsonField(line, "sqlStatement");

                if (uniqueHashId == null || statementType == null || dbVendor == null || sqlStatement == null) {
                    System.err.println("Warning: Invalid JSON line: " + line);
                    continue;
                }

                // A repeated hash only increments the count; its type, vendor and SQL are dropped,
                // so differing text under the same hash goes unrecorded.
                if (statementMap.containsKey(uniqueHashId)) {
                    statementMap.get(uniqueHashId).count++;
                } else {
                    statementMap.put(uniqueHashId,
                            new SqlStatementInfo(uniqueHashId, statementType, dbVendor, sqlStatement));
                }
            }
        }

        System.out.println("Total JSON records processed: " + totalProcessed);
        return statementMap;
    }

    private static String extractJsonField(String json, String fieldName) {
        // Matches only the compact form "name":"value" with no space after the colon, so a line
        // written as "name": "value" yields null for that field.
        String fieldPattern = "\"" + fieldName + "\":\"";
        int startIndex = json.indexOf(fieldPattern);
        if (startIndex == -1) {
            // Try without quotes for numeric fields
            if (fieldName.equals("sqlSize")) {
                // Only sqlSize falls back to an unquoted value, which ends at the next comma or,
                // failing that, the next closing brace; for example "sqlSize":42} gives 42.
                fieldPattern = "\"" + fieldName + "\":";
                startIndex = json.indexOf(fieldPattern);
                if (startIndex == -1)
                    return null;
                startIndex += fieldPattern.length();
                int endIndex = json.indexOf(",", startIndex);
                if (endIndex == -1)
                    endIndex = json.indexOf("}", startIndex);
                if (endIndex == -1)
                    return null;
                return json.substring(startIndex, endIndex).trim();
            }
            return null;
        }
        startIndex += fieldPattern.length();
        
        // For sqlStatement, we need to handle escaped quotes
        if (fieldName.equals("sqlStatement")) {
            // Copies characters up to the first quote that is not preceded by a backslash, keeping
            // escape sequences as written rather than decoding them: "sqlStatement":"a \"b\" c"
            // gives a \"b\" c with the backslashes kept. Without a closing quote, the rest of the
            // line is returned.
            StringBuilder value = new StringBuilder();
            boolean escaped = false;
            for (int i = startIndex; i < json.length(); i++) {
                char c = json.charAt(i);
                if (escaped) {
                    value.append(c);
                    escaped = false;
                } else if (c == '\\') {
                    value.append(c);
                    escaped = true;
                } else if (c == '"') {
                    break;
                } else {
                    value.append(c);
                }
            }
            return value.toString();
        }
        
        // For other fields, just find the next quote
        int endIndex = json.indexOf("\"", startIndex);
        // Other fields end at the next quote and are returned raw, so an escaped quote inside them
        // cuts the value short.
        if (endIndex == -1)
            return null;
        return json.substring(startIndex, endIndex);
    }

    /**
     * Keeps only hashes seen more than once, most frequent first; groups with equal counts keep
     * the map's iteration order, which HashMap does not fix.
     */
    private static void exportDuplicatesToCsv(Map<String, SqlStatementInfo> statementMap, String outputPath)
            throws IOException {
        // Filter out statements that only appear once
        List<SqlStatementInfo> duplicates = statementMap.values().stream()
                .filter(info -> info.count > 1)
                .sorted((a, b) -> Integer.compare(b.count, a.count)) // Sort by count in descending order
                .collect(Collectors.toList());

        // Calculate statistics
        int totalStatements = statementMap.values().stream().mapToInt(info -> info.count).sum();
        // Worked example: counts A=3, B=1, C=2 give totalStatements 6, duplicates [A, C],
        // totalDuplicates (3+2)-2 = 3 extra copies, and uniqueStatements 3-2 = 1 hash seen once.
        int totalDuplicates = duplicates.stream().mapToInt(info -> info.count).sum() - duplicates.size();
        int uniqueStatements = statementMap.size() - duplicates.size();

        // Create output files
        String sqlOutputPath = outputPath.replace(".csv", "_with_sql.csv");
        
        // The detailed path replaces every ".csv" in outputPath, so out.csv becomes
        // out_with_sql.csv; try-with-resources closes both writers even if writing fails.
        try (PrintWriter writer = new PrintWriter(new FileWriter(outputPath));
             PrintWriter sqlWriter = new PrintWriter(new FileWriter(sqlOutputPath))) {

            // Write summary statistics to both files
            for (PrintWriter w : new PrintWriter[]{writer, sqlWriter}) {
                w.println("Summary Statistics");
                w.println("Total SQL Statements Processed," + totalStatements);
                w.println("Unique SQL Statement Types," + uniqueStatements);
                w.println("Duplicate SQL Statement Types," + duplicates.size());
                w.println("Total Duplicate Statements," + totalDuplicates);
                w.println(); // Empty line for separation
            }

            // Write headers for both files
            writer.println("Duplicate SQL Statements Details");
            writer.println("UniqueHashId,StatementType,DbVendor,DuplicateCount");
            
            sqlWriter.println("Duplicate SQL Statements Details (With SQL Examples)");
            sqlWriter.println("UniqueHashId,StatementType,DbVendor,DuplicateCount,Example SQL Statement");

            // Write data to both files
            for (SqlStatementInfo info : duplicates) {
                // Write to summary file
                writer.println(String.format("%s,%s,%s,%d",
                        info.uniqueHashId,
                        info.statementType,
                        info.dbVendor,
                        info.count));
                
                // Write to SQL examples file
                sqlWriter.println(String.format("%s,%s,%s,%d,\"%s\"",
                        info.uniqueHashId,
                        info.statementType,
                        info.dbVendor,
                        info.count,
                        escapeForCsv(info.sqlStatement)));
            }
            
            System.out.println("Analysis complete. Results written to:");
            System.out.println("- Summary CSV: " + outputPath);
            System.out.println("- Detailed CSV with SQL examples: " + sqlOutputPath);
            System.out.println("Total SQL statements processed: " + totalStatements);
            // This console line prints the number of distinct hashes, while the files' "Unique SQL
            // Statement Types" row holds only the hashes seen once, so the two figures differ
            // whenever duplicates exist.
            System.out.println("Unique SQL statement types: " + statementMap.size());
            System.out.println("Found " + duplicates.size() + " duplicate statement types.");
            System.out.println("Total duplicate statements: " + totalDuplicates);
        }
    }

    private static String escapeForCsv(String value) {
        // The caller wraps the result in double quotes, so doubling inner quotes and turning CR,
        // LF and CRLF into spaces keeps each record on one CSV row; null becomes an empty field.
        if (value == null)
            return "";
        // Replace quotes with double quotes for CSV escaping
        value = value.replace("\"", "\"\"");
        // Replace any newlines with spaces
        value = value.replace("\r\n", " ").replace("\n", " ").replace("\r", " ");
        return value;
    }
}
