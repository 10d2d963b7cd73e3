/*
 * Kinds of named objects; identifier normalisation folds columns differently from every other
 * kind.
 */
package evriro.gsqlparser.sqlenv;

public enum ESQLDataObjectType {
    dotCatalog,
    dotColumn,
    dotFunction,
    dotSchema,
    dotTable
}
