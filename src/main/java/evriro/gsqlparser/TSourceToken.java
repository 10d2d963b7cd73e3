/*
 * Represents one lexical token of SQL text: its code, type, status, text and source position. It
 * is ordered in two separate ways. container and posinlist place it in a TSourceTokenList, and the
 * neighbour and search methods pass through to that list. prevTokenInChain and nextTokenInChain
 * form a doubly linked chain that the insert, remove and appendText methods edit directly. Stacks
 * of parse tree nodes starting or ending here let those nodes' boundaries be shifted to a chain
 * neighbour.
 */
package evriro.gsqlparser;

import evriro.gsqlparser.nodes.TParseTreeNode;

import java.util.Stack;

public class TSourceToken implements Cloneable{
    @Override
    public TSourceToken clone(){
        TSourceToken cloneObject = new TSourceToken();

        cloneObject.tokencode = this.tokencode;
        cloneObject.tokenstatus = this.tokenstatus;
        cloneObject.tokentype = this.tokentype;
        cloneObject.dbObjectType = this.dbObjectType;
        cloneObject.astext = this.astext;
        cloneObject.lineNo = this.lineNo;
        cloneObject.columnNo = this.columnNo;

        return cloneObject;
    }

    public ESqlClause location = ESqlClause.unknown;

    public static void concatInChain(TSourceToken st1,TSourceToken st2){
        st1.setNextTokenInChain(st2);
        st2.setPrevTokenInChain(st1);
    }

    public void insertANewTokenAfterMe(TSourceToken newToken){
        // newToken must read the old next link before this token's link is overwritten at the end;
        // if the steps were reversed, newToken would point to itself.
        newToken.setNextTokenInChain(getNextTokenInChain());
        if (getNextTokenInChain() != null){
            getNextTokenInChain().setPrevTokenInChain(newToken);
        }

        newToken.setPrevTokenInChain(this);
        setNextTokenInChain(newToken);
    }

    public void insertANewTokenBeforeMe(TSourceToken newToken){
        newToken.setPrevTokenInChain(getPrevTokenInChain());
        if (getPrevTokenInChain() != null){
            getPrevTokenInChain().setNextTokenInChain(newToken);
        }

        newToken.setNextTokenInChain(this);
        setPrevTokenInChain(newToken);
    }

    /**
     * Moves the end of each node ending here to the previous chain token and pushes the node onto
     * that token's stack. The nodes also stay on this token's stack. Nothing changes when there is
     * no previous token.
     */
    public void updateNodeEndWithThisToken(){
        TParseTreeNode node;
        for(int i=0;i<this.getNodesEndWithThisToken().size();i++){
            node = this.getNodesEndWithThisToken().get(i);
            if (this.getPrevTokenInChain() != null) {
                node.setEndTokenDirectly(this.getPrevTokenInChain());
                this.getPrevTokenInChain().getNodesEndWithThisToken().push(node);
            }
        }
    }

    public void updateNodeStartWithThisToken(){
        TParseTreeNode node;
        for(int i=0;i<this.getNodesStartFromThisToken().size();i++){
            node = this.getNodesStartFromThisToken().get(i);
            if (this.getNextTokenInChain() != null){
                node.setStartTokenDirectly(this.getNextTokenInChain());
                this.getNextTokenInChain().getNodesStartFromThisToken().push(node);
            }
        }
    }


    /**
     * Joins the previous and next tokens around this one. A token with no previous token is left
     * in place, and this token keeps its own links either way.
     */
    public void removeFromChain(){
        if (this.getPrevTokenInChain() != null) {
            this.getPrevTokenInChain().setNextTokenInChain(this.getNextTokenInChain());
            if (this.getNextTokenInChain() != null) {
                this.getNextTokenInChain().setPrevTokenInChain(this.getPrevTokenInChain());
            }
        }
    }
    private TSourceToken prevTokenInChain = null;
    private TSourceToken nextTokenInChain = null;

    public void setPrevTokenInChain(TSourceToken prevTokenInChain) {
        this.prevTokenInChain = prevTokenInChain;
    }

    public void setNextTokenInChain(TSourceToken nextTokenInChain) {
        this.nextTokenInChain = nextTokenInChain;
    }

