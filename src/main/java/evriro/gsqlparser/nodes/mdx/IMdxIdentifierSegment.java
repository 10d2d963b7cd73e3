package evriro.gsqlparser.nodes.mdx;

import evriro.gsqlparser.nodes.TPTNodeList;

/**
 * One part of a dotted MDX identifier: a plain or bracket-quoted name, or a key made of name parts.
 */
public interface IMdxIdentifierSegment {
    /**
     * The segment's text, read together with the quoting and, for keys, the parts.
     */
    String getName();

    EMdxQuoting getQuoting();

    /**
     * Name parts of a key segment; null for a plain name segment.
     */
    TPTNodeList<TMdxNameSegment> getKeyParts();
}
