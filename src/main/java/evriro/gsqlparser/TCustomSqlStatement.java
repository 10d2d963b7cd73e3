/*
 * Holds the state shared by parsed SQL statements: the statement's tokens, parse tree, clauses,
 * tables, joins, errors and scope. It also binds column names to the tables, subqueries, CTEs,
 * variables or trigger rows they refer to. Parsing runs parsestatement, then dochecksyntax, which
 * fills rootNode through the vendor parser, then doParseStatement, which links the statement to
 * its parent, the shared frame stack and a nested scope. FROM items pass through
 * analyzeTableOrJoin, analyzeJoin and analyzeFromTable into the tables list. linkColumnToTable
 * searches that list, then parent statements, and at the outermost level falls back to
 * linkToFirstTable. Statements form a tree through parentStmt, and syntax errors and PL/SQL
 * symbols are gathered at its top.
 */
package evriro.gsqlparser;

import evriro.gsqlparser.compiler.TFrame;
import evriro.gsqlparser.compiler.TGlobalScope;
import evriro.gsqlparser.compiler.TPlsqlCreatePackageScope;
import evriro.gsqlparser.compiler.TScope;
import evriro.gsqlparser.compiler.TStmtScope;
import evriro.gsqlparser.compiler.TSymbolTableManager;
import evriro.gsqlparser.compiler.TVariable;
import evriro.gsqlparser.nodes.TAliasClause;
import evriro.gsqlparser.nodes.TCTE;
import evriro.gsqlparser.nodes.TCTEList;
import evriro.gsqlparser.nodes.TColumnDefinitionList;
import evriro.gsqlparser.nodes.TColumnWithSortOrder;
import evriro.gsqlparser.nodes.TCreateTriggerSqlNode;
import evriro.gsqlparser.nodes.TFromClause;
import evriro.gsqlparser.nodes.TFromTable;
import evriro.gsqlparser.nodes.TJoin;
import evriro.gsqlparser.nodes.TJoinExpr;
import evriro.gsqlparser.nodes.TJoinItem;
import evriro.gsqlparser.nodes.TJoinList;
import evriro.gsqlparser.nodes.TLateralView;
import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TObjectNameList;
import evriro.gsqlparser.nodes.TOutputClause;
import evriro.gsqlparser.nodes.TPTNodeList;
import evriro.gsqlparser.nodes.TParameterDeclaration;
import evriro.gsqlparser.nodes.TParseTreeNode;
import evriro.gsqlparser.nodes.TResultColumn;
import evriro.gsqlparser.nodes.TResultColumnList;
import evriro.gsqlparser.nodes.TReturningClause;
import evriro.gsqlparser.nodes.TSymbolTableItem;
import evriro.gsqlparser.nodes.TTable;
import evriro.gsqlparser.nodes.TTableHint;
import evriro.gsqlparser.nodes.TTableList;
import evriro.gsqlparser.nodes.TTopClause;
import evriro.gsqlparser.nodes.TWhereClause;
import evriro.gsqlparser.nodes.dax.TDaxFunction;
import evriro.gsqlparser.sqlenv.TSQLEnv;
import evriro.gsqlparser.sqlenv.TSQLFunction;
import evriro.gsqlparser.stmt.TCommonBlock;
import evriro.gsqlparser.stmt.TCommonStoredProcedureSqlStatement;
import evriro.gsqlparser.stmt.TCreateFunctionStmt;
import evriro.gsqlparser.stmt.TCreateTriggerStmt;
import evriro.gsqlparser.stmt.TInsertSqlStatement;
import evriro.gsqlparser.stmt.TMergeSqlStatement;
import evriro.gsqlparser.stmt.TSelectSqlStatement;
import evriro.gsqlparser.stmt.TVarDeclStmt;
import evriro.gsqlparser.stmt.dax.TDaxStmt;
import evriro.gsqlparser.stmt.oracle.TPlsqlCreateFunction;
import evriro.gsqlparser.stmt.oracle.TPlsqlCreatePackage;
import evriro.gsqlparser.stmt.oracle.TPlsqlCreateProcedure;
import evriro.gsqlparser.stmt.oracle.TPlsqlCreateTrigger;
import evriro.gsqlparser.util.functionChecker;
import evriro.gsqlparser.util.keywordChecker;

import java.util.ArrayList;
import java.util.Stack;
import java.util.TreeMap;
import java.util.regex.Pattern;

/**
 * Implements IRelation so a statement can be used like a relation. Its attribute list is built
 * from the attributes of the TTable objects collected in relations, and it reports no relation
 * name of its own.
 */
public class TCustomSqlStatement extends TParseTreeNode implements IRelation{

    private TColumnDefinitionList usingVariableList;
    /**
     * Rebuilt by each getAttributes call. size() returns its length as of the most recent rebuild,
     * so size() reads zero until getAttributes has run at least once.
     */
    protected ArrayList<TAttributeNode> relationAttributes = new ArrayList<TAttributeNode>();
    protected TFromClause fromClause;

    public void setUsingVariableList(TColumnDefinitionList usingVariableList) {
        this.usingVariableList = usingVariableList;
    }

    public TColumnDefinitionList getUsingVariableList() {
        return usingVariableList;
    }

    /**
     * Returns the same list object on every call, emptied and then refilled from each entry of
     * relations in order. A list a caller kept from an earlier call therefore changes when this
     * runs again.
     */
    public ArrayList<TAttributeNode> getAttributes() {
        // Attributes of a TStatement are attributes of its base tables
        relationAttributes.clear();
        for(TTable table : relations)
        {
            TAttributeNode.addAllNodesToList(table.getAttributes(),relationAttributes);
        }
        return relationAttributes;
    }

    public String getRelationName() {
        return null;
    }

    public int size() {
        return relationAttributes.size();
    }

    @Override
    public String toScript() {
        // Falls back to toString when the parent rendering is null or empty. Otherwise, if the
        // statement's end token is a semicolon the rendered text lacks, one is appended: text
        // "select 1" with a ';' end token becomes "select 1;".
        String ret = super.toScript();
        if ((ret == null) || (ret.isEmpty())) {
            ret = this.toString();
        } else {
            if (( this.getEndToken() != null && (this.getEndToken().tokencode == ';')) &&
                    (!ret.endsWith(";"))) {
                ret = ret + ";";
            }
        }
        return ret;
    }

    public void setFromClause(TFromClause fromClause) {
        this.fromClause = fromClause;
    }

    public TFromClause getFromClause() {
        return fromClause;
    }

    public ArrayList<TTable> getRelations() {
        return relations;
    }

    /**
     * The statement's FROM sources in the order they were added. These are a single table, the
     * join-typed table that stands for a whole join, and tables made from lateral views, all added
     * by analyzeTableOrJoin and analyzeFromTable.
     */
    private ArrayList<TTable> relations = new ArrayList<TTable>();
    /**
     * Set by analyzeTableOrJoin: the one FROM table, or a new table of type join whose join
     * expression is also stored in fromSourceJoin.
     */
    protected TTable fromSourceTable;
    protected TJoinExpr fromSourceJoin;

    public TTable getFromSourceTable() {
        return fromSourceTable;
    }

    public TJoinExpr getFromSourceJoin() {
        return fromSourceJoin;
    }


    /**
     * Cache for asCanonical. Once filled, the stored text is returned on every later call without
     * rebuilding it.
     */
    private String asCanonicalText = null;

    /**
     * Builds a normalized text from the token chain between the start and end tokens. A trailing
     * semicolon and leading pairs of linked parentheses are marked deleted, a constantVisitor
     * walks the child nodes, and the remaining non-comment tokens are joined. Deletion marks are
     * set on the shared tokens themselves, so they stay after the call.
     */
    public String asCanonical() {
        if ( asCanonicalText != null ) return asCanonicalText;
        String ret = null;

	    TSourceToken lcStartToken = this.getStartToken( );
        // With no start or end token, the plain toString is returned and nothing is cached, so a
        // later call tries again.
        if ( lcStartToken == null ) return this.toString( );
        
		TSourceToken lcEndToken = getEndToken();
		if ( lcEndToken == null ) return this.toString( );
        // The status change is made on the shared token, so later renders of the same chain also
        // treat this semicolon as deleted.
        if ( lcEndToken.tokencode == ';' ) lcEndToken.tokenstatus = ETokenStatus.tsdeleted;

        TSourceToken lcCurrentToken;
        // Walks only the run of '(' tokens at the very start. Each such token that has a link
        // token is deleted together with that linked token, so "((select 1))" loses both outer
        // pairs. The walk stops at the first other token or at the end token.
        for (lcCurrentToken = lcStartToken; (lcCurrentToken != null) && ( lcCurrentToken.tokencode == '('  ) ; lcCurrentToken = lcCurrentToken.getNextTokenInChain( ) )
        {
            if ( lcCurrentToken.getLinkToken( ) != null )
            {
                lcCurrentToken.tokenstatus = ETokenStatus.tsdeleted;
                lcCurrentToken.getLinkToken( ).tokenstatus = ETokenStatus.tsdeleted;
            }
            if ( lcCurrentToken.equals( lcEndToken ) )
            {
                break;
            }
        }

        // Runs over the child nodes before the tokens are read. Any token flagged
        // isChangedInAsCanonical has its current text appended first and is restored right after.
        constantVisitor cv = new constantVisitor();
        this.acceptChildren(cv);

        boolean chainUnchanged = true;
        boolean includingComment = false;

        StringBuffer sb = new StringBuffer("");
        TSourceToken lcPrevSt = null;
        boolean ignoreNextReturnToken = false;
        boolean isChainModified = false;
        for (lcCurrentToken = lcStartToken; lcCurrentToken != null; lcCurrentToken = lcCurrentToken.getNextTokenInChain())
        {
            // A token is copied unless it is deleted or is a slash-star or double-hyphen comment.
            // includingComment is fixed to false here, so comments are always left out of the
            // canonical text.
            if ( !( lcCurrentToken.tokenstatus == ETokenStatus.tsdeleted ||
                    (!includingComment) &&
                            ((lcCurrentToken.tokencode == TBaseType.cmtslashstar) ||
                                    (lcCurrentToken.tokencode == TBaseType.cmtdoublehyphen))) )
            {
                sb.append( lcCurrentToken.toString( ) );
                if ( lcCurrentToken.isChangedInAsCanonical( ) )
                    lcCurrentToken.restoreText( );
            }
            // The end check comes after the append, so the end token itself is included unless it
            // was marked deleted above.
            if ( lcCurrentToken.equals( lcEndToken ) )
            {
                break;
            }
        }

        asCanonicalText = sb.toString( );
        return asCanonicalText;
    }

    /**
     * The CTE whose definition contains this statement. isTableACTE uses that CTE's start position
     * instead of the table's own position when searching CTE names.
     */
    private TCTE cteIncludeThisStmt = null;

    public void setCteIncludeThisStmt( TCTE cteIncludeThisStmt ) {
        this.cteIncludeThisStmt = cteIncludeThisStmt;
    }

    public TCTE getCteIncludeThisStmt() {
        return cteIncludeThisStmt;
    }

    /**
     * Created empty on first access and kept for the statement's lifetime, so every caller shares
     * one map.
     */
    private TreeMap<String, TResultColumn> expandedResultColumns = null;


    public TreeMap<String, TResultColumn> getExpandedResultColumns() {
        if (expandedResultColumns == null){
            expandedResultColumns = new TreeMap<String, TResultColumn>();
        }
        return expandedResultColumns;
    }

    /**
     * Returns null when no frame stack or global scope is available to reach an environment
     * through.
     */
    public TSQLFunction searchFunctionInSQLEnv( String functionName )
    {
        if ( getSqlEnv( ) == null )
            return null;
        return getSqlEnv( ).searchFunction( functionName );
    }

    public TSQLEnv getSqlEnv( )
    {
        if ( getGlobalScope( ) == null )
            return null;
        return getGlobalScope( ).getSqlEnv( );
    }

    /**
     * The global scope is read from the bottom frame, index 0, of the frame stack and cast to
     * TGlobalScope. A null stack or a null bottom frame gives null.
     */
    public TGlobalScope getGlobalScope( )
    {
        TGlobalScope lcResult = null ;
        if ( this.frameStack!= null && this.frameStack.get(0)!= null )
            lcResult = ( TGlobalScope )( this.frameStack.get(0).getScope( ) );
        return lcResult;
    }

    /**
     * doParseStatement passes the parent's stack object here, so nested statements share one frame
     * stack instead of holding copies.
     */
    public void setFrameStack( Stack<TFrame> frameStack)
    {
        this.frameStack = frameStack;
    }

    public Stack<TFrame>  getFrameStack( )
    {
        return this.frameStack;
    }

    /**
     * Created empty in the constructor. The field is private and has no setter, so index columns
     * go in through the returned list.
     */
    private TPTNodeList<TColumnWithSortOrder> indexColumns = null;

    public TPTNodeList<TColumnWithSortOrder> getIndexColumns() {
        return indexColumns;
    }


    /**
     * Lazily created. searchDaxVariableInStack compares names against its entries to tell DAX
     * variables from columns.
     */
    private Stack<TObjectName> variableStack = null;

    public void setVariableStack(Stack<TObjectName> variableStack) {
        this.variableStack = variableStack;
    }

    public Stack<TObjectName> getVariableStack() {
        if ( variableStack == null )
        {
            variableStack = new Stack<TObjectName>();
        }
        return variableStack;
    }

    /**
     * Lazily created. linkColumnToTableDax peeks at it to find the innermost DAX function and that
     * function's default table.
     */
    private Stack<TDaxFunction>  daxFunctionStack = null;

    public Stack<TDaxFunction> getDaxFunctionStack()
    {
        if ( daxFunctionStack == null )
        {
            daxFunctionStack = new Stack<TDaxFunction>();
        }
        return daxFunctionStack;
    }

    private TObjectName labelName;
    private TObjectName endlabelName;
    /**
     * Starts as sstunknown. The PL/SQL tests, the CTE climb, trigger handling and the up-level
     * column search all branch on it.
     */
    public ESqlStatementType sqlstatementtype;
    public TSourceTokenList sourcetokenlist;

    /**
     * Parser for ordinary statements. When it is null and a parent is given, dochecksyntax borrows
     * the top statement's parser.
     */
    public TCustomParser parser;
    /**
     * Used instead of parser only for Oracle statements that isoracleplsql accepts.
     */
    public TCustomParser plsqlparser;
    public int dummytag;

    /**
     * Set by setTargetTable, or directly by analyzeFromTable for a pivoted table. INSERTED and
     * DELETED names in SQL Server code are bound to it.
     */
    private TTable targetTable;
    /**
     * Holds every table the statement analyzes, in analysis order. Column binding searches it
     * front to back, and the USING handling in analyzeJoin reads its last two entries.
     */
    public TJoinList joins;
    public TTableList tables;

