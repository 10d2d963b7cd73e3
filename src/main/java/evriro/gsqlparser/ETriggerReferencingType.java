package evriro.gsqlparser;

public enum ETriggerReferencingType {
    rtOld
    , rtNew
    , rtOldRow
    , rtNewRow
    , rtParent // oracle
    , rtOldNew // mysql extra
    , rtDefault // Oracle Identifier
}
