/*
 * Lists the kinds of ALTER COLUMN action, such as default, NOT NULL, identity, statistics or
 * data-type changes, plus unknown.
 */
package evriro.gsqlparser;

public enum EAlterColumnSubType {
    SetDefault
    ,DropDefault
    ,DropNotNull
    , DropExpression
    , DropExpressionIfExists
    , DropIdentity
    , DropIdentityIfExists
    ,SetNotNull
    ,SetStatistics
    ,SetOptions
    ,ResetOptions
    ,SetStorage
    ,SetDataType
    ,AddGenerated
    ,AlterGenericOptions
    ,AlterIdentity
    ,Comment
    ,unknown
    ;
}
