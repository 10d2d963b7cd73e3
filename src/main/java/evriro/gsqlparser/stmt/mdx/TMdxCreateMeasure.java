/*
 * Turns a measure-creation node into a statement and re-parses its embedded DAX expression with a
 * separate DAX parser. doParseStatement copies the measure and table names, rebuilds the
 * expression text from the shared token list, and stores the parsed expression only when the
 * sub-parse yields exactly one statement. Otherwise it shifts the sub-parser's error positions
 * into this script's coordinates and reports them. Visitors see this statement alone.
 */
package evriro.gsqlparser.stmt.mdx;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.TGSqlParser;
import evriro.gsqlparser.TSourceToken;
import evriro.gsqlparser.TSourceTokenList;
import evriro.gsqlparser.nodes.TExpression;
import evriro.gsqlparser.nodes.TParseTreeVisitor;
import evriro.gsqlparser.nodes.mdx.TMdxCreateMeasureNode;
import evriro.gsqlparser.stmt.dax.TDaxExprStmt;

public class TMdxCreateMeasure extends TCustomSqlStatement {

    private TMdxCreateMeasureNode createMeasureNode;
    private String tableName;
    private String measureName;
    /**
     * Stays null when the DAX sub-parse fails or returns other than one statement.
     */
    private TExpression daxExpression;

    public TExpression getDaxExpression() {
        return daxExpression;
    }

    public String getTableName() {
        return tableName;
    }

    public String getMeasureName() {
        return measureName;
    }

    public TMdxCreateMeasure(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstmdxcreatemeasure;
    }

    public int doParseStatement(TCustomSqlStatement psql) {
        if (rootNode == null) return -1;
        super.doParseStatement(psql);

        createMeasureNode = ((TMdxCreateMeasureNode)rootNode);

        measureName = createMeasureNode.getMeasureName();
        tableName = createMeasureNode.getTableName();

        TGSqlParser sqlParser = new TGSqlParser(EDbVendor.dbvdax);
        TSourceToken startToken = createMeasureNode.getDaxExpression().getStartToken();
        TSourceToken endToken = createMeasureNode.getDaxExpression().getEndToken();

        // collect the DAX expression text, stopping at the first ';' token
        TSourceTokenList list = startToken.container;
        String exprQuery = "";
        // Walks the tokens by list position, end token included, appending each token's text in
        // order.
        int i = startToken.posinlist;
        while ( i <= endToken.posinlist){
            if (list.get(i).tokencode == 59){
                break;
            }else {
                exprQuery += list.get(i).toString();
            }
            i++;
        }
        sqlParser.sqltext = exprQuery;

        int iRet = sqlParser.parse();
        // Any other statement count is handled like a failure, and 0 is still returned below.
        if ((iRet == 0) && (sqlParser.getSqlstatements().size() == 1)){
            TDaxExprStmt exprStmt = (TDaxExprStmt)sqlParser.getSqlstatements().get(0);
            daxExpression = exprStmt.getExpr();
        }else{
            for(int ii=0;ii<sqlParser.getSyntaxErrors().size();ii++){
                sqlParser.getSyntaxErrors().get(ii).lineNo += (startToken.lineNo - 1);
                sqlParser.getSyntaxErrors().get(ii).columnNo += startToken.columnNo;
                parseerrormessagehandle(sqlParser.getSyntaxErrors().get(ii));
            }
        }

        return 0;
    }

    public void accept(TParseTreeVisitor v){
        v.preVisit(this);
        v.postVisit(this);
    }

    public void acceptChildren(TParseTreeVisitor v){
        v.preVisit(this);
        v.postVisit(this);
    }


}
