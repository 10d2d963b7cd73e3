/*
 * Turns table, column, procedure and function names into the normalized, qualified strings the
 * lineage model uses as keys and labels. Missing database, schema and server parts are filled in
 * from the globals held by ModelBindingManager: vendor, option, default database, default schema
 * and default server. Most name helpers split a name with SQLUtil.parseNames and pick segments by
 * their count and by whether TSQLEnv says the vendor supports catalogs and schemas, then pass the
 * result through getIdentifierNormalTableName. Other helpers build procedure and function keys
 * that carry argument information, split SQL input JSON into SqlInfo entries, walk statement
 * parents, copy sourceColumn objects, and look up built-in function names and keywords. Every
 * helper that reads the globals needs them set for the current analysis before it is called.
 */
package evriro.gsqlparser.dlineage.util;

import static evriro.gsqlparser.dlineage.dataflow.model.ModelBindingManager.getGlobalDatabase;
import static evriro.gsqlparser.dlineage.dataflow.model.ModelBindingManager.getGlobalOption;
import static evriro.gsqlparser.dlineage.dataflow.model.ModelBindingManager.getGlobalSchema;
import static evriro.gsqlparser.dlineage.dataflow.model.ModelBindingManager.getGlobalServer;
import static evriro.gsqlparser.dlineage.dataflow.model.ModelBindingManager.getGlobalVendor;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.EParameterMode;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.dlineage.dataflow.model.AnalyzeMode;
import evriro.gsqlparser.dlineage.dataflow.model.ModelBindingManager;
import evriro.gsqlparser.dlineage.dataflow.model.SqlInfo;
import evriro.gsqlparser.dlineage.dataflow.model.SubType;
import evriro.gsqlparser.dlineage.dataflow.model.Table;
import evriro.gsqlparser.dlineage.dataflow.model.xml.candidateTable;
import evriro.gsqlparser.dlineage.dataflow.model.xml.oraclePackage;
import evriro.gsqlparser.dlineage.dataflow.model.xml.procedure;
import evriro.gsqlparser.dlineage.dataflow.model.xml.sourceColumn;
import evriro.gsqlparser.dlineage.dataflow.model.xml.table;
import evriro.gsqlparser.dlineage.dataflow.model.xml.transform;
import evriro.gsqlparser.nodes.TFunctionCall;
import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TParameterDeclaration;
import evriro.gsqlparser.nodes.TParameterDeclarationList;
import evriro.gsqlparser.sqlenv.ESQLDataObjectType;
import evriro.gsqlparser.sqlenv.TSQLEnv;
import evriro.gsqlparser.stmt.TCommonBlock;
import evriro.gsqlparser.stmt.TStoredProcedureSqlStatement;
import evriro.gsqlparser.stmt.oracle.TPlsqlCreatePackage;
import evriro.gsqlparser.stmt.teradata.TTeradataCreateProcedure;
import evriro.gsqlparser.util.SQLUtil;
import evriro.gsqlparser.util.functionChecker;
import evriro.gsqlparser.util.json.JSON;
import evriro.gsqlparser.util.keywordChecker;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

public class DlineageUtil {
	
	/**
	 * Compares under the vendor currently set in ModelBindingManager, passing the object type
	 * through so SQLUtil applies the rule it has for that kind of object.
	 */
	public static boolean compareIdentifier(String source, String target, ESQLDataObjectType sqlDataObjectType){
		return SQLUtil.compareIdentifier(getGlobalVendor(), sqlDataObjectType, source, target);
	}
	
	public static boolean compareColumnIdentifier(String source, String target){
		return SQLUtil.compareIdentifier(getGlobalVendor(), ESQLDataObjectType.dotColumn, source, target);
	}
	
	public static boolean compareTableIdentifier(String source, String target){
		return SQLUtil.compareIdentifier(getGlobalVendor(), ESQLDataObjectType.dotTable, source, target);
	}
	
	/**
	 * Uses the global vendor; the overload below takes the vendor explicitly for callers whose
	 * vendor differs from, or comes before, the global one.
	 */
	public static String getIdentifierNormalColumnName(String name) {
		EDbVendor dbVendor = getGlobalVendor();
		return SQLUtil.getIdentifierNormalName(dbVendor, name, ESQLDataObjectType.dotColumn);
	}
	
	public static String getIdentifierNormalColumnName(String name, EDbVendor dbVendor) {
		return SQLUtil.getIdentifierNormalName(dbVendor, name, ESQLDataObjectType.dotColumn);
	}

	/**
	 * Goes through SQLUtil.normalizeIdentifier rather than getIdentifierNormalName, so keys that
	 * must match each other should be built with the same one of the two.
	 */
	public static String normalizeColumnName(String name){
		return SQLUtil.normalizeIdentifier(getGlobalVendor(), ESQLDataObjectType.dotColumn, name);
	}

	public static String normalizeColumnName(String name, EDbVendor dbVendor){
		return SQLUtil.normalizeIdentifier(dbVendor, ESQLDataObjectType.dotColumn, name);
	}
	
