/*
 * Lexer for MDX text, driven by scanner tables that a static initializer loads once from a
 * classpath resource into arrays shared by every instance. inittable parses that resource into
 * per-state mark, match and transition ranges, and into two keyword maps. yylex walks the
 * transition table one character at a time, takes the rule chosen by yyfind, and runs yyaction for
 * it. yyaction adds matched text to a literal buffer across several start states, splits operator
 * runs, and hands token codes back through returni and returnc. Keyword lookups uppercase the text
 * with the English locale, so matching ignores case.
 */
package evriro.gsqlparser;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Locale;

@SuppressWarnings({"unused"})class TLexerMdx extends TCustomLexer {



    public TSourceTokenList sourcetokens;

    // Counts read from the "name=value;" header lines of the table file; they fix the sizes of the
    // arrays below, so each header must come before its section.
    static int	yynmarks = 0;
    static int	yynmatches;
    static int	yyntrans;
    static int	yynstates;
    // yykl/yykh and yyml/yymh give each state an inclusive index range into yyk and yym, and
    // yytl/yyth give its range into yyt; yylex reads only through these ranges.
    static int[] yyk;
    static int[] yym;
    static int[] yytint;
    // Each yyt entry pairs a set of characters with the target state taken from yytint at the same
    // index.
    static TYytRec[] yyt;
    static int[] yykl;
    static int[] yykh;
    static int[] yyml;
    static int[] yymh;
    static int[] yytl;
    static int[] yyth;

	// keywordValueList maps uppercase keyword text to its token value, and keywordTypeList maps
	// that value to a bit mask of keyword types; inittable fills both from the keywordsvalue
	// section.
	static HashMap<String, Integer> keywordValueList = new HashMap<String, Integer>();		
    static HashMap<Integer, Integer> keywordTypeList = new HashMap<Integer, Integer>();		

	private static String[] keywordlist;



    // The leading '/' makes Class.getResourceAsStream resolve this path from the classpath root
    // rather than relative to the package.
    static String table_file="/evriro/gsqlparser/parser/mdx/mdx_lex_table.txt";
	// Runs once when the class is initialized, so the tables exist before any instance calls
	// yylex.
	static
	{

		inittable();
	}

    TLexerMdx()
	{
        dbvendor = EDbVendor.dbvmdx;
		sourcetokens = new TSourceTokenList();
	}

    // True only when every bit of the keyword's type mask lies within identifier|column; a mask
    // that has just the column bit passes, and one that adds any other bit fails. Codes with no
    // entry in keywordTypeList give false.
    public boolean canBeColumnName (int tokencode)
	{
		boolean ret = false;
        int modifiers=0;

		modifiers = this.keyword_type_identifier | this.keyword_type_column;

		// check to see token's modifier by tokencode
        Integer s = keywordTypeList.get(tokencode);
        if (s != null)
        {
            int modifier = s.intValue();

            ret = (modifiers & modifier)==modifier;

        }


			return ret;

	}

	@Override
	public int iskeyword(String str)
	{
		// Returns -1 for unknown words, while getkeywordvalue returns 0; callers must test against
		// the matching sentinel.
		int ret = -1;
        Integer s = keywordValueList.get(str.toUpperCase(Locale.ENGLISH));
        if (s!=null)
        {
            ret = (s).intValue();
        }
        return ret;

	}

	@Override
	public int getkeywordvalue(String keyword)
	{
		int ret = 0;
        Integer s = keywordValueList.get(keyword.toUpperCase(Locale.ENGLISH));
        if (s!=null)
        {
            ret = (s).intValue();
        }
        return ret;

	}

	// Always reports that the text is not a system variable.
	int issystemvariable(String str)
	{
		int ret = -1;
		return ret;
		
	}

	@Override
	int yylex()
	{
		
	  int	yyruleno,i;
	loop000:
	  do
	  {
		yynew();
	  loop001:
		for (;;)
		{
		  // Marks of the current state are recorded in ascending index order and its matches in
		  // descending order, before the next character is read.
		  for (i = yykl[yystate]; i <= yykh[yystate]; i++)
			yymark(yyk[i]);
		  for (i = yymh[yystate]; i >= yyml[yystate]; i--)
			yymatch(yym[i]);
		  // An empty transition range (low above high) means the state has no outgoing edges, so
		  // the longest match ends here.
		  if (yytl[yystate]>yyth[yystate])break loop001;
		  yyscan();
		  // totablechar puts the current character into yytablechar, and the first transition
		  // whose set contains it wins.
		  for (i = yytl[yystate], totablechar(); i <= yyth[yystate]; i++)
			if (charinarray(yytablechar, yyt[i].cc))break;
		  // No transition accepts the character, so scanning stops and a rule is chosen from what
		  // was recorded.
		  if (i>yyth[yystate])break loop001;
		  yystate = yyt[i].s;
		}
		for (;;)
		{
		  // yyfind gives -1 when no rule matched; yydefault may then consume input and restart,
		  // and otherwise end of input (yywrap) yields token 0.
		  if ((yyruleno = yyfind()) == -1)
		  {
			if (yydefault())continue loop000;
			else
			{
			  if (yywrap())
			  {
				yyclear();
				returni(0);
			  }
			  continue loop000;
			}
		  }
		  yyaction(yyruleno);
		  // A rule that sets yyreject makes the loop try the next matched rule on the same text.
		  if (!(yyreject))break;
		}
	  }
	  while (!(yydone));
	  // The outer loop repeats until an action sets yydone.
	  return yyretval;
	}



// Line-oriented parser: a "name=value;" line allocates arrays, a "name =" line opens a section,
// "<end>" closes it, and the lines in between hold comma-separated integers. Count mismatches are
// only printed, so loading goes on with partly filled arrays.
static void inittable()
{

boolean inyyk 		= false;
boolean inyym 		= false;
boolean inyykl 		= false;
boolean inyykh 		= false;
boolean inyyml 		= false;
boolean inyymh 		= false;
boolean inyytl 		= false;
boolean inyyth 		= false;
boolean inyytint 	= false;
boolean inyyt 		= false;
boolean inkeyword   = false;


int yyk_count 		= 0;
int yym_count 		= 0;
int yykl_count 		= 0;
int yykh_count 		= 0;
int yyml_count 		= 0;
int yymh_count 		= 0;
int yytl_count 		= 0;
int yyth_count 		= 0;
int yytint_count	= 0;
int yyt_count 		= 0;
int c=0;

	// Clearing the maps first keeps a second call from mixing old and new keywords.
	keywordValueList.clear();
    keywordTypeList.clear();

      BufferedReader br
         = new BufferedReader(
                  new InputStreamReader(TLexerMdx.class.getResourceAsStream(table_file)));

    try {
    	String line;
        while ((line = br.readLine()) != null) 
        {
        	
			if (line.trim().startsWith("yynmarks="))
			{
			// Splitting on '=' or ';' turns "yynmarks=12;" into ["yynmarks", "12"], so ss[1] holds
			// the number.
			String[] ss = line.split("[=;]");
			yynmarks = Integer.parseInt(ss[1].trim());
			// Marks, matches and transitions are sized count+1, and the <end> checks expect
			// exactly count+1 values for them.
			yyk = new int[yynmarks+1];
			continue;
			}

			if (line.trim().startsWith("yynmatches="))
			{
			String[] ss = line.split("[=;]");
			yynmatches = Integer.parseInt(ss[1].trim());  
			yym = new int[yynmatches+1];
			continue;				
			}

			if (line.trim().startsWith("yyntrans="))
			{
			String[] ss = line.split("[=;]");
			yyntrans = Integer.parseInt(ss[1].trim());  
			yytint = new int[yyntrans+1];
			yyt = new TYytRec[yyntrans+1];
			continue;				
			}
			
			if (line.trim().startsWith("yynstates="))
			{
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

			if (line.trim().startsWith("<end>"))
			{
				if (inyyk)
				{
					inyyk = false;
					if (yynmarks+1!=yyk_count)
						System.out.println("required1:"+yynmarks+" actually:"+(yyk_count-1));
					continue;
				}

				if (inyym)
				{
					inyym = false;
					if (yynmatches+1!=yym_count)
						System.out.println("required2:"+yynmatches+" actually:"+(yym_count-1));					
					continue;
				}

				if (inyykl)
				{
					inyykl = false;
					// Per-state arrays must hold exactly yynstates values, one per state.
					if (yynstates!=yykl_count)
						System.out.println("required3:"+yynstates+" actually:"+yykl_count);					
					continue;
				}

				if (inyykh)
				{
					inyykh = false;
					if (yynstates!=yykh_count)
						System.out.println("required4:"+yynstates+" actually:"+yykh_count);										
					continue;
				}

				if (inyyml)
				{
					inyyml = false;
					if (yynstates!=yyml_count)
						System.out.println("required5:"+yynstates+" actually:"+yyml_count);										
					continue;
				}

				if (inyymh)
				{
					inyymh = false;
					if (yynstates!=yymh_count)
						System.out.println("required:"+yynstates+" actually:"+yymh_count);										
					continue;
				}
				
				if (inyytl)
				{
					inyytl = false;
					if (yynstates!=yytl_count)
						System.out.println("required6:"+yynstates+" actually:"+yytl_count);										
					continue;
				}				

				if (inyyth)
				{
					inyyth = false;
					if (yynstates!=yyth_count)
						System.out.println("required7:"+yynstates+" actually:"+yyth_count);										
					continue;
				}								

				if (inyytint)
				{
					inyytint = false;
					if (yyntrans+1!=yytint_count)
						System.out.println("required8:"+yyntrans+" actually:"+(yytint_count-1));
					continue;
				}
				
				if (inyyt)
				{
					inyyt = false;
					if (yyntrans+1!=yyt_count)
						System.out.println("required9:"+yyntrans+" actually:"+(yyt_count-1));
					continue;
				}				

				if (inkeyword)
				{
					inkeyword = false;
					continue;
				}
				continue;
			}

			// Section openers are tested before the data handlers, so a header line is never
			// parsed as numbers; the space before '=' separates them from the size headers.
			if (line.trim().startsWith("yyk ="))
			{
				inyyk=true;
				continue;
			}
			
			if (line.trim().startsWith("yym ="))
			{
				inyym=true;
				continue;
			}				
			
			if (line.trim().startsWith("yykl ="))
			{
				inyykl=true;
				continue;
			}		

			if (line.trim().startsWith("yykh ="))
			{
				inyykh=true;
				continue;
			}				

			if (line.trim().startsWith("yyml ="))
			{
				inyyml=true;
				continue;
			}				

			if (line.trim().startsWith("yymh ="))
			{
				inyymh=true;
				continue;
			}				
			
			if (line.trim().startsWith("yytl ="))
			{
				inyytl=true;
				continue;
			}			
			
			if (line.trim().startsWith("yyth ="))
			{
				inyyth=true;
				continue;
			}							
			
			if (line.trim().startsWith("yytint ="))
			{
				inyytint=true;
				continue;
			}			

			if (line.trim().startsWith("yyt ="))
			{
				inyyt=true;
				continue;
			}				

			if (line.trim().startsWith("keywordsvalue ="))
			{
				inkeyword=true;
				continue;
			}							
			
			// Values append at a running index, so one section may span many lines; a value past
			// the array size throws ArrayIndexOutOfBoundsException, which the IOException handler
			// does not catch.
			if (inyyk)
			{
				String[] ss = line.split("[,]");
					for (int j=0;j<ss.length;j++)
					yyk[yyk_count++]=Integer.parseInt(ss[j].trim());
				continue;
			}

			if (inyym)
			{
				String[] ss = line.split("[,]");	
					for (int j=0;j<ss.length;j++)				
					yym[yym_count++]=Integer.parseInt(ss[j].trim());
				continue;
			}			

			if (inyykl)
			{
				String[] ss = line.split("[,]");	
					for (int j=0;j<ss.length;j++)						
					yykl[yykl_count++]=Integer.parseInt(ss[j].trim());
				continue;
			}

			if (inyykh)
			{
				String[] ss = line.split("[,]");	
					for (int j=0;j<ss.length;j++)						
					yykh[yykh_count++]=Integer.parseInt(ss[j].trim());
				continue;
			}					

			if (inyyml)
			{
				String[] ss = line.split("[,]");	
					for (int j=0;j<ss.length;j++)						
					yyml[yyml_count++]=Integer.parseInt(ss[j].trim());
				continue;
			}

			if (inyymh)
			{
				String[] ss = line.split("[,]");	
					for (int j=0;j<ss.length;j++)						
					yymh[yymh_count++]=Integer.parseInt(ss[j].trim());
				continue;
			}							

			if (inyytl)
			{
				String[] ss = line.split("[,]");	
					for (int j=0;j<ss.length;j++)						
					yytl[yytl_count++]=Integer.parseInt(ss[j].trim());
				continue;
			}

			if (inyyth)
			{
				String[] ss = line.split("[,]");	
					for (int j=0;j<ss.length;j++)						
					yyth[yyth_count++]=Integer.parseInt(ss[j].trim());
				continue;
			}
			
			if (inyytint)
			{
				String[] ss = line.split("[,]");	
					for (int j=0;j<ss.length;j++)						
					yytint[yytint_count++]=Integer.parseInt(ss[j].trim());
				continue;
			}

			// Each line is one transition: items split on ",," are either quoted characters or
			// decimal character codes. A three-character quoted item gives its middle character
			// and a four-character one its third. The target state comes from yytint at the same
			// index, so the yytint section must be read before yyt.
			if (inyyt)
			{
				c=0;
				String[] st = line.trim().split(",,");
				// Sized to the item count; items that fail to parse leave '\0' slots at the end,
				// and those slots still form part of the set.
				char[] tmp = new char[st.length];
				for (int i=0;i<st.length;i++)
				{
					if (st[i].startsWith("'"))
					{
						if (st[i].length()==3)
							tmp[c++]=st[i].charAt(1);
						else
						if (st[i].length()==4)
							tmp[c++]=st[i].charAt(2);
						else
							System.out.println(" read yytstr error, error string is "+st[i]+"line: "+yyt_count);
					}
					else
					{
						try
						{
							tmp[c++]=(char)Integer.parseInt(st[i]);
						}
						catch (NumberFormatException nfe)
						{
						    System.out.println("NumberFormatException: " + nfe.getMessage());
						}						
					}
				}
				yyt[yyt_count] = new TYytRec(tmp,yytint[yyt_count]);
				yyt_count++;
			
			continue;
			}				
			
			if (inkeyword)
			{
			// Lines take the form "NAME=value=type"; for example "ABC=5=3" maps ABC to 5 and 5 to
			// 3. A parse failure still stores the entry, with -1 for each value it could not read.
			String[] ss = line.split("[=]");	
			int val1=-1;
			int val2=-1;	
			try
			{
				val1=Integer.parseInt(ss[1]);
				val2=Integer.parseInt(ss[2]);
			}
			catch (NumberFormatException nfe)
			{
			    System.out.println("NumberFormatException: " + nfe.getMessage());
			}

				keywordValueList.put(ss[0].toUpperCase(Locale.ENGLISH),val1);
				keywordTypeList.put(val1,val2);
				continue;
			}

        };
    } catch (IOException e) {
        System.out.println(e.toString());

    }
}



	@Override
	void yyaction(int yyruleno)
	{
	  int nchars,slashstar,dashdash;
	  int rw;
	  char dummych1,dummych2;
      char[] tmparray = new char[]{'=', '+', '-', '*', '/', '>', '<'};

	  // Every rule starts from the matched text; rules that close a literal replace it with the
	  // buffer contents through litbufdup.
	  yylvalstr = getyytext();
	  switch (yyruleno)
	  {
	  case 1:
	  {
		// Depth zero means the outermost block ends here: the lexer goes back to state 2 and the
		// whole buffer is returned as code 257, while a nested end only lowers xcdepth.
		addlit(yylvalstr,yytextlen);
		if (xcdepth <= 0)
		{
			start(2);
			yylvalstr = litbufdup();
			
			returni(257);
		}
		else
			xcdepth--;
		break;
	  }
	  case 2:
	  {
		// Raises the nesting depth and keeps two characters of the match, pushing the rest back to
		// be scanned again.
		xcdepth++;
		yyless(2);
		addlit(yylvalstr,yytextlen);
		break;
	  }
	  case 3:
	  {
		// In state 8 all but the last character join the current literal and the last one is
		// pushed back; elsewhere a new literal starts in state 4 at depth zero with the first two
		// characters.
		if (getyysstate() == 8)
		{
		  nchars = yytextlen;
		  addlit(yylvalstr, yytextlen - 1);
		  yyless(nchars - 1);
		  
		  return;
		}
		else
		{
		  xcdepth = 0;
		  start(4);
		  startlit();
		  yyless(2);
		  addlit(yylvalstr, yytextlen);
		}
		break;
	  }
	  case 4:
	  {
		addlit(yylvalstr, yytextlen);
		break;
	  }
	  case 5:
	  {
		// Only the first character is kept, which lets the literal grow one character per match.
		addlitchar(yylvalstr.charAt(0));
		break;
	  }
	  case 6:
	  {
		start(2);
		addlit(yylvalstr, yytextlen);
		yylvalstr = litbufdup();
		
		returni(262);
		break;
	  }
	  case 7:
	  {
		

		addlit(yylvalstr, yytextlen);
		break;
	  }
	  case 8:
	  {
		// In state 6 the text just extends the literal; otherwise state 8 and a new literal begin.
		// A backslash followed by a quote right after the match closes the literal at once and
		// returns code 262.
		if (yysstate == 6)
		{
			addlit(yylvalstr, yytextlen);
		}
		else
		{
			start(8);
			startlit();
			addlit(yylvalstr, yytextlen);
			dummych1 = get_char();
			if (dummych1 == '\\')
			{
			  dummych2 = get_char();
			  if (dummych2 == '\'')
			  {
				start(2);
				addlit("\\", 1);
				addlit("'", 1);
				yylvalstr = litbufdup();
				
				returni(262);
			  }
			  else
			  {
				// Both peeked characters are pushed back in reverse order of reading, so the
				// backslash is read first again.
				unget_char(dummych2);
				unget_char(dummych1);
			  }
			}
			else
			  unget_char(dummych1);
		}
		break;
	  }
	  case 9:
	  {
		addlit(yylvalstr, yytextlen);
		break;
	  }
	  case 10:
	  {
		// Peeks one character: a newline is taken into the literal. For a backslash the next
		// character decides: a quote is pushed back while the backslash alone is appended, so that
		// quote can still close the literal, and any other character is appended with the
		// backslash.
		dummych1 = get_char();
		unget_char(dummych1);
		if (dummych1 == '\n')
		{

			dummych1 = get_char();
			addlit(yylvalstr + dummych1, yytextlen + 1);
		}
		else
		  if (dummych1 == '\\')
		  {
			dummych1 = get_char();
			dummych2 = get_char();
			if (dummych2 == '\'')
			{
			  unget_char(dummych2);
			  addlit(yylvalstr + dummych1, yytextlen + 1);
			}
			else
			{
			  addlit(yylvalstr + dummych1 + dummych2,yytextlen + 2);
			}
		  }
		  else
			addlit(yylvalstr, yytextlen);
		break;
	  }
	  case 11:
	  {
		addlit(yylvalstr, yytextlen);
		break;
	  }
	  case 12:
	  {
		// Closes the literal in state 2; a literal of 8060 characters or more is cut to 8060, so a
		// 9000-character one keeps its first 8060.
		start(2);
		addlit(yylvalstr, yytextlen);
		if (literallen == 0)
		  returni(274);
		if (literallen >= 8060)
		{
		  setlengthofliteralbuf(8060);
		  literallen = 8060;
		}
		yylvalstr = litbufdup();
		
		returni(282);
		break;
	  }
	  case 13:
	  {
		addlit(yylvalstr, yytextlen);
		break;
	  }
	  case 14:
	  {
		// Enters state 6 and starts a fresh literal with the matched text.
		start(6);
		startlit();
		addlit(yylvalstr, yytextlen);
		break;
	  }
	  case 15:
	  {
		dummych1 = get_char();
		unget_char(dummych1);
		if (dummych1 == '\n')
		{

			dummych1 = get_char();
			addlit(yylvalstr + dummych1, yytextlen + 1);
		}
		else
		  addlit(yylvalstr, yytextlen);
		break;
	  }
	  case 16:
	  {
		// A ']' right after the match is consumed and kept, so a doubled "]]" stays inside the
		// literal; any other character closes it with the same 8060-character cap as rule 12.
		dummych1 = get_char();
		unget_char(dummych1);
		if (dummych1 == ']')
		{

			dummych1 = get_char();
			addlit(yylvalstr + dummych1, yytextlen + 1);
		}
		else
		{
		  start(2);
		  addlit(yylvalstr, yytextlen);
		  if (literallen == 0)
			returni(274);
		  if (literallen >= 8060)
		  {
			setlengthofliteralbuf(8060);
			literallen = 8060;
		  }
		  yylvalstr = litbufdup();
		  returni(282);
		}
		break;
	  }
	  case 17:
	  {
		// Enters state 10 and starts a fresh literal with the matched text.
		start(10);
		startlit();
		addlit(yylvalstr, yytextlen);
		break;
	  }
	  case 18:
	  {
		// As in rule 15, a newline that follows the match is consumed into the literal.
		dummych1 = get_char();
		unget_char(dummych1);
		if (dummych1 == '\n')
		{

			dummych1 = get_char();
			addlit(yylvalstr + dummych1, yytextlen + 1);
		}
		else
		  addlit(yylvalstr, yytextlen);
		break;
	  }
	  case 19:
	  {
		returni(260);
		break;
	  }
	  case 20:
	  {
		returni(259);
		break;
	  }
	  case 21:
	  {
		// Inside any literal-collecting state (8, 6, 4 or 10) only the first character joins the
		// literal and the rest is rescanned; elsewhere the match is code 258.
		if (getyysstate() == 8 || getyysstate() == 6 || getyysstate() == 4 || getyysstate() == 10)
		{
		  addlit(yylvalstr, 1);
		  yyless(1);
		  return;
		}
		else
		{
		  returni(258);
		}
		break;
	  }
	  case 22:
	  {
		returnc(yylvalstr.charAt(0));
		break;
	  }
	  case 23:
	  {
		returni(266);
		break;
	  }
	  case 24:
	  {
		if (getyysstate() == 4)
		{
		  slashstar = yylvalstr.indexOf("*/");
		  if (slashstar >= 0)
		  {
			addlit(yylvalstr, slashstar + 2);
			yylvalstr = litbufdup();
			yyless(slashstar + 2);
			if (xcdepth <= 0)
			{
			  start(2);
			  
			  returni(257);
			}
			else
			  xcdepth--;
		  }
		  else
		  {
			addlit(yylvalstr, 1);
			yyless(1);
		  }
		}
		else
		{
		  nchars = yytextlen;
		  slashstar = yylvalstr.indexOf("/*");
		  dashdash = yylvalstr.indexOf("--");
		  if (slashstar >= 0 && dashdash >= 0)
		  {
			if (slashstar > dashdash)
			  slashstar = dashdash;
		  }
		  else if (slashstar < 0)
			slashstar = dashdash;
		  if (slashstar > 0 && getyysstate() != 4)
			nchars = slashstar;
		  // trailing '+'/'-' are split off unless an operator char precedes them
		  while (nchars > 1 &&
				(yylvalstr.charAt(nchars - 1) == '+' || yylvalstr.charAt(nchars - 1) == '-') &&
				getyysstate() != 4)
		  {
			// ic stops at the first earlier position whose preceding character is an operator
			// char; finding one (ic >= 1) keeps the trailing sign.
			int ic;
			for (ic = nchars - 1; ic >= 1; ic--)
			  if (isopchar(yylvalstr.charAt(ic - 1)))
				break;
			if (ic >= 1)
			  break;
			nchars--;
		  }
		  // Characters cut from the end are pushed back and rescanned as the next token.
		  if (nchars < yytextlen)
		  {
			yyless(nchars);
			yylvalstr = yylvalstr.substring(0, nchars);
		  }
		  // A lone self character or '@' is returned as its own character code.
		  if (nchars == 1 &&
			 (isselfchar(yylvalstr.charAt(0)) || yylvalstr.charAt(0) == '@'))
		  {
			returnc(yylvalstr.charAt(0));
			break;
		  }
		  
		  if (nchars >= 2 && yylvalstr.charAt(nchars - 1 - 1) == '.' )
		  {
			yyless(1);
			returnc(yylvalstr.charAt(0));
			break;
		  }
		  
		  // An operator char followed by ':' loses the colon; "=:" returns '=' as a single
		  // character, while a longer run such as "<=:" returns "<=" as code 265.
		  if (nchars >= 2 && charinarray(yylvalstr.charAt(nchars - 1 - 1),tmparray) && yylvalstr.charAt(nchars - 1) == ':' )
		  {
			yyless(nchars - 1);
			yylvalstr = yylvalstr.substring(0, nchars - 1);
			if (nchars == 2)
				returnc(yylvalstr.charAt(0));
			else
				returni(265);
			break;
		  }
		  if (nchars >= 2 && charinarray(yylvalstr.charAt(nchars - 1 - 1),tmparray) && yylvalstr.charAt(nchars - 1) == '.')
		  {
			yyless(nchars - 1);
			yylvalstr = yylvalstr.substring(0, nchars - 1);
			if (nchars == 2)
				returnc(yylvalstr.charAt(0));
			else
				returni(265);
			break;
		  }		  
		  // Trailing '@' is split off: "x@" returns 'x' as a character, "x@@" returns 'x', "ab@@"
		  // and "ab@" return "ab" as code 266.
		  if(nchars >= 2 && yylvalstr.charAt(nchars - 1) == '@' )
		  {
			if(nchars == 2)
			{
				yyless(nchars - 1);
				yylvalstr = yylvalstr.substring(0, nchars - 1);
				returnc(yylvalstr.charAt(0));
			}
			else
			{
			  if(yylvalstr.charAt(nchars - 1 - 1) == '@')
			  {
				yyless(nchars - 2 );
				yylvalstr = yylvalstr.substring(0, nchars - 2);
				if(nchars == 3)
				  returnc(yylvalstr.charAt(0));
				else
				  returni(266);
			  }
			  else
			  {
				yyless(nchars - 1 );
				yylvalstr = yylvalstr.substring(0, nchars - 1);
				returni(266);
			  }
			}
			break;
		  }

		  // A run starting with "||" yields just those two characters as code 283, and the rest is
		  // rescanned.
		  if(nchars >= 2 && yylvalstr.charAt(0) == '|' &&  yylvalstr.charAt(1) == '|')
		  {
			yyless(2);
			yylvalstr = yylvalstr.substring(0, 2);
			returni(283);
			break;
		  }

		  // ".*" and ".#" return only the dot, so the next character is scanned on its own.
		  if(nchars >= 2 && yylvalstr.charAt(0) == '.' && (yylvalstr.charAt(1) == '*' || yylvalstr.charAt(1) == '#' ))
		  {
			yyless(1);
			returnc(yylvalstr.charAt(0));
			break;
		  }

		  if(nchars == 2 && yylvalstr.charAt(0) == '=' && yylvalstr.charAt(1) == '#')
		  {
			yyless(1);
			returnc(yylvalstr.charAt(0));
			break;
		  }

		  if(nchars > 2 &&  yylvalstr.charAt(0) == '*' && yylvalstr.charAt(1) == '/' && getyysstate() == 4){
			yyless(2);
			addlit(yylvalstr, yytextlen);
			if(xcdepth <= 0)
			{
			start(2);
			yylvalstr = litbufdup();
			returni(257);
		  }
		  else
			xcdepth--;
			break;
		  }
		  
		  // Any other run, possibly shortened above, is returned whole as code 265.
		  returni(265);
		}
		break;
	  }
	  case 25:
	  {
		returni(263);
		break;
	  }
	  case 26:
	  {
		// nchars --length
		nchars = yytextlen;
		
		// end with '.'
		if (yylvalstr.charAt(nchars - 1) == '.')
		{
			// get next char
			dummych1 = get_char();
			unget_char(dummych1);
			
			// a number followed by '..' is a range, e.g. 1..3
			if (dummych1 == '.')
			{
				// rollback
				yyless(nchars - 1);
				yylvalstr = yylvalstr.substring(0, nchars - 1);
				
				// For "1." followed by '.', the dot is pushed back and "1" is returned as 263,
				// leaving ".." for the next scan.
				returni(263);
				break;
			}
			
		}
		
		returni(261);
		break;
	  }
	  case 27:
	  {
		returni(261);
		break;
	  }
	  
	  case 28:
	  {
		// Words found by the case-insensitive keyword lookup return their keyword value; all other
		// words return code 264.
		if ((rw = iskeyword(yylvalstr)) != -1)
		{
		  
		  returni(rw);
		}
		else 
        {
                returni(264);

        }
		break;
	  }

	  case 29:
	  {
		  returni(275);
		  break;
	  }

	  case 30:
	  {
		  returni(274);
		  break;
	  }

	  default:
		// Reached only for a rule number that has no case here; no token is returned.
		System.out.println("fatal error in yyaction");
	  }
	}

}
