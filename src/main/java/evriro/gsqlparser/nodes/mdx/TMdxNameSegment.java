/*
 * Single-name identifier segment built from one source token. init stores the token text and a
 * quoting mode, rejects modes other than QUOTED and UNQUOTED, and spans exactly that token; the
 * segment has no key parts.
 */
package evriro.gsqlparser.nodes.mdx;

import evriro.gsqlparser.TSourceToken;
import evriro.gsqlparser.nodes.TPTNodeList;
import evriro.gsqlparser.nodes.TParseTreeNode;

public class TMdxNameSegment extends TParseTreeNode implements IMdxIdentifierSegment {
    String name;
    EMdxQuoting quoting;

    public TMdxNameSegment() {
    }

    @Override
    public void init(Object name, Object quoting) {
        // The name and quoting fields are assigned before validation, so a rejected quoting value
        // leaves them set while the start and end tokens stay unchanged. A null name fails here
        // with NullPointerException.
        this.name = ((TSourceToken) name).toString();
        this.quoting = (EMdxQuoting) quoting;

        if (name == null) {
            throw new NullPointerException();
        }
        if ((quoting != EMdxQuoting.QUOTED)
                && (quoting != EMdxQuoting.UNQUOTED)) {
            throw new IllegalArgumentException();
        }

        setStartToken((TSourceToken) name);
        setEndToken((TSourceToken) name);
    }

    @Override
    public void init(Object name) {
        // Defaults to QUOTED when no quoting mode is given.
        init(name, EMdxQuoting.QUOTED);
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public EMdxQuoting getQuoting() {
        return quoting;
    }

    @Override
    public TPTNodeList<TMdxNameSegment> getKeyParts() {
        // Null, not an empty list, marks a plain name, whereas TMdxKeySegment returns its list
        // here.
        return null;
    }
}
