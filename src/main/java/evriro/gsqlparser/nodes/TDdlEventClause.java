/*
 * Trigger event clause for DDL events, adding nothing to its base class.
 */
package evriro.gsqlparser.nodes;

public class TDdlEventClause extends TTriggerEventClause {
}
