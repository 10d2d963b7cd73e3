/*
 * Represents a parse tree node as a span of source tokens, from a start token to an end token, in
 * a doubly linked token chain. Each token keeps stacks of the nodes that start and end at it. The
 * boundary setters keep those stacks in step, and the editing methods (insert, append, replace,
 * remove, setText) rewire chain links and move the boundaries of nodes that share this node's edge
 * tokens. Rendering, the compact string, the MD5 and the comment lookups walk the chain, or walk
 * list positions when doubleLinkedTokenListToString is false. hasNext and next share one cursor
 * field, so each walk resets it before starting.
 */
package evriro.gsqlparser.nodes;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlClause;
import evriro.gsqlparser.ETokenStatus;
import evriro.gsqlparser.ETokenType;
import evriro.gsqlparser.TBaseType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.TGSqlParser;
import evriro.gsqlparser.TSingletonParser;
import evriro.gsqlparser.TSourceToken;
import evriro.gsqlparser.TSourceTokenList;
import evriro.gsqlparser.scriptWriter.TScriptGenerator;
import evriro.gsqlparser.sqlenv.TSQLEnv;
import evriro.gsqlparser.util.gspMD5Utils;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Acts as an Iterator over its own tokens, from start token to end token inclusive. accept and
 * acceptChildren do nothing at this level.
 */
public abstract class TParseTreeNode implements Visitable, Iterator<TSourceToken> {

    /**
     * Holds a datatype and a value that callers set through the accessors below; nothing else in
     * this class reads them.
     */
    private Class<?> evaluateDatatype;

    public void setEvaluateDatatype( Class<?> evaluateDatatype) {
        this.evaluateDatatype = evaluateDatatype;
    }

    public Class<?> getEvaluateDatatype() {
        return evaluateDatatype;
    }

    private Object evalValue;

    public void setEvalValue(Object evalValue) {
        this.evalValue = evalValue;
    }

    public Object getEvalValue() {
        return evalValue;
    }

    // only used when plain text is set.

    private String plainText = null;
    public void setPlainText(String plainText)
    {
        this.plainText = plainText;
    }

    /**
     * Falls back to the token text from toString() until plain text is set. After that the stored
     * string wins, even when the node's tokens are later edited.
     */
    public String getPlainText() {
        if (plainText == null) {
            return toString();
        }
        else {
            return plainText;
        }
    }

    /**
     * Defaults to the unknown clause until a caller records where the node appears.
     */
    private ESqlClause location = ESqlClause.unknown;

    public void setLocation(ESqlClause location) {
        this.location = location;
    }

    public ESqlClause getLocation() {
        return location;
    }

    private String compactString = null;

    /*
    return value:
        text of the node's tokens, leaving out the tokens with codes 257 to 260
        (comments and blank tokens); cached after the first call
     */
    public String getCompactString() {
        // Once built, the cached string is returned as is on every later call. It is not rebuilt
        // when the node's tokens change afterwards.
        if (compactString != null) {
            return compactString;
        }

        StringBuilder sb = new StringBuilder();
        TSourceToken st = null;
        // Clears the shared cursor so the walk starts at the start token rather than continuing
        // from a walk that stopped early.
        currentIterateToken = null;
        while (hasNext()) {
            st = next();
            // Skips the space, newline and both comment token codes, so only meaningful tokens
            // reach the builder.
            if ( ( st.tokencode == TBaseType.lexspace )
                    || ( st.tokencode == TBaseType.lexnewline )
                    || ( st.tokencode == TBaseType.cmtslashstar )
                    || ( st.tokencode == TBaseType.cmtdoublehyphen ) ) {
                continue;
            }
            sb.append(st.toString());
        }

        compactString = sb.toString();
        return compactString;
    }

    private String md5 = null;
    /*
        same tokens as getCompactString, but non-delimited tokens are upper-cased,
        and in the where clause tokens with codes 261/263 become '?', code 262 becomes '??';
        the result is hashed with MD5
    */
    public String getMd5()
    {
        // The hash is cached like the compact string and is not recomputed after later edits.
        if(md5 != null) return md5;

        StringBuilder sb = new StringBuilder();
        TSourceToken st = null;
        currentIterateToken = null;
        while (hasNext()) {
            st = next();
            if ( ( st.tokencode == TBaseType.lexspace )
                    || ( st.tokencode == TBaseType.lexnewline )
                    || ( st.tokencode == TBaseType.cmtslashstar )
                    || ( st.tokencode == TBaseType.cmtdoublehyphen ) ) {
                continue;
            }

            // Literals inside the where clause are replaced so that queries differing only in
            // constants hash the same. If every token of "a = 5" sits in the where clause and "a"
            // is not reported as delimited, the text hashed is "A=?". With 'x' in place of 5 it
            // becomes "A=??". Outside the where clause the literal text is kept.
            if (( st.tokencode == TBaseType.fconst)|| (( st.tokencode == TBaseType.iconst ))) {
                if ( st.location == ESqlClause.where ) {
                    sb.append("?");
                } else sb.append(st.toString());
            } else if (st.tokencode == TBaseType.sconst){
                if(st.location == ESqlClause.where){
                    sb.append("??");
                } else sb.append(st.toString());
            } else {
                // Upper-cases tokens that are not delimited identifiers, so keyword and name case
                // does not change the hash. Delimited identifiers keep their text unchanged.
                if (TSQLEnv.isDelimitedIdentifier(dbvendor, st.toString()))
                    sb.append(st.toString());
                else
                    sb.append(st.toString().toUpperCase());
            }
        }
        byte[] md5InBytes;
        // When no token contributes text, the class name is hashed instead. Empty nodes of the
        // same class therefore share one hash, and the digest never receives empty input.
        if(sb.toString().length() > 0)
            md5InBytes = gspMD5Utils.digest(sb.toString().getBytes(StandardCharsets.UTF_8));
        else md5InBytes = gspMD5Utils.digest(this.getClass().getName().getBytes(StandardCharsets.UTF_8));

        md5 = gspMD5Utils.bytesToHex(md5InBytes);
        return md5;
    }

    /**
     * Returns the parent set through setParent.
     */
    public TParseTreeNode getParentObjectName()
    {
        return this.parent;
    }

    public void setParent(TParseTreeNode parent)
    {
        this.parent = parent;
    }

    private TParseTreeNode parent = null;

    @Override
    public void accept(TParseTreeVisitor v) {}
    @Override
    public void acceptChildren(TParseTreeVisitor v) {}


    /**
     * Shared by all nodes. When true, toString, setString and the comment lookups follow chain
     * links and setString goes through setText. When false, they use list positions through
     * toString2 and setString2.
     */
    public static boolean doubleLinkedTokenListToString = true;

    /**
     * this method links the tokens of this node into the token chain,
     * right after the anchor token.
     *
     * @param anchorToken {TSourceToken} anchor token in the chain
     */
    public void insertAfterAToken(TSourceToken anchorToken) {

        // Does nothing unless the anchor and both of this node's boundary tokens exist.
        if ( (anchorToken == null) || (this.getEndToken() == null) || (this.getStartToken() == null) ) {
            return;
        }

        // Links this node's end token to the anchor's old follower. Chain A B with a node X..Y
        // inserted after A becomes A X..Y B.
        this.getEndToken().setNextTokenInChain(anchorToken.getNextTokenInChain());
        if (anchorToken.getNextTokenInChain() != null) {
            anchorToken.getNextTokenInChain().setPrevTokenInChain(this.getEndToken());
        } else {
            // anchor token is the end token of some node, so these nodes should be updated
            if (anchorToken.getNodesEndWithThisToken().size() > 0) {
                for(Object o : anchorToken.getNodesEndWithThisToken()) {
                    TParseTreeNode node = (TParseTreeNode) o;
                    node.setEndToken(this.getEndToken());
                }
            }
        }
        // Runs after the anchor's old follower has been read above. Setting the anchor's next link
        // first would make the end token point back to this node's own start token.
        anchorToken.setNextTokenInChain(this.getStartToken());
        this.getStartToken().setPrevTokenInChain(anchorToken);
    }