    public TSourceToken getPrevTokenInChain() {
        return prevTokenInChain;
    }

    public TSourceToken getNextTokenInChain() {
        return nextTokenInChain;
    }

    public ETokenStatus getTokenstatus() {
        return tokenstatus;
    }


    /**
     * Length of the opening quote: 1 for single-quoted text, the length of dolqstart for text
     * starting with $ (5 for a "$tag$" delimiter), otherwise 0.
     */
    public int getQuoteSymbolLength()
    {
        String pstr = this.toString();
        if (pstr.startsWith("'")){
            return 1;
        }
        if (pstr.startsWith("$")){
            return this.dolqstart.length();
        }
        return 0;
    }

    /**
     * Strips the quote from both ends: "'abc'" gives "abc", and "$tag$abc$tag$" with dolqstart
     * "$tag$" gives substring(5, 13 - 5) = "abc". Any other text gives "".
     */
    public String getQuotedString(){
        String pstr = this.toString();
        if (pstr.startsWith("'")){
            return pstr.substring(1, pstr.length() - 1);
        }
        if (pstr.startsWith("$")){
            return pstr.substring(this.dolqstart.length(), pstr.length() - this.dolqstart.length());
        }
        return "";
    }

    /**
     * Drops the first and last character when the text opens with a single quote, bracket or
     * double quote, so "[col]" becomes "col"; the closing character is not checked.
     */
    public String getTextWithoutQuoted(){

        if ( (this.toString().startsWith("'")) || (this.toString().startsWith("[")) || (this.toString().startsWith("\"")) ){
            return this.toString().substring(1,this.toString().length()-1);
        }
        return this.toString();
    }

    public TSourceToken(){
    }

    public TSourceToken(String s){
        this.astext = s;
    }

    public String toScript(){
        return astext;
    }

    public int prevTokenCode = 0;

    public int tokencode;
    public long lineNo,
            columnNo,
            offset;

    public ETokenType tokentype;
    public TSourceTokenList container;
    public int posinlist;

    public String astext;
    public ETokenStatus tokenstatus;
    public String dolqstart;

    private String prevsourcecode;

    //determine whether the token appears in sqlplus command line or not.
    boolean insqlpluscmd;

    /**
     * Merges st into this token. A leading period on this text is split off into a new "." token
     * inserted before it in the chain. If st ends with a period, all of st but that period is
     * appended and st is rewritten in place as a period token, so "a" plus "b." leaves "ab"
     * followed by ".". Otherwise all of st is appended and st is marked deleted.
     */
    public void appendText(TSourceToken st){
        if (this.toString().startsWith(".")){
            this.astext = this.toString().substring(1,this.toString().length());
            this.insertANewTokenBeforeMe(new TSourceToken("."));
        }

        if (st.toString().endsWith(".")){
            this.astext = this.astext + st.toString().substring(0,st.toString().length() - 1);
            st.tokencode = '.';
            st.astext = ".";
            st.tokentype = ETokenType.ttperiod;
        } else {
            this.astext = this.astext + st.toString();
            st.tokenstatus = ETokenStatus.tsdeleted;
        }
    }

    public void appendText(String text){
        this.astext = this.astext + text;
    }
    public void insertText(TSourceToken st){
        this.astext = st.toString() + this.astext;
        st.tokenstatus = ETokenStatus.tsdeleted;
    }

    /**
     * Saves the current text and sets tag to 999, the value isChangedInAsCanonical checks. A
     * second call before restoreText overwrites the saved text with the already replaced one.
     */
    public void setTextWithBackup(String newText){
        prevsourcecode = astext;
        tag = 999;
        astext = newText;
    }

    public boolean isChangedInAsCanonical(){
        return tag == 999;
    }
    public void setTokenstatus(ETokenStatus tokenstatus) {
        this.tokenstatus = tokenstatus;
    }

    /**
     * Puts back the text saved by setTextWithBackup and sets tag to 0; with no earlier backup,
     * astext becomes null.
     */
    public void restoreText(){
        astext = prevsourcecode;
        tag = 0;
    }

    private Stack<TParseTreeNode> NodesEndWithThisToken = null;

