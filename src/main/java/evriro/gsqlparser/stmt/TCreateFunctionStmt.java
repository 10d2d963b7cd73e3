/*
 * Builds the model of a CREATE FUNCTION statement from the TCreateFunctionSqlNode held in
 * rootNode. doParseStatement copies the header into fields: the name, options, language,
 * external-library attributes, and a scalar return type or a return table. It registers the
 * function, and any returned table variable, in the SQL environment when one exists. It then
 * pushes the parameters onto the top statement's symbol table and into stmtScope, parses the body
 * in a vendor-specific way, and pops the parameters again. Bodies written as quoted strings are
 * parsed again by a new TGSqlParser that shares this statement's frame stack. A TFrame stays
 * pushed for the whole of doParseStatement, and acceptChildren later walks the name, the
 * parameters, the body and the return statement.
 */
package evriro.gsqlparser.stmt;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.EFunctionReturnsType;
import evriro.gsqlparser.ESqlClause;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TBaseType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.TGSqlParser;
import evriro.gsqlparser.compiler.TFrame;
import evriro.gsqlparser.compiler.TVariable;
import evriro.gsqlparser.nodes.TCompoundSqlNode;
import evriro.gsqlparser.nodes.TConstant;
import evriro.gsqlparser.nodes.TCreateFunctionSqlNode;
import evriro.gsqlparser.nodes.TDummy;
import evriro.gsqlparser.nodes.TExpression;
import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TPTNodeList;
import evriro.gsqlparser.nodes.TParameterDeclaration;
import evriro.gsqlparser.nodes.TParseTreeVisitor;
import evriro.gsqlparser.nodes.TSymbolTableItem;
import evriro.gsqlparser.nodes.TTableElement;
import evriro.gsqlparser.nodes.TTableElementList;
import evriro.gsqlparser.nodes.TTypeName;
import evriro.gsqlparser.nodes.mssql.TProcedureOption;
import evriro.gsqlparser.sqlenv.TSQLFunction;
import evriro.gsqlparser.sqlenv.TSQLTable;
import evriro.gsqlparser.stmt.mssql.TMssqlBlock;
import evriro.gsqlparser.stmt.mssql.TMssqlReturn;

public class TCreateFunctionStmt extends TRoutine{
	/**
	 * SQL Server BEGIN…END body. doParseStatement builds it from the node's block and also appends
	 * it to the body statements.
	 */
	private TMssqlBlock block = null;
	/**
	 * RETURN statement for SQL Server, and for DB2 when there is no compound body. It is also
	 * appended to the body statements, and acceptChildren visits it after the body.
	 */
	private TMssqlReturn returnStmt = null;
	private TPTNodeList<TProcedureOption> procedureOptions;
    public void setProcedureOptions(TPTNodeList<TProcedureOption> procedureOptions){
        this.procedureOptions = procedureOptions;
    }
    public TPTNodeList<TProcedureOption> getProcedureOptions(){
        return procedureOptions;
    }

	/**
	 * Variable named as the returned table of a multi-statement table function. It is set only
	 * when the return-table node carries node1, which is the returnMode 3 case.
	 */
	private TObjectName returnTableVaraible = null;
	/**
	 * Columns of the returned table. Set for returnMode 2 when list1 is a TTableElementList, and
	 * always for returnMode 3.
	 */
	private TTableElementList returnTableDefinitions = null;


    /**
     * Scalar return type. It stays null for table functions; BigQuery overwrites it with whatever
     * the node holds.
     */
    private TTypeName returnDataType = null;

	/**
	 * Only reported by getFunctionType while returnMode is neither 2 nor 3.
	 */
	private int functionType = 1;

    /**
     * External-routine attributes copied as they are from the parse node; each one stays null when
     * the statement lacks it.
     */
    private TConstant objfile;
    private TConstant linkSymbol;
    private String className;
    private String resourceType;
    private String resourceURI;

