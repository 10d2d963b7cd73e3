package evriro.gsqlparser.dlineage.metadata;

/**
 * Synonym node of a schema.
 */
public class Synonym {
}
