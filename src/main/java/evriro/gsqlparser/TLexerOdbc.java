/*
 * Tokenizes ODBC-dialect SQL text with a table-driven state machine whose tables and keyword maps
 * are read once, at class load, from a text resource into static arrays and maps shared by every
 * instance. yylex walks the states. For each state it feeds that state's mark and match entries to
 * yymark and yymatch, then follows the transition whose character set holds the next input
 * character. When no transition applies, yyfind picks a rule and yyaction runs it. An action
 * either returns a token code, or switches the start state and gathers literal text across several
 * matches. Keyword lookups map an uppercased word to a token code, and that code to its type bits.
 */
package evriro.gsqlparser;

import evriro.gsqlparser.nodes.TTypeName;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Locale;

class TLexerOdbc extends TCustomLexer
{
	     /**
	      * Counts read from the resource's "name=N;" header lines; inittable sizes the arrays
	      * below from them, so each header must come before its section.
	      */
	     static int yynmarks = 0;
       static int yynmatches ;
       static int yyntrans ;
       static int yynstates ;
       /**
        * yyk and yym hold mark and match entries; for state s, yykl[s]..yykh[s] and
        * yyml[s]..yymh[s] are inclusive index ranges into them, and yytl[s]..yyth[s] is the range
        * of that state's transitions in yyt.
        */
       static int[] yyk;
       static int[] yym;
       static int[] yytint;
       /**
        * Each transition pairs a character set (cc) with a target state (s); the target comes from
        * yytint at the same index.
        */
       static TYytRec[] yyt;
       static int[] yykl ;
       static int[] yykh ;
       static int[] yyml ;
       static int[] yymh ;
       static int[] yytl ;
       static int[] yyth ;
      private static  String[]  keywordlist;
    
       
       static String table_file = "/evriro/gsqlparser/parser/odbc/odbc_lex_table.txt";

       /**
        * Keys are stored uppercased, so lookups must uppercase too; both maps are static and
        * refilled on every inittable call.
        */
       static HashMap<String,Integer> keywordValueList = new HashMap<String,Integer>();
       static HashMap<Integer,Integer> keywordTypeList = new HashMap<Integer,Integer>();
       /**
        * Each lexer instance gets its own token list, unlike the shared static tables.
        */
       public TSourceTokenList sourcetokens;

   TLexerOdbc()
   {
	  dbvendor = EDbVendor.dbvodbc;
      sourcetokens = new TSourceTokenList( );
   }

   /**
    * Runs once per class load, so the tables exist before any constructor or yylex call.
    */
   static
   {
      inittable();
   }
   /**
    * True only when every bit of the token's type lies within identifier|column: a type of just
    * keyword_type_column passes, one with any other bit fails. A type of 0 also passes, and a code
    * absent from the map gives false.
    */
   public boolean canBeColumnName(int tokencode)
   {

      boolean ret = false;
      int modifiers = keyword_type_identifier | keyword_type_column;
      Integer _value = keywordTypeList.get(tokencode);

      if ( _value != null)   
      {
         int modifier = (int)_value;
         ret = (modifiers & modifier) == modifier;
      }
      return ret;
   }	
	/**
	 * Case-insensitive through Locale.ENGLISH uppercasing, so results do not depend on the default
	 * locale; an unknown word gives -1, which yyaction treats as "not a keyword".
	 */
	public int iskeyword(String str) {
		int ret = -1;
		Integer _value = keywordValueList.get(str.toUpperCase(Locale.ENGLISH));
		if ( _value != null)   
		{
			 ret = (int)_value;
		}
		return ret;
	
	}

	/**
	 * Same lookup as iskeyword, but an unknown word yields 0 instead of -1.
	 */
	public int getkeywordvalue(String keyword) {
		int ret = 0;
		Integer _value = keywordValueList.get(keyword.toUpperCase(Locale.ENGLISH));
		if ( _value != null)   
		{
			 ret = (int)_value;
		}
		return ret;
	}	
    /**
     * Always -1, so rule 32 never returns a system-variable code from here.
     */
    int issystemvariable(String str)
    {
    	return -1;
    }

