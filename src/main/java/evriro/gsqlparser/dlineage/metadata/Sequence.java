package evriro.gsqlparser.dlineage.metadata;

/**
 * Sequence node of a schema.
 */
public class Sequence {
}
