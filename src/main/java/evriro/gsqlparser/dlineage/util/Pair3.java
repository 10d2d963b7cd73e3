package evriro.gsqlparser.dlineage.util;

/**
 * Immutable three-value tuple, used for source positions as (line, column, hash of the SQL text).
 */
public class Pair3<T1, T2, T3> extends Pair<T1, T2> {

    public final T3 third;

    public Pair3(T1 first, T2 second, T3 third) {
        super(first, second);
        this.third = third;
    }
}
