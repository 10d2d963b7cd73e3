/*
 * Holds the method name of an authentication alteration plus at most one extra part. That part is
 * chosen by the runtime type of the second init argument: a parameter list, a new method name, or
 * a priority expression. The other two of these fields stay null.
 */
package evriro.gsqlparser.nodes.vertica;

import evriro.gsqlparser.nodes.TExpression;
import evriro.gsqlparser.nodes.TNameValuePair;
import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TPTNodeList;
import evriro.gsqlparser.nodes.TParseTreeNode;

public class TAlterAuthenticationSqlNode extends TParseTreeNode{

    private TObjectName methodName;
    private TPTNodeList<TNameValuePair> setParams;
    private TObjectName newMethodName;
    private TExpression priorityValue;

    public TObjectName getMethodName() {
        return methodName;
    }

    public TPTNodeList<TNameValuePair> getSetParams() {
        return setParams;
    }

    public TObjectName getNewMethodName() {
        return newMethodName;
    }

    public TExpression getPriorityValue() {
        return priorityValue;
    }

    public void init(Object arg1) {
        this.methodName = (TObjectName) arg1;
    }

    /**
     * The type checks run in this order and stop at the first match. An argument matching none of
     * them, including null, sets none of the three fields. For example, a TObjectName ends up in
     * newMethodName.
     */
    public void init(Object arg1, Object arg2) {
        init(arg1);
        if (arg2 instanceof TPTNodeList) {
            this.setParams = (TPTNodeList<TNameValuePair>) arg2;
        } else if (arg2 instanceof TObjectName) {
            this.newMethodName = (TObjectName) arg2;
        } else if (arg2 instanceof TExpression) {
            this.priorityValue = (TExpression) arg2;
        }
    }

}
