package evriro.gsqlparser.nodes;

import evriro.gsqlparser.ETablePartitionType;

/**
 * Common base of table partitioning clauses; subclasses set the kind of partitioning.
 */
public class TBaseTablePartition extends TParseTreeNode {
    protected ETablePartitionType tablePartitionType;

}
