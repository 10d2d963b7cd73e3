/*
 * Three quoting styles returned by IMdxIdentifierSegment.getQuoting.
 */
package evriro.gsqlparser.nodes.mdx;

public enum EMdxQuoting {
    KEY,
    QUOTED,
    UNQUOTED
}
