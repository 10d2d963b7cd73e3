/*
 * Identifier segment whose content is a list of name segments rather than one name. It reports KEY
 * quoting, returns that list from getKeyParts and takes its name from toString.
 */
package evriro.gsqlparser.nodes.mdx;

import evriro.gsqlparser.nodes.TPTNodeList;
import evriro.gsqlparser.nodes.TParseTreeNode;

public class TMdxKeySegment extends TParseTreeNode implements IMdxIdentifierSegment {

    private TPTNodeList<TMdxNameSegment> subSegmentList;

    public TMdxKeySegment() {
    }

    @Override
    public void init(Object subSegmentList) {
        this.subSegmentList = (TPTNodeList<TMdxNameSegment>) subSegmentList;
        setStartToken(((TPTNodeList<TMdxNameSegment>) subSegmentList).getStartToken());
        setEndToken(((TPTNodeList<TMdxNameSegment>) subSegmentList).getEndToken());
    }

    @Override
    public EMdxQuoting getQuoting() {
        return EMdxQuoting.KEY;
    }

    @Override
    public String getName() {
        return toString();     // [&aaa&bbb]
    }

    @Override
    public TPTNodeList<TMdxNameSegment> getKeyParts() {
        return subSegmentList;
    }
}
