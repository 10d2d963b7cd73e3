/*
 * Parse tree node that stores one parameter mode value, set by the setter or by init, which casts
 * its argument so that any other type throws ClassCastException.
 */
package evriro.gsqlparser.nodes;

import evriro.gsqlparser.EParameterMode;

public class TParameterMode extends TParseTreeNode {
    private EParameterMode parameterMode;

    public void init(Object ojb) {
        parameterMode = (EParameterMode) ojb;
    }

    public EParameterMode getParameterMode() {
        return parameterMode;
    }

    public void setParameterMode(EParameterMode parameterMode) {
        this.parameterMode = parameterMode;
    }
}
