/*
 * Tokenizes Redshift SQL with a table-driven scanner whose transition tables, keyword values and
 * keyword types are loaded once, when the class loads, from a text resource on the classpath.
 * inittable fills the static arrays and maps, then yystateLookupConfigure builds a
 * character-by-state lookup grid. For each token, yylex walks that grid, records marks and
 * matches, and passes the chosen rule number to yyaction. yyaction builds literals in the
 * inherited literal buffer, switches start states, consults the keyword and operator maps, and
 * emits token codes through returni or returnc. The tables are static and shared by every
 * instance; the dollar-quote function-body tracking fields belong to each lexer.
 */
package evriro.gsqlparser;

import evriro.gsqlparser.nodes.TTypeName;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

class TLexerRedshift extends TCustomLexer {

	/**
	 * Counts read from the header lines of the table file. yyk, yym, yytint and yyt get one slot
	 * more than their count, and the six per-state arrays get exactly yynstates slots.
	 */
	static int yynmarks = 0;
	static int yynmatches;
	static int yyntrans;
	static int yynstates;
	static int[] yyk;
	static int[] yym;
	static int[] yytint;
	static TYytRec[] yyt;

	/**
	 * Inclusive per-state index ranges: yykl/yykh point into yyk, yyml/yymh into yym, and
	 * yytl/yyth into yyt. A state whose low bound exceeds its high bound has no entries, which
	 * yylex treats as having no outgoing transitions.
	 */
	static int[] yykl;
	static int[] yykh;
	static int[] yyml;
	static int[] yymh;
	static int[] yytl;
	static int[] yyth;

	private static  String[] keywordlist;

	/**
	 * The leading slash makes getResourceAsStream resolve this path from the classpath root rather
	 * than from this class's package.
	 */
	static String table_file = "/evriro/gsqlparser/parser/redshift/redshift_lex_table.txt";

	/**
	 * Upper-cased keyword text mapped to its token value. It is declared before the static block,
	 * so it already exists when inittable clears and fills it.
	 */
	static HashMap<String, Integer> keywordValueList = new HashMap<String, Integer>();

	/**
	 * Token value mapped to keyword type bit flags, read by canBeColumnName and getKeywordType.
	 */
	static HashMap<Integer, Integer> keywordTypeList = new HashMap<Integer, Integer>();

	/**
	 * yystateTable[c][state] holds the index in yyt of the transition taken on character c, or -1
	 * if there is none; 257 rows cover character codes 0 to 256.
	 */
	static int[][] yystateTable;

	/**
	 * Operator text mapped to a token code. Single characters map to their own character code ("+"
	 * to 43); multi-character operators map to codes above 255. "<>", "!=" and "^=" share 290, so
	 * they produce the same token.
	 */
	static HashMap<String, Integer> operatorList = new HashMap<String, Integer>();

	boolean isEQuote = false;
	/**
	 * Set only after a word token whose keyword code is 341 and cleared by any other word (rule
	 * 38); rule 2 consumes it.
	 */
	boolean isReadyForFunctionBody = false;
	boolean isInFunctionBody = false;
	/**
	 * Top position in functionBodyDelimiter, or -1 when no function-body dollar tag is open; it
	 * moves in step with add and remove in rule 2.
	 */
	int functionBodyDelimiterIndex = -1;
	ArrayList<String> functionBodyDelimiter = new ArrayList<String>();

    static {
        operatorList.put("+", 43);
        operatorList.put("-", 45);
        operatorList.put("*", 42);
        operatorList.put("/", 47);
        operatorList.put("%", 37);
        operatorList.put("^", 94);
        operatorList.put("@", 64);
        operatorList.put("&", 38);
        operatorList.put("|", 124);
        operatorList.put("~", 126);
        operatorList.put("!", 33);
        operatorList.put(">", 62);
        operatorList.put("<", 60);
        operatorList.put("#", 35);
        operatorList.put("?", 63);
        operatorList.put("<=", 294);
        operatorList.put("<<", 565);
        operatorList.put("<<<", 618);
        operatorList.put("<<|", 599);
        operatorList.put("<<=", 605);
        operatorList.put("<>", 290);
        operatorList.put("<->", 598);
        operatorList.put("<@", 574);
        operatorList.put("<^", 578);
        operatorList.put("<%", 620);
        operatorList.put(">=", 293);
        operatorList.put(">%", 621);
        operatorList.put(">>", 566);
        operatorList.put(">>>", 619);
        operatorList.put(">>=", 606);
        operatorList.put(">^", 579);
        operatorList.put("!=", 290);
        operatorList.put("!!", 567);
        operatorList.put("!~", 570);
        operatorList.put("!~~", 594);
        operatorList.put("!~*", 596);
        operatorList.put("!~~*", 595);
        operatorList.put("^=", 290);
        operatorList.put("*=", 561);
        operatorList.put("*<", 562);
        operatorList.put("*>", 563);
        operatorList.put("*<>", 589);
        operatorList.put("*<=", 590);
        operatorList.put("*>=", 591);
        operatorList.put("|/", 564);
        operatorList.put("||", 283);
        operatorList.put("||/", 592);
        operatorList.put("|>>", 600);
        operatorList.put("|&>", 602);
        operatorList.put("~~", 568);
        operatorList.put("~~*", 593);
        operatorList.put("~*", 569);
        operatorList.put("~=", 583);
        operatorList.put("~>~", 614);
        operatorList.put("~<~", 615);
        operatorList.put("~>=~", 616);
        operatorList.put("~<=~", 617);
        operatorList.put("@@", 571);
        operatorList.put("@@@", 607);
        operatorList.put("@>", 573);
        operatorList.put("@?", 588);
        operatorList.put("@-@", 597);
        operatorList.put("##", 572);
        operatorList.put("#>", 585);
        operatorList.put("#>>", 609);
        operatorList.put("#-", 587);
        operatorList.put("&&", 575);
        operatorList.put("&<", 576);
        operatorList.put("&<|", 601);
        operatorList.put("&>", 577);
        operatorList.put("?#", 580);
        operatorList.put("?-", 581);
        operatorList.put("?-|", 603);
        operatorList.put("?||", 604);
        operatorList.put("?|", 582);
        operatorList.put("?&", 586);
        operatorList.put("->", 584);
        operatorList.put("->>", 608);
        operatorList.put("-|-", 610);
        // Runs once per class load, so every instance shares the parsed tables.
        inittable();
    }