    private TStatementList statements;

    /**
     * Tags the given name's object type as label. Passing null stores null and tags nothing.
     */
    public void setLabelName(TObjectName lName) {
        labelName = lName;
        if ( labelName != null )
        {
            labelName.setDbObjectType( EDbObjectType.label );
        }
    }

    public TObjectName getLabelName() {
        return labelName;
    }

    public void setEndlabelName(TObjectName endlabelName) {
        this.endlabelName = endlabelName;
    }

    public TObjectName getEndlabelName() {
        return endlabelName;
    }

    public TSourceTokenList getTokenList() {
        return sourcetokenlist;
    }

    public TTable getTargetTable() {
        return targetTable;
    }

    public void setTargetTable(TTable targetTable) {
        // setNewSubNode receives the old node before the field is overwritten, so it still sees
        // the node being replaced. The other clause setters below use the same order.
        setNewSubNode( this.targetTable,targetTable,this.getAnchorNode( ) );
        this.targetTable = targetTable;

    }

    public TJoinList getJoins() {
        return joins;
    }

    public TTableList getTables() {
        return tables;
    }

    /**
     * Lazily created. setParentStmt appends each child statement here once.
     */
    public TStatementList getStatements() {
        if ( statements == null )
            statements = new TStatementList( );
        return statements;
    }

    public void setCteList(TCTEList cteList) {
        setNewSubNode( this.cteList,cteList,this.getAnchorNode( ) );
        this.cteList = cteList;
    }

    public TCTEList getCteList() {
        return cteList;
    }

    private TCTEList cteList = null;

    public void setResultColumnList(TResultColumnList resultColumnList) {
        setNewSubNode( this.resultColumnList,resultColumnList,this.getAnchorNode( ) );
        this.resultColumnList = resultColumnList;
    }

    public TResultColumnList getResultColumnList() {
        return resultColumnList;
    }

    private TResultColumnList resultColumnList = null;
    private TWhereClause whereClause = null;
    private TTopClause topClause = null;
    private TOutputClause outputClause = null;
    private TReturningClause returningClause= null;
    public void setReturningClause(TReturningClause returningClause) {
        setNewSubNode( this.returningClause,returningClause, this.getAnchorNode( ) );
        this.returningClause = returningClause;
    }

    public TReturningClause getReturningClause() {
        return returningClause;
    }

    public void setOutputClause(TOutputClause outputClause) {
        setNewSubNode( this.outputClause,outputClause, this.getAnchorNode( ) );
        this.outputClause = outputClause;
    }

    public TOutputClause getOutputClause() {
        return outputClause;
    }

    public void setTopClause(TTopClause topClause) {
        setNewSubNode( this.topClause,topClause, this.getAnchorNode( ) );
        this.topClause = topClause;
    }

    public TTopClause getTopClause() {
        return topClause;
    }



    public void setWhereClause(TWhereClause newWhereClause)
    {
        setNewSubNode( whereClause,newWhereClause,this.getAnchorNode( ) );
        whereClause = newWhereClause;
    }

    public TWhereClause addWhereClause(String condition) {
        return whereClause;
    }

    public TWhereClause getWhereClause()
    {
        return whereClause;
    }

    public void setAlreadyAddToParent(boolean alreadyAddToParent) {
        this.alreadyAddToParent = alreadyAddToParent;
    }

    /**
     * Guards setParentStmt so that a statement is appended to a parent's statement list at most
     * once, even if a parent is set again later.
     */
    private boolean alreadyAddToParent = false;

    /**
     * Only these statement kinds pass CTEs down to nested statements. searchCTEList stops climbing
     * at the first ancestor of any other kind.
     */
    private  boolean ableToIncludeCTE(ESqlStatementType sst)
    {
        return sst == ESqlStatementType.sstselect || sst == ESqlStatementType.sstupdate ||
                sst == ESqlStatementType.sstinsert || sst == ESqlStatementType.sstdelete;
    }

    /**
     * Buffer reused by searchCTEList and returned to its callers. Every call clears it first, so a
     * list obtained earlier changes contents when the method runs again.
     */
    private TCTEList cteListInAllLevels = new TCTEList();

    /**
     * Collects CTEs from this statement and then from its ancestors, climbing only through SELECT,
     * UPDATE, INSERT and DELETE parents. With stopAtFirstFinding true it returns after the first
     * level that has a CTE list. E.g. a subquery under a SELECT with WITH a AS (...) sees a, but
     * if that SELECT sits under a CREATE VIEW, the view statement itself is not searched.
     */
    protected TCTEList searchCTEList(Boolean stopAtFirstFinding)
    {
        cteListInAllLevels.clear();
        if  ( cteList != null )
        {
            cteListInAllLevels.addAll(cteList);
            if  (stopAtFirstFinding)
                return cteListInAllLevels;
        }

        TCustomSqlStatement lcParent;
        lcParent = parentStmt;
        while ( lcParent != null && ableToIncludeCTE(lcParent.sqlstatementtype) )
        {
            if  ( lcParent.cteList != null )
            {
                cteListInAllLevels.addAll(lcParent.cteList);
                if  (stopAtFirstFinding)
                    break;
            }
            lcParent = lcParent.parentStmt;
        }
        return cteListInAllLevels;
    }

    public TCustomSqlStatement getParentStmt()
    {
        return parentStmt;
    }

    /**
     * Falls back to the parent statement when the base class finds no parent object name.
     */
    public TParseTreeNode getParentObjectName(){
        TParseTreeNode result = super.getParentObjectName();
        if (result != null) return result;
        return getParentStmt();
    }

    /**
     * Only the first call with a non-null parent links the two and appends this statement to the
     * parent's statements. Later calls do nothing, even with a different parent. A null parent
     * before that leaves the flag unset, so a real parent can still be set afterwards.
     */
    public void setParentStmt(TCustomSqlStatement parentStmt)
    {
        if ( !alreadyAddToParent )
        {
            this.parentStmt = parentStmt;
            if ( this.parentStmt != null )
            {
                parentStmt.getStatements().add( this );
                alreadyAddToParent = true;
            }
        }
    }

    /**
     * Clears only the link. The statement stays in the old parent's statements list and
     * alreadyAddToParent stays set, so setParentStmt cannot attach it to another parent
     * afterwards.
     */
    public void setParentStmtToNull()
    {
        this.parentStmt = null;
    }

    private TCustomSqlStatement ancestorStmt = null;

    /**
     * Climbs parent links to the statement that has no parent. A statement without a parent
     * returns itself, and getTopStatement performs the same walk.
     */
    public TCustomSqlStatement getAncestorStmt()
    {
        TCustomSqlStatement lcRet;
        lcRet = this;
        while ( lcRet.getParentStmt() != null )
            lcRet = lcRet.getParentStmt();
        return lcRet;
    }

    private TCustomSqlStatement parentStmt = null;

    /**
     * Parse tree produced by dochecksyntax. doParseStatement copies missing start and end tokens
     * and the parser handle from it.
     */
    public TParseTreeNode rootNode;

    /**
     * Raw stack of symbol entries. locateVariableOrParameter reads it only from the top statement
     * and casts each entry to TSymbolTableItem.
     */
    private java.util.Stack symbolTable = null;

    TSourceToken semicolonended;
    boolean isctequery;

    /**
     * Filled through parseerrormessagehandle, which writes to the outermost statement's lists, so
     * nested statements usually leave their own lists empty.
     */
    private ArrayList<TSyntaxError> syntaxErrors;
    private ArrayList<TSyntaxError> syntaxHints;


    protected boolean isparsed;

    TSourceToken _semicolon;

    public java.util.Stack getSymbolTable() {
        if ( symbolTable == null )
            symbolTable = new java.util.Stack();
        return symbolTable;
    }

    public ArrayList<TSyntaxError> getSyntaxErrors() {
        return syntaxErrors;
    }


    /**
     * Joins every recorded error as hint(errorno) near: token(line,column), with line breaks
     * between entries and an empty string when there are none. A hint carries over to later errors
     * whose hint is empty: errors with hints "X" and then "" both print "X", and before any hint
     * the text is Syntax error.
     */
    public String getErrormessage() {
        String s = "";
        String hint = "Syntax error";
        for (int i = 0; i < syntaxErrors.size(); i++) {
            TSyntaxError t = syntaxErrors.get(i);
            if (t.hint.length() > 0) hint = t.hint;
            s = s + hint + "(" + t.errorno + ") near: " + t.tokentext;
            s = s + "(" + t.lineNo;
            s = s + "," + t.columnNo + ")";
            if (i != syntaxErrors.size() - 1) s = s + TBaseType.linebreak;
        }
        return s;
    }

    public ArrayList<TSyntaxError> getSyntaxHints() {
        return syntaxHints;
    }

    public int getErrorCount() {
        return syntaxErrors.size();
    }

    /**
     * Sets up empty token, error, hint, table, join and index lists, so none of these is null
     * after construction. The statement type starts unknown.
     */
    public TCustomSqlStatement(EDbVendor dbvendor) {
        this.dbvendor = dbvendor;
        sqlstatementtype = ESqlStatementType.sstunknown;
        dummytag = 0;
        sourcetokenlist = new TSourceTokenList();
        syntaxErrors = new ArrayList<TSyntaxError>(4);
        syntaxHints = new ArrayList<TSyntaxError>(4);

        tables = new TTableList();
        joins = new TJoinList();
        indexColumns = new TPTNodeList<TColumnWithSortOrder>();
    }


    /**
     * Always lets parsing continue. Hints go to the outermost statement's hint list and all other
     * errors to its error list, so errors from nested statements appear at the top.
     */
    public EActionOnParseError parseerrormessagehandle(TSyntaxError se) {
        if (se.errortype == EErrorType.sphint) {
            getAncestorStmt().syntaxHints.add(se);
        } else getAncestorStmt().syntaxErrors.add(se);

        return EActionOnParseError.aopcontinue;
    }


    /**
     * Default form: a syntax check followed by semantic analysis.
     */
    public int parsestatement(TCustomSqlStatement pparentsql, boolean isparsetreeavailable) {
        return parsestatement(pparentsql, isparsetreeavailable, false);
    }


    /**
     * Runs the syntax check unless isparsetreeavailable says rootNode is already set, then
     * doParseStatement unless only the raw tree is wanted. The result is what dochecksyntax
     * returned, where 0 means success, and isparsed records whether that check passed.
     */
    public int parsestatement(TCustomSqlStatement pparentsql, boolean isparsetreeavailable,
                              boolean onlyNeedRawParseTree){
        int ret = 0;
        isparsed = false;
        if (!isparsetreeavailable) ret = checksyntax(pparentsql);
        if (ret == 0) {
            isparsed = true;
            if (!onlyNeedRawParseTree) {
                ret = doParseStatement(pparentsql);
            }
        } else {
            // Sybase procedures, functions and triggers that failed the check but still produced a
            // tree are analyzed anyway. ret still reports the failure and isparsed stays false.
            if ((dbvendor == EDbVendor.dbvsybase) &&
                    (rootNode != null) &&
                    (sqlstatementtype == ESqlStatementType.sstmssqlcreateprocedure
                            || sqlstatementtype == ESqlStatementType.sstmssqlcreatefunction
                            || sqlstatementtype == ESqlStatementType.sstcreatetrigger)) {
                if ( !onlyNeedRawParseTree )
                    doParseStatement( pparentsql );
            }
        }
        return ret;
    }

    public boolean OracleStatementCanBeSeparatedByBeginEndPair() {
        return sqlstatementtype == ESqlStatementType.sstplsql_createprocedure ||
                sqlstatementtype == ESqlStatementType.sstplsql_createfunction ||
                sqlstatementtype == ESqlStatementType.sstplsql_createpackage ||
                sqlstatementtype == ESqlStatementType.sstplsql_createtype_placeholder ||
                sqlstatementtype == ESqlStatementType.sstoraclecreatepackagebody ||
                sqlstatementtype == ESqlStatementType.sstplsql_createtrigger ||
                sqlstatementtype == ESqlStatementType.sstplsql_varraytypedef ||
                sqlstatementtype == ESqlStatementType.sstplsql_createprocedure ||
                sqlstatementtype == ESqlStatementType.sstplsql_execimmestmt ||
                sqlstatementtype == ESqlStatementType.sstoraclecreatelibrary;
    }

    public boolean VerticaStatementCanBeSeparatedByBeginEndPair() {
        return sqlstatementtype == ESqlStatementType.sstcreatefunction;
    }

    public boolean isnzplsql() {
        if (sqlstatementtype == ESqlStatementType.sstcreateprocedure) return true;
        return false;
    }

    /**
     * These vendor tests treat a TCommonBlock as procedural where listed and otherwise check only
     * sqlstatementtype. None of them changes any state.
     */
    public boolean ispgplsql() {
        if (this instanceof TCommonBlock) return true;
        if (sqlstatementtype == ESqlStatementType.sstcreateprocedure ||
                sqlstatementtype == ESqlStatementType.sstcreatefunction ||
                sqlstatementtype == ESqlStatementType.sstDoExecuteBlock) return true;
        return false;
    }

    public boolean isGaussDBStoredProcedure() {
        if (this instanceof TCommonBlock) return true;
        if (sqlstatementtype == ESqlStatementType.sstcreateprocedure ||
                sqlstatementtype == ESqlStatementType.sstcreatefunction ||
                sqlstatementtype == ESqlStatementType.sstplsql_createpackage ||
                sqlstatementtype == ESqlStatementType.sstoraclecreatepackagebody ||
                sqlstatementtype == ESqlStatementType.sstDoExecuteBlock) return true;
        return false;
    }

    public boolean isdatabricksplsql() {
        //databricks: support block statement only
        if (this instanceof TCommonBlock) return true;
        return false;
    }

    public boolean isgreeplumplsql() {
        if (this instanceof TCommonBlock) return true;
        if (sqlstatementtype == ESqlStatementType.sstcreateprocedure ||
                sqlstatementtype == ESqlStatementType.sstcreatefunction ||
                sqlstatementtype == ESqlStatementType.sstDoExecuteBlock) return true;
        return false;
    }

    public boolean isathenaplsql() {
        if (this instanceof TCommonBlock) return true;

        return false;
    }

    public boolean isprestoplsql() {
        if (this instanceof TCommonBlock) return true;

        return false;
    }

    public boolean issnowflakeplsql() {
        if (this instanceof TCommonBlock) return true;
        if (sqlstatementtype == ESqlStatementType.sstcreateprocedure) return true;

        return false;
    }

    public boolean isBigQueryplsql() {
        if (this instanceof TCommonBlock) return true;
        if (sqlstatementtype == ESqlStatementType.sstcreateprocedure) return true;

        return false;
    }


    public boolean isverticaplsql() {
        return sqlstatementtype == ESqlStatementType.sstcreatefunction;
    }

