package evriro.gsqlparser;

public enum ESqlClause {
    unknown
    , resultColumn
    , where
    , having
    , groupby
    , orderby
    , joinCondition // in join clause
    , join
    , hierarchical
    , compute
    , windowClause
    , top
    , set
    , insertValues
    , selectInto
    , qualify
    , sample
    , teradataWith
    , expandOn
    , limit
    , sortby // used in hive sort by expr_list
    , selectValue // sql-server, unpivot
    , viewAlias
    , cte
    , forUpdate
    , output // sql server, OUTPUT INTO @T
    , returning
    , setVariable

    , lockingClause
    , transformClause // hive
    , distributeBy
    , index
    , tableHint
    , elTable // except table
    , createTable
    , constraintRef
    , insertColumn
    , setValue
    , columnAlias
    , unSet
    , tableFunction
    , tableExpr
    , containsTable
    , openrowset
    , openxml
    , opendatasource
    , openquery
    , datachangeTable
    , rowList
    , pivoted_table
    , xmltable
    , outerTable // for teradata outer (select xxx)
    , mergeInsert //ELinkType.etInsertValues in TMergeInsertClause.values[0]
    , selectList
    , spAssignValue
    , tdUnPivot // teradata unpivot
    , xmlElementName
    , tableIndexOption

    , jsonTable // oracle
    , pivot_in  // oracle pivot (xxx for xxx in table)
    , cluster // redshift
    , valueClause

}
