package evriro.gsqlparser.dlineage.dataflow.model;

/**
 * <ul>
 *     <li>fdd - forward direct dependency</li>
 *     <li>fddi - forward direct dependency of set operation</li>
 *     <li>frd - forward runtime dependency</li>
 *     <li>fdr - forward indirect dependency</li>
 *     <li>join - relationship of nodes supporting JOIN feature</li>
 *     <li>er - forward er dependency</li>
 * </ul>
 */
public enum RelationshipType {
    /**
     * Values are matched by name, so renaming one changes what of() accepts.
     */
    fdd, fddi, frd, fdr, join, call, er, crud;

    /**
     * Case-insensitive, whitespace-trimmed lookup; "direct" maps to fdd and "indirect" to fdr;
     * unknown or null input gives null.
     */
    public static RelationshipType of(String type) {
        if (type == null) return null;
        for (RelationshipType relationshipType : values()) {
            if (relationshipType.name().equalsIgnoreCase(type.trim())) return relationshipType;
            // Because values() is never empty, these aliases are checked on the first pass of the
            // loop and always return.
            if ("direct".equalsIgnoreCase(type.trim())) {
                return fdd;
            }
            if ("indirect".equalsIgnoreCase(type.trim())) {
                return fdr;
            }
        }
        return null;
    }
}
