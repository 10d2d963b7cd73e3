package evriro.gsqlparser.dlineage.dataflow.model;

/**
 * A procedure or function of the lineage model, known by its name with the argument part the
 * vendor uses to tell overloads apart.
 */
public class Procedure {

    private final long id;
    private final String name;

    public Procedure(String name) {
        // Throws NullPointerException without a current context. Within one analysis the id
        // differs from every table, column and result set id.
        this.id = ++ModelBindingManager.get().TABLE_COLUMN_ID;
        this.name = name;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
