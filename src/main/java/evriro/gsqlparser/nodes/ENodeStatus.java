package evriro.gsqlparser.nodes;

public enum ENodeStatus {
    nsDetached,
    nsFlattened,
    nsNormal,
    nsPartitial,
    nsRemoved
}