	public static String getIdentifierNormalTableName(String name) {
		// For a dblink table only the part before the last "@" is normalized and the "@link"
		// suffix is appended unchanged; for example "hr.emp@lnk" becomes the normalized "hr.emp"
		// plus "@lnk".
		if (ModelBindingManager.get() != null && ModelBindingManager.get().isDblinkTable(name)) {
			int index = name.lastIndexOf("@");

			if (index > 0) {
				return SQLUtil.getIdentifierNormalName(getGlobalVendor(), name.substring(0, index),
						ESQLDataObjectType.dotTable) + name.substring(index);
			} else {
				// Reached when there is no "@", or the "@" is the first character, so nothing
				// precedes it to normalize.
				return name;
			}
		}
		else if (name.endsWith(")") && name.indexOf("(") != -1) {
			// normalize only the name part before the parameter list, keep the parameters as they are
			return SQLUtil.getIdentifierNormalName(getGlobalVendor(), name.substring(0, name.lastIndexOf("(")),
					ESQLDataObjectType.dotTable) + name.substring(name.lastIndexOf("("));
		}
		// Plain names, and names that contain "(" but do not end with ")", are normalized as a
		// whole.
		return SQLUtil.getIdentifierNormalName(getGlobalVendor(), name, ESQLDataObjectType.dotTable);
	}
	
	public static String getIdentifierNormalFunctionName(String name) {
		return SQLUtil.getIdentifierNormalName(getGlobalVendor(), name, ESQLDataObjectType.dotFunction);
	}

	public static String getIdentifierNormalName(String name, ESQLDataObjectType sqlDataObjectType) {
		return SQLUtil.getIdentifierNormalName(getGlobalVendor(), name, sqlDataObjectType);
	}
	
	public static String getColumnName(TObjectName column) {
		// A null object name yields null rather than a normalized string.
		if(column == null) {
			return null;
		}
		String name = column.getColumnNameOnly();
		if(name == null || "".equals(name.trim())) {
			// no column name part available, fall back to the full object text
			return getIdentifierNormalColumnName(column.toString().trim());
		}else {
			return getIdentifierNormalColumnName(name.trim());
		}
	}

	/**
	 * Determine specified table whether is temp table.
	 */
	public static boolean isTempTable(Table tableModel, EDbVendor vendor) {
		// An explicit temp_table subtype wins for every vendor; without it, only dbvmssql and
		// dbvazuresql infer temp tables from the name.
		if (SubType.temp_table == tableModel.getSubType()) {
			return true;
		}

		switch (vendor) {
			case dbvmssql:
			case dbvazuresql:
				// One leading "#" marks a temp table, but a "##" prefix does not: "#t" gives true,
				// "##t" gives false.
				return tableModel.getName().startsWith("#") && !tableModel.getName().startsWith("##");
			default:
				return false;
		}
	}
	
	public static String getTableFullName(String tableName) {
		// Dblink names are returned exactly as given, with no defaults added and no normalization.
		if (ModelBindingManager.get() != null && ModelBindingManager.get().isDblinkTable(tableName)) {
			return tableName;
		}

		if (tableName == null) {
			return null;
		}
		
		// Under dbvbigquery a whole backtick-quoted dotted name such as `p.d.t` is passed through
		// trimColumnStringQuote first, so parseNames can split it into segments; the same step
		// opens the other segment-based helpers below.
		if(tableName.startsWith("`") && tableName.endsWith("`") && tableName.indexOf(".") != -1 && getGlobalOption().getVendor() == EDbVendor.dbvbigquery) {
			tableName = SQLUtil.trimColumnStringQuote(tableName);
		}

		
		List<String> segments = SQLUtil.parseNames(tableName);
		// A bare table name gets the global database and schema prefixed whenever they are set,
		// without checking vendor support; with database "sales" and schema "hr", "emp" becomes
		// the normalized "sales.hr.emp".
		if (segments.size() == 1){
			// table
			StringBuffer buffer = new StringBuffer();
			
			if (getGlobalDatabase() != null){
				buffer.append(getGlobalDatabase()).append(".");
			}
			
			if (getGlobalSchema() != null){
				buffer.append(getGlobalSchema()).append(".");
			}
			
			buffer.append(tableName);
			
			return getIdentifierNormalTableName(buffer.toString());
		}else if (segments.size() == 2){
			// schema.table
			if (getGlobalDatabase() != null){
				return getIdentifierNormalTableName(getGlobalDatabase() + "." + tableName);
			}else{
				return getIdentifierNormalTableName(tableName);
			}
		}else if ((getGlobalVendor() == EDbVendor.dbvmssql || getGlobalVendor() == EDbVendor.dbvazuresql) && tableName.indexOf("..") != -1){
			if (getGlobalSchema() != null){
				return getIdentifierNormalTableName(tableName.replace("..", "." + getGlobalSchema() + "."));
			}else if (getGlobalVendor() == EDbVendor.dbvmssql || getGlobalVendor() == EDbVendor.dbvazuresql){
				return getIdentifierNormalTableName(tableName.replace("..", ".dbo."));
			}else{
				return getIdentifierNormalTableName(tableName);
			}
		}else{
			// Names of three or more segments without "..", or from other vendors, are already
			// fully qualified and are only normalized.
			return getIdentifierNormalTableName(tableName);
		}
	}
	
