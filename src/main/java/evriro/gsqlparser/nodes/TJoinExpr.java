package evriro.gsqlparser.nodes;

import evriro.gsqlparser.EJoinType;
import evriro.gsqlparser.ESqlClause;
import evriro.gsqlparser.IRelation;
import evriro.gsqlparser.TAttributeNode;
import evriro.gsqlparser.TCustomSqlStatement;

import java.util.ArrayList;

/**
 * A join of two FROM items, either of which may itself be a join.
 */
public class TJoinExpr extends TParseTreeNode implements IRelation {
    private EJoinType jointype = EJoinType.join;

    /**
     * The join type as parsed; a parenthesized join is marked nested and gets it back on analysis.
     */
    public EJoinType original_jontype = EJoinType.join;

    private TFromTable leftOperand;
    private TFromTable rightOperand;

    public TExpression onCondition;
    public TObjectNameList usingColumns;

    private TAliasClause aliasClause;
    private int nestedParen = 0;
    private TTable leftTable;
    private TTable rightTable;
    private ArrayList<TAttributeNode> attributes = new ArrayList<TAttributeNode>();

    /**
     * The join type, then the left and right operands, then an ON condition or USING columns.
     */
    public void init(Object jointype, Object leftOperand, Object rightOperand, Object condition) {
        this.jointype = (EJoinType) jointype;
        // Recorded once here; setJointype changes only jointype, so original_jontype keeps the
        // parsed type.
        this.original_jontype = this.jointype;
        this.leftOperand = (TFromTable) leftOperand;
        this.rightOperand = (TFromTable) rightOperand;
        // An expression is the ON condition and a name list the USING columns; any other value,
        // null included, sets neither.
        if (condition instanceof TExpression) {
            onCondition = (TExpression) condition;
        } else if (condition instanceof TObjectNameList) {
            usingColumns = (TObjectNameList) condition;
        }
    }

    public EJoinType getJointype() {
        return jointype;
    }

    public void setJointype(EJoinType jointype) {
        this.jointype = jointype;
    }

    public TFromTable getLeftOperand() {
        return leftOperand;
    }

    public TFromTable getRightOperand() {
        return rightOperand;
    }

    public TAliasClause getAliasClause() {
        return aliasClause;
    }

    public void setAliasClause(TAliasClause aliasClause) {
        this.aliasClause = aliasClause;
    }

    /**
     * How many parentheses enclose the join.
     */
    public int getNestedParen() {
        return nestedParen;
    }

    public void setNestedParen(int nestedParen) {
        this.nestedParen = nestedParen;
    }

    public void setLeftTable(TTable leftTable) {
        this.leftTable = leftTable;
    }

    public TTable getRightTable() {
        return rightTable;
    }

    public void setRightTable(TTable rightTable) {
        this.rightTable = rightTable;
    }

    public ArrayList<TAttributeNode> getAttributes() {
        return attributes;
    }

    /**
     * Counts the collected attributes, not the operands; zero before anything fills the list.
     */
    public int size() {
        return attributes.size();
    }

    /**
     * Null when the join has no alias.
     */
    public String getRelationName() {
        return (aliasClause == null) ? null : aliasClause.toString();
    }

    /**
     * Collects the attributes of both sides. The pass number tells which resolver calls it; both
     * passes collect the same way.
     */
    public void initAttributes(int pass) {
        // Appends without clearing, left side first, then right; a side with no table built
        // contributes nothing.
        if (leftTable != null) TAttributeNode.addAllNodesToList(leftTable.getAttributes(), attributes);
        if (rightTable != null) TAttributeNode.addAllNodesToList(rightTable.getAttributes(), attributes);
    }

    /**
     * Only the ON condition is parsed, always in the joinCondition clause whatever plocation says;
     * operands and USING columns are not parsed here.
     */
    public void doParse(TCustomSqlStatement psql, ESqlClause plocation) {
        if (onCondition != null) onCondition.doParse(psql, ESqlClause.joinCondition);
    }

    public void accept(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }

    /**
     * The sides are visited through the tables built for them when the join has been analyzed,
     * else through the FROM items; then the condition.
     */
    public void acceptChildren(TParseTreeVisitor v) {
        v.preVisit(this);
        if (leftTable != null) {
            leftTable.acceptChildren(v);
        } else if (leftOperand != null) {
            leftOperand.acceptChildren(v);
        }
        if (rightTable != null) {
            rightTable.acceptChildren(v);
        } else if (rightOperand != null) {
            rightOperand.acceptChildren(v);
        }
        // init sets at most one of ON and USING; both public fields are visited if both are set
        // later.
        if (onCondition != null) onCondition.acceptChildren(v);
        if (usingColumns != null) usingColumns.acceptChildren(v);
        v.postVisit(this);
    }
}
