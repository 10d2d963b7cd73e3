package evriro.gsqlparser.dlineage.metadata;

/**
 * Position of an object in the source SQL.
 */
public class Coordinate {
}
