/*
 * Kind of a declaration; variable is the only constant listed.
 */
package evriro.gsqlparser;

public enum EDeclareType {
    variable
}