	/**
	 * Only sets the vendor; the tables are already built by the static initializer.
	 */
	TLexerRedshift() {
		dbvendor = EDbVendor.dbvredshift;
	}

	/**
	 * True only when the stored type bits are a subset of the identifier and column bits. A stored
	 * value equal to keyword_type_identifier passes, since (mask & flag) == flag. A value with any
	 * other bit set fails, and an unknown token code returns false.
	 */
	public boolean canBeColumnName(int tokencode){
		boolean ret = false;
		int modifiers = TCustomLexer.keyword_type_identifier
				| TCustomLexer.keyword_type_column;
		Integer storedModifier = keywordTypeList.get(tokencode);
		if (storedModifier != null) {
			int modifier = storedModifier.intValue();
			ret = (modifiers & modifier) == modifier;
		}

		return ret;

	}

	/**
	 * Returns -1 for a non-keyword, unlike getkeywordvalue, which returns 0. Upper-casing with
	 * Locale.ENGLISH keeps lookups from depending on the default locale's case rules.
	 */
	public int iskeyword(String word) {
		int ret = -1;
		Integer value = keywordValueList.get(word.toUpperCase(Locale.ENGLISH));
		if (value != null) {
			ret = value.intValue();
		}
		return ret;
	}

	public static EKeywordType getKeywordType(String keyword) {
		return TCustomLexer.getKeywordType(keyword, keywordValueList,
				keywordTypeList);
	}

	public int getkeywordvalue(String keyword) {
		int ret = 0;
		Integer value = keywordValueList.get(keyword.toUpperCase(Locale.ENGLISH));
		if (value != null) {
			ret = value.intValue();
		}
		return ret;
	}

	/**
	 * All cells start at -1. For each state, every character listed in the cc of each transition
	 * in yytl..yyth is pointed at that transition, so if two transitions of one state list the
	 * same character, the later index wins. Example: yytl=3 and yyth=4, with 'a' in both yyt[3]
	 * and yyt[4], gives yystateTable['a'][state] = 4.
	 */
	static void yystateLookupConfigure() {
		int yystates = yytl.length;
		yystateTable = new int[257][yystates];
		int i;
		int j;
		for (j = 0; j < yystates; j++) {
			for (i = 0; i < 257; i++) {
				yystateTable[i][j] = -1;
			}
		}

		for (i = 0; i < yystates; i++) {
			int low = yytl[i];
			int high = yyth[i];
			for (j = low; j <= high; j++) {
				for (char c : yyt[j].cc) {
					yystateTable[c][i] = j;
				}
			}
		}
	}

	/**
	 * Runs the automaton once per token attempt until yydone is set. The inner loop records the
	 * current state's marks, then its matches from high index to low. It stops when the state has
	 * no transitions or the next table character has no entry. yyfind then picks a rule for
	 * yyaction, and the inner do-loop retries while yyaction leaves yyreject set.
	 */
	int yylex() {

		int yyn;

		do {
			yynew();
			for (;;) {
				for (yyn = yykl[yystate]; yyn <= yykh[yystate]; yyn++) {
					yymark(yyk[yyn]);
				}
				for (yyn = yymh[yystate]; yyn >= yyml[yystate]; yyn--) {
					yymatch(yym[yyn]);
				}
				// No outgoing transitions for this state, so scanning stops before reading another
				// character.
				if (yytl[yystate] > yyth[yystate]) {
					break;
				}
				yyscan();

				// Converts the character just scanned into yytablechar, the row index into
				// yystateTable.
				totablechar();
				yyn = yystateTable[yytablechar][yystate];

				if (yyn == -1)
					break;
				// Moves to the target state stored with the chosen transition.
				yystate = yyt[yyn].s;
			}
			do {
				int yyrule;
				if ((yyrule = yyfind()) == -1) {
					if (!yydefault()) {
						// With no rule to apply and no default action, a true yywrap clears the
						// scanner and emits token code 0.
						if (yywrap()) {
							yyclear();
							returni(0);
						}
					}
					break;
				}
				yyaction(yyrule);
			} while (yyreject);
		} while (!yydone);
		return yyretval;
	}

