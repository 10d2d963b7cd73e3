/*
 * Turns OpenEdge SQL text into tokens with a table-driven automaton, whose tables are read once
 * from a classpath text resource when the class loads. inittable parses that resource into static
 * arrays and two keyword maps, then yystateLookupConfigure folds the transition records into a
 * table indexed by input character and state. yylex walks the automaton one token at a time: it
 * records the marks and matches of each state it enters and follows transitions until none
 * applies. yyfind then chooses a rule, and yyaction turns the matched text into a token code,
 * often pushing unused characters back with yyless. All instances share the static tables and
 * keyword maps, which iskeyword, getkeywordvalue and canBeColumnName query.
 */
package evriro.gsqlparser;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Locale;

class TLexerOpenedge extends TCustomLexer {

	/**
	 * Counts read from the resource header lines; the arrays below are sized from them, so each
	 * count line must come before its section.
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
	 * For state s, yykl[s]..yykh[s], yyml[s]..yymh[s] and yytl[s]..yyth[s] are inclusive index
	 * ranges into yyk, yym and yyt; a low bound above the high bound means an empty range.
	 */
	static int[] yykl, yykh, yyml, yymh, yytl, yyth;

	private static String keywordlist[];
	static String table_file = "/evriro/gsqlparser/parser/openedge/openedge_lex_table.txt";
	/**
	 * Keys are upper-cased keyword text and values are token codes; keywordTypeList maps a token
	 * code to its type bit mask.
	 */
	static HashMap<String, Integer> keywordValueList = new HashMap<String, Integer>();
	static HashMap<Integer, Integer> keywordTypeList = new HashMap<Integer, Integer>();

	public TSourceTokenList sourcetokens;

	static {
		// Runs once per class load, so every lexer instance reuses the same tables.
		inittable();
	}

	TLexerOpenedge() {
		dbvendor = EDbVendor.dbvopenedge;
		sourcetokens = new TSourceTokenList();
	}

	/**
	 * True only when the keyword's type mask has no bit outside identifier|column; for example, a
	 * mask equal to keyword_type_column passes, while a mask that adds any other bit fails, and a
	 * token code with no entry gives false.
	 */
	public boolean canBeColumnName(int tokencode) {
		boolean ret = false;
		Integer s;
		int modifiers, modifier;

		modifiers = keyword_type_identifier | keyword_type_column;
		s = keywordTypeList.get(tokencode);

		if (s != null) {
			modifier = s.intValue();
			ret = (modifiers & modifier) == modifier;
		}

		return ret;
	}

	/*
	 * iskeyword() accepts a string argument, and looks it up in the keyword
	 * table. If it finds it, the assigned token value is returned else -1 is
	 * returned.
	 */
	public int iskeyword(String str) {
		int ret = -1;

		// Upper-casing with Locale.ENGLISH matches the stored keys whatever the case of the input
		// and whatever the default locale.
		Integer s = keywordValueList.get(str.toUpperCase(Locale.ENGLISH));
		if (s != null) {
			ret = s.intValue();
		}
		return ret;
	}

	/**
	 * Same lookup as iskeyword, but a missing keyword yields 0 instead of -1.
	 */
	public int getkeywordvalue(String keyword) {
		int ret = 0;
		Integer s = keywordValueList.get(keyword.toUpperCase(Locale.ENGLISH));

		if (s != null) {
			ret = s.intValue();
		}

		return ret;
	}

	int issystemvariable(String str) {
		// Returning -1 here means rule 28 always goes on to its '$' test.
		return -1;
	}

	/*
	 * lookup yytstr configure
	 */

	static int yystateTable[][];

	/**
	 * Builds yystateTable[char][state] = transition index, with -1 for no transition; it must run
	 * after yyt, yytl and yyth are loaded.
	 */
	static void yystateLookupConfigure() {

		int i, j, low, high;

		int yystates = yytl.length;
		// 257 rows cover every value of yytablechar used as the row index in yylex.
		yystateTable = new int[257][yystates];

		for (i = 0; i < yystates; i++) {
			for (j = 0; j < 257; j++) {
				yystateTable[j][i] = -1;
			}
		}

		// Within a state's range, a later transition that lists the same character overwrites an
		// earlier one, so the highest index wins.
		for (i = 0; i < yystates; i++) {
			low = yytl[i];
			high = yyth[i];
			for (j = low; j <= high; j++) {
				for (char c : yyt[j].cc) {
					yystateTable[(int) c][i] = j;
				}
			}
		}
	}

