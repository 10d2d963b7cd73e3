/*
 * Resolves column references in a SQL statement against the attributes that the statement's
 * relations expose, binding each column name to a TAttributeNode and its table. resolve loads the
 * attribute list from the statement once and hands off to doResolve. doResolve scans those
 * attributes with matchAttribute, recurses into an enclosing scope with searchLevel raised, and
 * only at the outermost level picks among scored candidates or falls back to the statement's
 * single relation. Along the way it compares its answer with the source table already recorded on
 * the column, and may overwrite or detach that table. The column's resolve status, candidate list
 * and searchLevel are shared, mutable state that these calls read and change in turn.
 */
package evriro.gsqlparser.compiler;

import evriro.gsqlparser.EDbObjectType;
import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.EJoinType;
import evriro.gsqlparser.ESqlClause;
import evriro.gsqlparser.ETableSource;
import evriro.gsqlparser.TAttributeNode;
import evriro.gsqlparser.TBaseType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.TSourceToken;
import evriro.gsqlparser.nodes.TJoinExpr;
import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TParseTreeNode;
import evriro.gsqlparser.nodes.TTable;
import evriro.gsqlparser.resolver.TColumnTableMatch;
import evriro.gsqlparser.sqlenv.ESQLDataObjectType;
import evriro.gsqlparser.sqlenv.TSQLEnv;
import evriro.gsqlparser.stmt.TSelectSqlStatement;

import java.util.ArrayList;

public class TStmtScope extends TScope {
    /**
     * The statement this scope covers; it supplies the attribute list, the relations and the
     * database vendor used by the resolution steps below.
     */
    TCustomSqlStatement stmt = null;

    public TCustomSqlStatement getStmt() {
        return stmt;
    }

    /**
     * The scope name is the statement type's string form, and both ctx and stmt refer to the same
     * node.
     */
    public TStmtScope(TCustomSqlStatement astNode) {
        name = astNode.sqlstatementtype.toString();
        this.ctx = astNode;
        stmt = astNode;
    }

    /**
     * The enclosing scope is set after the delegated constructor, and it is what doResolve climbs
     * to when a name is not found locally.
     */
    public TStmtScope(TScope enclosingScope, TCustomSqlStatement astNode) {
        this(astNode);
        this.enclosingScope = enclosingScope;
    }

    // returns DECISION_CHOOSE_NEW_RESULT when the new resolver's result should replace
    // the source table found by the old algorithm, otherwise DECISION_CHOOSE_RESULT_UNKNOWN
    int compareResolvedResultWithOldAlgorithm(TObjectName objectName, TAttributeNode attributeNode) {
        int ret = DECISION_CHOOSE_RESULT_UNKNOWN;
        // A status of 3 short-circuits to the new result; doResolve sets status 3 before calling
        // here at every site except the first- and last-candidate guesses, so only those reach the
        // table comparison below.
        if (objectName.getResolveStatus() == 3) return DECISION_CHOOSE_NEW_RESULT;
        // Any status other than 3 or 1 leaves the decision unknown.
        if (objectName.getResolveStatus() != 1) return DECISION_CHOOSE_RESULT_UNKNOWN;
        // The recorded source table is empty, so the attribute's table fills the gap.
        if (objectName.getSourceTable() == null) {
            if (TBaseType.DUMP_RESOLVER_LOG_TO_CONSOLE) TBaseType.log(String.format("Attribute <%s> is found in relation: %s, but not resolved in old algorithm",
                            objectName.toString(), attributeNode.getName()),2,objectName);
            ret = DECISION_CHOOSE_NEW_RESULT;
        } else {
            // The tables differ. The new result wins only when the recorded table is a subquery
            // whose text encloses the column; otherwise the result stays unknown and the recorded
            // table is kept, with only a log line.
            if (!(objectName.getSourceTable().equals(attributeNode.getTable_ref()))) {
                TTable tmpTable = objectName.getSourceTable();

                if ((tmpTable.getTableType() == ETableSource.subquery) &&
                        (columnInsideSubQuery(objectName, tmpTable.getSubquery()))) {
                    if (TBaseType.DUMP_RESOLVER_LOG_TO_CONSOLE) TBaseType.log(
                            String.format("Attribute <%s> found in relation: %s, but not the same one was resolved in old algorithm: %s, which is not correct."
                                    , objectName.toString(), attributeNode.getName(),objectName.getSourceTable().toString()),4,objectName);
                    ret = DECISION_CHOOSE_NEW_RESULT;
                } else {
                    if (TBaseType.DUMP_RESOLVER_LOG_TO_CONSOLE) TBaseType.log(
                            String.format("Attribute <%s> found in relation: %s, but not the same one was resolved in old algorithm: %s"
                                    , objectName.toString(), attributeNode.getName(),objectName.getSourceTable().toString()),1,objectName);
                }
            }
        }

        return ret;
    }