	/**
	 * Returns the last segment that parseNames yields, so "db.hr.emp" gives "emp"; no
	 * normalization is applied.
	 */
	public static String getSimpleTableName(String tableName) {
		if(tableName.startsWith("`") && tableName.endsWith("`") && tableName.indexOf(".") != -1 && getGlobalOption().getVendor() == EDbVendor.dbvbigquery) {
			tableName = SQLUtil.trimColumnStringQuote(tableName);
		}
		List<String> segments = SQLUtil.parseNames(tableName);
		return segments.get(segments.size()-1);
	}
	
	public static String getColumnNameOnly(String columnName) {
		if(columnName.startsWith("`") && columnName.endsWith("`") && columnName.indexOf(".") != -1 && getGlobalOption().getVendor() == EDbVendor.dbvbigquery) {
			columnName = SQLUtil.trimColumnStringQuote(columnName);
		}
		List<String> segments = SQLUtil.parseNames(columnName);
		return segments.get(segments.size()-1);
	}
	
	/**
	 * Returns null whenever the vendor lacks schema support, except in the dbvmssql ".." branch
	 * below, which never checks it.
	 */
	public static String getTableSchema(String tableName) {
		EDbVendor vendor = getGlobalOption().getVendor();
		boolean supportSchema = TSQLEnv.supportSchema(vendor);
		
		if(tableName.startsWith("`") && tableName.endsWith("`") && tableName.indexOf(".") != -1 && getGlobalOption().getVendor() == EDbVendor.dbvbigquery) {
			tableName = SQLUtil.trimColumnStringQuote(tableName);
		}
		
		List<String> segments = SQLUtil.parseNames(tableName);
		// A bare name has no schema of its own, so the global schema is the answer when one is
		// set.
		if (segments.size() == 1){
			// table
			if (supportSchema && getGlobalSchema() != null){
				return getGlobalSchema();
			}
		}else if (segments.size() == 2){
			// schema.table
			if (supportSchema){
				return segments.get(0);
			}
		}else if (getGlobalVendor() == EDbVendor.dbvmssql && tableName.indexOf("..") != -1){
			if (getGlobalSchema() != null){
				return getGlobalSchema();
			}else if (getGlobalVendor() == EDbVendor.dbvmssql){
				return "dbo";
			}
		}else{
			if (supportSchema){
				// For three or more segments the schema is the second from the end:
				// "srv.db.hr.emp" gives "hr".
				return segments.get(segments.size() - 2);
			}
		}
		
		return null;
	}
	
	public static String getTableServer(String tableName) {
		EDbVendor vendor = getGlobalOption().getVendor();
		boolean supportCatalog = TSQLEnv.supportCatalog(vendor);
		boolean supportSchema = TSQLEnv.supportSchema(vendor);
		
		if(tableName.startsWith("`") && tableName.endsWith("`") && tableName.indexOf(".") != -1 && getGlobalOption().getVendor() == EDbVendor.dbvbigquery) {
			tableName = SQLUtil.trimColumnStringQuote(tableName);
		}
		
		// Server is only read from the name when enough segments exist; for one or two segments
		// the global server is used.
		List<String> segments = SQLUtil.parseNames(tableName);
		if (segments.size() <= 2){
			return getGlobalServer();
		}else if (segments.size() == 3){
			// With catalog and schema support, three segments are database.schema.table, so the
			// server still comes from the globals; otherwise the first of three segments is taken
			// as the server.
			if (supportCatalog && supportSchema){
				return getGlobalServer();
			}else{
				return segments.get(0);
			}
		}else {
			// From four segments on, the server sits just before database.schema.table (fourth
			// from the end) or before the two-part form (third from the end): "srv.db.hr.emp"
			// gives "srv" when both are supported.
			if (supportCatalog && supportSchema){
				return segments.get(segments.size() - 4);
			}else {
				return segments.get(segments.size() - 3);
			}
		}
	}
	
