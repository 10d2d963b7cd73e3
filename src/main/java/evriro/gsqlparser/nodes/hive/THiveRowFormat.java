/*
 * Parse-tree node describing a Hive row format, either as a named format with optional key/value
 * properties or as the terminator identifiers for fields, collection items, map keys and lines.
 * The init overloads fill disjoint groups of fields, so each leaves the other group untouched and
 * both can be applied to one node. None of them sets rowFormatType; the caller picks serde or
 * delimited through setRowFormatType.
 */
package evriro.gsqlparser.nodes.hive;

import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TPTNodeList;
import evriro.gsqlparser.nodes.TParseTreeNode;
import evriro.gsqlparser.nodes.TParseTreeVisitor;

public class THiveRowFormat extends TParseTreeNode {
    /**
     * The two kinds of row format this node can carry; the value is stored only through
     * setRowFormatType, never by init.
     */
    public static enum ERowFormatType{
        serde, delimited;
    }

    private ERowFormatType rowFormatType;

    public void setRowFormatType(ERowFormatType rowFormatType) {
        this.rowFormatType = rowFormatType;
    }

    public ERowFormatType getRowFormatType() {
        return rowFormatType;
    }

    private THiveTerminatedIdentifier tableRowFormatFieldIdentifier;
    private THiveTerminatedIdentifier tableRowFormatCollItemsIdentifier;
    private THiveTerminatedIdentifier tableRowFormatMapKeysIdentifier;
    private THiveTerminatedIdentifier tableRowFormatLinesIdentifier;
    private TPTNodeList<THiveKeyValueProperty> tableProperties;
    private TObjectName rowFormatName;

    public TPTNodeList<THiveKeyValueProperty> getTableProperties() {
        return tableProperties;
    }

    public TObjectName getRowFormatName() {
        return rowFormatName;
    }

    public void init (Object rowFormatName){
        this.rowFormatName = (TObjectName)rowFormatName;
    }
    /**
     * Delegates the name to the one-argument init, then stores the property list; a null list
     * leaves tableProperties null.
     */
    public void init (Object rowFormatName,Object tableProperties){
        this.init(rowFormatName);
        this.tableProperties = (TPTNodeList<THiveKeyValueProperty>)tableProperties;
    }

    public THiveTerminatedIdentifier getTableRowFormatCollItemsIdentifier() {
        return tableRowFormatCollItemsIdentifier;
    }

    public THiveTerminatedIdentifier getTableRowFormatFieldIdentifier() {
        return tableRowFormatFieldIdentifier;
    }

    public THiveTerminatedIdentifier getTableRowFormatLinesIdentifier() {
        return tableRowFormatLinesIdentifier;
    }

    public THiveTerminatedIdentifier getTableRowFormatMapKeysIdentifier() {
        return tableRowFormatMapKeysIdentifier;
    }

    /**
     * Stores the four terminator identifiers by position, in field, collection item, map key,
     * lines order; any of them may be null and is then stored as null, and a wrong type throws
     * ClassCastException.
     */
    public void init( Object fieldIdentifier, Object collItemsIdentifier,Object mapKeysIdentifier,Object linesIdentifier){
        tableRowFormatFieldIdentifier = (THiveTerminatedIdentifier)fieldIdentifier;
        tableRowFormatCollItemsIdentifier = (THiveTerminatedIdentifier)collItemsIdentifier;
        tableRowFormatMapKeysIdentifier = (THiveTerminatedIdentifier)mapKeysIdentifier;
        tableRowFormatLinesIdentifier = (THiveTerminatedIdentifier)linesIdentifier;
    }

    public void accept(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }

    public void acceptChildren(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }

}