    public static boolean columnInsideSubQuery(TObjectName column, TSelectSqlStatement subquery) {
        if (column.getStartToken().lineNo < subquery.getStartToken().lineNo) return false;
        if (column.getStartToken().lineNo == subquery.getStartToken().lineNo){
            if (column.getStartToken().columnNo < subquery.getStartToken().columnNo) return false;
        }
        if (column.getStartToken().lineNo > subquery.getEndToken().lineNo) return false;
        if (column.getStartToken().lineNo == subquery.getEndToken().lineNo) {
            if (column.getStartToken().columnNo > subquery.getEndToken().columnNo) return false;
        }
        return true;
    }
    
    public TSymbol doResolve(TObjectName objectName) {
        // resolve always fills sourceAttributes before delegating, so a null here occurs only when
        // doResolve is called directly.
        if (sourceAttributes == null) return null;
        TSymbol ret = null;
        int matchResult;

        // Attribute order matters: the first exact match ends the scan, and the order of scored
        // candidates decides the first- and last-candidate guesses.
        for (TAttributeNode attributeNode : sourceAttributes) {

            // An attribute is not offered to a column written inside that attribute's own table
            // source. This covers a subquery at level 1, a table expression at any level, and the
            // array expression or column list of an unnest at level 0.
            if (((objectName.searchLevel == 1)&&(attributeNode.getTable_ref().getTableType() == ETableSource.subquery)&&(columnInsideSubQuery(objectName,attributeNode.getTable_ref().getSubquery())))
                  || ((attributeNode.getTable_ref().getTableType() == ETableSource.tableExpr) && (TParseTreeNode.subNodeInNode(objectName,attributeNode.getTable_ref().getTableExpr())))
                  || ((objectName.searchLevel == 0)&&(attributeNode.getTable_ref().getTableType() == ETableSource.unnest) && ((TParseTreeNode.subNodeInNode(objectName,attributeNode.getTable_ref().getUnnestClause().getArrayExpr()))
                              ||(TParseTreeNode.subNodeInNode(objectName,attributeNode.getTable_ref().getUnnestClause().getColumns()))))
            ){
                continue;
            }


            // A score of 0 is a direct match and 1 is a property of a column. Scores of 10 or more
            // are weaker matches that are only recorded as candidates; -1 is ignored.
            if ((matchResult = matchAttribute(objectName.toString(), attributeNode.getName(),objectName.searchLevel,stmt)) == 0 || (matchResult == 1)) {
                if ((attributeNode.getName().endsWith("*")) && ((objectName.getSourceColumn() != null)&&(!objectName.getSourceColumn().toString().endsWith("*")))) {
                    // 遇到query里带有 * 字符的属性时，不能与 relation 里的 * 字样的属性完全匹配，pass这个属性，等待匹配在上层的query里找到的其它属性
                    continue;
                }
                // Marks the column resolved before the comparison, so
                // compareResolvedResultWithOldAlgorithm returns the new-result decision here.
                objectName.setResolveStatus(3);
                if (matchResult == 1){
                    // Score 1 comes from a three-part name matched against a two-part star
                    // attribute, so the name is reinterpreted as a property.
                    objectName.columnToProperty();
                }


                int comparison = compareResolvedResultWithOldAlgorithm(objectName,attributeNode);
                attributeNode.addAttributeRefToThisNode(objectName);
                // Candidates live on the column across recursive calls, so a direct match here
                // also discards candidates gathered in inner scopes.
                objectName.getCandidateAttributeNodes().clear();
                ret = attributeNode;

                if (comparison == DECISION_CHOOSE_NEW_RESULT) {
                    objectName.setSourceTable2(stmt, attributeNode,((TAttributeNode)ret).getTable_ref());
                }
                // The first direct match wins; later attributes in the list are not considered.
                break;
            } else if (matchResult >= 10) {
                // These candidates accumulate on the column as each scope is searched, inner
                // scopes first.
                objectName.getCandidateAttributeNodes().add(new TColumnTableMatch(attributeNode, matchResult));
            }
        }

        if (ret != null) return ret;

        if (allowToSearchInUpLevel){
            if (enclosingScope != null) {
                TScope parentScope = enclosingScope;
                // A qualified name is always looked up in the immediate enclosing scope; the
                // skipping below applies only to unqualified names.
                if (!objectName.isQualified()) {
                    if (parentScope instanceof TStmtScope) {
                        TStmtScope parentStmtScope = (TStmtScope) parentScope;
                        if (parentStmtScope.getStmt() instanceof TSelectSqlStatement) {
                            if (stmt instanceof TSelectSqlStatement) {
                                // For a CTE query, or a query lying inside the parent SELECT's
                                // FROM clause, the parent SELECT and every statement scope
                                // directly above it are skipped. The search lands on the first
                                // non-statement scope, or null.
                                if (((TSelectSqlStatement) stmt).isQueryOfCTE() || queryInFromClauseOfSelect((TSelectSqlStatement) stmt, (TSelectSqlStatement) parentStmtScope.getStmt())) {
                                    // escape the immediately enclosing scope
                                    parentScope = parentScope.getEnclosingScope();
                                    while ((parentScope != null) && (parentScope instanceof TStmtScope)) {
                                        parentScope = parentScope.getEnclosingScope();
                                    }
                                } // end queryInFromClauseOfSelect
                            }
                        } else {
                            // When the parent statement is not a SELECT, just that one parent
                            // scope is skipped.
                            parentScope = parentScope.getEnclosingScope();
                        }
                    }
                }
                // searchLevel is raised only for the recursive call, so the level-dependent match
                // scores and skip rules apply to the outer scope, and it is restored afterward.
                // The skips above can walk past the outermost scope, leaving none to search.
                if (parentScope != null) {
                    objectName.searchLevel++;
                    ret = parentScope.resolve(objectName);
                    objectName.searchLevel--;
                }
            }
        }

        if (ret != null) return ret;

        // A column already marked resolved but with no result from any scope is returned
        // unresolved rather than guessed.
        if (objectName.getResolveStatus() == 3) return null;
        // Candidates are judged only at the outermost call (level 0), after every enclosing scope
        // has had the chance to add its own.
        if (objectName.searchLevel == 0) {
            if (objectName.getCandidateAttributeNodes().size() != 0) {
                // A single candidate is taken as a firm resolution (status 3).
                if (objectName.getCandidateAttributeNodes().size() == 1) {
                    ret = objectName.getCandidateAttributeNodes().get(0).getAttributeNode();
                    objectName.setResolveStatus(3);
                    compareResolvedResultWithOldAlgorithm(objectName,(TAttributeNode) ret);
                    ((TAttributeNode) ret).addAttributeRefToThisNode(objectName);
                    objectName.setSourceTable2(stmt, (TAttributeNode) ret,((TAttributeNode)ret).getTable_ref());
                    if (TBaseType.DUMP_RESOLVER_LOG_TO_CONSOLE) TBaseType.log(String.format("Found attribute <%s>  by taken the only candidate in: %s"
                            , objectName.toString(), objectName.getCandidateAttributeNodes().get(0).getAttributeNode().getName()),4,objectName);
                } else {
                    // more than one candidate attributes
                    // pick the candidate with the highest priority (lowest value)
                    int currentPriority = 90;
                    // Counts how many candidates share the lowest priority seen so far. For
                    // priorities [30, 10, 10], ret ends on the first 10 with a count of 2, so it
                    // is not unique. For [50, 10], the 10 is unique and chosen. A candidate with
                    // priority 90 or above never becomes ret in this loop.
                    int nodeOfSamePriority = 0;
                    for (TColumnTableMatch m : objectName.getCandidateAttributeNodes()) {
                        if (TBaseType.DUMP_RESOLVER_LOG_TO_CONSOLE) TBaseType.log(String.format("Processing: %s, candidate attribute: %s, priority: %d"
                                , objectName.toString(), m.getAttributeNode().getName(), m.getPriority()),4,objectName);
                        if (m.getPriority() < currentPriority) {
                            ret = m.getAttributeNode();
                            currentPriority = m.getPriority();
                            nodeOfSamePriority = 1;
                            continue;
                        }
                        if (m.getPriority() == currentPriority) {
                            nodeOfSamePriority++;
                        }
                    }
                    // Only a unique best priority yields a firm resolution; ties fall through to
                    // the configured guessing strategy.
                    if ((ret != null) && (nodeOfSamePriority == 1)) {
                        // only take the candidate if it is unique
                        objectName.setResolveStatus(3);
                        compareResolvedResultWithOldAlgorithm(objectName,(TAttributeNode) ret);
                        ((TAttributeNode) ret).addAttributeRefToThisNode(objectName);
                        objectName.setSourceTable2(stmt, (TAttributeNode) ret, ((TAttributeNode) ret).getTable_ref());
                        if (TBaseType.DUMP_RESOLVER_LOG_TO_CONSOLE) TBaseType.log(String.format("Found attribute <%s>  by taken the only highest priority candidate: %s",
                                objectName.toString(), ret.getName()), 4,objectName);

                        return ret;
                    }

                    // Strategy 0 takes the first candidate collected, which comes from the
                    // innermost scope. Status 4 marks the result as a guess rather than a firm
                    // resolution.
                    if (TBaseType.GUESS_COLUMN_STRATEGY == 0) {
                        ret = objectName.getCandidateAttributeNodes().get(0).getAttributeNode();
                        compareResolvedResultWithOldAlgorithm(objectName,(TAttributeNode) ret);
                        ((TAttributeNode) ret).addAttributeRefToThisNode(objectName);
                        objectName.setResolveStatus(4);
                        objectName.setSourceTable2(stmt, (TAttributeNode) ret,((TAttributeNode)ret).getTable_ref());
                        if (TBaseType.DUMP_RESOLVER_LOG_TO_CONSOLE) TBaseType.log(String.format("Found attribute <%s>  by taking the first candidate: %s"
                                , objectName.toString(), objectName.getCandidateAttributeNodes().get(0).getAttributeNode().getName()),4,objectName);
                    } else if (TBaseType.GUESS_COLUMN_STRATEGY == 1) {
                        // Strategy 1 takes the last candidate collected, which comes from the
                        // outermost scope that contributed one.
                        ret = objectName.getCandidateAttributeNodes().get(objectName.getCandidateAttributeNodes().size() - 1).getAttributeNode();
                        compareResolvedResultWithOldAlgorithm(objectName,(TAttributeNode) ret);
                        ((TAttributeNode) ret).addAttributeRefToThisNode(objectName);
                        objectName.setResolveStatus(4);
                        objectName.setSourceTable2(stmt, (TAttributeNode) ret,((TAttributeNode)ret).getTable_ref());
                        if (TBaseType.DUMP_RESOLVER_LOG_TO_CONSOLE) TBaseType.log(String.format("Found attribute <%s>  by taking the last candidate: %s"
                                , objectName.toString(), objectName.getCandidateAttributeNodes().get(objectName.getCandidateAttributeNodes().size() - 1).getAttributeNode().getName()),4,objectName);
                    } else {
                        if (TBaseType.DUMP_RESOLVER_LOG_TO_CONSOLE)
                            TBaseType.log(String.format("Not found attribute <%s> due to don't pickup attribute from any candidates, candidate size = %d", objectName.toString(), objectName.getCandidateAttributeNodes().size()), 2,objectName);
                        // Without a pick, the column is detached from any table it was already
                        // linked to.
                        removeColumnFindInOldAlgorithm(objectName,stmt);
                    }
                }
            }
        }
        if (ret != null) return ret;
        // this trigger statement like this:
        //    create trigger crr_trig
        //        after insert on tblcrr
        //    for each row
        //    begin
        //      insert into aaaaas (i, j)
        //         values (:new.i, :new.whl)
        //    ;

        //     can not resolve :new column, just leave this column alone.
        if (objectName.getCandidateAttributeNodes().size() == 0
                && objectName.searchLevel == 0 && (stmt.getRelations().size() == 1)
                && (stmt.getRelations().get(0).getTableType() == ETableSource.objectname)
                && (stmt.dbvendor == EDbVendor.dbvoracle)
                && (objectName.getLocation() == ESqlClause.insertValues)
        ) {
            // Splits on dots, so ":new.i" gives two parts and is left attached to its current
            // table. A name of three or more parts, such as a.b.c, is instead treated as a
            // variable and detached.
            String[] parts = objectName.toString().split("[.]");
            if (parts.length == 2) {

                if ( parts[0].equalsIgnoreCase(":new") || parts[0].equalsIgnoreCase(":old")) {
                    if (TBaseType.DUMP_RESOLVER_LOG_TO_CONSOLE)
                        TBaseType.log(String.format("Oracle trigger :new.column or :old.column in location: <%s> is found: <%s> in new algorithm, just keep it connect to table: %s"
                                , objectName.getLocation(),objectName.toString(), objectName.getSourceTable()), 2,objectName);
                    return null;
                }

            } else if (parts.length > 2) {
                if (TBaseType.DUMP_RESOLVER_LOG_TO_CONSOLE)
                    TBaseType.log(String.format("Oracle schema.package.constant in location: <%s> is found: <%s> in new algorithm, should not be connect to table: %s"
                            , objectName.getLocation(),objectName.toString(), stmt.getRelations().get(0)), 2,objectName);
                removeColumnFindInOldAlgorithm(objectName,stmt);
                objectName.setDbObjectType(EDbVendor.dbvoracle, EDbObjectType.variable);
                return null;
            }
        }



        // With no candidates, a level-0 column in a statement whose only relation is a plain named
        // table is bound to that table even though no attribute listed it.
        if (objectName.getCandidateAttributeNodes().size() == 0
                && objectName.searchLevel == 0 && (stmt.getRelations().size() == 1)
                && (stmt.getRelations().get(0).getTableType() == ETableSource.objectname)
        ) {

            TTable newTable = stmt.getRelations().get(0);

            // When the name cannot be resolved against this table, it is promoted to a property of
            // a column.
            if (!objectName.resolveWithThisTable(newTable)) objectName.columnToProperty(); // auto promote if in this case

            // The attribute node is created for this call only and is not added to
            // sourceAttributes.
            ret = new TAttributeNode(objectName.toString(), newTable);

            ((TAttributeNode) ret).addAttributeRefToThisNode(objectName);
            objectName.setResolveStatus(4);
            objectName.setSourceTable2(stmt, (TAttributeNode) ret,((TAttributeNode)ret).getTable_ref());

            if (objectName.getSourceTable() != null) {
                if(objectName.getSourceTable().equals(newTable)){
                    if (TBaseType.DUMP_RESOLVER_LOG_TO_CONSOLE)
                        TBaseType.log(String.format("field.attribute is found: <%s> in both new and old algorithm in table: %s"
                                , objectName.toString(), objectName.getSourceTable().toString()), 2,objectName);
                }else{
                    // When the recorded table differs, the reference and binding are applied
                    // again, unless that table's name is a variable or the vendor is Teradata.
                    if ((objectName.getSourceTable().getTableName().getDbObjectType() != EDbObjectType.variable)&&(! (stmt.dbvendor == EDbVendor.dbvteradata))) {
                        if (TBaseType.DUMP_RESOLVER_LOG_TO_CONSOLE)
                            TBaseType.log(String.format("field.attribute is found: <%s> in different table of new algorithm: %s and old algorithm: %s, object db type: %s"
                                    , objectName.toString(), newTable.getName().toString(), objectName.getSourceTable().toString(), objectName.getSourceTable().getTableName().getDbObjectType()), 2,objectName);
                        ((TAttributeNode) ret).addAttributeRefToThisNode(objectName);
                        objectName.setResolveStatus(4);
                        objectName.setSourceTable2(stmt, (TAttributeNode) ret,((TAttributeNode)ret).getTable_ref());
                    }
                }
            }else{
                if (TBaseType.DUMP_RESOLVER_LOG_TO_CONSOLE)
                    TBaseType.log(String.format("field.attribute is found: <%s> in new algorithm: %s, but not in old algorithm"
                            , objectName.toString(), stmt.getRelations().get(0).getDisplayName().toString()), 2,objectName);
            }

        }


        // Nothing is changed here; the column keeps its recorded table and the method returns
        // null.
        if ((ret == null)&&(objectName.searchLevel == 0) && (objectName.getSourceTable() != null))
        {
            if (TBaseType.DUMP_RESOLVER_LOG_TO_CONSOLE) TBaseType.log(
                    String.format("Attribute: <%s> is not found in new algorithm, but found by old algorithm in table: %s",objectName.toString(), objectName.getSourceTable().toString())
                    ,1,objectName);
        }


        return ret;
    }

