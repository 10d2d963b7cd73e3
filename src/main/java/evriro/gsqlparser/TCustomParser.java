/*
 * Drives a table-driven LR parse over a list of source tokens and offers helpers that consume
 * tokens from the same list directly. The helpers and the parse loop all read through yylexwrap,
 * which reads through getasourcetoken, and that method advances the shared cursor curtokenpos, so
 * they all share one read position. A helper that stops before a token steps curtokenpos back by
 * one so the next read returns that token again. do_yyparse takes its action, goto,
 * default-reduction and rule tables from the caller, keeps states on a local stack and values on
 * yyv, and calls yyaction once for each reduction. Several methods here, such as yyaction,
 * yyparse, the three-argument yyact and yygoto, and the list builders, only return fixed values.
 */
package evriro.gsqlparser;

import evriro.gsqlparser.nodes.TDummy;
import evriro.gsqlparser.nodes.TNodeFactory;
import evriro.gsqlparser.nodes.TParseTreeNode;
import evriro.gsqlparser.nodes.TParseTreeNodeList;

import java.util.Map;

public class TCustomParser {

	/**
	 * Selects vendor-specific behaviour in yylexwrap, in keyword rollback and in the choice of
	 * error recovery inside do_yyparse.
	 */
	EDbVendor dbvendor;

	TDatabaseYYSType yylval;
	
	/**
	 * Value stack that runs beside the state stack in do_yyparse. Its 1049 slots let index
	 * yymaxdepth (1048) be used, because overflow is only reported once yysp exceeds yymaxdepth.
	 */
	TDatabaseYYSType[] yyv;
	
	/**
	 * Value produced by the latest shift or reduction; the outer parse loop pushes it onto yyv
	 * next to the new state.
	 */
	TDatabaseYYSType yyval = null;
	
	int yysp;
	
	boolean isbeginofbatch;
	
	TSourceTokenList tmp_sourcetokenlist;
	
	int tmp_curtokenpos;
	
	public TSourceTokenList sourcetokenlist;
	public TNodeFactory nf;
	public TParseTreeNode rootNode;

	public TNodeFactory getNf() {
		return nf;
	}

	TParseTreeNodeList yacclcons(Object obj, TParseTreeNodeList parseTreeNodeList, boolean isCopyToken)
	{
		return null;
	}

	TParseTreeNodeList yaccmakeList1(Object x1, boolean isCopyToken)
	{
		return null;
	}

	TParseTreeNodeList yaccmakeList2(Object x1, Object x2, boolean isCopyToken)
	{
		return null;
	}

	TParseTreeNodeList yaccnconc(TParseTreeNodeList l1, TParseTreeNodeList l2)
	{
		return null;
	}

	TParseTreeNodeList yacclappend(TParseTreeNodeList parseTreeNodeList, Object obj, boolean isCopyToken)
	{
		return null;
	}


	final int yymaxdepth = 1048;
	/**
	 * Symbol code that the error recovery looks up in the action table to find a state able to
	 * shift an error.
	 */
	final int _error = 256;
	final int yyfnone = 0; /* no action */
	final int yyfaccept = 1; /* accept */
	final int yyfabort = 2; /* abort */
	final int yyferror = 3; /* error */
	final int aopAbort = 0; /*abort when end of list*/
	final int aopContinue = 1; /*continue when end of list*/
	final int tsOriginal = 0; /*this is a token in user's sql text*/
	final int tsDeleted = 1; /*this tokens will be removed before final sql text output*/
	final int tsIgnoreByYacc = 2;	/*will be ignored in parser*/
	final int tsMarkDeletedInPPDoWhiteSpace = 3; /*this is a whitespace token will be removed before final text output*/
	final int tsAddedInPP = 4;	/*add in preprocess, will not be removed before final text output*/
	final int tsDeletedInPP = 5;	/*remove in preprocess, will not be add before next preprocess*/
	final int tsAlreadlyAddedToList = 6;	/*existed in tokenlist,add in pp will be auto removed*/
	final int tsSynataxError = 7;	/*any synntax error during parser will has this status*/
	final int tsSynataxErrorProcessed = 8;
	final int tsAddbyHand = 9; /* use add */
	final int tsAddedInTokensInScript = 10;
	final int tsIgnoredByGetRawStatement = 11;
	final int tsDummyStatus = 12;


	TSqlCmds sqlcmds;

