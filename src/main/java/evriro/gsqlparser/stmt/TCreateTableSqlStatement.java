/*
 * Models a parsed CREATE TABLE statement. doParseStatement reads the TCreateTableSqlNode built by
 * the grammar and copies its clauses into fields that the getters expose: declared columns,
 * constraints, AS-select and LIKE or clone sources, external-table options and several
 * vendor-specific clause nodes. Along the way it links each declared or derived column to the
 * target table and parses nested select and execute statements with this statement as parent. It
 * also reports duplicate column names as fatal errors. Most getters reflect parsed state only
 * after doParseStatement has run on a non-null root node, and the setters simply overwrite fields.
 */
package evriro.gsqlparser.stmt;

import evriro.gsqlparser.EDbObjectType;
import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.EErrorType;
import evriro.gsqlparser.ESqlClause;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.ETableKind;
import evriro.gsqlparser.TBaseType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.TSourceToken;
import evriro.gsqlparser.TSyntaxError;
import evriro.gsqlparser.TVisitorAbs;
import evriro.gsqlparser.nodes.TBaseTablePartition;
import evriro.gsqlparser.nodes.TColumnDefinition;
import evriro.gsqlparser.nodes.TColumnDefinitionList;
import evriro.gsqlparser.nodes.TConstant;
import evriro.gsqlparser.nodes.TConstraintList;
import evriro.gsqlparser.nodes.TCreateTableOption;
import evriro.gsqlparser.nodes.TCreateTableSqlNode;
import evriro.gsqlparser.nodes.TDummy;
import evriro.gsqlparser.nodes.TExpression;
import evriro.gsqlparser.nodes.TMySQLCreateTableOption;
import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TObjectNameList;
import evriro.gsqlparser.nodes.TPTNodeList;
import evriro.gsqlparser.nodes.TParseTreeVisitor;
import evriro.gsqlparser.nodes.TResultColumn;
import evriro.gsqlparser.nodes.TStageLocation;
import evriro.gsqlparser.nodes.TTable;
import evriro.gsqlparser.nodes.TTableElement;
import evriro.gsqlparser.nodes.TTableProperties;
import evriro.gsqlparser.nodes.hive.THiveRowFormat;
import evriro.gsqlparser.nodes.hive.THiveTableBuckets;
import evriro.gsqlparser.nodes.hive.THiveTableFileFormat;
import evriro.gsqlparser.nodes.hive.THiveTablePartition;
import evriro.gsqlparser.nodes.hive.THiveTableProperties;
import evriro.gsqlparser.nodes.hive.THiveTableSkewed;
import evriro.gsqlparser.nodes.netezza.TExternalTableOption;
import evriro.gsqlparser.nodes.oracle.TPhysicalProperties;
import evriro.gsqlparser.nodes.postgresql.TInheritsClause;
import evriro.gsqlparser.nodes.postgresql.TPartitionBoundSpecSqlNode;
import evriro.gsqlparser.nodes.teradata.TIndexDefinition;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class TCreateTableSqlStatement extends TCustomSqlStatement {


    private TInheritsClause inheritsClause;

    private TBaseTablePartition tablePartition;
    private TPartitionBoundSpecSqlNode partitionBoundSpec;

    public TInheritsClause getInheritsClause( ){
        return inheritsClause;
    }

    public TBaseTablePartition getTablePartition( ){
        return tablePartition;
    }

    public void setPartitionBoundSpec( TPartitionBoundSpecSqlNode partitionBoundSpec ){
        this.partitionBoundSpec = partitionBoundSpec;
    }

    public TPartitionBoundSpecSqlNode getPartitionBoundSpec( ){
        return partitionBoundSpec;
    }

    private TTableProperties tableProperties;


    public TTableProperties getTableProperties( ){
        return tableProperties;
    }

    public void setTableProperties( TTableProperties tableProperties ){
        this.tableProperties = tableProperties;
    }

    public enum TableSourceType {
        normal, subquery, like, clone,copy,partitionOf, forExchangeWith
    }

    /**
     * Starts as normal; doParseStatement replaces it with the value the node reports.
     */
    private TableSourceType tableSourceType = TableSourceType.normal;
    /**
     * Raw token texts between the external-table option parentheses, read by both option getters
     * below through TBaseType helpers; it stays null unless doParseStatement sees an external
     * table whose node recorded an opening parenthesis.
     */
    private List<String> externalTableOptionList = null;

    public List<String> getExternalTableOptionNames() {
        return TBaseType.getOptionNames(externalTableOptionList);
    }

    public String getExternalTableOption(String optionName) {
        return TBaseType.getOption(externalTableOptionList, optionName);
    }

    public TableSourceType getTableSourceType() {
        return tableSourceType;
    }


    private TObjectName cloneSourceTable = null;

    public TObjectName getCloneSourceTable() {
        return cloneSourceTable;
    }

    private TExternalTableOption externalTableOption = null;

    private TExpression partitionByExpr;

    public TExternalTableOption getExternalTableOption() {
        return externalTableOption;
    }

    public void setPartitionByExpr(TExpression partitionByExpr) {
        this.partitionByExpr = partitionByExpr;
    }

    public TExpression getPartitionByExpr() {
        return partitionByExpr;
    }

    private String awsSnsTopic = null;
    private TObjectNameList partitionColumnList;
    public void setAwsSnsTopic(String awsSnsTopic) {
        this.awsSnsTopic = awsSnsTopic;
    }

    public String getAwsSnsTopic() {
        return awsSnsTopic;
    }

    public void setPartitionColumnList(TObjectNameList partitionColumnList) {
        this.partitionColumnList = partitionColumnList;
    }

    public TObjectNameList getPartitionColumnList() {
        return partitionColumnList;
    }

    public void setFileFormatName(String fileFormatName) {
        this.fileFormatName = fileFormatName;
    }

    public void setFileFormatType(String fileFormatType) {
        this.fileFormatType = fileFormatType;
    }

    public String getFileFormatName() {
        return fileFormatName;
    }

    public String getFileFormatType() {
        return fileFormatType;
    }

    /**
     * These two fields, along with regex_pattern, stageLocation, partitionByExpr,
     * partitionColumnList and awsSnsTopic, are filled only through their setters; doParseStatement
     * never assigns them.
     */
    private String fileFormatName = null;
    private String fileFormatType = null;

    private String regex_pattern;

    private TStageLocation stageLocation;

    private ArrayList<TCreateTableOption> tableOptions;

    public void setRegex_pattern(String regex_pattern) {
        this.regex_pattern = regex_pattern;
    }

    public String getRegex_pattern() {
        return regex_pattern;
    }

    public void setStageLocation(TStageLocation stageLocation) {
        this.stageLocation = stageLocation;
    }

    public TStageLocation getStageLocation() {
        return stageLocation;
    }

    public void setTableOptions(ArrayList<TCreateTableOption> tableOptions) {
        this.tableOptions = tableOptions;
    }

    public ArrayList<TCreateTableOption> getTableOptions() {
        return tableOptions;
    }

    public void setOnFilegroup(TDummy onFilegroup) {
        this.onFilegroup = onFilegroup;
    }

    public TDummy getOnFilegroup() {
        return onFilegroup;
    }

    private TDummy onFilegroup = null;

    private TPhysicalProperties physicalProperties;

    public TPhysicalProperties getPhysicalProperties() {
        return physicalProperties;
    }

    /**
     * Starts as an empty set so membership tests work before parsing; doParseStatement then
     * replaces it with whatever set object the node returns.
     */
    private EnumSet<ETableKind> tableKinds = EnumSet.noneOf(ETableKind.class);

    private TTable asTable;
    private boolean externalTable;

    private ArrayList<TIndexDefinition> indexDefinitions;

    private boolean external;

    private boolean ifNotExists;

    private TObjectName tableLocation;

    private TObjectName tableComment;

    private THiveTableProperties hiveTableProperties;

    private THiveTablePartition hiveTablePartition;
    private THiveTableBuckets hiveTableBuckets;
    private THiveTableSkewed hiveTableSkewed;
    private THiveRowFormat hiveRowFormat;
    private THiveTableFileFormat hiveTableFileFormat;

    private TObjectName likeTableName;
    private TObjectName rowTypeName;
    private TObjectName superTableName;

    public void setTableKinds(EnumSet<ETableKind> tableKinds) {
        this.tableKinds = tableKinds;
    }

    public EnumSet<ETableKind> getTableKinds() {
        return tableKinds;
    }

    public TTable getAsTable() {
        return asTable;
    }

    public boolean isExternalTable() {
        return externalTable;
    }

    public ArrayList<TIndexDefinition> getIndexDefinitions() {
        return indexDefinitions;
    }

    public boolean isExternal() {
        return external;
    }

    public THiveRowFormat getHiveRowFormat() {
        return hiveRowFormat;
    }

    public THiveTableBuckets getHiveTableBuckets() {
        return hiveTableBuckets;
    }

    public THiveTableFileFormat getHiveTableFileFormat() {
        return hiveTableFileFormat;
    }

    public THiveTablePartition getHiveTablePartition() {
        return hiveTablePartition;
    }

    public THiveTableProperties getHiveTableProperties() {
        return hiveTableProperties;

    }

    public THiveTableSkewed getHiveTableSkewed() {
        return hiveTableSkewed;
    }

    public boolean isIfNotExists() {
        return ifNotExists;
    }


    public TObjectName getLikeTableName() {
        return likeTableName;
    }

    public TObjectName getTableComment() {
        return tableComment;
    }

    public TObjectName getTableLocation() {
        return tableLocation;
    }

    public TObjectName getRowTypeName() {
        return rowTypeName;
    }

    public TObjectName getSuperTableName() {
        return superTableName;
    }


    public TSelectSqlStatement getSubQuery() {
        return subQuery;
    }

    /**
     * Built in doParseStatement from the node's select when the AS part is a full query; a value
     * already set through setSubQuery stops that parsing step.
     */
    private TSelectSqlStatement subQuery = null;

    private TExecuteSqlStatement executePreparedStatement = null;

    private TPTNodeList<TMySQLCreateTableOption> mySQLTableOptionList;

    public TExecuteSqlStatement getExecutePreparedStatement() {
        return executePreparedStatement;
    }

    public TPTNodeList<TMySQLCreateTableOption> getMySQLTableOptionList() {
        return mySQLTableOptionList;
    }

    /**
     * Fixes the statement type at construction, so callers can dispatch on sqlstatementtype before
     * any clause has been parsed.
     */
    public TCreateTableSqlStatement(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstcreatetable;
    }

    void buildsql() {

    }

    void clear() {

    }

    String getasprettytext() {
        return "";
    }

    void iterate(TVisitorAbs pvisitor) {

    }

    private TObjectName tableName = null;

    /**
     * Reads the name from the first entry of tables, which doParseStatement fills with the created
     * table, so the result depends on parsing having run.
     */
    public TObjectName getTableName() {
        return tables.getTable(0).getTableName();
    }

    /**
     * These external and web table flags and values are copied from the node near the end of
     * doParseStatement.
     */
    private boolean webTable = false;
    private boolean readable;
    private boolean writable;
    private TConstant executeCmd;
    private ArrayList<TConstant> locationFiles;

    public boolean isWebTable() {
        return webTable;
    }

    public boolean isReadable() {
        return readable;
    }

    public boolean isWritable() {
        return writable;
    }




    public TConstant getExecuteCmd() {
        return executeCmd;
    }



    public void setLocationFiles(ArrayList<TConstant> locationFiles) {
        this.locationFiles = locationFiles;
    }

    public ArrayList<TConstant> getLocationFiles() {
        return locationFiles;
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * evriro.gsqlparser.TCustomSqlStatement#doParseStatement(evriro.gsqlparser
     * .TCustomSqlStatement)
     */
    @Override
    public int doParseStatement(TCustomSqlStatement psql) {
        // Without a root node there is nothing to read, and -1 signals that parsing did not
        // happen; the only other return, at the end, gives 0.
        if (rootNode == null){
            return -1;
        }

        // The root node must be a create-table node; any other node type makes this cast throw
        // before any field is set.
        TCreateTableSqlNode createTableNode = (TCreateTableSqlNode) rootNode;

        super.doParseStatement(psql);

        this.tableKinds = createTableNode.getTableKinds();
        this.tableSourceType = createTableNode.getTableSourceType();
        // The target table is set before the element loop because column definitions attach their
        // names to it, and every later getTargetTable call depends on this step.
        setTargetTable(createTableNode.getTable());
        this.externalTable = createTableNode.isExternalTable();
        this.physicalProperties = createTableNode.getPhysicalProperties();
        this.tableProperties = createTableNode.getTableProperties();
        this.tablePartition = createTableNode.getTablePartition();

        // Only the option node's text is kept, wrapped in a new TExternalTableOption built from
        // that string.
        if ( createTableNode.getNetezzaExternalTableOption() != null){
            externalTableOption = new TExternalTableOption(createTableNode.getNetezzaExternalTableOption().toString());
        }

        this.mySQLTableOptionList = createTableNode.getMySQLTableOptionList();

        // Each generic table option parses itself with this statement as context and the unknown
        // clause; a null list skips the loop.
        this.tableOptions = createTableNode.getTableOptions();
        if (tableOptions != null) {
            for (int i = 0; i < tableOptions.size(); i++) {
                tableOptions.get(i).doParse(this, ESqlClause.unknown);
            }
        }

        this.superTableName = createTableNode.getSuperTableName();
        this.rowTypeName = createTableNode.getRowTypeName();

        this.onFilegroup = createTableNode.getOnFilegroup();
        this.cloneSourceTable = createTableNode.getCloneSourceTable();

        // The LIKE source is tagged as a table object here; a LIKE element found in the element
        // list below replaces this value without that tagging step.
        this.likeTableName = createTableNode.getLikeTableName();
        if (likeTableName != null) {
            likeTableName.setDbObjectType(dbvendor, EDbObjectType.table);
        }

        this.partitionBoundSpec = createTableNode.getPartitionBoundSpec();

        // The created table is added first, which makes it index 0 for getTableName; a
        // node-supplied asTable is appended after it.
        tables.addTable(createTableNode.getTable());

        this.asTable = createTableNode.getAsTable();
        if (this.asTable != null) {
            tables.addTable(asTable);
        }

        // Elements are handled in declaration order, and the element type code chooses the branch:
        // 1 is a column definition, 3 a LIKE parent table, 4 is skipped, and any other code is
        // treated as a constraint.
        if (createTableNode.getTableElementList() != null && createTableNode.getTableElementList().size() > 0) {
            // Holds the column names seen so far, compared by the string each name's toString
            // returns; for columns a, b, a the third add returns false and triggers the duplicate
            // error.
            Set<String> columnNames = new LinkedHashSet<String>();
            for (int i = 0; i < createTableNode.getTableElementList().size(); i++) {
                TTableElement te = createTableNode.getTableElementList().getTableElement(i);
                if (te.getType() == 1) {
                    // column definition
                    TColumnDefinition cd = te.getColumnDefinition();
                    // Each column is added to the list and parsed in the createTable clause. It is
                    // then registered on the target table both as a name reference and as a linked
                    // column, with back-links to its definition and to that table as its source.
                    this.getColumnList().addColumn(cd);
                    cd.doParse(this, ESqlClause.createTable);
                    getTargetTable().getObjectNameReferences().addObjectName(cd.getColumnName());
                    cd.getColumnName().setLocation(ESqlClause.createTable);
                    cd.getColumnName().setLinkedColumnDef(cd);

                    getTargetTable().getLinkedColumns().addObjectName(cd.getColumnName());
                    cd.getColumnName().setSourceTable(getTargetTable());
                    // A repeated name raises a fatal error with code 10800 at the repeated
                    // column's first token. Parsing still continues, the duplicate stays in the
                    // column list, and the method still returns 0.
                    if (!columnNames.add(cd.getColumnName().toString())) {
                        TSourceToken st = cd.getColumnName().getStartToken();
                        parseerrormessagehandle(new TSyntaxError(st.astext,
                                st.lineNo,
                                st.columnNo,
                                "duplicate column name",
                                EErrorType.spfatalerror,
                                10800,
                                this,
                                st.posinlist));
                    }

                } else if (te.getType() == 3) {
                    // LIKE parent table
                    this.likeTableName = te.getParentTable();
                } else if (te.getType() != 4) {
                    // Constraint elements parse in the unknown clause before being added, and
                    // getTableConstraints creates the list on first use.
                    te.getConstraint().doParse(this, ESqlClause.unknown);
                    getTableConstraints().addConstraint(te.getConstraint());
                }
            }
        }

        TColumnDefinition t = null;
        // Names from the node's separate column-name list are wrapped into definitions whose start
        // and end tokens are the name's own. They are then added to the column list and linked to
        // the target table as references and linked columns.
        if (createTableNode.getColumnList() != null && createTableNode.getColumnList().size() > 0) {
            for (int i = 0; i < createTableNode.getColumnList().size(); i++) {
                t = new TColumnDefinition(createTableNode.getColumnList().getObjectName(i));
                t.setStartToken(t.getColumnName().getStartToken());
                t.setEndToken(t.getColumnName().getEndToken());
                getColumnList().addColumn(t);
                getTargetTable().getObjectNameReferences().addObjectName(createTableNode.getColumnList().getObjectName(i));
                getTargetTable().getLinkedColumns().addObjectName(createTableNode.getColumnList().getObjectName(i));
                createTableNode.getColumnList().getObjectName(i).setSourceTable(getTargetTable());
            }
        }


        // The select is parsed as a nested statement only when no subquery was set beforehand and
        // the AS part is a full query rather than a bare relation; a bare relation goes to the
        // else branch and becomes a second table.
        if ((subQuery == null) && (createTableNode.getSubQueryNode() != null) && (createTableNode.getSubQueryNode().getRelationExpr() == null)) {
            subQuery = new TSelectSqlStatement(dbvendor);
            subQuery.rootNode = createTableNode.getSubQueryNode();
            subQuery.doParseStatement(this);

            // Without an explicit column list, the new table's columns come from the select's
            // result columns. For a combined query such as a UNION, only the first select's
            // columns are used.
            if (createTableNode.getColumnList() == null) { // Create as like select
                // Steps through left operands while the query is combined. If the outer UNION's
                // left side is itself a UNION, two steps reach that inner query's first select,
                // whose result columns then name the new table's columns.
                TSelectSqlStatement viewQuery = subQuery;
                while (viewQuery.isCombinedQuery()){
                    viewQuery = viewQuery.getLeftStmt();
                }
                if (viewQuery.getResultColumnList() != null) {
                    TResultColumn resultColumn;
                    for (int i = 0; i < viewQuery.getResultColumnList().size(); i++) {
                        resultColumn = viewQuery.getResultColumnList().getResultColumn(i);
                        TObjectName aliasName = null;
                        // Each result column falls into one of three cases: an alias with a column
                        // list, a single alias name, or no alias with an expression whose
                        // getObjectOperand is non-null. Any other expression yields no derived
                        // name.
                        if (resultColumn.getAliasClause() != null) {
                            // Names in an alias column list are only marked as column aliases and
                            // collected on the result column; unlike the single-name cases they
                            // are not linked to the target table.
                            if (resultColumn.getAliasClause().getColumns() != null) {
                                for (int j = 0; j < resultColumn.getAliasClause().getColumns().size(); j++) {
                                    TObjectName aliasName1 = resultColumn.getAliasClause()
                                            .getColumns()
                                            .getObjectName(j);
                                    aliasName1.setLocation(ESqlClause.columnAlias);
                                    resultColumn.getAliasNameList().add(aliasName1);
                                }
                            } else {
                                // A new column name is built from the alias token; it refers back
                                // to the original alias name and keeps that name's location.
                                aliasName = TObjectName.createObjectName(dbvendor,
                                        EDbObjectType.column,
                                        resultColumn.getAliasClause().getAliasName().getStartToken());
                                aliasName.getReferencedObjects()
                                        .addObjectName(resultColumn.getAliasClause().getAliasName());
                                aliasName.setLocation(resultColumn.getAliasClause().getAliasName().getLocation());
                            }
                        } else if (resultColumn.getExpr().getObjectOperand() != null) {
                            // Without an alias, the column name is built from the referenced
                            // column's part token and refers back to that column, keeping its
                            // location.
                            aliasName = TObjectName.createObjectName(dbvendor,
                                    EDbObjectType.column,
                                    resultColumn.getExpr().getObjectOperand().getPartToken());
                            aliasName.getReferencedObjects()
                                    .addObjectName(resultColumn.getExpr().getObjectOperand());
                            aliasName.setLocation(resultColumn.getExpr().getObjectOperand().getLocation());
                        }

                        if (aliasName != null) {
                            // A location still unknown falls back to columnAlias, so a linked
                            // derived name is never left in the unknown clause.
                            if (aliasName.getLocation() == ESqlClause.unknown) {
                                aliasName.setLocation(ESqlClause.columnAlias);
                            }

                            // The derived name becomes a linked column of the target table, which
                            // is how a CREATE ... AS SELECT table gets its columns when no column
                            // list is given.
                            getTargetTable().getLinkedColumns().addObjectName(aliasName);

                            aliasName.setSourceTable(getTargetTable());
                            // The result column's alias is overwritten with the derived name's
                            // text, so a column selected without an alias now reports one built
                            // from its column reference.
                            resultColumn.setAliasName(aliasName.toString());
                        }
                    }
                }
            }
        } else if (createTableNode.getSubQueryNode() != null) {
            // A relation-only AS part becomes a TTable named after the relation and is appended to
            // tables, replacing any asTable copied from the node earlier.
            if (createTableNode.getSubQueryNode().getRelationExpr() != null) {
                asTable = new TTable(createTableNode.getSubQueryNode().getRelationExpr().getRelationName());
                tables.addTable(asTable);
            }
        }

        // An execute-statement source is parsed as a nested statement with this one as parent, in
        // the same way as the select above.
        if (createTableNode.getExecuteSqlNode() != null) {
            executePreparedStatement = new TExecuteSqlStatement(dbvendor);
            executePreparedStatement.rootNode = createTableNode.getExecuteSqlNode();
            executePreparedStatement.doParseStatement(this);
        }

        this.external = createTableNode.isExternal();
        // Option tokens are captured only for external tables whose node recorded an opening
        // parenthesis; the list covers the tokens between that parenthesis and the node's closing
        // one.
        if (this.external
                && createTableNode.getOptionStartParenthesis() != null) {
            externalTableOptionList = TBaseType.getArrayListBetweenTokens(createTableNode.getOptionStartParenthesis(), createTableNode.getOptionEndParenthesis(), false);
        }

        this.ifNotExists = createTableNode.isIfNotExists();

        // A null comment from the node leaves any value set earlier through setTableComment in
        // place, unlike most fields here, which are overwritten unconditionally.
        if (createTableNode.getTableComment() != null) {
            this.tableComment = createTableNode.getTableComment();
        }

        this.locationFiles = createTableNode.getLocationFiles();

        this.readable = createTableNode.isReadable();

        this.writable = createTableNode.isWritable();

        this.executeCmd = createTableNode.getExecuteCmd();

        this.webTable = createTableNode.isWebTable();

        this.tableLocation = createTableNode.getTableLocation();

        this.hiveTableProperties = createTableNode.getHiveTableProperties();
        this.hiveTablePartition = createTableNode.getHiveTablePartition();
        this.hiveTableBuckets = createTableNode.getHiveTableBuckets();
        this.hiveRowFormat = createTableNode.getHiveRowFormat();
        this.hiveTableSkewed = createTableNode.getHiveTableSkewed();
        this.hiveTableFileFormat = createTableNode.getHiveTableFileFormat();

        // Falls back to the node's LIKE name when the element loop left the field null.
        if (this.likeTableName ==null){
            this.likeTableName = createTableNode.getLikeTableName();
        }

        // Index definitions parse in the tableIndexOption clause with this statement as context; a
        // null list skips the loop.
        this.indexDefinitions = createTableNode.getIndexDefinitions();
        if (this.indexDefinitions != null) {
            for (int i = 0; i < this.indexDefinitions.size(); i++) {
                this.indexDefinitions.get(i).doParse(this, ESqlClause.tableIndexOption);
            }
        }

        this.inheritsClause = createTableNode.getInheritsClause();

        // Each parent table in the inherits clause is tagged as a table object; the loop reads
        // getParentTables whenever the clause itself is non-null.
        if (inheritsClause != null) {
            for (int i = 0; i < inheritsClause.getParentTables().size();i++){
                inheritsClause.getParentTables().getObjectName(i).setDbObjectType(dbvendor, EDbObjectType.table);
            }
        }

        return 0;
    }


    /**
     * Creates the list on the first call, so the result is never null and constraints can be
     * appended without a prior check.
     */
    public TConstraintList getTableConstraints() {
        if (tableConstraints == null) {
            tableConstraints = new TConstraintList();
        }
        return tableConstraints;
    }

    /**
     * Lazily creates the list, so it is never null; doParseStatement relies on this to append
     * column definitions directly.
     */
    public TColumnDefinitionList getColumnList() {
        if (columnList == null) {
            columnList = new TColumnDefinitionList();
        }
        return columnList;
    }

    private TColumnDefinitionList columnList = null;
    private TConstraintList tableConstraints = null;

    /**
     * Visits only this node itself; the child clauses are reached through acceptChildren.
     */
    @Override
    public void accept(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }

    /**
     * Children are visited in a fixed order: target table, columns, constraints, select, then the
     * partition clause. The target table must already be set, so this runs after parsing, and
     * other clauses such as index definitions or table options are not visited.
     */
    @Override
    public void acceptChildren(TParseTreeVisitor v) {
        v.preVisit(this);
        getTargetTable().acceptChildren(v);
        getColumnList().acceptChildren(v);

        // Constraints are visited only when at least one exists; the list itself is created on
        // demand by the getter.
        if (getTableConstraints() != null && getTableConstraints().size() > 0) {
            getTableConstraints().acceptChildren(v);
        }

        // The select exists only for CREATE ... AS with a full query, so a table built from a
        // relation or an element list skips this step.
        if (getSubQuery() != null) {
            getSubQuery().acceptChildren(v);
        }

        if (getHiveTablePartition() != null) {
            getHiveTablePartition().acceptChildren(v);
        }
        v.postVisit(this);
    }

    public void setColumnList(TColumnDefinitionList columnList) {
        this.columnList = columnList;
    }

    public void setAsTable(TTable asTable) {
        this.asTable = asTable;
    }

    public void setExternalTable(boolean externalTable) {
        this.externalTable = externalTable;
    }

    public void setIndexDefinitions(ArrayList<TIndexDefinition> indexDefinitions) {
        this.indexDefinitions = indexDefinitions;
    }

    public void setExternal(boolean external) {
        this.external = external;
    }

    public void setIfNotExists(boolean ifNotExists) {
        this.ifNotExists = ifNotExists;
    }

    public void setTableLocation(TObjectName tableLocation) {
        this.tableLocation = tableLocation;
    }

    public void setTableComment(TObjectName tableComment) {
        this.tableComment = tableComment;
    }

    public void setHiveTableProperties(THiveTableProperties hiveTableProperties) {
        this.hiveTableProperties = hiveTableProperties;
    }

    public void setHiveTablePartition(THiveTablePartition hiveTablePartition) {
        this.hiveTablePartition = hiveTablePartition;
    }

    public void setHiveTableBuckets(THiveTableBuckets hiveTableBuckets) {
        this.hiveTableBuckets = hiveTableBuckets;
    }

    public void setHiveTableSkewed(THiveTableSkewed hiveTableSkewed) {
        this.hiveTableSkewed = hiveTableSkewed;
    }

    public void setHiveRowFormat(THiveRowFormat hiveRowFormat) {
        this.hiveRowFormat = hiveRowFormat;
    }

    public void setHiveTableFileFormat(THiveTableFileFormat hiveTableFileFormat) {
        this.hiveTableFileFormat = hiveTableFileFormat;
    }

    public void setLikeTableName(TObjectName likeTableName) {
        this.likeTableName = likeTableName;
    }

    public void setRowTypeName(TObjectName rowTypeName) {
        this.rowTypeName = rowTypeName;
    }

    public void setSuperTableName(TObjectName superTableName) {
        this.superTableName = superTableName;
    }

    public void setSubQuery(TSelectSqlStatement subQuery) {
        this.subQuery = subQuery;
    }

    public void setExecutePreparedStatement(TExecuteSqlStatement executePreparedStatement) {
        this.executePreparedStatement = executePreparedStatement;
    }

    public void setMySQLTableOptionList(TPTNodeList<TMySQLCreateTableOption> mySQLTableOptionList) {
        this.mySQLTableOptionList = mySQLTableOptionList;
    }

    public void setTableName(TObjectName tableName) {
        this.tableName = tableName;
    }

    public void setTableConstraints(TConstraintList tableConstraints) {
        this.tableConstraints = tableConstraints;
    }
}
