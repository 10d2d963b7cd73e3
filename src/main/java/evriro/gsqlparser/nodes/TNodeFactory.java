package evriro.gsqlparser.nodes;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.EExpressionType;
import evriro.gsqlparser.TGSqlParser;
import evriro.gsqlparser.TSourceToken;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Builds parse tree nodes for the parsers. A node id from ENodeType names the class; the node is
 * created with its no-argument constructor, handed the remaining arguments through the init
 * overload of the same arity, and tagged with the id, this factory's vendor and its parser.
 */
public class TNodeFactory {

    /**
     * Shared by every factory and vendor, keyed by node id; an id maps to one class regardless of
     * vendor.
     */
    private static final ConcurrentHashMap<Integer, Class<?>> classCache = new ConcurrentHashMap<Integer, Class<?>>();

    private final EDbVendor dbvendor;
    private TGSqlParser gsqlparser;

    public TNodeFactory(EDbVendor dbvendor) {
        this.dbvendor = dbvendor;
    }

    /**
     * The parser whose text the nodes are made of; each node made after this call knows it.
     */
    public void setGsqlparser(TGSqlParser gsqlparser) {
        this.gsqlparser = gsqlparser;
    }

    private static Class<?> nodeClass(int nodeType) {
        Class<?> c = classCache.get(nodeType);
        // Two threads may both resolve the same id; both store the same class, so the race only
        // repeats the lookup.
        if (c == null) {
            ENodeType type = ENodeType.fromId(nodeType);
            if (type == null) throw new IllegalArgumentException("unknown node type id: " + nodeType);
            try {
                // toString of the ENodeType must be a fully qualified class name that
                // Class.forName can load.
                c = Class.forName(type.toString());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException("no class for node type " + type.name() + ": " + type, e);
            }
            classCache.put(nodeType, c);
        }
        return c;
    }

    /**
     * Creates the node of the given ENodeType id; with arguments, init(arg1, ...) of that arity is
     * called on it. A lone null argument counts as one null argument.
     */
    public TParseTreeNode createNode(int nodeType, Object... args) {
        // createNode(id, null) hands over a null array, not an array holding null; it becomes one
        // null argument so init(Object) still runs.
        if (args == null) args = new Object[]{null};
        Class<?> c = nodeClass(nodeType);
        TParseTreeNode node;
        try {
            node = (TParseTreeNode) c.newInstance();
            // With no arguments only the constructor runs and no init is looked up.
            if (args.length > 0) {
                Class<?>[] paramTypes = new Class<?>[args.length];
                Arrays.fill(paramTypes, Object.class);
                // getMethod matches exact parameter types and public methods only, so each init
                // must declare every parameter as Object: three arguments look up init(Object,
                // Object, Object), and init(TExpression) would never be found.
                Method init = c.getMethod("init", paramTypes);
                init.invoke(node, args);
            }
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create node " + c.getName() + " with " + args.length + " arguments", e);
        }
        // Set after init, so init cannot read the node type, the parser or the vendor; the parser
        // is null until setGsqlparser is called.
        node.setNodeType(nodeType);
        node.setGsqlparser(gsqlparser);
        node.dbvendor = dbvendor;
        return node;
    }

    /**
     * A dotted name from its parts, left to right; null parts are skipped, so
     * createObjectName(null, table, column) gives table.column.
     */
    public TObjectName createObjectName(TSourceToken part1, TSourceToken part2, TSourceToken part3) {
        return (TObjectName) createNode(ENodeType.T_ObjectName.getId(), part1, part2, part3);
    }

    /**
     * A one-part name; its kind (column, measure, ...) is set by the caller.
     */
    public TObjectName createObjectNameWithPart(TSourceToken part) {
        return (TObjectName) createNode(ENodeType.T_ObjectName.getId(), part);
    }

    /**
     * An expression of the given type whose operands are set by the caller.
     */
    public TExpression createExpression(EExpressionType expressionType) {
        return (TExpression) createNode(ENodeType.T_Expression.getId(), expressionType);
    }

    /**
     * An expression that is just a name, spanning the name's tokens.
     */
    public TExpression createSimpleExpression(TObjectName objectName) {
        return (TExpression) createNode(ENodeType.T_Expression_Simple.getId(), EExpressionType.simple_object_name_t, objectName);
    }

    /**
     * An expression that is just a literal, spanning the literal's tokens.
     */
    public TExpression createSimpleExpression(TConstant constant) {
        return (TExpression) createNode(ENodeType.T_Expression_Simple.getId(), EExpressionType.simple_constant_t, constant);
    }

    /**
     * An operator expression over a left and an optional right operand (null for unary forms and
     * parentheses).
     */
    public TExpression createCompoundExpression(EExpressionType expressionType, TExpression left, TExpression right) {
        return (TExpression) createNode(ENodeType.T_Expression_Compound.getId(), expressionType, left, right);
    }

    /**
     * A plain node list holding the one element given, or empty when it is null.
     */
    public TPTNodeList createPTNodeList(TParseTreeNode element) {
        return (TPTNodeList) createNode(ENodeType.T_PTNodeList.getId(), element);
    }
}
