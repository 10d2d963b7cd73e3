/*
 * Tokenizes DAX text with a table-driven finite automaton. Its tables and keyword map are static,
 * loaded once from a classpath text resource when the class loads, and shared by every instance.
 * yylex walks the automaton's states one character at a time. When no transition fits, it picks a
 * rule with yyfind and runs yyaction, which either returns a token code or keeps collecting
 * multi-part literals across calls by switching start states. The keyword helpers all read the two
 * maps that inittable fills.
 */
package evriro.gsqlparser;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Locale;

class TLexerDax extends TCustomLexer {
	/**
	 * Counts read from the header lines of the resource. The mark, match and transition arrays get
	 * one extra slot for index 0, while the per-state arrays get exactly yynstates slots.
	 */
	static int yynmarks = 0;
	static int yynmatches;
	static int yyntrans;
	static int yynstates;
	/**
	 * Rule numbers to mark. The slice yykl[s]..yykh[s] belongs to state s.
	 */
	static int[] yyk;
	/**
	 * Rule numbers to match. The slice yyml[s]..yymh[s] belongs to state s.
	 */
	static int[] yym;
	/**
	 * Target state for each transition, at the same index as its character set in yyt.
	 */
	static int[] yytint;
	/**
	 * Transitions. The slice yytl[s]..yyth[s] belongs to state s.
	 */
	static TYytRec[] yyt;
	static int[] yykl;
	static int[] yykh;
	static int[] yyml;
	static int[] yymh;
	static int[] yytl;
	static int[] yyth;
	/**
	 * Maps an uppercase keyword to its token code, stored as a string; keywordTypeList maps that
	 * code string to a type-flag string.
	 */
	static HashMap keywordValueList = new HashMap();
	static HashMap keywordTypeList = new HashMap();
	static String table_file = "/evriro/gsqlparser/parser/dax/dax_lex_table.txt";
	public TSourceTokenList sourcetokens;

	private static String[] keywordlist;

	static {
		// Runs once at class load, so the tables exist before any instance can call yylex.
		inittable();
	}

	/**
	 * Returns true only when every flag bit of the code's keyword type lies within
	 * identifier|column. For example, a type of keyword_type_column alone passes, but a type with
	 * any other bit set fails. A code with no entry in the map gives false.
	 */
	public boolean canBeColumnName(int tokencode) {
		boolean ret = false;
		int modifiers = keyword_type_identifier | keyword_type_column;
		String s = (String) keywordTypeList.get(Integer.toString(tokencode));
		if (s != null) {
			int modifier = Integer.parseInt(s);
			ret = (modifiers & modifier) == modifier;
		}
		return ret;
	}

	/**
	 * Returns the token value of the keyword, or -1 if it is not a keyword.
	 */

	public int iskeyword(String keyword) {
		int ret;
		ret = -1;
		try {
			// Keys were uppercased when loaded, so the lookup uppercases the input too, which
			// makes matching case-insensitive. A non-numeric value also yields -1.
			String s = (String) keywordValueList.get(keyword.toUpperCase(new Locale("Locale.US")));
			if (s == null) return ret;
			ret = Integer.parseInt(s);
		} catch (NumberFormatException nfe) {
			return -1;
		}
		return ret;
	}

	/**
	 * Passes this lexer's own static maps to the shared lookup.
	 */
	public static EKeywordType getKeywordType(String keyword) {
		return TCustomLexer.getKeywordType(keyword,keywordValueList, keywordTypeList);
	}

	public int getkeywordvalue(String keyword) {
		try {
			// Unlike iskeyword, this returns 0 instead of -1 for a non-keyword.
			if (keywordValueList.get(keyword.toUpperCase(Locale.ENGLISH)) == null)
				return 0;
			else
				return Integer.parseInt((String) keywordValueList.get(keyword.toUpperCase(Locale.ENGLISH)));
		} catch (NumberFormatException e) {
			// A non-numeric value is treated as a non-keyword, the same as a missing key.
			return 0;
		}
	}

	/**
	 * Only per-instance state is set here; the tables are already static.
	 */
	TLexerDax() {
		dbvendor = EDbVendor.dbvdax;
		sourcetokens = new TSourceTokenList();
	}