    /**
     * Return classification. Starts as scalar and is changed by the second return-shape pass in
     * doParseStatement and by the BigQuery branch.
     */
    private EFunctionReturnsType returnsType = EFunctionReturnsType.frtScalar;

    // 1: scalar return type, 2: inline table, 3: table variable
    private int returnMode = 1;

    /**
     * Expression form of the body. It is parsed last in doParseStatement, after the parameters
     * have left the symbol table but while the frame is still pushed.
     */
    private TExpression sqlExpression;
    private String sharedLibraryName;
    private TConstant functionDefinition;
    private TConstant procedureLanguage;

	/**
	 * Fixing the statement type here lets callers dispatch on sqlstatementtype before
	 * doParseStatement has run.
	 */
	public TCreateFunctionStmt(EDbVendor dbvendor) {
		super(dbvendor);
		sqlstatementtype = ESqlStatementType.sstcreatefunction;
	}
	/**
	 * Null until doParseStatement or setFunctionName runs. acceptChildren calls it without a null
	 * check.
	 */
	private TObjectName functionName = null;

    /**
     * BigQuery query body, built and parsed in doParseStatement.
     */
    private TSelectSqlStatement sqlQuery;

	/**
	 * Lets code written for any routine read the function's name through the stored-procedure
	 * accessor.
	 */
	@Override
	public TObjectName getStoredProcedureName() {
		return functionName;
	}
	
	public TObjectName getFunctionName() {
        return functionName;
    }

    public EFunctionReturnsType getReturnsType() {
        return returnsType;
    }

    public int getReturnMode() {
        return returnMode;
    }

    public TMssqlBlock getBlock() {
		return block;
	}
	
	public TMssqlReturn getReturnStmt() {
		return returnStmt;
	}
	public TObjectName getReturnTableVaraible() {
		return returnTableVaraible;
	}
	public TTableElementList getReturnTableDefinitions() {
		return returnTableDefinitions;
	}


    public TTypeName getReturnDataType() {
        return returnDataType;
    }

    /**
     * Example: after setFunctionType(1) with returnMode 3 this returns 3; with returnMode 1 it
     * returns whatever setFunctionType stored.
     */
    public int getFunctionType() {
        int ret = functionType;
       // table-returning modes take precedence over the configured function type
       if (returnMode == 3){
           ret = 3;
       }else if (returnMode == 2){
           ret = 2;
       }
        return ret;
	}

    public TConstant getObjfile() {
        return objfile;
    }

    public TConstant getLinkSymbol() {
        return linkSymbol;
    }

    public String getClassName() {
        return className;
    }

    public String getResourceType() {
        return resourceType;
    }

    public String getResourceURI() {
        return resourceURI;
    }

    public void setSqlExpression(TExpression sqlExpression) {
        this.sqlExpression = sqlExpression;
    }

    public TExpression getSqlExpression() {
        return sqlExpression;
    }

    public String getSharedLibraryName() {
        return sharedLibraryName;
    }

    public TConstant getFunctionDefinition() {
        return functionDefinition;
    }

    public TConstant getProcedureLanguage() {
        return procedureLanguage;
    }

