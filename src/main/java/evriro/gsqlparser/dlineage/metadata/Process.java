package evriro.gsqlparser.dlineage.metadata;

/**
 * Process node of a schema: a statement that moves data between its tables. Being in this
 * package, it is the Process that Schema files, not java.lang.Process.
 */
public class Process extends TreeNode {
}