	TCustomLexer lexer;

	TParseTreeNode tmpnode, tmpnode1, tmpnode2 ,tmpnode3, tmpnode4;
	int yyflag;
	int nextstmtstartpos; //set in do_yyparse for mssql and sybase
	int curtokenpos = 0; //position of the next token to read in sourcetokenlist
	/**
	 * Index of the last consumed token; the read helpers and the shift and recovery steps for
	 * mssql and sybase set it.
	 */
	int stmtendpos;
	TSourceToken  acceptedtoken;
	TSourceToken  currentsourcetoken;
	TSourceToken  recovertoken;
	TSourceToken  errorstmtstarttoken;

	int currentyystate,currentyysp,currentyyn;

	/**
	 * One-element out parameter shared by yyact and yygoto. Every successful lookup overwrites it,
	 * so its value must be read right after the call that set it.
	 */
	int[] retvalue = {0};

	public TCustomSqlStatement sql;

	/**
	 * Allocates the value stacks once, so one parser object reuses them for each parse.
	 */
	private TCustomParser() {
		yylval = new TDatabaseYYSType();
		yyv = new TDatabaseYYSType[1049];
		yyval = null;
		sqlcmds = new TSqlCmds();
	}

	TCustomParser(EDbVendor pDbVendor) {
		this();
		dbvendor = pDbVendor;
		nf = new TNodeFactory(dbvendor);
	}	

	/**
	 * Returns 0 when there is no list, no token is left, or the token's code is 0; otherwise it
	 * puts the token in yylval and returns its code. The mysql code remap and the oracle tag reset
	 * change the token object itself, so they persist in sourcetokenlist.
	 */
	int yylexwrap(boolean isCopyIgnoreToken) {
		int ret = 0;
		
		if (sourcetokenlist == null) return ret;

		TSourceToken ast = getasourcetoken(isCopyIgnoreToken);
		if (ast == null) return ret;

		if (ast.tokencode==0)
			return ret;

		yylval.yyTSourceToken = ast;

		// mysql: token code 267 is remapped to 264
		if (yylval.yyTSourceToken.tokencode == TBaseType.bind_v
				&&dbvendor == EDbVendor.dbvmysql) {
			yylval.yyTSourceToken.tokencode = 264;
		}
		
		if (dbvendor == EDbVendor.dbvoracle) {
			yylval.yyTSourceToken.tag=0;
		}
		return yylval.yyTSourceToken.tokencode;
	}

	TSourceToken read_to_next_parentheses(boolean isIncluding){
		return read_to_next_parentheses(isIncluding,new TDummy());
	}

	/**
	 * Tracks parenthesis depth from the cursor and stops at the first ')' that closes a '(' opened
	 * before the call, where nested drops to -1. It also stops at a semicolon or at end of input.
	 * Example: for "a ( b ) c )" depth goes 0,1,0,0,-1, so it stops at the last ')'. With
	 * isIncluding that ')' is consumed and returned; otherwise it is pushed back and the token
	 * before it is returned, which is null if ')' is the first token.
	 */
	TSourceToken read_to_next_parentheses(boolean isIncluding,TParseTreeNode ownerNode){
		int nested=0;
		int yychar = -1;
		TSourceToken ret=null,prevSt=null;
		while (true){
			yychar = yylexwrap(false);
			if (yychar < 0 )  yychar = 0;

			if (yychar == 0) { //no more token in the list
				break;
			}
			if (yylval.yyTSourceToken.tokentype == ETokenType.ttleftparenthesis) nested++;
			if (yylval.yyTSourceToken.tokentype == ETokenType.ttrightparenthesis) nested--;

			if (prevSt == null){
				ownerNode.setStartToken(yylval.yyTSourceToken);
			}

			if (nested < 0){
				if (isIncluding){
					stmtendpos = curtokenpos;
					ret = yylval.yyTSourceToken;
					ownerNode.setEndToken(ret);
				}else{
					curtokenpos--;
					stmtendpos = curtokenpos;
					ret = prevSt;
					ownerNode.setEndToken(ret);
				}
				break;
			}

			ret=yylval.yyTSourceToken;
			if (yylval.yyTSourceToken.tokentype == ETokenType.ttsemicolon) {
				ownerNode.setEndToken(ret);
				break;
			}
			prevSt=yylval.yyTSourceToken;
		}
		return ret;
	}

