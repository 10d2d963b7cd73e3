/*
 * Turns Snowflake SQL text into tokens with a table-driven automaton. When the class loads,
 * inittable reads a text resource into static arrays and keyword maps, then yystateLookupConfigure
 * builds a dense character-by-state lookup from them. yylex starts from the current start
 * condition and records the mark and match rules of each state it visits. It follows transitions
 * one character at a time until none applies, then hands the chosen rule number to yyaction. Each
 * rule either returns a token code or adds text to the literal buffer and changes the start
 * condition. The tables are static and shared by every instance, while the scanning state, literal
 * buffer, comment depth and dollar-quote delimiters belong to each instance.
 */
package evriro.gsqlparser;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Locale;

/**
 * Only the Snowflake tables, keyword maps and rule actions live here; the scanning primitives that
 * yylex and yyaction call come from TCustomLexer.
 */
class TLexerSnowflake extends TCustomLexer{


    /**
     * Declared size of yyk. The section must hold yynmarks + 1 values, because the array gets one
     * spare slot beyond the declared count.
     */
    static int       yynmarks = 0;

    /**
     * Declared size of yym; like yyk, the array is allocated with yynmatches + 1 slots.
     */
    static int    yynmatches;
    /**
     * Declared transition count. It sizes both yytint and yyt with one spare slot, and the two
     * arrays are read in step by index.
     */
    static int    yyntrans;
    /**
     * State count. Each per-state range array (yykl, yykh, yyml, yymh, yytl, yyth) gets exactly
     * this many entries.
     */
    static int    yynstates;

     /**
      * Mark rule numbers. The slice yykl[s]..yykh[s] holds the marks of state s.
      */
     static int[]    yyk;
    /**
     * Match rule numbers. The slice yyml[s]..yymh[s] holds the matches of state s, and yylex walks
     * it from high to low.
     */
    static int[]       yym;
    /**
     * Target state of each transition, kept by transition index. The value is copied into the
     * matching yyt record when that record is built.
     */
    static int[] yytint;
    /**
     * Transition records, each pairing a character set (cc) with a target state (s). The
     * transitions of state s occupy indexes yytl[s]..yyth[s].
     */
    static TYytRec[] yyt;

    static int[] yykl;
    static int[] yykh;
    static int[] yyml;
    static int[] yymh;
    static int[] yytl;
    static int[] yyth;


    private static String[] keywordlist;

    /**
     * Maps upper-cased keyword text to its token value. When a keyword repeats in the resource,
     * the later line overwrites the earlier one.
     */
    static HashMap<String, Integer> keywordValueList = new HashMap<String, Integer>();
    /**
     * Maps a keyword's token value to its type bit set. Two keywords with the same value share one
     * entry, and the last one read wins.
     */
    static HashMap<Integer, Integer> keywordTypeList = new HashMap<Integer, Integer>();
    // lexer tables and keywords are loaded from this resource
    static String table_file = "/evriro/gsqlparser/parser/snowflake/snowflake_lex_table.txt";
    static{
        // Runs once when the class loads, so the first use of any instance pays the cost of
        // reading the resource.
        inittable();
    }

    /**
     * Sets only the vendor, because every table the lexer needs is already filled by the static
     * initializer.
     */
    TLexerSnowflake( ){
        dbvendor = EDbVendor.dbvsnowflake;
    }

    public boolean canBeColumnName(int tokencode){
        // true when the keyword's type allows it to be used as an identifier or column name
        boolean ret = false;
        // Mask of the two type bits that let a keyword stand as a name.
        int modifiers = TCustomLexer.keyword_type_identifier | TCustomLexer.keyword_type_column;
        //look for token type in the hashmap
        Integer s = keywordTypeList.get(tokencode);
        // A token code with no recorded type is treated as unable to be a column name.
        if (s != null) {
            int modifier = s.intValue();
            // This is true only when every bit of the keyword's type lies inside the mask. A type
            // that has any other bit gives false, and a type of 0 gives true.
            ret = ((modifiers & modifier) == modifier);
        }
        return ret;
    }

    public int iskeyword(String str){
        //if str is a keyword, return keyword's value, otherwise -1
        int ret = -1;
        // Upper-casing with Locale.ENGLISH keeps the lookup independent of the default locale; the
        // keys were stored the same way in inittable. A null str throws NullPointerException.
        Integer s = keywordValueList.get((str.toUpperCase(Locale.ENGLISH)));
        if (s != null){
            ret = s.intValue();
        }

        return ret;
    }



