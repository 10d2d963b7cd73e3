/*
 * Four MDX data kinds: Member, Set, Tuple and Unknown.
 */
package evriro.gsqlparser.nodes.mdx;

public enum EMdxDataType {
    Member,
    Set,
    Tuple,
    Unknown
}
