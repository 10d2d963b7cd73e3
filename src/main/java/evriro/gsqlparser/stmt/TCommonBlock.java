package evriro.gsqlparser.stmt;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TBaseType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.TGSqlParser;
import evriro.gsqlparser.TSourceToken;
import evriro.gsqlparser.TStatementList;
import evriro.gsqlparser.TSyntaxError;
import evriro.gsqlparser.nodes.TBlockSqlNode;
import evriro.gsqlparser.nodes.TParseTreeVisitor;

/**
 * Anonymous block (BEGIN ... END) with declarations, body statements and an optional exception
 * clause. It has no name, so getStoredProcedureName() stays null.
 */
public class TCommonBlock extends TCommonStoredProcedureSqlStatement {

    public TCommonBlock(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sst_plsql_block;
    }

    /**
     * The root is the block node; its declarations and statements become this block's.
     */
    public int doParseStatement(TCustomSqlStatement psql) {
        if (rootNode == null) return -1;
        super.doParseStatement(psql);
        // The cast throws ClassCastException for a root that is not a TBlockSqlNode.
        parseBlockBody((TBlockSqlNode) rootNode);
        return 0;
    }

    /**
     * Parses the text of a quoted routine body ($$ ... $$ or '...') for its owner: text that starts
     * with DECLARE, BEGIN or a label, or ends with END, as one block, other text as plain
     * statements. Positions line up with the body in the owner's text, names resolve in the
     * owner's frames and errors are the owner's. The statements go to bodyStatements; returns the
     * block node, or null when the text is not a block or does not parse.
     */
    static TBlockSqlNode parseBody(TCustomSqlStatement owner, TSourceToken body, TStatementList bodyStatements) {
        String text = body.getQuotedString();
        // A single-quoted body writes each quote twice, so don''t becomes don't before it is
        // parsed.
        if (body.toString().startsWith("'")) text = text.replace("''", "'");
        String trimmed = text.trim().toLowerCase();
        // The tests ignore case and surrounding blanks, and a trailing semicolon after END still
        // counts as a block.
        boolean block = trimmed.startsWith("declare") || trimmed.startsWith("begin") || trimmed.startsWith("<<")
                || trimmed.endsWith("end") || trimmed.endsWith("end;");
        // the marker that makes the text one block goes on a line of its own, or before the text
        // when the body starts on the first line
        int line = (int) body.lineNo;
        // For $$ at column 10 this gives 11, the columns taken by the quote and everything before
        // it.
        int column = (int) body.columnNo + body.getQuoteSymbolLength() - 1;
        String marker = "plpgsql_function_delimiter";
        String prefix;
        if (!block) {
            // Text that is not a block gets padding only, with line - 1 lines before it, so it
            // keeps its line number.
            prefix = TBaseType.stringBlock(line - 1, column);
        } else if (line > 1) {
            // The marker takes one of the lines above the body, so one fewer line of padding is
            // added.
            prefix = marker + "\n" + TBaseType.stringBlock(line - 2, column);
        } else {
            // On the first line the marker shares the line, and its 26 characters come off the
            // column. Column 30 leaves 4, and the floor of 1 keeps a short column from going
            // negative.
            prefix = marker + TBaseType.stringBlock(0, Math.max(1, column - marker.length()));
        }
        TGSqlParser parser = new TGSqlParser(owner.dbvendor);
        parser.sqltext = prefix + text;
        // Sharing the owner's frame stack lets names in the body resolve to the owner's parameters
        // and variables.
        parser.setFrameStack(owner.getFrameStack());
        // On failure every error goes to the owner, and nothing is added to bodyStatements.
        if (parser.parse() != 0) {
            for (TSyntaxError error : parser.getSyntaxErrors()) {
                owner.parseerrormessagehandle(error);
            }
            return null;
        }
        TBlockSqlNode result = null;
        for (TCustomSqlStatement stmt : parser.sqlstatements) {
            // Only in block mode is a parsed block unwrapped; its statements take its place in
            // bodyStatements.
            if (block && (stmt instanceof TCommonBlock)) {
                result = ((TCommonBlock) stmt).getBlockBody();
                for (TCustomSqlStatement inner : result.getBodyStatements()) {
                    bodyStatements.add(inner);
                }
                addNestedStatements(result, owner);
            } else {
                bodyStatements.add(stmt);
            }
        }
        // Null for text that is not a block, even when it parsed. With several blocks, the last
        // one is returned.
        return result;
    }

    /**
     * The cursor declarations of a body parsed apart, whose queries read tables, and its handlers'
     * statements are the owner's nested statements, as in a parsed block.
     */
    static void addNestedStatements(TBlockSqlNode body, TCustomSqlStatement owner) {
        for (TCustomSqlStatement declaration : body.getDeclareStatements()) {
            // Only cursor declarations are added; other declarations stay with the block.
            if (declaration instanceof TCursorDeclStmt) owner.getStatements().add(declaration);
        }
        for (TCustomSqlStatement handler : body.getHandlerStatements()) {
            owner.getStatements().add(handler);
        }
    }

    public void accept(TParseTreeVisitor v) {
        // Visits only this node; the block's children are reached through acceptChildren.
        v.preVisit(this);
        v.postVisit(this);
    }

    public void acceptChildren(TParseTreeVisitor v) {
        v.preVisit(this);
        // A block that was never parsed adds nothing to the visit.
        if (blockBody != null) blockBody.acceptChildren(v);
        v.postVisit(this);
    }
}