    /**
     * Parses again a quoted body whose language is "sql" (any case) and appends the first parsed
     * statement to the body statements. Other languages leave the body unparsed.
     * getProcedureLanguage() must be non-null once a body exists, because its toString is called
     * without a check.
     */
    private void redshiftFunctionDefinition(TCustomSqlStatement psql, TCreateFunctionSqlNode createFunctionNode){
           // has function_body

           language = 0;

           if (createFunctionNode.getFunctionBody() != null){
               if (this.getProcedureLanguage().toString().equalsIgnoreCase("sql")){

                   language = 1;

                   // The body text comes without its quotes. Doubled single quotes are undone only
                   // when the body was quoted with ', so that '' inside it parses as a single
                   // quote; other quote forms keep their text as it is.
                   String bodyStr = createFunctionNode.getFunctionBody().getStartToken().getQuotedString();
                   if (createFunctionNode.getFunctionBody().getStartToken().toString().startsWith("'")){
                       bodyStr = bodyStr.replaceAll("''", "'");
                   }

                   // Limits the prefix to the trimmed body length so substring cannot throw.
                   // Example: body "1+2" gives testLen 3 and prefix "1+2".
                   int testLen = 9;
                   if (bodyStr.trim().length() < testLen){
                       testLen = bodyStr.trim().length();
                   }
                   String prefixStr = bodyStr.trim().substring(0, testLen).toLowerCase();

                   boolean isExpression = true;

                   TGSqlParser newParser = new TGSqlParser(dbvendor);
                   // Padding built from the start token's line and column goes in front of the
                   // body, so that positions in the new parse line up with the original script.
                   // The width adds the quote length minus one. Example: column 10 gives 10 with a
                   // one-character quote and 11 with a two-character quote.
                   newParser.sqltext = TBaseType.stringBlock((int) createFunctionNode.getFunctionBody().getStartToken().lineNo-1,(int) createFunctionNode.getFunctionBody().getStartToken().columnNo + createFunctionNode.getFunctionBody().getStartToken().getQuoteSymbolLength() - 1 ) +bodyStr;

                   // Sharing the frame stack lets names in the body resolve against this
                   // function's frame, which is pushed in doParseStatement, and so against its
                   // parameters.
                   newParser.setFrameStack(getFrameStack());
                   int iRet = newParser.parse();
                   // Only the first parsed statement is kept. On failure each syntax error is
                   // passed to parseerrormessagehandle, so it is reported on this statement.
                   if ((iRet == 0)&&(newParser.getSqlstatements().size()>0)){
                       this.getBodyStatements().add(newParser.getSqlstatements().get(0));
                   }else{
                       for(int j=0;j<newParser.getErrorCount();j++){
                           parseerrormessagehandle(newParser.getSyntaxErrors().get(j));
                       }
                   }
               }

           }


    }
    /**
     * Used for PostgreSQL, Greenplum and Redshift string bodies. Parsing happens only when the
     * language is sql, plpgsql or 'plpgsql' (any case); any other language leaves language at 0
     * and the body unparsed.
     */
    private void postgresqlFunctionDefinition(TCustomSqlStatement psql, TCreateFunctionSqlNode  createFunctionNode){
        // has function_body

        language = 0;

        if ((createFunctionNode.getFunctionBody() != null)&&(getProcedureLanguage() != null)&&(getProcedureLanguage().toString() != null)){
            if ((getProcedureLanguage().toString().equalsIgnoreCase("sql"))){
                language = 1;
            }else if( (getProcedureLanguage().toString().equalsIgnoreCase("plpgsql"))){
                language = 1;
            }else if( (getProcedureLanguage().toString().equalsIgnoreCase("'plpgsql'"))){
                language = 1;
            }

            if (( language ==  1)||( language ==  1)){

                String bodyStr = createFunctionNode.getFunctionBody().getStartToken().getQuotedString();
                if (createFunctionNode.getFunctionBody().getStartToken().toString().startsWith("'")){
                    bodyStr = bodyStr.replaceAll("''", "'");
                }
                // Both the prefix and the suffix are seven characters long (the length of
                // "declare"), lowercased. A body of seven characters or fewer is used whole for
                // both. Example: "begin return 1; end;" gives prefix "begin r" and suffix "1;
                // end;".
                String bodyStrTrim = bodyStr.trim();
                int bodyStringLength  = bodyStrTrim.length();
                String prefixStr = (bodyStringLength <=  "declare".length()) ? bodyStrTrim.toLowerCase() :  bodyStrTrim.substring(0, "declare".length()).toLowerCase();
                String suffixStr = (bodyStringLength <=  "declare".length()) ? prefixStr : bodyStrTrim.substring(bodyStringLength-"declare".length()).toLowerCase();

                boolean isSQLBlock = true;

                TGSqlParser newParser = new TGSqlParser(EDbVendor.dbvpostgresql);
                // && binds tighter than ||, so this reads A || (B && C). A body starting with
                // declare, begin or << is always treated as a block. A body ending in end or end;
                // is treated as a block unless it starts with select. Example: "select case when x
                // then 1 else 0 end" has suffix "e 0 end", but its select prefix sends it to the
                // statement path.
                if ((prefixStr.startsWith("declare") ||prefixStr.startsWith("begin")||prefixStr.startsWith("<<"))||(suffixStr.endsWith("end")||(suffixStr.endsWith("end;")))&&(!prefixStr.startsWith("select"))) {
                    // procedural block: prefix a delimiter line so the body is parsed as a plpgsql block
                    // on line 1 the delimiter goes before the body, not on a line of its own
                    int bodyColumn = (int) createFunctionNode.getFunctionBody().getStartToken().columnNo + createFunctionNode.getFunctionBody().getStartToken().getQuoteSymbolLength() - 1;
                    newParser.sqltext = (createFunctionNode.getFunctionBody().getStartToken().lineNo > 1) ? "plpgsql_function_delimiter\n"+TBaseType.stringBlock((int) createFunctionNode.getFunctionBody().getStartToken().lineNo-2, bodyColumn) +bodyStr
                            : "plpgsql_function_delimiter"+TBaseType.stringBlock(0, Math.max(1, bodyColumn - "plpgsql_function_delimiter".length())) +bodyStr;

                }else{
                    newParser.sqltext =  TBaseType.stringBlock((int) createFunctionNode.getFunctionBody().getStartToken().lineNo - 1,(int) createFunctionNode.getFunctionBody().getStartToken().columnNo + createFunctionNode.getFunctionBody().getStartToken().getQuoteSymbolLength() - 1 ) +bodyStr;
                    // A plain SQL body goes straight into the body statements, not into blockBody.
                    isSQLBlock = false;
                }

                newParser.setFrameStack(getFrameStack());
                int iRet = newParser.parse();
                if ((iRet == 0)&&(newParser.getSqlstatements().size()>0)){
                    if (isSQLBlock){
                        // The cast relies on the delimiter prefix making the parser return a
                        // block. Its body is reparented to this function, and its nested
                        // statements are registered under it.
                        TCommonBlock lcBlock = (TCommonBlock)newParser.getSqlstatements().get(0);
                        blockBody = lcBlock.getBlockBody();
                        blockBody.setParent(this);
                        TCommonBlock.addNestedStatements(blockBody, this);
                    }else{
                        this.getBodyStatements().add(newParser.getSqlstatements().get(0));
                    }

                }else{
                    for(int j=0;j<newParser.getErrorCount();j++){
                        parseerrormessagehandle(newParser.getSyntaxErrors().get(j));
                    }
                }
            }

        }


    }

