package evriro.gsqlparser.dlineage.metadata;

/**
 * Package node (an Oracle package) of a schema. Being in this package, it is the Package that
 * Schema files, not java.lang.Package.
 */
public class Package extends TreeNode {
}
