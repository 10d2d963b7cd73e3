/*
 * Implements a table-driven lexer for the dbvaccess vendor. When the class loads, inittable reads
 * a text resource into static DFA tables and two keyword maps, which every instance then shares.
 * yylex walks the automaton over those tables and hands each matched rule number to yyaction.
 * yyaction collects literal text across start states, pushes surplus characters back and returns
 * token codes. Keyword lookups map an upper-cased word to its token code, and that code to type
 * bits that canBeColumnName tests.
 */
package evriro.gsqlparser;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Locale;

/**
 * Tables and keyword maps are static, so they are loaded once and read by every lexer instance;
 * only the scanning state inherited from TCustomLexer is per instance.
 */
class TLexerAccess extends TCustomLexer {

   /**
    * Header counts read from the table file; each sizes the arrays it governs before the matching
    * section is filled.
    */
   static int yynmarks = 0;
   static int yynmatches;
   static int yyntrans;
   static int yynstates;
   /**
    * yyk, yym, yytint and yyt hold one more slot than their header count, and inittable expects
    * exactly count+1 values in each.
    */
   static int[] yyk;
   static int[] yym;
   /**
    * Target state for each transition, read before yyt so that each TYytRec can pair its character
    * set with the target at the same index.
    */
   static int[] yytint;
   static TYytRec[] yyt;
   /**
    * Per-state inclusive index ranges into yyk (yykl..yykh), yym (yyml..yymh) and yyt
    * (yytl..yyth), each sized yynstates; a low bound above the high bound means an empty range.
    */
   static int[] yykl;
   static int[] yykh;
   static int[] yyml;
   static int[] yymh;
   static int[] yytl;
   static int[] yyth;

   private static String[] keywordlist;
   
   /**
    * Upper-cased keyword text mapped to its token code, both kept as the strings read from the
    * table file.
    */
   static HashMap keywordValueList = new HashMap();
   /**
    * Token code text mapped to its keyword type bits, also as strings; if two keywords share a
    * code, the later line's type wins.
    */
   static HashMap keywordTypeList = new HashMap();

  /**
   * An absolute classpath path, resolved with getResourceAsStream when the class initializes.
   */
  static String table_file = "/evriro/gsqlparser/parser/access/access_lex_table.txt"; 

  static {
    // Runs once at class load, before any instance can call yylex; a parse error here surfaces as
    // a class initialization failure.
    inittable();
  }


  TLexerAccess()
  {
     // Marks this lexer for the dbvaccess vendor.
     dbvendor = EDbVendor.dbvaccess;
     
  }
  
   public boolean canBeColumnName(int tokencode)
   {
      boolean ret = false;
   
          // A token can be a column name only if all of its type bits fall inside this
          // identifier|column mask.
          int modifiers  = keyword_type_identifier|keyword_type_column;
     
          // Codes are looked up by their decimal text because the map keys are the strings read
          // from the file.
          String s = (String)keywordTypeList.get(Integer.toString(tokencode));
          if (s != null)
          {
             int modifier = Integer.parseInt(s);
             // Subset test: a type of keyword_type_column alone gives true, any bit outside the
             // mask gives false, and a stored type of 0 also gives true; unknown codes stay false.
             ret = ((modifiers & modifier) == modifier);
          }
          return ret;
   
   }



//   return value for iskeyword:
//     -1 : invalid keyword token or not a keyword token
//        otherwise return its corresponding token code
   @Override
   public int iskeyword(String word)
   {
      int ret = -1;
      // The word is upper-cased because inittable stores the keys upper-cased, so lookup ignores
      // case.
      String s = (String)keywordValueList.get(word.toUpperCase(new Locale("Locale.US")));
      if (s != null)
      {
        try
        {
           ret = Integer.parseInt(s);
        }
        catch (NumberFormatException nfe)
        {
        
           // A stored value that is not numeric is reported like a non-keyword.
           return -1;
        
        }
      }
      
      return ret;
   }

