package evriro.gsqlparser.dlineage.model;

/**
 * The analysis the command line asks for; all is the plain CRUD report.
 */
public enum Mode {
    all,
    summary,
    pii,
    dynamic
}