	public static String getTableDatabase(String tableName) {
		EDbVendor vendor = getGlobalOption().getVendor();
		boolean supportCatalog = TSQLEnv.supportCatalog(vendor);
		boolean supportSchema = TSQLEnv.supportSchema(vendor);
		
		if(tableName.startsWith("`") && tableName.endsWith("`") && tableName.indexOf(".") != -1 && getGlobalOption().getVendor() == EDbVendor.dbvbigquery) {
			tableName = SQLUtil.trimColumnStringQuote(tableName);
		}
		
		List<String> segments = SQLUtil.parseNames(tableName);
		// A bare name takes the global database, but only when the vendor supports catalogs.
		if (segments.size() == 1){
			// table
			if (supportCatalog && getGlobalDatabase() != null){
				return getGlobalDatabase();
			}
		}else if (segments.size() == 2){
			// When both levels are supported, two segments mean schema.table and the database must
			// come from the globals; with catalogs only, the first segment is the database itself.
			if (supportCatalog && supportSchema){// schema.table
				if (getGlobalDatabase() != null){
					return getGlobalDatabase();
				}
			}else if (supportCatalog){
				return segments.get(0);// database.table
			}
		}else{
			// For dbvmssql, the empty schema slot is filled with the global schema or "dbo" first,
			// and the recursive call then resolves the filled name by its segments.
			if (getGlobalVendor() == EDbVendor.dbvmssql && tableName.indexOf("..") != -1){
				if (getGlobalSchema() != null){
					tableName = getIdentifierNormalTableName(tableName.replace("..", "." + getGlobalSchema() + "."));
				}else if (getGlobalVendor() == EDbVendor.dbvmssql){
					tableName = getIdentifierNormalTableName(tableName.replace("..", ".dbo."));
				}else{
					tableName = getIdentifierNormalTableName(tableName);
				}

				return getTableDatabase(tableName);
			}else if (supportCatalog && supportSchema){// database.schema.table
				// "srv.db.hr.emp" gives "db" here: third from the end with both levels, second
				// from the end with catalogs only; with neither, the method falls through to null.
				return segments.get(segments.size() - 3);
			}else if (supportCatalog){
				return segments.get(segments.size() - 2);
			}
		}
		return null;
	}	
	
	/**
	 * Unlike getTableFullName, only the levels the vendor supports are prefixed, and dbvmssql
	 * falls back to the schema "dbo" when no global schema applies.
	 */
	public static String getTableFullNameWithDefaultSchema(String tableName) {
		EDbVendor vendor = getGlobalOption().getVendor();
		boolean supportCatalog = TSQLEnv.supportCatalog(vendor);
		boolean supportSchema = TSQLEnv.supportSchema(vendor);
		
		if(tableName.startsWith("`") && tableName.endsWith("`") && tableName.indexOf(".") != -1 && getGlobalOption().getVendor() == EDbVendor.dbvbigquery) {
			tableName = SQLUtil.trimColumnStringQuote(tableName);
		}
		
		List<String> segments = SQLUtil.parseNames(tableName);
		if (segments.size() == 1){
			// table
			StringBuffer buffer = new StringBuffer();
			
			// Example: for dbvmssql with database "sales" and no global schema, "emp" becomes the
			// normalized "sales.dbo.emp".
			if (supportCatalog && getGlobalDatabase() != null){
				buffer.append(getGlobalDatabase()).append(".");
			}
			
			if (supportSchema && getGlobalSchema() != null){
				buffer.append(getGlobalSchema()).append(".");
			}else if (getGlobalVendor() == EDbVendor.dbvmssql){
				buffer.append("dbo").append(".");
			}
			
			buffer.append(tableName);
			
			return getIdentifierNormalTableName(buffer.toString());
		}else if (segments.size() == 2){
			// schema.table
			if (supportCatalog && supportSchema){
				if (getGlobalDatabase() != null){
					return getIdentifierNormalTableName(getGlobalDatabase() + "." + tableName);
				}
			}
			return getIdentifierNormalTableName(tableName);
		}else if (getGlobalVendor() == EDbVendor.dbvmssql && tableName.indexOf("..") != -1){
			if (getGlobalSchema() != null){
				return getIdentifierNormalTableName(tableName.replace("..", "." + getGlobalSchema() + "."));
			}else if (getGlobalVendor() == EDbVendor.dbvmssql){
				return getIdentifierNormalTableName(tableName.replace("..", ".dbo."));
			}else{
				return getIdentifierNormalTableName(tableName);
			}
		}else{
			return getIdentifierNormalTableName(tableName);
		}
	}
	
