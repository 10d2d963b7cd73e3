/*
 * Error severities of a TSyntaxError; parse() files analysis exceptions as sperror.
 */
package evriro.gsqlparser;

public enum EErrorType {
    sperror,
    spfatalabort,
    spfatalerror,
    sphint
}
