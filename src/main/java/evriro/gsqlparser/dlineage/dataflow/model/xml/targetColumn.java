package evriro.gsqlparser.dlineage.dataflow.model.xml;

/**
 * The target end of a relationship: a column of the object with id parent_id.
 */
public class targetColumn {

    private String id;
    private String column;
    private String parent_id;
    private Boolean struct;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getColumn() {
        return column;
    }

    public void setColumn(String column) {
        this.column = column;
    }

    public String getParent_id() {
        return parent_id;
    }

    public void setParent_id(String parent_id) {
        this.parent_id = parent_id;
    }

    public Boolean isStruct() {
        return struct;
    }

    public void setStruct(Boolean struct) {
        this.struct = struct;
    }
}
