package evriro.gsqlparser;

/**
 * ORDER BY column [ ASC | DESC ] [ NULLS { FIRST | LAST } ]
 *
 */

public enum ENullOrder {
    notSet
    , nullsFirst
    , nullsLast
}
