/*
 * Compares the StatementTables.of output for DDL statements. It covers create-table column lists
 * and create-as or view definitions with their queries in braces. Drop, truncate and alter appear
 * with no columns.
 */
package evriro.gsqlparser.stmt;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import evriro.gsqlparser.EDbVendor;

public class DdlTablesTest {

    @Test
    public void createTableAndCreateAsSelect() {
        // The primary key constraint and engine option add no columns, so each column appears
        // once.
        assertEquals("t1:Create(id,name)", StatementTables.of(EDbVendor.dbvmysql,
                "create table t1 (id int not null auto_increment, name varchar(20), primary key (id)) engine=innodb"));
        assertEquals("t2:CreateAs(id,name) {t1:Select(id,name)}",
                StatementTables.of(EDbVendor.dbvoracle, "create table t2 as select id, name from t1"));
    }

    @Test
    public void createViewDropTruncateAlter() {
        // The view's columns are its select-list names, so the alias n replaces name, while t1
        // lists id again for the WHERE.
        assertEquals("v1:Create(id,n) {t1:Select(id,name,id)}", StatementTables.of(EDbVendor.dbvpostgresql,
                "create or replace view v1 as select id, name n from t1 where id > 3"));
        // A two-table drop gives two entries in one statement, and statements are separated by
        // semicolons.
        assertEquals("t1:Drop() t3:Drop(); t2:Truncate(); t1:Alter()", StatementTables.of(EDbVendor.dbvmssql,
                "drop table t1, t3;\ntruncate table t2;\nalter table t1 add x int;"));
    }
}
