package evriro.gsqlparser;

public interface IProcExchange {


    String passValueByPos( String paramName,Integer pos);

    void returnDynaSQL(String sql);
}
