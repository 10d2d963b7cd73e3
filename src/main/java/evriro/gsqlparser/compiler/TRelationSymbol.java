/*
 * Symbol that wraps an IRelation and shows its relation name when printed.
 */
package evriro.gsqlparser.compiler;

import evriro.gsqlparser.IRelation;

public class TRelationSymbol extends TSymbol{

    private IRelation relation;

    public TRelationSymbol(IRelation r){
        relation = r;
    }

    public String toString() {
        return "Relation: "+relation.getRelationName();
    }
}