	@Override
	int yylex() {

		int yyn;
		int yyrule;

		do {

			// Each pass of the outer loop starts a fresh match from the current start state.
			yynew();

			while (true) {

				// Marks of the state just entered are recorded in ascending order.
				for (yyn = yykl[yystate]; yyn <= yykh[yystate]; ++yyn) {
					yymark(yyk[yyn]);
				}

				// Matches are recorded from the high index down to the low one.
				for (yyn = yymh[yystate]; yyn >= yyml[yystate]; --yyn) {
					yymatch(yym[yyn]);
				}

				// A state with an empty transition range cannot consume more input, so reading
				// stops before yyscan.
				if (yytl[yystate] > yyth[yystate]) {
					break;
				}

				yyscan();
				totablechar();

				// A -1 entry means the character cannot extend the match.
				yyn = yystateTable[yytablechar][yystate];
				if (yyn == -1) {
					break;
				}
				yystate = yyt[yyn].s;
			}

			// An action may set yyreject, which sends control back to yyfind for the next
			// candidate rule on the same text.
			do {

				if ((yyrule = yyfind()) != -1) {

					yyaction(yyrule);

				} else {

					// When no rule applies, input ends only if yydefault gives false and yywrap
					// gives true; the token code is then 0.
					if (!yydefault() && yywrap()) {
						yyclear();
						returni(0);
					}
					break;

				}

			} while (yyreject);

		} while (!yydone);

		// yyretval is set by the returni or returnc call in the action that ended the loop through
		// yydone.
		return yyretval;

	}

