/*
 * Maps each parse-tree node kind to a numeric id and to the fully qualified name of a class, and
 * lets callers look a kind up by either value. Each constant hands its id and label to the
 * constructor. Once every constant exists, two static maps are filled from values(): one keyed by
 * id, one keyed by the lowercased label. fromId and fromString read those maps and return null for
 * a key that no constant supplied, and toString returns the label. Declaration order, ordinal()
 * and id are independent of one another, so stored or compared kinds should go through getId
 * rather than ordinal.
 */
package evriro.gsqlparser.nodes;

import java.util.HashMap;

/**
 * Each constant carries an int id and a String label holding a full class path. Several labels
 * repeat across constants, so fromString cannot tell those constants apart. The ids are not
 * contiguous, so a gap in the numbering is an id that fromId answers with null.
 */
public enum ENodeType {
	/**
	 * The fourteen constants on this line and the next thirteen all share the TConstant label,
	 * while each keeps its own id from 1 to 16. fromString for that path therefore returns one
	 * constant only, the last of the group, so a specific constant kind has to be reached by
	 * fromId or by naming the constant.
	 */
	T_Constant( 1, "evriro.gsqlparser.nodes.TConstant" ),
	T_Constant_Integer( 2, "evriro.gsqlparser.nodes.TConstant" ),
	T_Constant_Float( 3, "evriro.gsqlparser.nodes.TConstant" ),
	T_Constant_Double( 4, "evriro.gsqlparser.nodes.TConstant" ),
	T_Constant_String( 5, "evriro.gsqlparser.nodes.TConstant" ),
	T_Constant_Date( 6, "evriro.gsqlparser.nodes.TConstant" ),
	T_Constant_Timestamp( 7, "evriro.gsqlparser.nodes.TConstant" ),
	T_Constant_Time( 8, "evriro.gsqlparser.nodes.TConstant" ),
	T_Constant_Boolean( 9, "evriro.gsqlparser.nodes.TConstant" ),
	T_Constant_Interval( 10, "evriro.gsqlparser.nodes.TConstant" ),
	/**
	 * Id 11 is skipped between T_Constant_Interval (10) and this constant (12), and id 14 is
	 * skipped before T_Constant_Null, so fromId(11) and fromId(14) both return null.
	 */
	T_Constant_BindV( 12, "evriro.gsqlparser.nodes.TConstant" ),
	T_Constant_Placeholder( 13, "evriro.gsqlparser.nodes.TConstant" ),
	T_Constant_Null( 15, "evriro.gsqlparser.nodes.TConstant" ),
	/**
	 * This is the last TConstant entry in declaration order. labelHashInit overwrites the
	 * lowercased key once per entry, so after all fourteen puts the key maps here:
	 * fromString("evriro.gsqlparser.nodes.TConstant") yields T_Constant_Default, with id 16.
	 */
	T_Constant_Default( 16, "evriro.gsqlparser.nodes.TConstant" ),
	/**
	 * The list label differs from the single-value label, so fromString of this path returns this
	 * constant alone, with id 17.
	 */
	T_ConstantList( 17, "evriro.gsqlparser.nodes.TConstantList" ),
	/**
	 * Ids 18 to 20 are unassigned before this entry and 22 to 23 after it, so fromId gives null
	 * for any of them.
	 */
	T_PrecisionScale( 21, "evriro.gsqlparser.nodes.TPrecisionScale" ),
	T_PTNodeList( 24, "evriro.gsqlparser.nodes.TPTNodeList" ),
	/**
	 * The lookup lowercases both the stored label and the argument, so
	 * "evriro.gsqlparser.nodes.TTypename" and "EVRIRO.GSQLPARSER.NODES.TTYPENAME" both resolve
	 * here, just as the exact class spelling does.
	 */
	T_Typename( 25, "evriro.gsqlparser.nodes.TTypeName" ),
	T_ParseTreeNodeList( 26, "evriro.gsqlparser.nodes.TParseTreeNodeList" ),
	/**
	 * This label and some later ones point outside the nodes package (for example
	 * evriro.gsqlparser.TStatementList, or the stmt classes). fromString needs the exact package
	 * path, not just the simple class name.
	 */
	T_StatementList( 27, "evriro.gsqlparser.TStatementList" ),
	/**
	 * Id 28 follows T_StatementList's 27, so the numbering continues across the label that leaves
	 * the nodes package.
	 */
	T_TypeNameList( 28, "evriro.gsqlparser.nodes.TTypeNameList" ),

     
  /**
   * Id 29 sits directly below T_Expression's 30, which begins the expression group.
   */
  T_IndexColName( 29, "evriro.gsqlparser.nodes.TIndexColName" ),    
     
     //expression
	 T_Expression( 30, "evriro.gsqlparser.nodes.TExpression" ),
	 /**
	  * This constant shares the TExpression label with T_Expression (30) and T_Expression_Compound
	  * (32), so fromString can never return it. Only fromId(31) or a direct reference reaches it
	  * through this enum.
	  */
	 T_Expression_Simple( 31, "evriro.gsqlparser.nodes.TExpression" ),
	 /**
	  * As the last of the three TExpression entries, this constant is the one labelHash keeps for
	  * that path, so fromString with the TExpression class path yields id 32.
	  */
	 T_Expression_Compound( 32, "evriro.gsqlparser.nodes.TExpression" ),

	/**
	 * Id 33 is unassigned, so fromId(33) returns null. Numbering resumes here at 34.
	 */
	T_TableHint( 34, "evriro.gsqlparser.nodes.TTableHint" ),	
	 
	/**
	 * Ids 36 through 40 are unassigned between this entry and T_CaseExpression's 41.
	 */
	T_ObjectAccess( 35, "evriro.gsqlparser.nodes.TObjectAccess" ),
	  
	T_CaseExpression( 41, "evriro.gsqlparser.nodes.TCaseExpression" ),
	T_FunctionCall( 42, "evriro.gsqlparser.nodes.TFunctionCall" ),

	/**
	 * The label spells the class as TDatetimeExpression. fromString with that class path returns
	 * this constant, while Enum.valueOf needs the constant's own spelling as written on this line.
	 */
	T_DatetimeExression( 43, "evriro.gsqlparser.nodes.TDatetimeExpression" ),

	/**
	 * As with the entry above, the label's class spelling and the constant name differ, so the two
	 * lookup styles need different strings for the same constant.
	 */
	T_IntervalExression( 44, "evriro.gsqlparser.nodes.TIntervalExpression" ),

	
	/**
	 * Id 45 is unassigned between T_IntervalExression (44) and this entry.
	 */
	T_TableFunction( 46, "evriro.gsqlparser.nodes.TTableFunction" ), //in Netezza, such as table(cast(tableLike(...) as tableName))

	
	/**
	 * Ids 47 to 49 are unassigned. From here to T_Table the ids run 50 to 55 without gaps, in
	 * declaration order.
	 */
	T_ObjectName( 50, "evriro.gsqlparser.nodes.TObjectName" ),
	T_ColumnDefinition( 51, "evriro.gsqlparser.nodes.TColumnDefinition" ),
	T_ObjectReference( 52, "evriro.gsqlparser.nodes.TObjectReference" ),
	T_ColumnDefinitionList( 53, "evriro.gsqlparser.nodes.TColumnDefinitionList" ),
	T_ObjectReferenceList( 54, "evriro.gsqlparser.nodes.TObjectReferenceList" ),
	T_Table( 55, "evriro.gsqlparser.nodes.TTable" ),
	  
	/**
	 * Each single item and its list form take consecutive ids (56 and 57 here, 58 and 59 next), so
	 * a list id is one more than its element id in these pairs.
	 */
	T_ColumnReference( 56, "evriro.gsqlparser.nodes.TColumnReference" ),	
	T_ColumnReferenceList( 57, "evriro.gsqlparser.nodes.TColumnReferenceList" ),
	
	T_TableReference( 58, "evriro.gsqlparser.nodes.TTableReference" ),
	T_TableReferenceList( 59, "evriro.gsqlparser.nodes.TTableReferenceList" ),
	
	T_TypeAttribute( 60, "evriro.gsqlparser.nodes.TTypeAttribute" ),
	T_TypeAttributeList( 61, "evriro.gsqlparser.nodes.TTypeAttributeList" ),
	
	/**
	 * Id 62 is declared well after T_ObjectName (50), so the element and its list are not adjacent
	 * in either ordinal or id.
	 */
	T_ObjectNameList( 62, "evriro.gsqlparser.nodes.TObjectNameList" ),

	/**
	 * Id 63 is unassigned, so fromId(63) returns null.
	 */
	T_AlterTableOption( 64, "evriro.gsqlparser.nodes.TAlterTableOption" ),
	T_AlterTableOptionList( 65, "evriro.gsqlparser.nodes.TAlterTableOptionList" ),
	
	/**
	 * Ids 66 and 68 are unassigned on either side of this entry.
	 */
	T_KeyReference( 67, "evriro.gsqlparser.nodes.TKeyReference" ),
		
	T_KeyAction( 69, "evriro.gsqlparser.nodes.TKeyAction" ),
	
	T_ExpressionList( 70, "evriro.gsqlparser.nodes.TExpressionList" ),
	/**
	 * Ids 70 to 72 run consecutively across the expression-list, IN and TRIM entries.
	 */
	T_InExpr( 71, "evriro.gsqlparser.nodes.TInExpr" ),
	T_TrimArgument( 72, "evriro.gsqlparser.nodes.TTrimArgument" ),
	
	/**
	 * Id 73 is unassigned before this pair, and 76 after it.
	 */
	T_DropIndexItem( 74, "evriro.gsqlparser.nodes.TDropIndexItem" ),
	T_DropIndexItemList( 75, "evriro.gsqlparser.nodes.TDropIndexItemList" ),

/*
  DDL
 */
	T_TruncateTableSqlNode( 77, "evriro.gsqlparser.nodes.TTruncateTableSqlNode" ),
	
	
	/**
	 * Ids 78 and 79 are unassigned before this entry, and 81 after it.
	 */
	T_StubStmtSqlNode( 80, "evriro.gsqlparser.nodes.TStubStmtSqlNode" ),
	
	T_RollbackSqlNode( 82, "evriro.gsqlparser.nodes.TRollbackSqlNode" ),
	T_CommitSqlNode( 83, "evriro.gsqlparser.nodes.TCommitSqlNode" ),
	
	T_SelectSqlNode( 100, "evriro.gsqlparser.nodes.TSelectSqlNode" ),
	T_DeleteSqlNode( 101, "evriro.gsqlparser.nodes.TDeleteSqlNode" ),
	T_UpdateSqlNode( 102, "evriro.gsqlparser.nodes.TUpdateSqlNode" ),
	T_InsertSqlNode( 103, "evriro.gsqlparser.nodes.TInsertSqlNode" ),
	
	T_CreateTableSqlNode( 104, "evriro.gsqlparser.nodes.TCreateTableSqlNode" ),
	T_CreateProcedureSqlNode( 105, "evriro.gsqlparser.nodes.TCreateProcedureSqlNode" ),
	T_CreateFunctionSqlNode( 106, "evriro.gsqlparser.nodes.TCreateFunctionSqlNode" ),
	T_BlockSqlNode( 107, "evriro.gsqlparser.nodes.TBlockSqlNode" ),
	T_ReturnSqlNode( 108, "evriro.gsqlparser.nodes.TReturnSqlNode" ),
	T_CreateTriggerSqlNode( 109, "evriro.gsqlparser.nodes.TCreateTriggerSqlNode" ),
	T_CreateViewSqlNode( 110, "evriro.gsqlparser.nodes.TCreateViewSqlNode" ),
	