    /**
     * Moves the column from its recorded table's linked columns to the statement's orphan list.
     * The orphan list is updated only if the removal succeeded, but the source table is cleared in
     * either case.
     */
    public void removeColumnFindInOldAlgorithm(TObjectName objectName, TCustomSqlStatement stmt) {
        if (objectName.getSourceTable() != null){
            if (TBaseType.DUMP_RESOLVER_LOG_TO_CONSOLE) TBaseType.log(String.format("Attribute: <%s> is found in old algorithm in table: %s",objectName.toString(), objectName.getSourceTable().toString())
                    ,2,objectName);
            boolean removed = objectName.getSourceTable().getLinkedColumns().removeElement(objectName);
            if (removed){
                if (TBaseType.DUMP_RESOLVER_LOG_TO_CONSOLE) TBaseType.log(String.format("Detached orphan column <%s> from table : <%s>",objectName.toString(), objectName.getSourceTable().toString()), 2,objectName);
                // The orphan goes to the statement passed in, which may differ from this scope's
                // own statement used in the log line below.
                stmt.getOrphanColumns().addElement(objectName);
                if (TBaseType.DUMP_RESOLVER_LOG_TO_CONSOLE) TBaseType.log(String.format("Orphan columns: <%s> add to stmt: <%s>",objectName.toString(), getStmt().sqlstatementtype), 2,objectName);
            }
            if (TBaseType.DUMP_RESOLVER_LOG_TO_CONSOLE) TBaseType.log(String.format("Set the source table of this column to null. Attribute: <%s> is not found in new algorithm, but found by old algorithm in table: %s."
                    ,objectName.toString(), objectName.getSourceTable().toString())
                    ,2,objectName);
            objectName.setSourceTable(null);
        }
    }