	// reads up to a semicolon, or stops before a token 341 that is followed by token 301 or 311
	TSourceToken read_before_subquery() {
		// Returns the last kept token, or null if the first token read already triggers the stop;
		// the step-back leaves the stopping token as the next one read.
		int yychar = -1;
		TSourceToken ret = null;

		while (true) {
			yychar = yylexwrap(false);
			if (yychar < 0)  yychar = 0;

			if (yychar == 0) { //no more token in the list
				break;
			}
			if (yylval.yyTSourceToken.tokencode == 341 ) {
				TSourceToken next = yylval.yyTSourceToken.nextSolidToken();
				if ( next != null
						&&( next.tokencode == 301
						|| next.tokencode == 311)) {
					curtokenpos--;
					break;
				}
			}
			ret=yylval.yyTSourceToken;
			if (yylval.yyTSourceToken.tokentype == ETokenType.ttsemicolon) {
				break;
			}
		}
		return ret;
	}

	/**
	 * Joins the text of consecutive tokens until a whitespace, line break, semicolon, '(' or ')',
	 * and pushes that token back. Example: tokens a, ., sql followed by ';' give "a.sql" with ';'
	 * read next. Empty text and a null token come back when the first token stops the loop. Tokens
	 * marked tsdeleted are skipped by every later getasourcetoken call.
	 */
	TokenAndText read_consume_valid_filename_token(boolean removeTokenBeforeWhitespace){
		int yychar = -1;
		String ret = "";
		TSourceToken lastToken = null;

		while (true){
			yychar = yylexwrap(false);
			if (yychar < 0 )  yychar = 0;

			if (yychar == 0) { //no more token in the list
				break;
			}
			if ((yylval.yyTSourceToken.tokentype == ETokenType.ttwhitespace) || (yylval.yyTSourceToken.tokentype == ETokenType.ttreturn) || (yylval.yyTSourceToken.tokentype == ETokenType.ttsemicolon) || (yylval.yyTSourceToken.tokencode == ')' )|| (yylval.yyTSourceToken.tokencode == '(')){
				curtokenpos--;
				break;
			}

			//should be a filename or string token
			ret=ret+yylval.yyTSourceToken.toString();
			lastToken = yylval.yyTSourceToken;

			if (removeTokenBeforeWhitespace){
				yylval.yyTSourceToken.tokenstatus = ETokenStatus.tsdeleted;
			}
		}
		return new TokenAndText(lastToken,ret);
	}

	/**
	 * Stops before the first token whose code is in pTokenCodes (pushed back), after a semicolon
	 * (consumed), or at end of input. It returns the last token kept before the stop.
	 */
	TSourceToken read_before_this_token(int[] pTokenCodes) {
		int yychar = -1;
		TSourceToken ret = null;
		boolean found = false;
		do {
			yychar = yylexwrap(false);
			if (yychar < 0) yychar = 0;

			if (yychar == 0) { //no more token in the list
				break;
			}

			for(int k=0;k<pTokenCodes.length;k++){
				if (yylval.yyTSourceToken.tokencode == pTokenCodes[k]) {
					found = true;
					curtokenpos--;
					break;
				}
			}
			if (found) break;

			// keep token
			ret = yylval.yyTSourceToken;
			if (yylval.yyTSourceToken.tokentype == ETokenType.ttsemicolon) {
				break;
			}
		}while (true);
		return ret;
	}

	TSourceToken read_before_this_token(int pTokenCode) {
		return read_before_this_token(new int[]{pTokenCode});
	}

	TSourceToken read_to_semicolon(){
		return read_to_semicolon(new TDummy(),true);
	}

	TSourceToken read_to_semicolon(boolean includeSemicolon){
		return read_to_semicolon(new TDummy(),includeSemicolon);
	}

	TSourceToken read_to_semicolon(TParseTreeNode ownerNode){
		return read_to_semicolon(ownerNode,true);
	}

