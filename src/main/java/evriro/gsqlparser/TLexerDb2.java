/*
 * Tokenises DB2 SQL text with a table-driven finite automaton whose tables are read once, when the
 * class is initialised, from a text resource into static arrays shared by every instance.
 * inittable parses that resource section by section and fills the keyword maps, then
 * yystateLookupConfigure turns each state's range of transitions into a dense character-by-state
 * lookup table. yylex walks that table from the current state, marking and matching rules as it
 * goes, then asks yyfind for a rule and runs yyaction. yyaction sets the token text and code,
 * builds literals and comments across start conditions 2, 4, 6 and 8, and gives surplus characters
 * back with yyless. Keyword lookups upper-case their input, so they ignore case.
 */
package evriro.gsqlparser;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Locale;

public class TLexerDb2 extends TCustomLexer {
	/**
	 * Counts read from the resource header lines; yyk, yym, yytint and yyt get one slot more than
	 * their count, while the per-state arrays get exactly yynstates slots.
	 */
	static int yynmarks = 0;
	static int yynmatches;
	static int yyntrans;

	static int yynstates;
	/**
	 * Rule numbers to mark or match; a state's share is yyk[yykl[s]..yykh[s]] and
	 * yym[yyml[s]..yymh[s]].
	 */
	static int[] yyk;
	static int[] yym;

	/**
	 * Target state of each transition, read before yyt and copied into the matching TYytRec by
	 * index.
	 */
	static int[] yytint;
	/**
	 * Transitions, each holding the characters it accepts (cc) and the state it leads to (s).
	 */
	static TYytRec[] yyt;
	static int[] yykl;
	static int[] yykh;
	static int[] yyml;
	static int[] yymh;
	/**
	 * First and last transition index for each state; yytl greater than yyth means the state has
	 * no outgoing transition.
	 */
	static int[] yytl;
	static int[] yyth;
	private static String[] keywordlist;
	static String table_file;
	/**
	 * Upper-cased keyword text to token value, and token value to a bit mask of keyword types.
	 */
	static HashMap<String, Integer> keywordValueList = new HashMap();
	static HashMap<Integer, Integer> keywordTypeList = new HashMap();

	/**
	 * Indexed [character code][state]; holds the transition index, or -1 where the state has no
	 * transition on that character.
	 */
	static int[][] yystateTable;
	
	TLexerDb2(){
		this.dbvendor = EDbVendor.dbvdb2;
	}

	/**
	 * The type mask must be a subset of identifier|column, so a column-only or identifier-only
	 * keyword passes, any other bit fails, and a code missing from the map gives false.
	 */
	public boolean canBeColumnName(int tokencode){
		boolean ret = false;
        int modifiers = keyword_type_identifier | keyword_type_column;
		Integer typeValue = keywordTypeList.get(tokencode);
		if (typeValue != null){
			int modifier = typeValue.intValue();
			ret = (modifiers & modifier) == modifier;
		}
		return ret;
	}

    /**
     * Returns -1 for a word that is not a keyword; Locale.ENGLISH keeps upper-casing free of
     * locale rules such as the Turkish dotted i.
     */
    public int iskeyword(String keyword){
        int ret = -1;
        Integer value = keywordValueList.get(keyword.toUpperCase(Locale.ENGLISH));
        if (value != null){
            ret = value.intValue();
        }
        return ret;
    }
    
    /**
     * Same lookup as iskeyword, but a word that is not a keyword gives 0 instead of -1.
     */
    public int getkeywordvalue(String keyword){
        int ret = 0;
        Integer value = keywordValueList.get(keyword.toUpperCase(Locale.ENGLISH));
        if (value != null){
            ret = value.intValue();
        }
        return ret;
    }
    
	/**
	 * Uses the parent's shared lookup with this dialect's two maps.
	 */
	public static EKeywordType getKeywordType(String keyword){
		return TCustomLexer.getKeywordType(keyword,keywordValueList,keywordTypeList);
	}

