/*
 * Holds one parser stack value, which can be a token, a node, a node list, a token list, a raw
 * ArrayList or a string. copy shares the references rather than cloning them and leaves yylzString
 * unchanged.
 */
package evriro.gsqlparser;

import evriro.gsqlparser.nodes.TParseTreeNode;
import evriro.gsqlparser.nodes.TParseTreeNodeList;

import java.util.ArrayList;

class TDatabaseYYSType
{
	String yylzString;
	TSourceToken yyTSourceToken;
	TParseTreeNodeList yyTParseTreeNodeList;
	TParseTreeNode yyTParseTreeNode;
	TSourceTokenList yyTSourceTokenList;
	ArrayList yyArrayList;

	public void copy(TDatabaseYYSType p){
		yyTSourceToken = p.yyTSourceToken;
		yyTParseTreeNodeList = p.yyTParseTreeNodeList;
		yyTParseTreeNode = p.yyTParseTreeNode;
		yyTSourceTokenList = p.yyTSourceTokenList;
		yyArrayList = p.yyArrayList;
	}
}
