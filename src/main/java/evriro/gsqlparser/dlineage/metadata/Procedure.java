package evriro.gsqlparser.dlineage.metadata;

/**
 * Stored procedure, function or trigger node; the schema files it by type.
 */
public class Procedure extends TreeNode {

    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