    /**
     * Decides whether dochecksyntax hands an Oracle statement to plsqlparser instead of parser.
     */
    public boolean isoracleplsql() {
        return sqlstatementtype == ESqlStatementType.sst_plsql_block ||
                sqlstatementtype == ESqlStatementType.sstplsql_createprocedure ||
                sqlstatementtype == ESqlStatementType.sstplsql_createfunction ||
                sqlstatementtype == ESqlStatementType.sstplsql_createpackage ||
                sqlstatementtype == ESqlStatementType.sstplsql_createtype_placeholder ||
                sqlstatementtype == ESqlStatementType.sstoraclecreatepackagebody ||
                sqlstatementtype == ESqlStatementType.sstplsql_createtrigger ||
                sqlstatementtype == ESqlStatementType.sstplsql_createtypebody ||
                sqlstatementtype == ESqlStatementType.sstplsql_tabletypedef ||
                sqlstatementtype == ESqlStatementType.sstplsql_varraytypedef ||
                sqlstatementtype == ESqlStatementType.sstplsql_createprocedure ||
                sqlstatementtype == ESqlStatementType.sstplsql_execimmestmt ||
                sqlstatementtype == ESqlStatementType.sstoraclecreatelibrary;
    }

    /**
     * Package-level entry that parsestatement calls; subclasses change the check by overriding
     * dochecksyntax.
     */
    int checksyntax(TCustomSqlStatement psql) {
        return dochecksyntax(psql);
    }


    /**
     * Returns -1 for an empty token list, -1000 when no root node results, 0 on success, and
     * otherwise the parser's nonzero result or the count of syntax errors recorded. Earlier errors
     * and hints are cleared first, so each check starts fresh.
     */
    protected int dochecksyntax(TCustomSqlStatement psql) {
        int ret = -1;
        clear();
        if (sourcetokenlist.size() == 0) return ret;
        // Wrapped Oracle units are not parsed. The statement becomes its own root node and the
        // check reports success.
        if ((dbvendor == EDbVendor.dbvoracle) && (isoracleplsql()) && (plsqlparser != null)) {
            plsqlparser.sql = this;
            plsqlparser.sourcetokenlist = sourcetokenlist;
            if ( this instanceof TCommonStoredProcedureSqlStatement &&
                    ( (TCommonStoredProcedureSqlStatement) this ).isWrapped( ) ) {
                ret = 0;
                rootNode = this;
            }
            else {
                ret = plsqlparser.yyparse();
                rootNode = plsqlparser.rootNode;
            }
        } else {
            // Before parsing EXPLAIN, except on HANA, each token before a vendor-specific stop
            // code is rewritten to token code 273, so the grammar's view of the real statement
            // begins at the stop token. On Oracle, Redshift and Couchbase the stop token itself is
            // rewritten inside the switch; on the other listed vendors it keeps its code. For a
            // vendor with no case here, no stop is found and every token is rewritten.
            if ((sqlstatementtype == ESqlStatementType.sstExplain) && ( dbvendor != EDbVendor.dbvhana)) {
                // tokens before the stop token are turned into placeholders (273)
                boolean isFoundStopToken = false;
                for (int k = 0; k < sourcetokenlist.size(); k++) {
                    TSourceToken st = sourcetokenlist.get(k);
                    switch (dbvendor) {
                        case dbvoracle:
                            if (st.tokencode == 306) {
                                st.tokencode = 273;
                                isFoundStopToken = true;
                            }
                            break;
                        case dbvredshift:
                            if (st.tokencode == 471) {
                                st.tokencode = 273;

                                // Redshift also rewrites the solid token right after the stop
                                // token when it carries the code tested here.
                                TSourceToken nextst = st.nextSolidToken();
                                if (nextst.tokencode == 628) {
                                    nextst.tokencode = 273;
                                }

                                isFoundStopToken = true;
                            }
                            break;
                        case dbvvertica:
                            if ((st.tokencode == 301) ||
                                    (st.tokencode == 302) ||
                                    (st.tokencode == 304) ||
                                    (st.tokencode == 418)) {
                                isFoundStopToken = true;
                            }
                            break;
                        case dbvmysql:
                        case dbvsparksql:
                        case dbvdatabricks:
                        case dbvpostgresql:
                            if ((st.tokencode == 301) ||
                                    (st.tokencode == 302) ||
                                    (st.tokencode == 304) ||
                                    (st.tokencode == 303) ||
                                    (st.tokencode == 505) ||
                                    (st.tokencode == '(')) {
                                isFoundStopToken = true;
                            }
                            break;
                        case dbvcouchbase:
                            if (st.tokencode == 471) {
                                st.tokencode = 273;
                                isFoundStopToken = true;
                            }
                            break;
                        case dbvpresto:
                        case dbvathena:
                        case dbvnetezza:
                            if ((st.tokencode == 301) ||
                                    (st.tokencode == 302) ||
                                    (st.tokencode == 304) ||
                                    (st.tokencode == 303)) {
                                isFoundStopToken = true;
                            }
                            break;
                        case dbvteradata:
                            if ((st.tokencode == 301) ||
                                    (st.tokencode == 302) ||
                                    (st.tokencode == 304) ||
                                    (st.tokencode == 303) ||
                                    (st.tokencode == 530)) {
                                isFoundStopToken = true;
                            }
                            break;
                    }

                    // The break comes before the rewrite at the end of the loop, so tokens from
                    // the stop token onward keep their codes, apart from changes made in the
                    // switch.
                    if (isFoundStopToken) break;

                    st.tokencode = 273;
                }
            } else if (sqlstatementtype == ESqlStatementType.sstProfile) {
                // PROFILE rewrites tokens the same way, but only Vertica has stop codes here, so
                // on every other vendor all tokens are rewritten.
                for (int k = 0; k < sourcetokenlist.size(); k++) {
                    TSourceToken st = sourcetokenlist.get(k);
                    if ((dbvendor == EDbVendor.dbvvertica) &&
                            ((st.tokencode == 301) ||
                                    (st.tokencode == 302) ||
                                    (st.tokencode == 304) ||
                                    (st.tokencode == 418))
                    ) {
                        break;
                    }
                    st.tokencode = 273;
                }

            } else if ((sqlstatementtype == ESqlStatementType.sstprepare) &&
                    ((dbvendor == EDbVendor.dbvcouchbase) ||
                            (dbvendor == EDbVendor.dbvpresto) ||
                            (dbvendor == EDbVendor.dbvathena))) {

                // For PREPARE on these vendors, tokens are rewritten until the general keyword
                // branch pushes the count above one. That keyword and all later tokens keep their
                // codes. Code 491 raises the count without the test, and keyword codes 329 and 341
                // add nothing. E.g. tokens [491, name, 329, kw] stop at kw: 491 gives 1, 329 is
                // skipped, kw gives 2, so the first three tokens are rewritten.
                int keywordCount = 0;
                for (int k = 0; k < sourcetokenlist.size(); k++) {
                    TSourceToken st = sourcetokenlist.get(k);

                    if (st.tokencode == 491) {
                        keywordCount += 1;
                    } else if (st.tokentype == ETokenType.ttkeyword) {
                        if (st.tokencode == 329) {
                            //do nothing
                        } else if (st.tokencode == 341) {
                            //do nothing
                        } else {
                            keywordCount += 1;
                            if (keywordCount > 1) break;
                        }
                    }
                    st.tokencode = 273;
                }
            }

            // A nested statement without its own parser borrows the top statement's parser and is
            // attached to psql here, before parsing.
            if ((parser == null) && (psql != null)) {
                parser = psql.getTopStatement().parser;
                setParentStmt(psql);
            }
            // The parser's sql and token list are overwritten for each statement checked, so they
            // describe only the statement parsed most recently.
            parser.sql = this;
            parser.sourcetokenlist = sourcetokenlist;
            ret = parser.yyparse();
            rootNode = parser.rootNode;
        }

        // A clean parse still fails when errors were recorded in this statement's own list during
        // parsing.
        if (ret == 0) ret = syntaxErrors.size();

        // Without a tree the result is forced to -1000 even if the parse returned 0, and a
        // no_root_node error is recorded at the top statement.
        if (rootNode == null) {
            ret = -1000;
            parseerrormessagehandle(new TSyntaxError("no root node",
                    0,
                    0,
                    "no_root_node",
                    EErrorType.sperror, -1000, this, -1));
        }


        return ret;
    }

    public void clearError() {

        syntaxErrors.clear();
        syntaxHints.clear();
    }

    /**
     * Same effect as clearError. This package-level form is the one dochecksyntax calls.
     */
    void clear() {
        //Clear data
        syntaxErrors.clear();
        syntaxHints.clear();
    }

    public void setStmtScope(TStmtScope stmtScope) {
        this.stmtScope = stmtScope;
    }

    public TStmtScope getStmtScope() {
        return stmtScope;
    }

    /**
     * Built by doParseStatement and enclosed in the parent's scope when there is a parent.
     */
    protected TStmtScope stmtScope = null;

    /**
     * Shared with the parent by doParseStatement. Its bottom frame holds the TGlobalScope that
     * getGlobalScope, analyzeFromTable and the metadata lookups read.
     */
    private Stack<TFrame> frameStack;

    void buildsql() {
    }

    /**
     * Links this statement into the tree before any clause analysis: the parent, the shared frame
     * stack and a new scope nested in the parent's scope, or a root scope without a parent. Always
     * returns 0.
     */
    public int doParseStatement(TCustomSqlStatement psql) {
        if (psql != null) {
            setParentStmt(psql);
            this.setFrameStack(psql.getFrameStack());
            this.stmtScope = new TStmtScope(psql.stmtScope, this);
        } else {
            this.stmtScope = new TStmtScope(this);
        }
        // A package replaces the scope just built with a package scope that has the same enclosing
        // scope.
        if (this instanceof TPlsqlCreatePackage) {
            this.stmtScope = new TPlsqlCreatePackageScope(stmtScope.getEnclosingScope(), (TPlsqlCreatePackage) this);
        }

        // Start and end tokens and the parser handle are copied from the tree only when not set
        // already, so values given earlier take precedence.
        if (getStartToken() == null && rootNode != null) setStartToken(rootNode.getStartToken());
        if (getEndToken() == null && rootNode != null) setEndToken(rootNode.getEndToken());
        if ( getGsqlparser() == null && rootNode != null) setGsqlparser(rootNode.getGsqlparser());
        return 0;
    }

    /**
     * Each token added records this statement as its owner.
     */
    void addtokentolist(TSourceToken st) {
        st.stmt = this;
        sourcetokenlist.add(st);
    }

    /**
     * Builds an object-name table spanning the name's tokens and appends it straight to tables.
     * This skips the CTE and trigger checks that addToTables performs.
     */
    public TTable analyzeTablename(TObjectName tableName) {
        TTable lcTable = new TTable();
        lcTable.setTableType(ETableSource.objectname);
        lcTable.setStartToken(tableName.getStartToken());
        lcTable.setEndToken(tableName.getEndToken());
        lcTable.setGsqlparser(this.getGsqlparser());
        lcTable.setTableName(tableName);
        tables.addTable(lcTable);
        return lcTable;
    }

    /**
     * Looks for CTEs in this statement, or else in the nearest ancestor of any type that has a
     * list. A matching name marks the table as a CTE reference when setCTE accepts it. The name is
     * compared unquoted and upper-cased, and the search position is the table's start token, or
     * the start of the CTE that contains this statement.
     */
    protected boolean isTableACTE(TTable pTable) {
        boolean lcResult = false;

        TCTEList cteList1 = this.getCteList( );

        if ( cteList1 == null )
        {
            TCustomSqlStatement lcStmt = this.getParentStmt( );
            while ( lcStmt != null )
            {
                if ( lcStmt.getCteList() !=null )
                {
                    cteList1 = lcStmt.getCteList( );
                    break;
                }
                lcStmt = lcStmt.getParentStmt( );
            }
        }
        if ( cteList1 == null ) return false;
        if ( pTable.toString( ) == null ) return false;
        int searchPos = pTable.getStartToken().posinlist;
        if(this.getCteIncludeThisStmt( ) != null){
            searchPos = this.getCteIncludeThisStmt( ).getStartToken().posinlist;
        }

        TCTE lcCTE = cteList1.searchCTEByName(TBaseType.getTextWithoutQuoted(pTable.toString( )).toUpperCase(),searchPos);

        if ( lcCTE != null)
        {
            if ( pTable.setCTE( lcCTE ) )
            {
                pTable.setCTEName( true );
                lcResult = true;
            }
        }
        return lcResult;
    }

    /**
     * Scans tables in order and returns the first whose effect type equals any of those given, so
     * list position outranks array order. Returns null when none match.
     */
    public TTable findTable(ETableEffectType[] tableEffectTypes) {
        TTable lcResult = null;
        for ( int i = 0;i< tables.size(); i++ ) {
            for ( int j = 0 ;  j < tableEffectTypes.length;j++ ) {
                if ( tables.getTable(i).getEffectType() == tableEffectTypes[j] ){
                    lcResult = tables.getTable(i);
                    return lcResult;
                }
            }
        }
        return lcResult;
    }

    /**
     * The table is always appended; the later steps only add links. CTE references and tables
     * without a table token stop after the append.
     */
    public void addToTables(TTable pTable) {
        tables.addTable(pTable);
        if (isTableACTE(pTable)) return;

        if (pTable.getTableName() == null) return;
        if (pTable.getTableName().getTableToken() == null) return;

        // Inside a top-level CREATE TRIGGER or SQL Server ALTER TRIGGER, tables named INSERTED or
        // DELETED, in any case, are linked to the first top-level table with a trigger effect
        // type, or to null if there is none.
        if ((pTable.getTableName().getTableString().toString().equalsIgnoreCase("inserted") ||
                (pTable.getTableName().getTableString().toString().equalsIgnoreCase("deleted")))
                &&
                ((getAncestorStmt().sqlstatementtype == ESqlStatementType.sstcreatetrigger) ||
                        (getAncestorStmt().sqlstatementtype == ESqlStatementType.sstmssqlaltertrigger))
        ) {
            //in trigger

            ETableEffectType[] effectTypes = {
                    ETableEffectType.tetTriggerOn,
                    ETableEffectType.tetTriggerInsert,
                    ETableEffectType.tetTriggerDelete,
                    ETableEffectType.tetTriggerUpdate,
                    ETableEffectType.tetTriggerInsteadOf
            };
            pTable.setLinkTable(getAncestorStmt().findTable(effectTypes));
        }
    }

