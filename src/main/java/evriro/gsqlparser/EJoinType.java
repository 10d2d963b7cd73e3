/*
 * Join kinds, including cross and outer apply, natural, nested and outer variants.
 */
package evriro.gsqlparser;

public enum EJoinType {
    cross,
    crossapply,
    full,
    fullouter,
    inner,
    join,
    left,
    leftouter,
    natural,
    nested,
    outerapply,
    right,
    rightouter
}
