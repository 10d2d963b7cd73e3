/*
 * Scope for an Oracle CREATE PACKAGE statement that resolves names through the inherited lookup
 * and marks each name it finds with resolve status 3.
 */
package evriro.gsqlparser.compiler;

import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.stmt.oracle.TPlsqlCreatePackage;

public class TPlsqlCreatePackageScope extends TStmtScope {
   
	public TPlsqlCreatePackage getStmt() { return (TPlsqlCreatePackage)stmt; }
	
	public TPlsqlCreatePackageScope( TPlsqlCreatePackage astNode ) {
		super( astNode );
	}
	
	public TPlsqlCreatePackageScope(TScope enclosingScope, TPlsqlCreatePackage astNode) {
		this(astNode);
		this.enclosingScope = enclosingScope;
	}

	@Override
	public TSymbol resolve( TObjectName objectName ) {
		TSymbol symbol = superResolve(objectName);
		if (symbol != null) {
			// On a failed lookup the status is left unchanged and null is returned.
			objectName.setResolveStatus(3);
		}
		return symbol;
	}
}