    /**
     * Turns one FROM item into a TJoin. A plain item becomes a join holding one table with select
     * effect. A join item gets a new join-typed table in relations and is expanded by analyzeJoin,
     * then parsed in the join clause. Either way fromSourceTable is set for this item, so the last
     * item analyzed wins.
     */
    public TJoin analyzeTableOrJoin(TFromTable pfromTable) {
        TJoin lcJoin;
        TFromTable lcFromTable;
        lcFromTable = pfromTable;

        if ( lcFromTable.getFromtableType( ) != ETableSource.join ) {
            lcJoin = new TJoin();
            TTable lcTable = analyzeFromTable(lcFromTable, true);
            lcTable.setEffectType(ETableEffectType.tetSelect);
            lcJoin.setTable(lcTable);
            lcJoin.setStartToken(lcJoin.getTable().getStartToken());
            lcJoin.setEndToken(lcJoin.getTable().getEndToken());
            lcJoin.setGsqlparser(this.getGsqlparser());
            fromSourceTable = lcTable;
            getRelations().add(lcTable);
        } else {
            fromSourceJoin = lcFromTable.getJoinExpr();
            fromSourceTable = new TTable();
            fromSourceTable.setTableType(ETableSource.join);
            fromSourceTable.setAliasClause(lcFromTable.getJoinExpr().getAliasClause());
            fromSourceTable.setStartToken(lcFromTable.getStartToken());
            fromSourceTable.setEndToken(lcFromTable.getEndToken());
            fromSourceTable.setGsqlparser(lcFromTable.getGsqlparser());
            fromSourceTable.setJoinExpr(fromSourceJoin);
            getRelations().add(fromSourceTable);
            lcJoin = analyzeJoin(lcFromTable.getJoinExpr(), null, true);
            lcJoin.doParse(this, ESqlClause.join);

            // Lateral views on a join item become tables here; for a plain item analyzeFromTable
            // makes them.
            if (lcFromTable.getLateralViewList() != null) {
                for (TLateralView lateralView : lcFromTable.getLateralViewList()) {
                    TTable t = lateralView.createATable(this);
                    addToTables(t);
                    relations.add(t);
                }
            }

        }
        return lcJoin;
    }

    /**
     * Passes an unknown clause, so a subquery item gets the elTable location.
     */
    public TTable analyzeFromTable(TFromTable pfromTable, Boolean addToTableList) {
        return analyzeFromTable(pfromTable, addToTableList, ESqlClause.unknown);
    }

    /**
     * Copies the FROM item's parts onto a new TTable, then runs type-specific analysis that parses
     * nested parts with this statement as context. Afterwards the table is added through
     * addToTables when asked, its hints are parsed, lateral views become extra tables, and an
     * alias spelled AND is reported as error 10600.
     */
    public TTable analyzeFromTable(TFromTable pfromTable, Boolean addToTableList, ESqlClause pLocation) {

        TTable lcTable = new TTable();
        lcTable.setTableType(pfromTable.getFromtableType());
        lcTable.setAliasClause(pfromTable.getAliasClause());
        lcTable.setStartToken(pfromTable.getStartToken());
        lcTable.setEndToken(pfromTable.getEndToken());
        lcTable.setGsqlparser(pfromTable.getGsqlparser());
        lcTable.setTableHintList(pfromTable.getTableHintList());
        lcTable.setTableSample(pfromTable.getTableSample());
        lcTable.setLateralViewList(pfromTable.getLateralViewList());
        lcTable.setTableProperties(pfromTable.getTableProperties());
        lcTable.setPivotedTable(pfromTable.getPivotedTable());
        lcTable.setParenthesisCount(pfromTable.getParenthesisCount());
        lcTable.setParenthesisAfterAliasCount(pfromTable.getParenthesisAfterAliasCount());
        lcTable.setTableKeyword(pfromTable.isTableKeyword());
        lcTable.setOnlyKeyword(pfromTable.isOnlyKeyword());
        //oracle flashback table/query
        lcTable.setFlashback(pfromTable.getFlashback());
        lcTable.setPxGranule(pfromTable.getPxGranule());
        lcTable.setTimeTravelClause(pfromTable.getTimeTravelClause());
        //Set sql env
        if ( getFrameStack( ).firstElement() !=null )
        {
            // The environment comes from the global scope in the bottom frame. firstElement throws
            // on an empty stack, so a frame must be on the stack before this method runs.
            TFrame stackFrame = this.getFrameStack( ).firstElement(  );
            TGlobalScope globalScope = (TGlobalScope) stackFrame.getScope();
            lcTable.setSqlEnv(globalScope.getSqlEnv( ));
        }

        switch (lcTable.getTableType()) {
            case objectname:
                boolean insertedInTrigger = false;
                // In a top-level CREATE TRIGGER, a FROM item named inserted, in any case, takes
                // the trigger table's name and is linked to that table.
                if ((getTopStatement().sqlstatementtype == ESqlStatementType.sstcreatetrigger) &&
                        (pfromTable.getTableObjectName().toString().compareToIgnoreCase("inserted") == 0)) {
                    insertedInTrigger = true;
                }
                if (insertedInTrigger) {
                    lcTable.setTableName(((TCreateTriggerStmt) getTopStatement()).getOnTable().getTableName());
                    lcTable.setLinkTable(((TCreateTriggerStmt) getTopStatement()).getOnTable());
                } else {
                    lcTable.setTableName(pfromTable.getTableObjectName());
                    lcTable.getTableName().setSqlEnv(getSqlEnv( ));
                }
                // Matched against CTEs visible from this statement by case-insensitive name, with
                // quotes removed from the table name only. The first CTE that setCTE accepts wins,
                // and its column list becomes the table's CTE column references.
                TCTEList lcCteList = searchCTEList(false);
                TCTE lcCte = null;
                if (lcCteList != null) {
                    for (int i = 0; i < lcCteList.size(); i++) {
                        lcCte = lcCteList.getCTE(i);
                        if (lcCte.getTableName().toString().compareToIgnoreCase(TBaseType.getTextWithoutQuoted(lcTable.getTableName().toString())) == 0) {
                            if (lcTable.setCTE(lcCte)) {
                                lcTable.setCTEName(true);
                                lcTable.setCteColomnReferences(lcCte.getColumnList());
                                break;
                            }
                        }
                    }
                }
                break;
            case tableExpr:
                ESqlClause location = ESqlClause.tableExpr;
                if (this.sqlstatementtype == ESqlStatementType.sstinsert) {
                    //
                }
                lcTable.setTableExpr(pfromTable.getTableExpr());
                lcTable.getTableExpr().doParse(this, location);
                lcTable.setColumnDefinitions(pfromTable.getColumnDefinitions());
                break;
            // A derived table becomes a new SELECT parsed with this statement as parent, so it
            // joins the statement tree and shares the frame stack and an enclosing scope.
            case subquery:
                lcTable.subquery = new TSelectSqlStatement(dbvendor);

                lcTable.subquery.rootNode = pfromTable.getSubquerynode();
                if (pLocation == ESqlClause.unknown)
                    lcTable.subquery.setLocation(ESqlClause.elTable);
                else
                    lcTable.subquery.setLocation(pLocation);
                lcTable.subquery.doParseStatement(this);
                break;
            case function:
                location = ESqlClause.tableFunction;
                if (this.sqlstatementtype == ESqlStatementType.sstinsert) {
                    //
                }
                lcTable.setFuncCall(pfromTable.getFuncCall());
                lcTable.getFuncCall().doParse(this, location);
                break;
            case containsTable:
                location = ESqlClause.containsTable;
                if (this.sqlstatementtype == ESqlStatementType.sstinsert) {
                    //
                }
                lcTable.setContainsTable(pfromTable.getContainsTable());
                lcTable.getContainsTable().doParse(this, location);
                break;
            case openrowset:
                location = ESqlClause.openrowset;
                if (this.sqlstatementtype == ESqlStatementType.sstinsert) {
                    //
                }
                lcTable.setOpenRowSet(pfromTable.getOpenRowSet());
                lcTable.getOpenRowSet().doParse(this, location);
                break;
            case openxml:
                location = ESqlClause.openxml;
                if (this.sqlstatementtype == ESqlStatementType.sstinsert) {
                    //
                }
                lcTable.setOpenXML(pfromTable.getOpenXML());
                lcTable.getOpenXML().doParse(this, location);
                break;
            case opendatasource:
                location = ESqlClause.opendatasource;
                if (this.sqlstatementtype == ESqlStatementType.sstinsert) {
                    //
                }
                lcTable.setOpenDatasource(pfromTable.getOpenDatasource());
                lcTable.getOpenDatasource().doParse(this, location);
                break;
            case openquery:
                location = ESqlClause.openquery;
                if (this.sqlstatementtype == ESqlStatementType.sstinsert) {
                    //
                }
                lcTable.setOpenquery(pfromTable.getOpenQuery());
                lcTable.getOpenquery().doParse(this, location);
                lcTable.setSubquery(lcTable.getOpenquery().getSubquery());
                break;
            case datachangeTable:
                location = ESqlClause.datachangeTable;
                if (this.sqlstatementtype == ESqlStatementType.sstinsert) {
                    //
                }
                lcTable.setDatachangeTable(pfromTable.getDatachangeTable());
                lcTable.getDatachangeTable().doParse(this, location);
                break;
            case rowList:
                location = ESqlClause.rowList;
                lcTable.setValueClause(pfromTable.getValueClause());
                lcTable.getValueClause().doParse(this, location);
                break;
            // A pivoted table is kept out of the table list and becomes the target table. This
            // direct assignment bypasses setTargetTable.
            case pivoted_table:
                location = ESqlClause.pivoted_table;
                lcTable.getPivotedTable().doParse(this, location);
                addToTableList = false;
                targetTable = lcTable;
                break;
            case xmltable:
                location = ESqlClause.xmltable;
                lcTable.setXmlTable(pfromTable.getXmlTable());
                lcTable.getXmlTable().doParse(this, location);
                break;
            case informixOuter:
                location = ESqlClause.outerTable;
                lcTable.setOuterClause(pfromTable.getOuterClause());
                lcTable.getOuterClause().doParse(this, location);
                break;
            case table_ref_list:
                lcTable.setFromTableList(pfromTable.getFromTableList());
                break;
            // An output merge is always built as a SQL Server MERGE, whatever this statement's
            // vendor is.
            case output_merge:
                TMergeSqlStatement outputMerge = new TMergeSqlStatement(EDbVendor.dbvmssql);
                outputMerge.rootNode = pfromTable.getMergeSqlNode();
                outputMerge.doParseStatement(this);
                lcTable.setOutputMerge(outputMerge);
                break;
            case td_unpivot:
                pfromTable.getTdUnpivot().doParse(this, ESqlClause.tdUnPivot);
                lcTable.setTdUnpivot(pfromTable.getTdUnpivot());
                break;
            // The columns an UNNEST exposes are added ahead of time as linked columns, so
            // unqualified names can later match them in linkColumnToTable.
            case unnest:
                pfromTable.getUnnestClause().doParse(this, ESqlClause.elTable);
                lcTable.setUnnestClause(pfromTable.getUnnestClause());

                // Alias column names are used when given. Otherwise the alias name itself becomes
                // the single column, so UNNEST(arr) AS x yields a column x.
                if (lcTable.getAliasClause() != null) {
                    if (lcTable.getAliasClause().getColumns() != null) {
                        for (TObjectName pColumn : lcTable.getAliasClause().getColumns()) {
                            lcTable.getLinkedColumns().addObjectName(pColumn);
                            pColumn.setSourceTable(lcTable);
                        }
                    } else if (lcTable.getAliasClause().getAliasName() != null) {

                        TObjectName newColumn = TObjectName.createObjectName(dbvendor, EDbObjectType.column, lcTable.getAliasClause().getAliasName().getStartToken());
                        lcTable.getLinkedColumns().addObjectName(newColumn);
                        newColumn.setSourceTable(lcTable);
                    }
                }
                //handle with offset
                if (lcTable.getUnnestClause().getWithOffset() != null) {
                    //has offset
                    if (lcTable.getUnnestClause().getWithOffsetAlais() != null) {
                        //has offset alias
                        TAliasClause aliasClause = lcTable.getUnnestClause().getWithOffsetAlais();
                        if (aliasClause.getAliasName() != null) {
                            TObjectName newColumn = TObjectName.createObjectName(dbvendor, EDbObjectType.column, aliasClause.getAliasName().getStartToken());
                            lcTable.getLinkedColumns().addObjectName(newColumn);
                            newColumn.setSourceTable(lcTable);
                        }
                    } else {
                        //no offset alias
                        TObjectName newColumn = TObjectName.createObjectName(dbvendor, EDbObjectType.column, new TSourceToken("offset"));
                        lcTable.getLinkedColumns().addObjectName(newColumn);
                        newColumn.setSourceTable(lcTable);
                    }
                }

                //handle derived column list
                if (lcTable.getUnnestClause().getDerivedColumnList() != null) {
                    // Derived column names are linked without setting a source table on them.
                    TObjectNameList derivedColumns = lcTable.getUnnestClause().getDerivedColumnList();
                    for (int i = 0; i < derivedColumns.size(); i++) {
                        lcTable.getLinkedColumns().addObjectName(derivedColumns.getObjectName(i));
                    }
                }

                break;
            case jsonTable:
                location = ESqlClause.jsonTable;
                lcTable.setJsonTable(pfromTable.getJsonTable());
                lcTable.getJsonTable().doParse(this, location);
                break;
            // An external table keeps its own name and column definitions, and the definitions are
            // parsed in the caller's clause.
            case externalTable:
                lcTable.setTableName(pfromTable.getTableObjectName());
                lcTable.setColumnDefinitions(pfromTable.getColumnDefinitions());
                lcTable.getColumnDefinitions().doParse(this, pLocation);
                lcTable.setTableType(ETableSource.externalTable);
                break;
            case caseJoin:
                lcTable.setCaseJoin(pfromTable.getCaseJoin());
                lcTable.getCaseJoin().doParse(this, pLocation);
                break;
            // A stage reference takes its stage name as table name and receives the SQL
            // environment like an object-name table.
            case stageReference:
                lcTable.setStageReference(pfromTable.getStageReference());
                lcTable.getStageReference().doParse(this, pLocation);
                lcTable.setTableName(lcTable.getStageReference().getStageName());
                lcTable.setTableType(ETableSource.stageReference);
                lcTable.getTableName().setSqlEnv(getSqlEnv( ));
                break;
            default:
                break;
        }
        lcTable.setPartitionExtensionClause(pfromTable.getPartitionExtensionClause());

        // Pivoted tables arrive here with addToTableList cleared, so they are never appended.
        if (addToTableList)
            this.addToTables(lcTable);

        // Each hint learns its owner table before it is parsed.
        if (lcTable.getTableHintList() != null) {
            for (int i = 0; i < lcTable.getTableHintList().size(); i++) {
                TTableHint hint = lcTable.getTableHintList().getElement(i);
                hint.setOwnerTable(lcTable);
                hint.doParse(this, ESqlClause.tableHint);
            }
        }

        if (lcTable.getLateralViewList() != null) {
            for (TLateralView lateralView : lcTable.getLateralViewList()) {
                TTable t = lateralView.createATable(this);
                addToTables(t);
                relations.add(t);
            }
        }

        // Only an alias whose whole text is AND, in any case, is reported, and the table is still
        // returned and kept.
        if (lcTable.getAliasClause() != null && lcTable.getAliasClause().toString().equalsIgnoreCase("and")) {
            // example: select  *  from tpch.orders AND d1 where o.o_custkey = 3;
            TSourceToken st = lcTable.getAliasClause().getStartToken();
            TSyntaxError err = new TSyntaxError(st.toString(),
                    st.lineNo,
                    st.columnNo,
                    String.format("AND keyword can't be table alias"),
                    EErrorType.sperror,
                    10600,
                    this,
                    st.posinlist);
            this.parseerrormessagehandle(err);
        }

        return lcTable;
    }