	/**
	 * The resource has "name=N;" count lines, "name =" lines that open a section, comma-separated
	 * value lines, and "<end>" lines that close a section and print any count mismatch. yytint
	 * must be read before yyt, because each yyt record takes the yytint value at the same index.
	 */
	static void inittable() {
		int c = 0;
		// Reads the input file
		keywordValueList.clear();
		keywordTypeList.clear();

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
		try {
			BufferedReader br = new BufferedReader(new InputStreamReader(TLexerOpenedge.class
					.getResourceAsStream(table_file)));

			String line;
			while ((line = br.readLine()) != null) {
				if (line.trim().startsWith("yynmarks=")) {
					// Splitting "yynmarks=12;" on '=' or ';' gives "yynmarks" and "12", so ss[1]
					// holds the count.
					String ss[] = line.split("[=;]");
					yynmarks = Integer.parseInt(ss[1].trim());
					// Mark, match and transition arrays hold N+1 entries, and the <end> checks
					// expect exactly N+1 values.
					yyk = new int[yynmarks + 1];
				} else if (line.trim().startsWith("yynmatches=")) {
					String ss[] = line.split("[=;]");
					yynmatches = Integer.parseInt(ss[1].trim());
					yym = new int[yynmatches + 1];
				} else if (line.trim().startsWith("yyntrans=")) {
					String ss[] = line.split("[=;]");
					yyntrans = Integer.parseInt(ss[1].trim());
					yytint = new int[yyntrans + 1];
					yyt = new TYytRec[yyntrans + 1];
				} else if (line.trim().startsWith("yynstates=")) {
					String ss[] = line.split("[=;]");
					yynstates = Integer.parseInt(ss[1].trim());
					// Per-state arrays hold exactly yynstates entries, one per state.
					yykl = new int[yynstates];
					yykh = new int[yynstates];
					yyml = new int[yynstates];
					yymh = new int[yynstates];
					yytl = new int[yynstates];
					yyth = new int[yynstates];
				} else if (line.trim().startsWith("<end>")) {
					// Only the first open section flag is cleared, so sections must not overlap.
					if (inyyk) {
						inyyk = false;
						if (yynmarks + 1 != yyk_count) {
							System.out.println("required1:" + yynmarks
									+ " actually:" + (yyk_count - 1));
						}
					} else if (inyym) {
						inyym = false;
						if (yynmatches + 1 != yym_count) {
							System.out.println("required2:" + yynmatches
									+ " actually:" + (yym_count - 1));
						}
					} else if (inyykl) {
						inyykl = false;
						if (yynstates != yykl_count) {
							System.out.println("required3:" + yynstates
									+ " actually:" + (yykl_count));
						}
					} else if (inyykh) {
						inyykh = false;
						if (yynstates != yykh_count) {
							System.out.println("required4:" + yynstates
									+ " actually:" + (yykh_count));
						}
					} else if (inyyml) {
						inyyml = false;
						if (yynstates != yyml_count) {
							System.out.println("required5:" + yynstates
									+ " actually:" + (yyml_count));
						}
					} else if (inyymh) {
						inyymh = false;
						if (yynstates != yymh_count) {
							System.out.println("required:" + yynstates
									+ " actually:" + (yymh_count));
						}
					} else if (inyytl) {
						inyytl = false;
						if (yynstates != yytl_count) {
							System.out.println("required6:" + yynstates
									+ " actually:" + (yytl_count));
						}
					} else if (inyyth) {
						inyyth = false;
						if (yynstates != yyth_count) {
							System.out.println("required7:" + yynstates
									+ " actually:" + (yyth_count));
						}
					} else if (inyytint) {
						inyytint = false;
						if (yyntrans + 1 != yytint_count) {
							System.out.println("required8:" + yyntrans
									+ " actually:" + (yytint_count - 1));
						}
					} else if (inyyt) {
						inyyt = false;
						if (yyntrans + 1 != yyt_count) {
							System.out.println("required9:" + yyntrans
									+ " actually:" + (yyt_count - 1));
						}
					} else if (inkeyword) {
						inkeyword = false;
					}

				} else if (line.trim().startsWith("yyk =")) {
					inyyk = true;
				} else if (line.trim().startsWith("yym =")) {
					inyym = true;
				} else if (line.trim().startsWith("yykl =")) {
					inyykl = true;
				} else if (line.trim().startsWith("yykh =")) {
					inyykh = true;
				} else if (line.trim().startsWith("yyml =")) {
					inyyml = true;
				} else if (line.trim().startsWith("yymh =")) {
					inyymh = true;
				} else if (line.trim().startsWith("yytl =")) {
					inyytl = true;
				} else if (line.trim().startsWith("yyth =")) {
					inyyth = true;
				} else if (line.trim().startsWith("yytint =")) {
					inyytint = true;
				} else if (line.trim().startsWith("yyt =")) {
					inyyt = true;
				} else if (line.trim().startsWith("keywordsvalue =")) {
					inkeyword = true;
				} else {
					if (inyyk) {
						String[] ss = line.split("[,]");
						for (int j = 0; j < ss.length; j++) {
							yyk[yyk_count++] = Integer.parseInt(ss[j].trim());
						}
					} else if (inyym) {
						String[] ss = line.split("[,]");
						for (int j = 0; j < ss.length; j++) {
							yym[yym_count++] = Integer.parseInt(ss[j].trim());
						}
					} else if (inyykl) {
						String[] ss = line.split("[,]");
						for (int j = 0; j < ss.length; j++) {
							yykl[yykl_count++] = Integer.parseInt(ss[j].trim());
						}
					} else if (inyykh) {
						String[] ss = line.split("[,]");
						for (int j = 0; j < ss.length; j++) {
							yykh[yykh_count++] = Integer.parseInt(ss[j].trim());
						}
					} else if (inyyml) {
						String[] ss = line.split("[,]");
						for (int j = 0; j < ss.length; j++) {
							yyml[yyml_count++] = Integer.parseInt(ss[j].trim());
						}
					} else if (inyymh) {
						String[] ss = line.split("[,]");
						for (int j = 0; j < ss.length; j++) {
							yymh[yymh_count++] = Integer.parseInt(ss[j].trim());
						}
					} else if (inyytl) {
						String[] ss = line.split("[,]");
						for (int j = 0; j < ss.length; j++) {
							yytl[yytl_count++] = Integer.parseInt(ss[j].trim());
						}
					} else if (inyyth) {
						String[] ss = line.split("[,]");
						for (int j = 0; j < ss.length; j++) {
							yyth[yyth_count++] = Integer.parseInt(ss[j].trim());
						}
					} else if (inyytint) {
						String[] ss = line.split("[,]");
						for (int j = 0; j < ss.length; j++) {
							yytint[yytint_count++] = Integer
									.parseInt(ss[j].trim());
						}
					} else if (inyyt) {
						c = 0;
						// Fields are separated by ",,"; a quoted field of length 3 gives its
						// middle character, a quoted field of length 4 gives its third character,
						// and any other field is a decimal character code, so "10" becomes '\n'.
						String st[] = line.trim().split(",,");
						char tmp[] = new char[st.length];
						for (int i = 0; i < st.length; i++) {
							if (st[i].startsWith("'")) {
								if (st[i].length() == 3) {
									tmp[c++] = st[i].charAt(1);
								} else if (st[i].length() == 4) {
									tmp[c++] = st[i].charAt(2);
								} else {
									System.out
											.println(" read yytstr error, error string is "
													+ st[i]
													+ "line: "
													+ yyt_count);
								}
							} else {
								try {
									tmp[c++] = ((char) Integer
											.parseInt(st[i]));
								} catch (java.lang.NumberFormatException nfe) {
									System.out.println("NumberFormatException: "
											+ nfe.getMessage());
								}
							}
						}
						// Each record pairs its character set with the yytint value at the same
						// index, which is the target state yylex moves to.
						yyt[yyt_count] = new TYytRec(tmp, yytint[yyt_count]);
						yyt_count++;
					} else if (inkeyword) {
						// Keyword lines have the form NAME=value=type; if a number fails to parse,
						// the entry is still stored with -1 in that place.
						String[] ss = line.split("[=]");
						int val1 = -1;
						int val2 = -1;
						try {
							val1 = Integer.parseInt(ss[1]);
							val2 = Integer.parseInt(ss[2]);
						} catch (java.lang.NumberFormatException nfe) {
							System.out.println("NumberFormatException: "
									+ nfe.getMessage());
						}
						keywordValueList.put(ss[0].toUpperCase(Locale.ENGLISH), val1);
						keywordTypeList.put(val1, val2);
					}

				}

			}
		} catch (IOException e) {
			System.out.println(e.toString());
		}

		// The lookup table is built only after every section has been read.
		yystateLookupConfigure();

	}