	/**
	 * Parses the table resource line by line using one flag per section. "name=value;" header
	 * lines allocate arrays, so each header must come before its section. A "name =" line opens a
	 * section, data lines append comma-separated integers, and "<end>" closes the section and
	 * compares the count read with the count expected. Keyword lines have the form
	 * WORD=value=type.
	 */
	static void inittable() {
		boolean inyyk = false;
		boolean inyym = false;
		boolean inyykl = false;
		boolean inyykh = false;

		boolean inyyml = false;
		boolean inyymh = false;
		boolean inyytl = false;
		boolean inyyth = false;

		boolean inyytint = false;
		boolean inyyt = false;
		boolean inkeyword = false;

		int yyk_count = 0;
		int yym_count = 0;

		int yykl_count = 0;
		int yykh_count = 0;

		int yyml_count = 0;
		int yymh_count = 0;
		int yytl_count = 0;
		int yyth_count = 0;

		int yytint_count = 0;
		int yyt_count = 0;

		int c = 0;

		keywordValueList.clear();
		keywordTypeList.clear();

		BufferedReader br = new BufferedReader(new InputStreamReader(TLexerRedshift.class
				.getResourceAsStream(table_file)));
		String line;

		try {

			while ((line = br.readLine()) != null) {
				if (line.trim().startsWith("yynmarks=")) {
					// Splitting on '=' or ';' turns "yynmarks=12;" into fields ["yynmarks", "12"],
					// so fields[1] holds the count.
					String[] fields = line.split("[=;]");

					yynmarks = Integer.parseInt(fields[1].trim());
					yyk = new int[yynmarks + 1];
					continue;
				}// end if line.trim().startsWith("yynmarks=")

				if (line.trim().startsWith("yynmatches=")) {
					String[] fields = line.split("[=;]");
					yynmatches = Integer.parseInt(fields[1].trim());
					yym = new int[yynmatches + 1];
					continue;
				}// end line.trim().startsWith("yynmatches=")

				if (line.trim().startsWith("yyntrans=")) {
					String[] fields = line.split("[=;]");
					yyntrans = Integer.parseInt(fields[1].trim());
					yytint = new int[yyntrans + 1];
					yyt = new TYytRec[yyntrans + 1];
					continue;
				}// end line.trim().startsWith("yyntrans=")

				if (line.trim().startsWith("yynstates=")) {
					String[] fields = line.split("[=;]");
					yynstates = Integer.parseInt(fields[1].trim());
					yykl = new int[yynstates];
					yykh = new int[yynstates];
					yyml = new int[yynstates];
					yymh = new int[yynstates];
					yytl = new int[yynstates];
					yyth = new int[yynstates];
					continue;

				}// end line.trim().startsWith("yynstates=")

				// Closes only the first open section, checked in this order; a count mismatch is
				// printed and loading carries on with the array as filled.
				if (line.trim().startsWith("<end>")) {
					if (inyyk) {
						inyyk = false;
						// The expected count is yynmarks+1, matching the extra slot allocated for
						// yyk.
						if ((yynmarks + 1) != yyk_count)
							System.out.println("required1:" + yynmarks
									+ " actually:" + (yyk_count - 1));
						continue;
					} else if (inyym) {
						inyym = false;
						if ((yynmatches + 1) != yym_count)
							System.out.println("required2:" + yynmatches
									+ " actually:" + (yym_count - 1));
						continue;
					} else if (inyykl) {
						inyykl = false;
						if (yynstates != yykl_count)
							System.out.println("required3:" + yynstates
									+ " actually:" + yykl_count);
						continue;
					} else if (inyykh) {
						inyykh = false;
						if (yynstates != yykh_count)
							System.out.println("required4:" + yynstates
									+ " actually:" + yykh_count);
						continue;
					} else if (inyyml) {
						inyyml = false;
						if (yynstates != yyml_count)
							System.out.println("required5:" + yynstates
									+ " actually:" + yyml_count);
						continue;
					} else if (inyymh) {
						inyymh = false;
						if (yynstates != yymh_count)
							System.out.println("required:" + yynstates
									+ " actually:" + yymh_count);
						continue;
					} else if (inyytl) {
						inyytl = false;
						if (yynstates != yytl_count)
							System.out.println("required6:" + yynstates
									+ " actually:" + yytl_count);
						continue;
					} else if (inyyth) {
						inyyth = false;
						if (yynstates != yyth_count)
							System.out.println("required7:" + yynstates
									+ " actually:" + yyth_count);
						continue;
					} else if (inyytint) {
						inyytint = false;
						if ((yyntrans + 1) != yytint_count)
							System.out.println("required8:" + yyntrans
									+ " actually:" + (yytint_count -1));
						continue;
					} else if (inyyt) {
						inyyt = false;
						if ((yyntrans + 1) != yyt_count)
							System.out.println("required9:" + yyntrans
									+ " actually:" + (yyt_count -1));
						continue;
					}else if (inkeyword){
						inkeyword = false;
					}
					
					continue;
				}// end line.trim().startsWith("<end>

				// Section openers only set a flag; the values follow on later lines until "<end>".
				if (line.trim().startsWith("yyk =")) {
					inyyk = true;
					continue;
				}// end yyk

				if (line.trim().startsWith("yym =")) {
					inyym = true;
					continue;
				}// end yym

				if (line.trim().startsWith("yykl =")) {
					inyykl = true;
					continue;
				}// end yykl

				if (line.trim().startsWith("yykh =")) {
					inyykh = true;
					continue;
				}// end yykh

				if (line.trim().startsWith("yyml =")) {
					inyyml = true;
					continue;
				}// end yyml

				if (line.trim().startsWith("yymh =")) {
					inyymh = true;
					continue;
				}// end yymh

				if (line.trim().startsWith("yytl =")) {
					inyytl = true;
					continue;
				}// end yytl

				if (line.trim().startsWith("yyth =")) {
					inyyth = true;
					continue;
				}// end yyth

				if (line.trim().startsWith("yytint =")) {
					inyytint = true;
					continue;
				}// end yytint

				if (line.trim().startsWith("yyt =")) {
					inyyt = true;
					continue;
				}// end yyt

				if(line.trim().startsWith("keywordsvalue =")){
					inkeyword = true;
					continue;
				}
				if (inyyk) {
					String[] fields = line.split("[,]");
					for (int j = 0; j < fields.length; j++) {
						yyk[yyk_count++] = Integer.parseInt(fields[j].trim());
					}
					continue;
				}// end if yyk

				if (inyym) {
					String[] fields = line.split("[,]");
					for (int j = 0; j < fields.length; j++) {

						yym[yym_count++] = Integer.parseInt(fields[j].trim());
					}
					continue;
				}// end inyym

				if (inyykl) {
					String[] fields = line.split("[,]");
					for (int j = 0; j < fields.length; j++) {
						yykl[yykl_count++] = Integer.parseInt(fields[j].trim());
					}
					continue;
				}// end inyykl

				if (inyykh) {
					String[] fields = line.split("[,]");
					for (int j = 0; j < fields.length; j++) {
						yykh[yykh_count++] = Integer.parseInt(fields[j].trim());
					}
					continue;
				}// end inyykh

				if (inyyml) {
					String[] fields = line.split("[,]");
					for (int j = 0; j < fields.length; j++) {
						yyml[yyml_count++] = Integer.parseInt(fields[j].trim());
					}
					continue;
				}// end inyyml

				if (inyymh) {
					String[] fields = line.split("[,]");
					for (int j = 0; j < fields.length; j++) {
						yymh[yymh_count++] = Integer.parseInt(fields[j].trim());
					}
					continue;
				}// end inyymh

				if (inyytl) {
					String[] fields = line.split("[,]");
					for (int j = 0; j < fields.length; j++) {
						yytl[yytl_count++] = Integer.parseInt(fields[j].trim());
					}
					continue;
				}// end inyytl

				if (inyyth) {
					String[] fields = line.split("[,]");
					for (int j = 0; j < fields.length; j++) {
						yyth[yyth_count++] = Integer.parseInt(fields[j].trim());
					}
					continue;
				}// end inyyth

				if (inyytint) {
					String[] fields = line.split("[,]");
					for (int j = 0; j < fields.length; j++) {
						yytint[yytint_count++] = Integer.parseInt(fields[j]
								.trim());
					}
					continue;
				}// end inyytint

				// Each line of this section becomes one transition record. Its entries are
				// separated by ",," so that a quoted comma can still appear inside an entry.
				if (inyyt) {
					c = 0;
					String[] tokens = line.trim().split(",,");
					char[] chars = new char[tokens.length];
					for (int i = 0; i < tokens.length; i++) {
						// A three-character entry such as 'a' yields the character at index 1. A
						// four-character escaped entry such as '\'' yields the character at index
						// 2. Any other entry is read as a numeric character code, so "10" becomes
						// (char)10.
						if (tokens[i].startsWith("'")) {
							if (tokens[i].length() == 3) {
								chars[c++] = tokens[i].charAt(1);
							} else if (tokens[i].length() == 4) {
								chars[c++] = tokens[i].charAt(2);
							} else {
								System.out.println(" read yytstr error, error string is "
										+ tokens[i] + "line: " + yyt_count);
							}
						} else {
							try {
								chars[c++] = (char) Integer
										.parseInt(tokens[i]);
							} catch (NumberFormatException nfe) {
								System.out.println("NumberFormatException: " + nfe.getMessage());
							}
						}
					}
					// The target state for this transition comes from yytint at the same index, so
					// the yytint section must be read before the yyt section.
					yyt[yyt_count] = new TYytRec(chars, yytint[yyt_count]);
					yyt_count++;
					continue;
				}

				if (inkeyword){
					// Example: "SELECT=300=1" gives the value 300 and the type 1. If either number
					// fails to parse, that number stays -1, but the entry is still stored.
					String[] fields = line.split("[=]");
					int val1 = -1,val2=-1;

					try{
					    val1 =Integer.parseInt(fields[1]);
						val2 = Integer.parseInt(fields[2]);
					}catch (NumberFormatException nfe){
						System.out.println("NumberFormatException: " + nfe.getMessage());
					}
					// The key is upper-cased so that it matches the upper-cased lookups in
					// iskeyword and getkeywordvalue.
					keywordValueList.put(fields[0].toUpperCase(Locale.ENGLISH),val1);
					keywordTypeList.put(val1,val2);

				}// end inkeyword

			}// end while,finish read
		} catch (IOException e) {
			System.out.println(e.toString());
		}
		// Builds the grid only after every section is read, because it needs yytl, yyth and yyt to
		// be filled.
		yystateLookupConfigure();
	}// end inittable