	/**
	 * Accepts three input shapes, tried in order: a JSON array of entries with "sql", "fileName"
	 * and "filePath"; a single JSON query object; or raw SQL text. Each shape is converted to
	 * SqlInfo entries.
	 */
	public static SqlInfo[] convertSQL(File file, String json){
		List<SqlInfo> sqlInfos = new ArrayList<SqlInfo>();
		
		try{
			List sqlContents = (List) JSON.parseObject(json);
			for(int j = 0, k=sqlContents.size(); j<k;j++){
				Map sqlContent = (Map) sqlContents.get(j);
				
				String sql = (String) sqlContent.get("sql");
				String fileName = (String) sqlContent.get("fileName");
				String filePath = (String) sqlContent.get("filePath");
				
				// An "sql" value starting with "{" is itself JSON. Each element of its "queries"
				// list becomes its own entry, re-serialized, with originIndex set to its position;
				// for example, two queries give entries with indexes 0 and 1.
				if (sql != null && sql.trim().startsWith("{")){
					Map queryObject = (Map) JSON.parseObject(sql);

					List querys = (List) queryObject.get("queries");

					if (querys != null)  {
						for(int i=0, l=querys.size(); i<l;i++){
							Map object = (Map) querys.get(i);
							
							SqlInfo info = new SqlInfo();
							info.setSql(JSON.toJSONString(object));
							info.setFileName(fileName);
							info.setFilePath(filePath);
							info.setOriginIndex(i);
							
							sqlInfos.add(info);
						}
					}else{
						SqlInfo info = new SqlInfo();
						info.setSql(JSON.toJSONString(queryObject));
						info.setFileName(fileName);
						info.setFilePath(filePath);
						info.setOriginIndex(0);
						
						sqlInfos.add(info);
					}
				}else if (sql != null){
					SqlInfo info = new SqlInfo();
					info.setSql(sql);
					info.setFileName(fileName);
					info.setFilePath(filePath);
					info.setOriginIndex(0);
					
					sqlInfos.add(info);
				}
			}
		}catch(Exception ex){
			// Any failure in the array pass, including json not being an array so that the cast
			// fails, discards the partial results so the fallback does not mix with them.
			sqlInfos.clear();
			// Second attempt: the whole input is one JSON object, and file name and path come from
			// the File argument, which may be null.
			try{
				Map queryObject = (Map) JSON.parseObject(json);

				List querys = (List) queryObject.get("queries");

				if (querys != null)  {
					for(int i=0, l=querys.size(); i<l;i++){
						Map object = (Map) querys.get(i);
						
						SqlInfo info = new SqlInfo();
						info.setSql(JSON.toJSONString(object));
						if (file != null) {
							info.setFileName(file.getName());
							info.setFilePath(file.getAbsolutePath());
						}
						info.setOriginIndex(i);
						
						sqlInfos.add(info);
					}
				}else{
					SqlInfo info = new SqlInfo();
					info.setSql(JSON.toJSONString(queryObject));
					
					if (file != null) {
						info.setFileName(file.getName());
						info.setFilePath(file.getAbsolutePath());
					}
					info.setOriginIndex(0);
					
					sqlInfos.add(info);
				}
			}catch(Exception ex2){
				// If the input is not JSON at all, the raw text becomes a single entry with index
				// 0.
				SqlInfo info = new SqlInfo();
				info.setSql(json);
				
				if (file != null) {
					info.setFileName(file.getName());
					info.setFilePath(file.getAbsolutePath());
				}
				info.setOriginIndex(0);
				
				sqlInfos.add(info);
			}
		}
		
		return sqlInfos.toArray(new SqlInfo[0]);
	}
	
	public static String getQualifiedTableName(table xmlTable) {
		boolean supportCatalog = TSQLEnv.supportCatalog(getGlobalVendor());
		boolean supportSchema = TSQLEnv.supportSchema(getGlobalVendor());
		StringBuilder buffer = new StringBuilder();
		// With both levels, the database is written first, except for a dbvoracle dblink table,
		// whose database field is emitted after "@" at the end instead.
		if (supportCatalog && supportSchema) {
			if (!SQLUtil.isEmpty(xmlTable.getDatabase())) {
				if (getGlobalVendor() != EDbVendor.dbvoracle
						|| !SubType.dblink.name().equals(xmlTable.getSubType())) {
					buffer.append(xmlTable.getDatabase());
				}
			}
			
			if (!SQLUtil.isEmpty(xmlTable.getSchema())) {
				if (buffer.length() > 0) {
					buffer.append(".");
				}
				buffer.append(xmlTable.getSchema());
			} else if (buffer.length() > 0) {
				buffer.append(".");
				if (getGlobalVendor() == EDbVendor.dbvmssql) {
					buffer.append("dbo");
				} else {
					buffer.append("DEFAULT");
				}
			}
			
			if (buffer.length() > 0) {
				buffer.append(".");
			}
			
			buffer.append(xmlTable.getTableNameOnly());
		} else if (supportCatalog) {
			if (!SQLUtil.isEmpty(xmlTable.getDatabase())) {
				buffer.append(xmlTable.getDatabase());
			}
			if (buffer.length() > 0) {
				buffer.append(".");
			}
			buffer.append(xmlTable.getTableNameOnly());
		} else if (supportSchema) {
			if (!SQLUtil.isEmpty(xmlTable.getSchema())) {
				buffer.append(xmlTable.getSchema());
			}
			if (buffer.length() > 0) {
				buffer.append(".");
			}
			buffer.append(xmlTable.getTableNameOnly());
		}

		// Dblink tables end with "@" plus the database field: schema "hr", database "lnk" and
		// table "emp" under dbvoracle give "hr.emp@lnk".
		if (SubType.dblink.name().equals(xmlTable.getSubType())) {
			buffer.append("@").append(xmlTable.getDatabase());
		}

		return buffer.toString();
	}