	/**
	 * Id 111 continues the run that started at 100, with no gap after T_CreateViewSqlNode's 110.
	 */
	T_StatementSqlNode( 111, "evriro.gsqlparser.nodes.TStatementSqlNode" ),
	T_IfSqlNode( 112, "evriro.gsqlparser.nodes.TIfSqlNode" ),
	
	T_DeclareSqlNode( 113, "evriro.gsqlparser.nodes.TDeclareSqlNode" ),
	/**
	 * This label points into the stmt package. fromString therefore needs
	 * "evriro.gsqlparser.stmt.TCursorDeclStmt"; the same class name under the nodes package finds
	 * nothing.
	 */
	T_CursorDeclStmt( 114, "evriro.gsqlparser.stmt.TCursorDeclStmt" ),

	T_CreatePackageSqlNode( 115, "evriro.gsqlparser.nodes.TCreatePackageSqlNode" ),
	T_CreateIndexSqlNode( 116, "evriro.gsqlparser.nodes.TCreateIndexSqlNode" ),
	T_CreateMaterializedViewLogSqlNode( 117, "evriro.gsqlparser.nodes.TCreateMaterializedViewLogSqlNode" ),
	T_CreateMaterializedViewSqlNode( 118, "evriro.gsqlparser.nodes.TCreateMaterializedViewSqlNode" ),
	
	T_DropTableSqlNode( 119, "evriro.gsqlparser.nodes.TDropTableSqlNode" ),
	T_DropIndexSqlNode( 120, "evriro.gsqlparser.nodes.TDropIndexSqlNode" ),
	T_DropViewSqlNode( 121, "evriro.gsqlparser.nodes.TDropViewSqlNode" ),
	
	T_CreateSequenceSqlNode( 122, "evriro.gsqlparser.nodes.TCreateSequenceSqlNode" ),
	T_AlterTableSqlNode( 123, "evriro.gsqlparser.nodes.TAlterTableSqlNode" ),
	T_MergeSqlNode( 124, "evriro.gsqlparser.nodes.TMergeSqlNode" ),

	T_ContinueSqlNode( 125, "evriro.gsqlparser.nodes.TContinueSqlNode" ),
	T_BreakSqlNode( 126, "evriro.gsqlparser.nodes.TBreakSqlNode" ),
	
	T_GrantSqlNode( 127, "evriro.gsqlparser.nodes.TGrantSqlNode" ),
	T_FetchSqlNode( 128, "evriro.gsqlparser.nodes.TFetchSqlNode" ),
	T_OpenSqlNode( 129, "evriro.gsqlparser.nodes.TOpenSqlNode" ),
	T_CloseSqlNode( 130, "evriro.gsqlparser.nodes.TCloseSqlNode" ),
	
	T_ExecuteAsSqlNode( 131, "evriro.gsqlparser.nodes.TExecuteAsSqlNode" ),
	/**
	 * Id 132 ends the unbroken run that began at 100.
	 */
	T_ExecuteSqlNode( 132, "evriro.gsqlparser.nodes.TExecuteSqlNode" ),

	/**
	 * Id 155 is declared before T_RevokeSqlNode (133). This constant therefore has the smaller
	 * ordinal but the larger id, and sorting by ordinal and sorting by id put the two in opposite
	 * order.
	 */
	T_DenySqlNode( 155, "evriro.gsqlparser.nodes.TDenySqlNode" ),
	
	/**
	 * Id 134 is unassigned between this entry and T_DropDbObjectSqlNode's 135.
	 */
	T_RevokeSqlNode( 133, "evriro.gsqlparser.nodes.TRevokeSqlNode" ),

	
	T_DropDbObjectSqlNode( 135, "evriro.gsqlparser.nodes.TDropDbObjectSqlNode" ),

	
	T_CollectStatisticsSqlNode( 136, "evriro.gsqlparser.nodes.TCollectStatisticsSqlNode" ),

	/**
	 * Id 138 is unassigned between this entry and T_CopySqlNode's 139.
	 */
	T_CallSqlNode( 137, "evriro.gsqlparser.nodes.TCallSqlNode" ),


	//copy
	T_CopySqlNode( 139, "evriro.gsqlparser.nodes.TCopySqlNode" ),
	 
	// View 
	T_ViewAliasItem( 140, "evriro.gsqlparser.nodes.TViewAliasItem" ),
	/**
	 * The view alias entries take ids 140 to 142, one per entry in declaration order.
	 */
	T_ViewAliasItemList( 141, "evriro.gsqlparser.nodes.TViewAliasItemList" ),
	T_ViewAliasClause( 142, "evriro.gsqlparser.nodes.TViewAliasClause" ),
	 
	 
	T_SelectDistinct( 143, "evriro.gsqlparser.nodes.TSelectDistinct" ),

	/**
	 * Ids 144 to 150 are unassigned before this entry. Id 152 falls between it and
	 * T_CreateSchemaSqlNode's 153, so fromId(152) returns null.
	 */
	T_CreateDatabaseSqlNode( 151, "evriro.gsqlparser.nodes.TCreateDatabaseSqlNode" ),

	T_CreateSchemaSqlNode( 153, "evriro.gsqlparser.nodes.TCreateSchemaSqlNode" ),

	//insert_stmt
	//for oracle
	T_InsertCondition( 161, "evriro.gsqlparser.nodes.TInsertCondition" ),
	/**
	 * Id 162 directly follows T_InsertCondition's 161.
	 */
	T_InsertIntoValue( 162, "evriro.gsqlparser.nodes.TInsertIntoValue" ),


	/**
	 * Ids 163 to 179 are unassigned before this entry.
	 */
	T_StatementListSqlNode( 180, "evriro.gsqlparser.nodes.TStatementListSqlNode" ),
	
	T_CommentSqlNode( 185, "evriro.gsqlparser.nodes.TCommentSqlNode" ),
	
	T_WhereClause( 190, "evriro.gsqlparser.nodes.TWhereClause" ),
	
	//select_clause
	T_ResultColumn( 200, "evriro.gsqlparser.nodes.TResultColumn" ),
	/**
	 * Ids 200 and 201 pair a result column with its list, following the item-then-list pattern.
	 */
	T_ResultColumnList( 201, "evriro.gsqlparser.nodes.TResultColumnList" ),

	//from_subclause

	T_AliasClause( 250, "evriro.gsqlparser.nodes.TAliasClause" ),

	/**
	 * Id 251 directly follows T_AliasClause's 250, and ids 252 to 254 come next under their own
	 * comments.
	 */
	T_FromTable( 251, "evriro.gsqlparser.nodes.TFromTable" ),
	//PX_GRANULE
	T_PxGranule( 252, "evriro.gsqlparser.nodes.TPxGranule" ),
	//Sample Clause
	T_TableSample( 253, "evriro.gsqlparser.nodes.TTableSample" ),
	//Flashback_query_clause
	T_Flashback( 254, "evriro.gsqlparser.nodes.TFlashback" ),


	/**
	 * Id 255 closes the from-clause run that started at 250, with no gaps.
	 */
	T_FromTableList( 255, "evriro.gsqlparser.nodes.TFromTableList" ),

	T_JoinExpr( 256, "evriro.gsqlparser.nodes.TJoinExpr" ),
	T_Join( 257, "evriro.gsqlparser.nodes.TJoin" ),
	/**
	 * Ids 256 to 258 cover the three join entries in declaration order.
	 */
	T_JoinItem( 258, "evriro.gsqlparser.nodes.TJoinItem" ),

	T_CTE( 259, "evriro.gsqlparser.nodes.TCTE" ),
	T_CTEList( 260, "evriro.gsqlparser.nodes.TCTEList" ),

	T_OrderBy( 261, "evriro.gsqlparser.nodes.TOrderBy" ),
	T_OrderByItem( 262, "evriro.gsqlparser.nodes.TOrderByItem" ),
	/**
	 * Id 263 closes the order-by trio of 261 to 263.
	 */
	T_OrderByItemList( 263, "evriro.gsqlparser.nodes.TOrderByItemList" ),
	// Oracle for update
	T_ForUpdate( 264, "evriro.gsqlparser.nodes.TForUpdate" ),

	// start with connect by
	T_Hierarchical( 265, "evriro.gsqlparser.nodes.THierarchical" ),

	
	 //group by
	 T_GruopBy( 266, "evriro.gsqlparser.nodes.TGroupBy" ),
	 /**
	  * The constant names in this group are spelled T_GruopBy…, while the labels use TGroupBy…, so
	  * fromString with the class path returns them regardless of the constant spelling.
	  * Enum.valueOf needs the constant spelling as written.
	  */
	 T_GruopByItem( 267, "evriro.gsqlparser.nodes.TGroupByItem" ),
	 T_GruopByItemList( 268, "evriro.gsqlparser.nodes.TGroupByItemList" ),
	 T_RollupCube( 269, "evriro.gsqlparser.nodes.TRollupCube" ),
	 T_GroupingSetItem( 270, "evriro.gsqlparser.nodes.TGroupingSetItem" ),
	 T_GroupingSetItemList( 271, "evriro.gsqlparser.nodes.TGroupingSetItemList" ),
	 T_GroupingExpressionItem( 272, "evriro.gsqlparser.nodes.TGroupingExpressionItem" ),
	 T_GroupingExpressionItemList( 273, "evriro.gsqlparser.nodes.TGroupingExpressionItemList" ),
	 /**
	  * Id 274 ends the run from 266 that covers the group-by and grouping-set entries.
	  */
	 T_GroupingSet( 274, "evriro.gsqlparser.nodes.TGroupingSet" ),
	 
	 /**
	  * Id 275 follows directly, and ids 276 to 279 are unassigned before T_AnalyticFunction's 280.
	  */
	 T_QualifyClause( 275, "evriro.gsqlparser.nodes.TQualifyClause" ),


	 //function
	 T_AnalyticFunction( 280, "evriro.gsqlparser.nodes.TAnalyticFunction" ),
	 
	 /**
	  * Ids 282 to 284 are unassigned between this entry and T_WhenClauseItem's 285.
	  */
	 T_KeepDenseRankClause( 281, "evriro.gsqlparser.nodes.TKeepDenseRankClause" ),

	 T_WhenClauseItem( 285, "evriro.gsqlparser.nodes.TWhenClauseItem" ),
	 T_WhenClauseItemList( 286, "evriro.gsqlparser.nodes.TWhenClauseItemList" ),

	 
	 T_ComputeExpr( 290, "evriro.gsqlparser.nodes.TComputeExpr" ),
	 T_ComputeExprList( 291, "evriro.gsqlparser.nodes.TComputeExprList" ),

	 T_ComputeClauseItem( 292, "evriro.gsqlparser.nodes.TComputeClauseItem" ),
	 T_ComputeClauseItemList( 293, "evriro.gsqlparser.nodes.TComputeClauseItemList" ),

	 /**
	  * Ids 290 to 294 run without gaps through the compute-expression, compute-clause-item and
	  * compute-clause entries.
	  */
	 T_ComputeClause( 294, "evriro.gsqlparser.nodes.TComputeClause" ),

	 T_PathSqlNode( 295, "evriro.gsqlparser.nodes.TPathSqlNode" ),	 	

	 T_FunctionHeader( 296, "evriro.gsqlparser.nodes.TFunctionHeader" ), //internal used. 

	 /**
	  * Ids 297 to 299 are unassigned before this entry. From here the ids rise by one through
	  * T_IntoClause's 316, except that 314 is skipped.
	  */
	 T_TopClause( 300, "evriro.gsqlparser.nodes.TTopClause" ),			
	 T_ContainsTable( 301, "evriro.gsqlparser.nodes.TContainsTable" ),
	 T_OpenRowSet( 302, "evriro.gsqlparser.nodes.TOpenRowSet" ),
	 T_OpenXML( 303, "evriro.gsqlparser.nodes.TOpenXML" ),
	 T_OpenDatasource( 304, "evriro.gsqlparser.nodes.TOpenDatasource" ),
	 
