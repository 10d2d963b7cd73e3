/*
 * Holds parsed statements in a node list and reads them back by index or through an iterator that
 * walks slots from zero upward and refuses removal. accept only brackets the list with pre and
 * post visits, while acceptChildren also passes the visitor into every non-null statement.
 */
package evriro.gsqlparser;

import evriro.gsqlparser.nodes.TPTNodeList;
import evriro.gsqlparser.nodes.TParseTreeVisitor;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * The statements of a SQL text or of a block body, in source order.
 */
public class TStatementList extends TPTNodeList<TCustomSqlStatement> implements Iterable<TCustomSqlStatement> {

    public void add(TCustomSqlStatement stmt) {
        addElement(stmt);
    }

    public TCustomSqlStatement get(int index) {
        return elementAt(index);
    }

    public Iterator<TCustomSqlStatement> iterator() {
        return new Iterator<TCustomSqlStatement>() {
            private int index = 0;

            public boolean hasNext() {
                // size() is read on each call, so statements added during iteration are still
                // reached.
                return index < size();
            }

            public TCustomSqlStatement next() {
                if (!hasNext()) throw new NoSuchElementException();
                return elementAt(index++);
            }

            public void remove() {
                throw new UnsupportedOperationException();
            }
        };
    }

    @Override
    public void accept(TParseTreeVisitor v) {
        // Unlike acceptChildren, this visits no statement.
        v.preVisit(this);
        v.postVisit(this);
    }

    /**
     * Pre and post visits bracket all statements, and null slots are skipped.
     */
    @Override
    public void acceptChildren(TParseTreeVisitor v) {
        v.preVisit(this);
        for (int i = 0; i < size(); i++) {
            if (get(i) != null) get(i).acceptChildren(v);
        }
        v.postVisit(this);
    }
}
