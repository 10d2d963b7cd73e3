/*
 * What a function returns: a scalar, or an inline or multi-statement table.
 */
package evriro.gsqlparser;

public enum EFunctionReturnsType {
    frtInlineTableValue,
    frtMultiStatementTableValue,
    frtScalar
}
