/*
 * Set operators combining queries, with none for a query without one.
 */
package evriro.gsqlparser;

public enum ESetOperatorType {
    except,
    intersect,
    minus,
    none,
    union
}