	 /**
	  * Loops until an action sets yydone and returns yyretval. Each outer pass starts a fresh
	  * token with yynew, then follows transitions as far as they go before choosing a rule.
	  */
	 int yylex() {
		int yyn;

         do
         {
            yynew ();
            while (true)
            {
               // Records the current state's marks low to high and its matches high to low before
               // reading anything, so even a state with no transitions can supply a rule.
               for (yyn = yykl[yystate]; yyn <= yykh[yystate]; yyn++)
                  yymark (yyk[yyn]);
               for (yyn = yymh[yystate]; yyn >= yyml[yystate]; yyn--)
                  yymatch (yym[yyn]);
               // An empty slice means the state has no outgoing transitions, so scanning stops
               // without reading another character.
               if (yytl[yystate] > yyth[yystate])
                  break;
               yyscan ();
               totablechar ();
               // Linear search with an empty body: the first transition whose character set holds
               // the current character wins.
               for (yyn = yytl[yystate];
                    yyn <= yyth[yystate] && (!charinarray(yytablechar,yyt[yyn].cc)); yyn++)
                  ;
               // No transition accepts the character, so the longest path is done and rule
               // selection begins.
               if (yyn > yyth[yystate])
                  break;
               yystate = yyt[yyn].s;
            }
            do
            {
               int yyrule;

               // A result of -1 means no rule matched. If yydefault does not handle it and yywrap
               // reports the end of input, the lexer clears its state and returns token 0.
               if ((yyrule = yyfind()) == -1)
               {
                  if (yydefault() == false)
                  {
                     if (yywrap())
                     {
                           yyclear ();
                           returni (0);
                     }
                  }
                  break;
               }
               // yyaction may set yyreject, which makes the loop pick another rule for the same
               // text.
               yyaction(yyrule);
            }
            while (yyreject);
         }
         while (!yydone);

         return yyretval;

	}