    /**
     * Parses again a quoted body when no language is given or the language is SQL (any case). Any
     * other language leaves the body unparsed. The body is read as an expression unless it starts
     * with select, insert, delete or update.
     */
    private void snowflakeFunctionDefinition(TCustomSqlStatement psql, TCreateFunctionSqlNode createFunctionNode){
        // has function_body

        language = 0;

        if ((createFunctionNode.getFunctionBody() != null)&&((getProcedureLanguage() == null)||((getProcedureLanguage() != null)&&(getProcedureLanguage().toString().equalsIgnoreCase("SQL"))))){

            language = 1;

            String bodyStr = createFunctionNode.getFunctionBody().getStartToken().getQuotedString();
            if (createFunctionNode.getFunctionBody().getStartToken().toString().startsWith("'")){
                bodyStr = bodyStr.replaceAll("''", "'");
            }

            // Nine-character prefix clamped to the body length. Only its start is tested against
            // the four DML keywords.
            int testLen = 9;
            if (bodyStr.trim().length() < testLen){
                testLen = bodyStr.trim().length();
            }
            String prefixStr = bodyStr.trim().substring(0, testLen).toLowerCase();

            boolean isExpression = true;


            TGSqlParser newParser = new TGSqlParser(dbvendor);

            if ((!prefixStr.startsWith("select") )&&(!prefixStr.startsWith("insert"))&&( !prefixStr.startsWith("delete"))&&(!prefixStr.startsWith("update"))){
                // not a DML statement: parse the body as an expression
                newParser.sqltext = "pseudo_expr_sign\n"+ TBaseType.stringBlock((int) createFunctionNode.getFunctionBody().getStartToken().lineNo-2,(int) createFunctionNode.getFunctionBody().getStartToken().columnNo + createFunctionNode.getFunctionBody().getStartToken().getQuoteSymbolLength() - 1 ) +bodyStr;
            }else{
                newParser.sqltext =  TBaseType.stringBlock((int) createFunctionNode.getFunctionBody().getStartToken().lineNo - 1,(int) createFunctionNode.getFunctionBody().getStartToken().columnNo + createFunctionNode.getFunctionBody().getStartToken().getQuoteSymbolLength() - 1 ) +bodyStr;
                isExpression = false;
            }


            // As for the other string bodies, the frame stack is shared and only the first
            // statement is kept; otherwise syntax errors are forwarded.
            newParser.setFrameStack(getFrameStack());
            int iRet = newParser.parse();
            if ((iRet == 0)&&(newParser.getSqlstatements().size()>0)){
                this.getBodyStatements().add(newParser.getSqlstatements().get(0));
            }else{
                for(int j=0;j<newParser.getErrorCount();j++){
                    parseerrormessagehandle(newParser.getSyntaxErrors().get(j));
                }
            }
        }


    }