	public static TCustomSqlStatement getTopStmt(TCustomSqlStatement stmt) {
		// In crud mode the climb stops below a package, stored procedure or common block, so the
		// result is the outermost statement inside that routine.
		if (getGlobalOption().getAnalyzeMode() == AnalyzeMode.crud) {
			TCustomSqlStatement parent = stmt.getParentStmt();
			if (parent != null && !(parent instanceof TPlsqlCreatePackage)
					&& !(parent instanceof TStoredProcedureSqlStatement)
					&& !(parent instanceof TCommonBlock)) {
				return getTopStmt(parent);
			} else {
				return stmt;
			}
		} else {
			// In other modes only a package stops the climb, so a statement inside a procedure
			// resolves to the procedure or to whatever encloses it.
			TCustomSqlStatement parent = stmt.getParentStmt();
			if (parent != null && !(parent instanceof TPlsqlCreatePackage)) {
				return getTopStmt(parent);
			} else {
				return stmt;
			}
		}
	}

	/**
	 * True when both ends carry the same quote pair; an empty string gives false, while a
	 * one-character string such as a lone double quote gives true because that character is both
	 * ends.
	 */
	public static boolean isQuote(String column) {
		return (column.startsWith("\"") && column.endsWith("\""))
				|| (column.startsWith("'") && column.endsWith("'"))
				|| (column.startsWith("[") && column.endsWith("]"))
				|| (column.startsWith("`") && column.endsWith("`"));
	}

	/**
	 * Builds "name(type1,type2)" only for vendors that support overriding; elsewhere just the name
	 * is returned, so overloads share one key.
	 */
	public static String getProcedureNameWithArgs(TStoredProcedureSqlStatement stmt){
		StringBuilder buffer = new StringBuilder();

		buffer.append(stmt.getStoredProcedureName().toString());

		if (stmt.getParameterDeclarations() != null && DlineageUtil.supportFunctionOverride(ModelBindingManager.getGlobalVendor()) ){
			buffer.append("(");

			TParameterDeclarationList parameters = stmt.getParameterDeclarations();

			for (int i=0; i<parameters.size(); i++){
				TParameterDeclaration parameter = parameters.getParameterDeclarationItem(i);

				// A parameter with no data type leaves an empty slot, so the commas still show the
				// argument count; a non-null empty list gives "name()".
				if (parameter.getDataType() != null)
					buffer.append(parameter.getDataType().getDataTypeName());
				if (i < parameters.size() - 1)
					buffer.append(",");
			}

			buffer.append(")");
		}

		return buffer.toString();
	}

	/**
	 * Gives the quote-trimmed, upper-cased name plus "(n)" for n arguments; for example "get_x"
	 * with two arguments under dbvoracle gives "GET_X(2)". No suffix is added when there are no
	 * arguments.
	 */
	public static String getIdentifierProcedureNameWithArgNum(procedure procedureModel){
		StringBuilder buffer = new StringBuilder();

		buffer.append(SQLUtil.trimColumnStringQuote(procedureModel.getName()));

		if (procedureModel.getArguments() != null && procedureModel.getArguments().size() > 0
				&& supportFunctionOverride(ModelBindingManager.getGlobalVendor())) {
			buffer.append("(");

			buffer.append(procedureModel.getArguments().size());

			buffer.append(")");
		}

		return buffer.toString().toUpperCase();
	}

	/**
	 * Same key form as the procedure variant above, built from the package name and its argument
	 * list.
	 */
	public static String getIdentifierOraclePackageNameWithArgNum(oraclePackage pkg){
		StringBuilder buffer = new StringBuilder();

		buffer.append(SQLUtil.trimColumnStringQuote(pkg.getName()));

		if (pkg.getArguments() != null && pkg.getArguments().size() > 0
				&& supportFunctionOverride(ModelBindingManager.getGlobalVendor())) {
			buffer.append("(");

			buffer.append(pkg.getArguments().size());

			buffer.append(")");
		}

		return buffer.toString().toUpperCase();
	}

    /**
     * Only trims quotes and upper-cases the name; no argument count is added.
     */
    public static String getIdentifierFunctionName(table function) {
		StringBuilder buffer = new StringBuilder();

		buffer.append(SQLUtil.trimColumnStringQuote(function.getName()));

		return buffer.toString().toUpperCase();
	}

	/**
	 * Appends the declared parameter count, including "(0)" for a non-null empty list. The name
	 * keeps its original case, unlike the upper-cased model keys above.
	 */
	public static String getProcedureNameWithArgNum(TStoredProcedureSqlStatement stmt){
		StringBuilder buffer = new StringBuilder();

		buffer.append(stmt.getStoredProcedureName().toString());

		if (stmt.getParameterDeclarations() != null && supportFunctionOverride(ModelBindingManager.getGlobalVendor()) ){
			buffer.append("(");

			buffer.append(stmt.getParameterDeclarations().size());

			buffer.append(")");
		}

		return buffer.toString();
	}

