/*
 * A column of a variable table whose source span is that of the declared variable's default value.
 */
package evriro.gsqlparser.dlineage.dataflow.model;

import evriro.gsqlparser.TSourceToken;
import evriro.gsqlparser.dlineage.util.Pair3;
import evriro.gsqlparser.nodes.TDeclareVariable;
import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.util.SQLUtil;

public class VariableProperty extends TableColumn {

	public VariableProperty(Table variableTable, TObjectName variableName, TDeclareVariable variable) {
		super(variableTable, variableName);
		// The declaration must have a default value, since its tokens are read without a check.
		TSourceToken startToken = variable.getDefaultValue().getStartToken();
		TSourceToken endToken = variable.getDefaultValue().getEndToken();
		this.startPosition = new Pair3<>(startToken.lineNo, startToken.columnNo,ModelBindingManager.getGlobalHash());
		String[] segments = endToken.astext.split("\n");
		if (segments.length == 1) {
			this.endPosition = new Pair3<>(endToken.lineNo, endToken.columnNo + SQLUtil.endTrim(endToken.astext).length(),ModelBindingManager.getGlobalHash());
		} else {
			this.endPosition = new Pair3<>(endToken.lineNo + segments.length - 1L, (long) segments[segments.length - 1].length() + 1L,ModelBindingManager.getGlobalHash());
		}
	}

}
