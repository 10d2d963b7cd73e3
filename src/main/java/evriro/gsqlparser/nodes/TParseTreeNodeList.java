/*
 * Generic typed list of parse tree nodes that keeps the source token chain in step with its
 * contents. Adding or inserting a node whose tokens are not yet chained links them next to a
 * neighbouring element, and removal through removeItem or removeElementAt can also drop the node's
 * tokens and a neighbouring comma. Iteration, doParse and visitor traversal go through the
 * elements in index order, and the list's start and end tokens come from its first and last
 * elements.
 */
package evriro.gsqlparser.nodes;

import evriro.gsqlparser.ESqlClause;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.TSourceToken;

import java.util.ArrayList;
import java.util.Iterator;

public class TParseTreeNodeList<T extends TParseTreeNode> extends TParseTreeNode implements Iterable<T> {
    /**
     * Copies the source elements straight into the backing list, bypassing addElement, so their
     * tokens are not linked into the chain.
     */
    public void addAll(TParseTreeNodeList sourceList) {
        elements.addAll(sourceList.elements);
    }

    public void clear() {
        elements.clear();
    }

    public void setListSeparatedByComma(boolean listSeparatedByComma) {
        this.listSeparatedByComma = listSeparatedByComma;
    }

    public boolean isListSeparatedByComma() {
        return listSeparatedByComma;
    }

    private boolean listSeparatedByComma = true;

    /**
     * Index-based iterator over the live list, so it sees elements added during iteration; remove
     * is not supported.
     */
    private class NodeSetIterator implements Iterator {
        private int currentIndex = 0;

        public boolean hasNext() {
            return currentIndex < size() && size() > 0;
        }

        public T next() {
            return elementAt(currentIndex++);
        }

        public void remove() {
            throw new UnsupportedOperationException();
        }
    }

    public Iterator<T> iterator() {
        return new NodeSetIterator();
    }

    public void TParseTreeNodeList() {
    }

    private ArrayList<T> elements = new ArrayList<T>();

    public final int size() {
        return elements.size();
    }

    public T elementAt(int index) {
        return elements.get(index);
    }

    /**
     * If the new node's tokens are not yet chained and the list already has elements, the node is
     * appended after the last element with appendNewNode before being stored. Example: adding an
     * unchained C to [A, B] links C's tokens after B's. A null node, or one already chained, is
     * only stored.
     */
    public final void addElement(T ptn) {

        TParseTreeNode ptnode = (TParseTreeNode) ptn;
        if (ptnode != null && !ptnode.isTokensInChain()) {
            if (this.size() > 0) {
                this.getElement(this.size() - 1).appendNewNode(ptnode, true);
            }
        }
        elements.add(ptn);
    }

    /**
     * Removes the entry from the list only, leaving the node's tokens in the chain.
     */
    public final void removeElementWithoutSyncTokens(int index) {
        elements.remove(index);
    }

    public final void removeElementAt(int index) {
        removeItem(index);
    }

    /**
     * Also skips token handling, and returns false when the node is not in the list.
     */
    public final boolean removeElement(TParseTreeNode ptn) {
        return elements.remove(ptn);
    }