	 // T_PivotClause used for Oracle
	 T_PivotClause( 305, "evriro.gsqlparser.nodes.TPivotClause" ),
	 
	 T_OutputClause( 306, "evriro.gsqlparser.nodes.TOutputClause" ), //Sql server Output clause

	 T_DmlSelectItem( 307, "evriro.gsqlparser.nodes.TDmlSelectItem" ), 
	 T_DmlSelectItemList( 308, "evriro.gsqlparser.nodes.TDmlSelectItemList" ), 
	 
	T_ReturningClause( 309, "evriro.gsqlparser.nodes.TReturningClause" ), //Teradata Returning Clause
	T_OpenQuery( 310, "evriro.gsqlparser.nodes.TOpenQuery" ),
	
  T_MultiTarget( 311, "evriro.gsqlparser.nodes.TMultiTarget" ),
  T_MultiTargetList( 312, "evriro.gsqlparser.nodes.TMultiTargetList" ),
  
	T_TableElement( 313, "evriro.gsqlparser.nodes.TTableElement" ),
	/**
	 * Id 314 is unassigned, so this list takes 315 instead of the next value after
	 * T_TableElement's 313.
	 */
	T_TableElementList( 315, "evriro.gsqlparser.nodes.TTableElementList" ),

	T_IntoClause( 316, "evriro.gsqlparser.nodes.TIntoClause" ),

	T_TableSamplePart( 317, "evriro.gsqlparser.nodes.TTableSamplePart" ),
	T_Constraint( 318, "evriro.gsqlparser.nodes.TConstraint" ),
	T_ConstraintList( 319, "evriro.gsqlparser.nodes.TConstraintList" ),
	
	T_BindArgument( 320, "evriro.gsqlparser.nodes.TBindArgument" ),
	T_BindArgumentList( 321, "evriro.gsqlparser.nodes.TBindArgumentList" ),

	T_NewVariantTypeArgument( 322, "evriro.gsqlparser.nodes.TNewVariantTypeArgument" ),
	T_NewVariantTypeArgumentList( 323, "evriro.gsqlparser.nodes.TNewVariantTypeArgumentList" ),

	/**
	 * Id 324 is unassigned before this entry and 327 after T_IntoTableClause, so fromId returns
	 * null for both.
	 */
	T_SampleClause( 325, "evriro.gsqlparser.nodes.TSampleClause" ),// cassandra and couchbase

	T_IntoTableClause( 326, "evriro.gsqlparser.nodes.TIntoTableClause" ),// cassandra

	T_ExplicitDataTypeConversion( 328, "evriro.gsqlparser.nodes.TExplicitDataTypeConversion" ),

	T_ClusterBy( 329, "evriro.gsqlparser.nodes.TClusterBy" ), // cassandra

	T_TeradataWithClause( 330, "evriro.gsqlparser.nodes.TTeradataWithClause" ), // teradata

	T_TeradataWithClauseItem( 331, "evriro.gsqlparser.nodes.TTeradataWithClauseItem" ), // teradata

	T_TeradataWithClauseItemList( 332, "evriro.gsqlparser.nodes.TTeradataWithClauseItemList" ), // teradata

	//output format clause of Netezza
	T_OutputFormatPhrase( 333, "evriro.gsqlparser.nodes.TOutputFormatPhrase" ),
	T_OutputFormatPhraseList( 334, "evriro.gsqlparser.nodes.TOutputFormatPhraseList" ),

	/**
	 * This label and the ones up to T_RangeNFunctionItem point into the nodes.teradata subpackage.
	 * fromString needs that package segment in the argument.
	 */
	T_CollectFromOption( 335, "evriro.gsqlparser.nodes.teradata.TCollectFromOption" ),
	T_CollectColumnIndex( 336, "evriro.gsqlparser.nodes.teradata.TCollectColumnIndex" ),
	//teradata
	T_HashByClause( 337, "evriro.gsqlparser.nodes.teradata.THashByClause" ),
	T_DataDefinition( 338, "evriro.gsqlparser.nodes.teradata.TDataDefinition" ),
	T_ColumnStorage( 339, "evriro.gsqlparser.nodes.teradata.TColumnStorage" ),
	T_DataConversion( 340, "evriro.gsqlparser.nodes.teradata.TDataConversion" ),
	T_DataConversionItem( 341, "evriro.gsqlparser.nodes.teradata.TDataConversionItem" ),
	T_RangeNFunctionItem( 342, "evriro.gsqlparser.nodes.teradata.TRangeNFunctionItem" ),

	// Bigquery
	T_UnPackFunction( 343, "evriro.gsqlparser.nodes.functions.TUnPackFunction" ),
	/**
	 * This label lives under nodes.functions, so the full path including that segment is the
	 * fromString key.
	 */
	T_UnpackOption( 344, "evriro.gsqlparser.nodes.functions.TUnpackOption" ),

	T_MergeWhenClause( 345, "evriro.gsqlparser.nodes.TMergeWhenClause" ),
	T_MergeUpdateClause( 346, "evriro.gsqlparser.nodes.TMergeUpdateClause" ),
	T_MergeInsertClause( 347, "evriro.gsqlparser.nodes.TMergeInsertClause" ),
	T_MergeDeleteClause( 348, "evriro.gsqlparser.nodes.TMergeDeleteClause" ),
	T_MergeDoNothingClause( 349, "evriro.gsqlparser.nodes.TMergeDoNothingClause" ),
	T_Subscripts( 350, "evriro.gsqlparser.nodes.TSubscripts" ),
	/**
	 * Id 351 is unassigned between T_Subscripts (350) and this entry.
	 */
	T_UnpivotInClause( 352, "evriro.gsqlparser.nodes.TUnpivotInClause" ),
	T_UnpivotInClauseItem( 353, "evriro.gsqlparser.nodes.TUnpivotInClauseItem" ),
	T_PivotInClause( 354, "evriro.gsqlparser.nodes.TPivotInClause" ),

	T_AlterViewSqlNode( 355, "evriro.gsqlparser.nodes.TAlterViewSqlNode" ),
	T_AlterIndexSqlNode( 356, "evriro.gsqlparser.nodes.TAlterIndexSqlNode" ),
	T_AlterDatabaseSqlNode( 357, "evriro.gsqlparser.nodes.TAlterDatabaseSqlNode" ),

	T_WindowFrameBoundary( 358, "evriro.gsqlparser.nodes.TWindowFrameBoundary" ),
	T_WindowFrame( 359, "evriro.gsqlparser.nodes.TWindowFrame" ),
	T_WindowSpecification( 360, "evriro.gsqlparser.nodes.TWindowSpecification" ),
	T_WindowPartitioningSpec( 361, "evriro.gsqlparser.nodes.TWindowPartitioningSpec" ),
	/**
	 * Ids 358 to 362 cover the window entries without gaps. Id 363 is unassigned before
	 * T_DropSequenceSqlNode's 364.
	 */
	T_WindowDefinition( 362, "evriro.gsqlparser.nodes.TWindowDefinition" ),

	T_DropSequenceSqlNode( 364, "evriro.gsqlparser.nodes.TDropSequenceSqlNode" ),
	T_SequenceOption( 365, "evriro.gsqlparser.nodes.TSequenceOption" ),

	//Feature Drop Procedure Statement
	T_DropProcedureSqlNode( 366, "evriro.gsqlparser.nodes.TDropProcedureSqlNode" ),
	/**
	 * Id 369 is declared ahead of 367 and 368. Declaration order again differs from id order, and
	 * the gap is closed by the next two entries, not by this one.
	 */
	T_DropFunctionSqlNode( 369, "evriro.gsqlparser.nodes.TDropFunctionSqlNode" ),
	// Feature Drop Database Statement
	T_DropDatabaseSqlNode( 367, "evriro.gsqlparser.nodes.TDropDatabaseSqlNode" ),
	/**
	 * Ids 366 to 369 are all assigned across these four entries. Id 370 is unassigned before
	 * T_ParameterMode's 371.
	 */
	T_DropSchemaSqlNode( 368, "evriro.gsqlparser.nodes.TDropSchemaSqlNode" ),

	T_ParameterMode( 371, "evriro.gsqlparser.nodes.TParameterMode" ),
	T_ColumnAttributes( 372, "evriro.gsqlparser.nodes.TColumnAttributes" ),
	T_ColumnAttribute( 373, "evriro.gsqlparser.nodes.TColumnAttribute" ),

	T_PivotedTable( 374, "evriro.gsqlparser.nodes.TPivotedTable" ),
	T_ConnectByClause( 375, "evriro.gsqlparser.nodes.TConnectByClause" ),

	/**
	 * Id 376 is unassigned before this entry, 378 before T_NameValuePair, and 380 before
	 * T_AlterFunctionSqlNode.
	 */
	T_ExpressionCallTarget( 377, "evriro.gsqlparser.nodes.TExpressionCallTarget" ),

	T_NameValuePair( 379, "evriro.gsqlparser.nodes.TNameValuePair" ),

	T_AlterFunctionSqlNode( 381, "evriro.gsqlparser.nodes.TAlterFunctionSqlNode" ),
	T_AlterProcedureSqlNode( 382, "evriro.gsqlparser.nodes.TAlterProcedureSqlNode" ),
	T_AlterLibrarySqlNode( 383, "evriro.gsqlparser.nodes.TAlterLibrarySqlNode" ),

	T_CreateUserSqlNode( 384, "evriro.gsqlparser.nodes.TCreateUserSqlNode" ),

	T_ColumnWithSortOrder( 385, "evriro.gsqlparser.nodes.TColumnWithSortOrder" ),

	T_VacuumSqlNode( 386, "evriro.gsqlparser.nodes.TVacuumSqlNode" ),

	T_HavingClause( 387, "evriro.gsqlparser.nodes.THavingClause" ),

	T_CreateTableOption( 388, "evriro.gsqlparser.nodes.TCreateTableOption" ),

	T_IdentityClause( 389, "evriro.gsqlparser.nodes.TIdentityClause" ),

	T_AuthorizationClause( 390, "evriro.gsqlparser.nodes.TAuthorizationClause" ),

	T_FrameExclusionClause( 391, "evriro.gsqlparser.nodes.TFrameExclusionClause" ),

	// Netezza specific
	T_GroomTableSqlNode( 392, "evriro.gsqlparser.nodes.netezza.TGroomTableSqlNode" ),

	/**
	 * Labels from T_GroomTableSqlNode to T_ExternalTableOption point into nodes.netezza, so they
	 * need that segment in the fromString argument.
	 */
	T_ReclaimChoice( 393, "evriro.gsqlparser.nodes.netezza.TReclaimChoice" ),

	T_ModeChoice( 394, "evriro.gsqlparser.nodes.netezza.TModeChoice" ),

	T_GenerateStatisticsSqlNode( 395, "evriro.gsqlparser.nodes.netezza.TGenerateStatisticsSqlNode" ),

	T_ExternalTableOption( 396, "evriro.gsqlparser.nodes.netezza.TExternalTableOption" ),

	/**
	 * Ids 397 to 399 are unassigned. Ids 400 to 402 then cover the exception clause, handler and
	 * handler list.
	 */
	T_ExceptionClause( 400, "evriro.gsqlparser.nodes.TExceptionClause" ),

	T_ExceptionHandler( 401, "evriro.gsqlparser.nodes.TExceptionHandler" ),

	T_ExceptionHandlerList( 402, "evriro.gsqlparser.nodes.TExceptionHandlerList" ),
	
	T_FileFormatSqlNode( 404, "evriro.gsqlparser.nodes.TFileFormatSqlNode" ),
	
