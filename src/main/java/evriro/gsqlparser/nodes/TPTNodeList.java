/*
 * Generic parse tree node list backed by a Vector, with no token chain handling: adding an element
 * only stores it. doParse and acceptChildren walk the elements in index order and skip null
 * entries. The list's start and end tokens come from its first and last elements.
 */
package evriro.gsqlparser.nodes;

import evriro.gsqlparser.ESqlClause;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.TSourceToken;

import java.util.Vector;

public class TPTNodeList<E> extends TParseTreeNode {

    public void TPTNodeList() {
    }

    /**
     * Raw Vector whose reads are cast back to E unchecked, so an element of the wrong type fails
     * only where the caller uses it.
     */
    private Vector elements = new Vector<E>();

    public final int size() {
        return elements.size();
    }

    public E elementAt(int index) {
        return (E) elements.elementAt(index);
    }

    public final void addElement(E ptn) {
        elements.addElement(ptn);
    }

    public final void removeElementAt(int index) {
        elements.removeElementAt(index);
    }

    public final void removeElement(E ptn) {
        elements.removeElement(ptn);
    }

    final E remove(int index) {
        return (E) elements.remove(index);
    }

    final int indexOf(E ptn) {
        return elements.indexOf(ptn);
    }


    final void setElementAt(E ptn, int index) {
        elements.setElementAt(ptn, index);
    }


    final void removeAllElements() {
        elements.removeAllElements();
    }


    public final void insertElementAt(E ptn, int index) {
        elements.insertElementAt(ptn, index);
    }

    /**
     * Null is ignored, so init(null) leaves the list empty instead of storing a null element.
     */
    public void init(Object p) {
        if (p != null)
            addParseTreeNode((E) p);
    }

    void addParseTreeNode(E pt) {
        this.addElement(pt);
    }

    public void addNode(E pt) {
        this.addParseTreeNode(pt);
    }

    public E getElement(int pos) {
        return this.elementAt(pos);
    }

    /**
     * Reads pList by index and adds each of its elements to the end of this list in the same
     * order.
     */
    public void appendList(TPTNodeList<E> pList) {
        for (int i = 0; i < pList.size(); i++) {
            this.addElement(pList.getElement(i));
        }
    }

    /**
     * Each non-null element is cast to TParseTreeNode and receives the same statement and clause
     * location.
     */
    public void doParse(TCustomSqlStatement psql, ESqlClause plocation) {
        for (int i = 0; i < this.size(); i++) {

            if (this.elementAt(i) != null)
                ((TParseTreeNode) this.elementAt(i)).doParse(psql, plocation);

        }
    }


    @Override
    public TSourceToken getStartToken() {
        // An empty list has no tokens, so null is returned.
        if (size() == 0) return null;
        return ((TParseTreeNode) elementAt(0)).getStartToken();
    }

    @Override
    public TSourceToken getEndToken() {
        if (size() == 0) return null;
        return ((TParseTreeNode) elementAt(size() - 1)).getEndToken();
    }

    /**
     * Visits only the list itself; acceptChildren is what descends into the elements.
     */
    @Override
    public void accept(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }

    /**
     * The list is pre-visited, then each non-null element's subtree in order, then the list is
     * post-visited, so visitors see the list around its children.
     */
    public void acceptChildren(TParseTreeVisitor v) {
        v.preVisit(this);
        for (int i = 0; i < this.size(); i++) {

            if (this.elementAt(i) != null)
                ((TParseTreeNode) this.elementAt(i)).acceptChildren(v);

        }
        v.postVisit(this);
    }

}
