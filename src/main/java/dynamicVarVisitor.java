/*
 * For each TExecImmeStmt node visited, prints its dynamic string expression beside the value
 * returned by that expression's getEvalValue.
 */
import evriro.gsqlparser.nodes.TParseTreeVisitor;
import evriro.gsqlparser.stmt.TExecImmeStmt;

class dynamicVarVisitor extends TParseTreeVisitor {

    @Override
    public void preVisit(TExecImmeStmt stmt){
        System.out.println("Dynamic variable: " + stmt.getDynamicStringExpr().toString() + " with value: " + stmt.getDynamicStringExpr().getEvalValue().toString());
    }
}