	 // reads the lexer tables and the keyword list from the table resource
	static void inittable() {
		// One flag per section. Data lines go into whichever section a header line opened most
		// recently, until an <end> line closes it.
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
		// Reads the table resource as a classpath stream relative to this class.
		BufferedReader br = new BufferedReader(
						new InputStreamReader(
							TLexerDax.class.getResourceAsStream(table_file)));


		try {
			String line;
			while ((line = br.readLine()) != null) {
				// Header lines have the form name=value; and splitting on = and ; leaves the count
				// in ss[1]. For example, "yynstates=5;" gives 5, and each per-state array then
				// gets length 5. A header must come before its section because the array is
				// allocated here.
				if (line.trim().startsWith("yynmarks=")) {
					String[] ss = line.split("[=;]");
					yynmarks = Integer.parseInt(ss[1].trim());
					yyk = new int[yynmarks + 1];
				} else if (line.trim().startsWith("yynmatches=")) {
					String[] ss = line.split("[=;]");
					yynmatches = Integer.parseInt(ss[1].trim());
					yym = new int[yynmatches + 1];
				} else if (line.trim().startsWith("yyntrans=")) {
					String[] ss = line.split("[=;]");
					yyntrans = Integer.parseInt(ss[1].trim());
					yytint = new int[yyntrans + 1];
					yyt = new TYytRec[yyntrans + 1];
				} else if (line.trim().startsWith("yynstates=")) {
					String[] ss = line.split("[=;]");
					yynstates = Integer.parseInt(ss[1].trim());
					yykl = new int[yynstates];
					yykh = new int[yynstates];
					yyml = new int[yynstates];
					yymh = new int[yynstates];
					yytl = new int[yynstates];
					yyth = new int[yynstates];
				} else if (line.trim().startsWith("<end>")) {
					if (inyyk) {
						inyyk = false;
						if (yynmarks + 1 != yyk_count)
							System.out.println("required1:" + yynmarks + " actually:" + (yyk_count - 1));
					} else if (inyym) {
						inyym = false;
						if (yynmatches + 1 != yym_count)
							System.out.println("required2:" + yynmatches + " actually:" + (yym_count - 1));
					} else if (inyykl) {
						inyykl = false;
						if (yynstates != yykl_count)
							System.out.println("required3:" + yynstates + " actually:" + yykl_count);
					} else if (inyykh) {
						inyykh = false;
						if (yynstates != yykh_count)
							System.out.println("required4:" + yynstates + " actually:" + yykh_count);
					} else if (inyyml) {
						inyyml = false;
						if (yynstates != yyml_count)
							System.out.println("required5:" + yynstates + " actually:" + yyml_count);
					} else if (inyymh) {
						inyymh = false;
						if (yynstates != yymh_count)
							System.out.println("required:" + yynstates + " actually:" + yymh_count);
					} else if (inyytl) {
						inyytl = false;
						if (yynstates != yytl_count)
							System.out.println("required6:" + yynstates + " actually:" + yytl_count);
					} else if (inyyth) {
						inyyth = false;
						if (yynstates != yyth_count)
							System.out.println("required7:" + yynstates + " actually:" + yyth_count);
					} else if (inyytint) {
						inyytint = false;
						if (yyntrans + 1 != yytint_count)
							System.out.println("required8:" + yyntrans + " actually:" + (yytint_count - 1));
					} else if (inyyt) {
						inyyt = false;
						if (yyntrans + 1 != yyt_count)
							System.out.println("required9:" + yyntrans + " actually:" + (yyt_count - 1));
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
				} else if (inyyk) {
					String[] ss = line.split("[,]");
					for(int j = 0;j < ss.length;j++){
						yyk[yyk_count++] = Integer.parseInt(ss[j].trim());
					}
				} else if (inyym) {
					String[] ss = line.split("[,]");
					for(int j = 0;j < ss.length;j++){
						yym[yym_count++] = Integer.parseInt(ss[j].trim());
					}
				} else if (inyykl) {
					String[] ss = line.split("[,]");
					for(int j = 0;j < ss.length;j++){
						yykl[yykl_count++] = Integer.parseInt(ss[j].trim());
					}
				} else if (inyykh) {
					String[] ss = line.split("[,]");
					for(int j = 0;j < ss.length;j++){
						yykh[yykh_count++] = Integer.parseInt(ss[j].trim());
					}
				} else if (inyyml) {
					String[] ss = line.split("[,]");
					for(int j = 0;j < ss.length;j++){
						yyml[yyml_count++] = Integer.parseInt(ss[j].trim());
					}
				} else if (inyymh) {
					String[] ss = line.split("[,]");
					for(int j = 0;j < ss.length;j++){
						yymh[yymh_count++] = Integer.parseInt(ss[j].trim());
					}
				} else if (inyytl) {
					String[] ss = line.split("[,]");
					for(int j = 0;j < ss.length;j++){
						yytl[yytl_count++] = Integer.parseInt(ss[j].trim());
					}
				} else if (inyyth) {
					String[] ss = line.split("[,]");
					for(int j = 0;j < ss.length;j++){
						yyth[yyth_count++] = Integer.parseInt(ss[j].trim());
					}
				} else if (inyytint) {
					String[] ss = line.split("[,]");
					for(int j = 0;j < ss.length;j++){
						yytint[yytint_count++] = Integer.parseInt(ss[j].trim());
					}
				} else if (inyyt) {
					// Each yyt line lists one transition's characters separated by ",,". A quoted
					// entry of length 3 gives the character at index 1, and one of length 4 gives
					// the character at index 2. Any other entry is read as a decimal character
					// code, so "'a',,65" gives the characters a and A.
					c = 0;
					String[] st = line.trim().split(",,");
					char[] tmp = new char[st.length];
					for (int i = 0;i < st.length;i++) {
						if(st[i].startsWith("'")){
							if(st[i].length() == 3){
								tmp[c++] = st[i].charAt(1);
							}else if(st[i].length() == 4){
								tmp[c++] = st[i].charAt(2);
							} else {
								System.out.println(" read yytstr error, error string is " + st[i] + "line: " + yyt_count);
							}
						} else {
						    try {
                                tmp[c++] =(char) Integer.parseInt(st[i]);
                            } catch (NumberFormatException nfe) {
                                System.out.println("NumberFormatException: " + nfe.getMessage());
                            }
						}
					}
					// Pairs the characters with yytint at the same index, so the yytint section
					// must already be loaded.
					yyt[yyt_count] = new TYytRec(tmp, yytint[yyt_count]);
					yyt_count++;
				} else if (inkeyword) {
					// Keyword lines have the form WORD=code=type. For example, "ABC=300=1" maps
					// ABC to "300" and "300" to "1". A repeated word, or two words sharing a code,
					// overwrite the earlier entry.
					String[] ss = line.split("[=]");
					keywordValueList.put(ss[0].toUpperCase(Locale.ENGLISH), ss[1]);
					keywordTypeList.put(ss[1], ss[2]);
				}
			}
		} catch (IOException e) {
			// On a read error the tables stay as far as they were filled.
			System.out.println(e.toString());
		}
	}


	 /**
	  * Runs the action for the rule yyfind chose. Cases that call returni or returnc finish a
	  * token; cases that only call addlit keep growing the literal buffer while scanning continues
	  * in the current start state.
	  */
	 void yyaction (int yyruleno)
		      
		      {
		
		  // yylvalstr holds the text of the token just recognized

		  char[] tmparray = new char[]{'=', '+', '-', '*', '/', '>', '<'};


			  yylvalstr = getyytext( );
		      switch (yyruleno)
		        {
			    // Closes a nested sub-block. At depth 0 it switches back to state 2 and returns
			    // the whole buffered text as 257; otherwise it lowers the depth. For example,
			    // starting at depth 1, the first close drops the depth to 0 and the second close
			    // returns the token.
			    case 1: /* end of subtoken */
				      {
                        addlit(yylvalstr, yytextlen);
                        if (xcdepth <= 0)
                        {
                          start (2);
                          yylvalstr = litbufdup();
                          returni (257);
                            break;
                        }
                        xcdepth--;
                    } break;
			    case 2: /* start of subtoken */
                      {
                        // yyless(2) keeps only the first two characters of the match and pushes
                        // the rest back to be scanned again.
                        xcdepth++;
                        yyless (2);
                        addlit(yylvalstr, yytextlen);
                        break;
                      }
				case 3:
				      {
                        // In state 8 the match is part of a string: all but its last character is
                        // added, and that last character is pushed back. Otherwise this opens a
                        // sub-block at depth 0 in state 4.
                        if (getyysstate() == 8)
                        {
                          nchars = yytextlen;
                          addlit(yylvalstr, yytextlen - 1);
                          yyless (nchars - 1);
                          /* push back 1 character */
                          return;
                        }
                        xcdepth = 0;
                        start(4);
                        startlit();
                        yyless(2); /* push back all but the first two chars */
                        addlit(yylvalstr, yytextlen);
                      }
                    break;
			    case 4:
                   addlit(yylvalstr, yytextlen);
                   break;
			    case 5:
                      addlitchar (yylvalstr.charAt(0)); break;
			    case 6:
				      {
					/* end of tail: return it, restore start state */
					start (2);
				        addlit(yylvalstr, yytextlen);
				        yylvalstr = litbufdup();
					returni (264);
				      } break;
			    case 7:
                      addlit(yylvalstr, yytextlen);
				      break;
			    case 8:
				      {
					// Same pushback as in case 3 while already inside state 8. Otherwise a literal
					// starts in state 8.
					if (getyysstate() == 8)
					{
					  nchars = yytextlen;
					  addlit(yylvalstr, yytextlen - 1);
					  yyless (nchars - 1);
					  /* push back 1 character */
					  return;
					}
					/* begin string */
					start (8);
					startlit ();
					addlit(yylvalstr, yytextlen);
				      } break;
			    case 9:
				      {
					// In state 6 the text is just part of the quoted column; in any other state it
					// starts a state-8 literal.
					if (yysstate == 6)
					{
					  addlit(yylvalstr, yytextlen);
					  break;
					}
					start (8);
					startlit ();
					addlit(yylvalstr, yytextlen);
				      } break;
			    case 10:
				      addlit(yylvalstr, yytextlen); break;
			    case 11:
				      {
					/* When meet LF, continue: */
					dummych1 = get_char ();
					// Peeks one character by reading and ungetting it. A newline is then consumed
					// and appended with the match, so the literal spans lines.
					unget_char (dummych1);
					if (dummych1 == '\n')
					{
					  dummych1 = get_char ();
					  addlit(yylvalstr + dummych1, yytextlen + 1);
					  break;
					}
					addlit(yylvalstr, yytextlen);
				      } break;
			    case 12:
				      {
					/* end of string: */
					start (2);
					addlit(yylvalstr, yytextlen);
					// An empty literal returns 274. Otherwise the text is capped at 8060
					// characters before 262 is returned, so 9000 buffered characters become 8060.
					if (literallen == 0) // invalid identifier
					  returni (274);
					if (literallen >= 8060) // truncate it
					  {
						setlengthofliteralbuf(8060);
						literallen = 8060;
					  }
					yylvalstr = litbufdup();
					returni (262);
				      }
				      break;
				case 13:
				      addlit(yylvalstr, yytextlen);
                      break;
			    case 14:
				      {
					/* quoted column: */
					start (6);
					startlit ();
					addlit(yylvalstr, yytextlen);
				      } break;
			    case 15:
				      {
					/* When meet LF, continue: */
					dummych1 = get_char ();
					unget_char (dummych1);
					if (dummych1 == '\n')
					{
					  dummych1 = get_char ();
					  addlit(yylvalstr + dummych1, yytextlen + 1);
					  break;
					}
					addlit(yylvalstr, yytextlen);
				      } break;
			    case 16:
				      {
					/* column quoted by [], when meet ']' return it as a token,
					   if meet ']]' regard it as a literal:
					*/
					dummych1 = get_char ();
					unget_char (dummych1);
					// The second bracket is consumed and added, so scanning stays inside the
					// literal.
					if (dummych1 == ']')
					  {
					dummych1 = get_char ();
					addlit(yylvalstr + dummych1, yytextlen + 1);
					break;
					  }
					start (2);
					addlit(yylvalstr, yytextlen);
					// Same rules as case 12: empty returns 274, and longer text is capped at 8060
					// characters; here the token is 279.
					if (literallen == 0) // invalid identifier
					  returni (274);
					if (literallen >= 8060)
					{
						  setlengthofliteralbuf(8060);
						  literallen = 8060;
					}
					yylvalstr = litbufdup();
					returni (279);
				      } break;
			    case 17:
				      {
					// Opens a literal in start state 10, which case 18 extends across newlines.
					start (10);
					startlit ();
					addlit(yylvalstr, yytextlen);
				      } break;
			    case 18:
				      {
					/* When meet LF, continue: */
					dummych1 = get_char ();
					unget_char (dummych1);
					if (dummych1 == '\n')
					{
					  dummych1 = get_char ();
					  addlit(yylvalstr + dummych1, yytextlen + 1);
					  break;
					}
					addlit(yylvalstr, yytextlen);
				      } break;
			    // A single-character token is returned under its own character code.
			    case 19: returnc( yylvalstr.charAt(0));
				break;
			    case 20: returnc( yylvalstr.charAt(0));
				break;
				// These rules return fixed codes without looking at the text.
				case 21:
					returni ( 294 );
					break;
				case 22:
					returni ( 293 );
					break;
				case 23:
					returni ( 288 );
					break;
				case 24:
					returni ( 290 );
					break;
			    case 25: returnc( yylvalstr.charAt(0));
				break;
				case 26:
					returni ( 277 );
					break;
				case 27:
					returni ( 278 );
					break;
			    case 28: returnc( yylvalstr.charAt(0));
				break;
				case 29:
					returni ( 260 );
					break;
				case 30:
					returni ( 259 );
					break;
			    case 31:
				      {
					// Outside start states 8, 6, 4 and 10 the text is token 258. Inside one of
					// them only the first character joins the literal, and the rest is pushed back
					// to be scanned again in that state.
					if (getyysstate() != 8 && getyysstate() != 6 && getyysstate() != 4 && getyysstate() != 10)
					{
					  returni (258);
					  break;
					}
					/* inside a literal: keep the first char, push back the rest */
					addlit(yylvalstr, 1);
					yyless (1);
					return;
				      }
				case 32: returni (263);
					break;
			    case 33:
				      {
					nchars = yytextlen;
					// If the text ends in a dot and the next character is also a dot, the trailing
					// dot is pushed back and the shorter text returns 263. For example, "1."
					// followed by "." returns "1"; other text returns 261.
					if (yylvalstr.charAt(nchars - 1) == '.')
					  {
					dummych1 = get_char ();
					unget_char (dummych1);
					if (dummych1 == '.')
					  {
					yyless (nchars - 1); /* push back last char (.)*/
					yylvalstr = yylvalstr.substring(0,nchars - 1);
					returni (263);
					return;
					  }
					  }
					returni (261);
				      } break;
				    case 34:
						returni (261);
						break;
			    case 35:
					{
						int rw;
						// Keywords are matched without regard to case; any other word returns 264.
						if ((rw = iskeyword(yylvalstr)) != -1)
						{
							returni ( rw );
							break;
						}
						returni ( 264 );
						break;
					}
			    case 36:
						returni ( 275 );
						break;
			    case 37: /* unidentified token */
						returni ( 274 );
						break;
			    // An unknown rule number only prints a message and produces no token.
			    default: System.out.println ("fatal error in yyaction");
				break;
		         }
		     }
	
	}