    /**
     * Looks up the same map as iskeyword, but returns 0 rather than -1 for a word that is not a
     * keyword.
     */
    public int getkeywordvalue(String keyword){
        int ret = 0;
        Integer s = keywordValueList.get(keyword.toUpperCase(Locale.ENGLISH));
        if (s != null){
            ret = s.intValue();
        }
        return ret;
    }


    public static EKeywordType getKeywordType(String keyword) {
        // Resolves the type through both maps: the text gives the value, and the value gives the
        // type.
        return TCustomLexer.getKeywordType(keyword,keywordValueList,keywordTypeList);

    }

    /**
     * Indexed [character][state]. Each cell holds the yyt index of the transition to take, or -1
     * when there is none. yylex uses it to replace a scan over the state's transitions.
     */
    static int[][] yystateTable;
    static void yystateLookupConfigure(){
        // yytl was allocated with yynstates entries, so this is the state count.
        int yystates = yytl.length;

        // There are 257 rows, covering character codes 0 through 256. Any character in a
        // transition set must be below 257, or the store below goes out of range.
        yystateTable = new int[257][yystates];
        // Every cell starts at -1, meaning no transition, before the real transitions are written
        // in.
        for(int i=0;i<yystates;i++){
            for(int j=0;j<257;j++){
                yystateTable[j][i]=-1;
            }
        }

        // For each state, every character in each transition set is pointed at that transition. If
        // a character appears in two transitions of one state, the later index overwrites the
        // earlier one.
        for(int i=0;i<yystates;i++){
            int low= yytl[i];
            int high = yyth[i];

            for(int j=low;j<=high;j++){
                for(char c:yyt[j].cc) {
                    yystateTable[c][i] = j;
                }
            }
        }

    }
    /**
     * Returns one token code per call. It keeps restarting the automaton until yydone is set, so
     * rules that only add text to a literal do not end the call.
     */
    int yylex(){
        do {
            yynew();
            while (true) {
                int yyn;
                // Every mark rule of the state just entered is recorded before the next character
                // is read.
                for (yyn = yykl[yystate]; yyn <= yykh[yystate]; yyn++)
                    yymark(yyk[yyn]);
                // Match rules are recorded from yymh down to yyml, so they are registered in
                // reverse table order.
                for (yyn = yymh[yystate]; yyn >= yyml[yystate]; yyn--)
                    yymatch(yym[yyn]);
                // When the low bound is above the high bound, the state has no outgoing
                // transitions, and the scan stops without reading another character.
                if (yytl[yystate] > yyth[yystate]) {
                    break;
                }
                yyscan();
                // Converts the character just read into yytablechar, the row index used to look it
                // up in yystateTable.
                totablechar();
                yyn = yystateTable[yytablechar][yystate];
                // -1 means the current character has no transition from this state, so the longest
                // match ends here.
                if (yyn == -1) {
                    break;
                }
                yystate = yyt[yyn].s;
            }
            // no further transition: run the matched rule
            int yyrule;
            // yyfind picks a rule from those recorded. `continue` jumps to the yyreject check, so
            // the loop picks another rule only when the action rejected its match.
            do {
                if ((yyrule = yyfind()) != -1) {
                    yyaction(yyrule);
                    continue;
                }
                // When no rule matches, the default action runs. If that does not handle the input
                // and yywrap reports end of input, the state is cleared and 0 is returned.
                if (!yydefault() && yywrap()) {
                    yyclear();
                    returni(0);
                }
                break;
            } while (yyreject);
        } while (!yydone);
        return yyretval;
    }
    /**
     * Reads the table resource line by line. Header lines of the form "name=N;" size the arrays,
     * and a line "name =" opens a section of comma-separated integers. "<end>" closes the open
     * section and checks its count. Every header must come before its section, or the section
     * writes into a null array. Count mismatches are only printed, and loading goes on.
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
        int c= 0;


        // Clearing first means a repeated call cannot leave keywords from an earlier load in the
        // maps.
        keywordValueList.clear();
        keywordTypeList.clear();
        // If the resource is absent, getResourceAsStream returns null, and the InputStreamReader
        // constructor throws NullPointerException inside class initialization.
        BufferedReader br = new BufferedReader(new InputStreamReader(TLexerSnowflake.class.getResourceAsStream(table_file)));
        try {
            String line;
            while ((line=br.readLine())!=null){
                if (line.trim().startsWith("yynmarks=")){
                    // For example, "yynmarks= 5;" splits into "yynmarks" and " 5". The trimmed 5
                    // gives yyk 6 slots.
                    String[] ss = line.split("[=;]");
                    yynmarks = Integer.parseInt(ss[1].trim());
                    yyk = new int[yynmarks+1];
                    continue;
                }else if(line.trim().startsWith("yynmatches=")){
                    String[] ss = line.split("[=;]");
                    yynmatches = Integer.parseInt(ss[1].trim());
                    yym= new int[yynmatches+1];
                    continue;
                }else if(line.trim().startsWith("yyntrans=")){
                    String[] ss = line.split("[=;]");
                    yyntrans = Integer.parseInt(ss[1].trim());
                    yytint = new int[yyntrans+1];
                    yyt = new TYytRec[yyntrans+1];
                    continue;
                }else if(line.trim().startsWith("yynstates=")){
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
                else if( line.trim().startsWith("<end>")){
                    if (inyyk){
                        inyyk = false;
                        // The count check allows for the spare slot: yynmarks + 1 values are
                        // expected, and the message shows the count minus one.
                        if(yynmarks +1 != yyk_count){
                            System.out.println("required1:"+yynmarks +" actually:"+ (yyk_count-1));
                        }
                        continue;
                    }
                    else if (inyym){
                        inyym = false;
                        if( yynmatches +1 != yym_count){
                            System.out.println("required2:"+yynmatches +" actually:"+ (yym_count-1));
                        }
                        continue;
                    }
                    else if(inyykl){
                        inyykl = false;
                        if( yynstates != yykl_count ){
                            System.out.println("required3:"+yynstates +" actually:"+ yykl_count);
                        }

                        continue;
                    }
                    else if(inyykh){
                        inyykh = false;
                        if( yynstates != yykh_count ){
                            System.out.println("required4:"+yynstates +" actually:"+ yykh_count);
                        }
                        continue;
                    }
                    else if(inyyml){
                        inyyml = false;
                        if( yynstates != yyml_count ){
                            System.out.println("required5:"+yynstates +" actually:"+ yyml_count);
                        }
                        continue;
                    }
                    else if(inyymh){
                        inyymh = false;
                        if( yynstates != yymh_count ){
                            System.out.println("required:"+yynstates +" actually:"+ yymh_count);
                        }
                        continue;
                    }
                    else if(inyytl){
                        inyytl = false;
                        if( yynstates != yytl_count ){
                            System.out.println("required6:"+yynstates +" actually:"+ yytl_count);
                        }
                        continue;
                    }
                    else if(inyyth){
                        inyyth = false;
                        if( yynstates != yyth_count ){
                            System.out.println("required7:"+yynstates +" actually:"+ yyth_count);
                        }
                        continue;
                    }
                    else if(inyytint){
                        inyytint = false;
                        if( yyntrans +1!= yytint_count ){
                            System.out.println("required8:"+yyntrans +" actually:"+ (yytint_count-1));
                        }
                        continue;
                    }
                    else if(inyyt){
                        inyyt = false;
                        if( yyntrans +1!= yyt_count ){
                            System.out.println("required9:"+yyntrans +" actually:"+ (yyt_count-1));
                        }
                        continue;
                    }
                    else if(inkeyword){
                        inkeyword = false;
                        continue;
                    }

                }
                else if(line.trim().startsWith("yyk =")){
                    inyyk = true;
                    continue;
                }
                else if(line.trim().startsWith("yym =")){
                    inyym = true;
                    continue;
                }
                else if(line.trim().startsWith("yykl =")){
                    inyykl = true;
                    continue;
                }
                else if(line.trim().startsWith("yykh =")){
                    inyykh = true;
                    continue;
                }
                else if(line.trim().startsWith("yyml =")){
                    inyyml = true;
                    continue;
                }
                else if(line.trim().startsWith("yymh =")){
                    inyymh = true;
                    continue;
                }
                else if(line.trim().startsWith("yytl =")){
                    inyytl = true;
                    continue;
                }
                else if(line.trim().startsWith("yyth =")){
                    inyyth = true;
                    continue;
                }
                else if(line.trim().startsWith("yytint =")){
                    inyytint = true;
                    continue;
                }
                else if(line.trim().startsWith("yyt =")){
                    inyyt =true;
                    continue;
                }
                else if(line.trim().startsWith("keywordsvalue =")){
                    inkeyword = true;
                    continue;
                }
                else if (inyyk){
                    // Data lines may carry any number of values. If the total goes past the
                    // allocated size, an ArrayIndexOutOfBoundsException stops the load, because
                    // only IOException is caught.
                    String[] ss = line.split("[,]");
                    for(int j=0;j<ss.length;j++){
                        yyk[yyk_count++]=Integer.parseInt(ss[j].trim());
                    }

                }
                else if(inyym){
                    String[] ss = line.split("[,]");
                    for(int j=0;j<ss.length;j++){
                        yym[yym_count++]=Integer.parseInt(ss[j].trim());
                    }
                }
                else if(inyykl){
                    String[] ss = line.split("[,]");
                    for(int j=0;j<ss.length;j++){
                        yykl[yykl_count++]=Integer.parseInt(ss[j].trim());
                    }
                }
                else if(inyykh){
                    String[] ss = line.split("[,]");
                    for(int j=0;j<ss.length;j++){
                        yykh[yykh_count++]=Integer.parseInt(ss[j].trim());
                    }
                }
                else if(inyyml){
                    String[] ss = line.split("[,]");
                    for(int j=0;j<ss.length;j++){
                        yyml[yyml_count++]=Integer.parseInt(ss[j].trim());
                    }
                }
                else if(inyymh){
                    String[] ss = line.split("[,]");
                    for(int j=0;j<ss.length;j++){
                        yymh[yymh_count++]=Integer.parseInt(ss[j].trim());
                    }
                }
                else if(inyytl){
                    String[] ss = line.split("[,]");
                    for(int j=0;j<ss.length;j++){
                        yytl[yytl_count++]=Integer.parseInt(ss[j].trim());
                    }
                }
                else if(inyyth){
                    String[] ss = line.split("[,]");
                    for(int j=0;j<ss.length;j++){
                        yyth[yyth_count++]=Integer.parseInt(ss[j].trim());
                    }
                }
                else if(inyytint){
                    String[] ss = line.split("[,]");
                    for(int j=0;j<ss.length;j++){
                        yytint[yytint_count++]=Integer.parseInt(ss[j].trim());
                    }
                }
                else if(inyyt){
                    c = 0;
                    // Each line of the yyt section is one transition, with its entries separated
                    // by ",,". A one-character quoted entry 'a' gives a. A four-character entry
                    // such as '\'' gives the character after the backslash. A bare number gives
                    // that character code, so 'a',,'\'',,32 gives a, a single quote and a space.
                    String[] st = line.trim().split(",,");
                    // The array is sized by entry count. An entry that fails to parse leaves a
                    // zero character in its slot.
                    char[] tmp = new char[st.length];

                    for(int i=0;i<st.length;i++){
                        if(st[i].startsWith("'")){
                            if ( st[i].length() == 3){
                                tmp[c++] = st[i].charAt(1);
                            }
                            else if(st[i].length() == 4){
                                tmp[c++] = st[i].charAt(2);
                            }else {
                                System.out.println(" read yytstr error, error string is "+st[i]+"line: "+yyt_count);
                            }
                        }
                        else{
                            try{
                                tmp[c++] = (char)Integer.parseInt(st[i]);
                            }catch (NumberFormatException nfe){
                                System.out.println("NumberFormatException: "+nfe.getMessage());
                            }

                        }
                    }
                    // Takes the target state from yytint at the same index, so the yytint section
                    // must come before the yyt section in the file.
                    yyt[yyt_count] = new TYytRec(tmp,yytint[yyt_count]);
                    yyt_count++;
                }
                else if(inkeyword){
                    // A keyword line has the form NAME=value=type. For example, FOO=5=2 maps FOO
                    // to 5 and value 5 to type 2. A line with fewer than three fields throws
                    // ArrayIndexOutOfBoundsException, which is not caught here.
                    String[] ss = line.split("[=]");
                    int val1=-1,val2=-1;
                    try{
                        val1 = Integer.parseInt(ss[1]);
                        val2 =  Integer.parseInt(ss[2]);
                    }catch(NumberFormatException nfe){
                        System.out.println("NumberFormatException: "+nfe.getMessage());
                    }
                    // If either number fails to parse, the word is still stored, with value -1
                    // and, where needed, type -1.
                    keywordValueList.put(ss[0].toUpperCase(Locale.ENGLISH),val1);
                    keywordTypeList.put(val1,val2);
                }

            }
        }
        catch (IOException e){
            // A read error is only printed, so the arrays may be left partly filled.
            System.out.println(e.toString());
        }

        // Runs after all sections are read, even after a read error, because it needs yytl, yyth
        // and the yyt character sets.
        yystateLookupConfigure();

    }

    /**
     * Runs the action for the rule chosen by yylex. Actions that call returni or returnc produce a
     * token. Those that return early after yyless have kept part of the match and handed the rest
     * back to the input to be scanned again.
     */
    void yyaction(int yyruleno) {
        // These are the operator characters that, when they come right before a trailing ':', '.'
        // or '&', cause that last character to be split off in rule 32.
        char[] tmparray = new char[]{'=','+','-','*','/','>','<'};
        // Every action works on the text just matched.
        yylvalstr = getyytext();

        switch (yyruleno){
            case 1:
                returni(272);
                break;
            case 2:
                // closing delimiter of a dollar-quoted string
                if (yylvalstr.equalsIgnoreCase(dolqstart )){
                    start(2);
                    addlit(yylvalstr,yytextlen );
                    yylvalstr =litbufdup();
                    returni(262);
                }else{

                    // The text matched a dollar delimiter other than the opening one, so it is
                    // part of the body. All but its last character are kept, and the final '$' is
                    // rescanned so it can begin the real closing delimiter.
                    addlit(yylvalstr, yytextlen -1);
                    yyless(yytextlen -1);
                    return;
                }
                break;
            case 3:
                // Set by rule 36 after keyword 341. The delimiter is pushed onto a stack and
                // returned as token 557 instead of opening a literal. functionBodyDelimiterIndex
                // must stay equal to the index of the top entry.
                if(isReadyForFunctionBody){
                    isReadyForFunctionBody = false;
                    functionBodyDelimiterIndex++;
                    functionBodyDelimiter.add(yylvalstr);
                    returni(557);
                }else if ((functionBodyDelimiterIndex>=0)&&(functionBodyDelimiter.get(functionBodyDelimiterIndex).equalsIgnoreCase(yylvalstr))) {
                    functionBodyDelimiter.remove(functionBodyDelimiterIndex);
                    functionBodyDelimiterIndex--;

                    returni(557);
                }else  if( getyysstate() == 8 )
                {
                    nchars = yytextlen ;
                    addlit(yylvalstr,yytextlen - 1 );
                    this.yyless(nchars - 1 );
                    return;
                }else{
                    // Otherwise a dollar-quoted literal opens. Start condition 10 is entered, and
                    // the delimiter is saved in dolqstart so rule 2 can recognise the matching
                    // close.
                    start(10);
                    startlit();
                    dolqstart = yylvalstr;
                    addlit(yylvalstr,yytextlen );
                }
                break;
            case 4:
                addlit(yylvalstr,yytextlen );
                break;
            case 5:
                addlit(yylvalstr,yytextlen );
                break;
            case 6:
                addlitchar(yylvalstr.charAt(0));
                break;
            case 7:
                // Rules 7, 8 and 9 share one pattern. Inside condition 8 they keep all but the
                // last matched character. Elsewhere they open a new literal in condition 8 with
                // the whole match.
                if( getyysstate() == 8 )
                {
                    nchars = yytextlen ;
                    this.addlit(yylvalstr,yytextlen  - 1 );
                    yyless(nchars - 1 );
                    return;
                }else{
                    start(8);
                    startlit();
                    addlit(yylvalstr,yytextlen );
                }
                break;
            case 8:
                if( getyysstate() == 8 )
                {
                    nchars = yytextlen ;
                    addlit(yylvalstr,yytextlen  - 1 );
                    this.yyless(nchars - 1 );
                    return;
                }else{
                    start(8);
                    startlit();
                    addlit(yylvalstr,yytextlen );
                }
                break;
            case 9:
                if( getyysstate() == 8 )
                {
                    nchars = yytextlen ;
                    addlit(yylvalstr,yytextlen  - 1 );
                    this.yyless(nchars - 1 );
                    return;
                }else{
                    start(8);
                    startlit();
                    addlit(yylvalstr,yytextlen );
                }
                break;
            case 10:
                // end of a block comment; nested comments decrease the depth
                addlit(yylvalstr,yytextlen );
                // A depth of zero or less means this closing marker ends the outermost comment, so
                // the whole comment text is returned as one token.
                if( xcdepth <= 0)
                {
                    start(2);
                    yylvalstr =litbufdup();
                    returni(257);
                }
                else
                {
                    xcdepth--;
                }
                break;
            case 11:
                if( yylvalstr.equalsIgnoreCase("/*+") )
                {
                    xcdepth++;
                    yyless(2);
                    addlit(yylvalstr,yytextlen );
                }
                else
                {
                    // Any other match contributes just its first character, and the rest is
                    // scanned again.
                    yyless(1);
                    addlit(yylvalstr,1);
                }
                break;
            case 12:
                if( getyysstate() == 8 )
                {
                    nchars = yytextlen ;
                    addlit(yylvalstr,yytextlen - 1 );
                    this.yyless(nchars - 1 );
                    return;
                }
                else
                {
                    xcdepth = 0;
                    start(4);
                    startlit();
                    yyless(2);
                    addlit(yylvalstr,yytextlen );
                }
                break;
            case 13:
                addlit(yylvalstr,yytextlen );
                break;
            case 14:
                addlitchar(yylvalstr.charAt(0));
                break;
            case 15:
                start(2);
                addlit(yylvalstr,yytextlen );
                yylvalstr = litbufdup();
                // The prefix check runs on the whole buffered literal. A leading b or B gives 276,
                // a leading x or X gives 279, and anything else gives 262.
                if (yylvalstr.startsWith("b")||yylvalstr.startsWith("B"))
                    returni(276);
                else if(yylvalstr.startsWith("x")||yylvalstr.startsWith("X"))
                    returni(279);
                else
                    returni(262);
                break;
            case 16:
                // In SQL*Plus command mode the whole match is pushed back, and the literal
                // collected so far is returned as 262. Outside that mode the text simply joins the
                // literal.
                if( insqlpluscmd ){
                    yyless(0);
                    yylvalstr =litbufdup();
                    start(2);
                    returni(262);
                }
                else
                    addlit(yylvalstr,yytextlen );
                break;
            case 17:
                if( getyysstate() == 8 )
                {
                    nchars = yytextlen ;
                    addlit(yylvalstr,yytextlen - 1 );
                    this.yyless(nchars - 1 );
                    return;
                }
                start(8);
                startlit();
                addlit(yylvalstr,yytextlen );
                // an escaped quote \' right after the opening quote belongs to the literal
                dummych1 = this.get_char();
                if (dummych1 == '\\'){
                    dummych2 = this.get_char();
                    if (dummych2 == '\''){
                        this.addlit("\\",1);
                        this.addlit("'",1);
                    }else{
                        // Characters are pushed back in reverse order of reading, so the next scan
                        // sees the backslash first, as in the original input.
                        this.unget_char(dummych2);
                        this.unget_char(dummych1);
                    }
                }else{
                    this.unget_char(dummych1);
                }
                break;
            case 18:
                // Same opening and escaped-quote handling as rule 17, but without the condition 8
                // check.
                start(8);
                startlit();
                addlit(yylvalstr,yytextlen);
                dummych1 = this.get_char();
                if (dummych1 == '\\'){
                    dummych2 = this.get_char();
                    if (dummych2 == '\''){
                        this.addlit("\\",1);
                        this.addlit("'",1);
                    }else{
                        this.unget_char(dummych2);
                        this.unget_char(dummych1);
                    }
                }else{
                    this.unget_char(dummych1);
                }
                break;
            case 19:
                addlit(yylvalstr,yytextlen );
                break;
            case 20:
                // Peeks at the following character without consuming it, to decide whether the
                // match sits at the end of a line.
                dummych1 = this.get_char();
                this.unget_char(dummych1);
                if (dummych1 == '\n'){
                    if( insqlpluscmd )
                    {
                        nchars = yytextlen;
                        // A trailing carriage return is handed back to the input and kept out of
                        // the literal, which ends the literal on that line.
                        if ( yylvalstr.charAt(nchars - 1 ) == '\r' )
                        {
                            yyless(nchars - 1);
                            yylvalstr = yylvalstr.substring(0,nchars );
                        }
                        start(2);
                        addlit(yylvalstr,nchars -1 );
                        yylvalstr =litbufdup();
                        returni(262);
                    }
                    else
                    {
                        // Outside command mode the newline is consumed and stored with the match,
                        // so the literal continues onto the next line.
                        dummych1 = this.get_char();
                        this.addlit(yylvalstr+dummych1, yytextlen + 1);
                    }
                }
                else{
                    // After a backslash, both the backslash and the character after it are
                    // consumed and stored, so an escaped quote cannot close the literal.
                    if (dummych1 == '\\'){
                        dummych1 = this.get_char();
                        dummych2 = this.get_char();
                        this.addlit(yylvalstr + dummych1 + dummych2, yytextlen + 2);
                    }else{
                        this.addlit(yylvalstr,yytextlen );
                    }
                }
                break;
            case 21:
                addlit(yylvalstr,yytextlen );
                break;
            case 22:
                start(2);
                addlit(yylvalstr,yytextlen  );
                // An empty literal returns 274, except in SQL*Plus command mode. No text is
                // duplicated in that case.
                if ((0 == literallen)&&(!insqlpluscmd))
                {
                    returni(274);
                }
                // For example, a 9000-character literal is cut to its first 8060 characters before
                // it is returned as 264.
                if ( literallen >= 8060 )
                {
                    // truncate very long literals
                    setlengthofliteralbuf(8060);
                    literallen =8060;
                }
                yylvalstr =litbufdup();
                returni(264);
                break;
            case 23:
                if( insqlpluscmd ){
                    yyless(0);
                    yylvalstr =litbufdup();
                    start(2);
                    returni(262);
                }
                else
                    addlit(yylvalstr,yytextlen );
                break;
            case 24:
                addlit(yylvalstr,yytextlen );
                break;
            case 25:
                // Enters start condition 6 and begins a new literal with the matched text.
                start(6);
                startlit();
                addlit(yylvalstr,yytextlen );
                break;
            case 26:
                // Same end-of-line handling as rule 20, but a backslash gets no special treatment
                // here.
                dummych1 = this.get_char();
                this.unget_char(dummych1);
                if (dummych1 == '\n'){
                    if( insqlpluscmd )
                    {
                        nchars = yytextlen;
                        if ( yylvalstr.charAt(nchars - 1 ) == '\r' )
                        {
                            yyless(nchars - 1);
                            yylvalstr = yylvalstr.substring(0,nchars );
                        }
                        start(2);
                        addlit(yylvalstr,nchars -1 );
                        yylvalstr =litbufdup();
                        returni(262);
                    }
                    else
                    {
                        dummych1 = this.get_char();
                        this.addlit(yylvalstr+dummych1, yytextlen + 1);
                    }
                }
                else{
                    this.addlit(yylvalstr,yytextlen );
                }
                break;
            case 27:
                returni(260);
                break;
            case 28:
                returni(259);
                break;
            case 29:
                // Inside conditions 8, 6 or 4 the first character is literal text, and the rest of
                // the match is rescanned.
                if( getyysstate() == 8 || getyysstate() == 6 || getyysstate() == 4  )
                {
                    addlit(yylvalstr,1);
                    this.yyless(1);
                    return;
                }
                returni(258);
                break;
            case 30:
                returnc(yylvalstr.charAt(0) );
                break;
            case 31:
                returni(266);
                break;
            case 32:
                if( getyysstate() == 4  )
                {
                    slashstar = yylvalstr.indexOf("*/");
                    if( slashstar >= 0 )
                    {
                        start(2);
                        addlit(yylvalstr,slashstar+2 );
                        yylvalstr =litbufdup();
                        yyless(slashstar+2 );
                        returni(257);
                    }
                    else
                    {
                        addlit(yylvalstr,1 );
                        yyless(1);
                    }
                }
                else if( getyysstate() == 8 )
                {
                    addlit(yylvalstr,1);
                    this.yyless(1);
                }
                else
                {
                    nchars = yytextlen ;
                    slashstar = yylvalstr.indexOf("/*");
                    dashdash= yylvalstr.indexOf("--");
                    if( slashstar > 0  && dashdash >0)
                    {
                        if (slashstar > dashdash){
                            slashstar = dashdash;
                        }
                    }
                    else if( slashstar < 0 )
                    {
                        slashstar = dashdash;
                    }
                    if( slashstar > 0 && getyysstate() != 4   )
                    {
                        nchars = slashstar;
                    }

                    // drop trailing '+'/'-' unless another operator char precedes them
                    while(((nchars>1) && (yylvalstr.charAt(nchars -1) == '+' || yylvalstr.charAt(nchars -1) == '-') && getyysstate() != 4 ) )
                    {
                        int ic ;
                        // The loop scans the characters before the trailing sign. If any of them
                        // passes isopchar, the sign stays. If none does, ic reaches 0 and the sign
                        // is dropped, and the loop checks the new last character.
                        for( ic = nchars -1 ; ic >= 1 && !( isopchar(yylvalstr.charAt(ic - 1 ) ) ) ; ic-- ) ;

                        if( ic >= 1 ){
                            break;
                        }
                        nchars--;
                    }
                    // give the removed characters back to the input
                    if (nchars < yytextlen )
                    {
                        this.yyless(nchars);
                        yylvalstr =yylvalstr.substring(0,   nchars);
                    }
                    // A single self-character or '@' is returned as a character token rather than
                    // as an operator.
                    if( nchars == 1 && (isselfchar(yylvalstr.charAt(0) ) || yylvalstr.charAt(0) == '@'))
                    {
                        returnc(yylvalstr.charAt(0) );
                    }
                    else if (nchars >=2&& charinarray(yylvalstr.charAt(nchars - 1 -1) ,tmparray)  &&
                            (yylvalstr.charAt(nchars - 1 ) == ':' || yylvalstr.charAt(nchars - 1 ) == '.'))
                    {
                        yyless(nchars - 1);
                        yylvalstr =  yylvalstr.substring(0,nchars - 1 );
                        if( nchars == 2 ){
                            returnc(yylvalstr.charAt(0) );
                        }
                        else
                        {
                            returni(265);
                        }
                    }
                    else if ( nchars >=2 && charinarray(yylvalstr.charAt(nchars - 1 -1) ,tmparray)  && yylvalstr.charAt(nchars - 1 ) == '&')
                    {
                        yyless(nchars - 1);
                        yylvalstr =  yylvalstr.substring(0,nchars - 1 );
                        if( nchars == 2 ){
                            returnc(yylvalstr.charAt(0) );
                        }
                        else
                        {
                            returni(265);
                        }
                    }
                    else if ( nchars > 1 && yylvalstr.charAt(0) =='~' ){
                        yyless(1);
                        returnc(yylvalstr.charAt(0) );
                    }
                    // '.' of emp.*
                    else if ( nchars == 2 && yylvalstr.charAt(0) == '.' && yylvalstr.charAt(1) == '*' ){
                        yyless(1);
                        returnc(yylvalstr.charAt(0) );
                    }
                    else if ( nchars == 2 && yylvalstr.charAt(0) == '=' && (yylvalstr.charAt(1) == '?' || yylvalstr.charAt(1) == '@') ){
                        yyless(1);
                        returnc(yylvalstr.charAt(0) );
                    }
                    else if ( nchars >= 2 && yylvalstr.charAt(0) == '@' && yylvalstr.charAt(1) != '>' ){
                        yyless(1);
                        returnc(yylvalstr.charAt(0) );
                    }
                    else if( nchars >= 2 && yylvalstr.charAt(0) == '/' )
                    {
                        yyless(1);
                        returnc(yylvalstr.charAt(0) );
                    }
                    else if ( nchars > 2 && yylvalstr.charAt(0) == '*' && yylvalstr.charAt(1) == '/' && getyysstate() == 4 )
                    {
                        yyless(2);
                        addlit(yylvalstr,yytextlen);
                        if( xcdepth <= 0 )
                        {
                            start(2);
                            yylvalstr =litbufdup();
                            returni(257);
                        }
                        else
                        {
                            xcdepth--;
                        }
                    }
                    else
                    {
                        returni(265);
                    }
                }
                break;
            case 33:
                returni(263);
                break;
            case 34:
                {
                    nchars=yytextlen;
                    // For example, "1..5" first matches "1." and the peek finds '.'. "1" is then
                    // returned as 263, and ".." is scanned next.
                    if( yylvalstr.charAt(nchars -1 ) == '.' )
                    {
                        dummych1 = this.get_char();
                        this.unget_char(dummych1);
                        // a number followed by "..": the trailing '.' is left for the next token
                        if (dummych1 == '.'){
                            this.yyless(nchars - 1);
                            yylvalstr = yylvalstr.substring(0,nchars - 1);
                            returni(263);
                            return;
                        }
                    }
                    returni(261);
                }
                break;
            case 35:
                returni(261);
                break;
            case 36:
                {
                    boolean dollarConstant = false;
                    if (getyysstate() == 10){
                        // inside a dollar-quoted body: keep the text before '$' and rescan from '$'
                        int p = yylvalstr.indexOf("$");
                        // This applies only when '$' is not the first character. A match that
                        // starts with '$' falls through to the keyword lookup below.
                        if (p > 0){
                            dollarConstant = true;
                            addlit(yylvalstr, p);
                            yyless(p);
                            return;
                        }
                    }
                    if (!dollarConstant){
                        int rw;
                        if ((rw = iskeyword(yylvalstr)) != -1){
                            // keyword 341 may be followed by a dollar-quoted function body
                            if (rw == 341){
                                isReadyForFunctionBody = true;
                                // The flag is cancelled when token codes 546 and 561 have both
                                // been seen and the first position of 561 is at most 2 after that
                                // of 546.
                                if (TOKEN_TABLE[546][COLUMN0_COUNT] > 0L && TOKEN_TABLE[561][COLUMN0_COUNT] > 0L
                                        && TOKEN_TABLE[561][COLUMN5_FIRST_POS] - TOKEN_TABLE[546][COLUMN5_FIRST_POS] <= 2L){
                                    isReadyForFunctionBody = false;
                                }
                            }else{
                                // Any other keyword or identifier clears the flag, so only a
                                // delimiter directly after keyword 341, with no other word
                                // between, opens a function body.
                                isReadyForFunctionBody = false;
                            }
                            returni(rw);
                        }else{
                            isReadyForFunctionBody = false;
                            returni(264);
                        }
                    }
                }
                break;
            case 37:
                // Inside a dollar-quoted body, this text is part of the literal rather than token
                // 529.
                if (getyysstate() == 10){
                    addlit(yylvalstr,yytextlen );
                    return;
                }
                returni(529);
                break;
            case 38:
                returni(289);
                break;
            case 39:
                returni(287);
                break;
            case 40:
                returni(269);
                break;
            case 41:
                returni(268);
                break;
            case 42:
                returni(275);
                break;
            case 43:
                returni(267);
                break;
            case 44:
                returni(274);
                break;
            // Reached only for a rule number with no case above. The message is printed and no
            // token is produced for the match.
            default: System.out.println("fatal error in yyaction");
                break;
        }

    }


}
