package evriro.gsqlparser.nodes;

import static org.junit.Assert.assertEquals;

import evriro.gsqlparser.EDbObjectType;
import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.TGSqlParser;
import evriro.gsqlparser.stmt.TLoopStmt;
import evriro.gsqlparser.stmt.oracle.TPlsqlCreateProcedure;
import org.junit.Test;

/**
 * A name found among the parameters of an Oracle routine reads as a variable, so the interpreter
 * takes its value and not 0 as for a column.
 */
public class TObjectNameTest {

    @Test
    public void oracleParameterReferenceIsAVariable() {
        TGSqlParser parser = new TGSqlParser(EDbVendor.dbvoracle);
        parser.sqltext = "create or replace procedure p1(n number) is begin for i in 1..n loop "
                + "dbms_output.put_line(i); end loop; end;";
        assertEquals(0, parser.parse());
        TPlsqlCreateProcedure procedure = (TPlsqlCreateProcedure) parser.sqlstatements.get(0);
        // The FOR loop is the first body statement, and its upper bound n names the procedure's
        // parameter.
        TLoopStmt loop = (TLoopStmt) procedure.getBodyStatements().get(0);
        assertEquals(EDbObjectType.variable, loop.getUpper_bound().getObjectOperand().getDbObjectType());
    }
}
