/*
 * Parse-tree node for a variable reference: a name plus either a property name or a nested
 * variable of the same class, so references can chain through nestedVar.
 */
package evriro.gsqlparser.nodes.hive;

import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TParseTreeNode;
import evriro.gsqlparser.nodes.TParseTreeVisitor;

public class THiveVariable extends TParseTreeNode {
    
    private TObjectName varName;
    
    private TObjectName varProperty;
    
    private THiveVariable nestedVar;
    
    public THiveVariable getNestedVar() {
        return nestedVar;
    }
    
    public TObjectName getVarName() {
        return varName;
    }
    
    public TObjectName getVarProperty() {
        return varProperty;
    }
    
    /**
     * The second argument is routed by its runtime type: a TObjectName fills varProperty and a
     * THiveVariable fills nestedVar. Null or any other object leaves both unset, so a single call
     * sets at most one of the two, and the other keeps its previous value.
     */
    public void init(Object _varName, Object _varPropertyOrNested) {
        varName = (TObjectName)_varName;
        if (_varPropertyOrNested instanceof TObjectName) {
            varProperty = (TObjectName)_varPropertyOrNested;
        } else if (_varPropertyOrNested instanceof THiveVariable) {
            nestedVar = (THiveVariable)_varPropertyOrNested;
        }
    }
    
    public void accept(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }
    
    public void acceptChildren(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }
    

	public void setVarName(TObjectName varName) {
		this.varName = varName;
	}

	public void setVarProperty(TObjectName varProperty) {
		this.varProperty = varProperty;
	}

	public void setNestedVar(THiveVariable nestedVar) {
		this.nestedVar = nestedVar;
	}
    
}
