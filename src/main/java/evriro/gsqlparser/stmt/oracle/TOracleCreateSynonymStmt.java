/*
 * Holds the parsed form of an Oracle CREATE SYNONYM statement: doParseStatement copies the synonym
 * name, the target name and the public flag out of the TCreateSynonymSqlNode root, and the getters
 * read those copies.
 */
package evriro.gsqlparser.stmt.oracle;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.nodes.TCreateSynonymSqlNode;
import evriro.gsqlparser.nodes.TObjectName;

public class TOracleCreateSynonymStmt  extends TCustomOracleSqlStmt  {

	public TOracleCreateSynonymStmt(EDbVendor dbvendor){
		super(dbvendor);
		sqlstatementtype = ESqlStatementType.sstoraclecreatesynonym;
	}

	private TObjectName synonymName = null;
	private TObjectName forName = null;

	public TObjectName getForName() {
		return forName;
	}

	public TObjectName getSynonymName() {
		return synonymName;
	}
	/**
	 * Returns -1 when no root node is attached; otherwise it returns 0 after calling
	 * super.doParseStatement, whatever that call returns.
	 */
	public int doParseStatement(TCustomSqlStatement psql){
		if (rootNode == null){
			return -1;
		}
		super.doParseStatement(psql);
		TCreateSynonymSqlNode node = (TCreateSynonymSqlNode)rootNode;
		synonymName = node.getSynonymName();
		forName = node.getForName();
		isPublic = node.isPublic();
		return 0;
	}

	private boolean isPublic = false;

	public boolean isPublic() {
		return isPublic;
	}

}
