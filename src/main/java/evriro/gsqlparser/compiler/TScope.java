package evriro.gsqlparser.compiler;

import evriro.gsqlparser.EDataType;
import evriro.gsqlparser.TBaseType;
import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TParseTreeNode;
import evriro.gsqlparser.nodes.TTypeName;

import java.util.ArrayList;

/**
 * A region of code with its own symbol table. A name not found here is looked up in the
 * enclosing scope, up to the global scope.
 */
public class TScope {
    protected String name;
    /** The parse tree node that opens this scope. */
    protected TParseTreeNode ctx;
    protected TScope enclosingScope;

    // a list rather than a map: functions are overloaded, so one name can have several entries
    private final ArrayList<TSymbol> symbols = new ArrayList<TSymbol>();

    public TScope() {
    }

    public TScope getEnclosingScope() {
        return enclosingScope;
    }

    /**
     * Adds a symbol to this scope; a later symbol of the same name hides an earlier one.
     */
    public void addSymbol(TSymbol symbol) {
        // A scope set at construction, as by the protected TVariable constructor, is kept.
        if (symbol.enclosingScope == null) {
            symbol.enclosingScope = this;
        }
        symbols.add(symbol);
    }

    /**
     * Looks the symbol up in this scope only, newest first.
     */
    protected TSymbol findLocal(String text) {
        // Newest first, so a redeclared name hides the earlier entry without removing it.
        for (int i = symbols.size() - 1; i >= 0; i--) {
            if (symbols.get(i).matches(text)) return symbols.get(i);
        }
        return null;
    }

    /**
     * Looks the name up in this scope, then in the enclosing scopes.
     */
    public TSymbol resolve(String text) {
        TSymbol symbol = findLocal(text);
        if ((symbol == null) && (enclosingScope != null)) {
            symbol = enclosingScope.resolve(text);
        }
        return symbol;
    }

    /**
     * Looks the name's text up in this scope, then asks the enclosing scope, which may resolve
     * the name in its own way (a statement scope matches it against its relations).
     */
    public TSymbol resolve(TObjectName objectName) {
        // Only the text is compared here; the whole TObjectName goes up so an overriding scope can
        // match its parts.
        TSymbol symbol = findLocal(objectName.toString());
        if ((symbol == null) && (enclosingScope != null)) {
            symbol = enclosingScope.resolve(objectName);
        }
        return symbol;
    }

    public TVariable defineVariable(String variableName, TTypeName dataType) {
        return defineVariable(variableName, dataType, null);
    }

    public TVariable defineVariable(String variableName, TTypeName dataType, Object value) {
        TVariable variable = new TVariable(variableName, dataType, value);
        addSymbol(variable);
        return variable;
    }

    public void defineBooleanVariable(String variableName, Boolean value) {
        defineVariable(variableName, new TTypeName(EDataType.boolean_t), value);
    }

    /**
     * Sets the value of the nearest visible variable of that name. An undeclared variable is
     * logged and then declared, without a type, in the nearest scope that accepts declarations.
     */
    public void setVariableValue(String variableName, Object value) {
        TSymbol symbol = resolve(variableName);
        if (symbol instanceof TVariable) {
            ((TVariable) symbol).setEvalValue(value);
            return;
        }
        TBaseType.log("Variable: " + variableName + " is not declared", 32);
        // The base class accepts no declarations, so if no scope in the chain overrides
        // isValidToDeclareVariable, the value is dropped after the log line.
        for (TScope scope = this; scope != null; scope = scope.enclosingScope) {
            if (scope.isValidToDeclareVariable()) {
                // A null type maps to String in TVariable.mapGSPDatatypeToJava.
                scope.defineVariable(variableName, null, value);
                return;
            }
        }
    }

    /**
     * Finds a function by name whose parameters accept arguments of the given classes, in this
     * scope first, then in the enclosing scopes. An exact match of the parameter classes wins
     * over a match that needs a conversion. A null return type matches any return type.
     */
    public TSymbol getFunction(String functionName, Class<?>[] argumentTypes, Class<?> returnType) {
        TFunction convertible = null;
        // Newest first: among several convertible overloads in one scope, the newest is kept.
        for (int i = symbols.size() - 1; i >= 0; i--) {
            TSymbol symbol = symbols.get(i);
            if (!(symbol instanceof TFunction) || !symbol.matches(functionName)) continue;
            TFunction function = (TFunction) symbol;
            // Return classes are compared by identity.
            if ((returnType != null) && (returnType != function.getReturnType())) continue;
            int match = function.matchArguments(argumentTypes);
            if (match == TFunction.MATCH_EXACT) return function;
            if ((match == TFunction.MATCH_CONVERTIBLE) && (convertible == null)) convertible = function;
        }
        // A convertible match here wins over an exact match in an enclosing scope, so a nearer
        // overload hides outer ones.
        if (convertible != null) return convertible;
        if (enclosingScope != null) return enclosingScope.getFunction(functionName, argumentTypes, returnType);
        return null;
    }

    /**
     * Whether variables may be declared directly in this scope.
     */
    public boolean isValidToDeclareVariable() {
        // Base default; subclasses that accept declarations override it.
        return false;
    }

    /**
     * Whether this scope is the body of a procedure or function.
     */
    public boolean isRoutine() {
        return false;
    }

    public String toString() {
        return "Scope: " + name;
    }
}