    /**
     * Recursively turns a join expression into a TJoin tree, adding each operand table to tables
     * through analyzeFromTable. With pJoin null a new join is made; otherwise operands are added
     * to pJoin. isSub decides whether a parenthesized join becomes a nested join of kind 3 or is
     * flattened into the caller's join. A null pJoinExpr returns pJoin unchanged.
     */
    public TJoin analyzeJoin(TJoinExpr pJoinExpr, TJoin pJoin, Boolean isSub) {
        TJoin retval = pJoin;
        TJoinItem lcJoinItem = null;

        if (pJoinExpr == null) return retval;
        // A parenthesized join is unwrapped by restoring its original join type and analyzing it
        // again. Without restoring it, the recursive call would take this branch again.
        if (pJoinExpr.getJointype() == EJoinType.nested) {
            if (isSub) {
                if (retval == null) {
                    retval = new TJoin();
                    retval.setStartToken(pJoinExpr.getStartToken());
                    retval.setEndToken(pJoinExpr.getEndToken());
                }

                pJoinExpr.setJointype(pJoinExpr.original_jontype);
                retval.setJoin(analyzeJoin(pJoinExpr, null, true));
                // kind 3: source is a join, kind 2: source is a table
                retval.setKind(3);
                retval.getJoin().setAliasClause(pJoinExpr.getAliasClause());
                retval.getJoin().setWithParen(true);
                retval.getJoin().setNestedParen(pJoinExpr.getNestedParen());
            } else {
                if (retval == null) {
                    retval = new TJoin();
                    retval.setStartToken(pJoinExpr.getStartToken());
                    retval.setEndToken(pJoinExpr.getEndToken());
                    retval.setGsqlparser(this.getGsqlparser());
                }

                pJoinExpr.setJointype(pJoinExpr.original_jontype);
                retval = analyzeJoin(pJoinExpr, retval, false);
                retval.setAliasClause(pJoinExpr.getAliasClause());
                retval.setWithParen(true);
                retval.setNestedParen(pJoinExpr.getNestedParen());
            }
            return retval;
        }
        // A plain left operand becomes the join's table of kind 2. A left operand that is itself a
        // join is analyzed first, so its tables enter tables before the right side's, and a
        // join-typed TTable pointing at the inner expression becomes the left table.
        if (pJoinExpr.getLeftOperand().getFromtableType() != ETableSource.join) {

            if (retval == null) {
                retval = new TJoin();
                retval.setStartToken(pJoinExpr.getStartToken());
                retval.setEndToken(pJoinExpr.getEndToken());
                retval.setGsqlparser(this.getGsqlparser());
            }

            TTable lcTable = analyzeFromTable(pJoinExpr.getLeftOperand(), true, ESqlClause.join);
            lcTable.setEffectType(ETableEffectType.tetSelect);
            retval.setTable(lcTable);
            retval.setKind(2);
            pJoinExpr.setLeftTable(lcTable);
        } else {
            TJoinExpr lcJoinItemJoinExpr = pJoinExpr.getLeftOperand().getJoinExpr();

            // With an existing join, the inner left join is merged into it as a subjoin; otherwise
            // the caller's isSub is passed on.
            if (retval != null) {
                retval = analyzeJoin(lcJoinItemJoinExpr, retval, true);
            } else {
                retval = analyzeJoin(lcJoinItemJoinExpr, retval, isSub);
            }
            retval.setStartToken(lcJoinItemJoinExpr.getStartToken());
            retval.setEndToken(lcJoinItemJoinExpr.getEndToken());

            TTable lcTable = new TTable();
            lcTable.setTableType(pJoinExpr.getLeftOperand().getFromtableType());
            lcTable.setAliasClause(lcJoinItemJoinExpr.getAliasClause());
            lcTable.setStartToken(lcJoinItemJoinExpr.getStartToken());
            lcTable.setEndToken(lcJoinItemJoinExpr.getEndToken());
            pJoinExpr.setLeftTable(lcTable);
            lcTable.setJoinExpr(lcJoinItemJoinExpr);

        }// end else (pJoinExpr.getLeftOperand().getFromtableType() != ETableSource.join)

        // Each right operand becomes one join item: kind 2 holding a table, or kind 3 holding a
        // nested join analyzed into its own TJoin.
        if (pJoinExpr.getRightOperand().getFromtableType() != ETableSource.join) {

            if (retval != null) {
                lcJoinItem = new TJoinItem();
                TTable lcTable = analyzeFromTable(pJoinExpr.getRightOperand(), true, ESqlClause.join);
                lcTable.setEffectType(ETableEffectType.tetSelect);
                lcJoinItem.setTable(lcTable);
                lcJoinItem.setStartToken(lcJoinItem.getTable().getStartToken());
                lcJoinItem.setEndToken(lcJoinItem.getTable().getEndToken());
                lcJoinItem.setKind(2);
                retval.getJoinItems().addJoinItem(lcJoinItem);
                pJoinExpr.setRightTable(lcTable);
            }

        } else {
            if (retval != null) {
                lcJoinItem = new TJoinItem();
                lcJoinItem.setKind(3);
                TJoinExpr lcJoinItemJoinExpr = pJoinExpr.getRightOperand().getJoinExpr();

                lcJoinItem.setJoin(analyzeJoin(pJoinExpr.getRightOperand().getJoinExpr(), null, false));
                lcJoinItem.getJoin().setAliasClause(lcJoinItemJoinExpr.getAliasClause());
                lcJoinItem.setStartToken(lcJoinItem.getJoin().getStartToken());
                lcJoinItem.setEndToken(lcJoinItem.getJoin().getEndToken());
                retval.getJoinItems().addJoinItem(lcJoinItem);

                TTable lcTable = new TTable();
                lcTable.setTableType(pJoinExpr.getRightOperand().getFromtableType());
                lcTable.setAliasClause(lcJoinItemJoinExpr.getAliasClause());
                lcTable.setStartToken(lcJoinItemJoinExpr.getStartToken());
                lcTable.setEndToken(lcJoinItemJoinExpr.getEndToken());
                pJoinExpr.setRightTable(lcTable);

                lcTable.setJoinExpr(lcJoinItemJoinExpr);
            }
        }

        // When no join item was made, the join type, USING and ON data are not copied anywhere.
        if (lcJoinItem == null) return retval;

        lcJoinItem.setJoinType(pJoinExpr.getJointype());
        // USING columns are tied to the last two entries of tables, which are this join's two
        // sides when each side added one table. Both get the names as references and linked
        // columns, and the source table is set twice, ending as the second-to-last. E.g. with
        // tables [a, b] and USING (id), id is linked to a and b and its source table is a.
        lcJoinItem.setUsingColumns(pJoinExpr.usingColumns);
        if (lcJoinItem.getUsingColumns() != null) {
            if (tables.size() > 1) {
                for (int i = 0; i < lcJoinItem.getUsingColumns().size(); i++) {
                    TObjectName crf = lcJoinItem.getUsingColumns().getObjectName(i);
                    tables.getTable(tables.size() - 1).getObjectNameReferences().addObjectName(crf);
                    tables.getTable(tables.size() - 2).getObjectNameReferences().addObjectName(crf);
                    tables.getTable(tables.size() - 1).getLinkedColumns().addObjectName(crf);
                    crf.setSourceTable(tables.getTable(tables.size() - 1));
                    tables.getTable(tables.size() - 2).getLinkedColumns().addObjectName(crf);
                    crf.setSourceTable(tables.getTable(tables.size() - 2));
                }
                lcJoinItem.setEndToken(lcJoinItem.getUsingColumns().getEndToken());
            }
        }
        // The ON condition is parsed after both sides' tables are in tables, so its columns can
        // bind to them; the item's end then moves to the condition's end.
        lcJoinItem.setOnCondition(pJoinExpr.onCondition);
        if (lcJoinItem.getOnCondition() != null) {
            lcJoinItem.getOnCondition().doParse(this, ESqlClause.joinCondition);
            lcJoinItem.setEndToken(lcJoinItem.getOnCondition().getEndToken());
        }
        return retval;
    }

    /**
     * Checks every name source, letting a matching table column override a symbol-table match on
     * Oracle and MySQL.
     */
    public boolean locateVariableOrParameter(TObjectName cr) {
        return locateVariableOrParameter(cr, false);
    }

    /**
     * Decides whether a name is a variable or parameter rather than a column. Frame-stack symbols
     * are tried first; then, on Oracle and MySQL only, the top statement's symbol table is
     * scanned. A match there marks the name with object type 10 and adds it to the declaration's
     * references. With checkVariableDeclaredInProcedure true, the table-column check is skipped.
     */
    public boolean locateVariableOrParameter(TObjectName cr, boolean checkVariableDeclaredInProcedure) {
        boolean ret = false;
        if (cr.getDbObjectType() == EDbObjectType.variable)
            return true;

        if (cr.toString().equalsIgnoreCase("*"))
            return false;

        TVariable symbolVariable = null;
        // For a qualified name only the qualifier is looked up. A match makes a variable-named
        // table the column's source, so v.field is bound to variable v.
        if (cr.getTableToken() != null) {
            symbolVariable = TSymbolTableManager.searchSymbolVariable(getFrameStack(),cr.getTableToken().toString());
            if (symbolVariable != null) {
                cr.getTableToken().setDbObjectType(EDbObjectType.variable);
                TTable sourceTable = new TTable(TObjectName.createObjectName(dbvendor, EDbObjectType.variable,symbolVariable.getVariableName().getStartToken()));
                sourceTable.getLinkedColumns().addObjectName(cr);
                cr.setSourceTable(sourceTable);
                cr.setResolveStatus( 3 );
                return true;
            }
        } else {
            // An unqualified name that matches is itself the variable and is added to the
            // declaration's references.
            symbolVariable = TSymbolTableManager.searchSymbolVariable(getFrameStack(),cr.toString());
            if (symbolVariable != null) {
                cr.setDbObjectType(EDbObjectType.variable);
                symbolVariable.getVariableName().getReferencedObjects().addObjectName(cr);
                return true;
            }
        }

        if (!((dbvendor == EDbVendor.dbvoracle) || (dbvendor == EDbVendor.dbvmysql)))
            return false;

        // already marked as a variable
        if (cr.getObjectType() == 10) return true;

        Stack symbolTable = this.getTopStatement().getSymbolTable();
        TSymbolTableItem item = null;
        TObjectName objName = null;
        TObjectName qualifiedName = null;

        // Entries are read newest first, so an inner declaration hides an outer one of the same
        // name.
        for (int i = symbolTable.size() - 1; i >= 0; i--) {
            item = (TSymbolTableItem) symbolTable.get(i);
            if (item.getData() instanceof TParameterDeclaration) {
                objName = ((TParameterDeclaration) item.getData()).getParameterName();
            } else if (item.getData() instanceof TVarDeclStmt) {
                objName = ((TVarDeclStmt) item.getData()).getElementName();
            } else if (item.getData() instanceof TObjectName) {
                objName = (TObjectName) item.getData();
            }

            if (objName != null) {
                if (cr.toString().compareToIgnoreCase(objName.toString()) == 0) {
                    ret = true;
                    if (checkVariableDeclaredInProcedure) break;
                    // Unless only declarations matter, a base table whose metadata has the column
                    // wins: ret is cleared and the scan moves on to older entries.
                    int j = 0;
                    //Test if any table contains column ...
                    for (; j < tables.size(); j++) {
                        TTable lcTable = tables.getTable(j);
                        if (lcTable.isBaseTable()) {
                            if (fireOnMetaDatabaseTableColumn
                                    (lcTable.getPrefixServer(), lcTable.getPrefixDatabase()
                                            , lcTable.getPrefixSchema(), lcTable.getName()
                                            , cr.getColumnNameOnly())) {
                                ret = false;
                                break;
                            }
                        }
                    }

                    if (ret) {
                        break;
                    }
                } else if (cr.toString().indexOf(".") > 0) {
                    //PACKGE_NAME.PROCEDURE_NAME
                    if (item.getStmt() instanceof TPlsqlCreateFunction) {
                        // A dotted name matches when it equals the routine name or block label of
                        // the entry's statement, a dot and the declared name, ignoring case:
                        // pkg_proc.v matches variable v declared in routine pkg_proc.
                        qualifiedName = ((TPlsqlCreateFunction) item.getStmt()).getFunctionName();
                    } else if (item.getStmt() instanceof TPlsqlCreateProcedure) {
                        qualifiedName = ((TPlsqlCreateProcedure) item.getStmt()).getProcedureName();
                    } else if (item.getStmt() instanceof TCommonBlock) {
                        qualifiedName = ((TCommonBlock) item.getStmt()).getLabelName();
                    }
                    if (qualifiedName != null) {
                        if (cr.toString().compareToIgnoreCase(qualifiedName.toString() + '.' + objName.toString()) == 0) {
                            ret = true;
                        }
                    }
                    if (ret) {
                        break;
                    }
                }
            }
        }

        // objName is the declaration of the matching entry, since the loop breaks right after ret
        // is set.
        if (ret) {
            objName.getReferencedObjects().addObjectName(cr);
            cr.setObjectType(10);
        }
        return ret;
    }

    /**
     * Returns the first visible CTE whose name equals cteName, ignoring case; quotes are not
     * removed here.
     */
    TCTE findCTEByName(String cteName) {
        TCTEList lcCteList = this.searchCTEList(false);
        TCTE lcCte = null;
        if (lcCteList != null) {
            for (int i = 0; i < lcCteList.size(); i++) {
                if (lcCteList.getCTE(i).getTableName().toString().compareToIgnoreCase(cteName) == 0) {
                    lcCte = lcCteList.getCTE(i);
                    return lcCte;
                }
            }
        }
        return lcCte;
    }

