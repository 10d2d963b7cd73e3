/*
 * Lays out a PL/SQL IF statement by inserting line-break and whitespace tokens, with every indent
 * measured from the IF token's column. It handles the ELSIF branches first, then the main THEN
 * branch, then the ELSE branch, and it places END last. ELSIF, ELSE and END keywords go on their
 * own lines at the IF column. Branch statements start on new lines indented by
 * beStyleIfElseSingleStmtIndentSize beyond that column. The two wrapStatement overloads do the
 * actual token insertion.
 */
package evriro.gsqlparser.pp.processor.type.plsql;

import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.TSourceToken;
import evriro.gsqlparser.TStatementList;
import evriro.gsqlparser.pp.processor.type.comm.AbstractProcessor;
import evriro.gsqlparser.pp.utils.SourceTokenOperator;
import evriro.gsqlparser.pp.utils.SourceTokenSearcher;
import evriro.gsqlparser.stmt.TElsifStmt;
import evriro.gsqlparser.stmt.TIfStmt;

public class PlsqlIfStmtBEProcessor extends AbstractProcessor<TIfStmt> {

	@Override
	public void process(TIfStmt stmt) {
		// The IF token is the column anchor for every indent computed below, so the statement is
		// left untouched when it has no start token.
		TSourceToken ifToken = stmt.getStartToken();
		if(ifToken == null)
			return;

		
		TStatementList elseIfStmts = stmt.getElseifStatements();
		TElsifStmt elseIfStmt;
		TSourceToken elsIfStmtStartToken;
		//elsIf statement
		//elsIf whenToken thenToken statement
		if(elseIfStmts != null && elseIfStmts.size() > 0){
			for(int i=0;i<elseIfStmts.size();i++) {
				elseIfStmt = (TElsifStmt)elseIfStmts.get(i);				
				TSourceToken elsIfToken =elseIfStmt.getStartToken();			
				// Looks for the first non-whitespace token after ELSIF, within the ELSIF
				// statement's own token range. The ELSIF keyword is only re-broken when such a
				// token exists.
				elsIfStmtStartToken = SourceTokenSearcher.firstNotWhitespaceAndReturnToken(elsIfToken.container,elsIfToken.posinlist+1, elseIfStmt.getEndToken().posinlist);
				if(elsIfStmtStartToken != null){
					// Because the flag is false, only the ELSIF keyword gets a new line at the IF
					// column; elsIfStmtStartToken gets no break here.
					wrapStatement(ifToken,elsIfToken,elsIfStmtStartToken,false);
					TStatementList thenStmts = elseIfStmt.getThenStatements();
					if(thenStmts != null && thenStmts.size() > 0){
						
						for(int j=0;j<thenStmts.size();j++) {
							TCustomSqlStatement thenStmt = thenStmts.get(j);
							TSourceToken thenStmtStartToken = thenStmt.getStartToken();
							// The THEN token is searched up to 5 tokens back from the statement.
							// With the true flag, only the statement start is broken and indented;
							// this THEN token gets no break of its own.
							TSourceToken thenToken = SourceTokenSearcher.backforwardSearch(thenStmt.getStartToken(), 5, "then");
							if(thenStmtStartToken != null) wrapStatement(ifToken,thenToken,thenStmtStartToken,true);
						}
					}					
					
				}
			}		
		}
		
		TStatementList thenStmts = stmt.getThenStatements();
		if(thenStmts != null && thenStmts.size() > 0){			
			for(int j=0;j<thenStmts.size();j++) {
				TCustomSqlStatement thenStmt = thenStmts.get(j);
				TSourceToken thenStmtStartToken = thenStmt.getStartToken();
				TSourceToken thenToken = SourceTokenSearcher.backforwardSearch(thenStmt.getStartToken(), 5, "then");
				if(thenStmtStartToken != null) wrapStatement(ifToken,thenToken,thenStmtStartToken,true);
			}
		}
		
		TStatementList elseStmts = stmt.getElseStatements();
		TSourceToken elseToken;	
		if(elseStmts != null && elseStmts.size() > 0){
			for(int i=0;i<elseStmts.size();i++) {
				TCustomSqlStatement elseStmt = elseStmts.get(i);
				TSourceToken elseStmtStartToken = elseStmt.getStartToken();
				if(elseStmtStartToken != null){
					// Only the first ELSE-branch statement uses the three-argument overload, which
					// breaks both ELSE and that statement. Later statements pass a null keyword
					// with the true flag, so only their own start is broken.
					if(i == 0){
						elseToken = SourceTokenSearcher.backforwardSearch(elseStmt.getStartToken(), 5, "else");	
						// If ELSE is not within 5 tokens before the first statement, that
						// statement gets no break at all.
						if(elseToken != null) wrapStatement(ifToken,elseToken,elseStmtStartToken);
					} else wrapStatement(ifToken,null,elseStmtStartToken,true);
				}
			}
		}
		
		
		// END is searched up to 5 tokens back from the statement's end token. It is then put on a
		// new line at the IF column, so it lines up with IF, ELSIF and ELSE.
		TSourceToken endToken = SourceTokenSearcher.backforwardSearch(stmt.getEndToken(), 5, "end");
		int curElseIndent = SourceTokenOperator.curColumnNumberVT(ifToken);
		SourceTokenOperator.addBefore(getOption(), endToken, SourceTokenOperator.createReturnSourceToken());
		SourceTokenOperator.addBefore(getOption(), endToken, SourceTokenOperator.createWhitespaceSourceToken(curElseIndent));		
	}