  @Override
  public int getkeywordvalue(String keyword)
  {
    try
    {
       // For an unknown keyword the map yields null, and Integer.parseInt(null) throws
       // NumberFormatException, so the result is 0, not the -1 that iskeyword gives.
       return Integer.parseInt((String)keywordValueList.get(keyword
                                    .toUpperCase(Locale.ENGLISH)));
    }
    catch (NumberFormatException e)
    {
      return 0;
    }
  }
  
  // Execute the DFA for the next token.  This is the workhorse of
  // the automaton.
  @Override
  int yylex() 
  {
    // Keeps scanning until yydone is set, so matches whose actions only collect text lead straight
    // into the next scan.
    do 
    {
      // Start at the base of the state table and the beginning of the
      // token.
      yynew();

      // Walks the DFA one character at a time, recording every accept mark and match of each state
      // reached, so yyfind can later choose among them.
      do 
      {
        int yyn;

        // Accept info
        for (yyn = yykl[yystate]; yyn <= yykh[yystate]; ++yyn)
            yymark(yyk[yyn]);

        // Match info
        for (yyn = yymh[yystate]; yyn >= yyml[yystate]; --yyn)
            yymatch(yym[yyn]);

        // The state has no outgoing transitions, so the walk ends with the marks gathered so far.
        if (yytl[yystate] > yyth[yystate])
            break;
            
        yyscan();
        // Linear search of this state's transition range for a character set containing the
        // character just read.
        yyn = yytl[yystate];
        totablechar();
        while (yyn <= yyth[yystate] && ! charinarray(yytablechar, yyt[yyn].cc))
            ++yyn;
        // no transition for this character
        if (yyn > yyth[yystate])
            break;
        // Moves to the transition's target state and reads again.
        yystate = yyt[yyn].s;
      } 
      while (true);
      
      // Runs the chosen rule's action and repeats while that action rejects, letting yyfind offer
      // the next candidate rule.
      do 
      {
        int yyrule;
        // yyfind gives -1 when no rule applies; if the default handling fails and yywrap reports
        // no more input, the scanner clears and returns token 0.
        if ((yyrule = yyfind()) == -1) 
        {
              if (!yydefault() && yywrap()) 
              {
                  yyclear();
                  // end of input
                  returni(0);
          }
          break;
        }
        yyaction(yyrule);
      } while (yyreject);
        } while (! yydone);

    return yyretval;
  }

