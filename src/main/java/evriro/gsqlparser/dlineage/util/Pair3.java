package evriro.gsqlparser.dlineage.util;

/**
 * Immutable three-value tuple, used for source positions as (line, column, hash of the SQL text).
 */
public class Pair3<T1, T2, T3> {

    public final T1 first;
    public final T2 second;
    public final T3 third;

    public Pair3(T1 first, T2 second, T3 third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
