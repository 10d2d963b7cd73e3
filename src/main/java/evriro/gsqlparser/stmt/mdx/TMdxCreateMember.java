/*
 * Holds a parsed member-creation node as a statement. doParseStatement stores the root node, and
 * getSpecification reads the member specification from it, so the getter needs that call first.
 * accept visits only this statement, while acceptChildren also walks the specification between the
 * pre- and post-visit calls.
 */
package evriro.gsqlparser.stmt.mdx;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.nodes.TParseTreeVisitor;
import evriro.gsqlparser.nodes.mdx.TMdxCreateMemberNode;
import evriro.gsqlparser.nodes.mdx.TMdxWithMemberNode;

public class TMdxCreateMember extends TCustomSqlStatement {

    private TMdxCreateMemberNode createMemberNode;
    public TMdxCreateMember(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstmdxcreatemember;
    }

    public int doParseStatement(TCustomSqlStatement psql) {
        if (rootNode == null) return -1;
        super.doParseStatement(psql);
        createMemberNode = (TMdxCreateMemberNode)rootNode;
        return 0;
    }

    public TMdxWithMemberNode getSpecification(){
        return createMemberNode.getSpecification();
    }



    public void accept(TParseTreeVisitor v){
        v.preVisit(this);
        v.postVisit(this);
    }

    public void acceptChildren(TParseTreeVisitor v){
        v.preVisit(this);

        // The specification is used without a null check here.
        this.getSpecification().acceptChildren(v);

        v.postVisit(this);
    }

}
