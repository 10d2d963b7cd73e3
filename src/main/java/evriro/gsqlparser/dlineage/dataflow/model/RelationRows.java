package evriro.gsqlparser.dlineage.dataflow.model;

/**
 * Stands for the rows of a holder (a table or result set) as one relationship end, for lineage that
 * depends on the row set rather than on a column, such as COUNT(*).
 */
public class RelationRows<T> {

    private final T holder;

    public RelationRows(T holder) {
        // A null holder is accepted and getHolder returns it as is.
        this.holder = holder;
    }

    public T getHolder() {
        return holder;
    }
}
