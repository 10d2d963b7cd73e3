/*
 * Implements the Netezza-dialect SQL lexer on top of TCustomLexer. A static initializer reads
 * table_file once per class load and fills the shared static arrays: mark, match and transition
 * tables, per-state ranges and keyword maps. It then folds the transition lists into yystateTable
 * for direct state/character lookup. yylex walks that automaton to the longest match and hands the
 * rule number to yyaction. yyaction either returns a token code or accumulates text in the literal
 * buffer while moving between start states such as 2, 4, 6, 8 and 10.
 */
package evriro.gsqlparser;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Locale;

class TLexerNetezza  extends TCustomLexer {

    /**
     * Entry counts read from the "yyn...=" header lines; each later array is sized from them, so
     * these lines must come before their data sections.
     */
    static int yynmarks = 0;
    static int yynmatches;
    static int yyntrans;
    static int yynstates;

    /**
     * Mark and match lists indexed through the per-state ranges yykl..yykh and yyml..yymh; sized
     * count+1, so the table file must supply count+1 values.
     */
    static int[] yyk;
    static int[] yym;
    static int[] yytint;
    /**
     * Transitions indexed 0..yyntrans; entry j carries the characters it accepts (cc) and its
     * target state (s), taken from yytint[j].
     */
    static TYytRec[] yyt;
    static int[] yykl;
    static int[] yykh;
    static int[] yyml;
    static int[] yymh;
    /**
     * Per-state inclusive transition range into yyt; a state with yytl greater than yyth has no
     * outgoing transitions.
     */
    static int[] yytl;
    static int[] yyth;

    private static String [] keywordlist;

    /**
     * Upper-cased keyword text to token value, and token value to keyword type bits; both are
     * shared by every instance and rebuilt only by inittable.
     */
    static HashMap<String,Integer> keywordValueList = new HashMap<String, Integer>();
    static HashMap<Integer,Integer> keywordTypeList = new HashMap<Integer, Integer>();

    /**
     * Indexed [character][state], giving the yyt index to follow or -1 when no transition applies.
     */
    static int [][]yystateTable;

    static String table_file = "/evriro/gsqlparser/parser/netezza/netezza_lex_table.txt";

    static {
        inittable();
    }

    TLexerNetezza(){
        dbvendor = EDbVendor.dbvnetezza;
    }

    /**
     * Returns true only when every type bit of the keyword falls inside the identifier or column
     * mask, so a keyword typed only as column qualifies while one carrying any other bit does not;
     * a token code absent from keywordTypeList returns false, and a stored type of 0 returns true.
     */
    public boolean canBeColumnName(int tokencode){
        boolean ret = false;
        int modifiers = keyword_type_identifier | keyword_type_column;
        Integer s = keywordTypeList.get(tokencode);
        if (s != null){
            int modifier = s.intValue();
            ret = ((modifiers & modifier) == modifier);
        }
        return ret;
    }

    /**
     * Upper-cases with Locale.ENGLISH so the lookup does not depend on the default locale's case
     * rules; returns -1 for a non-keyword, unlike getkeywordvalue, which returns 0.
     */
    public int  iskeyword(String str) { // keyword is case insensitive
        int ret = -1;
        Integer s = keywordValueList.get(str.toUpperCase(Locale.ENGLISH));
        if (s != null)
            ret = s.intValue();
        return ret;
    }

    public int  getkeywordvalue(String keyword) { // keyword value, 0 if not found
        int ret = 0;
        Integer s = keywordValueList.get(keyword.toUpperCase(Locale.ENGLISH));
        if (s != null)
            ret = s.intValue();
        return ret;
    }

    /**
     * Builds yystateTable from the range tables: every cell starts at -1, then for each state
     * every character of each transition in yytl..yyth points at that transition. Because j
     * ascends, a later transition overwrites an earlier one for the same character. Example: if
     * state 0 has yytl=0, yyth=1 and yyt[1].cc holds 'a', then yystateTable['a'][0] becomes 1.
     * Characters must be below 257 to fit the table.
     */
    static void yystateLookupConfigure(){
        final int charcount = 257;
        final int yystates = yytl.length;
        yystateTable = new int[charcount][yystates];
        for(int i = 0; i < yystates; i++)
        {
            for(int j = 0; j < charcount; j++)
            {
                yystateTable[j][i] = -1;
            }
        }
        for(int i = 0; i < yystates; i++)
        {
            final int low = yytl[i];
            final int high = yyth[i];
            for(int j = low; j <= high; j++)
            {
                for(char c : yyt[j].cc)
                {
                    yystateTable[c][i] = j;
                }
            }
        }
    }

