package evriro.gsqlparser.dlineage.dataflow.model;

/**
 * How a relationship affects its target.
 */
public enum EffectType {
}
