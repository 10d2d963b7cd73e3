/*
 * Ordered list of column definitions; addColumn appends one through the inherited addElement.
 */
package evriro.gsqlparser.nodes;

public class TColumnDefinitionList extends TParseTreeNodeList<TColumnDefinition> {

    public void addColumn(TColumnDefinition column) {
        addElement(column);
    }
}