    /**
     * Runs the table-driven automaton: it records the marks and matches of each state reached,
     * stops when the state has no transitions or the next table character has no entry, and then
     * lets yyfind choose a rule. When no rule is found and yydefault and yywrap end the input, it
     * returns 0. A rejected rule lets yyfind try the next candidate. The outer loop restarts on a
     * fresh token unless the action marked yydone, as for rules that only extend the literal
     * buffer.
     */
    int yylex(){
        while(true){
            yynew();
            while(true){
                int yyn;
                for(yyn = yykl[yystate]; yyn <= yykh[yystate]; ++yyn)
                    yymark(yyk[yyn]);
                // Matches are registered from yymh down to yyml, the reverse of the mark order
                // above.
                for(yyn = yymh[yystate]; yyn >= yyml[yystate]; --yyn)
                    yymatch(yym[yyn]);
                if(yytl[yystate]>yyth[yystate])break;
                yyscan();
                totablechar();
                // totablechar has just set yytablechar, which selects the row; -1 means the
                // automaton cannot go further and the longest match found so far is used.
                yyn = yystateTable[yytablechar][yystate];
                if(yyn==-1)break;
                yystate = yyt[yyn].s;
            }
            int yyrule;
            while(true){
                if((yyrule = yyfind())==-1){
                    if(!yydefault()&&yywrap()){
                        yyclear();
                        returni(0);
                    }
                    break;
                }
                yyaction(yyrule);
                if(!yyreject)break;
            }
            if(!yydone)continue;
            return yyretval;
        }
    }

