/*
 * Whose identity an EXECUTE AS runs under: caller, login or user.
 */
package evriro.gsqlparser;

public enum EExecuteAsOption {
    eaoCaller,
    eaoLogin,
    eaoUser
}