    /**
     * Returns the code of the next token, or 0 through returni once input is exhausted; the outer
     * loop repeats until an action sets yydone.
     */
    int yylex()
       {
          int lvRule;
          int lvI;
          do {
             yynew( );
             for (; ; ) {     // combined start state
                // Marks are fed from the low end of the state's range upward, matches from the
                // high end downward.
                for (lvI = yykl[yystate] ; lvI <= yykh[yystate] ; lvI++){
                   yymark(yyk[lvI]);
                }
                for (lvI = yymh[yystate] ; lvI >= yyml[yystate]; lvI--) {
                   yymatch(yym[lvI]);
                }
                // An empty transition range (low above high) means the state has no outgoing
                // edges, so the longest match ends here.
                if (yytl[yystate] > yyth[yystate]) {
                   break;
                }
                // Reads one character, maps it to yytablechar, then searches this state's
                // transitions linearly for the first set containing it.
                yyscan( );
                lvI = yytl[yystate];
                totablechar( );
                while ( !(lvI > yyth[yystate]) ) {
                  if ( charinarray(yytablechar, yyt[lvI].cc) ) {
                     break;
                  }

                  lvI++;
                }
                // Running past the range means no edge accepts the character; otherwise the found
                // edge's target becomes the new state.
                if ( !(lvI <= yyth[yystate]) ) 
                {
                   break;
                }
                else
                {
	                yystate = yyt[lvI].s;              
                }
             }     // end combined start state;

             // When yyfind finds no rule, yydefault gets a chance; if that fails and yywrap
             // reports end of input, the lexer is cleared and returns 0. The inner loop repeats
             // only while an action asked to reject its match.
             do {
                if ( (lvRule = yyfind()) == -1) {
                   if (!yydefault()) {
                      if (yywrap( )) {
                         yyclear( );
                         returni(0);

                      } // end yywrap
                   } // end yydefault

                   break;
                } // end yyfind
                yyaction(lvRule);
             } while(yyreject) ;

          } while(!yydone) ;

          return( yyretval );
       }