	/**
	 * if x
	 * 		then ...;
	 * elseif y
	 * 		then ...;
	 * else
	 * 		...;
	 * 
	 * @param ifToken
	 * 
	 * @param keywordToken ELSE 或者THEN Token
	 * @param startToken 
	 * 		ELSE或者THEN与startToken 都换行，产生新的逻辑缩进
	 */
	private void wrapStatement(TSourceToken ifToken, TSourceToken keywordToken, TSourceToken startToken){
		// Example: with ifToken at column 2 and beStyleIfElseSingleStmtIndentSize 4, the keyword
		// gets a new line plus whitespace 2, and startToken gets a new line plus whitespace 6.
		int curElseIndent = SourceTokenOperator.curColumnNumberVT(ifToken);
		SourceTokenOperator.addBefore(getOption(), keywordToken, SourceTokenOperator.createReturnSourceToken());
		SourceTokenOperator.addBefore(getOption(), keywordToken, SourceTokenOperator.createWhitespaceSourceToken(curElseIndent));
		int curElsIfStmtIndent = curElseIndent + getOption().beStyleIfElseSingleStmtIndentSize;		
		SourceTokenOperator.addBefore(getOption(), startToken, SourceTokenOperator.createReturnSourceToken());			
		SourceTokenOperator.addBefore(getOption(), startToken, SourceTokenOperator.createWhitespaceSourceToken(curElsIfStmtIndent));
	}
	
	/**
	 * The flag picks which token is wrapped. False gives keywordToken a new line at the IF column,
	 * and true gives startToken a new line at the deeper branch indent. So keywordToken is never
	 * touched when the flag is true and may be null then.
	 */
	private void wrapStatement(TSourceToken ifToken, TSourceToken keywordToken, TSourceToken startToken, boolean wrapStartToken){
		int curElseIndent = SourceTokenOperator.curColumnNumberVT(ifToken);
		if(!wrapStartToken){
			SourceTokenOperator.addBefore(getOption(), keywordToken, SourceTokenOperator.createReturnSourceToken());
			SourceTokenOperator.addBefore(getOption(), keywordToken, SourceTokenOperator.createWhitespaceSourceToken(curElseIndent));
		}
		
		if(wrapStartToken){
			int curElsIfStmtIndent = curElseIndent + getOption().beStyleIfElseSingleStmtIndentSize;		
			SourceTokenOperator.addBefore(getOption(), startToken, SourceTokenOperator.createReturnSourceToken());			
			SourceTokenOperator.addBefore(getOption(), startToken, SourceTokenOperator.createWhitespaceSourceToken(curElsIfStmtIndent));
		}
	}
}