	/**
	 * Sets the owner's start token to the first token read, unless it already has one. The end
	 * token is the one before the semicolon, or the last token when the list runs out. If no token
	 * is left at all, null is returned and the owner is not touched.
	 */
	TSourceToken read_to_semicolon(TParseTreeNode ownerNode,boolean includeSemicolon){
		int yychar = -1;
		TSourceToken ret = null;

		do  {
			yychar = yylexwrap(false);
			if (yychar < 0)  yychar = 0;

			if (yychar == 0) { //no more token in the list
				return ret;
			}

			if (ret == null ){
				if (ownerNode.getStartToken() == null){
					ownerNode.setStartToken(yylval.yyTSourceToken);
				}
			}

			// keep token
			ret=yylval.yyTSourceToken;

			// semicolon end the loop
			if (yylval.yyTSourceToken.tokentype == ETokenType.ttsemicolon) {
				break;
			}
		}while (true);

		if (ret.tokentype == ETokenType.ttsemicolon){
			ownerNode.setEndToken(ret.getPrevTokenInChain());
			if (!includeSemicolon){
				// Pushes the semicolon back so the next read returns it again.
				curtokenpos--;
			}
		}else{
			ownerNode.setEndToken(ret);
		}

		return ret;
	}


	/**
	 * Reads one token without skipping whitespace or comments. The result comes from yylval, which
	 * yylexwrap leaves as it was when no token is left.
	 */
	TSourceToken read_a_token(){
		int yychar = -1;
		TSourceToken ret = null;

		yychar = yylexwrap(false);

		// keep token
		ret=yylval.yyTSourceToken;

		return ret;
	}

	/**
	 * Consumes tokens up to and including the first one with tokenCode, or to end of input, and
	 * returns the last token read.
	 */
	TSourceToken read_to_this_token(int tokenCode){
		int yychar = -1;
		TSourceToken ret = null;

		do  {
			yychar = yylexwrap(false);
			if (yychar < 0)  yychar = 0;

			if (yychar == 0) { //no more token in the list
				break;
			}

			// keep token
			ret=yylval.yyTSourceToken;

			if (yylval.yyTSourceToken.tokencode == tokenCode) {
				break;
			}
		}while (true);
		return ret;
	}


	TSourceToken getasourcetoken(boolean isCopyIgnoreToken){
		int j=0;
		TSourceToken newst = null;

		if (sourcetokenlist == null)
			return null;

		if (curtokenpos > sourcetokenlist.size() - 1){ //sourcetokenlist.size() ==1时，curtokenpos = 1, return null;
			return null;
		}
		
		// gettoken -- begin --
		for (j=curtokenpos;j<sourcetokenlist.size();j++){
			newst = sourcetokenlist.get(j);
			// Tokens with an ignored or deleted status are always skipped. Space, newline and
			// comment codes are skipped only when isCopyIgnoreToken is set.
			if (((newst.tokencode == TBaseType.lexspace) && isCopyIgnoreToken)
					||((newst.tokencode == TBaseType.lexnewline) && isCopyIgnoreToken)
					||((newst.tokencode == TBaseType.cmtdoublehyphen) && isCopyIgnoreToken)
					||((newst.tokencode == TBaseType.cmtslashstar) && isCopyIgnoreToken)
					||(newst.tokenstatus == ETokenStatus.tsignorebyyacc)
					||(newst.tokenstatus == ETokenStatus.tsdeleted)
					){
				continue;
			}else{
				break;
			}
		} //end loop

		if (j == sourcetokenlist.size())
			return null;

		// Same as j + 1. Example: cursor 3 with tokens 3 and 4 skipped returns token 5 and leaves
		// the cursor at 6.
		curtokenpos=curtokenpos+(j-curtokenpos)+1;

		return newst;
	}

	/**
	 * Returns 0 if any token is not whitespace, a line break or a comment, and 10000 otherwise,
	 * including for an empty list. do_yyparse uses the result as its starting lcRetries count.
	 */
	int dobefore_yyparse(){
		// do some prepare work before yyparse
		int ret = 10000;
		for (int i = 0; i < sourcetokenlist.size(); i++){// more than 1 token?
			if ((sourcetokenlist.get(i).tokentype != ETokenType.ttwhitespace)
					&&(sourcetokenlist.get(i).tokentype != ETokenType.ttreturn)
					&&(sourcetokenlist.get(i).tokencode != TBaseType.cmtdoublehyphen)
					&&(sourcetokenlist.get(i).tokencode != TBaseType.cmtslashstar)
					){
				ret = 0;
				break; //at least one no white space token
			}
		}
		return ret;
	}

	/**
	 * Sends the error to the current statement when there is one; without a statement it only
	 * prints the message.
	 */
	void onparseerrorhandle(EErrorType errortype,String pmsg,String token,long xposition,long yposition,int errorno){
		if (sql != null){
			sql.parseerrormessagehandle(new TSyntaxError(token,xposition,yposition,pmsg,errortype,errorno,null,-1));
		}else{
			System.out.println(pmsg);
		}

	}
	