  // The initializing routine for the automaton tables.
  static void inittable() {
    // Used to store temporary state while reading the tables
    // from a serialized format.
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
    // Fill positions for each section; they carry over across data lines, so one section may span
    // many lines.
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
    
	// The file is read line by line, and any line that is not a header, a section marker or inside
	// a section is ignored.
	BufferedReader br = new BufferedReader(
                                    new InputStreamReader(
									TLexerAccess.class.getResourceAsStream(table_file)));    
    String line ;
    try{
		while((line=br.readLine()) != null ){
				
			if( line.trim().startsWith("yynmarks=") ){
				// Count lines look like "yynmarks=12;", and splitting on '=' and ';' puts the
				// number in ss[1].
				String[] ss = line.split("[=;]");
				yynmarks =Integer.parseInt(ss[1].trim());
				yyk = new int[yynmarks+1];
				continue;
			}
			
			if( line.trim().startsWith("yynmatches=") ){
				String[] ss = line.split("[=;]");
				yynmatches =Integer.parseInt(ss[1].trim());
				yym = new int[yynmatches+1];
				continue;
			}
			if( line.trim().startsWith("yyntrans=") ){
				String[] ss = line.split("[=;]");
				yyntrans =Integer.parseInt(ss[1].trim());
				yytint = new int[yyntrans+1];
				yyt = new TYytRec[yyntrans+1];
				continue;
			}
			if( line.trim().startsWith("yynstates=") ){
				String[] ss = line.split("[=;]");
				yynstates =Integer.parseInt(ss[1].trim());
				yykl = new int[yynstates];
				yykh = new int[yynstates];
				yyml = new int[yynstates];
				yymh = new int[yynstates];
				yytl = new int[yynstates];
				yyth = new int[yynstates];
				
				continue;
			}
			

			// "<end>" closes whichever section is open and prints a message if its value count
			// differs from the header; loading continues either way.
			if( line.trim().startsWith("<end>") ){
				if( inyyk ){
					inyyk = false;
					if( yynmarks+1 != yyk_count )System.out.println("required1:" + yynmarks + " actually:" + (yyk_count-1));
					continue;
				}
				if( inyym ){
					inyym = false;
					if( yynmatches+1 != yym_count )System.out.println("required2:" + yynmatches + " actually:" + (yym_count- 1) );
					
					continue;
				}

				if( inyykl ){
					inyykl = false;
					if( yynstates != yykl_count )System.out.println("required3:" + yynstates + " actually:" + yykl_count );
					
					continue;
				}
				if( inyykh ){
					inyykh = false;
					if( yynstates != yykh_count )System.out.println("required4:" + yynstates + " actually:" + yykh_count );
					
					continue;
				}
				if( inyyml ){
					inyyml = false;
					if( yynstates != yyml_count)System.out.println("required5:" + yynstates + " actually:" + yyml_count );
					
					continue;
				}
				if( inyymh ){
					inyymh = false;
					if( yynstates != yymh_count)System.out.println("required:" + yynstates + " actually:" + yymh_count );
					
					continue;
				}
				if( inyytl ){
					inyytl = false;
					if( yynstates != yytl_count )System.out.println("required6:" + yynstates + " actually:" + yytl_count );
					
					continue;
				}
				if( inyyth ){
					inyyth = false;
					if( yynstates != yyth_count )System.out.println("required7:" + yynstates + " actually:" + yyth_count );
					
					continue;
				}
				if( inyytint ){
					inyytint = false;
					if( yyntrans+1 != yytint_count )System.out.println("required8:" + yyntrans + " actually:" + (yytint_count-1) );
					
					continue;
				}
				if( inyyt ){
					inyyt = false;
					if( yyntrans+1 != yyt_count )System.out.println("required9:" + yyntrans + " actually:" + (yyt_count-1) );
					
					continue;
				}
				if( inkeyword ) {
					inkeyword = false;
				}
				
				continue;
			}
			// Section headers carry a space before '=', which keeps them apart from the count
			// lines checked above.
			if( line.trim().startsWith("yyk =") ){
				inyyk = true;
				continue;
			}
			if( line.trim().startsWith("yym =") ){
				inyym = true;
				continue;
			}
			if( line.trim().startsWith("yykl =") ){
				inyykl = true;
				continue;
			}
			if( line.trim().startsWith("yykh =") ){
				inyykh = true;
				continue;
			}
			if( line.trim().startsWith("yyml =") ){
				inyyml = true;
				continue;
			}
			if( line.trim().startsWith("yymh =") ){
				inyymh = true;
				continue;
			}
			if( line.trim().startsWith("yytl =") ){
				inyytl = true;
				continue;
			}
			if( line.trim().startsWith("yyth =") ){
				inyyth = true;
				continue;
			}
			if( line.trim().startsWith("yytint =") ){
				inyytint = true;
				continue;
			}
			if( line.trim().startsWith("yyt =") ){
				inyyt = true;
				continue;
			}
			
			if( line.trim().startsWith("keywordsvalue =") ){
				inkeyword = true;
				continue;
			}
			
			// Data lines are comma-separated integers appended in order; more values than the
			// array holds throw ArrayIndexOutOfBoundsException, which the IOException handler does
			// not catch.
			if( inyyk ){
				String[] ss = line.split("[,]");
				for(int j =0;j< ss.length; j++){
					yyk[yyk_count++] = Integer.parseInt(ss[j].trim());
				}
				continue;
			}
			if( inyym ){
				String[] ss = line.split("[,]");
				for(int j =0;j< ss.length; j++){
					yym[yym_count++] = Integer.parseInt(ss[j].trim());
				}
				continue;
			}

			if( inyykl ){
				String[] ss = line.split("[,]");
				for(int j =0;j< ss.length; j++){
					yykl[yykl_count++] = Integer.parseInt(ss[j].trim());
				}
				continue;
			}
			if( inyykh ){
				String[] ss = line.split("[,]");
				for(int j =0;j< ss.length; j++){
					yykh[yykh_count++] = Integer.parseInt(ss[j].trim());
				}
				continue;
			}

			if( inyyml ){
				String[] ss = line.split("[,]");
				for(int j =0;j< ss.length; j++){
					yyml[yyml_count++] = Integer.parseInt(ss[j].trim());
				}
				continue;
			}

			if( inyymh ){
				String[] ss = line.split("[,]");
				for(int j =0;j< ss.length; j++){
					yymh[yymh_count++] = Integer.parseInt(ss[j].trim());
				}
				continue;
			}

			if( inyytl ){
				String[] ss = line.split("[,]");
				for(int j =0;j< ss.length; j++){
					yytl[yytl_count++] = Integer.parseInt(ss[j].trim());
				}
				continue;
			}

			if( inyyth ){
				String[] ss = line.split("[,]");
				for(int j =0;j< ss.length; j++){
					yyth[yyth_count++] = Integer.parseInt(ss[j].trim());
				}
				continue;
			}

			if( inyytint ){
				String[] ss = line.split("[,]");
				for(int j =0;j< ss.length; j++){
					yytint[yytint_count++] = Integer.parseInt(ss[j].trim());
				}
				continue;
			}
			
			// Each yyt line is one transition's character set, with items separated by ",,".
			if( inyyt ){
				c = 0;
				String[] st = line.trim().split(",,");
				char[] tmp = new char[ st.length ];
				for( int i = 0;i<st.length;i++){
					// A quoted item of length 3 yields its character at index 1, and one of length
					// 4 yields the character at index 2; other lengths are only reported.
					if( st[i].startsWith("'") ){
						if( st[i].length() == 3 ){
							tmp[c++] = st[i].charAt(1);
						}else if( st[i].length() == 4 ){
							tmp[c++] = st[i].charAt(2);
						}
						else{
							System.out.println(" read yytstr error, error string is " + st[i] + "line: " + yyt_count);
						}
					}else {
						try
						{
						 tmp[c++] = (char)(Integer.parseInt(st[i]));
						}catch(NumberFormatException nfe)
						{
							System.out.println("NumberFormatException: " + nfe.getMessage());
						
						}
					}
				
				}
            // Uses the yytint value at the same index as the target state, so the yytint section
            // must come earlier in the file.
            yyt[yyt_count] = new TYytRec (tmp , yytint[ yyt_count ] );
            yyt_count++;
			
				continue;
			}
			
			
			if( inkeyword ) {
				// Keyword lines take the form word=code=type; a line with fewer than three fields
				// throws ArrayIndexOutOfBoundsException.
				String[] ss = line.split("[=]");
				keywordValueList.put(ss[0].toUpperCase(Locale.ENGLISH),ss[1]);
				keywordTypeList.put(ss[1],ss[2]);
			}
			
			
			}	
		}
		catch( IOException e){System.out.println( e.toString() );}
  
  }