    public void insertNewNodeBeforeMe(TParseTreeNode newNode, boolean needCommaBefore) {

        // With the insert action, the update matches no case for this node or same-sized nodes.
        // Only longer nodes that start at this node's start token are moved to the new node's
        // start, so they now enclose the inserted node too.
        updateNodeWithTheSameStartToken(nodeActionInsert, newNode.getStartToken());

        // Splices the new node between this node's predecessor and this node: chain P X, with this
        // node starting at X, becomes P N1..N2 X.
        newNode.getStartToken().setPrevTokenInChain(this.getStartToken().getPrevTokenInChain());
        if (this.getStartToken().getPrevTokenInChain() != null) {
            this.getStartToken().getPrevTokenInChain().setNextTokenInChain(newNode.getStartToken());
        }

        newNode.getEndToken().setNextTokenInChain(this.getStartToken());
        this.getStartToken().setPrevTokenInChain(newNode.getEndToken());

        // Places a comma after the new node's end token, between the new node and this node,
        // giving "N, X".
        if (needCommaBefore) {
            TSourceToken commaToken = new TSourceToken(",");
            newNode.getEndToken().insertANewTokenAfterMe(commaToken);
        }
    }

    public void appendNewNode(TParseTreeNode newNode, boolean needCommaBefore) {

        // Recounts tokens for every node sharing this node's start or end token, because the
        // boundary update compares those counts to find the enclosing nodes.
        refreshAllNodesTokenCount();

        // With the append action, only longer nodes ending at this node's end token take the new
        // node's end token. This node keeps its own end.
        updateMeNodeWithTheSameEndToken(nodeActionAppend, newNode.getEndToken());

        newNode.getEndToken().setNextTokenInChain(this.getEndToken().getNextTokenInChain());

        if (this.getEndToken().getNextTokenInChain() != null) {
            this.getEndToken().getNextTokenInChain().setPrevTokenInChain(newNode.getEndToken());
        }
        newNode.getStartToken().setPrevTokenInChain(this.getEndToken());

        this.getEndToken().setNextTokenInChain(newNode.getStartToken());

        // The comma goes right after this node's end token, so the text reads "X, N".
        if (needCommaBefore) {
            TSourceToken commaToken = new TSourceToken(",");
            this.getEndToken().insertANewTokenAfterMe(commaToken);
        }
    }

    public void replaceWithNewNode(TParseTreeNode newNode) {
        if ( (this.getStartToken() == null) || ( this.getEndToken() == null ) )
        {return;}

        if ( (newNode.getStartToken() == null) || ( newNode.getEndToken() == null ) )
        {return;}

        // A node whose start token has no predecessor is left unchanged, because the splice below
        // needs a preceding token.
        if (this.getStartToken().getPrevTokenInChain() == null) {
            // nothing precedes the replaced node in the chain
            return;
        }

        // Token counts must be current before the update calls, which use them to tell same-sized
        // nodes from enclosing ones.
        refreshAllNodesTokenCount();

        // Saves the old boundaries, because the update calls below reassign this node's start and
        // end tokens.
        TSourceToken oldStartToken = this.getStartToken();
        TSourceToken oldEndToken = this.getEndToken();

        // With the update action, this node, same-sized nodes and longer nodes starting at the old
        // start token all take the new node's start token and are pushed onto its stack.
        updateNodeWithTheSameStartToken(nodeActionUpdate, newNode.startToken);

        // Applies the same move to the end token, so this node now spans exactly the new node's
        // tokens.
        updateMeNodeWithTheSameEndToken(nodeActionUpdate, newNode.endToken);

        // Links the old predecessor to the new tokens and the new end to the old follower. A chain
        // walk from the predecessor then reaches the new tokens instead of the old ones.
        oldStartToken.getPrevTokenInChain().setNextTokenInChain(newNode.getStartToken());
        newNode.getStartToken().setPrevTokenInChain(oldStartToken.getPrevTokenInChain());

        newNode.getEndToken().setNextTokenInChain(oldEndToken.getNextTokenInChain());

        if (oldEndToken.getNextTokenInChain() != null) {
            oldEndToken.getNextTokenInChain().setPrevTokenInChain(newNode.getEndToken());
        }
    }

    /**
     * A null cursor means the walk has not started. getCompactString, getMd5, calculateTokenCount
     * and the status update all share this field, so overlapping walks on one node disturb each
     * other.
     */
    TSourceToken currentIterateToken = null;

    public void resetIterator() {
        currentIterateToken = null;
    }

    /**
     * Compares the cursor with the end token by identity. The walk ends right after the end token
     * has been returned, and it never starts when either boundary is missing.
     */
    public boolean hasNext()
    {
        if((getStartToken()==null) ||(getEndToken() == null)) return false;
        if (currentIterateToken ==getEndToken())
            return false;
        else  return true;
    }

    /**
     * The first call returns the start token and each later call follows the next link. It returns
     * null when the walk is over or when the chain runs out before the end token; in that second
     * case the cursor is null again, so callers break on null.
     */
    public TSourceToken next() {
        if (hasNext()) {
            if (currentIterateToken == null) {
                currentIterateToken = getStartToken();
            } else {
                currentIterateToken = currentIterateToken.getNextTokenInChain();
            }

            return currentIterateToken;
        }
        else return null;
    }

    /**
     * Tokens cannot be removed through the iterator.
     */
    public void remove() {
        throw new UnsupportedOperationException();
    }

    public void setNodeStatus(ENodeStatus nodeStatus) {
        this.nodeStatus = nodeStatus;
    }

    public ENodeStatus getNodeStatus() {
        return nodeStatus;
    }

    /**
     * Starts as nsNormal. removeTokens, setText and the status update change it to nsRemoved,
     * nsDetached, nsPartitial or nsFlattened, and setNewSubNode treats any value other than
     * nsNormal as a changed node.
     */
    private ENodeStatus nodeStatus = ENodeStatus.nsNormal;

    public void addToTokenChain(TSourceToken anchorToken,boolean beforeAnchorToken) {
    }

    /**
     * -1 means not yet counted. getTokenCount computes the value on first use, and
     * refreshAllNodesTokenCount recomputes it before edits.
     */
    private int tokenCount = -1;

    /**
     * Action codes for the update methods. Each switch there handles only some codes, so
     * nodeActionInsert and nodeActionAppend match no case and only longer enclosing nodes are
     * moved.
     */
    public static final int nodeActionUnknown     = 0;
    public static final int nodeActionRemove      = 1;
    public static final int nodeActionInsert      = 2;
    public static final int nodeActionUpdate      = 3;
    public static final int nodeActionUpdateText  = 4;
    public static final int nodeActionAppend      = 5;
    public static final int nodeChangeStartToken  = 6;
    public static final int nodeChangeEndToken    = 7;

    public int getTokenCount() {
        if (tokenCount == -1) calculateTokenCount();
        return tokenCount;
    }

