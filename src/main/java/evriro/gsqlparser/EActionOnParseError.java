/*
 * Action to take on a parse error; aopcontinue is its one value.
 */
package evriro.gsqlparser;

public enum EActionOnParseError {
    aopcontinue
}
