package evriro.gsqlparser;

public class TSqlCmds {
}
