package evriro.gsqlparser.compiler;

/**
 * A parse tree with the annotations of an earlier pass, given to an evaluator instead of a
 * statement list. Nothing fills it yet.
 */
public class TAnnotatedTree {
}
