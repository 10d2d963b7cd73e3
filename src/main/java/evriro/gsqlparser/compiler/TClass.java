package evriro.gsqlparser.compiler;

/**
 * Scope of a class-like object type; its members are symbols of this scope.
 */
public class TClass extends TScope {
}
