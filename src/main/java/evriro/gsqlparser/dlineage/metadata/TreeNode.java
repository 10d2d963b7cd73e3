package evriro.gsqlparser.dlineage.metadata;

import evriro.gsqlparser.util.json.JSONField;

/**
 * A node of the metadata tree (database, schema, table, ...). Only the top node of a tree needs
 * its server set; the nodes below find it through their parents.
 */
public class TreeNode {

    private TreeNode parent;

    private Server server;

    @JSONField(serialize = false)
    public TreeNode getParent() {
        return parent;
    }

    public void setParent(TreeNode parent) {
        this.parent = parent;
    }

    /**
     * The server set on this node, else the one of the nearest parent that has it.
     */
    @JSONField(serialize = false)
    public Server getServer() {
        if (server == null && parent != null) {
            return parent.getServer();
        }
        return server;
    }

    public void setServer(Server server) {
        this.server = server;
    }
}