    /**
     * Created on first access, so callers can push onto the returned stack without a null check.
     */
    public Stack<TParseTreeNode> getNodesEndWithThisToken(){
        if (NodesEndWithThisToken == null){
            NodesEndWithThisToken = new Stack<TParseTreeNode>();
        }
        return NodesEndWithThisToken;
    }

    private Stack<TParseTreeNode> NodesStartFromThisToken = null;
    public TCustomSqlStatement stmt;
    public int tag;

    public Stack<TParseTreeNode> getNodesStartFromThisToken(){
        if (NodesStartFromThisToken == null){
            NodesStartFromThisToken = new Stack<TParseTreeNode>();
        }
        return NodesStartFromThisToken;
    }

    public void setDbObjType(int dbObjType) {
        this.dbObjType = dbObjType;
    }

    public int getDbObjType() {
        return dbObjType;
    }

    public void setDbObjectType(EDbObjectType dbObjectType) {
        this.dbObjectType = dbObjectType;
    }

    public EDbObjectType getDbObjectType() {
        return dbObjectType;
    }

    private EDbObjectType dbObjectType = EDbObjectType.unknown;
    private int dbObjType = 0;
    private EDbVendor dbvendor;

    public void setDbvendor(EDbVendor dbvendor) {
        this.dbvendor = dbvendor;
    }

    public EDbVendor getDbvendor() {
        return dbvendor;
    }

    public void setString(String str){
        astext = str;
    }

    public String toString() {
        return astext;
    }

    public String toStringDebug(){
        String ret = "";

        // Fields in order: line, column, text length, offset, token code and type, then a label
        // for comment, space and newline tokens, or the raw text for any other token.
        ret = lineNo + "," + columnNo + "," + astext.length() + ","+ offset + "," + tokencode + " " + tokentype;
        if (tokencode == TBaseType.cmtslashstar){
            ret = ret + " multi line comment";
        }else if (tokencode == TBaseType.cmtdoublehyphen){
            ret = ret + " single line comment";
        } else if (tokencode == TBaseType.lexspace){
            ret = ret + " space";
        } else if (tokencode == TBaseType.lexnewline){
            ret = ret + " newline";
        } else {
            ret = ret + " " + astext;
        }

        return ret;
    }

    /**
     * Whitespace, line breaks and both comment forms are non-solid; every other type, a null type
     * included, counts as solid.
     */
    public static boolean isnonsolidtoken(ETokenType tokentype){
        return (tokentype == ETokenType.ttwhitespace)
                || (tokentype == ETokenType.ttreturn)
                || (tokentype == ETokenType.ttsimplecomment)
                || (tokentype == ETokenType.ttbracketedcomment) ;
    }

    public boolean isnonsolidtoken(){
        return !issolidtoken();
    }

    public boolean issolidtoken(){
        return !isnonsolidtoken(tokentype);
    }

    private TSourceTokenList tokensBefore = null;
    private TSourceTokenList tokensAfter = null;

    public TSourceTokenList getTokensAfter(){
        if (tokensAfter == null){
            tokensAfter = new TSourceTokenList();
        }
        return tokensAfter;
    }

    public TSourceTokenList getTokensBefore(){
        if (tokensBefore == null){
            tokensBefore = new TSourceTokenList();
        }
        return tokensBefore;
    }

    private TSourceToken replaceToken = null;

    public void setReplaceToken(TSourceToken replaceToken) {
        this.replaceToken = replaceToken;
    }

    public TSourceToken getReplaceToken() {
        return replaceToken;
    }

    /**
     * Next token in the containing list by index. Returns null without a container or when
     * posinlist is the last index, so posinlist must match the token's real position.
     */
    public TSourceToken nextToken(){
        TSourceToken ret = null;
        if (container == null) return ret;
        if (posinlist >= container.size() - 1) return null;
        return container.get(posinlist+1);
    }

    public TSourceToken searchTokenAtTheEndOfSameLine(){
        TSourceToken ret = null;
        if (container == null) return ret;
        int i = container.searchLastTokenAtTheSameLine(posinlist);
        if (i == -1) return null;
        return container.get(i);
    }