    /**
     * Recounts this node and every other node listed on its start token's and end token's stacks,
     * so their size comparisons reflect the chain as it is now.
     */
    public void refreshAllNodesTokenCount() {
        if (this.startToken != null) {
            for (int i = 0; i < this.startToken.getNodesStartFromThisToken().size(); i++) {
                TParseTreeNode node  = this.startToken.getNodesStartFromThisToken().get(i);
                node.calculateTokenCount();
            }
        }

        if (this.endToken != null) {
            for (int i = 0; i < this.endToken.getNodesEndWithThisToken().size(); i++) {
                TParseTreeNode node  = this.endToken.getNodesEndWithThisToken().get(i);
                node.calculateTokenCount();
            }
        }

    }

    /**
     * Counts tokens by walking the chain from start to end inclusive: start A in the chain A B C
     * with end C gives 3. A null step, meaning the end is not reachable, stops the walk.
     */
    public void calculateTokenCount() {
        int ret = 0;

        TSourceToken st = null;
        TSourceToken prevst = null;
        // Resetting before and after the walk leaves the cursor clear for the next caller.
        this.resetIterator();
        while (this.hasNext()) {
            ret++;
            st = this.next();
            if (st != null) {
                prevst = st;
            } else {
                if (TBaseType.DEBUG) {
                    System.out.println ("==========ERROR: start and token is not in the same chain  ===============\n");
                    System.out.println("Start Token:" + this.getStartToken().toString());
                    System.out.println("End Token:" + this.getEndToken().toString());
                    if (prevst != null) {
                        System.out.println ("Prev token, code:" + prevst.tokencode + ", Text:"+ prevst.toString() );
                    } else {
                        System.out.println ("Prev token is null");
                    }
                    System.out.println ("============================\n");
                }
                break;
            }
        }
        // The count is stored only here, so a failed walk still replaces the previous value.
        this.resetIterator();
        tokenCount = ret;
    }

    /**
     * Marks the nodes touched by an edit of this node's whole span. The removal action yields
     * nsRemoved; other actions yield nsDetached. Nodes longer than this one that share its first
     * or last token become nsPartitial, because they lose only part of their tokens.
     */
    void updateStatusOfNodeShareSameTokens(int nodeAction) {

        TSourceToken startToken = this.getStartToken();
        TSourceToken endToken = this.getEndToken();
        if (endToken == null) return;
        if (startToken == null) return;

        this.resetIterator();
        while (this.hasNext()) {
            TSourceToken st = this.next();
            if (st == null) {
                break;
            }

            // At the start token, nodes as long as this one share its fate, longer ones are
            // partial and shorter ones are detached. Nodes starting at any inner token lie inside
            // the span and are detached whatever the action.
            for (int i =0; i < st.getNodesStartFromThisToken().size(); i++) {
                TParseTreeNode node  = st.getNodesStartFromThisToken().get(i);
                if (st == startToken) {
                    if (this == node) {
                        switch (nodeAction) {
                            case nodeActionRemove:
                                node.nodeStatus = ENodeStatus.nsRemoved;
                                break;
                            default:
                                node.nodeStatus = ENodeStatus.nsDetached;
                        }
                    }
                    else if (node.getTokenCount() == this.getTokenCount()) {
                        switch (nodeAction) {
                            case nodeActionRemove:
                                node.nodeStatus = ENodeStatus.nsRemoved;
                                break;
                            default:
                                node.nodeStatus = ENodeStatus.nsDetached;
                        }
                    } else if (node.getTokenCount() > this.getTokenCount()) {
                        // Removing a 3-token column from a 10-token list that starts with the same
                        // token marks the list nsPartitial.
                        node.nodeStatus = ENodeStatus.nsPartitial;
                    } else {
                        node.nodeStatus = ENodeStatus.nsDetached;
                    }
                } else {
                    node.nodeStatus = ENodeStatus.nsDetached;
                }
            }

            // At the end token, nodes as long as or shorter than this one take the action's status
            // and longer ones are partial. Nodes ending at inner tokens take the action's status
            // too, so removal marks them nsRemoved.
            for (int i =0; i < st.getNodesEndWithThisToken().size(); i++) {
                TParseTreeNode node  = st.getNodesEndWithThisToken().get(i);
                if (st == endToken) {
                    if (this == node) {
                        switch (nodeAction) {
                            case nodeActionRemove:
                                node.nodeStatus = ENodeStatus.nsRemoved;
                                break;
                            default:
                                node.nodeStatus = ENodeStatus.nsDetached;
                        }
                    }
                    else if (node.getTokenCount() == this.getTokenCount()) {
                        switch (nodeAction) {
                            case nodeActionRemove:
                                node.nodeStatus = ENodeStatus.nsRemoved;
                                break;
                            default:
                                node.nodeStatus = ENodeStatus.nsDetached;
                        }
                    } else if (node.getTokenCount() > this.getTokenCount()) {
                        node.nodeStatus = ENodeStatus.nsPartitial;
                    } else {
                        switch (nodeAction) {
                            case nodeActionRemove:
                                node.nodeStatus = ENodeStatus.nsRemoved;
                                break;
                            default:
                                node.nodeStatus = ENodeStatus.nsDetached;
                        }
                    }

                } else {
                    switch (nodeAction) {
                        case nodeActionRemove:
                            node.nodeStatus = ENodeStatus.nsRemoved;
                            break;
                        default:
                            node.nodeStatus = ENodeStatus.nsDetached;
                    }
                }
            }

        }
        this.resetIterator();
    }

    /**
     * Reads this node's current start token and needs it to be non-null. On removal, this node and
     * same-sized nodes lose their start. On update, update-text and change-start, they move to the
     * new start token. Longer nodes move for any action, and shorter nodes are not touched. Nodes
     * are pushed onto the new token's stack but not popped from the old one.
     */
    void updateNodeWithTheSameStartToken(int nodeAction, TSourceToken newStartToken) {
        TSourceToken oldStartToken = this.getStartToken();
        for (int i =0; i < oldStartToken.getNodesStartFromThisToken().size(); i++) {
            TParseTreeNode node  = oldStartToken.getNodesStartFromThisToken().get(i);
            if (node == this) {
                switch (nodeAction) {
                    case nodeActionRemove:
                        node.startToken = null;
                        break;
                    case nodeActionUpdate:
                    case nodeActionUpdateText:
                    case nodeChangeStartToken:
                        node.startToken = newStartToken;
                        newStartToken.getNodesStartFromThisToken().push(node);
                        break;
                }
            }
            else if (node.getTokenCount() == this.getTokenCount()) {
                switch (nodeAction) {
                    case nodeActionRemove:
                        node.startToken = null;
                        break;
                    case nodeActionUpdate:
                    case nodeActionUpdateText:
                    case nodeChangeStartToken:
                        node.startToken = newStartToken;
                        newStartToken.getNodesStartFromThisToken().push(node);
                        break;

                }
            } else if (node.getTokenCount() > this.getTokenCount()) {
                // A longer node starting here encloses this node, so it keeps covering the rest of
                // its tokens from the new start. When "a" is removed from "a, b", the list then
                // starts at the token that followed "a".
                node.startToken = newStartToken;
                newStartToken.getNodesStartFromThisToken().push(node);
            }
        }
    }