		// Loads the lexer tables and the keyword list from the table resource.
		static void inittable()
		{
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
			int yyk_count=0;
			int yym_count=0;
			int yykl_count=0;
			int yykh_count=0;
			int yyml_count=0;
			int yymh_count=0;
			int yytl_count=0;
			int yyth_count=0;
			int yytint_count=0;
			int yyt_count=0;
			int charCount = 0;

			
			// Clearing first keeps a repeated call from mixing old and new keyword entries.
			keywordValueList.clear();
			keywordTypeList.clear();
			
			// A missing resource makes getResourceAsStream return null, and the InputStreamReader
			// constructor then throws NullPointerException.
			BufferedReader br = new BufferedReader(new InputStreamReader(TLexerOdbc.class.getResourceAsStream(table_file)));

			String line;
			try 
			{
				// Each section opens with a "name =" line, then holds comma-separated integers
				// over any number of lines, and closes with "<end>"; only IOException is caught,
				// so a bad number or surplus values abort loading.
				while ((line = br.readLine()) != null) {
					if (line.trim().startsWith("yynmarks="))
					{
						// Splitting on '=' or ';' puts the count in fields[1]: "yynmarks=120;"
						// gives 120 and a yyk of 121 slots.
						String[] fields = line.split("[=;]");
						yynmarks = Integer.parseInt( fields[1].trim());
						yyk = new int[yynmarks+1];
						continue;
					}
					if (line.trim().startsWith("yynmatches="))
					{
						String[] fields = line.split("[=;]");
						yynmatches = Integer.parseInt( fields[1].trim());
						yym = new int[yynmatches+1];
						continue;
					}

					if (line.trim().startsWith("yyntrans="))
					{
						String[] fields = line.split("[=;]");
						yyntrans = Integer.parseInt( fields[1].trim());
						yytint = new int[yyntrans+1];
						yyt = new TYytRec[yyntrans+1];
						continue;
					}
					
					if (line.trim().startsWith("yynstates="))
					{
						String[] fields = line.split("[=;]");
						yynstates = Integer.parseInt( fields[1].trim());
						// Per-state arrays hold exactly yynstates entries, while the mark, match
						// and transition arrays get one extra slot.
						yykl = new int[yynstates];
						yykh = new int[yynstates];
						yyml = new int[yynstates];
						yymh = new int[yynstates];
						yytl = new int[yynstates];
						yyth = new int[yynstates];
						continue;
					}
					
					// "<end>" closes whichever section is open; a count mismatch is only printed,
					// and loading goes on.
					if (line.trim().startsWith("<end>"))
					{
						if ( inyyk )
						{
							inyyk = false;
							// The expected count includes slot 0, so a file declaring 120 marks
							// must supply 121 values.
							if (yynmarks+1!=yyk_count)
							{
								System.out.println("required1:"+(yynmarks)+" actually:"+(yyk_count-1));
							}
							continue;
						}
						if ( inyym )
						{
							inyym = false;
							if (yynmatches+1!=yym_count)
							{
								System.out.println("required2:"+(yynmatches)+" actually:"+(yym_count-1));
							}
							continue;
						}
						if ( inyykl )
						{
							inyykl = false;
							if (yynstates!=yykl_count)
							{
								System.out.println("required3:"+(yynstates)+" actually:"+(yykl_count));
							}
							continue;
						}
						if ( inyykh )
						{
							inyykh = false;
							if (yynstates!=yykh_count)
							{
								System.out.println("required4:"+(yynstates)+" actually:"+(yykh_count));
							}
							continue;
						}
						if ( inyyml )
						{
							inyyml = false;
							if (yynstates!=yyml_count)
							{
								System.out.println("required5:"+(yynstates)+" actually:"+(yyml_count));
							}
							continue;
						}
						if ( inyymh )
						{
							inyymh = false;
							if (yynstates!=yymh_count)
							{
								System.out.println("required:"+(yynstates)+" actually:"+(yymh_count));
							}
							continue;
						}
						if ( inyytl )
						{
							inyytl = false;
							if (yynstates!=yytl_count)
							{
								System.out.println("required6:"+(yynstates)+" actually:"+(yytl_count));
							}
							continue;
						}
						if ( inyyth )
						{
							inyyth = false;
							if (yynstates!=yyth_count)
							{
								System.out.println("required7:"+(yynstates)+" actually:"+(yyth_count));
							}
							continue;
						}
						if ( inyytint )
						{
							inyytint = false;
							if (yyntrans+1!=yytint_count)
							{
								System.out.println("required8:"+(yyntrans)+" actually:"+(yytint_count-1));
							}
							continue;
						}
						if ( inyyt )
						{
							inyyt = false;
							if (yyntrans+1!=yyt_count)
							{
								System.out.println("required9:"+(yyntrans)+" actually:"+(yyt_count-1));
							}
							continue;
						}
						if ( inkeyword )
						{
							inkeyword = false;
							continue;
						}
					}
					
					// Section openers need a space before '=', which keeps them apart from
					// headers; "yyt =" cannot match "yytl =" or "yyth =" because the fourth
					// character differs.
					if (line.trim().startsWith("yyk ="))
					{	
						inyyk = true;		
						continue;
					}
					if (line.trim().startsWith("yym ="))
					{
						inyym = true;
						continue;
					}
					if (line.trim().startsWith("yykl ="))
					{
						inyykl = true;
						continue;
					}
					if (line.trim().startsWith("yykh ="))
					{
						inyykh = true;
						continue;
					}
					if (line.trim().startsWith("yyml ="))
					{
						inyyml = true;
						continue;
					}
					if (line.trim().startsWith("yymh ="))
					{
						inyymh = true;
						continue;
					}
					if (line.trim().startsWith("yytl ="))
					{
						inyytl = true;
						continue;
					}
					if (line.trim().startsWith("yyth ="))
					{
						inyyth = true;
						continue;
					}
					if (line.trim().startsWith("yytint ="))
					{
						inyytint = true;
						continue;
					}
					if (line.trim().startsWith("yyt ="))
					{
						inyyt = true;
						continue;
					}
					
					if (line.trim().startsWith("keywordsvalue ="))
					{
						inkeyword = true;
						continue;
					}
				
					
					// Values fill the array in file order; more values than the header allowed
					// throws ArrayIndexOutOfBoundsException.
					if (inyyk)
					{
						String[] fields = line.split("[,]");
						for (int j=0;j<fields.length;j++)
						{						
							yyk[yyk_count++] = Integer.parseInt(fields[j].trim());
						}
						continue;
					}
					if (inyym)
					{
						String[] fields = line.split("[,]");
						for (int j=0;j<fields.length;j++)
						{
							yym[yym_count++] = Integer.parseInt(fields[j].trim());	
						}
						continue;
					}
					if (inyykl)
					{

						String[] fields = line.split("[,]");
						for (int j=0;j<fields.length;j++)
						{
							yykl[yykl_count++] = Integer.parseInt(fields[j].trim());
						}
						continue;
					}
					if (inyykh)
					{
						String[] fields = line.split("[,]");
						for (int j=0;j<fields.length;j++)
						{
							yykh[yykh_count++] = Integer.parseInt(fields[j].trim());
						}
						continue;
					}
					if (inyyml)
					{
						String[] fields = line.split("[,]");
						for (int j=0;j<fields.length;j++)
						{
							yyml[yyml_count++] = Integer.parseInt(fields[j].trim());
						}
						continue;
					}
					if (inyymh)
					{
						String[] fields = line.split("[,]");
						for (int j=0;j<fields.length;j++)
						{
							yymh[yymh_count++] = Integer.parseInt(fields[j].trim());
						}
						continue;
					}
					if (inyytl)
					{
						String[] fields = line.split("[,]");
						for (int j=0;j<fields.length;j++)
						{
							yytl[yytl_count++] = Integer.parseInt(fields[j].trim());
						}
						continue;
					}
					if (inyyth)
					{
						String[] fields = line.split("[,]");
						for (int j=0;j<fields.length;j++)
						{
							yyth[yyth_count++] = Integer.parseInt(fields[j].trim());
						}
						continue;
					}
					if (inyytint)
					{
						String[] fields = line.split("[,]");
						for (int j=0;j<fields.length;j++)
						{
							yytint[yytint_count++] = Integer.parseInt(fields[j].trim());
						}
						continue;
					}
					// One transition per line, items split on ",,". A 3-character quoted item such
					// as 'a' yields its middle character, and a 4-character one yields its third
					// character. Any other item is read as a decimal character code.
					if (inyyt)
					{
						charCount = 0;
						String[] s = line.trim().split(",,");
						char[] tmp = new char[s.length];
						for (int i = 0;i<s.length;i++) 
						{	
							if (s[i].startsWith("'")) {
								if (s[i].length()==3)
									tmp[charCount++] = s[i].charAt(1);
								else if (s[i].length()==4) {
									tmp[charCount++] = s[i].charAt(2);
								} else {
									System.out.println(" read yytstr error, error string is " + s[i]+"line: "+yyt_count);
								}
							}
							else	// numeric character code
							{
								try
								{
									tmp[charCount++] = (char)Integer.parseInt(s[i]);
								}
								catch (NumberFormatException nfe) 
								{
									System.out.println("NumberFormatException: " + nfe.getMessage());
								}
							}
						}
						// The target state is read from yytint at the same index, so the yytint
						// section must come before yyt in the file.
						yyt[yyt_count] = new TYytRec(tmp,yytint[yyt_count]);
						yyt_count++;
						continue;
					}
					// A keyword line has the form NAME=code=type: "FOO=10=2" maps FOO to 10 and 10
					// to type 2. When a number fails to parse, -1 is stored in its place.
					if (inkeyword)
					{
						String[] fields = line.split("[=]");
						int val1 = -1, val2 = -1;
						try
						{
							val1 = Integer.parseInt(fields[1]);
							val2 = Integer.parseInt(fields[2]);
						}
						catch (NumberFormatException nfe) 
						{
							System.out.println("NumberFormatException: " + nfe.getMessage());
						}
						
						// A repeated name or code overwrites the earlier entry.
						keywordValueList.put(fields[0].toUpperCase(Locale.ENGLISH),val1);
						keywordTypeList.put(val1, val2);
						continue;
					}					
				}
			}catch (IOException e)
			{
				System.out.println(e.toString());
			}
		}
		
