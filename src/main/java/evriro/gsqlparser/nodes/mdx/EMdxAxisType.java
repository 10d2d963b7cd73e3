/*
 * Seven axis kinds, with Ordinal alongside the named axes.
 */
package evriro.gsqlparser.nodes.mdx;

public enum EMdxAxisType {
    Axis,
    Chapters,
    Columns,
    Ordinal,
    Pages,
    Rows,
    Sections
}
