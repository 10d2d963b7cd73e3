/*
 * Direction of a routine parameter: in, out, or both (inout).
 */
package evriro.gsqlparser;

public enum EParameterMode {
    in,
    inout,
    out
}
