/*
 * Six syntax forms an MDX expression may take.
 */
package evriro.gsqlparser.nodes.mdx;

public enum EMdxExpSyntax {
    AmpersandQuotedProperty,
    Cast,
    Function,
    Method,
    Property,
    QuotedProperty
}