    /**
     * Parses the table file line by line with a set of in-section flags: a header line such as
     * "yyk =" opens a section, following comma-separated lines fill the matching array, and
     * "<end>" closes it and prints a message if the count differs from the header. Keyword lines
     * have the form name=value=type. The yyt section must come after yytint, because each yyt row
     * takes its target state from yytint at the same index. yystateLookupConfigure runs only after
     * all arrays are filled.
     */
    static void inittable(){
        boolean inyyk=false;
        boolean inyym=false;
        boolean inyykl=false;
        boolean inyykh=false;
        boolean inyyml=false;
        boolean inyymh=false;
        boolean inyytl=false;
        boolean inyyth=false;
        boolean inyytint=false;
        boolean inyyt=false;
        boolean inkeyword=false;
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
        char [] tmp;
        int c = 0;

        // Clearing first means a repeated call replaces the keyword maps rather than merging into
        // them.
        keywordValueList.clear();
        keywordTypeList.clear();

        BufferedReader br = new BufferedReader(new InputStreamReader(TLexerNetezza.class.getResourceAsStream(table_file)));

        try {
            String line;
            while ((line = br.readLine()) != null) {
                if (line.trim().startsWith("yynmarks=")){
                    String[] ss = line.split("[=;]");
                    yynmarks = Integer.parseInt(ss[1].trim());
                    yyk = new int[yynmarks+1];
                }else if (line.trim().startsWith("yynmatches=")){
                    String[] ss = line.split("[=;]");
                    yynmatches = Integer.parseInt(ss[1].trim());
                    yym = new int[yynmatches+1];
                }else if(line.trim().startsWith("yyntrans=")){
                    String[] ss = line.split("[=;]");
                    yyntrans = Integer.parseInt(ss[1].trim());
                    yytint = new int[yyntrans+1];
                    yyt = new TYytRec[yyntrans+1];
                }else if(line.trim().startsWith("yynstates=")){
                    String[] ss = line.split("[=;]");
                    yynstates = Integer.parseInt(ss[1].trim());
                    yykl = new int[yynstates];
                    yykh = new int[yynstates];
                    yyml = new int[yynstates];
                    yymh = new int[yynstates];
                    yytl = new int[yynstates];
                    yyth = new int[yynstates];
                }
                else if (line.trim().startsWith("<end>")){
                    if (inyyk){
                        inyyk = false;
                        if (yynmarks+1 != yyk_count)
                            System.out.println("required1:"+yynmarks + " actually:" +(yyk_count-1));
                    }else if(inyym){
                        inyym = false;
                        if (yynmatches+1 != yym_count)
                            System.out.println("required2:"+yynmatches + " actually:" +(yym_count-1));
                    }else if(inyykl){
                        inyykl = false;
                        if (yynstates != yykl_count)
                            System.out.println("required3:"+yynstates + " actually:" +yykl_count);
                    }else if(inyykh){
                        inyykh = false;
                        if (yynstates != yykh_count)
                            System.out.println("required4:"+yynstates + " actually:" +yykh_count);
                    }else if(inyyml){
                        inyyml = false;
                        if (yynstates != yyml_count)
                            System.out.println("required5:"+yynstates + " actually:" +yyml_count);
                    }else if(inyymh){
                        inyymh = false;
                        if (yynstates != yymh_count)
                        System.out.println("required:"+yynstates + " actually:" +yymh_count);
                    }else if(inyytl){
                        inyytl = false;
                        if (yynstates != yytl_count)
                            System.out.println("required6:"+yynstates + " actually:" +yytl_count);
                    }else if(inyyth){
                        inyyth = false;
                        if (yynstates != yyth_count)
                            System.out.println("required7:"+yynstates + " actually:" +yyth_count);
                    }else if(inyytint){
                        inyytint = false;
                        if (yyntrans+1 != yytint_count)
                            System.out.println("required8:"+yyntrans + " actually:" +(yytint_count-1));
                    }else if(inyyt){
                        inyyt = false;
                        if (yyntrans+1 != yyt_count)
                            System.out.println("required9:"+yyntrans + " actually:" +(yyt_count-1));
                    }else if(inkeyword){
                        inkeyword = false;
                    }
                }else if(line.trim().startsWith("yyk =")){
                    inyyk = true;
                }else if(line.trim().startsWith("yym =")){
                    inyym = true;
                }else if(line.trim().startsWith("yykl =")){
                    inyykl = true;
                }else if(line.trim().startsWith("yykh =")){
                    inyykh = true;
                }else if(line.trim().startsWith("yyml =")){
                    inyyml = true;
                }else if(line.trim().startsWith("yymh =")){
                    inyymh = true;
                }else if(line.trim().startsWith("yytl =")){
                    inyytl = true;
                }else if(line.trim().startsWith("yyth =")){
                    inyyth = true;
                }else if(line.trim().startsWith("yytint =")){
                    inyytint = true;
                }else if(line.trim().startsWith("yyt =")){
                    inyyt = true;
                }else if(line.trim().startsWith("keywordsvalue =")){
                    inkeyword = true;
                }else if (inyyk){
                    String[] ss = line.split("[,]");
                    for(int j=0;j<ss.length;j++){
                        yyk[yyk_count++] = Integer.parseInt(ss[j].trim());
                    }
                }else if (inyym){
                    String[] ss = line.split("[,]");
                    for(int j=0;j<ss.length;j++){
                        yym[yym_count++] = Integer.parseInt(ss[j].trim());
                    }
                }else if (inyykl){
                    String[] ss = line.split("[,]");
                    for(int j=0;j<ss.length;j++){
                        yykl[yykl_count++] = Integer.parseInt(ss[j].trim());
                    }
                }else if (inyykh){
                    String[] ss = line.split("[,]");
                    for(int j=0;j<ss.length;j++){
                        yykh[yykh_count++] = Integer.parseInt(ss[j].trim());
                    }
                }else if (inyyml){
                    String[] ss = line.split("[,]");
                    for(int j=0;j<ss.length;j++){
                        yyml[yyml_count++] = Integer.parseInt(ss[j].trim());
                    }
                }else if (inyymh){
                    String[] ss = line.split("[,]");
                    for(int j=0;j<ss.length;j++){
                        yymh[yymh_count++] = Integer.parseInt(ss[j].trim());
                    }
                }else if (inyytl){
                    String[] ss = line.split("[,]");
                    for(int j=0;j<ss.length;j++){
                        yytl[yytl_count++] = Integer.parseInt(ss[j].trim());
                    }
                }else if (inyyth){
                    String[] ss = line.split("[,]");
                    for(int j=0;j<ss.length;j++){
                        yyth[yyth_count++] = Integer.parseInt(ss[j].trim());
                    }
                }else if (inyytint){
                    String[] ss = line.split("[,]");
                    for(int j=0;j<ss.length;j++){
                        yytint[yytint_count++] = Integer.parseInt(ss[j].trim());
                    }
                }else if (inyyt){
                    c = 0;
                    // A yyt row lists its characters separated by ",,". A quoted item of length 3
                    // takes the character between the quotes, one of length 4 takes the character
                    // after an escape, and any other item is read as a decimal character code.
                    String[] st = line.trim().split(",,");
                    // tmp is sized by the item count; an item that fails to parse leaves its slot
                    // unset.
                    tmp = new char[st.length];
                    for (int i = 0; i < st.length; i++){
                        if (st[i].startsWith("'")){
                            if (st[i].length() == 3)tmp[c++] = st[i].charAt(1);
                            else if(st[i].length() == 4)tmp[c++] = st[i].charAt(2);
                            else System.out.println(" read yytstr error, error string is " + st[i] + "line: " + yyt_count);
                        }else try {
                            tmp[c++] = (char)Integer.parseInt(st[i]);
                        }catch (NumberFormatException nfe){
                            System.out.println("NumberFormatException: " + nfe.getMessage());
                        }
                    }
                    yyt[yyt_count] = new TYytRec(tmp,yytint[yyt_count]);
                    yyt_count++;
                }else if (inkeyword){
                    String[]ss = line.split("[=]");
                    int val1 = -1,val2=-1;
                    try {
                        // A parse failure leaves the value at -1, and the keyword is still stored
                        // under that value.
                        val1 = Integer.parseInt(ss[1]);
                        val2 = Integer.parseInt(ss[2]);
                    }catch (NumberFormatException nfe){
                        System.out.println("NumberFormatException: " + nfe.getMessage());
                    }
                    keywordValueList.put(ss[0].toUpperCase(Locale.ENGLISH),val1);
                    keywordTypeList.put(val1,val2);
                }
            }
        } catch (IOException e) {
            System.out.println(e.toString());
        }

        yystateLookupConfigure();
    }

