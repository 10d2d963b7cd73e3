package evriro.gsqlparser.dlineage.dataflow.model;

/**
 * Special analysis modes; crud treats each routine body as a statement tree of its own.
 */
public enum AnalyzeMode {
    /**
     * Set through Option.setAnalyzeMode; a null mode means regular lineage analysis.
     */
    crud
}