    /**
     * Searches by token code and passes an empty text to the list search; the text overloads pass
     * code 0 instead. The two-argument forms use stop code 0 and don't stop at semicolons.
     */
    public TSourceToken searchToken(int targetTokenCode,int range,int stopTokenCode,boolean stopAtSemiColon){
        TSourceToken ret = null;
        if (container == null) return ret;
        return container.searchToken(targetTokenCode,"",this,range,stopTokenCode,stopAtSemiColon);
    }

    public TSourceToken searchToken(int targetTokenCode,int range){
        return searchToken(targetTokenCode,range,0,false);
    }

    public TSourceToken searchToken(String targetTokenText,int range,int stopTokenCode,boolean stopAtSemiColon){
        TSourceToken ret = null;
        if (container == null) return ret;
        return container.searchToken(0,targetTokenText,this,range,stopTokenCode,stopAtSemiColon);
    }

    public TSourceToken searchToken(String targetTokenText,int range){
        return searchToken(targetTokenText,range,0,false);
    }

    /**
     * Asks the container for an object name token index starting at posinlist and returns the
     * first solid token after it. Returns null when there is no container or the index is -1.
     */
    public TSourceToken searchTokenAfterObjectName(){
        TSourceToken ret = null;
        if (container == null) return ret;
        int i = container.nextObjectNameToken(posinlist,1,false);
        if (i == -1) return ret;

        return container.get(i).nextSolidToken();
    }

    /**
     * All neighbour methods call container.nextsolidtoken with step 1 forward or -1 backward,
     * passing treatCommentAsSolidToken as false unless it is given; with no container they return
     * null.
     */
    public TSourceToken nextSolidToken(int pstep){
        TSourceToken ret = null;
        if (container == null) return ret;
        return container.nextsolidtoken(this,pstep,false);
    }
    public TSourceToken nextSolidToken(){
        TSourceToken ret = null;
        if (container == null) return ret;
        return container.nextsolidtoken(this,1,false);
    }

    public TSourceToken nextSolidToken(boolean treatCommentAsSolidToken){
        TSourceToken ret = null;
        if (container == null) return ret;
        return container.nextsolidtoken(this,1,treatCommentAsSolidToken);
    }

    public TSourceToken prevSolidToken(){
        TSourceToken ret = null;
        if (container == null) return ret;
        return container.nextsolidtoken(this,-1,false);
    }

    public TSourceToken prevSolidToken(boolean treatCommentAsSolidToken){
        TSourceToken ret = null;
        if (container == null) return ret;
        return container.nextsolidtoken(this,-1,treatCommentAsSolidToken);
    }

    /**
     * Compares lineNo with the previous solid token; with no previous token, or no container, the
     * token counts as first on its line.
     */
    public boolean isFirstTokenOfLine(){
        TSourceToken st = prevSolidToken();
        if (st == null) return true;

        return (st.lineNo == this.lineNo)?false:true;
    }

    public boolean isLastTokenOfLine(){
        TSourceToken st = nextSolidToken();
        if (st == null) return true;
        return (st.lineNo == this.lineNo)?false:true;
    }

    private TSourceToken linkToken = null;

    /**
     * Sets the link both ways, so a.setLinkToken(b) also makes b.getLinkToken() return a; the
     * argument must be non-null.
     */
    public void setLinkToken(TSourceToken linkToken) {
        this.linkToken = linkToken;

        linkToken.linkToken = this;
    }

    public TSourceToken getLinkToken() {
        return linkToken;
    }

    /**
     * Strips the first and last character for ttdqstring, ttdbstring and ttbrstring tokens. For
     * MySQL it also strips backtick-quoted text, so "`name`" becomes "name". Any other text is
     * returned unchanged.
     */
    public String toUnQuotedString(){
        if ((tokentype == ETokenType.ttdqstring )
                || (tokentype == ETokenType.ttdbstring )
                || (tokentype == ETokenType.ttbrstring))
            return toString().substring(1,toString().length()-1);

        if (dbvendor == EDbVendor.dbvmysql){
            if (toString().startsWith("`")) {
                return toString().substring(1, toString().length() - 1);
            }
        }

        return toString();
    }
}