    /**
     * Mirrors the start-token update for nodes ending at this node's end token. A longer enclosing
     * node moves its end to the given token, such as the token before this node when it is
     * removed.
     */
    void updateMeNodeWithTheSameEndToken(int nodeAction, TSourceToken newEndToken) {
        TSourceToken oldEndToken = this.getEndToken();
        for (int i =0; i < oldEndToken.getNodesEndWithThisToken().size(); i++) {
            TParseTreeNode node  = oldEndToken.getNodesEndWithThisToken().get(i);
            if (node == this) {
                switch (nodeAction) {
                    case nodeActionRemove:
                        node.endToken = null;
                        break;
                    case nodeActionUpdate:
                    case nodeActionUpdateText:
                    case nodeChangeEndToken:
                        node.endToken = newEndToken;
                        newEndToken.getNodesEndWithThisToken().push(node);
                        break;
                }
            }
            else if (node.getTokenCount() == this.getTokenCount()) {
                switch (nodeAction) {
                    case nodeActionRemove:
                        node.endToken = null;
                        break;
                    case nodeActionUpdate:
                    case nodeActionUpdateText:
                    case nodeChangeEndToken:
                        node.endToken = newEndToken;
                        newEndToken.getNodesEndWithThisToken().push(node);
                        break;
                }
            } else if (node.getTokenCount() > this.getTokenCount()) {
                node.endToken = newEndToken;
                newEndToken.getNodesEndWithThisToken().push(node);
            }
        }
    }

    /**
     * Calls removeFromChain on each token from startToken through endToken inclusive. Each step
     * reads the next link of a token already passed to removeFromChain, and the loop stops early
     * when a null link is met. Node boundaries are not adjusted.
     */
    public static void removeTokensBetweenToken(TSourceToken startToken, TSourceToken endToken) {
        if ( (startToken == null) || (endToken == null) ) {
            return;
        }

        startToken.removeFromChain();
        while (startToken != endToken) {
            startToken = startToken.getNextTokenInChain();
            if (startToken == null) break;
            startToken.removeFromChain();
        }

    }

    /**
     * Removes only the tokens strictly between the two nodes, for example the comma and spaces in
     * "a , b", and leaves both nodes' own tokens in place.
     */
    public static void removeTokensBetweenNodes(TParseTreeNode startNode, TParseTreeNode endNode) {
        if ( (startNode == null) || (endNode == null) ) {
            return;
        }

        if ( (startNode.getEndToken() == null) || (endNode.getStartToken() == null) ){
            return;
        }

        TSourceToken startToken = startNode.getEndToken().getNextTokenInChain();
        TSourceToken endToken = endNode.getStartToken().getPrevTokenInChain();

        if ( ( startToken == null) || (endToken == null) ) {
            return;
        }

        startToken.removeFromChain();
        while (startToken != endToken) {
            startToken = startToken.getNextTokenInChain();
            if (startToken == null) break;
            startToken.removeFromChain();
        }
    }

    /**
     * Order matters here. Counts are refreshed first, then statuses are set while the span is
     * still walkable, then enclosing nodes move their boundaries, and finally the chain is
     * relinked around the span.
     */
    public void removeTokens() {
        // A second call on an already removed node does nothing.
        if ( nodeStatus == ENodeStatus.nsRemoved) return;

        TSourceToken oldStartToken = this.getStartToken();
        TSourceToken oldEndToken = this.getEndToken();

        if (oldEndToken == null) return;
        if (oldStartToken == null) return;

        // The status and boundary updates compare token counts, so they must match the chain
        // before anything is unlinked.
        refreshAllNodesTokenCount();

        // Runs before relinking, because marking statuses walks the span through the chain.
        updateStatusOfNodeShareSameTokens(nodeActionRemove);

        // Longer nodes that ended at this node's end now end at the preceding token. When nothing
        // precedes the node, this step and the predecessor link are skipped, and the follower's
        // previous link becomes null.
        if (oldStartToken.getPrevTokenInChain() != null) {
            updateMeNodeWithTheSameEndToken(nodeActionRemove, oldStartToken.getPrevTokenInChain());
            oldStartToken.getPrevTokenInChain().setNextTokenInChain(oldEndToken.getNextTokenInChain());
        }

        if (oldEndToken.getNextTokenInChain() != null) {
            updateNodeWithTheSameStartToken(nodeActionRemove, oldEndToken.getNextTokenInChain());
            oldEndToken.getNextTokenInChain().setPrevTokenInChain(oldStartToken.getPrevTokenInChain());
        }

        // A node still nsNormal here, for example one not found on its start token's stack, is
        // marked removed as well.
        if (nodeStatus == ENodeStatus.nsNormal) nodeStatus = ENodeStatus.nsRemoved;

        // Clears the boundaries without touching the token stacks, so the old tokens may still
        // list this node.
        setStartTokenDirectly(null);
        setEndTokenDirectly(null);
    }


    /**
     * Selects the tokenizer dialect in setText and setString2, and the delimited-identifier check
     * in getMd5. The generic default makes tokenizing fall back to TGSqlParser.currentDBVendor,
     * and setGsqlparser copies the parser's vendor here.
     */
    public EDbVendor dbvendor = EDbVendor.dbvgeneric;

    public  TGSqlParser getGsqlparser() {
        if ((gsqlparser == null) && (this.getStartToken() != null)) {
        }

        return gsqlparser;
    }

    /**
     * True by default. When false, toString and toString2 leave out tokens with the two comment
     * codes.
     */
    boolean includingComment = true;

    public void setIncludingComment(boolean includingComment){
        this.includingComment = includingComment;
    }

    private TGSqlParser  gsqlparser = null;
    public void setGsqlparser(TGSqlParser gsqlparser) {
        this.gsqlparser = gsqlparser;
        if (gsqlparser !=null) dbvendor = gsqlparser.getDbVendor();
    }

    private int dummyTag = 0;

    public void setDummyTag(int dummyTag) {
        this.dummyTag = dummyTag;
    }

    public int getDummyTag() {
        return dummyTag;
    }

    /**
     * The node's span. setStartToken and setEndToken keep the tokens' node stacks in step, while
     * the Directly setters and the private nullers change only these fields.
     */
    private TSourceToken startToken,endToken;
    public TSourceToken getStartToken(){
        return startToken;
    }

    public TSourceToken getEndToken() {
        return endToken;
    }

    private long lineNo = -1;
    /**
     * Reads the position from the start token on each call. Without a start token it returns the
     * last value seen, initially -1. getLineNo works the same way.
     */
    public long getColumnNo() {
        if (this.getStartToken() != null) columnNo = this.getStartToken().columnNo;
        return columnNo;
    }

    public long getLineNo() {
        if (this.getStartToken() != null) lineNo = this.getStartToken().lineNo;
        return lineNo;
    }

    private long columnNo = -1;

    private int nodeType;

    public void setNodeType(int nodeType) {
        this.nodeType = nodeType;
    }

    public int getNodeType() {
        return nodeType;
    }

    String getastext() {
        return "";
    }

    String getasprettytext() {
        return "";
    }

    /**
     * Empty hooks taking one to six untyped arguments; in this class they do nothing.
     */
    public void init(Object arg1){

    }

    public void init(Object arg1, Object arg2) {

    }

    public void init(Object arg1,Object arg2,Object arg3) {

    }

    public void init(Object arg1,Object arg2,Object arg3,Object arg4) {

    }

    public void init(Object arg1,Object arg2,Object arg3,Object arg4,Object arg5) {

    }
    public void init(Object arg1,Object arg2,Object arg3,Object arg4,Object arg5,Object arg6) {
    }

    public void doParse(TCustomSqlStatement psql,ESqlClause plocation) {

    }

