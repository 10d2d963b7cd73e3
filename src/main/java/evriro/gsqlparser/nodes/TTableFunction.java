package evriro.gsqlparser.nodes;

import evriro.gsqlparser.EFunctionType;
import evriro.gsqlparser.IRelation;
import evriro.gsqlparser.TAttributeNode;

import java.util.ArrayList;

/**
 * A function used as a table, such as TABLE(f(...)) or a STRUCT whose fields become columns.
 */
public class TTableFunction extends TParseTreeNode implements IRelation {
    /**
     * Defaults to builtin_t, and no method here changes it.
     */
    private EFunctionType functionType = EFunctionType.builtin_t;
    private TObjectName functionName;
    private TExpressionList args;
    private ArrayList<TAttributeNode> attributes = new ArrayList<TAttributeNode>();

    public EFunctionType getFunctionType() {
        return functionType;
    }

    public ArrayList<TAttributeNode> getAttributes() {
        return attributes;
    }

    public int size() {
        return attributes.size();
    }

    /**
     * Null when no function name is set, so callers must allow a nameless relation.
     */
    public String getRelationName() {
        return (functionName == null) ? null : functionName.toString();
    }

    /**
     * One attribute per argument: for a STRUCT each field is a column, named by its text.
     */
    public void initAttributes() {
        // Without arguments the attribute list is left as it was, so size() may stay 0.
        if (args == null) return;
        for (TExpression arg : args) {
            // Attributes follow argument order, and each is named by the argument's toString().
            TAttributeNode.addNodeToList(new TAttributeNode(arg.toString(), null), attributes);
        }
    }

    public void accept(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }

    public void acceptChildren(TParseTreeVisitor v) {
        v.preVisit(this);
        if (functionName != null) functionName.acceptChildren(v);
        if (args != null) args.acceptChildren(v);
        v.postVisit(this);
    }
}