	T_HandlerForCondition( 408, "evriro.gsqlparser.nodes.THandlerForCondition" ),
	
	T_IterateSqlNode( 410, "evriro.gsqlparser.nodes.TIterateSqlNode" ),
	
	/**
	 * The ids around here skip irregularly (404, 408, 410, 418), so any value in between returns
	 * null from fromId.
	 */
	T_KeyValueSqlNode( 418, "evriro.gsqlparser.nodes.TKeyValueSqlNode" ),

	// Partition clause
	T_RangePartitions( 420, "evriro.gsqlparser.nodes.TRangePartitions" ),

	T_TablePartitionItem( 421, "evriro.gsqlparser.nodes.TTablePartitionItem" ),

	T_RangeValuesClause( 422, "evriro.gsqlparser.nodes.TRangeValuesClause" ),

	T_HashPartitions( 423, "evriro.gsqlparser.nodes.THashPartitions" ),

	T_ListValuesClause( 424, "evriro.gsqlparser.nodes.TListValuesClause" ),

	T_ListPartitions( 425, "evriro.gsqlparser.nodes.TListPartitions" ),

	T_KeyPartitions( 426, "evriro.gsqlparser.nodes.TKeyPartitions" ),

	/**
	 * Ids 420 to 427 cover the partition entries without gaps.
	 */
	T_PartitionDefinition( 427, "evriro.gsqlparser.nodes.TPartitionDefinition" ),

	// Vertica
	T_VerticaPartition( 428, "evriro.gsqlparser.nodes.vertica.TVerticaPartition" ),
	
	
	/**
	 * This label uses nodes.vertica, and id 429 is unassigned before T_JsonObjectKeyValue's 430.
	 */
	T_JsonObjectKeyValue( 430, "evriro.gsqlparser.nodes.TJsonObjectKeyValue" ),


	// Bigquery
	T_JsonObjectFunction( 435, "evriro.gsqlparser.nodes.functions.TJsonObjectFunction" ),

	T_RangeNFunction( 436, "evriro.gsqlparser.nodes.functions.TRangeNFunction" ),

	T_SubPartitionByClause( 438, "evriro.gsqlparser.nodes.TSubPartitionByClause" ),

	T_CompositeRangePartitions( 440, "evriro.gsqlparser.nodes.TCompositeRangePartitions" ),

	T_RangeSubpartitionDesc( 442, "evriro.gsqlparser.nodes.oracle.TRangeSubpartitionDesc" ),
	/**
	 * Both subpartition labels point into nodes.oracle. Their ids 442 and 444 leave 443
	 * unassigned.
	 */
	T_ListSubpartitionDesc( 444, "evriro.gsqlparser.nodes.oracle.TListSubpartitionDesc" ),

	/**
	 * Ids 445 to 459 are unassigned, and after this entry the numbering jumps to 502.
	 */
	T_FromClause( 460, "evriro.gsqlparser.nodes.TFromClause" ),

	//Plsql
	T_OpenforStmt( 502, "evriro.gsqlparser.stmt.TOpenforStmt" ),
	/**
	 * Labels from T_OpenforStmt onward point into the stmt package and its oracle subpackage. Ids
	 * 460 to 501 are unassigned, except for T_FromClause's 460.
	 */
	T_LoopStmt( 503, "evriro.gsqlparser.stmt.TLoopStmt" ),
	T_VarDeclStmt( 504, "evriro.gsqlparser.stmt.TVarDeclStmt" ),
	T_AssignStmt( 505, "evriro.gsqlparser.stmt.TAssignStmt" ),
	T_ExitStmt( 506, "evriro.gsqlparser.stmt.TExitStmt" ),

	T_PlsqlGotoStmt( 507, "evriro.gsqlparser.stmt.oracle.TPlsqlGotoStmt" ),

	T_IfStmt( 508, "evriro.gsqlparser.stmt.TIfStmt" ),
	T_ElsifStmt( 509, "evriro.gsqlparser.stmt.TElsifStmt" ),
	T_RaiseStmt( 510, "evriro.gsqlparser.stmt.TRaiseStmt" ),
	T_ReturnStmt( 511, "evriro.gsqlparser.stmt.TReturnStmt" ),

	T_CloseStmt( 512, "evriro.gsqlparser.stmt.TCloseStmt" ),

	// Open Cursor Stmt
	T_OpenStmt( 513, "evriro.gsqlparser.stmt.TOpenStmt" ),

	/**
	 * Unlike its stmt neighbours, this label is under the nodes package, so fromString needs
	 * "evriro.gsqlparser.nodes.TExecImmeNode".
	 */
	T_ExecImmeNode( 514, "evriro.gsqlparser.nodes.TExecImmeNode" ),

	T_FetchStmt( 515, "evriro.gsqlparser.stmt.TFetchStmt" ),

	T_PlsqlForallStmt( 516, "evriro.gsqlparser.stmt.oracle.TPlsqlForallStmt" ),


	T_CaseStmt( 517, "evriro.gsqlparser.stmt.TCaseStmt" ),


	T_BasicStmt( 518, "evriro.gsqlparser.stmt.oracle.TBasicStmt" ),


	T_PlsqlNullStmt( 519, "evriro.gsqlparser.stmt.oracle.TPlsqlNullStmt" ),


	T_PlsqlTableTypeDefStmt( 520, "evriro.gsqlparser.stmt.oracle.TPlsqlTableTypeDefStmt" ),


	T_PlsqlVarrayTypeDefStmt( 521, "evriro.gsqlparser.stmt.oracle.TPlsqlVarrayTypeDefStmt" ),


	T_PlsqlRecordTypeDefStmt( 522, "evriro.gsqlparser.stmt.oracle.TPlsqlRecordTypeDefStmt" ),


	/**
	 * This label is under nodes.oracle even though the entries around it point into stmt.oracle.
	 * Ids 524 and 525 are unassigned after it.
	 */
	T_ListaggOverflow( 523, "evriro.gsqlparser.nodes.oracle.TListaggOverflow" ),


	T_PlsqlCreateType( 526, "evriro.gsqlparser.stmt.oracle.TPlsqlCreateType" ),


	T_PlsqlCreateTypeBody( 527, "evriro.gsqlparser.stmt.oracle.TPlsqlCreateTypeBody" ),


	/**
	 * Id 528 is unassigned, so this entry takes 529 and its list takes 530.
	 */
	T_ParameterDeclaration( 529, "evriro.gsqlparser.nodes.TParameterDeclaration" ),


	T_ParameterDeclarationList( 530, "evriro.gsqlparser.nodes.TParameterDeclarationList" ),


	T_ArrayAccess( 531, "evriro.gsqlparser.nodes.TArrayAccess" ),

	/**
	 * The trigger entries from here to T_DatabaseEventItem skip 534, 539, 540 and 545. fromId
	 * returns null for each of those.
	 */
	T_TriggerReferencingClause( 532, "evriro.gsqlparser.nodes.TTriggerReferencingClause" ),

	T_TriggerReferencingItem( 533, "evriro.gsqlparser.nodes.TTriggerReferencingItem" ),

	T_TriggeringClause( 535, "evriro.gsqlparser.nodes.TTriggeringClause" ),

	T_SimpleDmlTriggerClause( 536, "evriro.gsqlparser.nodes.TSimpleDmlTriggerClause" ),

	T_CompoundDmlTriggerClause( 537, "evriro.gsqlparser.nodes.TCompoundDmlTriggerClause" ),

	T_NonDmlTriggerClause( 538, "evriro.gsqlparser.nodes.TNonDmlTriggerClause" ),

	T_TriggerEventClause( 541, "evriro.gsqlparser.nodes.TTriggerEventClause" ),

	T_DmlEventClause( 542, "evriro.gsqlparser.nodes.TDmlEventClause" ),

	T_DdlEventClause( 543, "evriro.gsqlparser.nodes.TDdlEventClause" ),

	T_DatabaseEventClause( 544, "evriro.gsqlparser.nodes.TDatabaseEventClause" ),

	/**
	 * This constant name has no underscore after the leading T. Enum.valueOf needs
	 * "TTriggerEventItem" exactly, while fromString uses the class path and so is unaffected.
	 */
	TTriggerEventItem( 546, "evriro.gsqlparser.nodes.TTriggerEventItem" ),

	T_DmlEventItem( 547, "evriro.gsqlparser.nodes.TDmlEventItem" ),

	T_DdlEventItem( 548, "evriro.gsqlparser.nodes.TDdlEventItem" ),

	T_DatabaseEventItem( 549, "evriro.gsqlparser.nodes.TDatabaseEventItem" ),
	
	T_PlsqlPipeRowStmt( 550, "evriro.gsqlparser.stmt.oracle.TPlsqlPipeRowStmt" ),
	
	/**
	 * Ids 551, 553 and 555 to 559 are unassigned around the synonym, directory and call-spec
	 * entries.
	 */
	T_CreateSynonymSqlNode( 552, "evriro.gsqlparser.nodes.TCreateSynonymSqlNode" ),


	T_CreateDirectorySqlNode( 554, "evriro.gsqlparser.nodes.TCreateDirectorySqlNode" ),

	T_CallSpec( 560, "evriro.gsqlparser.nodes.TCallSpec" ),

	// sql spec for clause
	T_OracleLoggingClause( 561, "evriro.gsqlparser.nodes.oracle.TOracleLoggingClause" ),

	T_MaterializedViewProps( 562, "evriro.gsqlparser.nodes.oracle.TMaterializedViewProps" ),

	T_OracleCacheClause( 563, "evriro.gsqlparser.nodes.oracle.TOracleCacheClause" ),

	T_OracleParallelClause( 564, "evriro.gsqlparser.nodes.oracle.TOracleParallelClause" ),

	T_OracleBuildClause( 565, "evriro.gsqlparser.nodes.oracle.TOracleBuildClause" ),

	T_TableProperties( 566, "evriro.gsqlparser.nodes.TTableProperties" ),

	T_ColumnGeneratedClause( 567, "evriro.gsqlparser.nodes.TColumnGeneratedClause" ),

	T_XmlSerialize( 570, "evriro.gsqlparser.nodes.TXmlSerialize" ),

	T_XmlElement( 571, "evriro.gsqlparser.nodes.TXmlElement" ),

	T_XmlRoot( 572, "evriro.gsqlparser.nodes.TXmlRoot" ),


	T_PartitionExtensionClause( 573, "evriro.gsqlparser.nodes.TPartitionExtensionClause" ),


	T_InvokerRightsClause( 575, "evriro.gsqlparser.nodes.oracle.TInvokerRightsClause" ),

	T_ResultCacheClause( 577, "evriro.gsqlparser.nodes.oracle.TResultCacheClause" ),

	T_StreamingClause( 578, "evriro.gsqlparser.nodes.oracle.TStreamingClause" ),

	T_ParallelEnableClause( 579, "evriro.gsqlparser.nodes.oracle.TParallelEnableClause" ),

	T_OracleCreateLibrarySqlNode( 581, "evriro.gsqlparser.nodes.oracle.TOracleCreateLibrarySqlNode" ),


	T_AlterTriggerSqlNode( 583, "evriro.gsqlparser.nodes.TAlterTriggerSqlNode" ),

	T_ConstructorSpec( 585, "evriro.gsqlparser.nodes.oracle.TConstructorSpec" ),

	T_ConstructorBody( 587, "evriro.gsqlparser.nodes.oracle.TConstructorBody" ),


	/**
	 * The label names the class TXMLAttributesClause, so fromString must be given that longer
	 * class name, not a path ending in TXMLAttributes.
	 */
	T_XMLAttributes( 589, "evriro.gsqlparser.nodes.TXMLAttributesClause" ),
	

