/*
 * Lays out the joins in a SELECT's FROM clause. Parameter 0 decides whether ON goes on its own
 * line. Parameter 1 decides whether join keywords align with the session's KeywordAlignMediator
 * level or with the first table's column. For each join item, getBeginJoinToken finds the item's
 * leading join keyword, which is moved to a new line and indented. Subqueries used as joined
 * tables, on items or on the join itself, go through ExpressionProcessor. getBeginJoinToken is
 * public and static and is also used by SelectKeyWordAlignProcessor.
 */
package evriro.gsqlparser.pp.processor.type.select;

import evriro.gsqlparser.EJoinType;
import evriro.gsqlparser.TSourceToken;
import evriro.gsqlparser.nodes.TJoin;
import evriro.gsqlparser.nodes.TJoinItem;
import evriro.gsqlparser.nodes.TJoinList;
import evriro.gsqlparser.nodes.TTableList;
import evriro.gsqlparser.pp.mediator.MediatorFactory;
import evriro.gsqlparser.pp.mediator.type.KeywordAlignMediator;
import evriro.gsqlparser.pp.processor.type.comm.AbstractProcessor;
import evriro.gsqlparser.pp.processor.type.comm.ExpressionProcessor;
import evriro.gsqlparser.pp.utils.SourceTokenOperator;
import evriro.gsqlparser.pp.utils.SourceTokenSearcher;
import evriro.gsqlparser.stmt.TSelectSqlStatement;

public class JoinOnProcessor extends AbstractProcessor<TSelectSqlStatement> {

