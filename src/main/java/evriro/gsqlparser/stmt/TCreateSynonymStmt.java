/*
 * Models a CREATE SYNONYM statement. doParseStatement copies the synonym name, target name and
 * public flag from the parsed node into fields, which the getters then return. A synonym name
 * without a database part gets the environment's default catalog. Setters replace the parsed
 * values.
 */
package evriro.gsqlparser.stmt;

import evriro.gsqlparser.EDbObjectType;
import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.TSourceToken;
import evriro.gsqlparser.nodes.TCreateSynonymSqlNode;
import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TParseTreeVisitor;

public class TCreateSynonymStmt extends TCustomSqlStatement {
	
	public TCreateSynonymStmt(EDbVendor dbVendor) {
		super(dbVendor);
		sqlstatementtype = ESqlStatementType.sstcreatesynonym;
	}
	
	private TObjectName synonymName = null;
	private TObjectName forName = null;
	
	public TObjectName getForName( ) {
	    return forName;
	}
	
	public TObjectName getSynonymName( ) {
	    return synonymName;
	}
	
	@Override
	public int doParseStatement(TCustomSqlStatement psql) {
		
		
		// With no parse tree, this returns -1 and leaves every field at its initial value.
		if (rootNode == null) return -1;
		
		super.doParseStatement(psql);
		
		// The cast throws ClassCastException if the root node is of any other node type.
		TCreateSynonymSqlNode node = (TCreateSynonymSqlNode)rootNode;
		
		synonymName = node.getSynonymName( );
		synonymName.setDbObjectType(EDbObjectType.synonym);
		
		// qualify the synonym with the default catalog when none was given
		if (this.getSqlEnv().getDefaultCatalogName() != null ){
			// An explicitly written database part is kept.
			if ( synonymName.getDatabaseToken() == null){
				synonymName.setDatabaseToken(new TSourceToken(this.getSqlEnv().getDefaultCatalogName()));
			}
		}
		
		forName = node.getForName();
		forName.setDbObjectType(EDbObjectType.synonym);
		
		isPublic = node.isPublic();
		
		return 0;
	}
	
	private boolean isPublic = false;

	public boolean isPublic() {
		return isPublic;
	}

	@Override
	public void accept(TParseTreeVisitor v) {
		v.preVisit(this);
		v.postVisit(this);
	}


	@Override
	public void acceptChildren(TParseTreeVisitor v) {
		v.preVisit(this);
		v.postVisit(this);
	}

	public void setSynonymName(TObjectName synonymName) {
		this.synonymName = synonymName;
	}

	public void setForName(TObjectName forName) {
		this.forName = forName;
	}


	public void setPublic(boolean aPublic) {
		isPublic = aPublic;
	}
}
