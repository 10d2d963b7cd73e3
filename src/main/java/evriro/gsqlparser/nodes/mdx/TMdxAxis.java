/*
 * Parse-tree node for an MDX axis: its axis type and, when given an ordinal token, the number
 * parsed from that token.
 */
package evriro.gsqlparser.nodes.mdx;

import evriro.gsqlparser.TSourceToken;
import evriro.gsqlparser.nodes.TParseTreeNode;

public class TMdxAxis extends TParseTreeNode {
    private EMdxAxisType axisType;
    private int axisOrdinal;
    private TSourceToken ordinalToken = null;

    public EMdxAxisType getAxisType()
    {
        return this.axisType;
    }

    public int getAxisOrdinal()
    {
        return this.axisOrdinal;
    }

    public void init(Object _axisType)
    {
        this.axisType = ((EMdxAxisType)_axisType);
    }

    /**
     * The token's toString text must parse as an int, so "2" gives axisOrdinal 2, and other text
     * throws NumberFormatException. After the one-argument init, axisOrdinal stays 0.
     */
    public void init(Object _axisType, Object _ordinalToken)
    {
        init(_axisType);
        this.ordinalToken = ((TSourceToken)_ordinalToken);

        this.axisOrdinal = Integer.parseInt(this.ordinalToken.toString());
    }
}
