/*
 * Declares an empty public class with no fields or methods.
 */
package evriro.gsqlparser;

public class TVisitorAbs {
}
