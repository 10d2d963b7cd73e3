/*
 * Kinds of database object a name can stand for, unknown included.
 */
package evriro.gsqlparser;

public enum EDbObjectType {
    column,
    function,
    label,
    measure,
    notAColumn,
    oracleHint,
    subquery_alias,
    synonym,
    table,
    transaction,
    unknown,
    variable
}