	public static String getProcedureNameWithInputArgNum(TStoredProcedureSqlStatement stmt){
		StringBuilder buffer = new StringBuilder();

		buffer.append(stmt.getStoredProcedureName().toString());

		if (stmt.getParameterDeclarations() != null && supportFunctionOverride(ModelBindingManager.getGlobalVendor()) ){
			buffer.append("(");

			int count = 0;
			// Only IN-mode parameters are counted: with IN, OUT and INOUT parameters the suffix is
			// "(1)".
			for(int i=0; i<stmt.getParameterDeclarations().size();i++){
				if (stmt.getParameterDeclarations().getParameterDeclarationItem(i).getParameterMode() == EParameterMode.in){
					count++;
				}
			}

			// When no parameter is marked IN, for example two OUT parameters, the total count,
			// here 2, is used instead.
			if (count == 0){//argument maybe without argument mode.
				count = stmt.getParameterDeclarations().size();
			}
			buffer.append(count);

			buffer.append(")");
		}

		return buffer.toString();
	}

    public static String getFunctionNameWithArgNum(TFunctionCall function) {
		StringBuilder buffer = new StringBuilder();

		buffer.append(function.getFunctionName().toString());

		// The suffix is the call's argument count; a call with a non-null empty argument list
		// gives "name(0)".
		if (function.getArgs() != null && supportFunctionOverride(ModelBindingManager.getGlobalVendor()) ){
			buffer.append("(");

			buffer.append(function.getArgs().size());

			buffer.append(")");
		}

		return buffer.toString();
	}

	/**
	 * Builds "database.schema" with "DEFAULT" for each missing part; no database and schema "hr"
	 * gives "DEFAULT.hr".
	 */
	public static String getTableSchema(Table tableModel) {
		StringBuilder buffer = new StringBuilder();
		
		if (tableModel.getDatabase() != null) {
			buffer.append(tableModel.getDatabase());
		}else{
			buffer.append("DEFAULT");
		}
		
		buffer.append(".");

		if (tableModel.getSchema() != null) {
			buffer.append(tableModel.getSchema());
		}else{
			buffer.append("DEFAULT");
		}
		
		return buffer.toString();
	}

	/**
	 * Extends the same form with the last segment of the table name, for example "DEFAULT.hr.emp".
	 */
	public static String getTableSQLEnvKey(Table tableModel) {
		StringBuilder buffer = new StringBuilder();
		
		if (tableModel.getDatabase() != null) {
			buffer.append(tableModel.getDatabase());
		}else{
			buffer.append("DEFAULT");
		}
		
		buffer.append(".");
		
		if (tableModel.getSchema() != null) {
			buffer.append(tableModel.getSchema());
		}else{
			buffer.append("DEFAULT");
		}
		
		buffer.append(".");
		
		buffer.append(DlineageUtil.getSimpleTableName(tableModel.getName()));
		
		return buffer.toString();
	}

	public static String getProcedureParentName(TCustomSqlStatement stmt) {
		// When the statement is itself a named procedure, the package prefix plus its name is
		// returned without getTableFullName, unlike the ancestor branches below.
		if (stmt instanceof TStoredProcedureSqlStatement){
			if (((TStoredProcedureSqlStatement)stmt).getStoredProcedureName() != null){
				String procedureName = getOraclePackageName() + ((TStoredProcedureSqlStatement) stmt).getStoredProcedureName().toString();
				
				return procedureName;
			}
		}
		
		// Otherwise the search moves to the parent; reaching the root without finding a named
		// procedure gives null.
		stmt = stmt.getParentStmt();
		if (stmt == null){
			return null;
		}
		
		// A common block whose body belongs to a stored procedure is swapped for that procedure,
		// so its name is found at this step.
		if (stmt instanceof TCommonBlock && ((TCommonBlock)stmt).getBlockBody().getParentObjectName() instanceof TStoredProcedureSqlStatement){
			stmt = (TStoredProcedureSqlStatement)((TCommonBlock)stmt).getBlockBody().getParentObjectName();
		}
		
		if (stmt instanceof TStoredProcedureSqlStatement){
			if (((TStoredProcedureSqlStatement)stmt).getStoredProcedureName() != null){
				String procedureName = getOraclePackageName() + ((TStoredProcedureSqlStatement) stmt).getStoredProcedureName().toString();
				
				return getTableFullName(procedureName);
			}
		}
		// Teradata procedures are qualified through getTableFullName but get no package prefix.
		if (stmt instanceof TTeradataCreateProcedure){
			if (((TTeradataCreateProcedure)stmt).getProcedureName() != null){
				String procedureName = ((TTeradataCreateProcedure) stmt).getProcedureName().toString();
				return getTableFullName(procedureName);
			}
		}
		
		// Continues the search from the parent; its own-name check runs again first, which stops
		// at a named procedure.
		return getProcedureParentName(stmt);
	}

	private static String getOraclePackageName() {
		// Returns "pkgname." when a global package is set, whatever the vendor, otherwise an empty
		// prefix.
		if (ModelBindingManager.getGlobalOraclePackage() != null) {
			return ModelBindingManager.getGlobalOraclePackage().getName() + ".";
		}
		return "";
	}

