/*
 * One parser reads a MySQL script of five top-level statements. The test then walks sqlstatements
 * and the nested body lists by index to check each statement's class and fields. Every get(n)
 * depends on the order of statements in the script, so adding or moving a statement shifts the
 * indices after it.
 */
package evriro.gsqlparser.stmt;

import static org.junit.Assert.assertEquals;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.TGSqlParser;
import evriro.gsqlparser.nodes.TTable;
import evriro.gsqlparser.stmt.mysql.TLoadDataStmt;
import evriro.gsqlparser.stmt.mysql.TMySQLBlock;
import evriro.gsqlparser.stmt.mysql.TMySQLCallStmt;
import evriro.gsqlparser.stmt.mysql.TMySQLCreateProcedure;
import evriro.gsqlparser.stmt.mysql.TMySQLCreateTrigger;
import evriro.gsqlparser.stmt.mysql.TMySQLDeallocatePrepareStmt;
import evriro.gsqlparser.stmt.mysql.TMySQLDeclare;

import org.junit.Test;

/**
 * MySQL's own statements reach their classes: triggers, DECLARE, nested BEGIN ... END, CALL,
 * LOAD DATA and DEALLOCATE PREPARE, at top level and in routine bodies.
 */
public class MySqlStatementsTest {

    @Test
    public void mysqlStatementsReachTheirClasses() {
        TGSqlParser parser = new TGSqlParser(EDbVendor.dbvmysql);
        parser.sqltext = "CREATE TRIGGER emp_bi BEFORE INSERT ON emp FOR EACH ROW SET NEW.created_at = NOW();\n"
                + "CREATE TRIGGER emp_au AFTER UPDATE ON emp FOR EACH ROW\n"
                + "BEGIN\n"
                + "  INSERT INTO emp_audit (id) VALUES (NEW.id);\n"
                + "END;\n"
                + "CREATE PROCEDURE p(IN p_id INT)\n"
                + "BEGIN\n"
                + "  DECLARE a, b INT DEFAULT 0;\n"
                + "  BEGIN\n"
                + "    UPDATE emp SET sal = a WHERE id = p_id;\n"
                + "  END;\n"
                + "  CALL other_proc(p_id, 2);\n"
                + "  DEALLOCATE PREPARE s;\n"
                + "END;\n"
                + "LOAD DATA INFILE '/tmp/emp.csv' INTO TABLE emp FIELDS TERMINATED BY ',';\n"
                + "DROP PREPARE stmt1;";
        // The parser's error message is the assertion text, so a failed parse explains itself. A
        // result of 0 is what lets the casts below run.
        assertEquals(parser.getErrormessage(), 0, parser.parse());

        TMySQLCreateTrigger single = (TMySQLCreateTrigger) parser.sqlstatements.get(0);
        assertEquals("emp_bi emp", single.getTriggerName() + " " + single.getTables().getTable(0).getFullName());
        // A trigger without BEGIN ... END still gets a body list, which holds the single SET
        // statement.
        assertEquals(1, single.getBodyStatements().size());
        TMySQLCreateTrigger block = (TMySQLCreateTrigger) parser.sqlstatements.get(1);
        assertEquals("emp", block.getOnTable().getFullName());
        assertEquals("emp_audit", block.getBodyStatements().get(0).getTables().getTable(0).getFullName());

        TMySQLCreateProcedure p = (TMySQLCreateProcedure) parser.sqlstatements.get(2);
        TMySQLDeclare declare = (TMySQLDeclare) p.getBodyStatements().get(0);
        // DECLARE a, b INT is one statement carrying two variables, not two statements.
        assertEquals(2, declare.getVariables().size());
        TMySQLBlock nested = (TMySQLBlock) p.getBodyStatements().get(1);
        TTable emp = nested.getBodyStatements().get(0).getTables().getTable(0);
        // p_id, the procedure parameter, is not linked to emp either.
        assertEquals("emp 2", emp.getFullName() + " " + emp.getLinkedColumns().size()); // sal and id, not a
        TMySQLCallStmt call = (TMySQLCallStmt) p.getBodyStatements().get(2);
        assertEquals("other_proc 2", call.getProcedureName() + " " + call.getParameters().size());
        assertEquals("s", ((TMySQLDeallocatePrepareStmt) p.getBodyStatements().get(3)).getStmtName().toString());

        // LOAD DATA is checked only by its exact class, since getClass is compared and a subclass
        // would fail.
        assertEquals(TLoadDataStmt.class, parser.sqlstatements.get(3).getClass());
        // DROP PREPARE is expected to build the same class as DEALLOCATE PREPARE, with the
        // prepared name stmt1.
        assertEquals("stmt1", ((TMySQLDeallocatePrepareStmt) parser.sqlstatements.get(4)).getStmtName().toString());
    }
}
