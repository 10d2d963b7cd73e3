package evriro.gsqlparser.nodes.mdx;

/**
 * WITH SET name AS set_expression; also the body of CREATE SET.
 */
public class TMdxWithSetNode extends TMdxWithNode {
}
