/*
 * Lays out the query that follows a T-SQL RETURN, indenting relative to the RETURN token's column.
 * A subquery node has its first token moved to a new line one beStyleBlockIndentSize deeper than
 * RETURN. Otherwise, when the first statement is a SELECT wrapped in parentheses, "(" and ")" sit
 * on their own lines at the RETURN column and the query body starts one block indent deeper. In
 * both cases ExpressionProcessor.processParenthesesNodeInSubQuery then formats parenthesized parts
 * inside the query.
 */
package evriro.gsqlparser.pp.processor.type.rtn;

import evriro.gsqlparser.TSourceToken;
import evriro.gsqlparser.TStatementList;
import evriro.gsqlparser.pp.processor.type.comm.AbstractProcessor;
import evriro.gsqlparser.pp.processor.type.comm.ExpressionProcessor;
import evriro.gsqlparser.pp.utils.SourceTokenOperator;
import evriro.gsqlparser.stmt.TSelectSqlStatement;
import evriro.gsqlparser.stmt.mssql.TMssqlReturn;

public class ReturnStmtProcessor extends AbstractProcessor<TMssqlReturn> {

	@Override
	public void process(TMssqlReturn node) {
		TSourceToken startToken = node.getStartToken();
		if(startToken == null)
			return;
		
		int returnIndent = SourceTokenOperator.curColumnNumberVT(startToken);
		TSourceToken bstartToken;
		//indent value
		int curIndent = returnIndent + getOption().beStyleBlockIndentSize;		
		if(node.getSubquery() != null){
			bstartToken = node.getSubquery().getStartToken();
			// A subquery without a start token is left wholly unformatted, including the
			// ExpressionProcessor pass.
			if(bstartToken == null)
				return;
			
			SourceTokenOperator.addBefore(getOption(), bstartToken, SourceTokenOperator.createReturnSourceToken());
			SourceTokenOperator.addBefore(getOption(), bstartToken, SourceTokenOperator.createWhitespaceSourceToken(curIndent));
			ExpressionProcessor.processParenthesesNodeInSubQuery(getOption(), 
																 node.getSubquery(), 
																 node.getSubquery().getStartToken(), 
																 node.getSubquery().getEndToken());
		}else if(node.getStatements() != null && node.getStatements().size() > 0){
			TStatementList stmts = node.getStatements();
			// Only the first statement is inspected, and nothing is done unless it is a SELECT.
			if(stmts.get(0) instanceof TSelectSqlStatement){
				TSelectSqlStatement subquery = (TSelectSqlStatement)stmts.get(0);
				TSourceToken lb = subquery.getStartToken();
				TSourceToken rb = subquery.getEndToken();
				// Both boundary tokens must be literal parentheses before any breaks are added.
				// Otherwise only the ExpressionProcessor pass below runs.
				if(lb != null && lb.astext.equals("(") && rb != null && rb.astext.equals(")")){
					SourceTokenOperator.addBefore(getOption(), lb, SourceTokenOperator.createReturnSourceToken());
					SourceTokenOperator.addBefore(getOption(), lb, SourceTokenOperator.createWhitespaceSourceToken(returnIndent));
					SourceTokenOperator.addAfter(getOption(), lb, SourceTokenOperator.createReturnSourceToken());
					SourceTokenOperator.addAfter(getOption(), lb, SourceTokenOperator.createWhitespaceSourceToken(curIndent));
					
					SourceTokenOperator.addBefore(getOption(), rb, SourceTokenOperator.createReturnSourceToken());
					SourceTokenOperator.addBefore(getOption(), rb, SourceTokenOperator.createWhitespaceSourceToken(returnIndent));
				}
				
				ExpressionProcessor.processParenthesesNodeInSubQuery(getOption(), 
																	 subquery, 
																	 subquery.getStartToken(), 
																	 subquery.getEndToken());
			}
		}
	}

}