    public void setSourceAttributes(ArrayList<TAttributeNode> sourceAttributes) {
        this.sourceAttributes = sourceAttributes;
    }

    /**
     * The attributes this scope matches against, either set from outside or loaded from the
     * statement on the first resolve.
     */
    private ArrayList<TAttributeNode> sourceAttributes = null;

    public boolean isAllowToSearchInUpLevel() {
        return allowToSearchInUpLevel;
    }

    /**
     * When false, doResolve never searches enclosing scopes and goes straight from the local scan
     * to the level-0 guessing and fallbacks.
     */
    private boolean allowToSearchInUpLevel = true;

    public void setAllowToSearchInUpLevel(boolean allowToSearchInUpLevel) {
        this.allowToSearchInUpLevel = allowToSearchInUpLevel;
    }

    // resolves through the base scope, bypassing this scope's attribute lookup
    protected TSymbol superResolve(TObjectName objectName) {
        return super.resolve(objectName);
    }

    @Override
    public TSymbol resolve(TObjectName objectName) {
        // Loaded once; later resolves reuse this list even if the statement's attributes change.
        if ((sourceAttributes == null)) {
            sourceAttributes = stmt.getAttributes(); // init the sourceAttributes
            if (sourceAttributes == null) {
                if (TBaseType.DUMP_RESOLVER_LOG_TO_CONSOLE) TBaseType.log(String.format("No attributes found in any table when searching for column <%s>. This is likely because the FROM clause is null", objectName.toString()),2,objectName);
                sourceAttributes = new ArrayList<TAttributeNode>(0);
                // A searchLevel of -1 keeps this call out of the level-0 candidate picking and
                // fallback branches. The up-level search, if it happens, raises it to 0 for the
                // enclosing scope.
                objectName.searchLevel = -1; // prevent further checking
            }
        }
        return doResolve(objectName);
    }


