/*
 * Defines a variable named super whose enclosing scope is read back as its TClass.
 */
package evriro.gsqlparser.compiler;

import evriro.gsqlparser.nodes.TParseTreeNode;

public class TSuper extends TVariable {
    TSuper(TClass theClass, TParseTreeNode ctx) {
        super("super" , theClass, ctx);

    }
    private TClass Class() { return (TClass)enclosingScope;  }

}