	@Override
	void yyaction(int yyruleno) {
		int rw;
		// Operator characters that, followed by ':' or '.', make rule 22 split that last character
		// off.
		char tmparray[] = new char[] { '=', '+', '-', '*', '/', '>', '<' };

		yylvalstr = getyytext();

		switch (yyruleno) {
		case 1:
			addlit(yylvalstr, yytextlen);
			if (xcdepth <= 0) {
				start(2);
				yylvalstr = litbufdup();
				returni(257);
			} else {
				xcdepth--;
			}
			break;

		case 2:
			// Raises the nesting depth and keeps just the first two characters, pushing the rest
			// back for rescanning.
			++xcdepth;
			yyless(2);
			addlit(yylvalstr, yytextlen);
			break;

		case 3:
			// In state 8 all but the last character join the literal and no token is returned;
			// otherwise a new literal opens in state 4 at depth 0.
			if (getyysstate() == 8) {
				nchars = yytextlen;
				addlit(yylvalstr, nchars - 1);
				yyless(nchars - 1);

				return;
			} else {
				xcdepth = 0;
				start(4);
				startlit();
				yyless(2);
				addlit(yylvalstr, yytextlen);
				break;
			}

		case 4:

			addlit(yylvalstr, yytextlen);
			break;

		case 5:

			addlitchar(yylvalstr.charAt(0));
			break;

		case 6:
			start(2);
			addlit(yylvalstr, yytextlen);
			yylvalstr = litbufdup();
			returni(262);
			break;

		case 7:

			addlit(yylvalstr, yytextlen);
			break;

		case 8:
			// Same split as rule 3, but outside state 8 this rule opens a state 8 literal with the
			// whole text.
			if (getyysstate() == 8) {
				nchars = yytextlen;
				addlit(yylvalstr, nchars - 1);
				yyless(nchars - 1);

				return;
			} else {
				start(8);
				startlit();
				addlit(yylvalstr, yytextlen);
				break;
			}

		case 9:
			// Opens a state 8 literal unless already in state 6, where the text only extends the
			// current literal.
			if (yysstate != 6) {
				start(8);
				startlit();
				addlit(yylvalstr, yytextlen);
			} else {
				addlit(yylvalstr, yytextlen);
			}
			break;
		case 10:
			addlit(yylvalstr, yytextlen);
			break;

		case 11:
			// The get_char/unget_char pair peeks one character; a following newline is consumed
			// and kept inside the literal.
			dummych1 = get_char();
			unget_char(dummych1);
			if (dummych1 == '\n') {
				dummych1 = get_char();
				addlit(yylvalstr + dummych1, yytextlen + 1);
			} else {
				addlit(yylvalstr, yytextlen);
			}
			break;

		case 12:
			start(2);
			addlit(yylvalstr, yytextlen);
			if (literallen == 0) {
				returni(274);
			}
			// Literals longer than 8060 characters are truncated to 8060 before being returned.
			if (literallen >= 8060) {
				setlengthofliteralbuf(8060);
				literallen = 8060;
			}
			yylvalstr = litbufdup();
			returni(264);
			break;

		case 13:
			addlit(yylvalstr, yytextlen);
			break;

		case 14:
			// Opens a literal in state 6 that later rules extend.
			start(6);
			startlit();
			addlit(yylvalstr, yytextlen);
			break;

		case 15:
			dummych1 = get_char();
			unget_char(dummych1);
			if (dummych1 == '\n') {
				dummych1 = get_char();
				addlit(yylvalstr + dummych1, yytextlen + 1);
			} else {
				addlit(yylvalstr, yytextlen);
			}
			break;

		case 16:
			returni(260);
			break;

		case 17:
			returni(259);
			break;

		case 18:
			// Inside states 8, 6 and 4 only the first character joins the literal and the rest is
			// rescanned.
			if (getyysstate() == 8
					|| getyysstate() == 6
					|| getyysstate() == 4) {
				addlit(yylvalstr, 1);
				yyless(1);

				return;
			}
			returni(258);
			break;
		case 19:
			returni(529);
			break;

		case 20:
			// Single-character tokens use the character code itself as the token code.
			returnc((int) yylvalstr.charAt(0));
			break;

		case 21:
			returni(266);
			break;
		case 22:

			if (getyysstate() == 4) {
				slashstar = yylvalstr.indexOf("*/");
				if (slashstar >= 0) {
					addlit(yylvalstr, slashstar + 2);
					yylvalstr = litbufdup();
					yyless(slashstar + 2);
					if (xcdepth <= 0) {
						start(2);
						returni(257);
					} else {
						--xcdepth;
					}
				} else {
					addlit(yylvalstr, 1);
					yyless(1);
				}
				break;
			}
			nchars = yytextlen;
			slashstar = yylvalstr.indexOf("/*");
			dashdash = yylvalstr.indexOf("--");
			// When both comment starts occur, the run is cut before the earlier one.
			if (slashstar >= 0 && dashdash >= 0) {
				if (slashstar > dashdash)
					slashstar = dashdash;
			} else if (slashstar < 0) {
				slashstar = dashdash;
			}
			if (slashstar > 0 && getyysstate() != 4) {
				nchars = slashstar;
			}

			// A trailing '+' or '-' is dropped repeatedly unless some earlier character in the run
			// passes isopchar.
			while (nchars > 1 && (yylvalstr.charAt(nchars - 1) == '+' || yylvalstr.charAt(nchars - 1) == '-')
					&& getyysstate() != 4) {
				int ic;

				for (ic = nchars - 1; ic >= 1; ic--) {
					if (isopchar(yylvalstr.charAt(ic - 1)))
						break;
				}
				if (ic >= 1)
					break;
				nchars--;
			}

			// Characters beyond nchars are pushed back and removed from the token text.
			if (nchars < yytextlen) {
				yyless(nchars);
				yylvalstr = yylvalstr.substring(0, nchars);
			}

			if (nchars == 1 && (isselfchar(yylvalstr.charAt(0)) || yylvalstr.charAt(0) == '@')) {
				returnc((int) yylvalstr.charAt(0));
				break;
			}

			// If the second-to-last character is '.', only the first character is returned.
			if (nchars >= 2 && yylvalstr.charAt(nchars - 1 - 1) == '.') {

				yyless(1);
				returnc((int) yylvalstr.charAt(0));
				break;
			} else if (nchars >= 2 && charinarray(yylvalstr.charAt(nchars - 1 - 1), tmparray) && yylvalstr.charAt(nchars - 1) == ':') {
				yyless(nchars - 1);
				yylvalstr = yylvalstr.substring(0, nchars - 1);

				if (nchars == 2) {
					returnc((int) yylvalstr.charAt(0));
					break;
				} else {
					returni(265);
					break;
				}

			} else if (nchars >= 2 && charinarray(yylvalstr.charAt(nchars - 1 - 1), tmparray) && yylvalstr.charAt(nchars - 1) == '.') {
				yyless(nchars - 1);
				yylvalstr = yylvalstr.substring(0, nchars - 1);
				if (nchars == 2) {
					returnc((int) yylvalstr.charAt(0));
					break;
				} else {
					returni(265);
					break;
				}

			} else if (nchars > 2
					&& (yylvalstr.charAt(nchars - 1) == '-' || yylvalstr.charAt(nchars - 1) == '+')) {
				yyless(nchars - 1);
				yylvalstr = yylvalstr.substring(0, nchars - 1);
				returni(265);
				break;
			} else if (nchars >= 2 && yylvalstr.charAt(nchars - 1) == '@') {

				// A trailing '@' is split off: "=@" returns '=', "=@@" loses both '@' and returns
				// '=', and longer runs return token 266.
				if (nchars == 2) {
					yyless(nchars - 1);
					yylvalstr = yylvalstr.substring(0, nchars - 1);
					returnc((int) yylvalstr.charAt(0));
					break;
				} else if (yylvalstr.charAt(nchars - 1 - 1) == '@') {

					yyless(nchars - 2);
					yylvalstr = yylvalstr.substring(0, nchars - 2);
					if (nchars == 3) {
						returnc((int) yylvalstr.charAt(0));
						break;
					} else {
						returni(266);
						break;
					}
				} else {

					yyless(nchars - 1);
					yylvalstr = yylvalstr.substring(0, nchars - 1);
					returni(266);
					break;
				}
			} else if (nchars >= 2 && yylvalstr.charAt(0) == '|' && yylvalstr.charAt(1) == '|') {
				// Only "||" is kept, as token 283, and everything after it is rescanned.
				yyless(2);
				yylvalstr = yylvalstr.substring(0, 2);

				returni(283);
				break;

			} else if (nchars >= 2 && yylvalstr.charAt(0) == '.' && (yylvalstr.charAt(1) == '*' || yylvalstr.charAt(1) == '#')) {

				yyless(1);
				returnc((int) yylvalstr.charAt(0));
				break;

			} else if (nchars == 2 && yylvalstr.charAt(0) == '=' && yylvalstr.charAt(1) == '#') {
				yyless(1);
				returnc((int) yylvalstr.charAt(0));
				break;
			} else if (nchars == 2 && yylvalstr.charAt(0) == '=' && yylvalstr.charAt(1) == '?') {
				yyless(1);
				returnc((int) yylvalstr.charAt(0));
				break;
			} else if (nchars > 2 && yylvalstr.charAt(0) == '*' && yylvalstr.charAt(1) == '/' && getyysstate() == 4) {
				yyless(2);
				addlit(yylvalstr, yytextlen);
				if (xcdepth <= 0) {
					start(2);
					yylvalstr = litbufdup();
					returni(257);
				} else {
					xcdepth--;
				}
				break;

			} else {

				// Any other operator run is returned whole as token 265.
				returni(265);
				break;
			}

		case 23:
			returni(263);
			break;

		case 24:
			nchars = yytextlen;
			// A number ending in '.' that is followed by another '.' loses its dot and returns
			// token 263, so "1." followed by "." yields "1" and leaves ".." for rescanning.
			if (yylvalstr.charAt(nchars - 1)== '.') {
				dummych1 = get_char();
				unget_char(dummych1);
				if (dummych1== '.') {
					yyless(nchars - 1);
					yylvalstr = yylvalstr.substring(0, nchars - 1);
					returni(263);
					return;
				}
			}

			returni(261);
			break;

		case 25:
			returni(261);
			break;

		case 26:

			// Known keywords return their own token code; any other word returns 264.
			if ((rw = iskeyword(yylvalstr)) != -1) {
				returni(rw);
			} else {
				returni(264);
			}

			break;

		case 27:
			returni(289);
			break;

		case 28:

			if ((rw = issystemvariable(yylvalstr)) != -1) {
				returni(rw);
			} else if (yylvalstr.charAt(0)== '$') {
				returni(264);
			} else {
				returni(275);
			}

			break;

		case 29:
			returni(267);
			break;

		case 30:

			dummych1 = get_char();
			unget_char(dummych1);
			// When the next character is ':', the last matched character is pushed back and the
			// rest is treated as a keyword or 264; otherwise the text returns 276.
			if (dummych1 == (int)':') {
				nchars = yytextlen;
				yyless(nchars - 1);
				yylvalstr = yylvalstr.substring(0, nchars - 1);
				if ((rw = iskeyword(yylvalstr)) != -1) {
					returni(rw);
					break;
				} else {
					returni(264);
					break;
				}
			} else {
				returni(276);
				break;
			}

		case 31:
			returni(264);
			break;

		case 32:
			returni(274);
			break;

		default:
			System.out.println("fatal error in yyaction");
		}
	}

}
