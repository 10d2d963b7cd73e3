/*
 * Models an Oracle CREATE PACKAGE statement. doParseStatement reads the name, kind, invoker-rights
 * clause and labels from a TCreatePackageSqlNode. It then parses the definitions-or-declarations
 * list, the statement list and the exception clause with this statement as parent, storing them in
 * the inherited declare, body and exception slots. No symbol-table items are pushed here.
 */
package evriro.gsqlparser.stmt.oracle;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlClause;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.TVisitorAbs;
import evriro.gsqlparser.nodes.TCreatePackageSqlNode;
import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TParseTreeVisitor;
import evriro.gsqlparser.nodes.oracle.TInvokerRightsClause;
import evriro.gsqlparser.stmt.TCommonStoredProcedureSqlStatement;

public class TPlsqlCreatePackage extends TCommonStoredProcedureSqlStatement 
{
	
	private String packageNameStr;
	/**
	 * Shadows the inherited end label: the getEndlabelName override returns this field, which is
	 * filled from the node's end label at the end of doParseStatement, while setEndlabelName
	 * stores the start label in the inherited slot.
	 */
	private TObjectName endlabelName;
	private TInvokerRightsClause invokerRightsClause;

	public void setPackageNameStr(String packageNameStr) {
		this.packageNameStr = packageNameStr;
	}

	public String getPackageNameStr() {
		return packageNameStr;
	}
	@Override
	public TObjectName getEndlabelName( ) {
		return endlabelName;
	}

	public void setInvokerRightsClause(TInvokerRightsClause invokerRightsClause) {
		this.invokerRightsClause = invokerRightsClause;
	}

	public TInvokerRightsClause getInvokerRightsClause() {
		return invokerRightsClause;
	}

	@Override
	public TObjectName getStoredProcedureName( ){
		return packageName;
	};
	
	public int getKind( ){
		return kind;
	};
	
	private int kind = 1;
	private TObjectName packageName;

	/**
	 * A no-argument instance defaults to the Oracle vendor.
	 */
	public TPlsqlCreatePackage()
	{
		this(EDbVendor.dbvoracle);
	}

	public TPlsqlCreatePackage(EDbVendor dbvendor) 
	{
		super(dbvendor);
		sqlstatementtype = ESqlStatementType.sstplsql_createpackage;
	}

	
	void buildsql() {}
	void clear() {	}
	
	String getasprettytext() 
	{
		return "";
	}	
	
	void iterate(TVisitorAbs pvisitor) { }

	public int doParseStatement(TCustomSqlStatement psql)
	{
		if (rootNode == null)
		{
	 		return -1;
	 	}
	 	
		// The base parse must succeed before any field is read; if it fails, -1 is returned with
		// the name and kind unchanged.
		if (super.doParseStatement(psql) != 0)
		{
			return -1;
		}
		
		TCreatePackageSqlNode createPackageNode = (TCreatePackageSqlNode)rootNode;

		packageName = createPackageNode.getPackageName();
		kind = createPackageNode.getKind( );

		invokerRightsClause = createPackageNode.getInvokerRightsClause();

		setEndlabelName(  createPackageNode.getLabelName());

		// Package members are parsed first and then appended to getDeclareStatements in order;
		// unlike in the procedure and function statements, they are not pushed onto a symbol
		// table.
		if (createPackageNode.getDefinitions_or_declarations() != null){

			createPackageNode.getDefinitions_or_declarations().doParse(this, ESqlClause.unknown);

			for (int i=0;i<createPackageNode.getDefinitions_or_declarations().size();i++){
				getDeclareStatements( ).add(createPackageNode.getDefinitions_or_declarations().getStatementSqlNode(i).getStmt());
			}

		}
		if (createPackageNode.getStmts() != null){

			createPackageNode.getStmts().doParse(this, ESqlClause.unknown);

			for (int i=0;i<createPackageNode.getStmts().size();i++){
				getBodyStatements( ).add(createPackageNode.getStmts().getStatementSqlNode(i).getStmt());
			}
		}

		if (createPackageNode.getExceptionClause() != null){
			createPackageNode.getExceptionClause().doParse(this, ESqlClause.unknown);
			setExceptionClause(createPackageNode.getExceptionClause());
		}
		// This is read last, so getEndlabelName reports the node's end label even when it differs
		// from the start label passed to setEndlabelName above.
		endlabelName = createPackageNode.getEndlabelName( );
		
		return 0;
		
	}

	public void setPackageName(TObjectName packageName) {
		this.packageName = packageName;
	}

	public TObjectName getPackageName() {
		return packageName;
	}

	public void accept(TParseTreeVisitor v)
	{
		v.preVisit(this);
		v.postVisit(this);	
	}
	
	/**
	 * Visits the parameters if set, then the declarations and body when non-empty and the
	 * exception clause when present, all between preVisit and postVisit.
	 */
	public void acceptChildren(TParseTreeVisitor v){
		v.preVisit(this);
		if (getParameterDeclarations() != null ){
			getParameterDeclarations().acceptChildren(v);
		}
		if (getDeclareStatements().size()>0){
			getDeclareStatements().acceptChildren(v);
		}
		if (getBodyStatements().size()>0){
			getBodyStatements().acceptChildren(v);
		}
		if (getExceptionClause() != null){
			getExceptionClause().acceptChildren(v);
		}
		v.postVisit(this);
	}

	public void setKind(int kind) {
		this.kind = kind;
	}
}
