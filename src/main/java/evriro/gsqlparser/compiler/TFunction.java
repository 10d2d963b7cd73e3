package evriro.gsqlparser.compiler;

import evriro.gsqlparser.nodes.TParseTreeNode;

import java.lang.reflect.Method;

/**
 * A callable routine: either a built-in, run by reflection on its declaring object, or a
 * procedure or function of the script, run by evaluating its body (the ctx node).
 */
public class TFunction extends TSymbol {
    /**
     * Higher is better: getFunction returns an exact match at once and keeps the first convertible
     * one only as a fallback.
     */
    static final int MATCH_NONE = 0;
    static final int MATCH_CONVERTIBLE = 1;
    static final int MATCH_EXACT = 2;

    private final Class<?>[] parameterTypes;
    private final Class<?> returnType;
    private Method pointerToFunction;
    private Object declareObject;

    /**
     * A routine declared in the script; ctx is its create procedure/function statement.
     */
    public TFunction(String name, Class<?>[] parameterTypes, Class<?> returnType, TScope enclosingScope, TParseTreeNode ctx) {
        super(name);
        this.parameterTypes = parameterTypes;
        this.returnType = returnType;
        this.enclosingScope = enclosingScope;
        this.ctx = ctx;
    }

    /**
     * A built-in function; its Java method is set with setPointerToFunction.
     */
    public TFunction(String name, TScope enclosingScope, Class<?>[] parameterTypes, Class<?> returnType) {
        this(name, parameterTypes, returnType, enclosingScope, null);
    }

    /**
     * A function without a declaring parse tree node is a built-in.
     */
    public boolean isBuiltIn() {
        // The constructor for built-ins passes a null ctx, so only a script routine has a
        // declaring node.
        return ctx == null;
    }

    public Class<?>[] getParameterTypes() {
        return parameterTypes;
    }

    public Class<?> getReturnType() {
        return returnType;
    }

    public Method getPointerToFunction() {
        return pointerToFunction;
    }

    public void setPointerToFunction(Method pointerToFunction) {
        this.pointerToFunction = pointerToFunction;
    }

    public Object getDeclareObject() {
        return declareObject;
    }

    public void setDeclareObject(Object declareObject) {
        this.declareObject = declareObject;
    }

    /**
     * Compares argument classes with the parameter classes. An Integer argument can be passed
     * to a Double parameter and any argument to a String parameter (as its text); the evaluator
     * converts them when it calls the function.
     */
    int matchArguments(Class<?>[] argumentTypes) {
        // Arity must agree, so there are no optional or variable-length parameters.
        if (argumentTypes.length != parameterTypes.length) return MATCH_NONE;
        int ret = MATCH_EXACT;
        for (int i = 0; i < argumentTypes.length; i++) {
            // Classes are compared by identity, so a subclass argument is not an exact match.
            if (argumentTypes[i] == parameterTypes[i]) continue;
            if ((parameterTypes[i] == String.class)
                    || ((parameterTypes[i] == Double.class) && (argumentTypes[i] == Integer.class))) {
                // One conversion lowers the whole match to convertible, but the loop goes on
                // because a later argument may still reject it.
                ret = MATCH_CONVERTIBLE;
            } else {
                return MATCH_NONE;
            }
        }
        return ret;
    }

    public String toString() {
        return "Function: " + name;
    }
}
