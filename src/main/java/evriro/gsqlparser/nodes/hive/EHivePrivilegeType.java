/*
 * Nine privilege kinds; show_database keeps its underscore in the constant.
 */
package evriro.gsqlparser.nodes.hive;

public enum EHivePrivilegeType {
    all,
    alter,
    create,
    drop,
    index,
    lock,
    select,
    show_database,
    update
}