    /**
     * Takes the start token of the first element, which must be a TParseTreeNode or the cast
     * fails. A null or empty list is ignored, as it is for the last element in the end-token
     * overload.
     */
    public void setStartToken(ArrayList startNode) {
        if (startNode == null) return;
        if (startNode.size() == 0) return;
        TParseTreeNode parseTreeNode = (TParseTreeNode) startNode.get(0);
        this.setStartToken(parseTreeNode.getStartToken());
    }

    public void setEndToken(ArrayList endNode) {
        if (endNode == null) return;
        if (endNode.size() == 0 ) return;
        TParseTreeNode parseTreeNode = (TParseTreeNode) endNode.get(endNode.size() -1);
        this.setEndToken(parseTreeNode.getEndToken());
    }

    /**
     * A null token is ignored and the current start is kept.
     */
    public void setStartToken(TSourceToken newStartToken) {
        if (newStartToken == null) return;

        /* if this node is on top of the old start token's node stack, pop it from there */
        TSourceToken oldStartToken = this.startToken;
        if (oldStartToken != null) {
            // Pops this node from the old token's stack only when it is on top. If another node
            // was pushed after it, this node stays listed on the old token.
            if (oldStartToken.getNodesStartFromThisToken().peek() == this) oldStartToken.getNodesStartFromThisToken().pop();
        }

        // Pushes only when this node is absent, so setting the same start twice does not list it
        // twice.
        if (newStartToken.getNodesStartFromThisToken().indexOf(this) == -1) {
            newStartToken.getNodesStartFromThisToken().push(this);
        }

        this.startToken = newStartToken;
    }

    public void setStartToken(TSourceTokenList startTokenList) {
        if (startTokenList == null) return;
        setStartToken(startTokenList.get(0));
    }

    public void setStartToken(TParseTreeNode startNode) {
        if (startNode == null) return;
        setStartToken(startNode.getStartToken());
    }

    /**
     * Bypasses the stack bookkeeping. removeTokens uses it to drop boundaries without popping the
     * stacks.
     */
    public void setStartTokenDirectly(TSourceToken newStartToken) {
        this.startToken = newStartToken;
    }

    public void setEndTokenDirectly(TSourceToken newEndToken) {
        this.endToken = newEndToken;
    }

    public void setEndToken(TSourceToken newEndToken) {
        if (newEndToken == null) return;

        TSourceToken oldEndToken = this.getEndToken();
        if (oldEndToken != null) {
            if (oldEndToken.getNodesEndWithThisToken().peek() == this) oldEndToken.getNodesEndWithThisToken().pop();
        }
        if (newEndToken.getNodesEndWithThisToken().indexOf(this) == -1) {
            newEndToken.getNodesEndWithThisToken().push(this);
        }
        this.endToken = newEndToken;
    }

    /**
     * Takes the last token of the list. Like the start-token list overload, it needs a non-empty
     * list.
     */
    public void setEndToken(TSourceTokenList endTokenList) {
        if (endTokenList ==null) return;
        setEndToken(endTokenList.get(endTokenList.size()-1));
    }

    public void setEndToken(TFromTableList endNode) {
        if (endNode == null) return;
        setEndToken(endNode.getEndToken());
    }

    public void setEndToken(TParseTreeNode endNode) {
        if (endNode == null) return;
        setEndToken(endNode.getEndToken());
    }

    private void setStartTokenToNull() {
        this.startToken =null;
    }

    private void setEndTokenToNull() {
        this.endToken = null;
    }

    /**
     * Adjusts every node that starts or ends at list positions start..end (clamped to the list)
     * before those tokens are removed. With positions 0..9 and 3..5 removed, a node spanning 3..8
     * restarts at position 6, a node spanning 1..5 ends at 2, and a node spanning 4..5 loses both
     * boundaries. In replace mode, nodes starting or ending at the first or last position take the
     * replacement tokens instead.
     */
    private void resetStartAndEndTokenBeforeRemoveTokens(TSourceTokenList stList, int start, int end, boolean isReplace, TSourceToken relpacedStartToken, TSourceToken replacedEndToken)
    {
        for (int m=start; (m<=end) && (m <= stList.size() -1) && (m >= 0); m++ ) {
            TSourceToken deletedToken = stList.get(m);

            for (int i =0; i < deletedToken.getNodesStartFromThisToken().size(); i++) {
                TParseTreeNode node  = deletedToken.getNodesStartFromThisToken().get(i);
                TSourceToken EndSt = node.getEndToken();
                if ((isReplace) && ((m == start) || (m == end))) {
                    node.setStartToken(relpacedStartToken);
                } else {
                    if ( EndSt == null) {
                        node.setStartTokenToNull();
                    }
                    else
                    {
                        // Compares the other boundary's list position with the range: a node
                        // reaching past the range keeps its tail, and a node wholly inside the
                        // range is cleared.
                        if (EndSt.posinlist > end) {
                            node.setStartToken(stList.get(end +1));
                        }else if (EndSt.posinlist < start) {
                            node.setStartTokenToNull();
                            node.setEndTokenToNull();
                        }
                        else {
                            node.setStartTokenToNull();
                            node.setEndTokenToNull();
                        }
                    }
                }

            }

            for (int i =0; i < deletedToken.getNodesEndWithThisToken().size(); i++) {
                TParseTreeNode node  = deletedToken.getNodesEndWithThisToken().get(i);
                TSourceToken startSt = node.getStartToken();
                if ( (isReplace) && ((m == start) || (m == end)) ) {
                    node.setEndToken(replacedEndToken);
                } else {

                    if (startSt == null) {
                        node.setEndTokenToNull();
                    } else {
                        // For a node ending in the range, only a start before the range lets it
                        // survive, ending at the token just before the range.
                        if ( startSt.posinlist > end ) {
                            node.setStartTokenToNull();
                            node.setEndTokenToNull();
                        }else if (startSt.posinlist < start) {
                            node.setEndToken(stList.get(start-1));
                        }
                        else {
                            node.setStartTokenToNull();
                            node.setEndTokenToNull();
                        }
                    }
                }
            }
        }
    }

    /**
     * Looks only at the tokens at positions start and end, once when they are equal. Every node
     * starting or ending there moves that boundary to the single replacement token, and inner
     * tokens are not examined.
     */
    private void fastResetStartAndEndTokenBeforeRemoveTokens(TSourceTokenList stList, int start, int end, TSourceToken replacedToken)
    {
        int[] startEnd;
        if ( start != end ) {
            startEnd = new int[2];
            startEnd[0] = start;
            startEnd[1] = end;
        } else {
            startEnd = new int[1];
            startEnd[0] = start;
        }

        for (int m : startEnd) {
            TSourceToken deletedToken = stList.get(m);

            for (int i =0; i < deletedToken.getNodesStartFromThisToken().size(); i++) {
                TParseTreeNode node  = deletedToken.getNodesStartFromThisToken().get(i);
                node.setStartToken(replacedToken);
            }

            for (int i =0; i < deletedToken.getNodesEndWithThisToken().size(); i++) {
                TParseTreeNode node = deletedToken.getNodesEndWithThisToken().get(i);
                node.setEndToken(replacedToken);
            }
        }
    }

