package evriro.gsqlparser.dlineage.dataflow.model.xml;

/**
 * A transform met on the way from a source column to its target.
 */
public class transform {
}