    public TSelectSqlStatement getSqlQuery() {
        return sqlQuery;
    }

    /**
     * Fills this statement from rootNode and returns 0. It returns -1 when rootNode is null, and
     * for PostgreSQL also when the base routine parse fails; for other vendors the base result is
     * ignored. The -1 returns happen before the frame push, so no pop is needed for them.
     */
    public  int doParseStatement(TCustomSqlStatement psql){

        if (rootNode == null) return -1;

        TCreateFunctionSqlNode createFunctionNode = (TCreateFunctionSqlNode)rootNode;
        if (dbvendor == EDbVendor.dbvpostgresql){

            if (super.doParseStatement(psql) != 0) return -1;

        }else{
            super.doParseStatement(psql);
        }
        // Pushed onto the shared frame stack and popped only at the end. No return lies between,
        // so every successful path restores the stack.
        TFrame currentFrame = new TFrame(stmtScope);
        currentFrame.pushMeToStack(getFrameStack());

        functionName = createFunctionNode.getFunctionName();

        // Registering the function before the return table is handled lets searchFunction find it
        // when the table's columns are recorded.
        if (getSqlEnv() != null){
            getSqlEnv().addFunction(functionName, true);
        }

        this.procedureOptions = createFunctionNode.getProcedureOptions();

        // The language constant is stored both as the routine-body constant and as the language
        // string. A later functionDefinition replaces the body constant.
        if (createFunctionNode.getProcedureLanguage() != null){
            procedureLanguage = createFunctionNode.getProcedureLanguage();
            this.setRoutineBodyInConstant(procedureLanguage);
            this.setRoutineLanguage(procedureLanguage.toString());
        }else if (this.getRoutineLanguage() != null){
        }

        objfile = createFunctionNode.getObjfile();
        linkSymbol = createFunctionNode.getLinkSymbol();
        className = createFunctionNode.getClassName();

        resourceType = createFunctionNode.getResourceType();
        resourceURI = createFunctionNode.getResourceURI();

        // First return-shape pass. A return type means mode 1. A return table means mode 2, with
        // its columns parsed when list1 is an element list. The second pass below settles the
        // final mode and returnsType.
        if (createFunctionNode.getReturnDataType() != null){
            returnMode = 1;
            returnDataType = createFunctionNode.getReturnDataType();

        }else if (createFunctionNode.getReturnTable() != null){
            // table function
            TDummy dmy = createFunctionNode.getReturnTable();
            returnMode = 2;
            if (dmy.list1 instanceof TTableElementList){
                returnTableDefinitions = (TTableElementList)dmy.list1;
                returnTableDefinitions.doParse(this,ESqlClause.unknown );
            }
        }


        this.setParameterDeclarations(createFunctionNode.getParameters());

        // Second pass. A return table with a variable (node1) becomes a multi-statement table
        // value in mode 3; without one it is an inline table value in mode 2.
        if (createFunctionNode.getReturnDataType() != null){
            returnMode = 1;
            returnDataType = createFunctionNode.getReturnDataType();
            returnsType = EFunctionReturnsType.frtScalar;
        }else if (createFunctionNode.getReturnTable() != null){
            // table function
            TDummy dmy = createFunctionNode.getReturnTable();
            if (dmy.node1 != null ){
                returnsType = EFunctionReturnsType.frtMultiStatementTableValue;
                returnMode = 3;
                returnTableVaraible = (TObjectName)dmy.node1;

                returnTableVaraible.setObjectType(10);

                returnTableDefinitions = (TTableElementList)dmy.list1;
                returnTableDefinitions.doParse(this,ESqlClause.unknown );

                // The returned variable is added as a table with one column per named column
                // definition. When the function is not found in the environment, a level-2 message
                // is logged and the columns still go onto the table. Elements without a column
                // definition or name are skipped.
                if (getSqlEnv() != null){
                    TSQLTable returnTable = getSqlEnv().addTable(returnTableVaraible.toString(),true );
                    TSQLFunction functionTable = getSqlEnv().searchFunction(functionName);
                    if (functionTable == null){
                        TBaseType.log(String.format("Table function: <%s> is not found in SQL Evn",functionName.toString() ),2,functionName);
                    }

                    for(TTableElement column : returnTableDefinitions){
                        if ((column.getColumnDefinition() != null)&&(column.getColumnDefinition().getColumnName() != null)){
                            returnTable.addColumn(column.getColumnDefinition().getColumnName().toString());
                            if (functionTable != null){
                                functionTable.addReturnColumn(column.getColumnDefinition().getColumnName().toString());
                            }
                        }

                    }
                }



            } else{
                returnMode = 2;
                returnsType = EFunctionReturnsType.frtInlineTableValue;
            }
        }

        // Every parameter is pushed onto the top statement's symbol table, so the body can resolve
        // it. Only named ones also become variables in stmtScope. Unnamed ones are still pushed,
        // so the push count matches the pop count further down.
        if (this.getParameterDeclarations() != null){
            for(int i=0;i<this.getParameterDeclarations().size();i++){
                this.getTopStatement().getSymbolTable().push(new TSymbolTableItem(9,this,this.getParameterDeclarations().getParameterDeclarationItem(i)));
                TParameterDeclaration parameterDeclaration = this.getParameterDeclarations().getParameterDeclarationItem(i);
                if (parameterDeclaration.getParameterName() != null){
                    stmtScope.addSymbol(new TVariable(parameterDeclaration.getParameterName(),parameterDeclaration,functionName));
                }

            }

        }

        // Body handling by vendor. Each branch fills either blockBody or the body statements, or
        // neither when the node has no body.
        switch (dbvendor){
            case dbvsnowflake:

                // A parsed block is used directly as blockBody; otherwise the quoted string body
                // is parsed again.
                if (createFunctionNode.getBlcok() != null){
                    createFunctionNode.getBlcok().doParse(this,ESqlClause.unknown );
                    blockBody = createFunctionNode.getBlcok();
                }else{
                    snowflakeFunctionDefinition(psql,createFunctionNode);
                }
                break;
            case dbvpostgresql:
            case dbvgreenplum:
            case dbvredshift:
                // Checked in order: string body, then block, then a single statement. Only the
                // first one present is used.
                if (createFunctionNode.getFunctionBody() != null){
                    postgresqlFunctionDefinition(psql,createFunctionNode);
                } else if (createFunctionNode.getBlcok() != null){
                    createFunctionNode.getBlcok().doParse(this,ESqlClause.unknown );
                    blockBody = createFunctionNode.getBlcok();
                }else if (createFunctionNode.getStmt() != null){
                    createFunctionNode.getStmt().doParse(this,ESqlClause.unknown );
                    this.getBodyStatements().add(createFunctionNode.getStmt().getStmt());
                }
                break;
            case dbvmssql:
                // A block and a RETURN may both be present. The body statements then hold the
                // block first and the RETURN second.
                if (createFunctionNode.getBlcok() != null){
                    block = new TMssqlBlock(dbvendor);
                    block.rootNode = createFunctionNode.getBlcok();
                    block.doParseStatement(this);
                    this.getBodyStatements().add(block);
                }

                if (createFunctionNode.getReturnSqlNode() != null){
                    returnStmt = new TMssqlReturn(dbvendor);
                    returnStmt.rootNode = createFunctionNode.getReturnSqlNode();
                    returnStmt.doParseStatement(this);
                    this.getBodyStatements().add(returnStmt);
                }

                break;
            case dbvmysql:
                // The statements of a block are added one by one to the body statements, and
                // blockBody stays null for MySQL.
                if (createFunctionNode.getStmt() != null){
                    createFunctionNode.getStmt().doParse(this,ESqlClause.unknown );
                    this.getBodyStatements().add(createFunctionNode.getStmt().getStmt());
                }else  if (createFunctionNode.getBlcok() != null){
                    createFunctionNode.getBlcok().getStmts().doParse(this,ESqlClause.unknown );
                    for(int i=0;i<createFunctionNode.getBlcok().getStmts().size();i++){
                        this.getBodyStatements().add(createFunctionNode.getBlcok().getStmts().getStatementSqlNode(i).getStmt());
                    }
                }
                break;

            case dbvbigquery:

                // The query becomes the only body statement. returnsType is set to an inline table
                // value while returnMode is 1, and returnDataType is taken again from the node.
                if (createFunctionNode.getSqlQuery() != null){
                    sqlQuery = new TSelectSqlStatement(dbvendor);
                    sqlQuery.rootNode = createFunctionNode.getSqlQuery();
                    sqlQuery.doParseStatement(this);

                    returnMode = 1;
                    returnDataType = createFunctionNode.getReturnDataType();
                    returnsType = EFunctionReturnsType.frtInlineTableValue;
                    this.getBodyStatements().add(sqlQuery);
                }
                break;
            case dbvdb2:
                // Declarations are parsed and pushed onto the symbol table before the body is
                // parsed, so body statements can resolve them. They are then popped, the same
                // number as were pushed.
                TCompoundSqlNode compoundSqlNode = createFunctionNode.getCompoundSql();
                if (compoundSqlNode != null){
                    if (compoundSqlNode.getDeclareStmts() != null){
                        compoundSqlNode.getDeclareStmts().doParse(this, ESqlClause.unknown);
                        for(int i=0;i<compoundSqlNode.getDeclareStmts().size();i++){
                            this.getTopStatement().getSymbolTable().push(new TSymbolTableItem(10,this,compoundSqlNode.getDeclareStmts().getStatementSqlNode(i).getStmt()));
                            getDeclareStatements().add(compoundSqlNode.getDeclareStmts().getStatementSqlNode(i).getStmt());
                        }

                    }
                    if (compoundSqlNode.getStmts() != null) {
                        compoundSqlNode.getStmts().doParse(this,ESqlClause.unknown );
                        for (int i=0;i<compoundSqlNode.getStmts().size();i++){
                            this.getBodyStatements().add(compoundSqlNode.getStmts().getStatementSqlNode(i).getStmt());
                        }
                    }

                    if (compoundSqlNode.getDeclareStmts() != null){
                        for(int i=0;i<compoundSqlNode.getDeclareStmts().size();i++){
                            this.getTopStatement().getSymbolTable().pop();
                        }
                    }

                } else if (createFunctionNode.getReturnSqlNode() != null){
                    returnStmt = new TMssqlReturn(dbvendor);
                    returnStmt.rootNode = createFunctionNode.getReturnSqlNode();
                    returnStmt.doParseStatement(this);
                    this.getBodyStatements().add(returnStmt);
                }
               break;
            // Other vendors: a single statement goes to the body statements, or a block becomes
            // blockBody.
            default:
                if (createFunctionNode.getStmt() != null){
                    createFunctionNode.getStmt().doParse(this,ESqlClause.unknown );
                    this.getBodyStatements().add(createFunctionNode.getStmt().getStmt());

                }else if (createFunctionNode.getBlcok() != null){
                    createFunctionNode.getBlcok().doParse(this,ESqlClause.unknown );
                    blockBody = createFunctionNode.getBlcok();
                }

        }

        // Pops one entry per parameter pushed above, restoring the symbol table for the statements
        // that follow this one.
        if (this.getParameterDeclarations() != null){
            for(int i=0;i<this.getParameterDeclarations().size();i++){
                this.getTopStatement().getSymbolTable().pop();
            }

        }


        if (createFunctionNode.getSharedLibraryName() != null){
            sharedLibraryName = createFunctionNode.getSharedLibraryName().toString();
        }
        // A function definition constant replaces the routine-body constant set from the language,
        // and its text becomes the routine body.
        functionDefinition = createFunctionNode.getFunctionDefinition();
        if (functionDefinition != null){
            this.setRoutineBodyInConstant(functionDefinition);
            this.setRoutineBody(functionDefinition.toString());
        }

        sqlExpression = createFunctionNode.getSqlExpression();
        if (sqlExpression != null){
            sqlExpression.doParse(this,ESqlClause.unknown );
        }


        // Matches the push made at the start of this method, so later statements do not resolve
        // against this function's scope.
        currentFrame.popMeFromStack(getFrameStack());
		return 0;
	}

