package evriro.gsqlparser;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the generated SQL Server lexer, which the project does not have (neither the class
 * nor its scanner tables). It only answers which keyword tokens may still be used as column names.
 */
public abstract class TLexerMssql extends TCustomLexer {

    /** Token codes of the SQL Server reserved words among the shared keyword codes. */
    private static final Set<Integer> reservedWords = new HashSet<Integer>(Arrays.asList(
            TBaseType.rrw_select, TBaseType.rrw_insert, TBaseType.rrw_delete, TBaseType.rrw_update,
            TBaseType.rrw_if, TBaseType.rrw_for, TBaseType.rrw_create, TBaseType.rrw_table,
            TBaseType.rrw_index, TBaseType.rrw_view, TBaseType.rrw_with, TBaseType.rrw_end,
            TBaseType.rrw_drop, TBaseType.rrw_declare, TBaseType.rrw_case, TBaseType.rrw_where,
            TBaseType.rrw_having, TBaseType.rrw_and, TBaseType.rrw_or, TBaseType.rrw_not,
            TBaseType.rrw_when, TBaseType.rrw_on, TBaseType.rrw_join, TBaseType.rrw_set,
            TBaseType.rrw_values, TBaseType.rrw_from, TBaseType.rrw_group, TBaseType.rrw_into,
            TBaseType.rrw_order, TBaseType.rrw_fetch, TBaseType.rrw_over, TBaseType.rrw_distinct,
            TBaseType.rrw_all, TBaseType.rrw_by, TBaseType.rrw_as, TBaseType.rrw_union,
            TBaseType.rrw_left, TBaseType.rrw_right, TBaseType.rrw_inner, TBaseType.rrw_full,
            TBaseType.rrw_outer, TBaseType.rrw_then, TBaseType.rrw_else, TBaseType.rrw_between,
            TBaseType.rrw_begin, TBaseType.rrw_except, TBaseType.rrw_intersect, TBaseType.rrw_double,
            TBaseType.rrw_precision, TBaseType.rrw_national, TBaseType.rrw_varying, TBaseType.rrw_merge,
            TBaseType.rrw_commit, TBaseType.rrw_rollback, TBaseType.rrw_revoke, TBaseType.rrw_grant,
            TBaseType.rrw_truncate, TBaseType.rrw_database, TBaseType.rrw_alter, TBaseType.rrw_return,
            TBaseType.rrw_add, TBaseType.rrw_close, TBaseType.rrw_continue, TBaseType.rrw_backup,
            TBaseType.rrw_break, TBaseType.rrw_bulk, TBaseType.rrw_dbcc, TBaseType.rrw_deallocate,
            TBaseType.rrw_deny, TBaseType.rrw_exec, TBaseType.rrw_execute, TBaseType.rrw_goto,
            TBaseType.rrw_kill, TBaseType.rrw_open, TBaseType.rrw_save, TBaseType.rrw_print,
            TBaseType.rrw_raiserror, TBaseType.rrw_readtext, TBaseType.rrw_reconfigure,
            TBaseType.rrw_restore, TBaseType.rrw_setuser, TBaseType.rrw_shutdown,
            TBaseType.rrw_updatetext, TBaseType.rrw_use, TBaseType.rrw_waitfor, TBaseType.rrw_while,
            TBaseType.rrw_writetext, TBaseType.rrw_openrowset, TBaseType.rrw_procedure,
            TBaseType.rrw_function, TBaseType.rrw_load, TBaseType.rrw_to, TBaseType.rrw_primary,
            TBaseType.rrw_unique, TBaseType.rrw_constraint, TBaseType.rrw_foreign, TBaseType.rrw_revert,
            TBaseType.rrw_checkpoint, TBaseType.rrw_check, TBaseType.rrw_is,
            TBaseType.rrw_sqlserver_exists, TBaseType.rrw_sqlserver_column));

    /**
     * True unless tokencode is one of the reserved words above. Other keywords, such as
     * data type names, may be column names.
     */
    public static boolean canBeColumnName(int tokencode) {
        // Unlike the library's TLexerMssql, this stub class is abstract and scans nothing, so it
        // serves only this static check, whose reserved set is fixed here.
        return !reservedWords.contains(tokencode);
    }
}
