/*
 * Generic relationship endpoint that wraps an element and collects transforms, each from a
 * function name and parse node.
 */
package evriro.gsqlparser.dlineage.dataflow.model;

import evriro.gsqlparser.nodes.TParseTreeNode;

import java.util.List;

public interface RelationshipElement<T> {

    T getElement();

    List<Transform> getTransforms();

    void addTransform(String func, TParseTreeNode ref);
}
