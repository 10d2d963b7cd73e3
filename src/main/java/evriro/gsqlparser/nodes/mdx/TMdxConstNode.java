package evriro.gsqlparser.nodes.mdx;

/**
 * Base of MDX literals. A literal is a scalar, not a member, set or tuple, so its type is Unknown.
 */
public abstract class TMdxConstNode extends TMdxExpNode {
    @Override
    public EMdxDataType getMdxDataType() {
        // Subclasses return Unknown unless they override this for a particular literal.
        return EMdxDataType.Unknown;
    }
}
