package evriro.gsqlparser.dlineage.dataflow.model;

/**
 * One SQL text to analyze, with the file it came from and its index within that file's query list.
 */
public class SqlInfo {

    private String sql;
    /**
     * fileName and filePath are set separately; neither is derived from the other.
     */
    private String fileName;
    private String filePath;
    /**
     * Defaults to 0 until set, so an unset index cannot be told from the first query of the file.
     */
    private int originIndex;

    public String getSql() {
        return sql;
    }

    public void setSql(String sql) {
        this.sql = sql;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public int getOriginIndex() {
        return originIndex;
    }

    public void setOriginIndex(int originIndex) {
        this.originIndex = originIndex;
    }
}
