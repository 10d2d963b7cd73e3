/*
 * Lists the kinds of constraint, or constraint-like column property, a parsed definition can hold.
 * The fake_ entries sit beside the real constraints, and the attr_ entries name deferrable and
 * initially deferred or immediate settings.
 */
package evriro.gsqlparser;

public enum EConstraintType
{
	notnull,
	unique,
	primary_key,
	foreign_key,
	check,
	reference,
	default_value,
	index,
	key,
	
	exclude,
	distinct,
	
	table_index, // index options for table
	column_index, // index options for column
	
	fake_null,
	fake_collate, 
	fake_identity,
	fake_rowguidcol ,
	fake_auto_increment,
	fake_comment, 
	fake_db2,
	fake_maked_with,
	fake_fuzzy_search_index,
	fake_load_unit,
	fake_column_generated_as_expr,
	fake_column_generated_as_identity,
	fake_default_expr,
	
	attr_deferrable,
	attr_not_deferrable,
	attr_initially_deferred,
	attr_initially_immediate,
	
	cluster,
	
	encrypted,
	
	fake_compress_off ; 
}
