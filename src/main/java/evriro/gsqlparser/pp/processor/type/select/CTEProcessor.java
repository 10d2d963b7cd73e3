/*
 * Formats a WITH clause and the statement it introduces. The WITH keyword is found by searching
 * back from the CTE list. It is indented to the KeywordAlignMediator's current level and followed
 * by exactly one space. Each CTE after the first starts on a new line aligned just past "with ".
 * Each AS is respaced, on its own line or with single spaces depending on a boolean parameter, and
 * each CTE query goes through ExpressionProcessor. Finally, for SELECT and INSERT only, the main
 * statement keyword moves to a new line one indentLen deeper than WITH.
 */
package evriro.gsqlparser.pp.processor.type.select;

import evriro.gsqlparser.ESetOperatorType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.TSourceToken;
import evriro.gsqlparser.nodes.TCTE;
import evriro.gsqlparser.pp.mediator.MediatorFactory;
import evriro.gsqlparser.pp.mediator.type.KeywordAlignMediator;
import evriro.gsqlparser.pp.processor.type.comm.AbstractProcessor;
import evriro.gsqlparser.pp.processor.type.comm.ExpressionProcessor;
import evriro.gsqlparser.pp.utils.SourceTokenOperator;
import evriro.gsqlparser.pp.utils.SourceTokenSearcher;
import evriro.gsqlparser.stmt.TInsertSqlStatement;
import evriro.gsqlparser.stmt.TSelectSqlStatement;

public class CTEProcessor extends AbstractProcessor<TCustomSqlStatement> {

	@Override
	public void process(TCustomSqlStatement node) {
		if (node.getCteList() == null || node.getCteList().size() == 0) {
			return;
		}

		// When true, each AS goes on a new line aligned with the CTE names; when false, it stays
		// on the same line after a single space.
		boolean cteNewlineBeforeAs = getParameter(Boolean.class);

		KeywordAlignMediator mediator = MediatorFactory
				.newInstance(KeywordAlignMediator.class);

		TSourceToken withToken = SourceTokenSearcher.backforwardSearch(node
				.getCteList().getStartToken(), 5,
				"with");

		// Line breaks and whitespace after WITH are stripped first, so the single space added
		// below is the only gap before the first CTE.
		SourceTokenOperator.removeWhitespaceAndReturnFromStart(getOption(),
				withToken.container, withToken.posinlist + 1);

		SourceTokenOperator.addBefore(getOption(), withToken,
				SourceTokenOperator
						.createWhitespaceSourceToken(mediator
								.getCurLevelIndentLen()));

		SourceTokenOperator.addAfter(getOption(), withToken,
				SourceTokenOperator.createWhitespaceSourceToken(1));

		TCTE cte;
		for (int i = 0; i < node.getCteList().size(); i++) {
			cte = node.getCteList().getCTE(i);
			// 有多个CTE

			if (i > 0) {
				// Example: with WITH at column 0, a later CTE gets whitespace 0 + 4 + 1 = 5. That
				// puts its name directly under the first CTE name that follows "with ".
				SourceTokenOperator.addBefore(getOption(), cte.getStartToken(),
						SourceTokenOperator.createReturnSourceToken());
				SourceTokenOperator
						.addBefore(
								getOption(),
								cte.getStartToken(),
								SourceTokenOperator
										.createWhitespaceSourceToken(SourceTokenOperator
												.curColumnNumberVT(withToken)
												+ "with".length() + 1));
			}

			// AS is searched up to 10 tokens back from the CTE query's start token.
			TSourceToken asToken = SourceTokenSearcher.backforwardSearch(cte
					.getPreparableStmt().getStartToken(), 10, "as");
			// Existing spacing on both sides of AS is removed, so only the spacing added next
			// remains.
			SourceTokenOperator.removeWhitespaceAndReturnFormBeforeAndAfter(
					getOption(), asToken);

			if (cteNewlineBeforeAs) {

				SourceTokenOperator.addBefore(getOption(), asToken,
						SourceTokenOperator.createReturnSourceToken());

				SourceTokenOperator
						.addBefore(
								getOption(),
								asToken,
								SourceTokenOperator
										.createWhitespaceSourceToken(SourceTokenOperator
												.curColumnNumberVT(withToken)
												+ "with".length() + 1));

			} else {
				SourceTokenOperator.addBefore(getOption(), asToken,
						SourceTokenOperator.createWhitespaceSourceToken(1));
			}

			SourceTokenOperator.addAfter(getOption(), asToken,
					SourceTokenOperator.createWhitespaceSourceToken(1));

			ExpressionProcessor.processParenthesesNodeInSubQuery(getOption(),
					cte.getPreparableStmt(),
					cte.getPreparableStmt().getStartToken(),
					cte.getPreparableStmt().getEndToken());

		}

		// put the main statement keyword on a new line below WITH

		TSourceToken keyToken = null;

		// For a set operation, the SELECT keyword that follows the CTE list belongs to the
		// leftmost operand, which getFirstSelectStmt finds. Statement types other than SELECT and
		// INSERT stop here.
		if (node instanceof TSelectSqlStatement) {
			keyToken = getFirstSelectStmt((TSelectSqlStatement) node)
					.getSelectToken();
		} else if (node instanceof TInsertSqlStatement) {
			keyToken = ((TInsertSqlStatement) node).getInsertToken();
		} else {
			return;
		}

		SourceTokenOperator.addBefore(getOption(), keyToken,
				SourceTokenOperator.createReturnSourceToken());

		// Example: WITH at column 2 and indentLen 4 put the SELECT or INSERT keyword on a new line
		// with whitespace 6.
		SourceTokenOperator.addBefore(getOption(), keyToken,
				SourceTokenOperator
						.createWhitespaceSourceToken(SourceTokenOperator
								.curColumnNumberVT(withToken)
								+ getOption().indentLen));

	}

	/**
	 * Recurses through left operands until it reaches a statement with no set operator. For
	 * example, (A UNION B) UNION C returns A.
	 */
	private TSelectSqlStatement getFirstSelectStmt(TSelectSqlStatement select) {
		if (select.getSetOperatorType() == ESetOperatorType.none) {
			return select;
		} else {
			return getFirstSelectStmt(select.getLeftStmt());
		}
	}

}