    /**
     * For a CTE reference the names come from its explicit column list, or else from its
     * subquery's result display names. An empty list is returned when neither exists. Other tables
     * are looked up in the SQL environment.
     */
    public ArrayList<String> getColumnsInTable(TTable lcTable) {
        //Resolve if lcTable is a CTE
        if (lcTable.isCTEName()) {
            ArrayList<String> columns = new ArrayList<String>();
            if (lcTable.getCteColomnReferences() != null) {
                for (TObjectName n : lcTable.getCteColomnReferences()) {
                    columns.add(n.toString());
                }
            } else if ((lcTable.getCTE().getSubquery() != null)&&
                    (lcTable.getCTE().getSubquery().getResultColumnList() != null)) {
                for (TResultColumn resultColumn : lcTable.getCTE().getSubquery().getResultColumnList()) {
                    columns.add(resultColumn.getDisplayName());
                }
            }
            return columns;
        }
        return getColumnsInTable(lcTable.getPrefixServer(), lcTable.getPrefixDatabase(),
                lcTable.getPrefixSchema(), lcTable.getName());
    }

    /**
     * Looks up database.schema.table in the environment of the bottom frame's global scope;
     * pServer is not used. E.g. (srv, sales, dbo, orders) looks up sales.dbo.orders. Returns null
     * when no environment is set.
     */
    public ArrayList<String> getColumnsInTable(String pServer, String pDatabase, String pSchema, String pTable) {

        TFrame stackFrame = getFrameStack().firstElement();
        TGlobalScope globalScope = (TGlobalScope) stackFrame.getScope();

        if (globalScope.getSqlEnv( ) != null)
            return globalScope.getSqlEnv( ).getColumnsInTable(pDatabase+"."+pSchema+"."+pTable, false);
        return null;
    }

    /**
     * Uses the same key form as getColumnsInTable and returns false when no environment is set.
     */
    public boolean fireOnMetaDatabaseTableColumn(String pServer, String pDatabase, String pSchema, String pTable, String pColumn) {
        TFrame stackFrame = getFrameStack().firstElement();
        TGlobalScope globalScope = (TGlobalScope) stackFrame.getScope();

        if (globalScope.getSqlEnv( ) != null)
           return globalScope.getSqlEnv( ).columnInTable(pDatabase+"."+pSchema+"."+pTable, pColumn);
        return false;
    }

    /**
     * Returns the first base table in list order, or null when there is none.
     */
    public TTable getFirstPhysicalTable() {
        TTable ret = null;
        if ( tables.size() == 0 ) return null;
        for (int i = 0; i < tables.size(); i++) {
            if ( tables.getTable( i ).isBaseTable( ) ) {
                ret = tables.getTable(i);
                break;
            }
        }
        return ret;
    }

    /**
     * Lazily created list of columns that could not be bound. Each entry is also flagged as an
     * orphan and reported as hint 10500.
     */
    private TObjectNameList orphanColumns = null;

    public TObjectNameList getOrphanColumns() {
        if (orphanColumns == null) {
            orphanColumns = new TObjectNameList();
        }
        return orphanColumns;
    }

    /**
     * Last-resort binding, which linkColumnToTable calls only at the outermost search level. On
     * Teradata, qualified names that are not subquery aliases always return true here. Otherwise
     * the column goes to its only candidate table, to the first table when there is one table or
     * one candidate, or to the only non-CTE table without an alias. Failing all of these, it
     * becomes an orphan.
     */
    protected boolean linkToFirstTable(TObjectName pColumn, int pCandidateTableCnt) {
        boolean lcResult = false;

        // A Teradata qualifier found in no statement of the parent chain creates an implicit table
        // named by it, with the database token when present, and adds it. A found table takes the
        // column only if it was made this way too.
        if ((dbvendor == EDbVendor.dbvteradata) && (pColumn.isQualified()) &&
                pColumn.getTableToken().getDbObjectType() != EDbObjectType.subquery_alias) {
            boolean isFoundLinkedTable = false;
            TCustomSqlStatement lcSql = this;
            int i =0;
            while (lcSql != null) {
                i = lcSql.tables.searchTableByNameOrAlias(pColumn.getTableToken( ).toString( ));
                isFoundLinkedTable = (i!=-1);
                if (!isFoundLinkedTable) {
                    lcSql = lcSql.getParentStmt();
                } else {
                    if (lcSql.tables.getTable(i).getEffectType() == ETableEffectType.tetImplicitLateralDerivedTable) {
                        TTable newTable = lcSql.tables.getTable(i);
                        newTable.getLinkedColumns().addObjectName(pColumn);
                        pColumn.setSourceTable(newTable);
                        pColumn.setValidate_column_status( 5 );
                    }
                    break;
                }
            }

            if (!isFoundLinkedTable) {
                TTable newTable = null;
                if (pColumn.getDatabaseToken() == null) {
                    newTable = new TTable(TObjectName.createObjectName(dbvendor, EDbObjectType.table, pColumn.getTableToken()));
                    newTable.setStartToken(pColumn.getTableToken());
                    newTable.setEndToken(pColumn.getTableToken());
                } else {
                    newTable = new TTable(TObjectName.createObjectName(dbvendor, EDbObjectType.table, pColumn.getDatabaseToken(),pColumn.getTableToken()));
                    newTable.setStartToken(pColumn.getSchemaToken());
                    newTable.setEndToken(pColumn.getTableToken());
                }
                newTable.setTableType(ETableSource.objectname);
                newTable.setEffectType(ETableEffectType.tetImplicitLateralDerivedTable);
                newTable.getLinkedColumns().addObjectName(pColumn);
                pColumn.setSourceTable(newTable);
                pColumn.setValidate_column_status( 5 );
                addToTables(newTable);
            }

            return true;
        }

        // A single candidate table, one whose metadata lacked the column, is taken as the source
        // outright.
        if (pColumn.getCandidateTables().size() == 1) {
            TTable table = pColumn.getCandidateTables().getTable(0);
            table.getLinkedColumns().addObjectName(pColumn);
            pColumn.setSourceTable(table);
            lcResult = true;
        } else if ((tables.size() == 1) || (pCandidateTableCnt == 1)) //Fall back to old algorithm
        {
            // The first table is used when it is the only table or the only candidate; e.g. with
            // tables [t] and no metadata, column c is bound to t.
            TTable table;
            table = tables.getTable(0);
            if (table.getTableType() == ETableSource.function) {
                // A result of 1 links the column, 2 rejects it, and any other value still links
                // it.
                int iRet = table.getFuncCall().isColumnInThisTableFunction(getSqlEnv( ),dbvendor, pColumn);
                if (iRet == 1) {
                    lcResult = true;
                    table.getLinkedColumns().addObjectName(pColumn);
                    pColumn.setSourceTable(table);
                } else if (iRet == 2) {
                    lcResult = false;
                } else {
                    table.getLinkedColumns().addObjectName(pColumn);
                    pColumn.setSourceTable(table);
                    lcResult = true;
                }
            } else if (table.getTableType() == ETableSource.subquery) {

                // For a subquery the column must appear in its result set; otherwise it becomes an
                // orphan, a hint is recorded and the result stays false.
                if (!table.getSubquery().searchColumnInResultSet(pColumn, (tables.size() == 1))) {
                    getOrphanColumns().addObjectName(pColumn);
                    pColumn.setOrphanColumn(true);

                    TSourceToken st = pColumn.getStartToken();
                    if (TBaseType.DUMP_RESOLVER_LOG_TO_CONSOLE) {
                        TBaseType.log(String.format("Add orphan column <%s> to statement in old algorithm in subquery %s",
                                pColumn.toString(),
                                table.getAliasName()), 2, table);
                    }

                    parseerrormessagehandle(new TSyntaxError(st.astext,
                            st.lineNo,
                            st.columnNo,
                            "find orphan column",
                            EErrorType.sphint,
                            10500,
                            this,
                            st.posinlist,
                            pColumn));

                }

            } else {
                table.getLinkedColumns().addObjectName(pColumn);
                pColumn.setSourceTable(table);
                lcResult = true;
                if ((dbvendor == EDbVendor.dbvbigquery) || (dbvendor == EDbVendor.dbvhive)
                        || (dbvendor == EDbVendor.dbvsparksql)) {
                    // On BigQuery, Hive and Spark SQL, a qualified name with no candidate tables may be
                    // a struct path, such as t.field.sub, so it is turned into a property reference.
                    if ((pCandidateTableCnt == 0) && (pColumn.isQualified())) {
                        //column may be a struct property, e.g. jobs2.worker.first_name where jobs2 is a base table.
                        pColumn.columnToProperty();
                    }
                }
            }
        } else if (tables.size() > 1) {
            // With several tables, exactly one non-CTE table without an alias takes the column;
            // finding a second such table ends the scan with no match. E.g. [orders o, customers,
            // cte x] picks customers, while [a, b] both without aliases gives an orphan.
            boolean foundOnlyOneTable = false;
            TTable tableWithoutAlias = null;

            for (TTable table1 : tables) {
                if (!table1.isCTEName()) {
                    if (table1.getAliasClause() == null) {
                        tableWithoutAlias = table1;
			            if (foundOnlyOneTable) {
                            foundOnlyOneTable = false;
                            break;
                        } else foundOnlyOneTable = true;
                    }
                }
            }

            if (foundOnlyOneTable) {
                tableWithoutAlias.getLinkedColumns().addObjectName(pColumn);
                pColumn.setSourceTable(tableWithoutAlias);
                lcResult = true;
            } else {
                getOrphanColumns().addObjectName(pColumn);
                pColumn.setOrphanColumn(true);

                TSourceToken st = pColumn.getStartToken();
                if (TBaseType.DUMP_RESOLVER_LOG_TO_CONSOLE) {
                    TBaseType.log(String.format("Add orphan column <%s> to statement in old algorithm ",
                            pColumn.toString()), 2, this);
                }

                parseerrormessagehandle(new TSyntaxError(st.astext,
                        st.lineNo,
                        st.columnNo,
                        "find orphan column",
                        EErrorType.sphint,
                        10500,
                        this,
                        st.posinlist,
                        pColumn));
            }

        }
        return lcResult;
    }

    /**
     * STRING_SPLIT, in any case, exposes only a column named VALUE; any other function table
     * accepts every column.
     */
    private boolean linkToFunctionTable(TTable table, TObjectName pColumn) {
        boolean lcResult;
        //SQL SERVER STRING_SPLIT
        if (table.getTableName().toString().toUpperCase().equals("STRING_SPLIT")) {
            lcResult = pColumn.getColumnNameOnly().toUpperCase().equals("VALUE");
            if (lcResult) {
                table.getLinkedColumns().addObjectName(pColumn);
                pColumn.setSourceTable(table);
            }
        } else {
            table.getLinkedColumns().addObjectName(pColumn);
            pColumn.setSourceTable(table);
            lcResult = true;
        }
        return lcResult;
    }

    /**
     * A name qualified by INSERTED or DELETED, in any case, is bound to targetTable when one is
     * set; an unqualified name such as "deleted_at" is an ordinary column.
     */
    boolean isSQLServerInsertedDelete(TObjectName pColumn) {
        if (((pColumn.getTableString().equalsIgnoreCase("INSERTED")) ||
                (pColumn.getTableString().equalsIgnoreCase("DELETED"))) &&
                ( targetTable != null )) {
            // The column goes to the target table's name references, not its linked columns.
            targetTable.getObjectNameReferences().addObjectName(pColumn);
            pColumn.setSourceTable(targetTable);
            return true;
        }
        return false;
    }

    /** The variables of a PostgreSQL trigger function beside NEW and OLD. */
    private static final Pattern TRIGGER_FUNCTION_VARIABLES =
            Pattern.compile("(?i)tg_(op|name|when|level|relid|relname|table_name|table_schema|nargs|argv)");

    /**
     * In a CREATE TRIGGER, a name qualified by NEW, OLD or a row name its REFERENCING gives is a
     * column of the trigger's table; in a PostgreSQL trigger function NEW and OLD are its row
     * variables, of no table, and so are TG_OP, TG_TABLE_NAME and its other TG_ variables.
     */
    boolean isTriggerRowColumn(TObjectName pColumn) {
        TCustomSqlStatement top = getAncestorStmt();
        // An unqualified name gives an empty row name, which matches neither NEW, OLD nor any
        // REFERENCING name.
        String row = pColumn.isQualified() ? pColumn.getTableString() : "";
        boolean isRow = row.equalsIgnoreCase("new") || row.equalsIgnoreCase("old");
        // Only a top-level CREATE TRIGGER node with at least one table takes this path. Its answer
        // is final, so TG_ variables are not checked here.
        if ((top.rootNode instanceof TCreateTriggerSqlNode) && (top.tables.size() > 0)) {
            for (TSourceToken name : ((TCreateTriggerSqlNode) top.rootNode).getRowNames()) {
                isRow = isRow || name.toString().equalsIgnoreCase(row);
            }
            if (isRow) {
                // Row columns are bound to the first table of the trigger statement.
                top.tables.getTable(0).getLinkedColumns().addObjectName(pColumn);
                pColumn.setSourceTable(top.tables.getTable(0));
            }
            return isRow;
        }
        isRow = isRow || (!pColumn.isQualified()
                && TRIGGER_FUNCTION_VARIABLES.matcher(pColumn.getColumnNameOnly()).matches());
        // a function body is parsed apart, so its function is found by its frame
        for (int i = 0; isRow && (getFrameStack() != null) && (i < getFrameStack().size()); i++) {
            // Each frame's scope is checked from the bottom up; a function whose return type reads
            // trigger, in any case, makes the name a variable. The TG_ pattern needs a full,
            // case-insensitive match, so TG_TABLE_NAME matches but tg_opx does not.
            TScope scope = getFrameStack().get(i).getScope();
            TCustomSqlStatement routine = (scope instanceof TStmtScope) ? ((TStmtScope) scope).getStmt() : null;
            if ((routine instanceof TCreateFunctionStmt) && (((TCreateFunctionStmt) routine).getReturnDataType() != null)
                    && ((TCreateFunctionStmt) routine).getReturnDataType().toString().equalsIgnoreCase("trigger")) {
                pColumn.setDbObjectType(EDbObjectType.variable);
                return true;
            }
        }
        // NEW, OLD and TG_ names outside a trigger function are not claimed.
        return false;
    }

    boolean isOracleNewOldTable(TObjectName pColumn) {
        boolean ret = false;
        // Other vendors follow the trigger-row rules instead.
        if (dbvendor != EDbVendor.dbvoracle) return isTriggerRowColumn(pColumn);
        if (pColumn.isQualified()) {
            // On Oracle only :new and :old with the colon match. They go to the first table of the
            // outermost statement when that statement has one.
            if ((pColumn.getTableString().equalsIgnoreCase(":new")) ||
                    (pColumn.getTableString().equalsIgnoreCase(":old"))
            ) {

                if ((getAncestorStmt().tables != null) && (getAncestorStmt().tables.size() > 0)) {
                    getAncestorStmt().tables.getTable(0).getLinkedColumns().addObjectName(pColumn);
                    pColumn.setSourceTable(getAncestorStmt().tables.getTable(0));
                    ret = true;
                }
            }
        }
        return ret;
    }

