/*
 * Parses one SQL file for a single vendor, then runs TASTEvaluator over the parsed statements
 * inside a global scope built on a TSQLEnv, and finally dumps the collected logs. A nonzero parse
 * result prints the error message and stops before any evaluation.
 */
import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.TBaseType;
import evriro.gsqlparser.TGSqlParser;
import evriro.gsqlparser.TLog;
import evriro.gsqlparser.compiler.TASTEvaluator;
import evriro.gsqlparser.compiler.TGlobalScope;
import evriro.gsqlparser.sqlenv.TSQLEnv;

import java.io.IOException;

public class gspEval {


    public static void main(String[] args) throws IOException {
        EDbVendor dbVendor = EDbVendor.dbvredshift;

        // The empty initSQLEnv override means this code adds no objects of its own to the
        // environment.
        TSQLEnv sqlEnv = new TSQLEnv(dbVendor) {
            @Override
            public void initSQLEnv() {

            }

        };

        TLog.enableInterpreterLogOnly();

        TGlobalScope globalScope  = new TGlobalScope(sqlEnv);

        TGSqlParser sqlParser = new TGSqlParser(dbVendor);
        String inputFile = "c:\\prg\\tmp\\demo.sql";
        sqlParser.sqlfilename = inputFile;

        int ret = sqlParser.parse();
        if (ret != 0) {
            System.out.println( sqlParser.getErrormessage());
            return;
        }

        TASTEvaluator astEvaluator = new TASTEvaluator(sqlParser.sqlstatements,globalScope);
        astEvaluator.eval();

        TBaseType.dumpLogs(true);

    }
}
