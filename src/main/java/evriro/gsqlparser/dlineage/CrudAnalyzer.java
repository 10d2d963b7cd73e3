package evriro.gsqlparser.dlineage;

public class CrudAnalyzer {
}