    /**
     * Names typed as columns are never variables; other names match any stacked name by
     * case-insensitive text. The size check goes through getVariableStack, which also creates the
     * field the loop reads.
     */
    public boolean searchDaxVariableInStack(TObjectName pName) {
        boolean ret = false;
        if (getVariableStack( ).size( ) == 0) return false;

        if (pName.getDbObjectType() == EDbObjectType.column) {
            return false;
        }

        for (int i = 0; i < variableStack.size(); i++) {
            if (pName.toString().equalsIgnoreCase(variableStack.get(i).toString())) {
                ret = true;
                break;
            }
        }
        return ret;
    }

    /**
     * Stacked variable names are refused. A qualified name makes a new table from its qualifier,
     * which becomes the innermost function's default table if it has none. Unqualified names go to
     * that default table, or else to the statement's own default table. Returns true for
     * everything except variables.
     */
    boolean linkColumnToTableDax(TObjectName pColumn, ESqlClause pLocation) {
        boolean lcResult = true;
        TDaxFunction daxFunction = null;

        if (searchDaxVariableInStack(pColumn)) return false;

        if (this.getDaxFunctionStack().size() > 0) {
            daxFunction = this.daxFunctionStack.peek();
        }

        if (pColumn.getTableToken() != null) {

            TTable sourceTable = new TTable(TObjectName.createObjectName(dbvendor, EDbObjectType.table, pColumn.getTableToken()));
            sourceTable.getLinkedColumns().addObjectName(pColumn);
            this.addToTables(sourceTable);
            if ((daxFunction != null) && (daxFunction.getDefaultTable() == null)) {
                daxFunction.setDefaultTable(sourceTable);
            }

        } else {
            if ((daxFunction != null) && (daxFunction.getDefaultTable() != null)) {
                daxFunction.getDefaultTable().getLinkedColumns().addObjectName(pColumn);
            } else {
                ((TDaxStmt) this).getDefaultTable().getLinkedColumns().addObjectName(pColumn);
            }
        }
        return lcResult;
    }

    /**
     * Binds a column to a table of this statement and goes up to parent statements when nothing
     * local matches. Returns true when a source was found here or above, and false for variables.
     * Side effects include linked columns, candidate tables and source columns, and at the
     * outermost level the fallback of linkToFirstTable.
     */
    public boolean linkColumnToTable(TObjectName pColumn, ESqlClause pLocation) {
        boolean lcResult = false;
        boolean isContinue = false;
        int candidateTableCnt = 0;


        if ((dbvendor == EDbVendor.dbvdax) && (this instanceof TDaxStmt)) {
           return linkColumnToTableDax(pColumn,pLocation);
        }

        // Already-bound columns and resolve status 5 end at once, so calling the method again for
        // the same name is harmless.
        if (pColumn.getSourceTable() != null) {
            lcResult = true;
            return lcResult;
        }

        if( pColumn.getResolveStatus( ) == 5 ) {
            return true;
        }
            
        // The location is stored before any check, so the INSERT, alias and up-level rules below
        // can read it.
        pColumn.setLocation(pLocation);


        // An invalid name is never bound. A reserved keyword is also reported as error 10601
        // unless it is true, false, one of three token codes, or on MySQL a built-in function
        // name.
        if (!pColumn.isValidColumnName(dbvendor))
        {
            if ( pColumn.isReservedKeyword( ) && ( pColumn.getStartToken( ).tokencode != 545 ) &&
                    !pColumn.getStartToken( ).toString( ).equalsIgnoreCase("true") &&
                    ( pColumn.getStartToken( ).tokencode != 546) &&
                    !pColumn.getStartToken( ).toString( ).equalsIgnoreCase("false") &&
                    ( pColumn.getStartToken( ).tokencode != 547) ) {
                boolean mysqlBuiltFunction = false;
                if ( dbvendor == EDbVendor.dbvmysql ) {
                    mysqlBuiltFunction = functionChecker.isBuiltInFunction( pColumn.toString( ),EDbVendor.dbvmysql,"6.0" );
                }
                if ( !mysqlBuiltFunction ) {
                    TSourceToken st1 = pColumn.getStartToken();
                    TSyntaxError err = new TSyntaxError(st1.toString(),
                            st1.lineNo,
                            st1.columnNo,
                            String.format("Reserved keyword can't be column name"),
                            EErrorType.sperror,
                            10601,
                            this,
                            st1.posinlist);
                    this.parseerrormessagehandle(err);
                }
            }
            return false;
        }


        // Trigger rows and INSERTED or DELETED names are settled before the table loop and return
        // true.
        if  ( isOracleNewOldTable( pColumn ) )
            return true;

        if ( isSQLServerInsertedDelete( pColumn ) )
            return true;

        // In an INSERT VALUES clause, an INSERT ALL first searches its subquery's result set; any
        // statement then checks declared variables, ignoring table columns.
        if ( pColumn.getLocation() == ESqlClause.insertValues )
        {
            if ( this instanceof TInsertSqlStatement ) {
                TInsertSqlStatement insertSqlStatement = (TInsertSqlStatement)this;
                if ( insertSqlStatement.isInsertAll( ) ) {
                    lcResult = insertSqlStatement.getSubQuery( ).searchColumnInResultSet( pColumn,true );
                }
            }

            if ( lcResult ) return true;
            lcResult = locateVariableOrParameter( pColumn, true );
            if ( lcResult )
                return true;
        }

        TTable lcTable;
        // Tables are tried in list order; SELECT INTO targets and implicit Teradata tables are
        // skipped.
        for (int i = 0; i < tables.size(); i++) {
            lcTable = tables.getTable(i);
            if (lcTable.getEffectType() == ETableEffectType.tetSelectInto) continue;
            if (lcTable.getEffectType() == ETableEffectType.tetImplicitLateralDerivedTable) continue;


            // A qualified name must match this table through resolveWithThisTable. For a subquery
            // it is then looked up in the alias column list, giving the result column at that
            // position as source column, and otherwise in the subquery's result set.
            if (pColumn.isQualified()) {
                lcResult = pColumn.resolveWithThisTable(lcTable);
                if (lcResult) {
                    if (lcTable.getTableType() == ETableSource.subquery) {
                        pColumn.getTableToken( ).setDbObjectType( EDbObjectType.subquery_alias );
                        int lcPos = lcTable.searchColumnInAlias(pColumn);
                        lcResult = (lcPos >= 0);
                        if (lcResult) {
                            if ((lcTable.getSubquery() != null) && (lcTable.getSubquery().getResultColumnList() != null))
                                pColumn.setSourceColumn(lcTable.getSubquery().getResultColumnList().getResultColumn(lcPos));
                        } else
                            lcResult = lcTable.getSubquery().searchColumnInResultSet(pColumn, true);
                    } else if (lcResult && lcTable.isCTEName()) {
                        lcTable.getCTE().searchColumnInResultSet(this, lcTable, pColumn, true);
                    } else if (lcResult && (lcTable.getTableType() == ETableSource.openquery) && (lcTable.getSubquery() != null)) {
                        pColumn.getTableToken( ).setDbObjectType( EDbObjectType.subquery_alias );
                        lcTable.getSubquery().searchColumnInResultSet(pColumn, true);
                    }
                    if (lcResult) {
                        // A qualified star such as t.* also records the table in the star's source
                        // list.
                        if (  pColumn.toString().endsWith("*")) {
                            pColumn.getSourceTableList().add(lcTable);
                        }
                    }
                }

            } else {
                // Where the vendor allows lateral column aliases, an unqualified name in a SELECT
                // may be an earlier select-list alias. In SELECT a+1 AS x, x*2 the second x is
                // bound to the first result column with status 4. The alias must start before the
                // name, and vendors flagged in isAliasReferenceForbidden skip the binding.
                if ( !lcResult && !pColumn.isQualified( ) && ( this instanceof TSelectSqlStatement ) &&
                        ( getResultColumnList( ) != null ) &&
                        (TBaseType.isSupportLateralColumn(dbvendor))
                )
                {
                    for (int j = 0; j < getResultColumnList().size(); j++) {
                        TResultColumn lcField = getResultColumnList().getResultColumn(j);
                        lcResult = lcField.isMatchedUsingAlias(pColumn);
                        if (!TSQLEnv.isAliasReferenceForbidden[dbvendor.ordinal()]) {
                            if ((lcResult) && (pColumn.getStartToken().posinlist > lcField.getAliasClause().getStartToken().posinlist)) {
                                pColumn.setSourceColumn(lcField);
                                lcField.getTargetColumns().addObjectName(pColumn);
                                pColumn.setValidate_column_status( 4);
                                break;
                            }
                        }
                        // Reset after each unmatched column, so leaving the loop without a break
                        // means no alias matched.
                        lcResult = false;
                    }

                    if ( lcResult ) {
                        return true;
                    }
                }
                // An unqualified star binds to every table: isContinue keeps the loop going past
                // the first match.
                if  (pColumn.getColumnNameOnly( ).equalsIgnoreCase( "*" )) {
                    lcResult = true;
                    isContinue = true;
                    pColumn.getSourceTableList().add(lcTable);
                } else if (lcTable.isBaseTable()) {
                    // For a base table the metadata decides. A miss records the table as a
                    // candidate for linkToFirstTable, so with no SQL environment every base table
                    // becomes a candidate.
                    lcResult = fireOnMetaDatabaseTableColumn(lcTable.getPrefixServer(),
                            lcTable.getPrefixDatabase(),
                            lcTable.getPrefixSchema(),
                            lcTable.getName(),
                            pColumn.getColumnNameOnly());
                    if (!lcResult) { //search tables not found as candidate tables
                        candidateTableCnt++;
                        pColumn.getCandidateTables().addTable(lcTable);
                    }
                } else {
                    if ((lcTable.getTableType() == ETableSource.subquery) ||
                            ((lcTable.getTableType() == ETableSource.openquery) && (lcTable.getSubquery() != null))) {
                        // Subquery and OPENQUERY tables are searched by alias columns and then by
                        // result set. The flag passed is true only when there is one table and no
                        // candidate yet.
                        lcResult = (lcTable.searchColumnInAlias(pColumn) >= 0);

                        if (!lcResult) {
                            lcResult = lcTable.getSubquery().searchColumnInResultSet(pColumn,
                                    (((tables.size() == 1) && (pColumn.getCandidateTables().size() == 0))));

                            if (!lcResult){
                                candidateTableCnt++;
                                pColumn.getCandidateTables().addTable(lcTable);
                            }
                        }
                    } else if (lcTable.isCTEName()) {
                        // CTE references search the CTE's result set, passing true when the CTE is
                        // the only table.
                        lcResult = lcTable.getCTE().searchColumnInResultSet(this, lcTable, pColumn,
                                (tables.size() == 1));

                        if (!lcResult) {
                            candidateTableCnt++;
                            pColumn.getCandidateTables().addTable(lcTable);
                        }
                    } else if (lcTable.getTableType() == ETableSource.function) {
                        // A lone table function accepts any result except 2; among several tables
                        // only a result of 1 counts.
                        if (tables.size() == 1) {
                            lcResult = (lcTable.getFuncCall().isColumnInThisTableFunction(getSqlEnv( ),dbvendor,pColumn) != 2);
                        } else {
                            lcResult = (lcTable.getFuncCall().isColumnInThisTableFunction(getSqlEnv( ),dbvendor,pColumn) == 1);
                        }
                    }else if (lcTable.getTableType() == ETableSource.tableExpr
                            && lcTable.getTableExpr().getExpressionType() == EExpressionType.function_t
                            && lcTable.getTableExpr().getFunctionCall() != null) {

                        lcResult = (lcTable.getTableExpr().getFunctionCall().isColumnInThisTableFunction(getSqlEnv( ),dbvendor,pColumn) == 1);

                    }  else if (lcTable.getTableType() == ETableSource.pivoted_table) {
                        lcResult = fireOnMetaDatabaseTableColumn(lcTable.getPrefixServer(),
                                lcTable.getPrefixDatabase(),
                                lcTable.getPrefixSchema(),
                                lcTable.getName(),
                                pColumn.getColumnNameOnly());
                    } else if ( lcTable.getTableType()  == ETableSource.unnest ) {
                        //check whether match
                        for (TObjectName objectName : lcTable.getLinkedColumns()) {
                            if (objectName.toString().equalsIgnoreCase(pColumn.toString())) {
                                lcResult = true;
                                break;
                            }
                        }
                        //an unnest without alias may be referenced through the column name value
                        if (!lcResult && lcTable.getAliasClause() == null && pColumn.toString().equalsIgnoreCase("value")) {
                            lcResult = true;
                        }
                    }
                }
            }

            // The first matching table wins, except for a star, which goes on collecting every
            // table.
            if (lcResult) {
                lcTable.getLinkedColumns().addObjectName(pColumn);
                pColumn.setSourceTable(lcTable);
                if (!isContinue)
                    break;
            }
        }

        // Variables are checked after the table loop. A name that is a variable returns false even
        // if a table link was just made, and the up-level search is skipped.
        if (locateVariableOrParameter(pColumn)) {
            return false;
        } else if (lcResult) {
            return true;
        }

        // Non-SELECT statements with a parent always search up. A SELECT searches up only if, for
        // example, it is not under an INSERT, CREATE TABLE or CREATE VIEW, not in a PIVOT IN list,
        // not a CTE's query for an unqualified name, and the name is not a select-list name of a
        // join subquery or the sole-candidate select-list name of a derived table. Unqualified
        // names in a SELECT located in WHERE stay local.
        boolean isSearchUpLevel = (this.parentStmt != null);
        if (isSearchUpLevel && (this.sqlstatementtype == ESqlStatementType.sstselect)) {
            isSearchUpLevel = ((pColumn.isQualified( ) || !((TSelectSqlStatement) this).isQueryOfCTE( )) &&
                    (this.parentStmt.sqlstatementtype != ESqlStatementType.sstinsert) &&
                    ((pColumn.getLocation() != ESqlClause.selectList) || (((TSelectSqlStatement) this).getLocation() != ESqlClause.join)) &&
                    (((TSelectSqlStatement) this).getLocation() != ESqlClause.pivot_in) &&
                    (this.parentStmt.sqlstatementtype != ESqlStatementType.sstcreatetable) &&
                    (this.parentStmt.sqlstatementtype != ESqlStatementType.sstcreateview) &&
                    (!((pColumn.getLocation() == ESqlClause.selectList) &&
                            (candidateTableCnt == 1) &&
                            (this instanceof TSelectSqlStatement) &&
                            (((TSelectSqlStatement) this).getLocation() == ESqlClause.elTable)))
            );
            if (isSearchUpLevel)
                isSearchUpLevel = (pColumn.isQualified( ) || (((TSelectSqlStatement) this).getLocation() != ESqlClause.where));
        }
        // searchLevel rises while the parent is asked and is restored afterwards. A set-operation
        // parent does not raise it, so it is searched at the same level.
        if (isSearchUpLevel && pColumn.isContinueToSearch()) {
            boolean increaseLevel = true;
            if (this.parentStmt instanceof TSelectSqlStatement) {
                if (((TSelectSqlStatement) this.parentStmt).getSetOperatorType() != ESetOperatorType.none)
                    increaseLevel = false;
            }
            if ( increaseLevel )
                pColumn.searchLevel++;
            lcResult = this.parentStmt.linkColumnToTable(pColumn, pLocation);
            if (increaseLevel)
                pColumn.searchLevel--;
        }

        // The fallback runs only at the outermost level, so a nested lookup does not bind a column
        // before its parents are tried; set-operation SELECTs skip it. Its result does not change
        // the return value.
        if ((!lcResult) && (pColumn.searchLevel == 0)) {
            if (this.sqlstatementtype == ESqlStatementType.sstselect) {
                if (((TSelectSqlStatement) this).getSetOperatorType() == ESetOperatorType.none)
                    linkToFirstTable(pColumn, candidateTableCnt);
            } else {
                linkToFirstTable(pColumn, candidateTableCnt);
            }

        }
        return lcResult;
    }

