/*
 * Describes one source end of a lineage relationship: mostly string fields copied straight in and
 * out, a nullable struct flag, and two sets. The sets stay null until the first addTransform or
 * addCandidateParent call, or until a setter supplies one. Once created, each set keeps its
 * members in the order they were first added. A duplicate is dropped according to the equality its
 * element class defines. Setters store the given set as it is, so later add calls write into that
 * same set.
 */
package evriro.gsqlparser.dlineage.dataflow.model.xml;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A source end of a relationship: a column of the object with id parent_id, with the
 * transforms and candidate parent tables met on the way to it.
 */
public class sourceColumn {

    /**
     * Identifies this end itself, while parent_id names the object that owns the column.
     */
    private String id;
    private String name;
    private String column;
    private String column_type;
    private String type;
    private String value;
    private String clauseType;
    private String coordinate;
    private String parent_id;
    private String parent_name;
    private String parent_alias;
    private String source;
    private String source_id;
    private String source_name;
    /**
     * Held as a Boolean so that null can mean "not set", as distinct from false.
     */
    private Boolean struct;
    /**
     * Null until the first transform arrives, so an end without transforms leaves the field unset.
     */
    private Set<transform> transforms;
    private Set<candidateTable> candidateParents;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getColumn() {
        return column;
    }

    public void setColumn(String column) {
        this.column = column;
    }

    public String getColumn_type() {
        return column_type;
    }

    public void setColumn_type(String column_type) {
        this.column_type = column_type;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getClauseType() {
        return clauseType;
    }

    public void setClauseType(String clauseType) {
        this.clauseType = clauseType;
    }

    public String getCoordinate() {
        return coordinate;
    }

    public void setCoordinate(String coordinate) {
        this.coordinate = coordinate;
    }

    public String getParent_id() {
        return parent_id;
    }

    public void setParent_id(String parent_id) {
        this.parent_id = parent_id;
    }

    public String getParent_name() {
        return parent_name;
    }

    public void setParent_name(String parent_name) {
        this.parent_name = parent_name;
    }

    public String getParent_alias() {
        return parent_alias;
    }

    public void setParent_alias(String parent_alias) {
        this.parent_alias = parent_alias;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getSource_id() {
        return source_id;
    }

    public void setSource_id(String source_id) {
        this.source_id = source_id;
    }

    public String getSource_name() {
        return source_name;
    }

    public void setSource_name(String source_name) {
        this.source_name = source_name;
    }

    /**
     * Returns the wrapper, which may be null. Unboxing it straight into a boolean would throw a
     * NullPointerException.
     */
    public Boolean isStruct() {
        return struct;
    }

    public void setStruct(Boolean struct) {
        this.struct = struct;
    }

    public Set<transform> getTransforms() {
        return transforms;
    }

    /**
     * Replaces the whole set. A later addTransform adds into the set passed here, so an
     * unmodifiable set would make that call throw.
     */
    public void setTransforms(Set<transform> transforms) {
        this.transforms = transforms;
    }

    public Set<candidateTable> getCandidateParents() {
        return candidateParents;
    }

    public void setCandidateParents(Set<candidateTable> candidateParents) {
        this.candidateParents = candidateParents;
    }

    /**
     * Creates the transform set on first use; a transform already present is not added twice.
     */
    public void addTransform(transform item) {
        // Creating the set lazily leaves ends that never get a transform with a null field.
        if (transforms == null) {
            // A LinkedHashSet keeps the first-added order and silently ignores an equal second
            // entry.
            transforms = new LinkedHashSet<transform>();
        }
        transforms.add(item);
    }

    /**
     * Follows the same lazy-creation and ordering rules as addTransform, but for candidateParents.
     */
    public void addCandidateParent(candidateTable candidate) {
        if (candidateParents == null) {
            candidateParents = new LinkedHashSet<candidateTable>();
        }
        candidateParents.add(candidate);
    }
}
