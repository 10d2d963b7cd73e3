/**
 * Holds one keyword, its type and whether it comes from the lexer (true unless given), and renders
 * them as an addkeyword call, e.g. SELECT with type T gives addkeyword('SELECT',RW_SELECT,T);.
 */
class keywordRec {
    public String keyword;
    public String type;
    boolean fromLexer = true;

    public keywordRec (String pKeyword,String pType,boolean pfromLexer) {
        keyword = pKeyword;
        type = pType;
        fromLexer = pfromLexer;
    }

    public keywordRec (String pKeyword,String pType) {
        keyword = pKeyword;
        type = pType;
        fromLexer = true;
    }

    @Override
    public String toString() {
        return "addkeyword(\'"+keyword+"\',RW_"+keyword+","+type+");";
    }
}
