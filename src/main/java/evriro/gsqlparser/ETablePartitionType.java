package evriro.gsqlparser;

public enum ETablePartitionType {
    range, list, hash, key, composite_range, composite_list, composite_hash, reference, system, consistent_hash
    ,consistent_hash_with_subpartition,partitionset_clauses,vertica;
}