    /**
     * Scores how well a column name matches an attribute name: 0 is a direct match, 1 a property
     * of a column, 10, 30 or 50 a weaker candidate, and -1 no match. Both names first lose their
     * delimiters: square brackets for SQL Server, otherwise the vendor's delimiter character.
     */
    public static int matchAttribute(String sub, String whole, int searchLevel,TCustomSqlStatement currentStmt) {
        int ret = -1;
        if (currentStmt.dbvendor == EDbVendor.dbvmssql){
            sub = TBaseType.removeDelimiters(sub,'[',']',false);
            whole = TBaseType.removeDelimiters(whole,'[',']',false);
        }else{
            char separator = TSQLEnv.delimitedChar(currentStmt.dbvendor).charAt(0);
            sub = TBaseType.removeDelimiters(sub,separator,separator,true);
            whole = TBaseType.removeDelimiters(whole,separator,separator,true);
        }


        String sub_prefix = null;
        // The prefix is everything before the last dot, so it stays null for an unqualified name,
        // and "s.t.c" gives "s.t".
        for (int i = sub.length() - 1; i >= 0; i--) {
            if (sub.charAt(i) == '.') {
                sub_prefix = sub.substring(0, i);
                break;
            }
        }

        // Against a star attribute, an unqualified column scores 10 at level 0 and 50 further up.
        // A qualified column scores 0 when TSQLEnv accepts its prefix as naming the star's table.
        if (whole.endsWith(".*")) {
            String whole_prefix = whole.substring(0, whole.length() - 2);
            if (sub_prefix == null) {
                if (searchLevel == 0) {
                    // down level,
                    // select * from orders where  c_id = x
                    return 10;
                }
                return 50;
            } else {
                if (TSQLEnv.matchSubObjectNameToWhole(currentStmt.dbvendor,ESQLDataObjectType.dotTable, sub_prefix, whole_prefix)) {
                    return ret = 0;
                } else {
                    // For example, "t.c.f" against "t.*" splits into 3 and 2 parts with equal
                    // first parts, so it scores 1.
                    String[] subParts = sub.split("\\.");
                    String[] wholeParts = whole.split("\\.");
                    // three-part column such as t.c.f against a two-part attribute t.*:
                    // the column is taken as a property of a column in t
                    if ((subParts.length == 3) && (wholeParts.length == 2)){
                        if ((wholeParts[1].equals("*"))) {
                            if (subParts[0].equalsIgnoreCase(wholeParts[0])) {
                                return 1;
                            }
                        }
                    }

                    return ret = -1;
                }
            }
        } else {
            // Compares the names case-insensitively from their ends. A match must reach the start
            // of the column name exactly where the attribute name starts or follows a dot. "c_id"
            // against "o.c_id" ends with j = 2 after a dot and matches, but "id" against "o.c_id"
            // ends after '_' and stays at -1.
            if (sub.length() > whole.length()) {
                return ret = -1;
            } else {
                for (int i = sub.length() - 1, j = whole.length() - 1; i >= 0; i--, j--) {
                    if (Character.toLowerCase(sub.charAt(i)) != Character.toLowerCase(whole.charAt(j))) break;
                    if (i == 0) {
                        if ((j == 0) || ((j > 0) && (whole.charAt(j - 1) == '.'))) {
                            if (searchLevel == 0) {
                                // down level,
                                // select * from orders where  c_id = x
                                ret = 0;
                            } else if (sub_prefix != null) {
                                ret = 0;
                            } else {
                                // An unqualified name that matches only above level 0 is a weak
                                // candidate, not a direct match.
                                ret = 30;
                            }
                        }
                    }
                }
            }
        }
        return ret;
    }

