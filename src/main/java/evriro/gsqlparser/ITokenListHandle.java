package evriro.gsqlparser;

public interface ITokenListHandle {

    public boolean processTokenList(TSourceTokenList tokenList);

}
