package evriro.gsqlparser;

public enum ETableEffectType {
    tetUnknown
    , tetSelect
    , tetInsert
    , tetDelete
    , tetUpdate
    , tetMerge
    , tetCreate
    , tetDrop
    , tetAlter
    , tetTriggerOn
    , tetOutput
    , tetConstraintReference
    , tetSelectInto
    , tetCreateAs
    , tetImplicitLateralDerivedTable

    , tetUpsert
    , tetCreateIndexRef
    , tetAlterTableRename
    , tetCreateMaterializedViewLog
    , tetAlterTableSwapWith

    , tetTriggerInsert
    , tetTriggerDelete
    , tetTriggerUpdate
    , tetTriggerInsteadOf
    , tetCopy
    , tetPivot
    , tetTruncate
}