	/**
	 * Copies every scalar and reference field one by one. Transforms and candidate parents go into
	 * newly created LinkedHashSets, filled in the original's iteration order and holding the same
	 * element objects.
	 */
	public static sourceColumn copySourceColumn(sourceColumn oldSourceName) {
		sourceColumn newSourceColumn = new sourceColumn();
		
		newSourceColumn.setClauseType(oldSourceName.getClauseType());
		newSourceColumn.setColumn(oldSourceName.getColumn());
		newSourceColumn.setColumn_type(oldSourceName.getColumn_type());
		newSourceColumn.setCoordinate(oldSourceName.getCoordinate());
		newSourceColumn.setId(oldSourceName.getId());
		newSourceColumn.setName(oldSourceName.getName());
		newSourceColumn.setParent_alias(oldSourceName.getParent_alias());
		newSourceColumn.setParent_id(oldSourceName.getParent_id());
		newSourceColumn.setParent_name(oldSourceName.getParent_name());
		newSourceColumn.setSource(oldSourceName.getSource());
		newSourceColumn.setSource_id(oldSourceName.getSource_id());
		newSourceColumn.setSource_name(oldSourceName.getSource_name());
		newSourceColumn.setStruct(oldSourceName.isStruct());
		newSourceColumn.setType(oldSourceName.getType());
		newSourceColumn.setValue(oldSourceName.getValue());
		// Null collections on the source are left unset on the copy instead of becoming empty
		// sets.
		if (oldSourceName.getTransforms() != null) {
			newSourceColumn.setTransforms(new LinkedHashSet<transform>());
			for(transform item : oldSourceName.getTransforms()) {
				newSourceColumn.getTransforms().add(item);
			}
		}
		if (oldSourceName.getCandidateParents() != null) {
			newSourceColumn.setCandidateParents(new LinkedHashSet<candidateTable>());
			for(candidateTable candidate :oldSourceName.getCandidateParents()) {
				newSourceColumn.getCandidateParents().add(candidate);
			}
		}
		
		return newSourceColumn;
	}

	public static boolean supportFunctionOverride(EDbVendor vendor) {
		// Only the listed vendors get argument information in procedure and function keys; every
		// other vendor returns false, and overloads then share one key.
		switch (vendor) {
			case dbvpostgresql:
			case dbvoracle:
			case dbvdb2:
			case dbvmysql:
			case dbvsnowflake:
			case dbvhana:
			case dbvgreenplum:
			case dbvgaussdb:
				return true;
		}
		return false;
	}

	// Teradata built-in functions that may be used without parentheses
	private static final java.util.List<String> TERADATA_BUILTIN_FUNCTIONS = java.util.Arrays.asList(
		"ACCOUNT",
		"CURRENT_DATE",
		"CURRENT_ROLE",
		"CURRENT_TIME",
		"CURRENT_TIMESTAMP",
		"CURRENT_USER",
		"DATABASE",
		"DATE",
		"PROFILE",
		"ROLE",
		"SESSION",
		"TIME",
		"USER",
		"SYSDATE"
	);

	/**
	 * A null name gives false. For dbvteradata, the fixed list is checked first so names used
	 * without parentheses are still recognized.
	 */
	public static boolean isBuiltInFunctionName(String functionName) {
		if (functionName == null) return false;
		try {
			EDbVendor vendor = ModelBindingManager.getGlobalOption().getVendor();
			// First check Teradata built-in functions list
			if (vendor == EDbVendor.dbvteradata) {
				boolean result = TERADATA_BUILTIN_FUNCTIONS.contains(functionName.toUpperCase());
				if (result) {
					return true;
				}
			}
			// Each database version that functionChecker knows for the vendor is tried, and the
			// first match returns true. No versions, no match, or any exception all give false.
			java.util.List<String> versions = functionChecker.getAvailableDbVersions(vendor);
			if (versions != null && versions.size() > 0) {
				for (int i = 0; i < versions.size(); i++) {
					boolean result = functionChecker.isBuiltInFunction(functionName.toUpperCase(), vendor, versions.get(i));
					if (result) {
						return result;
					}
				}
				return false;
			} else {
				return false;
			}
		} catch (Exception ex) {
			return false;
		}
	}

	/**
	 * Null gives false; otherwise the last name segment is looked up against every version
	 * keywordChecker knows for the vendor.
	 */
	public static boolean isKeyword(String objectName) {
		if (objectName == null) return false;
		try {
			EDbVendor vendor = ModelBindingManager.getGlobalOption().getVendor();
			java.util.List<String> versions = keywordChecker.getAvailableDbVersions(vendor);
			if (versions != null && versions.size() > 0) {
				for (int i = 0; i < versions.size(); i++) {
					java.util.List<String> segments = SQLUtil.parseNames(objectName);
					// Only the last segment is checked, so "hr.date" is tested as "date"; any
					// exception during the lookup yields false.
					boolean result = keywordChecker.isKeyword(segments.get(segments.size() - 1), vendor, versions.get(i),
							false);
					if (result) {
						return result;
					}
				}
				return false;
			} else {
				return false;
			}
		} catch (Exception ex) {
			return false;
		}
	}
}