    /**
     * Replaces the node's tokens inside their container list rather than in the chain. Text is
     * tokenized with the node's dialect, or with TGSqlParser.currentDBVendor when the dialect is
     * generic.
     */
    public void setString2(String sqlSegment)
    {

        TSingletonParser singletonParser = TSingletonParser.getInstance();
        TSourceTokenList stList;

            if (dbvendor == EDbVendor.dbvgeneric)
                stList = singletonParser.getTokens(TGSqlParser.currentDBVendor, sqlSegment);
            else stList = singletonParser.getTokens(dbvendor, sqlSegment) ;

            // A node with no tokens just adopts the new tokens as its span; they are not inserted
            // into any list.
            if ((getStartToken() == null) && (getEndToken() == null)) {
                this.setStartToken(stList.get(0));
                this.setEndToken(stList.get(stList.size() - 1));
                return;
            }

        TSourceToken lcStartToken, lcEndToken;
        int lcStartTokenPos, lcEndTokenPos;

        lcStartToken = getStartToken();
        lcEndToken  = this.getEndToken();
        lcStartTokenPos = lcStartToken.posinlist;
        lcEndTokenPos  = lcEndToken.posinlist;
        TSourceTokenList containerList = lcStartToken.container;
        if (containerList == null) return;

        // Empty or single-space text deletes the node's tokens. Nodes are adjusted first, tokens
        // are then removed from the end backwards so that lower indexes stay valid, and the
        // positions of later tokens are renumbered.
        if ((sqlSegment.length() == 0) || (" ".equals(sqlSegment)))
        {
            this.resetStartAndEndTokenBeforeRemoveTokens(containerList, lcStartTokenPos, lcEndTokenPos, false, null, null );
            for (int i = lcEndTokenPos ; i >= lcStartTokenPos ; i--) {
                containerList.remove(i);
            }

            for (int i = lcStartTokenPos; i < containerList.size() ; i++) {
                containerList.get(i).posinlist = i;
            }

        } else {
            TSourceToken lcReplacedStartToken = stList.get(0);
            TSourceToken lcReplacedEndToken = stList.get(stList.size()-1);
            this.resetStartAndEndTokenBeforeRemoveTokens(containerList, lcStartTokenPos, lcEndTokenPos, true, lcReplacedStartToken, lcReplacedEndToken );

            for (int i = lcEndTokenPos ; i >= lcStartTokenPos  ; i--) {
                containerList.remove(i);
            }

            // Inserts the new tokens in reverse at the old start position so they end up in order.
            // Replacing positions 4..6 with two tokens puts them at 4 and 5 and shifts every later
            // token down by one before renumbering.
            for (int i = stList.size() - 1; i >= 0; i--) {
                containerList.add(lcStartTokenPos, stList.get(i));
                stList.get(i).container = containerList;
            }

            for (int i = lcStartTokenPos; i < containerList.size(); i++) {
                TSourceToken st = containerList.get(i);
                st.posinlist =i;
            }
        }
    }

    /**
     * Routes to chain-based setText or list-based setString2 according to the shared flag.
     */
    public void setString(String sqlSegment)
    {
        if (doubleLinkedTokenListToString) {
            setText(sqlSegment);
        } else {
            this.setString2(sqlSegment);
        }
    }

    /**
     * Wraps the whole text in one new token without tokenizing it, and uses that token as both
     * start and end.
     */
    public void fastSetString(String sqlSegment) {
        TSourceToken replaceToken = new TSourceToken(sqlSegment);
        setText(replaceToken, replaceToken);
    }

    /**
     * In chain mode, walks backwards from the token before the start. Whitespace and return tokens
     * are prepended only once a comment has been found, so whitespace between the node and the
     * nearest comment is dropped while whitespace between comments is kept. The walk stops at the
     * first non-blank token that is not a comment.
     */
    public String getCommentBeforeNode()
    {
        String ret = null;
        if (doubleLinkedTokenListToString) {
            TSourceToken lcStartToken = this.getStartToken();
            if (lcStartToken == null) return null;
            TSourceToken lcCurrentToken = lcStartToken.getPrevTokenInChain();
            while (lcCurrentToken !=null) {
                if ( (lcCurrentToken.tokentype == ETokenType.ttreturn) || (lcCurrentToken.tokentype == ETokenType.ttwhitespace)) {
                    if(ret!=null) ret = lcCurrentToken.toString() + ret;
                    lcCurrentToken = lcCurrentToken.getPrevTokenInChain();
                }
                else if (lcCurrentToken.astext.trim().length() == 0) {
                    lcCurrentToken = lcCurrentToken.getPrevTokenInChain();
                }
                else if( ( lcCurrentToken.tokencode == TBaseType.cmtslashstar )
                        || ( lcCurrentToken.tokencode == TBaseType.cmtdoublehyphen )
                        || (lcCurrentToken.astext.startsWith("--"))
                        || (lcCurrentToken.astext.startsWith("/*"))
                        ) {
                    if (ret == null) {
                        ret = lcCurrentToken.toString();
                    } else {
                        ret = lcCurrentToken.toString() + ret ;
                    }
                    lcCurrentToken = lcCurrentToken.getPrevTokenInChain();
                } else {
                    break;
                }
            }

            return ret;
        } else {
            // In list mode, walks back by position, skips whitespace, and joins the comments it
            // finds with TBaseType.newline instead of the original whitespace. It returns null
            // when no comment sits directly before the node.
            TSourceToken lcStartToken = this.getStartToken();
            if ( lcStartToken == null ) return null;
            TSourceTokenList stList = lcStartToken.container;
            if (stList == null) return null;

            int b = lcStartToken.posinlist;
            for(int i= b-1; i >=0; i--) {
                TSourceToken st = stList.get(i);
                if ( (st.tokencode == TBaseType.lexspace)|| (st.tokencode == TBaseType.lexnewline )) {
                    continue;
                }

                if (st.astext.trim().length() == 0) {
                    continue;
                }

                if ( (st.tokencode == TBaseType.cmtslashstar )
                        || ( st.tokencode == TBaseType.cmtdoublehyphen )
                        ) {
                    if (ret == null) {
                        ret = st.toString();
                    } else {
                        ret =  st.toString() + TBaseType.newline + ret ;
                    }
                    continue;
                }
                if ( (st.astext.startsWith("--"))|| (st.astext.startsWith("/*")) ) {

                    if (ret == null) {
                        ret = st.toString();
                    } else {
                        ret =  st.toString() + TBaseType.newline + ret ;
                    }
                } else {
                    break;
                }
            }

            return ret;
        }
    }

    /**
     * Works only in chain mode and returns null otherwise. It walks forward from the end token and
     * appends whitespace only after a comment has been seen. The final trim drops any whitespace
     * left after the last comment.
     */
    public String getCommentAfterNode()
    {
        String ret = null;
        if (!doubleLinkedTokenListToString) return ret;

        TSourceToken lcEndToken = this.getEndToken();
        if (lcEndToken == null) return null;


        TSourceToken lcCurrentToken = lcEndToken.getNextTokenInChain();

        while (lcCurrentToken !=null) {
            if ( (lcCurrentToken.tokentype == ETokenType.ttreturn) || (lcCurrentToken.tokentype == ETokenType.ttwhitespace)) {
                if(ret!=null) {
                    ret = ret + lcCurrentToken.toString();
                }
                lcCurrentToken = lcCurrentToken.getNextTokenInChain();
            }
            else if (lcCurrentToken.astext.trim().length() == 0) {
                lcCurrentToken = lcCurrentToken.getNextTokenInChain();
            }
            else if( ( lcCurrentToken.tokencode == TBaseType.cmtslashstar )
                    || ( lcCurrentToken.tokencode == TBaseType.cmtdoublehyphen )
                    || (lcCurrentToken.astext.startsWith("--"))
                    || (lcCurrentToken.astext.startsWith("/*"))
                    ) {
                if (ret == null) {
                    ret = lcCurrentToken.toString();
                } else {
                    ret = ret + lcCurrentToken.toString() ;
                }
                lcCurrentToken = lcCurrentToken.getNextTokenInChain();
            } else {
                break;
            }
        }
        if (ret == null) return null;
        return ret.trim();
    }