	T_XMLPassingClause( 591, "evriro.gsqlparser.nodes.TXMLPassingClause" ),
	
	
	T_ErrorLoggingClause( 593, "evriro.gsqlparser.nodes.oracle.TErrorLoggingClause" ),
	
	T_SupplementalLogging( 595, "evriro.gsqlparser.nodes.oracle.TSupplementalLogging" ),
	
	/**
	 * Id 596 is declared after T_SupplementalLogging's 595. From here to
	 * T_OracleCreateMvRefreshOption the ids rise by one through 609.
	 */
	T_TimingPoint( 596, "evriro.gsqlparser.nodes.oracle.TTimingPoint" ),
	
	T_CompoundTriggerBodyNode( 597, "evriro.gsqlparser.nodes.oracle.TCompoundTriggerBodyNode" ),

	T_WithinGroup( 598, "evriro.gsqlparser.nodes.TWithinGroup" ),
	
	T_StorageItem( 599, "evriro.gsqlparser.nodes.oracle.TStorageItem" ),	
	
	T_SizeClause( 600, "evriro.gsqlparser.nodes.oracle.TSizeClause" ),
	
	T_StorageClause( 601, "evriro.gsqlparser.nodes.oracle.TStorageClause" ),
	
	T_PhysicalAttributesClause( 602, "evriro.gsqlparser.nodes.oracle.TPhysicalAttributesClause" ),
	
	T_PhysicalAttributesItem( 603, "evriro.gsqlparser.nodes.oracle.TPhysicalAttributesItem" ),
	
	T_PhysicalProperties( 604, "evriro.gsqlparser.nodes.oracle.TPhysicalProperties" ),
	
	T_SegmentAttributesClause( 605, "evriro.gsqlparser.nodes.oracle.TSegmentAttributesClause" ),
	T_SegmentAttributesItem( 606, "evriro.gsqlparser.nodes.oracle.TSegmentAttributesItem" ),
	
	T_OracleUsingIndex( 607, "evriro.gsqlparser.nodes.oracle.TOracleUsingIndex" ),
	T_OracleCreateMvRefresh( 608, "evriro.gsqlparser.nodes.oracle.TOracleCreateMvRefresh" ),
	T_OracleCreateMvRefreshOption( 609, "evriro.gsqlparser.nodes.oracle.TOracleCreateMvRefreshOption" ),
	
	//	Transaction Management
	T_EndTranSqlNode( 610, "evriro.gsqlparser.nodes.TEndTranSqlNode" ),

	//	Sql server sql nodes
	T_MssqlSetSqlNode( 611, "evriro.gsqlparser.nodes.mssql.TMssqlSetSqlNode" ),
	
	//	Transaction Management
	T_BeginTranSqlNode( 612, "evriro.gsqlparser.nodes.TBeginTranSqlNode" ),

	//	Sql Server: RAISERROR
	T_MssqlRaiserrorSqlNode( 613, "evriro.gsqlparser.nodes.mssql.TMssqlRaiserrorSqlNode" ),
	
	/**
	 * Ids 610 to 627 run without gaps through the transaction and nodes.mssql entries, whatever
	 * package each label names.
	 */
	T_MssqlGotoSqlNode( 614, "evriro.gsqlparser.nodes.mssql.TMssqlGotoSqlNode" ),
	
	T_MssqlLabelSqlNode( 615, "evriro.gsqlparser.nodes.mssql.TMssqlLabelSqlNode" ),
	
	T_MssqlDeallocateSqlNode( 616, "evriro.gsqlparser.nodes.mssql.TMssqlDeallocateSqlNode" ),
	
	T_DeclareVariable( 617, "evriro.gsqlparser.nodes.TDeclareVariable" ),//For MssqlDeclareStmt and MssqlSetSqlNode
	
	T_DeclareVariableList( 618, "evriro.gsqlparser.nodes.TDeclareVariableList" ),//For MssqlDeclareStmt and MssqlSetSqlNode
	
	T_MssqlBeginDialogSqlNode( 619, "evriro.gsqlparser.nodes.mssql.TMssqlBeginDialogSqlNode" ),
	
	T_MssqlSendOnConversationSqlNode( 620, "evriro.gsqlparser.nodes.mssql.TMssqlSendOnConversationSqlNode" ),

	T_MssqlEndConversationSqlNode( 621, "evriro.gsqlparser.nodes.mssql.TMssqlEndConversationSqlNode" ),
	
	T_MssqlRevertSqlNode( 622, "evriro.gsqlparser.nodes.mssql.TMssqlRevertSqlNode" ),
	
	T_MssqlCreateTriggerUpdateColumn( 623, "evriro.gsqlparser.nodes.mssql.TMssqlCreateTriggerUpdateColumn" ),
	
	T_MssqlCreateTriggerUpdateColumnList( 624, "evriro.gsqlparser.nodes.mssql.TMssqlCreateTriggerUpdateColumnList" ),
	
	T_MssqlBulkInsertSqlNode( 625, "evriro.gsqlparser.nodes.mssql.TMssqlBulkInsertSqlNode" ),

	T_MssqlUpdateTextSqlNode( 626, "evriro.gsqlparser.nodes.mssql.TMssqlUpdateTextSqlNode" ),
	
	T_MssqlStmtStubSqlNode( 627, "evriro.gsqlparser.nodes.mssql.TMssqlStmtStubSqlNode" ),
	/**
	 * Ids 628 to 649 are unassigned, and 650 and 651 pair an execute parameter with its list.
	 */
	T_ExecParameter( 650, "evriro.gsqlparser.nodes.TExecParameter" ),
	T_ExecParameterList( 651, "evriro.gsqlparser.nodes.TExecParameterList" ),
	T_AlterSchemaSqlNode( 652, "evriro.gsqlparser.nodes.TAlterSchemaSqlNode" ),
	
	// Teradata
	T_ConnectSqlNode(653, "evriro.gsqlparser.nodes.TConnectSqlNode"),
	
	T_JsonTable(655, "evriro.gsqlparser.nodes.TJsonTable"),
	
    // Spanner DDL
    T_AlterTypeOption(657, "evriro.gsqlparser.nodes.TAlterTypeOption"),
	T_AlterTypeSqlNode(658, "evriro.gsqlparser.nodes.TAlterTypeSqlNode"),

	/**
	 * This label is under nodes.mssql. Its path differs from T_CopySqlNode and T_CopyIntoNode, so
	 * each of the three resolves to its own constant through fromString.
	 */
	T_CopyIntoSqlNode( 660, "evriro.gsqlparser.nodes.mssql.TCopyIntoSqlNode"),

	//Cassandra
	T_DatatypeAttribute(700, "evriro.gsqlparser.nodes.TDatatypeAttribute"),
	/**
	 * Ids 700 and 701 pair a datatype attribute with its list. Ids 661 to 699 are unassigned.
	 */
	T_DatatypeAttributeList(701, "evriro.gsqlparser.nodes.TDatatypeAttributeList"),
	
	//Sql Server,Teradata
	T_OptionClause( 710, "evriro.gsqlparser.nodes.mssql.TOptionClause" ),
	/**
	 * Id 711 is unassigned between T_OptionClause (710) and this entry, and only this label in the
	 * group sits directly under nodes.
	 */
	T_QueryHint( 712, "evriro.gsqlparser.nodes.TQueryHint" ),
	
	T_SetRowCountSqlNode( 714, "evriro.gsqlparser.nodes.mssql.TSetRowCountSqlNode" ),
	
	//Sql Server: THROW
	T_MssqlThrowSqlNode( 716, "evriro.gsqlparser.nodes.mssql.TMssqlThrowSqlNode" ),

	//Sql Server: RECONFIGURE
	T_MssqlReconfigureSqlNode( 717, "evriro.gsqlparser.nodes.mssql.TMssqlReconfigureSqlNode" ),

	//Sql Server: CREATE TYPE
	T_MssqlCreateTypeSqlNode( 718, "evriro.gsqlparser.nodes.mssql.TMssqlCreateTypeSqlNode" ),	
	
	//Sql Server: ProcedureOption
	T_ProcedureOption( 720, "evriro.gsqlparser.nodes.mssql.TProcedureOption" ),
	
	//Sql Server: ExecuteAsClause
	T_ExecuteAsClause( 722, "evriro.gsqlparser.nodes.mssql.TExecuteAsClause" ),		
	
	//Sql Server: CREATE XML SCHEMA COLLECTION
	T_MssqlCreateXmlSchemaCollectionSqlNode( 724, "evriro.gsqlparser.nodes.mssql.TMssqlCreateXmlSchemaCollectionSqlNode" ),	
	
	//Sql Server: BEGIN CONVERSATION TIMER
	T_MssqlBeginConversationTimerSqlNode( 726, "evriro.gsqlparser.nodes.mssql.TMssqlBeginConversationTimerSqlNode" ),	

	//Sql Server: ForXMLClause
	T_ForXMLClause( 730, "evriro.gsqlparser.nodes.mssql.TForXMLClause" ),	
	
	//Sql Server: XMLCommonDirective
	T_XMLCommonDirective( 731, "evriro.gsqlparser.nodes.mssql.TXMLCommonDirective" ),	
	
	//Sql Server: XMLDataSchema
	T_XMLDataSchema( 732, "evriro.gsqlparser.nodes.mssql.TXMLDataSchema" ),	

	//Sql Server: ForXMLElements
	T_ForXMLElements( 733, "evriro.gsqlparser.nodes.mssql.TForXMLElements" ),


	//Sql Server: TDisableEnableTriggerSqlNode
	T_DisableEnableTriggerSqlNode( 737, "evriro.gsqlparser.nodes.mssql.TDisableEnableTriggerSqlNode" ),			
	
	//Sql Server: Create Security Policy
	T_CreateSecurityPolicySqlNode( 739, "evriro.gsqlparser.nodes.mssql.TCreateSecurityPolicySqlNode" ),				
	
	//Sql Server: PeriodForClause
	T_PeriodForClause( 745, "evriro.gsqlparser.nodes.mssql.TPeriodForClause" ),

	/**
	 * Ids 747 to 751 cover the partition function and scheme entries without gaps. Ids 752 to 800
	 * are unassigned before T_LimitClause's 801.
	 */
	T_CreatePartitionFunctionSqlNode( 747, "evriro.gsqlparser.nodes.mssql.TCreatePartitionFunctionSqlNode" ),	
	
	T_AlterPartitionFunctionSqlNode( 748, "evriro.gsqlparser.nodes.mssql.TAlterPartitionFunctionSqlNode" ),		
	
	T_PartitionSplitMergeClause( 749, "evriro.gsqlparser.nodes.mssql.TPartitionSplitMergeClause" ),	
	
	T_CreatePartitionSchemeSqlNode( 750, "evriro.gsqlparser.nodes.mssql.TCreatePartitionSchemeSqlNode" ),			
	
	T_AlterPartitionSchemeSqlNode( 751, "evriro.gsqlparser.nodes.mssql.TAlterPartitionSchemeSqlNode" ),			
	
	T_LimitClause( 801, "evriro.gsqlparser.nodes.TLimitClause" ),
	

	//mysql only
	T_MySQLIndexStorageType( 802, "evriro.gsqlparser.nodes.TMySQLIndexStorageType" ),	

	T_MySQLCreateTableOption( 804, "evriro.gsqlparser.nodes.TMySQLCreateTableOption" ),	


	T_AutomaticProperty( 806, "evriro.gsqlparser.nodes.TAutomaticProperty" ),	

	T_PrepareSqlNode( 808, "evriro.gsqlparser.nodes.TPrepareSqlNode" ),	

	T_DescribeSqlNode( 810, "evriro.gsqlparser.nodes.TDescribeSqlNode" ),	

	T_SetAssignment( 812, "evriro.gsqlparser.nodes.TSetAssignment" ),	

