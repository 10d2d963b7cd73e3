/*
 * Lineage edge that links a target element to its sources, typed by relationship and effect kind.
 */
package evriro.gsqlparser.dlineage.dataflow.model;

import java.util.Collection;

public interface Relationship {

    RelationshipElement<?> getTarget();

    Collection<?> getSources();

    RelationshipType getRelationshipType();

    EffectType getEffectType();

    String getFunction();

    boolean isShowStarRelation();

}