	/**
	 * Needs yytl, yyth and yyt already filled; 257 rows cover character codes 0 to 256, and every
	 * cell starts at -1.
	 */
	static void yystateLookupConfigure(){
		int yystates = yytl.length;
		yystateTable = new int[257][yystates];
		for (int i = 0; i<yystates;i++)
			for (int j =0; j<257; j++){
				yystateTable[j][i] = -1;
			}

		// For state i, each character of each transition from yytl[i] to yyth[i] points at that
		// transition; a character in two transitions keeps the later index.
		for (int i= 0; i<yystates; i++){
			int low = yytl[i];
			int high = yyth[i];
			for (int j=low ;j<= high;j++ )
				for (char c:yyt[j].cc)
					yystateTable[c][i] = j;
		}
	}

	/**
	 * Scans tokens until an action sets yydone, then returns the value that action stored in
	 * yyretval.
	 */
	int yylex(){
		int yyn;
		do{
			yynew();		/* initialise for matching a new token */
			for (;;)		/* until run into a dead state */
			{

				// first, check if we're in any start conditions which
				// require marking
				for (yyn = yykl[yystate];yyn <= yykh[yystate]; ++yyn)
					yymark(yyk[yyn]);

				// next check if we're in any start conditions on whose
				// termination a match is required
				for (yyn = yymh[yystate]; yyn >= yyml[yystate]; --yyn)
					yymatch(yym[yyn]);

				// check if no character required for current state
				if (yytl[yystate] > yyth[yystate])
					break;

				// fetch next character
				yyscan();
				// totablechar sets yytablechar, which is the row used in the lookup below.
				totablechar();

				// A -1 entry ends the scan, and rule selection then works only from the matches
				// recorded so far.
				yyn = yystateTable[yytablechar][yystate];
				if ( yyn == -1)
					break;
				// valid transition so update state and continue
				yystate = yyt[yyn].s;
			}

			for (;;)		/* until action found */
			{
				int yyrule;
				// When an action sets yyreject, yyfind is asked again for the next candidate rule.
				if ((yyrule = yyfind()) != -1)
				{
					yyaction(yyrule);
					if (yyreject)
						/* run the next action */
						continue;
					break;
				}
				else{
					// With no rule left, yydefault is tried; if that fails and yywrap reports the
					// end of input, the state is cleared and 0 is returned.
					if (!yydefault ())
						if (yywrap ())
						{
							yyclear ();
							returni (0);
						}
                    break;			/* from the for loop */
				}
			}

		} while (!yydone);
		return yyretval;
	}

	// load the lexer tables when the class is initialised
	static {
		// The resource must be on the classpath, since a null stream makes the InputStreamReader
		// constructor throw during class initialisation.
		table_file = "/evriro/gsqlparser/parser/db2/db2_lex_table.txt";

		inittable();
	}


