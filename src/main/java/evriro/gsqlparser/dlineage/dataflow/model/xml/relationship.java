package evriro.gsqlparser.dlineage.dataflow.model.xml;

import java.util.List;

/**
 * A lineage edge from source columns to one target column; type holds a RelationshipType name.
 */
public class relationship implements Cloneable {

    private String id;
    private String type;
    private targetColumn target;
    private List<sourceColumn> sources;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public targetColumn getTarget() {
        return target;
    }

    public void setTarget(targetColumn target) {
        this.target = target;
    }

    public List<sourceColumn> getSources() {
        return sources;
    }

    public void setSources(List<sourceColumn> sources) {
        this.sources = sources;
    }

    /**
     * Shallow copy: the target and the sources list are shared with this relationship.
     */
    @Override
    public relationship clone() {
        try {
            // Object.clone copies the fields, so changing the copy's sources list or target alters
            // this relationship too. Set new ones on the copy.
            return (relationship) super.clone();
        } catch (CloneNotSupportedException e) {
            // Does not happen, since the class implements Cloneable.
            throw new IllegalStateException(e);
        }
    }
}