	/**
	 * Labels from here through T_DeallocatePrepareSqlNode mix nodes.mysql and plain nodes paths,
	 * so each needs its own package in the fromString argument.
	 */
	T_GroupConcatParam( 814, "evriro.gsqlparser.nodes.mysql.TGroupConcatParam" ),	
	
	T_MySQLIndexOption( 816, "evriro.gsqlparser.nodes.mysql.TMySQLIndexOption" ),	
	
	T_DeallocatePrepareSqlNode( 817, "evriro.gsqlparser.nodes.mysql.TDeallocatePrepareSqlNode" ),	
	
	T_SelectModifier( 819, "evriro.gsqlparser.nodes.TSelectModifier" ),	
	
	T_LeaveSqlNode( 820, "evriro.gsqlparser.nodes.TLeaveSqlNode" ),	
	/**
	 * Id 830 follows 820 with 821 to 829 unassigned. Ids 831 to 900 are unassigned before
	 * T_OptimizeForClause's 901.
	 */
	T_AttributeOrMethod( 830, "evriro.gsqlparser.nodes.TAttributeOrMethod" ),	
	//db2
	T_OptimizeForClause( 901, "evriro.gsqlparser.nodes.TOptimizeForClause" ),
	T_FetchFirstClause( 902, "evriro.gsqlparser.nodes.TFetchFirstClause" ),
	T_IsolationClause( 903, "evriro.gsqlparser.nodes.TIsolationClause" ),
	
	T_ValueClause( 905, "evriro.gsqlparser.nodes.TValueClause" ),
	T_ValueRowItem( 906, "evriro.gsqlparser.nodes.TValueRowItem" ),
	/**
	 * Ids 905 to 907 cover the value clause, row item and row item list. Id 904 is unassigned.
	 */
	T_ValueRowItemList( 907, "evriro.gsqlparser.nodes.TValueRowItemList" ),

	//db2 fullselect
	T_DataChangeTable( 908, "evriro.gsqlparser.nodes.TDataChangeTable" ),
	T_IncludeColumns( 909, "evriro.gsqlparser.nodes.TIncludeColumns" ),
	
	// mysql procedure
	T_CompoundSqlNode( 911, "evriro.gsqlparser.nodes.TCompoundSqlNode" ),
	
	// for loop in mysql
	T_ForSqlNode( 913, "evriro.gsqlparser.nodes.TForSqlNode" ),
	
	T_ElseIfSqlNode( 915, "evriro.gsqlparser.nodes.TElseIfSqlNode" ),
	
	/**
	 * The else-if node and its list take 915 and 917, leaving 916 unassigned.
	 */
	T_ElseIfSqlNodeList( 917, "evriro.gsqlparser.nodes.TElseIfSqlNodeList" ),
	
	// mysql set (user variable)
	T_SetSqlNode( 919, "evriro.gsqlparser.nodes.TSetSqlNode" ),
	
	T_UnsetSqlNode( 920, "evriro.gsqlparser.nodes.TUnsetSqlNode" ),
	
	T_WhileSqlNode( 921, "evriro.gsqlparser.nodes.TWhileSqlNode" ),
	
	T_RepeatSqlNode( 923, "evriro.gsqlparser.nodes.TRepeatSqlNode" ),
	
	T_LoopSqlNode( 925, "evriro.gsqlparser.nodes.TLoopSqlNode" ),
	
	T_TriggerAction( 927, "evriro.gsqlparser.nodes.TTriggerAction" ),
	
	T_RestrictionClause( 929, "evriro.gsqlparser.nodes.TRestrictionClause" ),

	
	/**
	 * Ids 930 to 989 are unassigned before this entry.
	 */
	T_ParseErrorSqlNode( 990, "evriro.gsqlparser.nodes.TParseErrorSqlNode" ),
	

	/**
	 * Id 991 is unassigned. The next declared id is 1101, although T_Dummy and T_DummyList,
	 * declared at the end, use 1000 and 1001.
	 */
	T_CreateTypeSqlNode( 992, "evriro.gsqlparser.nodes.TCreateTypeSqlNode" ),


	/**
	 * Labels from here through T_PartitioningLevel point into nodes.teradata, except
	 * T_CreateMacroSqlNode, whose label is directly under nodes.
	 */
	T_ExpandOnClause( 1101, "evriro.gsqlparser.nodes.teradata.TExpandOnClause" ),
	
	T_IndexDefinition( 1103, "evriro.gsqlparser.nodes.teradata.TIndexDefinition" ),

	T_TeradataStmtStubSqlNode( 1105, "evriro.gsqlparser.nodes.teradata.TTeradataStmtStubSqlNode" ),

	T_TeradataUsingSqlNode( 1106, "evriro.gsqlparser.nodes.teradata.TTeradataUsingSqlNode" ),

	T_TeradataLockSqlNode( 1107, "evriro.gsqlparser.nodes.teradata.TTeradataLockSqlNode" ),

	T_TeradataLockClause( 1108, "evriro.gsqlparser.nodes.teradata.TTeradataLockClause" ),

	T_TeradataGiveSqlNode( 1109, "evriro.gsqlparser.nodes.teradata.TTeradataGiveSqlNode" ),

	T_CreateMacroSqlNode( 1110, "evriro.gsqlparser.nodes.TCreateMacroSqlNode" ),

	T_AbortSqlNode( 1112, "evriro.gsqlparser.nodes.teradata.TAbortSqlNode" ),
	
	//function unpivot in teradata always as table function
	T_TDUnpivot( 1115, "evriro.gsqlparser.nodes.teradata.TTDUnpivot" ),

	T_SetSessionSqlNode( 1117, "evriro.gsqlparser.nodes.teradata.TSetSessionSqlNode" ),
	
	T_PartitioningLevel( 1119, "evriro.gsqlparser.nodes.teradata.TPartitioningLevel" ),
	
	/**
	 * Ids 1201 and 1202 pair a relation expression with its list.
	 */
	T_RelationExpr( 1201, "evriro.gsqlparser.nodes.TRelationExpr" ),
	
	T_RelationExprList( 1202, "evriro.gsqlparser.nodes.TRelationExprList" ),

	T_LockingClause( 1221, "evriro.gsqlparser.nodes.TLockingClause" ),

	T_OffsetClause( 1231, "evriro.gsqlparser.nodes.TOffsetClause" ), //Limit Clause of Postgresql

	T_WindowDef( 1235, "evriro.gsqlparser.nodes.TWindowDef" ),

	T_PartitionClause( 1237, "evriro.gsqlparser.nodes.TPartitionClause" ),

	T_WindowClause( 1239, "evriro.gsqlparser.nodes.TWindowClause" ),

	T_Indirection( 1241, "evriro.gsqlparser.nodes.TIndirection" ),

	T_Indices( 1243, "evriro.gsqlparser.nodes.TIndices" ),

	T_XmlTable( 1260, "evriro.gsqlparser.nodes.TXmlTable" ),
	
	T_AttributeOption( 1262, "evriro.gsqlparser.nodes.TAttributeOption" ),
	
	/**
	 * From here to T_InheritsClause, labels alternate among nodes, nodes.postgresql, stmt and
	 * stmt.postgresql. T_MoveSqlNode and T_MoveStmt, for instance, have different paths and
	 * resolve separately.
	 */
	T_PerformSqlNode( 1264, "evriro.gsqlparser.nodes.postgresql.TPerformSqlNode" ),
	
	T_GetDiagSqlNode( 1266, "evriro.gsqlparser.nodes.TGetDiagSqlNode" ),
	
	T_MoveSqlNode( 1268, "evriro.gsqlparser.nodes.postgresql.TMoveSqlNode" ),
	
	T_NullSqlNode( 1270, "evriro.gsqlparser.nodes.postgresql.TNullSqlNode" ),
	
	T_ForEachStmt( 1272, "evriro.gsqlparser.stmt.postgresql.TForEachStmt" ),
	
	T_CreateFunctionOption( 1274, "evriro.gsqlparser.nodes.TCreateFunctionOption" ),
	
	T_MoveStmt( 1276, "evriro.gsqlparser.stmt.postgresql.TMoveStmt" ),
	
	T_NullStmt( 1278, "evriro.gsqlparser.stmt.postgresql.TNullStmt" ),
	
	T_GetDiagStmt( 1280, "evriro.gsqlparser.stmt.TGetDiagStmt" ),
	
	/**
	 * This label is in the stmt package, while T_ExecuteSqlNode's is under nodes, so the two
	 * lookups do not collide.
	 */
	T_ExecuteSqlStatement(1282, "evriro.gsqlparser.stmt.TExecuteSqlStatement"),
	
	T_XmlTableParameter(1284, "evriro.gsqlparser.nodes.TXmlTableParameter"),
	
	T_PgImport(1286, "evriro.gsqlparser.stmt.postgresql.TPgImport"),
	
	T_PartitionBoundSpecSqlNode(1288, "evriro.gsqlparser.nodes.postgresql.TPartitionBoundSpecSqlNode"),
	
	T_InheritsClause(1290, "evriro.gsqlparser.nodes.postgresql.TInheritsClause"),
	
	//	mdx query statement
	T_MdxSelectNode(1401, "evriro.gsqlparser.nodes.mdx.TMdxSelectNode"),
	/**
	 * Id 1402 is unassigned between T_MdxSelectNode (1401) and this entry. The MDX ids are
	 * odd-stepped in places, so not every value in 1401 to 1509 resolves.
	 */
	T_MdxCreateMemberNode(1403, "evriro.gsqlparser.nodes.mdx.TMdxCreateMemberNode"),
	T_MdxCreateSetNode(1404, "evriro.gsqlparser.nodes.mdx.TMdxCreateSetNode"),
	T_MdxCreateSubCubeNode(1405, "evriro.gsqlparser.nodes.mdx.TMdxCreateSubCubeNode"),
	T_MdxCreateSessionCubeNode(1407, "evriro.gsqlparser.nodes.mdx.TMdxCreateSessionCubeNode"),
	T_MdxDrillthroughNode(1409, "evriro.gsqlparser.nodes.mdx.TMdxDrillthroughNode"),
	T_MdxScopeNode(1411, "evriro.gsqlparser.nodes.mdx.TMdxScopeNode"),
	T_MdxCallNode(1413, "evriro.gsqlparser.nodes.mdx.TMdxCallNode"),
	// MDX expressions
	T_MdxNameSegment(1421, "evriro.gsqlparser.nodes.mdx.TMdxNameSegment"),
	T_MdxKeySegment(1423, "evriro.gsqlparser.nodes.mdx.TMdxKeySegment"),
	T_MdxIdentifierNode(1425, "evriro.gsqlparser.nodes.mdx.TMdxIdentifierNode"),
	T_MdxIntegerConstNode(1431, "evriro.gsqlparser.nodes.mdx.TMdxIntegerConstNode"),
	T_MdxFloatConstNode(1433, "evriro.gsqlparser.nodes.mdx.TMdxFloatConstNode"),
	T_MdxStringConstNode(1435, "evriro.gsqlparser.nodes.mdx.TMdxStringConstNode"),
	T_MdxEmptyNode(1437, "evriro.gsqlparser.nodes.mdx.TMdxEmptyNode"),
	T_MdxNonEmptyNode(1438, "evriro.gsqlparser.nodes.mdx.TMdxNonEmptyNode"),
	T_MdxPropertyNode(1441, "evriro.gsqlparser.nodes.mdx.TMdxPropertyNode"),
	T_MdxFunctionNode(1443, "evriro.gsqlparser.nodes.mdx.TMdxFunctionNode"),
	T_MdxTupleNode(1451, "evriro.gsqlparser.nodes.mdx.TMdxTupleNode"),
	T_MdxSetNode(1453, "evriro.gsqlparser.nodes.mdx.TMdxSetNode"),
	T_MdxMeasureNode(1454, "evriro.gsqlparser.nodes.mdx.TMdxMeasureNode"),
	T_MdxGroupNode(1455, "evriro.gsqlparser.nodes.mdx.TMdxGroupNode"),
	T_MdxMemberNode(1456, "evriro.gsqlparser.nodes.mdx.TMdxMemberNode"),
	T_MdxDimensionNode(1457, "evriro.gsqlparser.nodes.mdx.TMdxDimensionNode"),
	T_MdxLevelContentNode(1458, "evriro.gsqlparser.nodes.mdx.TMdxLevelContentNode"),
	T_MdxLevelNode(1459, "evriro.gsqlparser.nodes.mdx.TMdxLevelNode"),
	T_MdxUnaryOpNode(1461, "evriro.gsqlparser.nodes.mdx.TMdxUnaryOpNode"),
	T_MdxBinOpNode(1463, "evriro.gsqlparser.nodes.mdx.TMdxBinOpNode"),
	T_MdxWhenNode(1471, "evriro.gsqlparser.nodes.mdx.TMdxWhenNode"),
	T_MdxCaseNode(1473, "evriro.gsqlparser.nodes.mdx.TMdxCaseNode"),
	T_MdxAxisNode(1481, "evriro.gsqlparser.nodes.mdx.TMdxAxisNode"),
	T_MdxCalcPropNode(1491, "evriro.gsqlparser.nodes.mdx.TMdxCalcPropNode"),
	T_MdxWithMemberNode(1493, "evriro.gsqlparser.nodes.mdx.TMdxWithMemberNode"),
	T_MdxWithSetNode(1495, "evriro.gsqlparser.nodes.mdx.TMdxWithSetNode"),
	T_MdxWhereNode(1501, "evriro.gsqlparser.nodes.mdx.TMdxWhereNode"),
	T_MdxDimContentNode(1503, "evriro.gsqlparser.nodes.mdx.TMdxDimContentNode"),
	T_MdxCreateMeasureNode(1505, "evriro.gsqlparser.nodes.mdx.TMdxCreateMeasureNode"),
	T_MdxAlterCubeNode(1507, "evriro.gsqlparser.nodes.mdx.TMdxAlterCubeNode"),
	/**
	 * T_MdxAxis and T_MdxAxisNode have distinct labels and ids (1509 and 1481), so fromString
	 * returns the one whose class path is given.
	 */
	T_MdxAxis(1509, "evriro.gsqlparser.nodes.mdx.TMdxAxis"),
	