    /**
     * Concatenates tokens by list position from start to end. Both tokens must share the start
     * token's container, and a start positioned after the end gives an empty string.
     */
    public String toString2() {
        String ret = null;

        TSourceToken lcStartToken = this.getStartToken();
        if (lcStartToken == null) return null;
        TSourceToken lcEndToken = this.getEndToken();
        if (lcEndToken == null) return null;
        TSourceTokenList stList = lcStartToken.container;
        if (stList == null) return null;

        int b = lcStartToken.posinlist;
        int e = lcEndToken.posinlist;

        StringBuffer sb = new StringBuffer("");
        for (int i=b; i<=e; i++)
        {
            if (includingComment)
            {
                sb.append(stList.get(i).toString());
            }else
            {
                if ((stList.get(i).tokencode == TBaseType.cmtslashstar )||( stList.get(i).tokencode == TBaseType.cmtdoublehyphen ))
                {
                    continue;
                }else
                {
                    sb.append(stList.get(i).toString());
                }
            }
        }
        return sb.toString();
    }

    /**
     * Renders in two passes over the chain. The first pass marks surplus return tokens as deleted;
     * the second appends every token not marked, leaving out comments when includingComment is
     * false. Each pass stops at the end token.
     */
    @Override
    public String toString() {
        if (doubleLinkedTokenListToString) {
            String ret = null;

            TSourceToken lcStartToken = this.getStartToken();
            if (lcStartToken == null) return null;
            TSourceToken lcEndToken = this.getEndToken();
            if (lcEndToken == null) return null;

            boolean chainUnchanged = true;
            StringBuffer sb = new StringBuffer("");

            TSourceToken lcCurrentToken = lcStartToken;
            TSourceToken lcPrevSt = null;
            boolean  ignoreNextReturnToken = false;
            boolean isChainModified = false;

            while (lcCurrentToken !=  null) {
                // A return token that follows another return with only whitespace between is
                // marked deleted once the chain is known to be modified. With x(0) \n(1) y(2) z(3)
                // \n(4) w(5), after y and z are removed the second return has position 4 against
                // 1, so it is dropped and the output is "x\nw". The deleted status stays on the
                // token.
                if (lcCurrentToken.tokentype == ETokenType.ttreturn) {
                    if (ignoreNextReturnToken ) {
                        // just remove current return token
                        if (isChainModified || ((lcPrevSt != null) && (lcCurrentToken.posinlist - lcPrevSt.posinlist != 1))) { // some tokens are removed.
                            lcCurrentToken.tokenstatus = ETokenStatus.tsdeleted;
                        } else {
                            ignoreNextReturnToken = true;
                        }
                    } else
                    {
                        ignoreNextReturnToken =true;
                    }
                } else if  (lcCurrentToken.tokentype != ETokenType.ttwhitespace){
                    ignoreNextReturnToken = false;
                }
                // The chain counts as modified once two consecutive tokens are not adjacent in
                // list position. The flag never turns back to false for the rest of the walk.
                if (!isChainModified) if (lcPrevSt !=null) isChainModified = (lcCurrentToken.posinlist - lcPrevSt.posinlist != 1);
                lcPrevSt = lcCurrentToken;
                if ( lcCurrentToken.equals(lcEndToken) ) break;
                lcCurrentToken = lcCurrentToken.getNextTokenInChain();
            }

            lcCurrentToken = lcStartToken;
            // Nothing is appended for deleted tokens. Comment tokens are skipped only when
            // includingComment is false.
            while (lcCurrentToken !=  null) {
                if ( (lcCurrentToken.tokenstatus != ETokenStatus.tsdeleted) && (!includingComment)) {
                    if ((lcCurrentToken.tokencode != TBaseType.cmtslashstar) && (lcCurrentToken.tokencode != TBaseType.cmtdoublehyphen)) {
                        sb.append(lcCurrentToken.toString());
                    }
                }else {
                    if ( lcCurrentToken.tokenstatus != ETokenStatus.tsdeleted )
                        sb.append(lcCurrentToken.toString());
                }

                if (lcCurrentToken.equals(lcEndToken)) break;
                lcCurrentToken = lcCurrentToken.getNextTokenInChain();
            }

            return sb.toString();
        } else {
            return toString2();
        }
    }


    void setText(String nodeText, EDbVendor dbVendor) {
        dbvendor = dbVendor;
        setText(nodeText);
    }

    /**
     * False while setText rewires the chain, and left false when a node with no tokens adopts new
     * ones. doAppendNewNode appends a new node's tokens only when this is false.
     */
    private boolean tokensInChain = true;

    public boolean isTokensInChain() {
        return tokensInChain;
    }

    /**
     * Replaces this node's span in the chain with the tokens from start to end. Tokens are not
     * copied; the given tokens themselves are linked in.
     */
    void setText(TSourceToken startToken, TSourceToken endToken) {

        TSourceToken newStartToken = startToken;
        TSourceToken newEndToken = endToken;

        TSourceToken oldStartToken = this.getStartToken();
        TSourceToken oldEndToken = this.getEndToken();

        tokensInChain = false;
        // A node without a span simply takes the new tokens and is marked nsFlattened, and its
        // tokens are not linked to any neighbours.
        if ((oldStartToken == null) || (oldEndToken == null)) {
            /*
                the node has no tokens yet, so it just takes the new ones
            */

            this.setStartToken(newStartToken);
            this.setEndToken(newEndToken);
            nodeStatus = ENodeStatus.nsFlattened;
            return;
        }

        // Counts are refreshed before the status and boundary updates, which compare them.
        refreshAllNodesTokenCount();

        // Marks the nodes touched by the text change. This node becomes nsDetached rather than
        // nsNormal, so setNewSubNode later treats it as changed.
        updateStatusOfNodeShareSameTokens(nodeActionUpdateText);

        updateNodeWithTheSameStartToken(nodeActionUpdateText, newStartToken);

        updateMeNodeWithTheSameEndToken(nodeActionUpdateText, newEndToken);

        // Each side is linked only when a neighbour exists. A node at the chain's head or tail
        // leaves that side of the new tokens unlinked.
        if (oldStartToken.getPrevTokenInChain() != null) {
            oldStartToken.getPrevTokenInChain().setNextTokenInChain(newStartToken);
            newStartToken.setPrevTokenInChain(oldStartToken.getPrevTokenInChain());
        }

        if (oldEndToken.getNextTokenInChain() != null) {
            oldEndToken.getNextTokenInChain().setPrevTokenInChain(newEndToken);
            newEndToken.setNextTokenInChain(oldEndToken.getNextTokenInChain());
        }

        tokensInChain = true;
    }

    /**
     * Ignores removed nodes and empty text. Otherwise it tokenizes the text with the node's
     * dialect and uses the first and last tokens as the new span.
     */
    void setText(String nodeText) {
        if ((this.getNodeStatus()== ENodeStatus.nsRemoved) || (nodeText.length() == 0)) return;

        TSingletonParser singletonParser = TSingletonParser.getInstance();
        TSourceTokenList stList;
        if (dbvendor == EDbVendor.dbvgeneric)
            stList = singletonParser.getTokens(TGSqlParser.currentDBVendor, nodeText);
        else stList = singletonParser.getTokens(dbvendor, nodeText) ;
        TSourceToken newStartToken = stList.get(0);
        TSourceToken newEndToken = stList.get(stList.size()-1);
        setText(newStartToken, newEndToken);
    }

