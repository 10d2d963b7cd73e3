package evriro.gsqlparser;

public interface ISQLStatementHandle {

    public boolean processSQLStatement(TCustomSqlStatement stmt,TGSqlParser parser);

}