  // The routine containing the actual actions themselves.
  // The "case" values are the numbers of the rules in the lex input.
  @Override
  void yyaction(int yyruleno) 
  {
      // Operator characters used by rule 26 to split an operator off a trailing ':' or '.'.
      char[] tmparray = new char[] {'=','+','-','*','/','>','<'} ;
      // Each action starts from the full matched text, and some rules shorten it before returning.
      yylvalstr = getyytext();

    switch (yyruleno) {

    case 1:
      {


    // Closes the literal only when xcdepth is zero or below; otherwise one nesting level is
    // removed and scanning continues in the same state.
    addlit(yylvalstr, yytextlen); if (xcdepth <= 0)
    {
      start(2); yylvalstr = litbufdup();
      returni(257);
    }
    else
      xcdepth--;
    break;
  }
    case 2:
      {


// Opens one more nesting level, keeps the first two characters and pushes the rest back for
// rescanning.
xcdepth++; yyless(2); addlit(yylvalstr, yytextlen);
    break;
    }
    case 3:
      {


    // Inside start state 8 this match is not a start: all but its last character join the literal,
    // and the last character is rescanned.
    if (getyysstate() == 8)  {
      ;
      nchars = yytextlen;
      addlit(yylvalstr, yytextlen - 1);
      yyless(nchars - 1);
      return;
    } 
    // Starts a fresh literal in state 4 with depth zero from the first two characters only.
    xcdepth = 0; start(4); startlit();
    yyless(2);
    addlit(yylvalstr, yytextlen);
    break;
  }
    case 4:
      {


      addlit(yylvalstr, yytextlen);
      break;
    }
    case 5:
      {
  addlitchar(yylvalstr.charAt(0));
  break;
  }
    case 6:
      {
   start(2); addlit(yylvalstr, yytextlen); yylvalstr = litbufdup();
returni(262);
   break;
   }
    case 7:
      {
 addlit(yylvalstr, yytextlen); break; }
    case 8:
      {
      if (getyysstate() == 8) {
      nchars = yytextlen;
      addlit(yylvalstr, yytextlen - 1);
      yyless(nchars - 1);
      return;
    }
    start(8); startlit(); addlit(yylvalstr, yytextlen);
    break;
    }
    // Outside state 6 this opens a state 8 literal, then peeks two characters ahead to handle a
    // backslash followed by a quote.
    case 9:
      {
  if (yysstate == 6) {
      addlit(yylvalstr, yytextlen);
    }
    else {
     start(8); startlit(); addlit(yylvalstr, yytextlen);
     dummych1 = get_char();
     if (dummych1 == '\\') {
     dummych2 = get_char();
     if (dummych2 == '\'') {
          // A backslash followed by a quote ends the literal at once with both characters
          // appended.
          start(2);
          addlit("\\", 1);
          addlit("'", 1);
          yylvalstr = litbufdup();
          returni(262);
              }
          else {
      // Characters are pushed back in reverse order so they are reread in their original order.
      unget_char(dummych2);
      unget_char(dummych1); ;
      }
    } else {
      unget_char(dummych1); ;
    }
  }
    break;
    }
    case 10:
      {
 addlit(yylvalstr, yytextlen); break; }
    case 11:
      {
  // Peeks one character: a newline is consumed into the literal, and a backslash starts a
  // two-character lookahead.
  dummych1 = get_char();
  unget_char(dummych1);
  if (dummych1 == '\n')   {
   dummych1 = get_char();
   addlit(yylvalstr + dummych1, yytextlen + 1); ;
   }
   else if (dummych1 == '\\')
   {
   dummych1 = get_char();
   dummych2 = get_char();
   // When the backslash is followed by a quote, the quote is pushed back so a later rule can close
   // the literal.
   if (dummych2 == '\'')   {
      unget_char(dummych2);
      addlit(yylvalstr + dummych1, yytextlen + 1); ;
    }
    else      {
       addlit(yylvalstr + dummych1 + dummych2, yytextlen + 2);
      ;
      }
    }
  else {
      addlit(yylvalstr, yytextlen); ;
  }
  break;
  }
    case 12:
      {
  addlit(yylvalstr, yytextlen); break; }
    case 13:
      {  start(2); addlit(yylvalstr, yytextlen);
        // An empty literal returns 274 instead of text.
        if ( literallen == 0 ) returni( 274 );
    // Longer literals are cut to 8060 characters, both in the buffer and in literallen, before
    // being copied out.
    if (literallen >= 8060) {
   setlengthofliteralbuf(8060);
   literallen = 8060;
   }
   yylvalstr = litbufdup();
   returni(264);
   break;
  }
    case 14:
      {
 addlit(yylvalstr, yytextlen); break; }
    case 15:
      {
   // Opens a state 6 literal seeded with the matched text.
   start(6); startlit(); addlit(yylvalstr, yytextlen);
   break;
  }
    case 16:
      {
  dummych1 = get_char();
  unget_char(dummych1);
  if (dummych1 == '\n')    {
      dummych1 = get_char();
      addlit(yylvalstr + dummych1, yytextlen + 1); ;
    }
    else {
      addlit(yylvalstr, yytextlen); ;
     }
  break;
  }
    case 17:
      {
   // A doubled ']' is consumed into the literal; any other following character closes it as in
   // rule 13.
   dummych1 = get_char();
  unget_char(dummych1);
  if (dummych1 == ']')
    {
      dummych1 = get_char();
      addlit(yylvalstr + dummych1, yytextlen + 1); ;
    }
    else {
   start(2); addlit(yylvalstr, yytextlen);
        if ( literallen == 0 ) returni( 274 );
    if (literallen >= 8060) {
   setlengthofliteralbuf(8060);
   literallen = 8060;
   }
   yylvalstr = litbufdup();
   returni(264);
      }
    break;
    }
    case 18:
      {
  addlit(yylvalstr, yytextlen); break; }
    case 19:
      {
   start(10); startlit(); addlit(yylvalstr, yytextlen);
   break;
  }
    case 20:
      {
  dummych1 = get_char();
  unget_char(dummych1);
  if (dummych1 == '\n')
    {
      dummych1 = get_char();
      addlit(yylvalstr + dummych1, yytextlen + 1); ;
    }
    else {
      addlit(yylvalstr, yytextlen); ;
      }
  break;
 }
    case 21:
      { returni(260); break; }
    case 22:
      { returni(259); break; }
    case 23:
      {

  // Inside any of the literal states 4, 6, 8 or 10, only the first character is taken and the rest
  // is rescanned.
  if (((getyysstate() == 8))  ||
      ((getyysstate() == 4))  ||
      ((getyysstate() == 6))  ||
      ((getyysstate() == 10))) {
    addlit(yylvalstr, 1); yyless(1);
    return;
 }
  else {
      returni(258);
  }
  break;
  }
    case 24:
      { returnc(yylvalstr.charAt(0)); break; }
    case 25:
      { returni(266); break; }
    case 26:
      {



    if (getyysstate() == 4) {
      slashstar = yylvalstr.indexOf("*/");
      if (slashstar >= 0) {
      start(2);
      addlit(yylvalstr, slashstar + 2);
      yylvalstr = litbufdup();
      yyless(slashstar + 2);
      returni(257);
      }
      else {
      addlit(yylvalstr, 1);
      yyless(1);
      }
    }
    else {
    nchars = yytextlen;
    slashstar = yylvalstr.indexOf("/*");
    dashdash = yylvalstr.indexOf("--");
    if ((slashstar > 0) && (dashdash > 0)) {
      if (slashstar > dashdash)
    slashstar = dashdash;
    }
    else if (slashstar < 0)
    slashstar = dashdash;
    if ((slashstar > 0) && (getyysstate() != 4))
    nchars = slashstar;
    // drop trailing '+' / '-' unless an operator character precedes them
    while ((nchars > 1) && ((yylvalstr.charAt(nchars - 1) == '+') ||
    (yylvalstr.charAt(nchars - 1) == '-')) &&
    (getyysstate() != 4)) {
      int ic;
      for (ic = nchars - 1; ((ic >= 1) && !isopchar(yylvalstr.charAt(ic - 1))); ic--)
      ;
      if (ic >= 1)
         break;
      nchars--;
    }
    // Characters dropped by the trimming above are pushed back and removed from the token text.
    if (nchars < yytextlen)
    {
       yyless(nchars);
       yylvalstr = yylvalstr.substring(0, nchars);
     }
    // A single self character or '@' is returned as a one-character token.
    if ((nchars == 1) && (isselfchar(yylvalstr.charAt(0)) || (yylvalstr.charAt(0) == '@'))) { 
   returnc(yylvalstr.charAt(0));
   } 
    else if ((nchars >= 2) && (yylvalstr.charAt(nchars - 1 - 1) == '.'))
    {
          // When the second-last character is '.', only the first character is returned and the
          // rest is rescanned.
          yyless(1);
          returnc(yylvalstr.charAt(0));
    } 
    else if (((nchars >= 2) && (charinarray(yylvalstr.charAt(nchars-1-1),tmparray)))   && (yylvalstr.charAt(nchars - 1) == ':'))
    {
    // An operator character followed by ':' is split off: "<:" returns '<' alone, and ">=:"
    // returns ">=" as 265 with ':' rescanned.
    yyless(nchars-1);
    
    yylvalstr = yylvalstr.substring(0, nchars - 1);
    
    if (nchars == 2) { returnc(yylvalstr.charAt(0)); }
    else { returni(265); }
    }
    else if (((nchars >= 2) && (charinarray(yylvalstr.charAt(nchars-1-1),	tmparray)))   && (yylvalstr.charAt(nchars - 1) == '.'))
    {
    yyless(nchars-1);
    
    yylvalstr = yylvalstr.substring(0, nchars - 1);
    
    if (nchars == 2) { returnc(yylvalstr.charAt(0)); }
    else { returni(265); }
    }
    
    else if ((nchars >= 2) && (yylvalstr.charAt(nchars - 1) == '@'))
    {
          // Trailing '@' is split off: "=@" returns '=', "<@@" returns '<', and "<>@" or "<>@@"
          // return "<>" as 265.
          if (nchars == 2) {
           yyless(nchars-1);
           
           yylvalstr = yylvalstr.substring(0, nchars - 1);
           
           returnc(yylvalstr.charAt(0)); 
          }
          else if (yylvalstr.charAt(nchars - 1 - 1) == '@') {
           yyless(nchars-2);
           
           yylvalstr = yylvalstr.substring(0, nchars - 2);
           
           if (nchars == 3) returnc(yylvalstr.charAt(0));
           else returni(265);
          }
          else {
           yyless(nchars-1);
          
           yylvalstr = yylvalstr.substring(0, nchars - 1);
          
           returni(265); }
    }
    else if ((nchars > 2) && (yylvalstr.charAt(0) == '|') && (yylvalstr.charAt(1) == '|'))
    {
    // A run starting with "||" returns just those two characters.
    yyless(2);
    
    yylvalstr = yylvalstr.substring(0,2);
    
    returni(265);
    }
    else if ((nchars == 2) && (yylvalstr.charAt(0) == '.') &&((yylvalstr.charAt(1) == '*')   
                                 || (yylvalstr.charAt(1) == '#')))
    {
   // ".*" and ".#" return only the '.'.
   yyless(1);
   returnc(yylvalstr.charAt(0));
    }
    else if ((nchars == 2) && (yylvalstr.charAt(0) == '=') && (yylvalstr.charAt(1) == '#'))
    {
   // "=#" returns only the '='.
   yyless(1);
   returnc(yylvalstr.charAt(0));
    }
    else if ((nchars > 2) && (yylvalstr.charAt(0) == '*') && (yylvalstr.charAt(1) == '/')  &&(getyysstate() == 4))
    {
    yyless(2); addlit(yylvalstr, yytextlen);
    
    if (xcdepth <= 0) {
    start(2);
    yylvalstr = litbufdup();
    returni(257);
    }
    else
    xcdepth--;
    }
    else {
    returni(265);
    }
    }
    break;
  }
    case 27:
      { returni(263); break; }
    case 28:
      {



    nchars = yytextlen;
    // A number ending in '.' that is followed by another '.' gives up its dot, so "1.." returns
    // "1" as 263 and the ".." is rescanned.
    if (yylvalstr.charAt(nchars - 1) == '.') {
       dummych1 = get_char();
       unget_char(dummych1);
    if (dummych1 == '.'){
        yyless(nchars - 1);
        
        yylvalstr = yylvalstr.substring(0, nchars - 1);
        
        returni(263);
        return;
        }
    }
    returni(261);
    break;
  }
    case 29:
      { returni(261); break; }
    case 30:
      { returni(264); break; }
    // Words that appear in the keyword table return their keyword code, and all other words return
    // 264.
    case 31:
      {
      int rw;

    if ((rw=iskeyword(yylvalstr)) != -1) {
   	  returni(rw);
	 }
    else {
       returni(264);
     }
    break;
  }
    case 32:
      { returni(275); break; }
    case 33:
      { returni(274); break; }
    default:
      // Reached only for a rule number that no case handles; nothing is returned.
      System.out.println("fatal error in yyaction");
    }
  }

};
