package evriro.gsqlparser.nodes.hive;

public enum EHivePrincipalType {
}
