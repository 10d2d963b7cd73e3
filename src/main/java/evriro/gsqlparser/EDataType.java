/*
 * Seven data-type constants, plain values with no fields or methods.
 */
package evriro.gsqlparser;

public enum EDataType {
    boolean_t,
    currency_t,
    datetime_t,
    double_t,
    int_t,
    integer_t,
    string_t
}