    /**
     * Maps a matched rule number to its effect. Simple rules return a fixed token code. The
     * remaining rules test the current start state, append to or close the literal buffer, and use
     * yyless to shorten the match so the rest is scanned again. tmparray lists the operator
     * characters that may be split from a trailing ':', '.' or '&' in rule 31.
     */
    void yyaction(int yyruleno){
        char []tmparray = new char[]{'=','+','-','*','/','>','<'};

        yylvalstr = getyytext();
        switch(yyruleno){
            case 40:{
                returni(274);
                break;
            }
            case 39:{
                returni(264);
                break;
            }
            case 38:{
                returni(268);
                break;
            }
            case 37:{
                returni(269);
                break;
            }
            case 36:{
                returni(287);
                break;
            }
            // Within start state 10, a word containing '$' after its first character is cut at the
            // '$': the text before it goes into the literal and the rest is rescanned, so a
            // closing dollar tag can match rule 1. Example: "abc$tag$" adds "abc" and rescans
            // "$tag$".
            case 35:{
                boolean dollarConstant = false;

                if (this.getyysstate() == 10){
                    int p = yylvalstr.indexOf("$");
                    if (p > 0){
                        dollarConstant = true;
                        addlit(yylvalstr,p);
                        yyless(p);
                        return;
                    }
                }

                if (!dollarConstant){
                    int rw;
                    // Outside that case, a keyword returns its own token value and any other word
                    // returns 264.
                    if ((rw = this.iskeyword(yylvalstr)) != -1){
                        returni(rw);
                    }else{
                        returni(264);
                    }
                }
                /*
                 * identifiers
                 */
                break;
            }
            case 34:{
                returni(261);
                break;
            }
            // A number match ending in '.' is checked against the next character without consuming
            // it: for "1..2" the text "1." is cut to "1" and returned as 263, leaving ".." to be
            // scanned next.
            case 33:{
                nchars = yytextlen;
                if (yylvalstr.charAt(nchars-1) == '.'){
                    dummych1 = get_char();
                    unget_char(dummych1);
                    if (dummych1 == '.'){
                        /*
                         * in variable range
                         * this handles the weird case "1..2"
                         */
                        yyless(nchars - 1);
                        yylvalstr = yylvalstr.substring(0,nchars - 1);
                        returni(263);
                        break;
                    }
                }
                returni(261);
                break;
            }
            case 32:{
                returni(263);
                break;
            }
            case 31:{
                if (this.getyysstate() == 4){
                    // inside a comment, the comment end is
                    // the first occurrence of "*/"
                    slashstar = yylvalstr.indexOf("*/");
                    if (slashstar >= 0){
                        start(2);
                        addlit(yylvalstr,slashstar + 2);
                        yylvalstr = this.litbufdup();
                        yyless(slashstar + 2);
                        returni(257);
                        break;
                    }
                    addlit(yylvalstr,1);
                    yyless(1);
                    break;
                }
                if (this.getyysstate() == 8){
                    addlit(yylvalstr,1);
                    yyless(1);
                    break;
                }
                nchars = yytextlen;
                slashstar = yylvalstr.indexOf("/*");
                dashdash = yylvalstr.indexOf("--");

                if (slashstar > 0 && dashdash > 0){
                    if (slashstar > dashdash)slashstar = dashdash;
                } else if (slashstar < 0){
                    slashstar = dashdash;
                }
                if (slashstar > 0 && this.getyysstate() != 4){
                    nchars = slashstar;
                }
                // Example: if isopchar is false for '=', the match "=-" shrinks to "=" and the '-'
                // is rescanned as its own token.
                while (nchars > 1 && (yylvalstr.charAt(nchars - 1) == '+' || yylvalstr.charAt(nchars - 1) == '-') && this.getyysstate() != 4){
                    int ic;
                    // drop a trailing + or - only when no other operator char precedes it
                    for (ic = nchars - 1; ic >= 1; ic--){
                        if (isopchar(yylvalstr.charAt(ic - 1)))break;
                    }
                    if (ic >= 1){
                        break;
                    }
                    nchars--;
                }
                if (nchars < yytextlen){
                    yyless(nchars);
                    yylvalstr = yylvalstr.substring(0,nchars);
                }
                // A single self character or '@' is returned as its own character code via
                // returnc.
                if (nchars == 1 && (isselfchar(yylvalstr.charAt(0)) ||yylvalstr.charAt(0) == '@') ){
                    returnc(yylvalstr.charAt(0));
                }else if(nchars >= 2 && charinarray(yylvalstr.charAt(nchars - 1 - 1),tmparray) && (yylvalstr.charAt(nchars - 1) == ':' || yylvalstr.charAt(nchars - 1) == '.')){
                    yyless(nchars - 1);
                    yylvalstr = yylvalstr.substring(0, nchars - 1);
                    if (nchars == 2){
                        returnc(yylvalstr.charAt(0));
                    }else{
                        returni(265);
                    }
                }else if(nchars >= 2 && charinarray(yylvalstr.charAt(nchars - 1 - 1),tmparray) && yylvalstr.charAt(nchars - 1) == '&'){
                    yyless(nchars - 1);
                    yylvalstr = yylvalstr.substring(0,nchars - 1);
                    if (nchars == 2){
                        returnc(yylvalstr.charAt(0));
                    }else{
                        returni(265);
                    }
                }else if(nchars == 2 && yylvalstr.charAt(0) == '.' && yylvalstr.charAt(1) == '*'){
                    yyless(1);
                    returnc(yylvalstr.charAt(0));
                }else if(nchars == 2 && yylvalstr.charAt(0) == '=' && yylvalstr.charAt(1) == '?'){
                    yyless(1);
                    returnc(yylvalstr.charAt(0));
                }else if(nchars >= 2 && yylvalstr.charAt(0) == '@'){
                    yyless(1);
                    returnc(yylvalstr.charAt(0));
                }else if(nchars >= 3 && yylvalstr.charAt(nchars - 1) == '$' && yylvalstr.charAt(nchars - 2) == '$'){
                    if (nchars == 3){
                        yyless(1);
                        returnc(yylvalstr.charAt(0));
                    }else{
                        yyless(nchars - 2);
                        yylvalstr = yylvalstr.substring(0, nchars - 2);
                        returni(266);
                    }
                }else if(nchars > 2 && yylvalstr.charAt(0) == '*' && yylvalstr.charAt(1) == '/' && this.getyysstate() == 4){
                    yyless(2);
                    addlit(yylvalstr,yytextlen);
                    if (xcdepth <= 0){
                        start(2);
                        yylvalstr = this.litbufdup();
                        returni(257);
                        break;
                    }
                    xcdepth--;
                }else{
                    returni(265);
                }
                break;
            }
            case 30:{
                returni(266);
                break;
            }
            case 29:{
                returnc(yylvalstr.charAt(0));
                break;
            }
            case 28:{
                // Inside states 8, 6 or 4 this match is consumed one character at a time into the
                // literal instead of becoming token 258.
                if (this.getyysstate() == 8 || this.getyysstate() == 6 || this.getyysstate() == 4){
                    addlit(yylvalstr,1);
                    yyless(1);
                    break;
                }
                returni(258);
                break;
            }
            case 27:{
                returni(259);
                break;
            }
            case 26:{
                returni(260);
                break;
            }
            // Looks ahead without consuming. In insqlpluscmd mode a following newline ends the
            // literal as token 262, with a trailing carriage return left out of the stored text.
            // Otherwise the newline is consumed and added to the literal with the match.
            case 25:{
                dummych1 = get_char();
                unget_char(dummych1);
                if (dummych1 == '\n'){
                    if (this.insqlpluscmd){
                        nchars = yytextlen;
                        if (yylvalstr.charAt(nchars-1) == '\r'){
                            yyless(nchars - 1);
                            yylvalstr = yylvalstr.substring(0,nchars);
                        }
                        start(2);
                        addlit(yylvalstr,nchars - 1);
                        yylvalstr = this.litbufdup();
                        returni(262);
                        break;
                    }
                    dummych1 = get_char();
                    addlit(yylvalstr + dummych1,yytextlen + 1);
                }else {
                    addlit(yylvalstr, yytextlen); // No special handling
                }
                break;
            }
            // Opens a state 6 literal, which rules 23, 22 and 21 extend and close.
            case 24:{
                start(6);
                startlit();
                addlit(yylvalstr,yytextlen);
                break;
            }
            case 23:{
                addlit(yylvalstr, yytextlen);
                break;
            }
            // In insqlpluscmd mode the whole match is pushed back with yyless(0), and the text
            // gathered so far is returned as 262.
            case 22:{
                if (this.insqlpluscmd){
                    yyless(0);
                    yylvalstr = this.litbufdup();
                    start(2);
                    returni(262);
                    break;
                }
                addlit(yylvalstr,yytextlen);
                break;
            }
            // Closes the state 6 literal. A buffer longer than 8060 characters is cut to 8060
            // before it is copied into yylvalstr; for example, a 9000-character literal keeps its
            // first 8060. The result returns 264.
            case 21:{
                start(2);
                addlit(yylvalstr, yytextlen);
                if (this.literallen == 0 && !this.insqlpluscmd){
                    returni(274);
                }
                if (this.literallen >= 8060){
                    setlengthofliteralbuf(8060);
                    this.literallen = 8060;
                }
                yylvalstr = this.litbufdup();
                returni(264);
                break;
            }
            case 20:{
                addlit(yylvalstr, yytextlen);
                break;
            }
            case 19:{
                dummych1 = get_char();
                unget_char(dummych1);
                if (dummych1 == '\n'){
                    if (this.insqlpluscmd){
                        nchars = yytextlen;
                        if (yylvalstr.charAt(nchars-1) == '\r'){
                            yyless(nchars - 1);
                            yylvalstr = yylvalstr.substring(0,nchars);
                        }
                        start(2);
                        addlit(yylvalstr,nchars - 1);
                        yylvalstr = this.litbufdup();
                        returni(262);
                        break;
                    }
                    dummych1 = get_char();
                    addlit(yylvalstr + dummych1,yytextlen + 1);
                } else if(dummych1 == '\\'){
                    addlit(yylvalstr, yytextlen);
                }else{
                    addlit(yylvalstr, yytextlen);
                }
                break;
            }
            case 18:{
                addlit(yylvalstr,yytextlen); // No special handling
                break;
            }
            // Opens a state 8 literal, then peeks two characters. A backslash followed by a quote
            // is appended and ends the token at once as 262. Otherwise both characters are pushed
            // back, the second first, so they are read again in their original order.
            case 17:{
                start(8);
                startlit();
                addlit(yylvalstr,yytextlen);
                dummych1 = get_char();
                if (dummych1 == '\\'){
                    dummych2 = get_char();
                    if (dummych2 == '\'') {
                        /*
                         * \' is an escaped quote, append it to the litbuf
                         * and return the token.
                         */
                        start(2);
                        addlit("\\",1);
                        addlit("'",1);
                        yylvalstr = this.litbufdup();
                        returni(262);
                        break;
                    }
                    unget_char(dummych2);
                    unget_char(dummych1);
                }else {
                    unget_char(dummych1);
                }
                break;
            }
            // Already inside state 8, all but the last character is added and the last is
            // rescanned. Example: "ab'" adds "ab" and rescans "'". Outside state 8, a new state 8
            // literal begins.
            case 16:{
                if (this.getyysstate() == 8){
                    nchars = yytextlen;
                    addlit(yylvalstr,yytextlen - 1);
                    yyless(nchars - 1);
                    break;
                }
                start(8);
                startlit();
                addlit(yylvalstr, yytextlen);
                break;
            }
            case 15:{
                if (this.insqlpluscmd){
                    yyless(0);
                    yylvalstr = this.litbufdup();
                    start(2);
                    returni(262);
                    break;
                }
                addlit(yylvalstr, yytextlen);
                break;
            }
            // Closes the literal and picks the token from the literal's first character: b or B
            // gives 276, x or X gives 279, and anything else gives 262.
            case 14:{
                start(2);
                addlit(yylvalstr,yytextlen); // No special handling
                yylvalstr = this.litbufdup();
                if (yylvalstr.startsWith("b") || yylvalstr.startsWith("B")){
                    returni(276);
                }else if(yylvalstr.startsWith("x") ||yylvalstr.startsWith("X"))
                    returni(279);
                else
                returni(262);
                break;
            }
            case 13:{
                addlitchar(yylvalstr.charAt(0));
                break;
            }
            case 12:{
                addlit(yylvalstr,yytextlen);
                break;
            }
            case 11:{
                if (this.getyysstate() == 8){
                    nchars = yytextlen;
                    addlit(yylvalstr,yytextlen - 1);
                    yyless(nchars - 1);
                }else{
                    xcdepth = 0;
                    start(4);
                    startlit();
                    yyless(2); // Keep the "/*".
                    addlit(yylvalstr, yytextlen);
                }
                break;
            }
            case 10:{
                if (yylvalstr.equalsIgnoreCase("/*+")){
                    xcdepth++;
                    yyless(2);
                    addlit(yylvalstr,yytextlen);
                }else{
                    yyless(1);
                    addlit(yylvalstr,1);
                }
                break;
            }
            case 9:{
                addlit(yylvalstr,yytextlen);
                if (xcdepth <= 0){
                    start(2);
                    yylvalstr = this.litbufdup();
                    returni(257);
                    break;
                }
                xcdepth--;
                break;
            }
            case 8:{
                if (this.getyysstate() == 8){
                    nchars = yytextlen;
                    addlit(yylvalstr,yytextlen - 1);
                    yyless(nchars - 1);
                    return;
                }
                start(8);
                startlit();
                addlit(yylvalstr, yytextlen);
                break;
            }
            case 7:{
                if (this.getyysstate() == 8){
                    nchars = yytextlen;
                    addlit(yylvalstr,yytextlen - 1);
                    yyless(nchars - 1);
                    return;
                }
                start(8);
                startlit();
                addlit(yylvalstr, yytextlen);
                break;
            }
            case 6:{
                if (this.getyysstate() == 8){
                    nchars = yytextlen;
                    addlit(yylvalstr,yytextlen - 1);
                    yyless(nchars - 1);
                    return;
                }
                start(8);
                startlit();
                addlit(yylvalstr,yytextlen);
                break;
            }
            case 5:{
                addlitchar(yylvalstr.charAt(0));
                break;
            }
            case 4:{
                addlit(yylvalstr, yytextlen);
                break;
            }
            case 3:{
                addlit(yylvalstr, yytextlen);
                break;
            }
            // Opens a dollar-quoted literal in state 10 and remembers the opening tag in
            // dolqstart, which rule 1 compares against.
            case 2:{
                start(10);
                startlit();
                dolqstart = yylvalstr;
                addlit(yylvalstr,yytextlen);
                break;
            }
            // A tag equal to dolqstart, ignoring case, closes the literal as 262 and clears the
            // saved tag. Otherwise all but the final '$' joins the literal and that '$' is
            // rescanned, since it may begin the real closing tag. Example: with "$tag$" open,
            // "$x$" adds "$x" and rescans "$".
            case 1:{
                if (yylvalstr.equalsIgnoreCase(dolqstart)){
                    dolqstart = "";
                    start(2);
                    addlit(yylvalstr,yytextlen);
                    yylvalstr = this.litbufdup();
                    returni(262);
                    break;
                }
                addlit(yylvalstr,yytextlen - 1);
                yyless(yytextlen - 1);
                break;
            }
            default: {
                System.out.println("fatal error in yyaction");
            }
        }
    }
}
