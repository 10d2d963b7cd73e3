package evriro.gsqlparser.nodes.mdx;

/**
 * WITH MEMBER name AS expression [, property = value ...]; also the body of CREATE MEMBER.
 */
public class TMdxWithMemberNode extends TMdxWithNode {
}
