package evriro.gsqlparser.compiler;

import evriro.gsqlparser.EParameterMode;
import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TTypeName;

/**
 * Scope of one call of a procedure or function: it holds the parameters bound to the call's
 * arguments, and encloses in the scope where the routine was declared, not in the caller's.
 */
public class TActivationEnvironment extends TBlockScope {

    public TActivationEnvironment(String routineName, TScope enclosingScope) {
        super(enclosingScope, null);
        // Set after super(), which names every block scope "block".
        name = routineName;
    }

    /**
     * Binds a parameter to its argument value and links the parameter's name to the new
     * variable, so out values can be copied back to the caller. An out parameter starts with no
     * value, whatever was passed.
     */
    public TVariable defineVariable(TObjectName parameterName, TTypeName dataType, Object value, EParameterMode mode) {
        // The variable is keyed by the name's text, so lookups must use that same text.
        TVariable variable = defineVariable(parameterName.toString(), dataType,
                (mode == EParameterMode.out) ? null : value);
        parameterName.setLinkedVariable(variable);
        return variable;
    }

    public String toString() {
        return "Activation of " + name;
    }
}
