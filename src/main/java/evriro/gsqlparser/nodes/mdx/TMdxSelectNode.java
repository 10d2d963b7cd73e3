package evriro.gsqlparser.nodes.mdx;

import evriro.gsqlparser.nodes.TPTNodeList;
import evriro.gsqlparser.nodes.TParseTreeNode;
import evriro.gsqlparser.nodes.TParseTreeVisitor;

/**
 * [WITH ...] SELECT axes FROM cube [WHERE slicer] [CELL PROPERTIES ...]. The FROM part is either a
 * cube name or a sub-select; exactly one of cubeName and subQuery is set. The optional parts are
 * null when absent.
 */
public class TMdxSelectNode extends TParseTreeNode {
    private TPTNodeList<TMdxWithNode> withList;
    private TPTNodeList<TMdxAxisNode> axes;
    private TMdxIdentifierNode cubeName;
    /**
     * Nested SELECT of the FROM part; it takes the place of cubeName.
     */
    private TMdxSelectNode subQuery;
    private TMdxWhereNode whereNode;
    private TPTNodeList<TMdxIdentifierNode> cellProps;

    public TPTNodeList<TMdxWithNode> getWithList() {
        return withList;
    }

    public TPTNodeList<TMdxAxisNode> getAxes() {
        return axes;
    }

    public TMdxIdentifierNode getCubeName() {
        return cubeName;
    }

    public TMdxSelectNode getSubQuery() {
        return subQuery;
    }

    public TMdxWhereNode getWhereNode() {
        return whereNode;
    }

    public TPTNodeList<TMdxIdentifierNode> getCellProps() {
        return cellProps;
    }

    /**
     * Arguments follow field order; pass null for absent parts. arg3 and arg4 are the two
     * alternatives for the FROM part.
     */
    public void init(Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6) {
        withList = (TPTNodeList<TMdxWithNode>) arg1;
        axes = (TPTNodeList<TMdxAxisNode>) arg2;
        cubeName = (TMdxIdentifierNode) arg3;
        subQuery = (TMdxSelectNode) arg4;
        whereNode = (TMdxWhereNode) arg5;
        cellProps = (TPTNodeList<TMdxIdentifierNode>) arg6;
    }

    /**
     * The visitor has no overload for this node, so only the parts that are present are visited.
     */
    public void acceptChildren(TParseTreeVisitor v) {
        // Parts are walked in statement order: WITH, axes, FROM, WHERE, then CELL PROPERTIES.
        if (withList != null) withList.acceptChildren(v);
        if (axes != null) axes.acceptChildren(v);
        if (cubeName != null) cubeName.acceptChildren(v);
        // A sub-select runs this same method, so nested selects are walked depth-first before the
        // WHERE part.
        if (subQuery != null) subQuery.acceptChildren(v);
        if (whereNode != null) whereNode.acceptChildren(v);
        if (cellProps != null) cellProps.acceptChildren(v);
    }
}
