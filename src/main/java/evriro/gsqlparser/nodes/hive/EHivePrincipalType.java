/*
 * Three principal kinds as constants: user, group and role.
 */
package evriro.gsqlparser.nodes.hive;

public enum EHivePrincipalType {
    user, group, role
}
