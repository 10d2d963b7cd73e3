package evriro.gsqlparser.dlineage.metadata;

/**
 * Column of a table node.
 */
public class Column {
}
