package evriro.gsqlparser.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Collections;

import org.junit.Test;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.TGSqlParser;
import evriro.gsqlparser.nodes.TFunctionCall;
import evriro.gsqlparser.stmt.TSelectSqlStatement;

public class TBuiltFunctionUtilTest {

    @Test
    public void datePartArgumentsAreListedPerVendor() {
        TGSqlParser parser = new TGSqlParser(EDbVendor.dbvmssql);
        parser.sqltext = "select dateadd(day, 1, d), upper(n) from t";
        assertEquals(0, parser.parse());
        TSelectSqlStatement select = (TSelectSqlStatement) parser.sqlstatements.get(0);
        TFunctionCall dateadd = select.getResultColumnList().getResultColumn(0).getExpr().getFunctionCall();
        TFunctionCall upper = select.getResultColumnList().getResultColumn(1).getExpr().getFunctionCall();

        // The result is the set of zero-based argument positions that take a keyword; for dateadd
        // that is position 0, the "day".
        assertEquals(Collections.singleton(0),
                TBuiltFunctionUtil.argumentsIncludeKeyword(EDbVendor.dbvmssql, dateadd.getFunctionName().toString()));
        // null, not an empty set, when no argument takes a keyword.
        assertNull(TBuiltFunctionUtil.argumentsIncludeKeyword(EDbVendor.dbvmssql, upper.getFunctionName().toString()));
        // Lookup accepts a mixed-case name; for Snowflake Last_Day the keyword is at position 1.
        assertEquals(Collections.singleton(1), TBuiltFunctionUtil.argumentsIncludeKeyword(EDbVendor.dbvsnowflake, "Last_Day"));
        // Entries are per vendor: Oracle has no dateadd entry.
        assertNull(TBuiltFunctionUtil.argumentsIncludeKeyword(EDbVendor.dbvoracle, "dateadd"));
    }
}