        /**
         * yylvalstr starts as the full matched text. Cases that call neither returni nor returnc
         * only gather literal text or change the start state, so scanning continues within the
         * same yylex call.
         */
        void yyaction(int yyruleno) {
        int rw ;
        // Operator characters checked before a trailing ':' or '.' in rule 27.
        char[] tmparray = { '=','+','-','*','/','>','<'};

        yylvalstr = getyytext();

switch(yyruleno) {
// Comment end: at depth 0 the gathered comment becomes token 257 and the state returns to 2;
// otherwise only the nesting depth drops.
case 1:
  addlit( yylvalstr, yytextlen );
	if (xcdepth <= 0 ) // support nested comments ?
	   {
	      start( 2 );
	      yylvalstr = litbufdup( );
	      returni(257);
	      break;
	   }
	xcdepth = xcdepth - 1;
break;
case 2:
	// A nested comment opener raises the depth that rule 1 and rule 27 count back down.
	xcdepth = xcdepth + 1;
yyless(2) ; // Collect another char in case it's a '*' on 
            // the end of the buffer.  Otherwise the trailing
            // '/' will consume it, leaving us to miscount '/*' and '*/' 
	addlit( yylvalstr, yytextlen );
break;
case 3:
// Inside a state-8 literal a comment opener is plain text: all but its last character is kept and
// the last is pushed back for rescanning.
if ( getyysstate() == 8 ){
 nchars = yytextlen;
  addlit( yylvalstr, yytextlen - 1 );
  yyless(nchars  - 1);	  
  return;
}

// Otherwise a comment starts in state 4 at depth 0, with only the two opening characters consumed.
xcdepth = 0;
start( 4 );
startlit( );
yyless(2);
addlit( yylvalstr, yytextlen );
break;
case 4:
	addlit( yylvalstr, yytextlen );
break;
case 5:
	 addlitchar (yylvalstr.charAt(0));
break;
case 6:
	// Closes the current literal, returns its gathered text as token 262 and resumes state 2.
	start( 2 );
	addlit( yylvalstr, yytextlen );
	yylvalstr = litbufdup( );
	returni(262);
break;
case 7:
	addlit( yylvalstr, yytextlen );
break;
case 8:
if ( getyysstate() == 8 ){
 nchars = yytextlen;
  addlit( yylvalstr, yytextlen - 1 );
  yyless(nchars  - 1);	  
  return;
}
// Opens a state-8 literal, unless already inside one, which the check above handles.
start(8);
startlit( );
addlit( yylvalstr, yytextlen );
break;
case 9:
// In state 6 the match is just more literal text; elsewhere it opens a state-8 literal.
if ( yysstate == 6 )
{
	 addlit( yylvalstr, yytextlen );
}
else
{
start(8 );
startlit( );
addlit( yylvalstr, yytextlen );
}
break;
case 10:
	addlit( yylvalstr, yytextlen );
break;
case 11:
// Peeks one character: a following newline is consumed into the literal too, otherwise it is left
// in the input. Rules 15 and 18 do the same.
dummych1 = get_char();
unget_char(dummych1);
if (dummych1 == '\n'){
   dummych1 = get_char();
   addlit( yylvalstr + dummych1, yytextlen+1 );
}
else
{
   addlit( yylvalstr, yytextlen );
}
break;
case 12:
	// Closes a state-8 literal and returns it as token 264.
	start(2 );
	addlit( yylvalstr, yytextlen );
	if (literallen == 0)
	{
	   returni(274);
	}
	// Literals longer than 8060 characters are cut to 8060, in both the buffer and the recorded
	// length.
	if ( literallen >= 8060)
	{	
		setlengthofliteralbuf(8060);
		literallen = 8060;
	}
	yylvalstr = litbufdup( );
	returni(264);
break;
case 13:
	addlit( yylvalstr, yytextlen );
break;
case 14:
	// Opens a state-6 literal.
	start(6);
	startlit( );
	addlit( yylvalstr, yytextlen );
break;
case 15:
dummych1 = get_char();
unget_char(dummych1);
if (dummych1 == '\n')
 {
    dummych1 = get_char();
    addlit( yylvalstr + dummych1, yytextlen+1 );
 }
else
 {
    addlit( yylvalstr, yytextlen );
 }
break;
case 16:
// A doubled ']' is an escaped bracket and stays inside the bracketed name; any other next
// character ends the name.
dummych1 = get_char();
unget_char(dummych1);
if (dummych1 == ']'){
   dummych1 = get_char();
   addlit( yylvalstr + dummych1, yytextlen+1 );
}
else
{
	start(2);
	addlit( yylvalstr, yytextlen );
	if (literallen >= 8060)
	{	
		setlengthofliteralbuf(8060);
		literallen = 8060;
	}
	if (literallen == 0)
	{
	   returni(274);
	}
	
	yylvalstr = litbufdup( );
	// With the brackets stripped, a word that is both a keyword and a known type name returns its
	// keyword code; every other bracketed name is token 264.
	if ( (rw = iskeyword(yylvalstr.substring(1,yylvalstr.length() - 1) )) != -1
		 && TTypeName.searchTypeByName(yylvalstr.substring(1,yylvalstr.length() - 1)) != null) {
		returni(rw);
	} else
	{
		returni(264);
	}
}
break;
case 17:
	// Opens a state-10 literal.
	start(10);
	startlit( );
	addlit( yylvalstr, yytextlen );
break;
case 18:
dummych1 = get_char();
unget_char(dummych1);
if (dummych1 == '\n'){
   dummych1 = get_char();
   addlit( yylvalstr + dummych1, yytextlen+1 );
}
else
{
   addlit( yylvalstr, yytextlen );
}

break;
case 19:
	returni(260);
break;
case 20:
	returni(259);
break;
case 21:
	returni(277);
break;
case 22:
	returni(278);
break;
case 23:

// Inside any literal or comment state, "--" is plain text: one character is taken and the rest
// rescanned.
if ((getyysstate() == 8) ||
	(getyysstate() == 6) ||
	(getyysstate() == 4) ||  // not /* .. */
	(getyysstate() == 10)){
	addlit(yylvalstr, 1);
	yyless(1);
	return;
	}

// A "--(*" sequence returns token 277 with only its first four characters consumed; any other "--"
// match is token 258.
if (yylvalstr.indexOf("--(*") >= 0 )
{
	 addlit(yylvalstr, 4 );
   yyless(4);
   yylvalstr = yylvalstr.substring(0,4);
   returni(277);
}	
else
	returni(258);
break;
case 24:
		returni(529);
break;
case 25:
		// Single-character token returned as its own character code.
		returnc (yylvalstr.charAt(0));
break;
case 26:
		returni(266);
break;
case 27:
	if (getyysstate() == 4)
	{
		slashstar = yylvalstr.indexOf("*/");
		if (slashstar >= 0) {
		     addlit( yylvalstr, slashstar + 2);
		     yylvalstr = litbufdup( );
		     yyless(  slashstar  + 2);
		      if (xcdepth <= 0 ) // support nested comments ?
		      {
		         start( 2 );
		         returni(257);
		         break;
		      }
		      xcdepth = xcdepth - 1;
		      break;
		  } else
		  {
			  addlit( yylvalstr, 1 );
			  yyless(  1  );
			  break;
		  }
	}

	// Separate out one operator-char at a time, discarding the 
	// non-operator-char suffix of a longer sequence of alternating
	// operator-chars, but not "--" or "/*" comment-starters.

	nchars = yytextlen;
	slashstar = yylvalstr.indexOf("/*");
	dashdash = yylvalstr.indexOf("--");
	if (slashstar >= 0 && dashdash >= 0){
		if (slashstar > dashdash)
				slashstar = dashdash;
	}else if (slashstar < 0){
		slashstar = dashdash;
	}
	// A comment starter found after position 0 cuts the operator just before it: ">=--" becomes
	// ">=". At position 0 it is left to the comment rules.
	if (slashstar > 0 ){
		if (getyysstate() != 4)
			nchars = slashstar;
	}

	// Trailing '+' or '-' characters are dropped one at a time, stopping as soon as an earlier
	// character passes isopchar.
	while (nchars > 1 && (yylvalstr.charAt(nchars-1) == '+' || 
	yylvalstr.charAt(nchars-1) == '-') && (getyysstate() != 4)){
		int ic;

		for (ic = nchars-1; ic >= 1; ic--){
			if (isopchar(yylvalstr.charAt(ic-1)))
					break;
		}
		if (ic >= 1)
					break;
		nchars--;
	}
	// Characters cut off above are pushed back, so they are scanned again as the next token.
	if (nchars < yytextlen){
		yyless(nchars);
		yylvalstr = yylvalstr.substring(0,nchars);
	}
	if (nchars == 1 &&
	(isselfchar(yylvalstr.charAt(0)) ||
	yylvalstr.charAt(0) == '@'))
				 returnc(yylvalstr.charAt(0));
	else if (nchars >= 2 && yylvalstr.charAt(nchars-1-1) == '.'){
				yyless(1);
				returnc(yylvalstr.charAt(0));
	}
	else if (nchars > 2 && yylvalstr.charAt(nchars-1-1) == '-' &&
	yylvalstr.charAt(nchars-1) == '.'){
				 yyless(nchars-2);
				 yylvalstr = yylvalstr.substring(0,nchars-2);

				 if ( nchars == 3)
							returnc(yylvalstr.charAt(0));
				else
	     returni(265);
	}
	else if (nchars>= 2 && charinarray(yylvalstr.charAt(nchars-1-1),tmparray) &&
				
				 yylvalstr.charAt(nchars-1) == ':'){
				 yyless(nchars-1);
				  yylvalstr = yylvalstr.substring(0,nchars-1);
					if (nchars == 2)
					  returnc(yylvalstr.charAt(0));
					else
					 returni(265);
	}
	else if (nchars >= 2 && charinarray(yylvalstr.charAt(nchars-1-1),tmparray) &&				
				 yylvalstr.charAt(nchars-1) == '.'){
				 yyless(nchars-1);
				  yylvalstr = yylvalstr.substring(0,nchars-1);
					if (nchars == 2)
					  returnc(yylvalstr.charAt(0));
					else
					 returni(265);
	}
	
	else if (nchars > 2 && (yylvalstr.charAt(nchars-1) == '-' || yylvalstr.charAt(nchars-1) == '+'))
	{
		   yyless(nchars-1);
		   yylvalstr = yylvalstr.substring(0,nchars-1);

		 returni(265);
	}
	else if (nchars >= 2 && yylvalstr.charAt(nchars-1) == '@'){
	      if (nchars == 2)
	      {
	    	  yyless(nchars-1);
	    	  yylvalstr = yylvalstr.substring(0,nchars-1);
	    	  returnc(yylvalstr.charAt(0));
	      }
	      else
	      {
	          if (yylvalstr.charAt(nchars-1-1) == '@'){
	            yyless(nchars-2);
	            yylvalstr = yylvalstr.substring(0,nchars-2);
	            if ( nchars == 3 )
	              returnc(yylvalstr.charAt(0));
	            else
	            returni(266);
	        }
	        else{
	        	yyless(nchars-1);
	        	yylvalstr = yylvalstr.substring(0,nchars-1);
	        	returni(266);
	        }
	      }
	}
	else if (nchars >= 2 && yylvalstr.charAt(0) == '|' && yylvalstr.charAt(1)=='|') {
		yyless(2);
		yylvalstr = yylvalstr.substring(0,2);
		returni(283);
	}	
                else if (nchars >= 2 && yylvalstr.charAt(0) == '.' && 
                         (yylvalstr.charAt(1) == '*' || yylvalstr.charAt(1) == '#')) 
                {
                                yyless(1);
                                returnc (yylvalstr.charAt(0));
                }
                else if (nchars == 2 &&
                                yylvalstr.charAt(0) == '=' && yylvalstr.charAt(1) == '#')
                {
                                yyless(1);
                                returnc (yylvalstr.charAt(0));
                }
                else if (nchars == 2 &&
                                yylvalstr.charAt(0) == '=' && yylvalstr.charAt(1) == '?')
                {
                                yyless(1);
                                returnc (yylvalstr.charAt(0));
                }

                else if (nchars == 2 &&
                                yylvalstr.charAt(0) == '*' && yylvalstr.charAt(1) == '-')
                {
                                yyless(1);
                                returnc (yylvalstr.charAt(0));
                }

	else if ( nchars > 2 && yylvalstr.charAt(0) == '*' && yylvalstr.charAt(1)=='/' && (getyysstate() == 4) )
	   {
	      yyless(  2  );
	      addlit( yylvalstr, yytextlen );
	      if (xcdepth <= 0 ) // support nested comments ?
	      {
	         start( 2 );
	         yylvalstr = litbufdup( );
	         returni(257);
	         break;
	      }
	      xcdepth = xcdepth - 1;
	   }

	else
	     returni(265);
break;
case 28:

		returni(263);

break;
case 29:

// A number ending in '.' that is followed by another '.' gives the dot back: "1..5" yields "1" as
// token 263, leaving ".." to be scanned. Other matches of this rule give token 261.
nchars = yytextlen;
   if (yylvalstr.charAt(nchars -1) == '.'){
    dummych1 = get_char();
    unget_char(dummych1);
      if ( dummych1 == '.'){
          yyless(nchars  -1);
        yylvalstr = yylvalstr.substring(0,nchars -1);
         returni(263);
         return;
      }
   }
   returni(261);
break;
case 30:
returni(261);
break;
case 31:
// Words that are keywords return their keyword code; all others are identifier token 264.
if ((rw = iskeyword(yylvalstr )) != -1)
   returni(rw);
else
	returni(264);
break;
case 32:
// Since issystemvariable always returns -1, a word starting with '$' becomes token 264 and every
// other word token 275.
if ((rw = issystemvariable(yylvalstr )) != -1 )
   returni(rw);
else if (yylvalstr.charAt(0) == '$')
  returni(264);
   else
returni(275);
break;
case 33:
			returni(274);
break;
default:
System.out.println("fatal error in yyaction");
break;
}
}
}