	/**
	 * Ids 1510 to 1600 are unassigned before this entry.
	 */
	T_InformixOuterClause(1601, "evriro.gsqlparser.nodes.TInformixOuterClause"),
	T_CreateRowTypeSqlNode(1605, "evriro.gsqlparser.nodes.TCreateRowTypeSqlNode"),
	
	/**
	 * The ids from here to T_HiveFromQuerySqlNode step by two from 1803 upward, leaving the even
	 * values in between unassigned.
	 */
	T_HiveVariable(1803, "evriro.gsqlparser.nodes.hive.THiveVariable"),
	
	T_SortBy(1807, "evriro.gsqlparser.nodes.TSortBy"), //Sort By Clause in Hive
	
	T_DistributeBy(1809, "evriro.gsqlparser.nodes.TDistributeBy"),//Distribute By Clause in Hive
	
	T_PartitionByClause(1811, "evriro.gsqlparser.nodes.TPartitionByClause"),
	
	T_HivePartitionedTableFunction(1815, "evriro.gsqlparser.nodes.hive.THivePartitionedTableFunction"),
	
	T_LateralView(1817, "evriro.gsqlparser.nodes.TLateralView"),
	
	T_HiveHintClause(1821, "evriro.gsqlparser.nodes.hive.THiveHintClause"),
	
	T_HiveHintItem(1823,"evriro.gsqlparser.nodes.hive.THiveHintItem"),
	
	T_HiveTransformClause(1827,"evriro.gsqlparser.nodes.hive.THiveTransformClause"),
	
	T_HiveRowFormat(1829,"evriro.gsqlparser.nodes.hive.THiveRowFormat"),
	
	T_HiveKeyValueProperty(1831,"evriro.gsqlparser.nodes.hive.THiveKeyValueProperty"),
	
	T_HiveTerminatedIdentifier(1833,"evriro.gsqlparser.nodes.hive.THiveTerminatedIdentifier"),
	
	T_HiveRecordWriter(1835,"evriro.gsqlparser.nodes.hive.THiveRecordWriter"),
	
	T_HiveRecordReader(1837,"evriro.gsqlparser.nodes.hive.THiveRecordReader"),
	
	T_HiveLoadSqlNode(1839, "evriro.gsqlparser.nodes.hive.THiveLoadSqlNode"),
	
	T_HiveExportSqlNode(1841, "evriro.gsqlparser.nodes.hive.THiveExportSqlNode"),

	T_HiveImportSqlNode(1843, "evriro.gsqlparser.nodes.hive.THiveImportSqlNode"),
	
	T_HiveWithDBPropertiesClause(1845,"evriro.gsqlparser.nodes.hive.THiveWithDBPropertiesClause"),
	
	T_HiveSwitchDBSqlNode(1847, "evriro.gsqlparser.nodes.hive.THiveSwitchDBSqlNode"),
	
	T_HiveDropDBSqlNode(1849, "evriro.gsqlparser.nodes.hive.THiveDropDBSqlNode"),

	T_HiveTableProperties(1851, "evriro.gsqlparser.nodes.hive.THiveTableProperties"),
	
	T_HiveTablePartition(1853, "evriro.gsqlparser.nodes.hive.THiveTablePartition"),

	T_HiveTableBuckets(1855, "evriro.gsqlparser.nodes.hive.THiveTableBuckets"),

	T_HiveTableSkewed(1857, "evriro.gsqlparser.nodes.hive.THiveTableSkewed"),

	T_HiveTableFileFormat(1859, "evriro.gsqlparser.nodes.hive.THiveTableFileFormat"),
	
	T_HiveDescribeSqlNode(1861, "evriro.gsqlparser.nodes.hive.THiveDescribeSqlNode"),
	
	T_HiveShowSqlNode(1863, "evriro.gsqlparser.nodes.hive.THiveShowSqlNode"),
	
	T_MSCKSqlNode(1865, "evriro.gsqlparser.nodes.TMSCKSqlNode"),
	
	T_HiveDropFunctionSqlNode(1867, "evriro.gsqlparser.nodes.hive.THiveDropFunctionSqlNode"),
	
	/**
	 * The constant name starts with a lowercase letter after the prefix, while the label's class
	 * is TAnalyzeSqlNode. The lookups lowercase the label anyway, so only Enum.valueOf is
	 * sensitive to the exact spelling.
	 */
	T_analyzeSqlNode(1869,"evriro.gsqlparser.nodes.TAnalyzeSqlNode"),
	
	T_LockSqlNode(1871, "evriro.gsqlparser.nodes.TLockSqlNode"),
	
	T_HiveCreateRoleSqlNode(1873, "evriro.gsqlparser.nodes.hive.THiveCreateRoleSqlNode"),

	T_HiveGrantSqlNode(1875, "evriro.gsqlparser.nodes.hive.THiveGrantSqlNode"),
	
	T_HivePrincipalName(1877, "evriro.gsqlparser.nodes.hive.THivePrincipalName"),
	
	T_HiveExplainSqlNode(1879,"evriro.gsqlparser.nodes.hive.THiveExplainSqlNode"),
	
	T_HiveDescTabType(1881,"evriro.gsqlparser.nodes.hive.THiveDescTabType"),
	
	T_HiveDescTablePartition(1883,"evriro.gsqlparser.nodes.hive.THiveDescTablePartition"),
	
	T_HiveIndexProperties(1885,"evriro.gsqlparser.nodes.hive.THiveIndexProperties"),

	T_HiveDropRoleSqlNode(1887,"evriro.gsqlparser.nodes.hive.THiveDropRoleSqlNode"),
	
	T_HivePrivilegeDef(1889,"evriro.gsqlparser.nodes.hive.THivePrivilegeDef"),
	
	T_HiveShowGrantSqlNode(1891,"evriro.gsqlparser.nodes.hive.THiveShowGrantSqlNode"),

	T_HiveShowRoleGrantSqlNode(1893,"evriro.gsqlparser.nodes.hive.THiveShowRoleGrantSqlNode"),

	T_HiveGrantRoleSqlNode(1895,"evriro.gsqlparser.nodes.hive.THiveGrantRoleSqlNode"),
	
	T_HiveFromQuerySqlNode(1897,"evriro.gsqlparser.nodes.hive.THiveFromQuerySqlNode"),
	
	//	sybase (asa)
	
	T_SybaseDumpTranSqlNode(2001,"evriro.gsqlparser.nodes.sybase.TSybaseDumpTranSqlNode"),
	/**
	 * The sybase entries step by two from 2001 to 2009, so fromId(2002) returns null.
	 */
	T_SybaseUpdateIndexStatisticsSqlNode(2003,"evriro.gsqlparser.nodes.sybase.TSybaseUpdateIndexStatisticsSqlNode"),
	T_InsertBulkSqlNode(2005,"evriro.gsqlparser.nodes.sybase.TInsertBulkSqlNode"),
	T_WritetextSqlNode(2007,"evriro.gsqlparser.nodes.sybase.TWritetextSqlNode"),
	T_DeleteStatisticsSqlNode(2009,"evriro.gsqlparser.nodes.sybase.TDeleteStatisticsSqlNode"),
	
	//	hint clause
	T_HintClause(3001, "evriro.gsqlparser.nodes.THintClause"),

	/**
	 * This label is under nodes.hana. Ids 3003 and 3004 are unassigned before T_CaseJoinItem.
	 */
	T_TimeTravel(3002,"evriro.gsqlparser.nodes.hana.TTimeTravel"),
	

	T_CaseJoinItem(3005, "evriro.gsqlparser.nodes.TCaseJoinItem"),

	T_CaseJoinClause(3006, "evriro.gsqlparser.nodes.TCaseJoinClause"),
	
	T_DaxFunction( 4001, "evriro.gsqlparser.nodes.dax.TDaxFunction" ),
	
	/**
	 * Ids 4002 and 4003 are unassigned. From here the dax ids run 4004 to 4015 without gaps.
	 */
	T_DaxAddMissingItems( 4004, "evriro.gsqlparser.nodes.dax.TDaxAddMissingItems" ),

	T_DaxSubstituteWithIndex( 4005, "evriro.gsqlparser.nodes.dax.TDaxSubstituteWithIndex" ),

	T_DaxExprPair( 4006, "evriro.gsqlparser.nodes.dax.TDaxExprPair" ),	

	T_DaxIsOnOrAfter( 4007, "evriro.gsqlparser.nodes.dax.TDaxIsOnOrAfter" ),
	T_DaxDatatable( 4008, "evriro.gsqlparser.nodes.dax.TDaxDatatable" ),
	T_DaxNameExpression( 4009, "evriro.gsqlparser.nodes.dax.TDaxNameExpression" ),
	T_DaxGroupBy( 4010, "evriro.gsqlparser.nodes.dax.TDaxGroupBy" ),
	T_DaxSummerizeColumns( 4011, "evriro.gsqlparser.nodes.dax.TDaxSummerizeColumns" ),
	T_DaxOrderByExpr( 4012, "evriro.gsqlparser.nodes.dax.TDaxOrderByExpr" ),
	T_DaxVar( 4013, "evriro.gsqlparser.nodes.dax.TDaxVar" ),
	T_DaxReturn( 4014, "evriro.gsqlparser.nodes.dax.TDaxReturn" ),
	T_DaxSummarize( 4015, "evriro.gsqlparser.nodes.dax.TDaxSummarize" ),
	