    /**
     * Returns true for every statement: routines return early, and both switch branches also set
     * true.
     */
    @Override
    public boolean isValidToDeclareVariable() {
        boolean ret = false;
        if (this.isRoutine()) {
            return true;
        }
        switch (stmt.sqlstatementtype) {
            case sst_plsql_block:
            case sstmssqlblock:
                ret = true;
                break;
            default:
                ret = true;
        }
        return ret;
    }

    @Override
    public boolean isRoutine() {
        boolean ret = false;
        switch (stmt.sqlstatementtype) {
            case sstmssqlcreatefunction:
            case sstmssqlcreateprocedure:
            case sstpostgresqlCreateFunction:
            case sstcreateprocedure:
            case sstcreatefunction:
                ret = true;
                break;
        }
        return ret;
    }


    /**
     * Decides by token position whether the subquery lies between the start of the first relation
     * and the end of the last relation of the whole query, inclusive at both ends. A subquery on
     * the right side of a CROSS APPLY in the first relation is excluded, so doResolve does not cut
     * short its upward search.
     */
    boolean queryInFromClauseOfSelect(TSelectSqlStatement subquery, TSelectSqlStatement whole){
        if (whole.getRelations().size() == 0) return false;
        TSourceToken startToken = whole.getRelations().get(0).getStartToken();
        if (startToken == null) return false;
        TSourceToken endToken = whole.getRelations().get(whole.getRelations().size()-1).getEndToken();
        if (endToken == null) return false;
        TSourceToken startTokenOfSubquery = subquery.getStartToken();
        if (startTokenOfSubquery == null) return false;
        if (startTokenOfSubquery.lineNo < startToken.lineNo) return false;
        if (startTokenOfSubquery.lineNo == startToken.lineNo){
            if (startTokenOfSubquery.columnNo < startToken.columnNo) return false;
        }
        TSourceToken endTokenOfSubquery = subquery.getEndToken();
        if (endTokenOfSubquery == null) return false;
        if (endTokenOfSubquery.lineNo > endToken.lineNo) return false;
        if (endTokenOfSubquery.lineNo == endToken.lineNo){
            if (endTokenOfSubquery.columnNo > endToken.columnNo) return false;
        }
        if (whole.getRelations().get(0).getTableType() == ETableSource.join) {
            TJoinExpr joinExpr = whole.getRelations().get(0).getJoinExpr();
            if (joinExpr.getJointype() == EJoinType.crossapply){
                if (TParseTreeNode.subNodeInNode(subquery,joinExpr.getRightTable())){
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * Decision codes returned by compareResolvedResultWithOldAlgorithm; doResolve acts only on the
     * new-result code.
     */
    public static final int DECISION_CHOOSE_RESULT_UNKNOWN = 0;
    public static final int DECISION_CHOOSE_OLD_RESULT = 1;
    public static final int DECISION_CHOOSE_NEW_RESULT = 2;





    @Override
    public String toString() {
        return "Scope: " + stmt.sqlstatementtype;
    }
}