	/**
	 * Lines are either headers like name=count; that size arrays, section openers like yyk =,
	 * <end> lines that close a section, or data rows. Headers must come before their sections, and
	 * the yytint section before yyt.
	 */
	static void inittable(){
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

	    // Clearing the maps first means a second load replaces the keyword set rather than merging
	    // into it.
	    keywordValueList.clear();
	    keywordTypeList.clear();
		BufferedReader br = new BufferedReader(new InputStreamReader(TLexerDb2.class.getResourceAsStream(table_file)));
		try{
			String line;
			while ((line = br.readLine()) != null){	
		        if (line.trim().startsWith("yynmarks=")){
		        	// Splitting on '=' and ';' turns a line such as yynmarks=12; into fields where
		        	// the second one, " 12" before trimming, is the count.
		        	String[] ss = line.split("[=;]");
		        	yynmarks = Integer.parseInt(ss[1].trim());
		        	yyk = new int[yynmarks + 1];
		        	continue;
		        }
		        
		        if (line.trim().startsWith("yynmatches=")){
		        	String[] ss = line.split("[=;]");
		        	yynmatches = Integer.parseInt(ss[1].trim());
		        	yym = new int[yynmatches + 1];
		        	continue;
		        }
		        
		        if (line.trim().startsWith("yyntrans=")){
		        	String[] ss = line.split("[=;]");
		        	yyntrans = Integer.parseInt(ss[1].trim());
		        	yytint = new int[yyntrans + 1];
		        	yyt = new TYytRec[yyntrans + 1];
		        	continue;
		        }
		        
		        if (line.trim().startsWith("yynstates=")){
		        	String[] ss = line.split("[=;]");
		        	yynstates = Integer.parseInt(ss[1].trim());
		        	yykl = new int[yynstates];
		        	yykh = new int[yynstates];
		        	yyml = new int[yynstates];
		        	yymh = new int[yynstates];
		        	yytl = new int[yynstates];
		        	yyth = new int[yynstates];
		        	continue;
		        }

		        	
		        // Closes the first open section found; a count that differs from the header is
		        // only printed, and loading goes on.
		        if (line.trim().startsWith("<end>")){
		        	if (inyyk){
		        		inyyk = false;
		        		if (yynmarks + 1 != yyk_count){ System.out.println("required1:" + yynmarks + " actually:" +(yyk_count - 1));}
		        		continue;
		        	}
		        	
		        	if (inyym){
		        		inyym = false;
		        		if (yynmatches + 1 != yym_count){ System.out.println("required2:" + yynmatches + " actually:" +(yym_count - 1));}
		        		continue;
		        	}
		        	if (inyykl){
		        		inyykl = false;
		        		if (yynstates != yykl_count) { System.out.println("required3:" + yynstates + " actually:" +yykl_count);}
		        		continue;
		        	}
		        	if (inyykh){
		        		inyykh = false;
		        		if (yynstates != yykh_count) { System.out.println("required4:" + yynstates + " actually:" +yykh_count);}
		        		continue;
		        	}

		        	if (inyyml){
		        		inyyml = false;
		        		if (yynstates != yyml_count) { System.out.println("required5:" + yynstates + " actually:" +yyml_count);}
		        		continue;
		        	}
		        	
		        	if (inyymh){
		        		inyymh = false;
		        		if (yynstates != yymh_count) { System.out.println("required:" + yynstates + " actually:" +yymh_count);}
		        		continue;
		        	}		  
		        	
		        	if (inyytl){
		        		inyytl = false;
		        		if (yynstates != yytl_count) { System.out.println("required6:" + yynstates + " actually:" +yytl_count);}
		        		continue;
		        	}
		        	
		        	if (inyyth){
		        		inyyth = false;
		        		if (yynstates != yyth_count) { System.out.println("required7:" + yynstates + " actually:" +yyth_count);}
		        		continue;
		        	}
		        	
		        	if (inyytint){
		        		inyytint = false;
		        		if (yyntrans + 1 != yytint_count) { System.out.println("required8:" + yyntrans + " actually:" +(yytint_count - 1));}
		        		continue;
		        	}
		        	
		        	if (inyyt){
		        		inyyt = false;
		        		if (yyntrans + 1 != yyt_count) { System.out.println("required9:" + yyntrans + " actually:" +(yyt_count - 1));}
		        		continue;
		        	}
		        	
		        	if (inkeyword){
		        		inkeyword = false;
		        	}
		        	continue;
		        }
		        	
		        if (line.trim().startsWith("yyk =")){
		        	inyyk = true;
		        	continue;
		        }
		        
		        if (line.trim().startsWith("yym =")){
		        	inyym = true;
		        	continue;
		        }
		        
		        if (line.trim().startsWith("yykl =")){
		        	inyykl = true;
		        	continue;
		        }
		        
		        if (line.trim().startsWith("yykh =")){
		        	inyykh = true;
		        	continue;
		        }
		        
		        if (line.trim().startsWith("yyml =")){
		        	inyyml = true;
		        	continue;
		        }
		        
		        if (line.trim().startsWith("yymh =")){
		        	inyymh = true;
		        	continue;
		        }

		        if (line.trim().startsWith("yytl =")){
		        	inyytl = true;
		        	continue;
		        }
		        
		        if (line.trim().startsWith("yyth =")){
		        	inyyth = true;
		        	continue;
		        }
		        
		        if (line.trim().startsWith("yytint =")){
		        	inyytint = true;
		        	continue;
		        }
		        
		        if (line.trim().startsWith("yyt =")){
		        	inyyt = true;
		        	continue;
		        }
		        
		        if (line.trim().startsWith("keywordsvalue =")){
		        	inkeyword = true;
		        	continue;
		        }
		        	
		        
		        // Each comma-separated integer is stored at the section's running count, which is
		        // the next free slot.
		        if (inyyk){
		        	String[] ss = line.split("[,]");
		        	for (int j =0 ; j < ss.length; j++){
		        		yyk[yyk_count++] = Integer.parseInt(ss[j].trim());
		        	}
		        	continue;
		        }
		        
		        if (inyym){
		        	String[] ss = line.split("[,]");
		        	for (int j =0 ; j < ss.length; j++){
		        		yym[yym_count++] = Integer.parseInt(ss[j].trim());
		        	}
		        	continue;
		        }
		        
		        if (inyykl){
		        	String[] ss = line.split("[,]");
		        	for (int j =0 ; j < ss.length; j++){
		        		yykl[yykl_count++] = Integer.parseInt(ss[j].trim());
		        	}
		        	continue;
		        }
		        	
		        if (inyykh){
		        	String[] ss = line.split("[,]");
		        	for (int j =0 ; j < ss.length; j++){
		        		yykh[yykh_count++] = Integer.parseInt(ss[j].trim());
		        	}
		        	continue;
		        }
		        
		        if (inyyml){
		        	String[] ss = line.split("[,]");
		        	for (int j =0 ; j < ss.length; j++){
		        		yyml[yyml_count++] = Integer.parseInt(ss[j].trim());
		        	}
		        	continue;
		        }
		        
		        if (inyymh){
		        	String[] ss = line.split("[,]");
		        	for (int j =0 ; j < ss.length; j++){
		        		yymh[yymh_count++] = Integer.parseInt(ss[j].trim());
		        	}
		        	continue;
		        }
		        
		        if (inyytl){
		        	String[] ss = line.split("[,]");
		        	for (int j =0 ; j < ss.length; j++){
		        		yytl[yytl_count++] = Integer.parseInt(ss[j].trim());
		        	}
		        	continue;
		        }
		        
		        if (inyyth){
		        	String[] ss = line.split("[,]");
		        	for (int j =0 ; j < ss.length; j++){
		        		yyth[yyth_count++] = Integer.parseInt(ss[j].trim());
		        	}
		        	continue;
		        }
		        
		        if (inyytint){
		        	String[] ss = line.split("[,]");
		        	for (int j =0 ; j < ss.length; j++){
		        		yytint[yytint_count++] = Integer.parseInt(ss[j].trim());
		        	}
		        	continue;
		        }
		        	
		        
		        // Items are split on ",,": a quoted item of three characters such as 'a' yields
		        // its middle character, a four-character escaped item yields its third, and any
		        // other item is read as a decimal character code; bad items are only reported.
		        if (inyyt){
		        	c = 0;
		        	String[] st = line.trim().split(",,");
		        	char[] tmp = new char[st.length];
		        	for (int i = 0 ; i< st.length; i++){
		        		if (st[i].startsWith("'")){
		        			if (st[i].length() == 3){
		        				tmp[c++] = st[i].charAt(1);
		        			}else if (st[i].length() == 4){
		        				tmp[c++] = st[i].charAt(2);
		        			}else{
		        				System.out.println(" read yytstr error, error string is "+st[i] + "line: " + yyt_count);
		        			}
		        		}else{
		        			try{
		        			tmp[c++] = (char)Integer.parseInt(st[i]);
		        			}catch(NumberFormatException nfe){
		        				System.out.println("NumberFormatException: " + nfe.getMessage());	        				
		        			}
		        		}
		        	}
		        	
		        	// The target state comes from yytint at the same index, which is why yytint
		        	// must already be loaded.
		        	yyt[yyt_count] = new TYytRec(tmp,yytint[yyt_count]);
		        	yyt_count++;
		        	continue;
		        }
		        
		        if (inkeyword){
		        	// Rows have the form WORD=value=type; if either number fails to parse, both
		        	// stay -1 as needed, and iskeyword then treats the word as a non-keyword.
		        	String[] ss = line.split("[=]");
		        	int val1 = -1;
		        	int val2 = -1;
		        	try{
		        		val1 = Integer.parseInt(ss[1]);
		        		val2 = Integer.parseInt(ss[2]);
		        	}catch(NumberFormatException nfe){
	    				System.out.println("NumberFormatException: " + nfe.getMessage());	        				
	    			}
		        	keywordValueList.put(ss[0].toUpperCase(Locale.ENGLISH), val1);
		        	keywordTypeList.put(val1,val2);
		        	continue;
		        }
			}
		} catch (IOException e) {
			System.out.println(e.toString());
		}
    	
    	// Built only after the whole file is read, because it needs the complete yytl, yyth and
    	// yyt.
    	yystateLookupConfigure();
	}


