package evriro.gsqlparser;

/** In queries or subqueries with a select-list, a unique row format specifies the method used to eliminate duplicate
 * rows in the result table.The default for a query_specification is ALL.
 */

public enum EUniqueRowFilterType {
    // no filter specified
    urfNone
    // ALL
    , urfAll
    // DISTINCT
    , urfDistinct
    // DISTINCT ON (expression [, … ] ) in select list
    , urfDistinctOn
    // MySQL specified. DISTINCTROW
    , urfDistinctRow
    // TERADATA
    , urfUnique
    // NORMALIZE
    , urfNormalize
}
