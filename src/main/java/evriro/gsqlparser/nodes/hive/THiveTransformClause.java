/*
 * Parse-tree node for a transform clause: the input expressions, the using-string token, the input
 * and output row formats, an input record writer, an output record reader, an alias and a kind
 * from ETransformType. init fills the six positional parts in one call. The kind and the alias are
 * never set by init and need their own setters. Visitors see only this node, pre then post.
 */
package evriro.gsqlparser.nodes.hive;

import evriro.gsqlparser.TSourceToken;
import evriro.gsqlparser.nodes.TAliasClause;
import evriro.gsqlparser.nodes.TExpressionList;
import evriro.gsqlparser.nodes.TParseTreeNode;
import evriro.gsqlparser.nodes.TParseTreeVisitor;

public class THiveTransformClause extends TParseTreeNode {
    
    private ETransformType transformType;
    
    private TExpressionList expressionList;
    
    private TSourceToken usingString;
    
    private THiveRowFormat inRowFormat;
    
    private THiveRowFormat outRowFormat;
    
    private THiveRecordWriter inRecordWriter;
    
    private THiveRecordReader outRecordReader;
    
    private TAliasClause aliasClause;
    
    /**
     * getTransformType returns null until setTransformType is called, since no init touches this
     * field.
     */
    public static enum ETransformType {
        ettSelect,
        ettMap,
        ettReduce
    }
    
    public void setTransformType(ETransformType transformType) {
        this.transformType = transformType;
    }
    
    public ETransformType getTransformType() {
        return this.transformType;
    }
    
    public TAliasClause getAliasClause() {
        return aliasClause;
    }
    
    public TExpressionList getExpressionList() {
        return expressionList;
    }
    
    public TSourceToken getUsingString() {
        return usingString;
    }
    
    public THiveRecordWriter getInRecordWriter() {
        return inRecordWriter;
    }
    
    public THiveRowFormat getInRowFormat() {
        return inRowFormat;
    }
    
    public THiveRecordReader getOutRecordReader() {
        return outRecordReader;
    }
    
    public THiveRowFormat getOutRowFormat() {
        return outRowFormat;
    }
    
    /**
     * The arguments are positional: expressions, input row format, input record writer, using
     * string, output row format, output record reader. Each cast is unchecked. Swapping the two
     * row formats goes unnoticed because they share a class, while any other mismatch throws
     * ClassCastException unless the value is null.
     */
    public void init(Object _expressionList,
        Object _inRowFormat, Object _inRecordWriter, Object _usingString,
        Object _outRowFormat, Object _outRecordReader) {
        expressionList = (TExpressionList)_expressionList;
        inRowFormat = (THiveRowFormat)_inRowFormat;
        inRecordWriter = (THiveRecordWriter)_inRecordWriter;
        usingString = (TSourceToken)_usingString;
        outRowFormat = (THiveRowFormat)_outRowFormat;
        outRecordReader = (THiveRecordReader)_outRecordReader;
    }
    
    /**
     * Kept apart from init, so aliasClause stays null unless this setter is called.
     */
    public void setAliasClause(TAliasClause aliasClause) {
        this.aliasClause = aliasClause;
    }
    
    public void accept(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }
    
    public void acceptChildren(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }

	public void setExpressionList(TExpressionList expressionList) {
		this.expressionList = expressionList;
	}

	public void setInRowFormat(THiveRowFormat inRowFormat) {
		this.inRowFormat = inRowFormat;
	}

	public void setOutRowFormat(THiveRowFormat outRowFormat) {
		this.outRowFormat = outRowFormat;
	}

	public void setInRecordWriter(THiveRecordWriter inRecordWriter) {
		this.inRecordWriter = inRecordWriter;
	}

	public void setOutRecordReader(THiveRecordReader outRecordReader) {
		this.outRecordReader = outRecordReader;
	}
    
    
    
}