	///////////////////////////////////
	///yypars
	/////////////////////////////
	//////////////////////////////////
	
	boolean yyact(int state,int sym,int[] act){return false;};
	boolean yygoto(int state,int sym,int[] nstate){return false;};

	/**
	 * Scans the goto entries p_yygl[state]..p_yygh[state] one by one for sym. Example: bounds
	 * 10..12 with sym at index 11 set nstate[0] to p_yyg_act[11]. On a miss it returns false and
	 * nstate is not written.
	 */
	boolean yygoto(int state,
				   int sym,
				   int[] nstate,
				   int[] p_yygl,
				   int[] p_yygh,
				   int[] p_yyg_sym,
				   int[] p_yyg_act
	){
		int k;
		for ( k = p_yygl[state] ; ((k <= p_yygh[state]) && (p_yyg_sym[k] != sym)) ; ++k )
			;
		boolean r;
		if ( k > p_yygh[state] )
			r = false;
		else {
			nstate[0] = p_yyg_act[k];
			r = true;
		}
		return r;
	}


	/**
	 * Same scan over the action table. In do_yyparse a positive action means shift to that state,
	 * a negative one means reduce by rule -act, and zero means accept.
	 */
	boolean yyact(int state,
				  int sym,
				  int[] act,
				  int[] p_yyal,
				  int[] p_yyah,
				  int[] p_yya_sym,
				  int[] p_yya_act
	){
		int k;
		for ( k = p_yyal[state] ; ((k <= p_yyah[state]) && (p_yya_sym[k] != sym)) ; ++k )
			;
		boolean r;
		if ( k > p_yyah[state] )
			r = false;
		else {
			act[0] = p_yya_act[k];
			r = true;
		}
		return r;
	}
	