	// 	Vertica
	T_TimeSeries( 5001, "evriro.gsqlparser.nodes.vertica.TTimeSeries" ),
	/**
	 * This label is directly under nodes, while the surrounding entries from 5001 to 5011 point
	 * into nodes.vertica.
	 */
	T_AlterSequenceSqlNode( 5003, "evriro.gsqlparser.nodes.TAlterSequenceSqlNode" ),
	T_AlterAccessPolicySqlNode( 5004, "evriro.gsqlparser.nodes.vertica.TAlterAccessPolicySqlNode" ),
	T_AlterAuthenticationSqlNode( 5005, "evriro.gsqlparser.nodes.vertica.TAlterAuthenticationSqlNode" ),
	T_AlterFaultGroupSqlNode( 5007, "evriro.gsqlparser.nodes.vertica.TAlterFaultGroupSqlNode" ),
	T_AlterNodeSqlNode( 5009, "evriro.gsqlparser.nodes.vertica.TAlterNodeSqlNode" ),
	T_CreateAccessPolicySqlNode( 5010, "evriro.gsqlparser.nodes.vertica.TCreateAccessPolicySqlNode" ),
	T_ExportToVerticaSqlNode( 5011, "evriro.gsqlparser.nodes.vertica.TExportToVerticaSqlNode" ),
	
	//	Couchbase
	 T_Binding(5501, "evriro.gsqlparser.nodes.couchbase.TBinding"),
	 /**
	  * The couchbase ids run from 5501 to 5521 with 5508 and 5512 unassigned.
	  */
	 T_CollectionCondition(5502, "evriro.gsqlparser.nodes.couchbase.TCollectionCondition"),
	 T_CollectionObject(5503, "evriro.gsqlparser.nodes.couchbase.TCollectionObject"),
	 T_CollectionFirst(5504, "evriro.gsqlparser.nodes.couchbase.TCollectionFirst"),
	 T_CollectionArray(5505, "evriro.gsqlparser.nodes.couchbase.TCollectionArray"),
	 T_NamedParameter(5506, "evriro.gsqlparser.nodes.couchbase.TNamedParameter"),
	 T_PositionalParameter(5507, "evriro.gsqlparser.nodes.couchbase.TPositionalParameter"),
	 T_Pair(5509, "evriro.gsqlparser.nodes.couchbase.TPair"),
	 T_IndexRef(5510, "evriro.gsqlparser.nodes.couchbase.TIndexRef"),
	 T_UseKeyIndex(5511, "evriro.gsqlparser.nodes.couchbase.TUseKeyIndex"),
	 T_ArrayConstruct(5513, "evriro.gsqlparser.nodes.couchbase.TArrayConstruct"),
	 T_ObjectConstruct(5514, "evriro.gsqlparser.nodes.couchbase.TObjectConstruct"),
	 T_KeyspaceRef(5515, "evriro.gsqlparser.nodes.couchbase.TKeyspaceRef"),
	 T_BuildIndexesSqlNode(5516, "evriro.gsqlparser.nodes.couchbase.TBuildIndexesSqlNode"),
	 T_IndexKeyTerm(5517, "evriro.gsqlparser.nodes.couchbase.TIndexKeyTerm"),
	 T_InferKeyspaceSqlNode(5518, "evriro.gsqlparser.nodes.couchbase.TInferKeyspaceSqlNode"),
	 T_UpdateFor(5519, "evriro.gsqlparser.nodes.couchbase.TUpdateFor"),
	 /**
	  * This label is directly under nodes, while its neighbours are under nodes.couchbase.
	  */
	 T_UpsertSqlNode(5520, "evriro.gsqlparser.nodes.TUpsertSqlNode"),
	 T_RoleSpec(5521, "evriro.gsqlparser.nodes.couchbase.TRoleSpec"),
	 
	
	 T_WithTableLock(6001, "evriro.gsqlparser.nodes.TWithTableLock"),
	 
	 // snowflake
	 T_AtBeforeClause(6501, "evriro.gsqlparser.nodes.snowflake.TAtBeforeClause"),
	 T_CopyIntoNode(6502, "evriro.gsqlparser.nodes.snowflake.TCopyIntoNode"),
	 /**
	  * This label is directly under nodes, while the others in the 6501 to 6512 group point into
	  * nodes.snowflake.
	  */
	 T_StageLocation(6503, "evriro.gsqlparser.nodes.TStageLocation"),

	 T_CreateStageSqlNode(6505, "evriro.gsqlparser.nodes.snowflake.TCreateStageSqlNode"),

	 T_CreateStreamSqlNode(6506, "evriro.gsqlparser.nodes.snowflake.TCreateStreamSqlNode"),	 
	 
	 T_CreatePipeSqlNode(6507, "evriro.gsqlparser.nodes.snowflake.TCreatePipeSqlNode"),
	 
	 T_CreateTaskSqlNode(6508, "evriro.gsqlparser.nodes.snowflake.TCreateTaskSqlNode"),

	 T_TaskOption(6510, "evriro.gsqlparser.nodes.snowflake.TTaskOption"),
	 
	 T_StageReference(6512, "evriro.gsqlparser.nodes.snowflake.TStageReference"),	 
	 
	 T_AlterSessionSqlNode(6515, "evriro.gsqlparser.nodes.TAlterSessionSqlNode"),	 
	 
	 // big query
	 T_UnnestClause(6601, "evriro.gsqlparser.nodes.TUnnestClause"),
	 
	 T_ReplaceExprAsIdentifier(6603, "evriro.gsqlparser.nodes.TReplaceExprAsIdentifier"),	 
	 
	 T_ExceptReplaceClause(6605, "evriro.gsqlparser.nodes.TExceptReplaceClause"),	 

	 /**
	  * This label is under nodes.bigquery. The earlier entries at 6601 to 6605 are directly under
	  * nodes.
	  */
	 T_ExportDataSqlNode(6608, "evriro.gsqlparser.nodes.bigquery.TExportDataSqlNode"),	 
	 
//	 doodle script
	 T_ResetSqlNode(6610, "evriro.gsqlparser.nodes.TResetSqlNode"),	 
	 T_DoExecuteBlockSqlNode(6611, "evriro.gsqlparser.nodes.TDoExecuteBlockSqlNode"),	 
	 
	 T_ArrayConcatAggFunction(6615, "evriro.gsqlparser.nodes.functions.TArrayConcatAggFunction"),	 
	 
	 T_SignalSqlNode(6701,"evriro.gsqlparser.nodes.TSignalSqlNode"), // doodle script
	 
	 T_UnloadSqlNode(6801,"evriro.gsqlparser.nodes.TUnloadSqlNode"), // Amazon Redshift 
	 /**
	  * This label is under nodes.redshift. T_UnloadSqlNode's label above it is directly under
	  * nodes.
	  */
	 T_RedshiftTableAttributes(6802,"evriro.gsqlparser.nodes.redshift.TRedshiftTableAttributes"), // Amazon Redshift 

	 T_FlattenFunction(7001,"evriro.gsqlparser.nodes.functions.TFlattenFunction"),
	 
	 T_JsonFunction(7011,"evriro.gsqlparser.nodes.functions.TJsonFunction"),
	 T_MLPredictFunction(7012,"evriro.gsqlparser.nodes.functions.TMLPredictFunction"),
	 /**
	  * Ids 7011 to 7013 cover the three function entries under nodes.functions without gaps.
	  */
	 T_PredictArgument(7013,"evriro.gsqlparser.nodes.functions.TPredictArgument"),

	 T_CharacterDatatypeProperty(7201,"evriro.gsqlparser.nodes.TCharacterDatatypeProperty"),

	 /**
	  * Id 1000 falls between 992 and 1101 but is declared last. fromId(1000) still returns this
	  * constant, because idHash is keyed by id, not by position.
	  */
	 T_Dummy(1000,"evriro.gsqlparser.nodes.TDummy"), // not part of TParseTreeNodeType, just used for base node type
	 T_DummyList(1001,"evriro.gsqlparser.nodes.TDummyList"), // not part of TParseTreeNodeType, just used for base node type

	 /**
	  * The semicolon closes the constant list, and the fields and methods below must follow it. A
	  * new constant goes above this line with its own id and label.
	  */
	 ;

	/**
	 * The value passed as the first constructor argument. It does not follow ordinal(): T_Constant
	 * has ordinal 0 but id 1.
	 */
	private final int id;
	/**
	 * The full class path passed as the second argument. toString and labelHash use it, lowercased
	 * only inside labelHash.
	 */
	private final String label;
	/**
	 * Enum constants are built before these static fields are set. When idHashInit runs, values()
	 * already holds every constant; during construction both maps are still null, so the
	 * constructor must not touch them.
	 */
	private static final HashMap<Integer,ENodeType> idHash = idHashInit();
	private static final HashMap<String,ENodeType> labelHash = labelHashInit();
	
	/**
	 * Stores both values as given. It does not check for repeated ids or labels, so a duplicate
	 * only shows up as a silent overwrite in the maps.
	 */
	ENodeType(int id,String label)
	{
	  this.id = id;
	  this.label = label;
	}
	
    /**
     * Builds the id map in declaration order. If two constants ever shared an id, the later one
     * would replace the earlier, and fromId would return only that later constant.
     */
    private static HashMap<Integer, ENodeType> idHashInit()
    {
    	HashMap<Integer,ENodeType> hashMap = new HashMap<Integer,ENodeType>();
        // values() returns a fresh array in declaration order. The loop visits every constant
        // once, including T_Dummy and T_DummyList at the end.
        for ( ENodeType e : values() )
        {
        	// The int id is autoboxed to Integer for the key, and fromId boxes its argument the
        	// same way, so equal ints find the same entry.
        	hashMap.put( e.id, e );
        }
        return hashMap;
    }	
    
    /**
     * Builds the label map with lowercased keys. Repeated labels keep the last constant written,
     * so the TConstant path maps to T_Constant_Default and the TExpression path to
     * T_Expression_Compound.
     */
    private static HashMap<String, ENodeType> labelHashInit()
    {
    	HashMap<String,ENodeType> hashMap = new HashMap<String,ENodeType>();
        for ( ENodeType e : values() )
        {
        	// The no-argument toLowerCase runs here and in fromString alike, so stored keys and
        	// lookups go through the same case conversion.
        	hashMap.put( e.label.toLowerCase(), e );
        }
        return hashMap;
    }	
	  
	/**
	 * Returns the id from the constructor, the same key that fromId(getId()) resolves back to this
	 * constant, as long as no later constant shares the id.
	 */
	public int getId() 
	{
		return id;
	}	
	
	/**
	 * Returns the label instead of the constant name. String concatenation and logging therefore
	 * show the class path, for example "evriro.gsqlparser.nodes.TSelectSqlNode" rather than
	 * "T_SelectSqlNode". Enum.valueOf still expects the constant name, not this string.
	 */
	public String toString()
	{
		return label;
	}

    /**
     * Lowercases the argument and reads labelHash, so case does not matter. A null argument throws
     * NullPointerException at toLowerCase before any lookup, and an unknown path returns null. For
     * example, "evriro.gsqlparser.stmt.tifstmt" returns T_IfStmt, while
     * "evriro.gsqlparser.nodes.TIfStmt" returns null.
     */
    public static ENodeType fromString( String text )
    {
    	return labelHash.get( text.toLowerCase() );
    }
    
    /**
     * Boxes the int and reads idHash, returning null for unassigned values. For example,
     * fromId(502) returns T_OpenforStmt, fromId(0) and fromId(11) return null, and fromId(1001)
     * returns T_DummyList.
     */
    public static ENodeType fromId( int id ){
        return idHash.get( id );
    }
}
