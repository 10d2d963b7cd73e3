/*
 * Represents a dotted MDX identifier as an ordered list of segments. init seeds the list with the
 * first segment and copies its token span onto this node, and add and insertAt then grow the list.
 * Both getters hand out the same live list, and visiting never enters the segments.
 */
package evriro.gsqlparser.nodes.mdx;

import evriro.gsqlparser.nodes.TPTNodeList;
import evriro.gsqlparser.nodes.TParseTreeVisitor;

public class TMdxIdentifierNode extends TMdxExpNode {
    @Override
    public EMdxDataType getMdxDataType() {
        return EMdxDataType.Member;
    }

    // id.part1.part2
    private final TPTNodeList<IMdxIdentifierSegment> segments
            = new TPTNodeList<>();

    public TMdxIdentifierNode() {
    }

    public TPTNodeList<IMdxIdentifierSegment> getSegments() {
        return segments;
    }

    /**
     * The token span is taken right after the first element is added, so it covers only that
     * segment.
     */
    public void init(Object segment) {
        this.segments.addElement((IMdxIdentifierSegment) segment);
        setStartToken(segments.getStartToken());
        setEndToken(segments.getEndToken());
    }

    public TPTNodeList<IMdxIdentifierSegment> getSegmentList() {
        return segments;
    }


    /**
     * Neither add nor insertAt refreshes the start and end tokens, so the node's span stays as
     * init set it.
     */
    public void add(IMdxIdentifierSegment segment) {
        segments.addElement(segment);
    }

    public void insertAt(IMdxIdentifierSegment segment, int index) {
        segments.insertElementAt(segment, index);
    }

    public void accept(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }

    public void acceptChildren(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this); // not child
    }
}