    /**
     * Collects column references into a table's name references rather than its linked columns,
     * and skips names that are not columns.
     */
    public void linkColumnReferenceToTable(TObjectName cr, ESqlClause plocation) {
        if ( cr == null ) return;

        cr.setLocation(plocation);
        // 10: variable, 2: table
        if (cr.getObjectType() == 10) return;
        if ( cr.getObjectType() == 2 ) return;
        
        // On Sybase, double-quoted part tokens whose first inner character is a digit, or whose
        // inside is empty or blank, are skipped: "1a", "" and " " all return here.
        if  ((dbvendor == EDbVendor.dbvsybase) &&
                (cr.getPartToken() != null)&&
                (cr.getPartToken( ).tokentype == ETokenType.ttdqstring))
        {
            if ((cr.getPartToken().toString().charAt(1) >= '0') && (cr.getPartToken().toString().charAt(1) <= '9'))
                return;
            if ((cr.getPartToken().toString().length() == 2)
                    || (cr.getPartToken().toString().substring(1, cr.getPartToken().toString().length() - 1).trim().length() == 0))
                return;
        }

        if ((cr.getPartToken()!= null)&&(cr.getPartToken( ).tokentype == ETokenType.ttkeyword)) {
            //not a column name if it is a reserved keyword
            //e.g.: where a = default
            boolean reservedKeyword = false;
            // Only SQL Server and Sybase test keywords here; keyword tokens on other vendors go on
            // as column names.
            switch (dbvendor) {
                case dbvmssql:
                    reservedKeyword = !TLexerMssql.canBeColumnName(cr.getPartToken().tokencode);
                    break;
                case dbvsybase:
                    reservedKeyword = keywordChecker.isKeyword(cr.getPartToken().toString(),
                            EDbVendor.dbvsybase, "15.7", true);
                    break;
            }

            if (reservedKeyword) return;
        }

        if (cr.toString().startsWith("@")) {
            //system variable
            cr.setObjectType(-1);
            return;
        }
        // Oracle's SYSDATE, NEXTVAL, ROWNUM and LEVEL, in any case, get object type -1 and become
        // notAColumn unless they were already typed.
        if (dbvendor == EDbVendor.dbvoracle) {
            if ((cr.toString().compareToIgnoreCase("sysdate") == 0) ||
                    (cr.toString().compareToIgnoreCase("nextval") == 0) ||
                    (cr.toString().compareToIgnoreCase("rownum") == 0) ||
                    (cr.toString().compareToIgnoreCase("level") == 0)) {
                cr.setObjectType(-1);
                if (cr.getDbObjectType() == EDbObjectType.unknown) {
                    cr.setDbObjectType(EDbObjectType.notAColumn);
                }
                return;
            }

        }

        // In an OUTPUT clause, INSERTED and DELETED references go to the target table.
        if (((cr.getTableString().equalsIgnoreCase("INSERTED") || cr.getTableString().equalsIgnoreCase("DELETED")) &&
                (plocation == ESqlClause.output) && (targetTable != null))) {
            targetTable.getObjectNameReferences().addObjectName(cr);
            return;
        }

        if (((cr.toString().toUpperCase().startsWith(":NEW") || cr.toString().toUpperCase().startsWith(":OLD")) &&
                (this.getTopStatement( ) instanceof TPlsqlCreateTrigger)) && (dbvendor == EDbVendor.dbvoracle)) {
            //in oracle: create trigger ... when (2 > old.t1) ##linked to tables(0), linked creator is "create trigger"
            this.getTopStatement( ).tables.getTable(0).getObjectNameReferences().addObjectName(cr);
            return;
        }

        int ret;

        // A non-negative result is an index into tables; -2 and -1 lead to the broader searches
        // below.
        ret = tables.checkColumnReferenceInTables(cr);

        if (ret >= 0) {
            TTable lcTable = tables.getTable(ret);
            // Base tables take the reference. A CTE reference is resolved again inside the CTE's
            // subquery with a fresh name built from the part token. A subquery is handled only
            // when it is a plain SELECT with a single star column.
            if (lcTable.isBaseTable())
                lcTable.getObjectNameReferences().addObjectName(cr);
            else if (lcTable.isCTEName()) {
                TCTE lccte = findCTEByName(lcTable.toString());
                if (lccte != null) {
                    TObjectName objectName = new TObjectName();
                    objectName.init(cr.getPartToken());

                    if (lccte.getSubquery() != null)
                        lccte.getSubquery().linkColumnReferenceToTable(objectName, plocation);
                }
            } else if (lcTable.getTableType() == ETableSource.subquery) {

                TSelectSqlStatement subquery = lcTable.getSubquery();
                if (subquery.getValueClause() == null) {
                    if (!subquery.isCombinedQuery()) {
                        if (subquery.getResultColumnList() != null) {
                            if (subquery.getResultColumnList().size() == 1) {
                                TResultColumn lcColumn = subquery.getResultColumnList().getResultColumn(0);
                                if (lcColumn.toString().endsWith("*")) {
                                    //Can't resolve which table it comes from.
                                    boolean isfound = false;
                                    // The star's source is looked up table by table in metadata;
                                    // the first non-subquery named table that has the column takes
                                    // it.
                                    for (int j = 0; j < subquery.tables.size(); j++) {
                                        if ((subquery.tables.getTable(j).getTableType() != ETableSource.subquery) && (subquery.tables.getTable(j).getTableName() != null)) {
                                            String columnStr = null;
                                            if (cr.getPartToken() != null)
                                                columnStr = cr.getPartToken().toString();
                                            if (fireOnMetaDatabaseTableColumn
                                                    (subquery.tables.getTable(j).getTableName().getServerString(),
                                                            subquery.tables.getTable(j).getTableName().getDatabaseString(),
                                                            subquery.tables.getTable(j).getTableName().getSchemaString(),
                                                            subquery.tables.getTable(j).getName(),
                                                            columnStr)
                                            ) {
                                                subquery.tables.getTable(j).getObjectNameReferences().addObjectName(cr);
                                                isfound = true;
                                                break;
                                            }
                                        }
                                    }

                                    // Without a metadata match every table of the subquery gets
                                    // the reference, marked undetermined when there are several.
                                    if (!isfound) {
                                        if (subquery.tables.size() > 1)
                                            cr.setTableDetermined(false);
                                        for (int k = 0; k < subquery.tables.size(); k++)
                                            subquery.tables.getTable(k).getObjectNameReferences().addObjectName(cr);
                                    }
                                    return;

                                }
                            }

                        }
                    }

                }
            }
        } else if (ret == -2) {
            //Try if this column is in CTE column list
            boolean isfound = false;
            for (int i = 0; i < tables.size(); i++) {
                if (tables.getTable(i).isCTEName() && (tables.getTable(i).getCteColomnReferences() != null))
                    if (tables.getTable(i).getCteColomnReferences().searchColumnReference(cr) >= 0) {
                        tables.getTable(i).getObjectNameReferences().addObjectName(cr);
                        isfound = true;
                        break;
                    }
            }

            // Outside select and insert column lists, parent SELECTs are searched for a determined
            // reference with the same text on an object-name table. A match only stops further
            // searching and binds nothing.
            if ( !isfound ) {
                if ((cr.getLocation() != ESqlClause.resultColumn) && (cr.getLocation() != ESqlClause.insertColumn)
                        && (cr.getLocation() != ESqlClause.mergeInsert)
                        && (cr.getLocation() != ESqlClause.selectList) ){
                    TCustomSqlStatement lcParent = null;
                    lcParent = this.getParentStmt( );

                    while ((lcParent != null) && (lcParent.sqlstatementtype == ESqlStatementType.sstselect)) {
                        for (int i = 0; i < lcParent.tables.size(); i++) {

                            TTable lcTable = lcParent.tables.getTable(i);
                            if (lcTable.getTableType() == ETableSource.objectname) {
                                for (int k = 0; k < lcTable.getObjectNameReferences().size(); k++) {
                                    if (lcTable.getObjectNameReferences().getObjectName(k).isTableDetermined()) {
                                        if (cr.toString().equalsIgnoreCase(lcTable.getObjectNameReferences().getObjectName(k).toString())) {

                                            isfound = true;
                                            break;
                                        }
                                    }
                                }
                                if (isfound) {
                                    break;
                                }
                            }
                        }

                        if (isfound) {
                            break;
                        }
                        lcParent = lcParent.getParentStmt( );
                    }
                }
            }

            //The column is not in CTE list, may be in subquery
            if (!isfound) {
                // Subquery select lists are checked next: in this statement only when the name
                // sits in a select or insert column list, and otherwise in ancestors too.
                isfound = checkNonQualifiedColumnReferenceInSubQueryOfUplevelStmt(cr,(plocation == ESqlClause.resultColumn)||(plocation == ESqlClause.insertColumn)
                        ||(plocation == ESqlClause.mergeInsert) ||(plocation == ESqlClause.selectList));
            }

            if ((!isfound)
                    &&
                    ((tables.size() > 0))) {
                //Not found in CTE column list and subquery select items
                //Find the left most base table in table list
                //means the column belongs to a base table, add this column to the leftmost base table
                int candidate = 0;
                int firstCandidate = -1;
                // The first named, non-subquery table takes the reference whether or not metadata
                // confirms the column, and with several tables the reference is marked
                // undetermined. CTE tables with an explicit column list are skipped.
                for (int i = 0;i<tables.size(); i++) {
                    if (tables.getTable(i).isCTEName()) {
                        if (!tables.getTable(i).isCTEName( )) break;

                        if (tables.getTable(i).getCteColomnReferences() != null) {
                            continue;
                        }
                    }

                    if (tables.getTable(i).getTableType() == ETableSource.subquery) continue;
                    if (tables.getTable(i).getTableName() == null) continue; // a function, no base table
                    //This is a base table name:
                    candidate += 1;
                    if (firstCandidate == -1) firstCandidate = i;

                    if (fireOnMetaDatabaseTableColumn
                            (tables.getTable(i).getTableName().getServerString(),
                                    tables.getTable(i).getTableName().getDatabaseString(),
                                    tables.getTable(i).getTableName().getSchemaString(),
                                    tables.getTable(i).getName(),
                                    cr.toString())
                    ) {
                        tables.getTable(i).getObjectNameReferences().addObjectName(cr);
                        isfound = true;
                        break;
                    } else {
                        tables.getTable(i).getObjectNameReferences().addObjectName(cr);
                        if ( tables.size( ) > 1 )
                            cr.setTableDetermined( false );
                        isfound = true;
                        break;
                    }
                }

                if  (!isfound) {
                    if ( candidate == 1 ) {
                        //only 1 candidate, added it
                        tables.getTable( firstCandidate ).getObjectNameReferences().addObjectName( cr );
                    }
                }

            }
        } else if (ret == -1) {

            // With -1, ancestors are searched in turn, and the first that finds the name in its
            // tables takes the reference.
            TCustomSqlStatement lcParent = null;
            lcParent = this.getParentStmt( );
            while (lcParent != null) {
                ret = lcParent.tables.checkColumnReferenceInTables(cr);
                if (ret >= 0) {
                    lcParent.tables.getTable(ret).getObjectNameReferences().addObjectName(cr);
                    break;
                }
                lcParent = lcParent.getParentStmt( );
            }
        }
    }

    /**
     * Searches the select lists of subquery tables in this statement and, unless sameLevelOnly, in
     * each ancestor, returning true on the first match.
     */
    public boolean checkNonQualifiedColumnReferenceInSubQueryOfUplevelStmt(TObjectName crf,boolean sameLevelOnly) {
        boolean ret = false;
        TCustomSqlStatement lcParent = null;
        lcParent = this;
        while ( lcParent != null) {
            for (int i = 0; i < lcParent.tables.size(); i++) {
                TTable lcTable = lcParent.tables.getTable(i);
                if (lcTable.getTableType() != ETableSource.subquery) continue;

                ret = isColumnNameInSelectList(crf.toString(), lcTable.subquery);
                if (ret) break;
            }
            if(ret) break;

            if ( sameLevelOnly ) {
                lcParent = null;
                break;
            }
            lcParent = lcParent.getParentStmt( );
        }
        return ret;
    }

    /**
     * Set operations are searched on both branches. In a plain SELECT each item matches by alias
     * text or by expression text, ignoring case: in SELECT a AS b, both b and a match.
     */
    private boolean isColumnNameInSelectList(String pColumn, TSelectSqlStatement pSelect) {
        boolean ret = false;
        if (pSelect.isCombinedQuery()) {
            ret = isColumnNameInSelectList(pColumn, pSelect.getLeftStmt());
            if (!ret)
                ret = isColumnNameInSelectList(pColumn, pSelect.getRightStmt());
        } else if (pSelect.getResultColumnList() != null) {
            for (int j = 0; j < pSelect.getResultColumnList().size(); j++) {
                TResultColumn lcColumn = pSelect.getResultColumnList().getResultColumn(j);
                if  (lcColumn.getAliasClause( ) !=null){
                    ret = (pColumn.equalsIgnoreCase(lcColumn.getAliasClause().toString()));
                }
                if (ret) break;
                ret = (pColumn.equalsIgnoreCase(lcColumn.getExpr().toString()));
                if (ret) break;
            }
        }
        return ret;
    }

    /**
     * Same walk as getAncestorStmt: a statement without a parent returns itself.
     */
    public TCustomSqlStatement getTopStatement(){
        TCustomSqlStatement ret = this;
        while (ret.getParentStmt( ) != null) {
            ret = ret.getParentStmt( );
        }
        return ret;
    }
}
