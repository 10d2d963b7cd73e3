package evriro.gsqlparser.dlineage.metadata;

/**
 * Database (catalog) node; its name is compared with the server's catalog identifier rules.
 */
public class Database extends TreeNode {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