	/**
	 * Runs the action for one matched rule; any rule number not listed falls to the default
	 * branch.
	 */
	void yyaction(int yyruleno) {

		// Operator characters that, when followed by a character from tmparray2, cause that
		// following character to be split off.
		char[] tmparray = new char[]{'=', '+', '-', '*', '/', '>', '<',};
		char[] tmparray2 = new char[]{':', '&', '?'};


			// The token text is taken before the switch; cases that shorten it also call yyless,
			// so the text and the input position stay in step.
			yylvalstr = getyytext();
	    switch (yyruleno){
	      case 37:
	      
	      	returni(274);
	      	break;
	      case 36:
	      
	      	returni(542);
	      	break;
	      case 35:
	      
	      	returni(541);
	      	break;
	      case 34:
	      
	      	returni(264);
	      	break;
	      case 33:
	      
            nchars = yytextlen;

            // If the text ends in ':' and the next input character is also ':', the colon is given
            // back; for example "abc:" before ':' returns "abc" as 264.
            if (yylvalstr.charAt (nchars - 1) == ':')
            {
                dummych1 = get_char ();
                unget_char (dummych1);
                if (dummych1 == ':')
                {
	                yyless (nchars - 1);
	                yylvalstr =  yylvalstr.substring(0, nchars - 1);
	                returni (264);
	                return;
	          }
	      }
	      returni(279);	
	      break;
	      case 32:
	      
		returni (267);

	      	break;
	      case 31:
	      
	      	returni(287);
	      	break;
	      case 30:
	      
	      	returni(288);
	      	break;
	      case 29:
	      
	      	returni(289);
	      	break;
	      case 28:/*
		 *              * keyword or identifier
		 *              */
			{
				int rw;
	
				// Words found in the keyword map return their own token value, and any other word
				// returns 264.
				if ((rw = iskeyword (yylvalstr)) != -1)
				{
					returni(rw);
					break;
				}

			}

			returni (264);
		break;
	      case 27:
	      		returni(261);
		break;
	      case 26:
	      
	        nchars = yytextlen;

		// For example, "12." followed by '.' returns "12" as 263 and leaves ".." to be scanned.
		if (yylvalstr.charAt (nchars - 1) == '.')
		{
		        /*
			 *          * a trailing '.' followed by another '.' belongs to a
			 *          * qualified name, so it is given back
			 *          */
		        dummych1 = get_char ();
		        unget_char (dummych1);
	        
		        if (dummych1 == '.')
			{
			        yyless (nchars - 1);
			        yylvalstr =  yylvalstr.substring(0, nchars - 1);
				returni (263);
				return;
			}

		}

		returni (261);
		break;
	      case 25:
	      	returni(263);
		break;
	      case 24:
	      	
	      	if( getyysstate() == 4 )
	      	{
	      		slashstar = yylvalstr.indexOf ("*/");
	      		if( slashstar >= 0 )
	      	    {
	                start (2);
	                addlit (yylvalstr, slashstar +2);
	                yylvalstr = litbufdup ();
	                yyless (slashstar + 2);
	                returni (257);
	            }
	      	    else
	      	    {
	                addlit (yylvalstr,1);
	                yyless(1);
	            }
	            break;
	      	}
	      	if( getyysstate() == 8 )
	      	{
	      		addlit (yylvalstr,1);
	            yyless(1);
	            break;
	      	}

	      	nchars = yytextlen;

	      	slashstar = yylvalstr.indexOf("/*");
	      	dashdash = yylvalstr.indexOf("--");

	      	if( slashstar > 0 && dashdash > 0)
	      	{
	      		if( slashstar > dashdash ) 
	      			slashstar = dashdash;	
	      	}
		else if( slashstar < 0 )
	      		slashstar = dashdash;
	      	if( slashstar > 0 && getyysstate() != 4)
	      		nchars = slashstar;

	      	// A trailing '+' or '-' is dropped, one character at a time, only while no earlier
	      	// character satisfies isopchar.
	      	while( nchars> 1 && (yylvalstr.charAt(nchars-1)=='+' || yylvalstr.charAt(nchars-1)=='-') && (getyysstate() != 4) )
	      	{
	      		int ic=nchars-1;
	      		while( ic>= 1 && !(isopchar(yylvalstr.charAt(ic-1)) ))
	      			ic--;
	      		if( ic >= 1)
	      			break;
	      		else
	      		{
	      			nchars--;
	      		}
	      	}
	      	if( nchars < yytextlen )
	      	{
	      		yyless(nchars);
	      		yylvalstr = yylvalstr.substring(0,nchars);
	      	}

			// A single character that is a self character, or '@', is returned as itself.
			if( (nchars == 1) && (isselfchar( yylvalstr.charAt(0) )||yylvalstr.charAt(0)=='@'))
			{
				returnc( yylvalstr.charAt(0) );
				break;
			}

			// For example, "<=?" has '=' then '?', so the '?' is given back and "<=" returns 265;
			// with "=?" only '=' would remain, and it is returned as a character.
			if( nchars >= 2 &&  charinarray(yylvalstr.charAt(nchars - 1 - 1), tmparray) && charinarray(yylvalstr.charAt(nchars - 1), tmparray2 ))
			{
				yyless(nchars-1);
				yylvalstr = yylvalstr.substring(0,nchars-1);
				if( (nchars ) == 2 )
				{
					returnc( yylvalstr.charAt(0) );
					break;
				}
				returni(265);
				break;
			}

		// ".*" returns '.' alone and leaves '*' to be scanned again.
		if( nchars == 2 &&  yylvalstr.charAt(0)=='.' && yylvalstr.charAt(1)=='*' )
		{
			yyless(1);
			returnc(yylvalstr.charAt(0));
			break;
		}
			
		if( nchars == 2 &&  (yylvalstr.charAt(0)=='*' ||yylvalstr.charAt(0)=='+'||yylvalstr.charAt(0)=='-'||yylvalstr.charAt(0)=='/' ) && yylvalstr.charAt(1)=='.'  )
		{
			yyless(1);
			returnc(yylvalstr.charAt(0));
			break;
		}
		
		if( nchars == 2 &&  yylvalstr.charAt(0)=='=' && yylvalstr.charAt(1)=='?'  )
		{
			yyless(1);
			returnc(yylvalstr.charAt(0));
			break;
		}

		if( nchars >= 2 &&  yylvalstr.charAt(0)=='@')
		{
			yyless(1);
			returnc(yylvalstr.charAt(0));
			break;
		}
		if( nchars >= 2 &&  yylvalstr.charAt(0)=='?')
		{
			yyless(1);
			returnc(yylvalstr.charAt(0));
			break;
		}
		// "||" is kept as two characters and returns 265; anything after it is scanned again.
		if( nchars >= 2 &&  yylvalstr.charAt(0)=='|' && yylvalstr.charAt(1)=='|')
		{
			yyless(2);
			yylvalstr = yylvalstr.substring(0,2);
			returni(265);
			break;
		}
		if( nchars >= 2 &&  yylvalstr.charAt(0)=='!' && yylvalstr.charAt(1)=='=')
		{
			yyless(2);
			yylvalstr = yylvalstr.substring(0,2);
			returni(266);
			break;
		}
		// A trailing "$$" is split off; for example, "<$$" returns '<' alone, and "<>$$" returns
		// "<>" as 266.
		if( nchars >= 3 &&  yylvalstr.charAt(nchars-1)=='$' && yylvalstr.charAt(nchars-2)=='$')
		{
			if( nchars == 3)
			{
				yyless(1);
				returnc(yylvalstr.charAt(0));
				break;
			}
			else
			{
				yyless(nchars-2);
				yylvalstr = yylvalstr.substring(0,nchars-2);
				returni(266);
				break;
			}
		}
		
		// end of a comment
		if (nchars > 2 && yylvalstr.charAt(0) == '*' && yylvalstr.charAt(1) == '/' && (getyysstate() == 4)  ){
			yyless(2);
			addlit (yylvalstr, yytextlen);
			if( xcdepth <= 0 )
			{
			        start (2);
			        yylvalstr = litbufdup ();
			        returni (257);
			        break;
			}
			else
			      xcdepth--;
			break;
		}	
		
	      		// Any operator text not split above returns 265 whole.
	      		returni(265);
	      	
	      	break;
	      case 23:
	      
	      	returni (266);
		break;
	      case 22:
	      
	      	returni(287);
	      	break;
	      case 21:
	      
	      	returnc(yylvalstr.charAt(0));
	      	break;
	      case 20:
	      
	      	/*
		 *              * inside a literal, a string or a comment the character
		 *              * is kept as text
		 *              */
	      	if((getyysstate() == 8) || (getyysstate() == 6) || (getyysstate() == 4))
		{
		        addlit (yylvalstr, 1);
			yyless(1);
			break;
		}
		else
		{
		        returni (258);
		        break;
		}
	      case 19:
	      
	      	returni(259);
	      	break;
	      case 18:
	      
	      	returni(260);
	      	break;
	      case 17:
	      
		// A peeked '\0' returns 274; a peeked newline either ends a sqlplus-command literal or is
		// read and added to the literal together with the text.
		dummych1 = get_char ();
		unget_char (dummych1);

		if (dummych1 == '\0')
		{
		        returni (274);
		        break;
		}
		else if( dummych1 == '\n' )
		{
		        if( insqlpluscmd )
		        {
			        nchars = yytextlen;
			        if( yylvalstr.charAt(nchars-1)=='\r' )
			        {
			        	yyless(nchars-1);
			        	yylvalstr = yylvalstr.substring(0,nchars);
			        }
			                start (2);
			        addlit (yylvalstr, nchars  - 1);
			        yylvalstr = litbufdup ();
			        returni (262);
			                break;
			}
                        dummych1 = get_char ();
                        addlit (yylvalstr + dummych1, yytextlen + 1);
                        dummych1 = get_char ();
                        unget_char (dummych1);
                        if (dummych1 == '\0')
                                returni (274);
                        break;
		 }
		 else
		 {
		        addlit (yylvalstr,yytextlen);
		 }
	      	
	      	break;
	      case 16:
	      
	      	// Opens start condition 6 with an empty literal buffer that already holds the matched
	      	// text.
	      	start (6);
		startlit ();  
		addlit (yylvalstr, yytextlen);
		break;
	      case 15:
	      
	      	addlit (yylvalstr, yytextlen);
	      	break;
	      case 14:
	      
		if( insqlpluscmd )
		{
                        yyless (0);
                        yylvalstr = litbufdup ();
                        start (2);
			returni (262);
			break;
		}
		else
		{
		        addlit (yylvalstr, yytextlen);
		}
	      	break;
	      case 13:
	      
		// Ends the literal, returns to start condition 2 and returns its text as 264.
		start (2);
		addlit (yylvalstr, yytextlen);
		if( literallen == 0 && !insqlpluscmd)
			returni(274);

		// cap the literal at 8060 characters
		if( literallen >= 8060 )
		{
			setlengthofliteralbuf(8060);
		        literallen = 8060;
		}

		// The returned text is the buffer, which may have been cut to 8060 characters above; a
		// 9000-character literal comes back as its first 8060.
		yylvalstr = litbufdup ();
		returni (264);
		break;
	      case 12:
	      
	      	addlit (yylvalstr, yytextlen);
	      	break;
	      case 11:
	      
		dummych1 = get_char ();
		unget_char (dummych1);

		if (dummych1 == '\0')
		{
		        returni (274);
		        break;
		}
		else if( dummych1 == '\n' )
		{
		        if( insqlpluscmd )
		        {
			        nchars = yytextlen;
			        if( yylvalstr.charAt(nchars-1)=='\r' )
			        {
			        	yyless(nchars-1);
			        	yylvalstr = yylvalstr.substring(0,nchars);
			        }
			                start (2);
			        addlit (yylvalstr, nchars  - 1);
			        yylvalstr = litbufdup ();
			        returni (262);
			                break;
			}
                        dummych1 = get_char ();
                        addlit (yylvalstr + dummych1, yytextlen + 1);
                        break;
		}
		else if( dummych1 == '\\' )
		{
		        dummych1 = get_char ();
		        dummych2 = get_char ();
		        addlit (yylvalstr + dummych1 + dummych2, yytextlen + 2);
		        break;
		}
		else
		{
		        addlit (yylvalstr, yytextlen);
		        break;

		}
	      case 10:
	      
		addlit (yylvalstr, yytextlen);
		break;
	      case 9:
	      
	      	// Opens start condition 8 with a new literal that holds the matched text.
	      	start (8);
		startlit ();
		addlit (yylvalstr, yytextlen);

		// a backslash followed by a quote closes the literal at once
		dummych1 = get_char ();
		if (dummych1 == '\\')
		{
		        dummych2 = get_char ();
		        if (dummych2 == '\'')
		        {
		                start (2);
		                addlit ("\\", 1);
		                addlit ("'", 1);
		                yylvalstr = litbufdup ();
		                returni (262);
		                break;
		        }
		        unget_char (dummych2);
		        unget_char (dummych1);
		        break;
		}
		unget_char (dummych1);
		break;
	      case 8:
		// Inside start condition 8, all but the last character are added, and that last character
		// is scanned again.
		if( getyysstate() == 8 )
		{
		        nchars = yytextlen;
		        addlit (yylvalstr, yytextlen - 1);
		        yyless(nchars - 1);
		        break;
		}

		start (8);
		startlit ();
		addlit (yylvalstr, yytextlen);
		break;
	      case 7:
	      
	      	// In a sqlplus command, nothing is consumed; the literal so far is returned as 262 and
	      	// scanning resumes in start condition 2.
	      	if (insqlpluscmd)
		{
		 	yyless(0);
                        yylvalstr = litbufdup ();
                        start (2);
			returni (262);
                        break;
		}
		else
		{
			addlit (yylvalstr, yytextlen);
                        break;
		}
	      case 6:
	      
		// Closes the literal, returns to start condition 2 and returns the collected text as 262.
		start (2);
		addlit (yylvalstr, yytextlen);
		yylvalstr = litbufdup ();
		returni (262);
		break;
	      case 5:
	      
	      	addlitchar(yylvalstr.charAt(0));
	      	break;
	      case 4:
	      
	      	addlit (yylvalstr, yytextlen);
	      	break;
	      case 3:
	      
	      	// In start condition 8, the match is kept as literal text with its last character
	      	// given back, so no comment is opened.
	      	if (( getyysstate() ) == 8 )
		{
		        nchars = yytextlen;
		        addlit (yylvalstr, yytextlen - 1);
		        yyless(nchars - 1);
		        break;
		}
		// Opens start condition 4 at depth 0 and keeps only the first two matched characters; the
		// rest is rescanned inside that condition.
		xcdepth = 0;
		start (4);
		startlit ();
		yyless(2);
		addlit (yylvalstr, yytextlen);
	      	break;
	      case 2:
	      
	      	// Each nested opener raises the depth, so the comment closes only after a matching
	      	// number of closers.
	      	xcdepth++;
	      	yyless(2);
	      	addlit (yylvalstr, yytextlen);
	      	break;
	      case 1:
	      
	      	addlit (yylvalstr, yytextlen);
        	// For example, with one nested opener xcdepth is 1, so the first closer lowers it to 0
        	// and the second returns the whole comment as 257.
        	if (xcdepth<= 0)
		{
		        start (2);
		        yylvalstr = litbufdup ();
		        returni (257);
		        break;
		}
		else
		      xcdepth--;
	      	break;
	    default:
	    	System.out.println("fatal error in yyaction");
	    }
	}
}