	/**
	 * Returns 0 on accept, 10001 on stack overflow, 10003 or 10004 when mssql or sybase recovery
	 * gives up, and 10102 on an error other vendors cannot recover from. It resets curtokenpos, so
	 * each call parses from the start of sourcetokenlist.
	 */
	public int do_yyparse(
		int[] p_yyd,
		int[] p_yyal,
		int[] p_yyah,
		int[] p_yya_sym,
		int[] p_yya_act,
		int[] p_yygl,
		int[] p_yygh,
		int[] p_yyg_sym,
		int[] p_yyg_act,
		int[] p_yyr_len,
		int[] p_yyr_sym,
		Map<Integer, int[]> p_rollbackTokens
	){

		int yyn=0;

		// State stack; yysp is incremented before the first push, so slot 0 is never used.
		int[] yys = new int[yymaxdepth + 1];

		TDatabaseYYSType rollback_token = null;

		curtokenpos = 0;
		
		int lcRetries = dobefore_yyparse();
		
		if (lcRetries == -1) return 0;
		
		int rollback_mode = 0; //none
		
		int yystate=0,yychar=-1,yynerrs=0,yyerrflag=0;
		yysp=0;

		boolean lcIsError=false,lcIsParse=false,lcIsReduce=false,lcIsShift=false;

		int rollback_state = yystate;
		int rollback_sp = yysp;

		boolean isBeginOfBatch = true;
		isbeginofbatch = true;


		while (true){

			//stack ++
			yysp++;
			if (yysp > yymaxdepth){

				onparseerrorhandle(EErrorType.spfatalerror,"yyparse stack overflow error 1010",currentsourcetoken.astext,currentsourcetoken.lineNo,currentsourcetoken.columnNo,10010);
				return 10001; //stack overflow
			}
			yys[yysp] = yystate;
			yyv[yysp] = yyval;

			while (true){

				// A token is read only when the state has no default reduction and no lookahead is
				// pending (yychar -1). Default reductions therefore take place without reading.
				if ((p_yyd[yystate] == 0) && (yychar == -1)){

					do {
						// Token codes 257 to 260 and 273 never become lookahead; they are read and
						// dropped.
						yychar = yylexwrap(true);
						if (yychar < 0) 	yychar = 0;
					}
					while ((yychar == 258) || (yychar == 257) || (yychar == 259) || (yychar == 260)||(yychar == 273));

					// yylexwrap leaves yylval as it was at end of input, so a code-0 token is put
					// in place here, and currentsourcetoken then points at an end token for error
					// reports.
					if (yychar == 0 ) {
						// add this token if it has not.
						if (sourcetokenlist.get(sourcetokenlist.size() - 1).tokencode != 0) {
							yylval.yyTSourceToken = new TSourceToken(" ");
							yylval.yyTSourceToken.container = sourcetokenlist;
							yylval.yyTSourceToken.tokencode = 0;
							yylval.yyTSourceToken.posinlist = sourcetokenlist.size() - 1;
							curtokenpos = sourcetokenlist.size();
						} else {
							yylval.yyTSourceToken = sourcetokenlist.get(sourcetokenlist.size() - 1);
						}
					}
					
					currentsourcetoken = yylval.yyTSourceToken;

				}

				if (!lcIsError) {
					// A nonzero p_yyd entry is the state's default reduction, which is taken
					// before any table lookup.
					yyn = p_yyd[yystate];
					if (yyn != 0) {
					    lcIsReduce = true;
					    break;
                    }

					boolean foundAction = yyact(yystate,yychar,retvalue
							,p_yyal,p_yyah,p_yya_sym,p_yya_act);
					if (foundAction){
						yyn = retvalue[0];
					}
					if (foundAction) {
						if (yyn > 0) {
							lcIsShift = true;
						} else {
							if (yyn < 0){
								lcIsReduce = true;
							} else {
								return 0; //
							}
						}
						break;
					} else {
						
						int lcAction = 0;
						boolean lcrollbackstate = false;
						int lcrollbacktokens = 0;
						// no action for this keyword: retry it with the rollback token codes (264 by default)
						if ( 
								(yylval.yyTSourceToken.tokencode >= 301)
								&& (yylval.yyTSourceToken.tokencode != 329)
								&& !(dbvendor == EDbVendor.dbvmssql &&
								    yylval.yyTSourceToken.tokencode == 317)
								)
						{
							int[] rollbackTokens = new int[1];
							rollbackTokens[0] = 264;

							if ( p_rollbackTokens != null && p_rollbackTokens.containsKey(yylval.yyTSourceToken.tokencode) ){
								rollbackTokens = p_rollbackTokens.get(yylval.yyTSourceToken.tokencode);
							}

							// Each candidate code is written into the token itself before the
							// lookup, so the token's code changes even for candidates that match
							// nothing. On a match, yychar takes the new code, and the ident code
							// also turns the token into an identifier.
							for(int i=0;i<rollbackTokens.length;i++){
								yylval.yyTSourceToken.tokencode = rollbackTokens[i];
								if (yyact(yystate,yylval.yyTSourceToken.tokencode,retvalue
										,p_yyal,p_yyah,p_yya_sym,p_yya_act)){
									yyn = retvalue[0];
									if (yyn > 0){
										lcIsShift = true;
									} else {
										if (yyn < 0) {
											lcIsReduce = true;
										} else {
											return 0;
										}
									}
									break;
								}
							}

							if (lcIsShift || lcIsReduce) {

								if (yylval.yyTSourceToken.tokencode == TBaseType.ident)
									yylval.yyTSourceToken.tokentype =ETokenType.ttidentifier;

								yychar = yylval.yyTSourceToken.tokencode;
								break;
							}
							
						}						
						
						if (lcAction == 0)
							lcIsError = true;
					}
				}

				if (lcIsError){
					lcIsError = false;			// solve loop condition

					// First error, with yyerrflag at most 2: pop states until one can shift
					// _error, then continue from that state with fresh lookahead and yyerrflag 3.
					// Every later shift of a non-error token lowers yyerrflag by one. While it is
					// still above 2, a further error throws away the lookahead and marks it as a
					// syntax error; at end of input the parse aborts instead.
					if ((dbvendor == EDbVendor.dbvmssql)||(dbvendor == EDbVendor.dbvsybase)) { // simple error recovery
						if (yyerrflag > 2) {
							if (yychar == 0) {

								onparseerrorhandle(EErrorType.spfatalabort,"abort !!! error 1001",currentsourcetoken.astext,currentsourcetoken.lineNo,currentsourcetoken.columnNo,10013);
								return 10004; //abort

							} else {
								yychar = -1;
								stmtendpos = curtokenpos-1;
								sourcetokenlist.get(curtokenpos-1).tokenstatus = ETokenStatus.tssynataxerror;
							}
						} else {
							yyerrflag = 3;
							int lcprevyysp = yysp;
							// pop states until one can shift the error token
							while ((yysp > 0) && (!yyact(yys[yysp],_error,retvalue
									,p_yyal,p_yyah,p_yya_sym,p_yya_act)
									|| ((yyn = retvalue[0]) <= 0))) {
								yysp--;
							}
							if (lcprevyysp != yysp) {
								geterrormsg(yystate,yychar,10101);
							}
							if (yysp == 0) {
								onparseerrorhandle(EErrorType.spfatalerror,"error recover failed error",currentsourcetoken.astext,currentsourcetoken.lineNo,currentsourcetoken.columnNo,10012);
								onparseerrorhandle(EErrorType.spfatalabort,"abort !!! error 1001",currentsourcetoken.astext,currentsourcetoken.lineNo,currentsourcetoken.columnNo,10013);
								return 10003;
							}
							errorstmtstarttoken = null;
							yystate = yyn;
							yychar = -1;
							stmtendpos = curtokenpos-1;
							lcIsParse = true;
						}
					} else if ((yychar == 0) && (yyact(yystate,59,retvalue
							,p_yyal,p_yyah,p_yya_sym,p_yya_act))
							&& (retvalue[0] > 0)){
								yyn = retvalue[0];
								lcIsShift = true;
							} else {

								geterrormsg(yystate,yychar,10102);

								return 10102;
							}

				}

				if (lcIsShift){
					
					lcIsShift = false;
					
					rollback_state = yystate;
					rollback_mode = 1;
					rollback_sp = yysp;
					rollback_token = yyval;
	
					if (yyerrflag > 0){
						if (yychar != _error){							
							if ((dbvendor == EDbVendor.dbvmssql)||(dbvendor == EDbVendor.dbvsybase)) {
								nextstmtstartpos = curtokenpos-1;
							}
							--yyerrflag;
						}
					}
					yystate = yyn;
					yychar = -1;
	
					// yylval is reused for every token, so the value is copied into a new object.
					// Pushing yylval itself would make every stack entry share one object.
					yyval = new TDatabaseYYSType();
					yyval.copy(yylval);
	
					if (lcRetries>0)
						--lcRetries;
					
					if ((dbvendor == EDbVendor.dbvmssql)||(dbvendor == EDbVendor.dbvsybase)) {
						stmtendpos = curtokenpos-1;
						acceptedtoken = currentsourcetoken ;
					}
					
					break;
				}

				if (lcIsReduce){

					lcIsReduce = false;
					yyflag = yyfnone;

					// A fresh yyval receives the rule's result from yyaction for rule -yyn. The
					// stack then pops the rule's length and follows the goto from the exposed
					// state on the rule's left symbol. Example: yyn -7 with p_yyr_len[7] 3 at yysp
					// 10 pops to 7 and uses yys[7] with p_yyr_sym[7]. The outer loop then pushes
					// the new state at 8. If the goto lookup fails, yystate stays as it was.
					yyval = new TDatabaseYYSType();
					yyaction(-yyn);
					rollback_mode = 2;
					yysp = yysp-(0+p_yyr_len[(-yyn)]);

					boolean compareResult = yygoto(yys[yysp],p_yyr_sym[(-yyn)],retvalue
							,p_yygl,p_yygh,p_yyg_sym,p_yyg_act);

					if (compareResult){
						yyn = retvalue[0];
					}

					if (compareResult) {

						yystate = yyn;

					}
					break;
				}

				// After recovery the inner loop is left so the outer loop pushes the recovered
				// state before the next token is read.
				if (lcIsParse){
					lcIsParse = false;
					break;
				}

			}
			
		}


	}

	/**
	 * A zero sym marks the error as happening at end of input rather than at a token.
	 */
	void geterrormsg(int state, int sym, int errorno){

		if (sql != null){
			String s;
			if (sym == 0){
				s="end of input, state:"+state;
			}else{
				s = "syntax error, state:"+state;
			}
			sql.parseerrormessagehandle(new TSyntaxError(currentsourcetoken,s,EErrorType.spfatalerror,errorno,null));

		}else{
			System.out.println("syntax error 10033,state:"+state);
		}

	}

	/**
	 * Called once for each reduction with the rule number; the result is meant to go into yyval.
	 */
	void yyaction(int yyruleno){}

	public int yyparse() {return -1;};


}
