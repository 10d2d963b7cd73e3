/*
 * Plain mutable holder describing how a value changed along a lineage edge: its kind, the
 * parse-tree node doing it, its bounding tokens and its code text. The relationship elements
 * create one per addTransform call and set only type and code, so tokens and text stay null until
 * set.
 */
package evriro.gsqlparser.dlineage.dataflow.model;

import evriro.gsqlparser.TSourceToken;
import evriro.gsqlparser.nodes.TParseTreeNode;

public class Transform {
	
	/**
	 * The named kinds of transform; setType accepts any string, and these are the values spelled
	 * out here.
	 */
	public static final String SIMPLE = "simple";
	public static final String FUNCTION = "function";
	public static final String EXPRESSION = "expression";
	public static final String CONSTANT = "constant";
	public static final String CASE = "case";
	public static final String SUBQUERY = "subquery";
	public static final String FROM = "from";
	public static final String CTE = "cte";
	
	// transform type 
	private String type;
	
	// which code transformed the column
	private TParseTreeNode code;
	
	// start source token
	private TSourceToken startToken;
	
	// end source token
	private TSourceToken endToken;
	
	/**
	 * Text of the transforming code, kept apart from the node and not derived from it here.
	 */
	private String codeString;
	
	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public TParseTreeNode getCode() {
		return code;
	}

	public void setCode(TParseTreeNode code) {
		this.code = code;
	}

	public TSourceToken getStartToken() {
		return startToken;
	}

	public void setStartToken(TSourceToken startToken) {
		this.startToken = startToken;
	}

	public TSourceToken getEndToken() {
		return endToken;
	}

	public void setEndToken(TSourceToken endToken) {
		this.endToken = endToken;
	}

	public String getCodeString() {
		return codeString;
	}

	public void setCodeString(String codeString) {
		this.codeString = codeString;
	}
	
}