    /**
     * Inserts the node's tokens into targetList at index, from last to first so they keep their
     * order, points their container at targetList, and renumbers positions from index onwards. The
     * tokens are not removed from the source list.
     */
    public int addAllMyTokensToTokenList(TSourceTokenList targetList, int index)
    {
        int ret = -1;
        TSourceToken lcStartToken = this.getStartToken();
        if ( lcStartToken == null ) return ret;
        TSourceToken lcEndToken = this.getEndToken();
        if ( lcEndToken == null ) return ret;
        TSourceTokenList stList = lcStartToken.container;
        if (stList == null) return ret;

        for (int i=lcEndToken.posinlist; i >= lcStartToken.posinlist; i--)
        {
            targetList.add(index, stList.get(i));
            stList.get(i).container = targetList;
        }

        for (int i = index; i < targetList.size(); i++)
        {
            targetList.get(i).posinlist  = i;
        }

        // Positions were just renumbered in the target list, but the tokens are contiguous there,
        // so a span at 2..4 still reports 3.
        return lcEndToken.posinlist - lcStartToken.posinlist +1;
    }

    /**
     * Removes the node's tokens from their container list. Nodes touching the range are adjusted
     * first, and later positions are renumbered.
     */
    protected int removeAllMyTokensFromTokenList(TSourceToken additionalToken )
    {
        int ret = -1;
        TSourceToken lcStartToken = this.getStartToken();
        if ( lcStartToken == null ) return ret;
        int lcStartTokenPos = lcStartToken.posinlist;

        TSourceToken lcEndToken = this.getEndToken();
        if ( lcEndToken == null ) return ret;
        int lcEndTokenPos = lcEndToken.posinlist;

        TSourceTokenList stList = lcStartToken.container;
        if (stList == null) return ret;

        // An extra token before or after the span widens the range to reach it, and it is marked
        // ttRemoved so that a later call does not widen again with the same token.
        if ( (additionalToken != null) && (additionalToken.tokentype != ETokenType.ttRemoved)) {
            if (additionalToken.posinlist < lcStartTokenPos) {
                lcStartTokenPos = additionalToken.posinlist;
                additionalToken.tokentype = ETokenType.ttRemoved;
            } else if (additionalToken.posinlist > lcEndTokenPos) {
                lcEndTokenPos = additionalToken.posinlist;
                additionalToken.tokentype = ETokenType.ttRemoved;
            }
        }

        this.resetStartAndEndTokenBeforeRemoveTokens(stList, lcStartTokenPos, lcEndTokenPos, false, null, null );

        // Removes from the highest index down so that the remaining indexes in the range stay
        // valid, staying within the list's bounds.
        for (int i = lcEndTokenPos ; (i >= lcStartTokenPos) && (i <= stList.size() -1)&& (i >= 0) ; i--) {
            stList.remove(i);
        }

        for (int i = lcStartTokenPos; (i < stList.size())&& (i <= stList.size() -1)&& (i >= 0); i++)
        {
            stList.get(i).posinlist  = i;
        }

        return  lcStartTokenPos - lcEndTokenPos +1;

    }

    private TScriptGenerator scriptGenerator = null;
    /**
     * Creates the script generator on first use and reuses it for later calls on this node.
     */
    public String toScript() {
        if (scriptGenerator == null) {
            scriptGenerator = new TScriptGenerator();
        }

        return scriptGenerator.generateScript(this);
    }

    /**
     * Marks only the start token. isChanged scans the whole span by list position, so it also
     * reports tokens marked changed elsewhere.
     */
    public void setChanged() {
        if (getStartToken() == null) return;
        getStartToken().setTokenstatus(ETokenStatus.tschanged);
    }

    public boolean isChanged() {
        boolean ret = false;
        TSourceToken lcStartToken = this.getStartToken();
        if ( lcStartToken == null ) return ret;
        TSourceToken lcEndToken = this.getEndToken();
        if ( lcEndToken == null ) return ret;
        TSourceTokenList stList = lcStartToken.container;
        if (stList == null) return ret;

        int b = lcStartToken.posinlist;
        int e = lcEndToken.posinlist;

        // Returns at the first changed token in positions start..end.
        for (int i=b; i<=e; i++)
        {
            if (stList.get(i).getTokenstatus() ==ETokenStatus.tschanged)
            {
                ret = true;
                break;
            }
        }
        return ret;
    }


    /**
     * With an anchor, the new node goes after the anchor with an optional comma. Without one, a
     * node whose tokens are not in the chain is appended after this node with no comma, and this
     * node's end is extended to include it.
     */
    protected void doAppendNewNode(TParseTreeNode newNode,TParseTreeNode anchorNode, boolean needCommaBefore) {
        if ( anchorNode != null) {
            anchorNode.appendNewNode(newNode,needCommaBefore);
        } else {
            if (!newNode.isTokensInChain()) {
                appendNewNode(newNode,false);
                setEndToken(newNode.getEndToken());
            }
        }
    }

    private TParseTreeNode anchorNode = null;

    public void setAnchorNode(TParseTreeNode anchorNode) {
        this.anchorNode = anchorNode;
    }

    public TParseTreeNode getAnchorNode() {
        return anchorNode;
    }

    /**
     * A null new node removes the old node's tokens. Otherwise the new node is appended or swapped
     * in only when its status is not nsNormal, so a new node still nsNormal causes no token
     * change.
     */
    public void setNewSubNode(TParseTreeNode oldSubNode,TParseTreeNode newSubNode, TParseTreeNode anchorNode) {
        if ( newSubNode == null ) {
            if (oldSubNode !=null) {
                oldSubNode.removeTokens();
            }
        } else {
            if (oldSubNode == null) {
               if ( newSubNode.getNodeStatus() != ENodeStatus.nsNormal) {
                   doAppendNewNode(newSubNode, anchorNode, false);
               }
            } else {
                if ( newSubNode.getNodeStatus() != ENodeStatus.nsNormal)
                    oldSubNode.replaceWithNewNode(newSubNode);
            }
        }
    }
    /**
     * Decides containment by comparing line and column of the start and end tokens, not by chain
     * membership. With whole spanning (1,5)-(3,10), a sub node starting at (1,4) gives false,
     * while one ending at (3,10) passes the end check.
     */
    public static boolean subNodeInNode(TParseTreeNode subNode, TParseTreeNode wholeNode) {
        if (wholeNode == null)  return false;

        TSourceToken startToken = wholeNode.getStartToken();
        if (startToken == null) return false;

        TSourceToken endToken = wholeNode.getEndToken();
        if (endToken == null) return false;

        TSourceToken startTokenOfSubNode = subNode.getStartToken();
        if (startTokenOfSubNode == null) return false;

        // An earlier line fails at once, and on the same line the column decides; the end check
        // below mirrors this.
        if (startTokenOfSubNode.lineNo < startToken.lineNo) return false;
        if (startTokenOfSubNode.lineNo == startToken.lineNo) {
            if (startTokenOfSubNode.columnNo < startToken.columnNo) return false;
        }

        TSourceToken endTokenOfSubNode = subNode.getEndToken();

        if (endTokenOfSubNode == null) return false;

        if (endTokenOfSubNode.lineNo > endToken.lineNo) return false;
        if (endTokenOfSubNode.lineNo == endToken.lineNo) {
            if(endTokenOfSubNode.columnNo >endToken.columnNo) return false;
        }

        return true;
    }
}
