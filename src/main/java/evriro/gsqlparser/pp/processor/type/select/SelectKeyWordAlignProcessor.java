/*
 * Collects the keyword groups of a SELECT for AbstractKeyWordAlignProcessor to align. Each array
 * is one group, a single keyword or a run such as GROUP BY, ORDER BY or LEFT ... JOIN. The list
 * follows the order of the checks below rather than text order; for example, WHERE is added after
 * ORDER BY. Join keywords are added only when the alignJoinWithFromKeyword option is on, and they
 * use JoinOnProcessor.getBeginJoinToken to find where each join begins.
 */
package evriro.gsqlparser.pp.processor.type.select;

import evriro.gsqlparser.TSourceToken;
import evriro.gsqlparser.nodes.TJoin;
import evriro.gsqlparser.nodes.TJoinItem;
import evriro.gsqlparser.pp.processor.type.comm.AbstractKeyWordAlignProcessor;
import evriro.gsqlparser.pp.utils.SourceTokenSearcher;
import evriro.gsqlparser.stmt.TSelectSqlStatement;

import java.util.ArrayList;
import java.util.List;

public class SelectKeyWordAlignProcessor extends
		AbstractKeyWordAlignProcessor<TSelectSqlStatement> {

	@Override
	protected List<TSourceToken[]> getTSourceToken(TSelectSqlStatement node) {
		List<TSourceToken[]> tokens = new ArrayList<TSourceToken[]>();
		TSourceToken selectToken = node.getSelectToken();

		if (selectToken != null) {
			tokens.add(new TSourceToken[] { selectToken });
		}

		// The INTO clause contributes its start token as a single-keyword group.
		if (node.getIntoClause() != null) {
			TSourceToken insertToken = node.getIntoClause().getStartToken();
			tokens.add(new TSourceToken[] { insertToken });
		}

		// FROM is collected only when the statement has at least one join; it is found within 5
		// tokens before the join list's start.
		if (node.joins.size() > 0) {
			TSourceToken fromToken = SourceTokenSearcher.backforwardSearch(node
					.joins.getStartToken(), 5, "from");

			if (fromToken == null && node.tables != null) {
				fromToken = SourceTokenSearcher.backforwardSearch(
						node.joins.getStartToken(), 5,
						"from");
			}
			if (fromToken != null)
				tokens.add(new TSourceToken[] { fromToken });
		}

		if (node.getGroupByClause() != null) {
			// GROUP and BY form one group and are added only when both tokens exist. HAVING is
			// read from the same clause object.
			TSourceToken groupToken = node.getGroupByClause().getGROUP();
			TSourceToken byToken = node.getGroupByClause().getBY();
			if (groupToken != null && byToken != null) {
				tokens.add(new TSourceToken[] { groupToken, byToken });
			}

			TSourceToken havingToken = node.getGroupByClause().getHAVING();
			if (havingToken != null) {
				tokens.add(new TSourceToken[] { havingToken });
			}
		}

		if (node.getOrderbyClause() != null) {
			TSourceToken orderToken = node.getOrderbyClause().getStartToken();
			// BY is searched up to 5 tokens forward from ORDER and grouped with it.
			TSourceToken byToken = SourceTokenSearcher.forwardSearch(node
					.getOrderbyClause().getStartToken(),
					5, "by");
			tokens.add(new TSourceToken[] { orderToken, byToken });

		}

		if (node.getWhereClause() != null) {
			TSourceToken whereToken = node.getWhereClause().getStartToken();
			tokens.add(new TSourceToken[] { whereToken });
		}

		if (node.joins != null && getOption().alignJoinWithFromKeyword) {
			for (int i = 0; i < node.joins.size(); i++) {
				TJoin join = node.joins.getJoin(i);

				for (int j = 0; j < join.getJoinItems().size(); j++) {
					TJoinItem lcitem = join.getJoinItems().getJoinItem(j);
					if (lcitem != null) {
						TSourceToken startToken = JoinOnProcessor
								.getBeginJoinToken(lcitem);
						// Join items whose leading keyword cannot be found are skipped.
						if (startToken == null) {
							continue;
						}

						// A bare JOIN is its own group. Otherwise the group runs from the leading
						// keyword, such as LEFT or CROSS, to the JOIN found up to 5 tokens
						// forward.
						if (startToken.astext.trim().equalsIgnoreCase("join")) {
							tokens.add(new TSourceToken[] { startToken });
						} else {
							TSourceToken endToken = SourceTokenSearcher
									.forwardSearch(startToken,
											5, "join");
							tokens.add(new TSourceToken[] { startToken,
									endToken });
						}
					}
				}

			}
		}
		return tokens;
	}

}