    /**
     * Visits only this node; acceptChildren walks the parts.
     */
    public void accept(TParseTreeVisitor v) {
		v.preVisit(this);
		v.postVisit(this);
	}
	
    /**
     * blockBody takes precedence over the body statements. returnStmt is visited after either,
     * including when it is also among the body statements.
     */
    public void acceptChildren(TParseTreeVisitor v) {
    	v.preVisit(this);
    	
    	getFunctionName().acceptChildren(v);
    	if (getParameterDeclarations() != null){
    		getParameterDeclarations().acceptChildren(v);
    	}
    	
    	if (blockBody != null){
    		blockBody.acceptChildren(v);
    	}else{
    		if (this.getBodyStatements().size() > 0){
        		getBodyStatements().acceptChildren(v);
        	}
    	}

    	if (returnStmt != null){
    		returnStmt.acceptChildren(v);
    	}
    	v.postVisit(this);
	}
	public void setFunctionName(TObjectName functionName) {
		this.functionName = functionName;
	}

	public void setBlock(TMssqlBlock block) {
		this.block = block;
	}

	public void setReturnStmt(TMssqlReturn returnStmt) {
		this.returnStmt = returnStmt;
	}

    /**
     * Changes what getFunctionType reports: 2 and 3 replace the stored functionType.
     */
    public void setReturnMode(int returnMode) {
        this.returnMode = returnMode;
    }

    public void setReturnTableVaraible(TObjectName returnTableVaraible) {
		this.returnTableVaraible = returnTableVaraible;
	}

	public void setReturnTableDefinitions(TTableElementList returnTableDefinitions) {
		this.returnTableDefinitions = returnTableDefinitions;
	}

    public void setReturnDataType(TTypeName returnDataType) {
        this.returnDataType = returnDataType;
    }

    /**
     * Reported by getFunctionType only while returnMode is neither 2 nor 3.
     */
    public void setFunctionType(int functionType) {
		this.functionType = functionType;
	}
}
