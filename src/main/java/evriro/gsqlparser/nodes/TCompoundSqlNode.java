package evriro.gsqlparser.nodes;

/**
 * Compound statement body (BEGIN ATOMIC ... END) with its declarations and statements.
 */
public class TCompoundSqlNode extends TBodySqlNode {
}
