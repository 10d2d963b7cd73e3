/*
 * Parse-tree node for one Hive key/value property, holding a key token and an optional value
 * token. The one-argument init sets only the key and leaves the value null; the two-argument init
 * reuses it and then stores the value.
 */
package evriro.gsqlparser.nodes.hive;

import evriro.gsqlparser.TSourceToken;
import evriro.gsqlparser.nodes.TParseTreeNode;
import evriro.gsqlparser.nodes.TParseTreeVisitor;

public class THiveKeyValueProperty extends TParseTreeNode {
    private TSourceToken keyString;
    private TSourceToken valueString;

    public void init( Object keyString){
        this.keyString = (TSourceToken)keyString;
    }

    public TSourceToken getKeyString() {
        return keyString;
    }

    public TSourceToken getValueString() {
        return valueString;
    }

    /**
     * Either argument may be null and is stored as null; an argument that is not a TSourceToken
     * fails the cast with ClassCastException.
     */
    public void init( Object keyString,Object valueString){
        this.init(keyString);
        this.valueString = (TSourceToken)valueString;
    }

    public void accept(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }

    public void acceptChildren(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }


}