	/**
	 * Runs the action for one matched rule. yylvalstr starts as the matched text; each case either
	 * adds to the literal buffer, or pushes text back with yyless, or emits a token.
	 */
	void yyaction(int yyruleno) {
		// Characters checked in rule 34 when they come just before a trailing ':', '.' or '&'.
		char[] tmparray = {'=', '+', '-', '*', '/', '>', '<'};
		yylvalstr = getyytext();
		switch (yyruleno) {
		case 1: {
			// dollar quote
			if (yylvalstr.equalsIgnoreCase(dolqstart)) {
				start(2);
				addlit(yylvalstr, yytextlen);
				yylvalstr = litbufdup();

				returni(262);
			} else {
				addlit(yylvalstr, yytextlen - 1);
				yyless(yytextlen - 1);
				return;

			}

			break;
		}
		case 2: {
			// A tag right after keyword 341 opens a function body. It is pushed on the delimiter
			// stack and returned as token 623, so the body is then lexed as ordinary tokens.
			if (isReadyForFunctionBody) {
				isReadyForFunctionBody = false;
				functionBodyDelimiterIndex++;
				functionBodyDelimiter.add(yylvalstr);
				returni(623);
			} else {
				// dollar quote
				if (functionBodyDelimiterIndex >= 0 &&
						functionBodyDelimiter.get(functionBodyDelimiterIndex).equalsIgnoreCase(yylvalstr)){
					functionBodyDelimiter.remove(functionBodyDelimiterIndex);
					functionBodyDelimiterIndex--;
					returni(623);
				}else
				if (getyysstate() == 8) {
					addlit(yylvalstr, yytextlen);
				} else {
					start(10);
					startlit();

					dolqstart = yylvalstr;
					addlit(yylvalstr, yytextlen);
				}
			}
			break;
		}

		case 3: {
			addlit(yylvalstr, yytextlen);
			break;
		}

		case 4: {
			addlit(yylvalstr, yytextlen);
			break;
		}

		case 5: {
			addlitchar(yylvalstr.charAt(0));
			break;
		}

		case 6: {
			/*
			 * throw back the quote, and do it over again, so we can tell
			 * whether "xxx" happens at the beginning of a token or not. But if
			 * we're already in quote state, just process the quote character
			 * like all others.
			 */

			if (getyysstate() == 8) {
				// Already in state 8: all but the last character go into the literal, and the last
				// is rescanned as a character of the current literal.
				nchars = yytextlen;
				addlit(yylvalstr, yytextlen - 1);
				yyless(nchars - 1);
				return;

			} else {
				start(8);
				startlit();
				addlit(yylvalstr, yytextlen);
			}

			break;
		}
		case 7: {
			/*
			 * throw back the quote, and do it over again, so we can tell
			 * whether "xxx" happens at the beginning of a token or not. But if
			 * we're already in quote state, just process the quote character
			 * like all others.
			 */

			if (getyysstate() == 8) {
				nchars = yytextlen;
				addlit(yylvalstr, yytextlen - 1);
				yyless(nchars - 1);
				return;

			} else {
				start(8);
				startlit();
				addlit(yylvalstr, yytextlen);
			}
			break;
		}

		case 8: {
			/*
			 * throw back the quote, and do it over again, so we can tell
			 * whether "xxx" happens at the beginning of a token or not. But if
			 * we're already in quote state, just process the quote character
			 * like all others.
			 */

			if (getyysstate() == 8) {
				nchars = yytextlen;
				addlit(yylvalstr, yytextlen - 1);
				yyless(nchars - 1);
				return;

			} else {
				start(8);
				startlit();
				addlit(yylvalstr, yytextlen);
			}

			break;
		}

		case 9: {
			addlit(yylvalstr, yytextlen);
			// xcdepth counts openers nested inside the outer comment. Only at depth 0 does the
			// whole comment come back as token 257, with state 2 restored.
			if (xcdepth <= 0) {
				start(2);
				yylvalstr = litbufdup();
				returni(257);
			} else {
				xcdepth--;
			}

			break;
		}

		case 10: {

			if (yylvalstr.startsWith("/*")) {
				xcdepth++;
				// skip the second '*' following the slash.
				yyless(2);
				addlit(yylvalstr, yytextlen);
			} else {
				yyless(1);
				addlit(yylvalstr, 1);
			}

			break;
		}

		case 11: {
			if (getyysstate() == 8) {
				nchars = yytextlen;
				addlit(yylvalstr, yytextlen - 1);
				yyless(nchars - 1);
				return;
			} else {
				// start of a slash-star comment

				xcdepth = 0;
				start(4);
				startlit();
				yyless(2);
				addlit(yylvalstr, yytextlen);
			}

			break;
		}

		case 12: {
			addlit(yylvalstr, yytextlen);
			break;

		}

		case 13: {
			addlitchar(yylvalstr.charAt(0));
			break;
		}

		// Closes a quoted literal. The literal's first character picks the token: b or B gives
		// 276, x or X gives 279 (for example "X'1F'"), and anything else gives 262.
		case 14: {

			start(2);
			addlit(yylvalstr, yytextlen);
			yylvalstr = litbufdup();
			if (yylvalstr.startsWith("b")||yylvalstr.startsWith("B")){
				returni(276);
			}
			else if (yylvalstr.startsWith("x")||yylvalstr.startsWith("X")){
				returni(279);
			}

			else {
				returni(262);
			}
			break;

		}
		case 15: {
			// In a SQL*Plus-style command, yyless(0) gives back all of the matched text and the
			// literal built so far is emitted as 262.
			if (insqlpluscmd) {

				/* get back to identifier rule */
				yyless(0);
				yylvalstr = litbufdup();
				start(2);
				returni(262);

			} else {
				addlit(yylvalstr, yytextlen);
			}
			break;
		}
		case 16: {
			/*
			 * start of a quoted string; an escaped quote right after the
			 * opening quote is kept in the literal.
			 */

			if (getyysstate() == 8) {
				nchars = yytextlen;
				addlit(yylvalstr, yytextlen - 1);
				yyless(nchars - 1);
				return;

			} else {
				start(8);
				startlit();
				addlit(yylvalstr, yytextlen);
			}

			// Looks two characters past the opening quote. A backslash followed by a quote is kept
			// in the literal; otherwise both are pushed back in reverse order, so they are read
			// again in their original order.
			dummych1 = get_char();
			if (dummych1 == '\\') {
				dummych2 = get_char();
				if (dummych2 == '\'') {

					addlit("\\", 1);
					addlit("'", 1);

				} else {
					unget_char(dummych2);
					unget_char(dummych1);
				}
			} else {
				unget_char(dummych1);
			}
			break;
		}
		case 17: {

			start(8);
			startlit();
			addlit(yylvalstr, yytextlen);

			dummych1 = get_char();
			if (dummych1 == '\\') {
				dummych2 = get_char();
				if (dummych2 == '\'') {

					addlit("\\", 1);
					addlit("'", 1);

				} else {
					unget_char(dummych2);
					unget_char(dummych1);
				}
			} else {
				unget_char(dummych1);
			}

			break;
		}

		case 18: {
			addlit(yylvalstr, yytextlen);
			break;
		}

		case 19: {
			dummych1 = get_char();
			unget_char(dummych1);
			// Peeks at the next character. At a newline in command mode, a trailing '\r' is
			// dropped and the literal, without the last matched character, ends as 262; outside
			// command mode the newline is consumed into the literal.
			if (dummych1 == '\n') {
				if (insqlpluscmd) {

					nchars = yytextlen;

					if (yylvalstr.charAt(nchars - 1) == '\r') {
						yyless(nchars - 1);
						yylvalstr = yylvalstr.substring(0, nchars);

					}

					start(2);
					addlit(yylvalstr, nchars - 1);
					yylvalstr = litbufdup();
					returni(262);
				} else {
					dummych1 = get_char();

					addlit(yylvalstr + dummych1, yytextlen + 1);

					break;
				}
			}

			else if (dummych1 == '\\') {
				dummych1 = get_char();
				dummych2 = get_char();
				addlit(yylvalstr + dummych1 + dummych2, yytextlen + 2);

			} else {
				addlit(yylvalstr, yytextlen);
			}
			break;
		}
		case 20: {
			addlit(yylvalstr, yytextlen);

			// Only when the match is a lone backslash: a following quote is kept in the literal
			// rather than ending it.
			if (yytextlen == 1 && yylvalstr.startsWith("\\")) {
				dummych2 = get_char();
				if (dummych2 == '\'') {
					addlit("'", 1);

				} else {
					unget_char(dummych2);
				}
			}

			break;
		}

		case 21: {
			// identifier
			start(2);
			addlit(yylvalstr, yytextlen);

			// An empty quoted identifier outside command mode produces token 274 instead of an
			// identifier.
			if (literallen == 0 && !insqlpluscmd) {
				returni(274);

			}

			// Identifiers longer than 8060 characters are cut to 8060 in both the buffer and
			// literallen before the literal is copied.
			if (literallen >= 8060) {
				// truncate overly long identifiers
				setlengthofliteralbuf(8060);
				literallen = 8060;
			}
			
			yylvalstr = litbufdup();
			returni(264);
			break;
		}

		case 22: {
			if (insqlpluscmd) {

				yyless(0);
				yylvalstr = litbufdup();
				/* get back to identifier */
				start(2);
				returni(262);
			} else {
				addlit(yylvalstr, yytextlen);

			}
			break;
		}

		case 23: {
			addlit(yylvalstr, yytextlen);
			break;
		}

		case 24: {
			// Opens a literal in start state 6 that the following rules extend.
			start(6);
			startlit();
			addlit(yylvalstr, yytextlen);

			break;
		}
		case 25: {
			dummych1 = get_char();
			unget_char(dummych1);
			if (dummych1 == '\n') {

				if (insqlpluscmd) {
					nchars = yytextlen;
					if (yylvalstr.charAt(nchars - 1) == '\r') {
						yyless(nchars - 1);
						yylvalstr = yylvalstr.substring(0, nchars);

					}

					start(2);
					addlit(yylvalstr, nchars - 1);
					yylvalstr = litbufdup();
					returni(262);

				} else {
					dummych1 = get_char();

					addlit(yylvalstr + dummych1, yytextlen + 1);
					break;
				}
			} else {
				addlit(yylvalstr, yytextlen);
			}

			break;
		}

		case 26: {
			dummych1 = get_char();
			unget_char(dummych1);
			// A second ']' right after this one is consumed and kept in the name. Otherwise the
			// bracketed name ends here.
			if (dummych1 == ']') {
				dummych1 = get_char();
				addlit(yylvalstr + dummych1, yytextlen + 1);
			} else {

				start(2);
				addlit(yylvalstr, yytextlen);

				if (literallen == 0) {
					returni(274);
				}
				if (literallen >= 8060) {
					// truncate overly long identifiers
					setlengthofliteralbuf(8060);
					literallen = 8060;
				}
				
				yylvalstr = litbufdup();
				int rw;

				// The brackets are stripped for lookup: "[int]" is looked up as "int". Only text
				// that is both a keyword and a known type name returns its keyword code, and code
				// 394 is still returned as identifier 264.
				if ((((rw = iskeyword(yylvalstr.substring(1,
						yylvalstr.length() - 1))) != -1) && TTypeName
						.searchTypeByName(yylvalstr.substring(1,
								yylvalstr.length() - 1)) != null)) {
					// bracketed keyword that is also a type name
					if (rw == 394) {
						returni(264);
					} else {
						returni(rw);
					}
				}
				else {
					returni(264);
				}
			}
			break;
		}

		case 27: {
			// start of a bracketed name, if enabled
			if (TBaseType.REDSHIFT_ENABLE_BRACKET_NAME) {
				start(12);
				startlit();
				addlit(yylvalstr, yytextlen);
				break;
			}

			// With bracket names turned off, the bracket is emitted as a single-character token.
			returnc((yylvalstr.charAt(0)));
			break;
		}
		case 28: {
			dummych1 = get_char();
			unget_char(dummych1);
			if (dummych1 == '\n') {
				dummych1 = get_char();
				addlit(yylvalstr + dummych1, yytextlen + 1);
			} else {
				addlit(yylvalstr, yytextlen);
			}
			break;
		}
		case 29: {
			returni(260);
			break;
		}
		case 30: {
			returni(259);
			break;
		}
		case 31: {
			// Inside states 8, 6 or 4, only the first character joins the literal and the rest is
			// rescanned; elsewhere the match is token 258.
			if (getyysstate() == 8
					|| getyysstate() == 6
					|| getyysstate() == 4) {
				addlit(yylvalstr, 1);
				yyless(1);
				return;
			} else {
				returni(258);
			}
			break;
		}
		case 32: {
			// nestedLessThan counts open '<' characters, so that a later ">>", as in a<b<c>>, can
			// be split into two '>' tokens.
			if (yylvalstr.charAt(0) == '<') {
				nestedLessThan += 1;
			}else if (yylvalstr.charAt(0) == '>' && nestedLessThan > 0){
				nestedLessThan -= 1;
			}
			
			returnc((yylvalstr.charAt(0)));
			break;
		}
		case 33: {
			returni(266);
			break;
		}
		case 34: {
			if (getyysstate() == 4) {
				// inside a slash-star comment
				slashstar = yylvalstr.indexOf("*/");
				if (slashstar >= 0) {
					start(2);
					addlit(yylvalstr, slashstar + 2);
					yylvalstr = litbufdup();
					yyless(slashstar + 2);

					returni(257);
					break;
				} else {
					addlit(yylvalstr, 1);
					yyless(1);
					break;
				}
			} else if (getyysstate() == 8) {
				addlit(yylvalstr, 1);
				yyless(1);
				break;
				
			} else {
				boolean searchOp = false;

				nchars = yytextlen;

				slashstar = yylvalstr.indexOf("/*");
				dashdash = yylvalstr.indexOf("--");
				if (slashstar > 0 && dashdash > 0) {
					// both /* and --are in the op name,choose the smaller
					// of two
					if (slashstar > dashdash) {
						slashstar = dashdash;
					}
				} else if (slashstar < 0) {
					slashstar = dashdash;
				}
				if (slashstar > 0 && getyysstate() != 4) {
					// slash-star comment cuts off all (command) search
					nchars = slashstar;
				} 

				// >>
				if (nchars == 2 && yylvalstr.charAt(0) == '>' && yylvalstr.charAt(1) == '>'){
					// ">>" is split only while at least two '<' are open. The first '>' is emitted
					// and the count drops; the second '>' is rescanned.
					if (nestedLessThan > 1){
						//split >>
						nestedLessThan--;
						yyless(1);
						returnc(yylvalstr.charAt(0));
					}else{
						returni(operatorList.get(yylvalstr));
					}
					break;
				}
				// Longest-prefix search of operatorList, shortening by one character each time.
				// Example: "<=>" is not found, "<=" is, so yyless(2) rescans ">" and 294 is
				// returned.
				while (nchars > 0) {

					String opStr = yylvalstr.substring(0, nchars);
					Integer opCode = operatorList.get(opStr);
					if (opCode == null) {
						nchars -= 1;
						continue;
					}

					if (nchars < yytextlen) {
						yyless(nchars);
						yylvalstr = yylvalstr.substring(0, nchars);
					}

					searchOp = true;
					returni(opCode);
					break;
				}

				if (searchOp) {
					break;
				}

				// Reached only when no prefix is in operatorList, for example text starting with
				// '='.
				nchars = yytextlen;

				/* strip trailing + and - unless an operator char precedes them */
				while (nchars > 1
						&& ((yylvalstr.charAt(nchars - 1) == '+') || (yylvalstr
								.charAt(nchars - 1) == '-'))
						&& getyysstate() != 4) {

					int ic;

					// Looks for any earlier character accepted by isopchar. If one exists the
					// trailing '+' or '-' stays; otherwise it is dropped and given back to the
					// input.
					for (ic = (nchars - 1); ic >= 1; ic--) {
						if (isopchar(yylvalstr.charAt(ic - 1))) {
							break;
						}
					}

					if (ic >= 1) {
						break;
					}
					nchars -= 1;
				}
				if (nchars < yytextlen) {
					yyless(nchars);
					yylvalstr = yylvalstr.substring(0, nchars);
				}

				/*
				 * a single self char, or an operator char followed by : . or &,
				 * is returned without the trailing char
				 */
				if (nchars == 1
						&& (isselfchar(yylvalstr.charAt(0)) || yylvalstr
								.charAt(0) == '@')) {
					returnc(yylvalstr.charAt(0));
					break;
				}

				// An operator ending in ':', '.' or '&' after a character from tmparray loses that
				// last character. What is left is emitted as a single character when it is one
				// character long, or as 265 otherwise.
				if ((nchars >= 2)
						&& charinarray(yylvalstr.charAt(nchars - 1 - 1),
								tmparray)) {
					if (((yylvalstr.charAt(nchars - 1) == ':') || (yylvalstr
							.charAt(nchars - 1) == '.'))) {
						yyless(nchars - 1);
						yylvalstr = yylvalstr.substring(0, nchars - 1);

						if (nchars == 2) {
							returnc(yylvalstr.charAt(0));
							break;
						} else {
							returni(265);
							break;
						}
					} else if (yylvalstr.charAt(nchars - 1) == '&') {
						yyless(nchars - 1);
						yylvalstr = yylvalstr.substring(0, nchars - 1);

						if (nchars == 2) {
							returnc(yylvalstr.charAt(0));
							break;
						} else {
							returni(265);
							break;
						}
					}
				}

				// ".*" emits '.' and rescans '*'.
				if ((nchars == 2) && (yylvalstr.charAt(0) == '.')
						&& (yylvalstr.charAt(1) == '*')) {

					yyless(1);
					returnc(yylvalstr.charAt(0));
					break;
				}
				if ((nchars == 2) && (yylvalstr.charAt(0) == '>') && yylvalstr.charAt(1) == '>'){
					/*
					 * inside nested '<', split >> into two '>'
					 */
					if (nestedLessThan > 1) {
						yyless(1);
						returnc(yylvalstr.charAt(0));
						break;
					}
					else{
						returni(265);
					}
					break;
				}


				// "=?" always emits '=' and rescans the '?'.
				if ((nchars == 2) && (yylvalstr.charAt(0) == '=')
						&& (yylvalstr.charAt(1) == '?')) {
					/* Special case ALWAYS return = */
					yyless(1);
					returnc(yylvalstr.charAt(0));
					break;
				}

				/*
				 * return @ as a character this is so that the / isn't treated
				 * as an operator @/ and subsequent / is not treated as a
				 * comment
				 */
				if ((nchars >= 2)
						&& (yylvalstr.charAt(0) == '@' && yylvalstr.charAt(1) != '>')) {
					yyless(1);
					returnc(yylvalstr.charAt(0));
					break;
				}

				/*
				 * a trailing ~ is given back to the input
				 */
				if ((nchars >= 2) && (yylvalstr.charAt(nchars - 1) == '~')) {
					if (nchars == 2) {
						yyless(1);
						returnc(yylvalstr.charAt(0));
						break;
					}
					yyless(nchars - 1);
					returni(265);
					break;

				}

				if ((nchars > 2) && (yylvalstr.charAt(0) == '*')
						&& (yylvalstr.charAt(1) == '/')
						&& (getyysstate() == 4)) {
					yyless(2);
					addlit(yylvalstr, yytextlen);
					if (xcdepth <= 0) {
						start(2);
						yylvalstr = litbufdup();
						returni(257);

					} else {
						xcdepth -= 1;
					}
				} else {
					// Any operator text that no earlier check claimed becomes the generic operator
					// token 265.
					returni(265);
				}

				break;
			}

		}
		case 35: {
			returni(263);
			break;
		}
		case 36: {
			/*
			 * a trailing dot followed by another dot is split off, as in 1..2
			 */

			nchars = yytextlen;

			// A number ending in '.' right before another '.', as in "1..2", gives back its dot
			// and is returned as 263; otherwise the match is 261.
			if (yylvalstr.charAt(nchars - 1) == '.') {
				dummych1 = get_char();
				unget_char(dummych1);
				if (dummych1 == '.') {
					// remove the last dot
					yyless(nchars - 1);
					yylvalstr = yylvalstr.substring(0, nchars - 1);
					returni(263);
					return;
				}
			}
			returni(261);
			break;
		}
		case 37: {
			returni(261);
			break;
		}
		case 38: {
            boolean dollarConstant = false;
            // In dollar-quote state 10, a word containing '$' after its first character keeps only
            // the part before the '$' and rescans from it, so a closing tag can match.
            if (getyysstate() == 10){

                int p=yylvalstr.indexOf("$");
                if (p > 0){
                    dollarConstant=true;
                    addlit(yylvalstr, p);
                    yyless(p);
                    return;
                }
            }

            if (!dollarConstant){
                int rw;
                if ((rw = iskeyword(yylvalstr)) != -1) {
                    // keyword

                    if (rw == 341) {
                        isReadyForFunctionBody = true;
                    } else {
                        isReadyForFunctionBody = false;
                    }
                    returni(rw);
                } else {
                    isReadyForFunctionBody = false;
                    returni(264);
                }
            }
            break;
        }
		case 39: {
			returni(289);
			break;
		}
		case 40: {
			// Inside a dollar-quoted literal this text is plain content; elsewhere it is token
			// 529.
			if (getyysstate() == 10){
				addlit(yylvalstr, yytextlen);
			}
			else{
				returni(529);
			}
			break;
		}

		case 41: {
			returni(287);
			break;
		}

		case 42: {
			returni(269);
			break;
		}

		case 43: {
			returni(268);
			break;

		}

		case 44: {
			returni(274);
			break;
		}
		default: {
			// A rule number with no case only prints a message and emits no token.
			System.out.println("fatal error in yyaction");
		}

		} // end switch

	}// yyaction

}