	@Override
	public void process(TSelectSqlStatement node) {
		boolean selectFromclauseJoinOnInNewline = getParameter(Boolean.class);
		boolean alignJoinWithFromKeyword = getParameter(Boolean.class, 1);

		TTableList tables = node.tables;
		TJoinList joins = node.joins;

		// With no tables there is nothing to align, and getElement(0) below needs at least one
		// table.
		if (tables.size() == 0)
			return;

		// Example: in "from emp e" with emp at column 5, non-aligned join keywords and every ON
		// keyword get whitespace 5, so they start under emp.
		int joinAndOnIndentLen = SourceTokenOperator
				.curColumnNumberVT(tables.getElement(0).getStartToken());

		for (int i = 0; i < joins.size(); i++) {
			TJoin join = joins.getJoin(i);
			for (int j = 0; j < join.getJoinItems().size(); j++) {
				TJoinItem lcitem = join.getJoinItems().getJoinItem(j);
				if (lcitem != null) {
					// align join table
					TSourceToken joinTableToken = lcitem.getStartToken();
					SourceTokenOperator.removeAllBeforeTokenVT(getOption(),
							joinTableToken);

					TSourceToken beginJoinToken = getBeginJoinToken(lcitem);
					if (beginJoinToken != null) {
						// Spacing next to the join keyword is cleared first, so the break and
						// indent added next are not stacked on top of earlier spacing.
						SourceTokenOperator.removeWhitespaceAndReturnFromEnd(
								getOption(), beginJoinToken);
						SourceTokenOperator.addBefore(getOption(),
								beginJoinToken, SourceTokenOperator
										.createReturnSourceToken());
						if (alignJoinWithFromKeyword) {
							// The mediator is looked up by the option's sessionId, and its current
							// level indent places the join keyword.
							KeywordAlignMediator mediator = MediatorFactory.getMediator(
									KeywordAlignMediator.class,
									getOption().sessionId);

							SourceTokenOperator
									.addBefore(
											getOption(),
											beginJoinToken,
											SourceTokenOperator
													.createWhitespaceSourceToken(mediator
															.getCurLevelIndentLen()));
						} else {

							SourceTokenOperator
									.addBefore(
											getOption(),
											beginJoinToken,
											SourceTokenOperator
													.createWhitespaceSourceToken(joinAndOnIndentLen));
						}

					}

					if (lcitem.getTable() != null
							&& lcitem.getTable().subquery != null) {
						ExpressionProcessor
								.processParenthesesNodeInSubQuery(
										getOption(),
										lcitem.getTable().subquery,
										lcitem.getTable().subquery
												.getStartToken(),
										lcitem.getTable().subquery.getEndToken());
					}

					if (lcitem.getOnCondition() != null) {
						// ON is located from the condition's start token. When it is not found, or
						// the newline parameter is off, the ON layout is left as it is.
						TSourceToken onToken = SourceTokenSearcher.lastSelectedNotWhitespaceAndReturnToken(lcitem.getOnCondition().getStartToken(), "on");
						
						// The ON keyword uses joinAndOnIndentLen whatever the alignment parameter
						// says, so ON always lines up with the first table.
						if(onToken != null && selectFromclauseJoinOnInNewline){
							SourceTokenOperator.removeWhitespaceAndReturnFromEnd(getOption(),onToken);
							SourceTokenOperator.addBefore(getOption(), onToken, SourceTokenOperator.createReturnSourceToken());
							SourceTokenOperator.addBefore(getOption(), onToken,
									SourceTokenOperator.createWhitespaceSourceToken(joinAndOnIndentLen));
						}
					}
				}

			}

			// take care of join
			if (join.getTable() != null
					&& join.getTable().getSubquery() != null) {

				// A subquery on the join itself is formatted once per join, after all its items.
				ExpressionProcessor.processParenthesesNodeInSubQuery(
						getOption(), join.getTable().getSubquery(), join
								.getTable().getSubquery().getStartToken(), join
								.getTable().getSubquery().getEndToken());
			}

		}

	}
	
	
	/**
	 * Maps the item's join type to the keyword that begins it and searches back from the joined
	 * table for that keyword. FULL, LEFT and RIGHT use a wider window of 10 tokens, since OUTER
	 * can sit between them and JOIN; for "left outer join dept", the search from dept reaches
	 * LEFT. Returns null for join types not listed or when the keyword is not within the window.
	 */
	public static TSourceToken getBeginJoinToken(TJoinItem lcitem) {
		TSourceToken joinTableToken;
		TSourceToken beginJoinToken = null;
		joinTableToken = lcitem.getStartToken();
		if (lcitem.getJoinType() == EJoinType.cross
				|| lcitem.getJoinType() == EJoinType.crossapply) {
			beginJoinToken = SourceTokenSearcher.backforwardSearch(
					joinTableToken, 5, "cross");
		} else if (lcitem.getJoinType() == EJoinType.full
				|| lcitem.getJoinType() == EJoinType.fullouter) {
			beginJoinToken = SourceTokenSearcher.backforwardSearch(
					joinTableToken, 10, "full");
		} else if (lcitem.getJoinType() == EJoinType.inner) {
			beginJoinToken = SourceTokenSearcher.backforwardSearch(
					joinTableToken, 5, "inner");
			// INNER may be omitted in the text, so a plain JOIN is accepted as the start of an
			// inner join.
			if (beginJoinToken == null) {
				beginJoinToken = SourceTokenSearcher.backforwardSearch(
						joinTableToken, 5, "join");
			}
		} else if (lcitem.getJoinType() == EJoinType.left
				|| lcitem.getJoinType() == EJoinType.leftouter) {
			beginJoinToken = SourceTokenSearcher.backforwardSearch(
					joinTableToken, 10, "left");
		} else if (lcitem.getJoinType() == EJoinType.natural) {
			beginJoinToken = SourceTokenSearcher.backforwardSearch(
					joinTableToken, 5, "natural");
		} else if (lcitem.getJoinType() == EJoinType.nested) {
			beginJoinToken = SourceTokenSearcher.backforwardSearch(
					joinTableToken, 5, "nested");
		} else if (lcitem.getJoinType() == EJoinType.right
				|| lcitem.getJoinType() == EJoinType.rightouter) {
			beginJoinToken = SourceTokenSearcher.backforwardSearch(
					joinTableToken, 10, "right");
		} else if (lcitem.getJoinType() == EJoinType.outerapply) {
			// OUTER APPLY begins with OUTER, not with a join keyword.
			beginJoinToken = SourceTokenSearcher.backforwardSearch(
					joinTableToken, 5, "outer");
		} else if (lcitem.getJoinType() == EJoinType.join) {
			beginJoinToken = SourceTokenSearcher.backforwardSearch(
					joinTableToken, 5, "join");
		}

		return beginJoinToken;
	}
	
}
