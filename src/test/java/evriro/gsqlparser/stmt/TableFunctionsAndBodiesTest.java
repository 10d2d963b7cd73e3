/*
 * Builds a line:name:effect list of base tables by walking each top-level statement, the body
 * statements of block statements and all nested statements. The tests compare that list with the
 * expected one. Line numbers come from each statement's start token, so they check that routine
 * bodies keep the script's line numbering. The table-function test expects an empty list, so none
 * of those FROM items may count as base tables.
 */
package evriro.gsqlparser.stmt;

import static org.junit.Assert.assertEquals;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.TGSqlParser;
import evriro.gsqlparser.nodes.TTable;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;
import org.junit.Test;

/**
 * Table functions as FROM items, and the statements of routine bodies (exception handlers, DB2 FOR
 * loops and temporary tables, SQLScript and NZPLSQL bodies) with the lines of the file.
 */
public class TableFunctionsAndBodiesTest {

    /** The base tables of every statement, nested ones included, as line:name:effect. */
    private static String tables(EDbVendor vendor, String sql) {
        TGSqlParser parser = new TGSqlParser(vendor);
        parser.sqltext = sql;
        assertEquals(parser.getErrormessage(), 0, parser.parse());
        StringBuilder sb = new StringBuilder();
        // An identity set ensures that a statement reached both as a body statement and as a
        // nested statement is written once, even where two distinct statements compare equal.
        Set<TCustomSqlStatement> seen = Collections.newSetFromMap(new IdentityHashMap<TCustomSqlStatement, Boolean>());
        for (int i = 0; i < parser.sqlstatements.size(); i++) add(parser.sqlstatements.get(i), seen, sb);
        // trim drops the space that each entry starts with.
        return sb.toString().trim();
    }

    private static void add(TCustomSqlStatement stmt, Set<TCustomSqlStatement> seen, StringBuilder sb) {
        if (!seen.add(stmt)) return;
        for (TTable table : stmt.tables) {
            if (table.isBaseTable()) {
                // The line is the statement's start line, so all tables of one statement share it.
                sb.append(' ').append(stmt.getStartToken().lineNo).append(':').append(table.getFullName())
                        .append(':').append(table.getEffectType().name().substring(3));
            }
        }
        if (stmt instanceof TBlockSqlStatement) {
            for (TCustomSqlStatement child : ((TBlockSqlStatement) stmt).getBodyStatements()) add(child, seen, sb);
        }
        for (TCustomSqlStatement child : stmt.getStatements()) add(child, seen, sb);
    }

    @Test
    public void tableFunctionIsNoBaseTable() {
        String unnest = "SELECT x FROM UNNEST([1, 2]) AS x;";
        // Each call must return "" for the concatenation to be empty, and each also asserts that
        // its own parse succeeded.
        assertEquals("", tables(EDbVendor.dbvmssql, "SELECT * FROM dbo.fn_orders(1) f;\nSELECT id FROM OPENQUERY(lnk, 'select 1');")
                + tables(EDbVendor.dbvpostgresql, "SELECT g FROM generate_series(1,3) g;\nSELECT x FROM unnest(ARRAY[1,2]) AS x;")
                + tables(EDbVendor.dbvoracle, "SELECT * FROM TABLE(f(1)) t;") + tables(EDbVendor.dbvdb2, "SELECT * FROM TABLE(f(1)) t;")
                + tables(EDbVendor.dbvbigquery, unnest) + tables(EDbVendor.dbvtrino, unnest)
                + tables(EDbVendor.dbvpresto, unnest) + tables(EDbVendor.dbvathena, unnest));
    }

    @Test
    public void exceptionHandlersOfDollarBodies() {
        String body = "$$\nBEGIN\n  DELETE FROM t1 WHERE a = 1;\nEXCEPTION WHEN OTHERS THEN INSERT INTO err (m) VALUES (SQLERRM);\nEND";
        assertEquals("3:t1:Delete 4:err:Insert 9:t1:Delete 10:err:Insert",
                tables(EDbVendor.dbvpostgresql, "CREATE FUNCTION f() RETURNS void AS " + body + ";\n$$ LANGUAGE plpgsql;\nDO " + body + " $$;"));
        assertEquals("3:t1:Delete 4:err:Insert", tables(EDbVendor.dbvsnowflake,
                "CREATE OR REPLACE PROCEDURE p() RETURNS VARCHAR LANGUAGE SQL AS " + body + ";\n$$;"));
    }

    @Test
    public void db2ForLoopAndGlobalTemporaryTable() {
        String loop = "FOR r AS c1 CURSOR FOR SELECT a, b FROM t1 DO INSERT INTO t2 (a) VALUES (r.a); END FOR;\n";
        String temp = "DECLARE GLOBAL TEMPORARY TABLE session.s (a INT) ON COMMIT PRESERVE ROWS NOT LOGGED;\n";
        assertEquals("2:t1:Select 2:t2:Insert 3:session.s:Create 5:session.s:Create",
                tables(EDbVendor.dbvdb2, "CREATE PROCEDURE p()\nBEGIN " + loop + temp + "END;\n" + temp));
        // Teradata must read the same FOR loop inside its procedure body.
        assertEquals("2:t1:Select 2:t2:Insert", tables(EDbVendor.dbvteradata, "CREATE PROCEDURE p()\nBEGIN " + loop + "END;"));
    }

    @Test
    public void sqlScriptAssignmentAndNetezzaProcBody() {
        assertEquals("1:t:Select 1:u:Update",
                tables(EDbVendor.dbvhana, "CREATE PROCEDURE p AS BEGIN lt = SELECT id FROM t; UPDATE u SET a = 1; END;"));
        // The DELETE inside BEGIN_PROC ... END_PROC must be found.
        assertEquals("1:t:Delete", tables(EDbVendor.dbvnetezza, "CREATE OR REPLACE PROCEDURE p() RETURNS INT LANGUAGE NZPLSQL"
                + " AS BEGIN_PROC BEGIN DELETE FROM t WHERE a = 1; END; END_PROC;"));
    }

    @Test
    public void postgresqlBodyOnLineOneKeepsFileLines() {
        assertEquals("3:t1:Delete", tables(EDbVendor.dbvpostgresql,
                "CREATE FUNCTION f() RETURNS void AS $$\nBEGIN\n  DELETE FROM t1 WHERE a = 1;\nEND;\n$$ LANGUAGE plpgsql;"));
    }
}