    /**
     * The token chain is edited only when doubleLinkedTokenListToString is set; otherwise this is
     * a plain list removal.
     */
    final TParseTreeNode removeAndSyncTokens(int index) {

        if (TParseTreeNode.doubleLinkedTokenListToString) {
            TParseTreeNode node = getElement(index);
            // Tokens are taken out only when the node is not already marked as removed.
            if (node.getNodeStatus() != ENodeStatus.nsRemoved) {
                node.removeTokens();
            }

            elements.remove(index);

            // With the list now empty there is no neighbour to tidy commas around, so the node is
            // returned at once.
            if (this.size() == 0) return node;

            // Walks backward from the list's new start token past non-solid tokens and removes the
            // first comma it finds; reaching a solid token stops the search.
            TSourceToken lcPrevToken;
            lcPrevToken = null;
            if (getStartToken() != null) {
                lcPrevToken = getStartToken().getPrevTokenInChain();
            }

            while (lcPrevToken != null) {
                if (lcPrevToken.tokencode == ',') {
                    lcPrevToken.removeFromChain();
                    break;
                }

                if (lcPrevToken.issolidtoken()) break;
                lcPrevToken = lcPrevToken.getPrevTokenInChain();
            }

            // Then walks forward from the new end token the same way; a comma found there has
            // updateNodeEndWithThisToken called on it before it is removed.
            TSourceToken lcNextToken;
            lcNextToken = null;
            if (getEndToken() != null) {
                lcNextToken = getEndToken().getNextTokenInChain();
            }
            while (lcNextToken != null) {
                if (lcNextToken.tokencode == ',') {
                    lcNextToken.updateNodeEndWithThisToken();
                    lcNextToken.removeFromChain();
                    break;
                }
                if (lcNextToken.issolidtoken()) break;
                lcNextToken = lcNextToken.getNextTokenInChain();
            }

            // remove the second of two commas left without a solid token between them
            lcNextToken = null;
            if (getStartToken() != null) {
                lcNextToken = getStartToken().getNextTokenInChain();
            }


            // foundComma marks a comma seen with no solid token since then, and a solid token
            // clears it. So only a comma that directly follows another is removed, and only the
            // first such pair. Example: tokens "a , , b" lose the second comma. The scan stops
            // before reaching the end token.
            boolean foundComma = false;
            do {
                if (lcNextToken == null) break;

                if (lcNextToken.tokencode == ',') {
                    if (foundComma) {
                        lcNextToken.removeFromChain();
                        break;
                    } else {
                        foundComma = true;
                    }
                } else if (lcNextToken.issolidtoken()) {
                    foundComma = false;
                }
                lcNextToken = lcNextToken.getNextTokenInChain();
            } while (lcNextToken != getEndToken());
            return node;
        } else {
            return elements.remove(index);
        }
    }

    public final int indexOf(TParseTreeNode ptn) {
        return elements.indexOf(ptn);
    }


    final void setElementAt(T ptn, int index) {
        elements.set(index, ptn);
    }

    /**
     * An unchained node is linked in before the element now at index. Inserting at index == size,
     * or into an empty list, stores the node without linking its tokens.
     */
    public final void insertElementAt(T ptn, int index) {
        TParseTreeNode ptnode = (TParseTreeNode) ptn;

        if (!ptnode.isTokensInChain()) {

            if (this.size() > 0) {
                if (index<this.size())
                this.getElement(index).insertNewNodeBeforeMe(ptnode, true);
            }
        }
        elements.add(index, ptn);
    }

    /**
     * Every init overload adds its arguments in order through addParseTreeNode, which subclasses
     * can override; null arguments reach addElement and are stored.
     */
    public void init(Object p) {
        addParseTreeNode(p);
    }

    public void init(Object p1, Object p2){
       addParseTreeNode(p1);
        addParseTreeNode(p2);
    }

    public void init(Object p1, Object p2,Object p3){
        addParseTreeNode(p1);
        addParseTreeNode(p2);
        addParseTreeNode(p3);
    }

    public void init(Object p1, Object p2,Object p3,Object p4){
        addParseTreeNode(p1);
        addParseTreeNode(p2);
        addParseTreeNode(p3);
        addParseTreeNode(p4);
    }


    void addParseTreeNode(Object pt) {
        this.addElement((T) pt);
    }

    /**
     * The cast to TParseTreeNode runs first, so an argument that is not a node throws
     * ClassCastException before it is added.
     */
    public void addNode(Object pt) {
        this.addParseTreeNode((TParseTreeNode) pt);
    }

    public TParseTreeNode getElement(int pos) {
        return this.elementAt(pos);
    }


    /**
     * Each non-null element receives the same statement and clause location.
     */
    public void doParse(TCustomSqlStatement psql, ESqlClause plocation) {
        for (int i = 0; i < this.size(); i++) {

            if (this.elementAt(i) != null)
                this.elementAt(i).doParse(psql, plocation);

        }
    }


    @Override
    public TSourceToken getStartToken() {
        // An empty list yields null; otherwise the first element supplies the start token.
        if (size() == 0) return null;
        return elementAt(0).getStartToken();
    }

    @Override
    public TSourceToken getEndToken() {
        if (size() == 0) return null;
        return elementAt(size() - 1).getEndToken();
    }

    /**
     * Visits only the list itself; acceptChildren is what reaches the elements.
     */
    @Override
    public void accept(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }

    public void acceptChildren(TParseTreeVisitor v) {
        v.preVisit(this);
        for (int i = 0; i < this.size(); i++) {

            if (this.elementAt(i) != null)
                this.elementAt(i).acceptChildren(v);

        }
        v.postVisit(this);
    }

    /**
     * Public removal path, also used by removeElementAt, so both can edit the token chain.
     */
    public TParseTreeNode removeItem(int index) {
        return removeAndSyncTokens(index);
    }
}
