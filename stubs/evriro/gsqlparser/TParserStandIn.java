package evriro.gsqlparser;

import evriro.gsqlparser.nodes.ENodeType;
import evriro.gsqlparser.nodes.TAliasClause;
import evriro.gsqlparser.nodes.TBlockSqlNode;
import evriro.gsqlparser.nodes.TCTE;
import evriro.gsqlparser.nodes.TCTEList;
import evriro.gsqlparser.nodes.TCaseExpression;
import evriro.gsqlparser.nodes.TColumnDefinition;
import evriro.gsqlparser.nodes.TColumnDefinitionList;
import evriro.gsqlparser.nodes.TConstant;
import evriro.gsqlparser.nodes.TCreateFunctionSqlNode;
import evriro.gsqlparser.nodes.TCreateProcedureSqlNode;
import evriro.gsqlparser.nodes.TCreateTableSqlNode;
import evriro.gsqlparser.nodes.TDataChangeTable;
import evriro.gsqlparser.nodes.TDeclareSqlNode;
import evriro.gsqlparser.nodes.TDeclareVariable;
import evriro.gsqlparser.nodes.TDeclareVariableList;
import evriro.gsqlparser.nodes.TDeleteSqlNode;
import evriro.gsqlparser.nodes.TDummy;
import evriro.gsqlparser.nodes.TExceptionClause;
import evriro.gsqlparser.nodes.TExecuteSqlNode;
import evriro.gsqlparser.nodes.TExpression;
import evriro.gsqlparser.nodes.TExpressionList;
import evriro.gsqlparser.nodes.TFromTable;
import evriro.gsqlparser.nodes.TFunctionCall;
import evriro.gsqlparser.nodes.TFromTableList;
import evriro.gsqlparser.nodes.TGroupBy;
import evriro.gsqlparser.nodes.TGroupByItemList;
import evriro.gsqlparser.nodes.TInsertSqlNode;
import evriro.gsqlparser.nodes.TJoinExpr;
import evriro.gsqlparser.nodes.TLateralView;
import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TObjectNameList;
import evriro.gsqlparser.nodes.TOrderByItem;
import evriro.gsqlparser.nodes.TOrderByItemList;
import evriro.gsqlparser.nodes.TPTNodeList;
import evriro.gsqlparser.nodes.TParameterDeclaration;
import evriro.gsqlparser.nodes.TParameterDeclarationList;
import evriro.gsqlparser.nodes.TParseTreeNode;
import evriro.gsqlparser.nodes.TResultColumn;
import evriro.gsqlparser.nodes.TResultColumnList;
import evriro.gsqlparser.nodes.TReturnSqlNode;
import evriro.gsqlparser.nodes.TSelectSqlNode;
import evriro.gsqlparser.nodes.TSetAssignment;
import evriro.gsqlparser.nodes.TStatementListSqlNode;
import evriro.gsqlparser.nodes.TStatementSqlNode;
import evriro.gsqlparser.nodes.TTable;
import evriro.gsqlparser.nodes.TTableElementList;
import evriro.gsqlparser.nodes.TTypeName;
import evriro.gsqlparser.nodes.TUpdateSqlNode;
import evriro.gsqlparser.nodes.TWhenClauseItemList;
import evriro.gsqlparser.nodes.TWhereClause;
import evriro.gsqlparser.nodes.mssql.TMssqlSetSqlNode;
import evriro.gsqlparser.nodes.hive.EHivePrincipalType;
import evriro.gsqlparser.nodes.hive.EHiveShowType;
import evriro.gsqlparser.nodes.hive.THiveKeyValueProperty;
import evriro.gsqlparser.nodes.hive.THivePrincipalName;
import evriro.gsqlparser.nodes.hive.THivePrivilegeDef;
import evriro.gsqlparser.nodes.hive.THiveRecordReader;
import evriro.gsqlparser.nodes.hive.THiveRecordWriter;
import evriro.gsqlparser.nodes.hive.THiveRowFormat;
import evriro.gsqlparser.nodes.hive.THiveShowSqlNode;
import evriro.gsqlparser.nodes.hive.THiveTableBuckets;
import evriro.gsqlparser.nodes.hive.THiveTableFileFormat;
import evriro.gsqlparser.nodes.hive.THiveTablePartition;
import evriro.gsqlparser.nodes.hive.THiveTableProperties;
import evriro.gsqlparser.nodes.hive.THiveTableSkewed;
import evriro.gsqlparser.nodes.hive.THiveTerminatedIdentifier;
import evriro.gsqlparser.nodes.hive.THiveTransformClause;
import evriro.gsqlparser.stmt.TAssignStmt;
import evriro.gsqlparser.stmt.TCallStatement;
import evriro.gsqlparser.stmt.TCommonBlock;
import evriro.gsqlparser.stmt.TCreateFunctionStmt;
import evriro.gsqlparser.stmt.TCreateProcedureStmt;
import evriro.gsqlparser.stmt.TDoExecuteBlockStmt;
import evriro.gsqlparser.stmt.TElsifStmt;
import evriro.gsqlparser.stmt.TExecImmeStmt;
import evriro.gsqlparser.stmt.TExecuteSqlStatement;
import evriro.gsqlparser.stmt.TIfStmt;
import evriro.gsqlparser.stmt.TLoopStmt;
import evriro.gsqlparser.stmt.TPrepareStmt;
import evriro.gsqlparser.stmt.TRaiseStmt;
import evriro.gsqlparser.stmt.TReturnStmt;
import evriro.gsqlparser.stmt.TUnknownSqlStatement;
import evriro.gsqlparser.stmt.TVarDeclStmt;
import evriro.gsqlparser.stmt.mssql.TMssqlBlock;
import evriro.gsqlparser.stmt.mssql.TMssqlDeclare;
import evriro.gsqlparser.stmt.mssql.TMssqlExecute;
import evriro.gsqlparser.stmt.mssql.TMssqlIfElse;
import evriro.gsqlparser.stmt.mssql.TMssqlPrint;
import evriro.gsqlparser.stmt.mssql.TMssqlReturn;
import evriro.gsqlparser.stmt.mssql.TMssqlSet;
import evriro.gsqlparser.stmt.mysql.TMySQLCreateFunction;
import evriro.gsqlparser.stmt.mysql.TMySQLCreateProcedure;
import evriro.gsqlparser.stmt.mysql.TMySQLSet;
import evriro.gsqlparser.stmt.oracle.TBasicStmt;
import evriro.gsqlparser.stmt.oracle.TPlsqlCreateFunction;
import evriro.gsqlparser.stmt.oracle.TPlsqlCreateProcedure;
import evriro.gsqlparser.stmt.oracle.TPlsqlNullStmt;
import evriro.gsqlparser.stmt.TAlterTableStatement;
import evriro.gsqlparser.stmt.TCreateTableSqlStatement;
import evriro.gsqlparser.stmt.TCreateViewSqlStatement;
import evriro.gsqlparser.stmt.TDeleteSqlStatement;
import evriro.gsqlparser.stmt.TDropTableSqlStatement;
import evriro.gsqlparser.stmt.TDropViewSqlStatement;
import evriro.gsqlparser.stmt.TInsertSqlStatement;
import evriro.gsqlparser.stmt.TMergeSqlStatement;
import evriro.gsqlparser.stmt.TSelectSqlStatement;
import evriro.gsqlparser.stmt.TTruncateStatement;
import evriro.gsqlparser.stmt.TUpdateSqlStatement;
import evriro.gsqlparser.stmt.TCreateDatabaseSqlStatement;
import evriro.gsqlparser.stmt.TCreateIndexSqlStatement;
import evriro.gsqlparser.stmt.db2.TCustomDb2Stmt;
import evriro.gsqlparser.stmt.db2.TDb2DeclareCursorStatement;
import evriro.gsqlparser.stmt.db2.TDb2DynamicCompoundStatement;
import evriro.gsqlparser.stmt.db2.TDb2FetchCursorStmt;
import evriro.gsqlparser.stmt.db2.TDb2GotoStmt;
import evriro.gsqlparser.stmt.db2.TDb2HandlerDeclaration;
import evriro.gsqlparser.stmt.db2.TDb2IterateStmt;
import evriro.gsqlparser.stmt.db2.TDb2LeaveStmt;
import evriro.gsqlparser.stmt.db2.TDb2LoopStmt;
import evriro.gsqlparser.stmt.db2.TDb2OpenCursorStmt;
import evriro.gsqlparser.stmt.db2.TDb2ReturnCodesDeclaration;
import evriro.gsqlparser.stmt.db2.TDb2SetVariableStmt;
import evriro.gsqlparser.stmt.db2.TDb2SqlVariableDeclaration;
import evriro.gsqlparser.stmt.db2.TDb2StatementDeclaration;
import evriro.gsqlparser.stmt.hive.THiveImportTable;
import evriro.gsqlparser.stmt.hive.THiveLoad;
import evriro.gsqlparser.stmt.hive.THiveRevoke;
import evriro.gsqlparser.stmt.hive.THiveRevokeRole;
import evriro.gsqlparser.stmt.hive.THiveSet;
import evriro.gsqlparser.stmt.hive.THiveShow;
import evriro.gsqlparser.stmt.hive.THiveShowGrant;
import evriro.gsqlparser.stmt.hive.THiveShowRoleGrant;
import evriro.gsqlparser.stmt.hive.THiveSwitchDatabase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.Set;

/**
 * Stands in for the generated grammar parsers the project lacks: TParserDax and TParserMdx are in
 * the project but their yacc tables are not, and no other dialect has a grammar parser at all.
 * This hand-written recursive-descent parser covers queries, DML, DDL and procedural code
 * (routines, blocks and their statements, built as the statement objects of the body) in every
 * dialect. It reads the solid tokens of the statement, matching keywords by text, builds the raw
 * parse tree the statement class consumes (TSelectSqlNode for a select, TInsertSqlNode for an
 * insert, ...) and sets rootNode; what it cannot parse is reported as a syntax error at the offending token.
 * Statements of other kinds keep their tokens under a TDummy root.
 */
public class TParserStandIn extends TCustomParser {

    /** Words that end an expression or a name list, so they are never read as names or aliases. */
    private static final Set<String> RESERVED = new HashSet<String>(Arrays.asList(("select from where group having "
            + "order union intersect except minus into on using join inner left right full cross outer natural as "
            + "set values with limit offset fetch and or not in is like ilike between then when else end case "
            + "exists null by returning connect start for apply lateral pivot unpivot option").split(" ")));

    /** Words that stand for a value of the session rather than a column. */
    private static final Set<String> VALUE_WORDS = new HashSet<String>(Arrays.asList(("current_date current_time "
            + "current_timestamp localtime localtimestamp sysdate systimestamp current_user session_user")
            .split(" ")));

    /** A syntax error at a token (null for the end of the statement). */
    private static class SyntaxError extends RuntimeException {
        final TSourceToken token;

        SyntaxError(TSourceToken token, String message) {
            super(message);
            this.token = token;
        }
    }

    private ArrayList<TSourceToken> toks;
    private int pos;
    /** How many routine bodies or blocks enclose the statement being read; 0 at the top. */
    private int depth;

    public TParserStandIn(EDbVendor dbvendor) {
        super(dbvendor);
    }

    /**
     * Parses the statement in sourcetokenlist; returns 0 with rootNode set, or 1 after reporting a
     * syntax error to the statement (rootNode then keeps the statement's tokens only).
     */
    public int yyparse() {
        toks = new ArrayList<TSourceToken>();
        pos = 0;
        for (int i = 0; i < sourcetokenlist.size(); i++) {
            TSourceToken t = sourcetokenlist.get(i);
            if (t.issolidtoken() && t.tokenstatus != ETokenStatus.tsdeleted
                    && t.tokenstatus != ETokenStatus.tsignorebyyacc) {
                toks.add(t);
            }
        }
        if (toks.isEmpty()) {
            rootNode = rest();
            return 0;
        }
        try {
            TParseTreeNode root = statement();
            accept(";");
            if (cur() != null) throw error(cur(), "end of statement expected");
            rootNode = root;
            return 0;
        } catch (SyntaxError e) {
            TSourceToken t = (e.token != null) ? e.token : toks.get(toks.size() - 1);
            sql.parseerrormessagehandle(new TSyntaxError(t, "syntax error: " + e.getMessage(), EErrorType.sperror,
                    10102, sql));
            pos = 0;
            rootNode = rest();
            return 1;
        }
    }

    private TParseTreeNode statement() {
        if (sql instanceof TSelectSqlStatement) return select();
        if (sql instanceof TMergeSqlStatement) return merge();
        if (sql instanceof TCreateTableSqlStatement) return createTable();
        if (sql instanceof TCreateViewSqlStatement) return createView();
        if (sql instanceof TDropTableSqlStatement) return nameList("drop", "table");
        if (sql instanceof TDropViewSqlStatement) return nameList("drop", "view");
        if (sql instanceof TTruncateStatement) return nameList("truncate", "table");
        if (sql instanceof TAlterTableStatement) return nameList("alter", "table");
        TParseTreeNode own = db2HiveStatement();
        if (own != null) return own;
        TParseTreeNode procedural = proceduralStatement();
        if (procedural != null) return procedural;
        if (sql instanceof TInsertSqlStatement || sql instanceof TUpdateSqlStatement
                || sql instanceof TDeleteSqlStatement) {
            TCTEList ctes = cteList();
            if (sql instanceof TInsertSqlStatement) {
                TInsertSqlNode insert = insert();
                insert.cteList = ctes;
                return insert;
            }
            if (sql instanceof TUpdateSqlStatement) {
                TUpdateSqlNode update = update();
                update.cteList = ctes;
                return update;
            }
            TDeleteSqlNode delete = delete();
            delete.cteList = ctes;
            return delete;
        }
        return rest();
    }

    // ---- tokens ----

    private TSourceToken peek(int n) {
        int i = pos + n;
        return (i < toks.size()) ? toks.get(i) : null;
    }

    private TSourceToken cur() {
        return peek(0);
    }

    private TSourceToken last() {
        return toks.get(pos - 1);
    }

    private boolean is(int n, String text) {
        TSourceToken t = peek(n);
        return t != null && t.toString().equalsIgnoreCase(text);
    }

    private boolean is(String text) {
        return is(0, text);
    }

    private boolean isAny(String... words) {
        for (String w : words) {
            if (is(w)) return true;
        }
        return false;
    }

    private boolean isAny(int n, String... words) {
        for (String w : words) {
            if (is(n, w)) return true;
        }
        return false;
    }

    private TSourceToken next() {
        TSourceToken t = cur();
        if (t == null) throw error(null, "unexpected end of statement");
        pos++;
        return t;
    }

    private TSourceToken accept(String text) {
        return is(text) ? next() : null;
    }

    private TSourceToken expect(String text) {
        if (!is(text)) throw error(cur(), "'" + text + "' expected");
        return next();
    }

    private void acceptAny(String... words) {
        for (String w : words) {
            if (accept(w) != null) return;
        }
    }

    private SyntaxError error(TSourceToken token, String message) {
        return new SyntaxError(token, message);
    }

    /**
     * Reads an operator that the scanner may have given as one token or as adjacent pieces
     * ("<" then "="); returns its first token, or null when none of the operators is next.
     */
    private TSourceToken acceptOp(String... ops) {
        for (String op : ops) {
            String text = "";
            for (int k = 0; peek(k) != null; k++) {
                if (k > 0 && peek(k).posinlist != peek(k - 1).posinlist + 1) break;
                text += peek(k).toString();
                if (text.equals(op)) {
                    TSourceToken first = cur();
                    pos += k + 1;
                    return first;
                }
                if (!op.startsWith(text)) break;
            }
        }
        return null;
    }

    /** Passes over a parenthesized group, nested groups included. */
    private void skipParens() {
        expect("(");
        for (int depth = 1; depth > 0; ) {
            TSourceToken t = next();
            if (t.toString().equals("(")) depth++;
            if (t.toString().equals(")")) depth--;
        }
    }

    /** Passes over tokens, parenthesized groups whole, up to one of the words or the end. */
    private void skipTo(String... words) {
        while (cur() != null) {
            for (String w : words) {
                if (is(w)) return;
            }
            if (is("(")) skipParens();
            else pos++;
        }
    }

    private static boolean isString(String s) {
        return s.startsWith("'") || (s.length() > 1 && s.charAt(1) == '\'' && "NnEeXxBbUuQq".indexOf(s.charAt(0)) >= 0)
                || (s.length() > 1 && s.startsWith("$") && s.endsWith("$"));
    }

    private static boolean isNumber(String s) {
        return Character.isDigit(s.charAt(0)) || (s.length() > 1 && s.charAt(0) == '.' && Character.isDigit(s.charAt(1)));
    }

    /** A word, a quoted name or a variable: anything that can be a name after a dot. */
    private static boolean isWord(TSourceToken t) {
        if (t == null) return false;
        String s = t.toString();
        char c = s.charAt(0);
        return c == '"' || c == '[' || c == '`' || Character.isLetter(c) || c == '_' || c == '#' || c == '@'
                || (c == '$' && !isString(s));
    }

    private static boolean isName(TSourceToken t) {
        return isWord(t) && !RESERVED.contains(t.toString().toLowerCase());
    }

    /** A bind variable or host variable: :x, ?, @x (the scanner may give ':' and the name apart). */
    private boolean isVariable() {
        String s = cur().toString();
        return (s.length() > 1 && (s.charAt(0) == ':' || s.charAt(0) == '@') && s.charAt(1) != ':')
                || s.equals("?") || (s.equals(":") && isWord(peek(1)));
    }

    // ---- node building ----

    @SuppressWarnings("unchecked")
    private <T extends TParseTreeNode> T node(ENodeType type, TSourceToken start, Object... args) {
        T n = (T) nf.createNode(type.getId(), args);
        n.setStartToken(start);
        n.setEndToken(last());
        return n;
    }

    /** The remaining tokens of the statement, kept under a TDummy. */
    private TParseTreeNode rest() {
        TSourceToken start = cur();
        skipRest();
        return (start == null) ? nf.createNode(ENodeType.T_Dummy.getId()) : node(ENodeType.T_Dummy, start);
    }

    /** A dotted name; with a type other than column its last part is the object. */
    private TObjectName objectName(EDbObjectType type) {
        if (!isName(cur())) throw error(cur(), "name expected");
        ArrayList<Object> parts = new ArrayList<Object>();
        parts.add(namePart());
        while (is(".") && parts.size() < 4) {
            next();
            if (is(".")) continue; // db..table
            if (is("*")) {
                parts.add(next());
                break;
            }
            if (!isWord(cur())) throw error(cur(), "name expected");
            parts.add(namePart());
        }
        parts.add(type);
        return (TObjectName) nf.createNode(ENodeType.T_ObjectName.getId(), parts.toArray());
    }

    /**
     * A keyword used as a name becomes an identifier, as the generated parsers retype a keyword
     * they shift as a name.
     */
    private TSourceToken namePart() {
        TSourceToken t = next();
        if (t.tokentype == ETokenType.ttkeyword) {
            t.tokentype = ETokenType.ttidentifier;
            t.tokencode = TBaseType.ident;
        }
        return t;
    }

    private TObjectNameList columnNameList() {
        expect("(");
        TObjectNameList names = (TObjectNameList) nf.createNode(ENodeType.T_ObjectNameList.getId());
        do {
            names.addObjectName(objectName(EDbObjectType.column));
        } while (accept(",") != null);
        expect(")");
        return names;
    }

    private TAliasClause alias() {
        TSourceToken start = cur();
        if (startsTsqlLine(start)) return null;
        if (accept("as") == null && !isName(cur())) return null;
        if (!isName(cur()) && !isString(cur().toString())) throw error(cur(), "alias expected");
        TObjectName name = (TObjectName) nf.createNode(ENodeType.T_ObjectName.getId(), next());
        TObjectNameList columns = (is("(") && isName(peek(1))) ? columnNameList() : null;
        return node(ENodeType.T_AliasClause, start, name, columns);
    }

    // ---- queries ----

    private TCTEList cteList() {
        if (accept("with") == null) return null;
        accept("recursive");
        TCTEList ctes = (TCTEList) nf.createNode(ENodeType.T_CTEList.getId());
        do {
            TSourceToken start = cur();
            TObjectName name = objectName(EDbObjectType.table);
            TObjectNameList columns = is("(") ? columnNameList() : null;
            expect("as");
            if (accept("not") != null) expect("materialized");
            accept("materialized");
            expect("(");
            TParseTreeNode body;
            if (is("insert")) body = insert();
            else if (is("update")) body = update();
            else if (is("delete")) body = delete();
            else body = select();
            expect(")");
            TCTE cte = node(ENodeType.T_CTE, start, name, body, columns);
            ctes.addElement(cte);
        } while (accept(",") != null);
        return ctes;
    }

    /** [WITH ...] query [ORDER BY ...] [LIMIT | OFFSET | FETCH | FOR UPDATE ...]. */
    private TSelectSqlNode select() {
        TSourceToken start = cur();
        TCTEList ctes = cteList();
        TSelectSqlNode query = queryExpression();
        query.cteList = ctes;
        if (is("order") && is(1, "by")) {
            TSourceToken orderStart = next();
            next();
            TOrderByItemList items = (TOrderByItemList) nf.createNode(ENodeType.T_OrderByItemList.getId());
            do {
                TSourceToken itemStart = cur();
                TOrderByItem item = node(ENodeType.T_OrderByItem, itemStart, expr());
                if (is("asc") || is("desc")) item.setSortTypeByToken(next());
                if (accept("nulls") != null) next();
                item.setEndToken(last());
                items.addOrderByItem(item);
            } while (accept(",") != null);
            query.setOrderbyClause(node(ENodeType.T_OrderBy, orderStart, items));
        }
        while (true) {
            if (is("limit")) {
                TSourceToken limitStart = next();
                expr();
                if (accept(",") != null || accept("offset") != null) expr();
                query.setLimitClause(node(ENodeType.T_LimitClause, limitStart));
            } else if (accept("offset") != null) {
                expr();
                if (accept("rows") == null) accept("row");
            } else if (accept("fetch") != null) {
                skipTo("only", "ties");
                next();
            } else if (is("for") && !is(1, "each")) {
                skipTo(")", ";");
            } else if (accept("option") != null) {
                skipParens();
            } else {
                break;
            }
        }
        query.setStartToken(start);
        query.setEndToken(last());
        return query;
    }

    private TSelectSqlNode queryExpression() {
        TSelectSqlNode left = queryTerm();
        while (true) {
            int op;
            if (accept("union") != null) {
                op = (accept("all") != null) ? TSelectSqlStatement.setOperator_unionall
                        : (accept("distinct") != null) ? TSelectSqlStatement.SET_OPERATOR_UNIONDISTINCT
                        : TSelectSqlStatement.setOperator_union;
            } else if (accept("intersect") != null) {
                op = (accept("all") != null) ? TSelectSqlStatement.setOperator_intersectall
                        : (accept("distinct") != null) ? TSelectSqlStatement.SET_OPERATOR_INTERSECTDISTINCT
                        : TSelectSqlStatement.setOperator_intersect;
            } else if (accept("minus") != null) {
                op = (accept("all") != null) ? TSelectSqlStatement.setOperator_minusall
                        : (accept("distinct") != null) ? TSelectSqlStatement.SET_OPERATOR_MINUSDISTINCT
                        : TSelectSqlStatement.setOperator_minus;
            } else if (accept("except") != null) {
                op = (accept("all") != null) ? TSelectSqlStatement.setOperator_exceptall
                        : (accept("distinct") != null) ? TSelectSqlStatement.SET_OPERATOR_EXCEPTDISTINCT
                        : TSelectSqlStatement.setOperator_except;
            } else {
                return left;
            }
            TSelectSqlNode right = queryTerm();
            TSelectSqlNode combined = node(ENodeType.T_SelectSqlNode, left.getStartToken());
            combined.setSetOperator(op);
            combined.setLeftNode(left);
            combined.setRightNode(right);
            left = combined;
        }
    }

    private TSelectSqlNode queryTerm() {
        if (is("(")) {
            TSourceToken start = next();
            TSelectSqlNode query = select();
            expect(")");
            query.setParenthesisCount(query.getParenthesisCount() + 1);
            query.setStartToken(start);
            query.setEndToken(last());
            return query;
        }
        TSourceToken selectToken = expect("select");
        TSelectSqlNode query = (TSelectSqlNode) nf.createNode(ENodeType.T_SelectSqlNode.getId());
        query.setSelectToken(selectToken);
        if (is("distinct") || is("unique")) {
            TSourceToken start = next();
            if (accept("on") != null) skipParens();
            query.setSelectDistinct(node(ENodeType.T_SelectDistinct, start));
        } else {
            accept("all");
        }
        if (is("top")) {
            TSourceToken start = next();
            if (is("(")) skipParens();
            else next();
            accept("percent");
            if (is("with") && is(1, "ties")) pos += 2;
            query.setTopClause(node(ENodeType.T_TopClause, start));
        }
        TResultColumnList columns = (TResultColumnList) nf.createNode(ENodeType.T_ResultColumnList.getId());
        if (dbvendor == EDbVendor.dbvhive && is("transform") && is(1, "(")) query.setTransformClause(hiveTransform());
        else do {
            columns.addElement(resultColumn());
        } while (accept(",") != null);
        query.setResultColumnList(columns);
        if (is("bulk") && is(1, "collect")) pos += 2;
        if (is("into")) {
            TSourceToken start = next();
            TObjectNameList targets = (TObjectNameList) nf.createNode(ENodeType.T_ObjectNameList.getId());
            do {
                targets.addObjectName(isVariable() ? variable() : objectName(EDbObjectType.unknown));
            } while (accept(",") != null);
            query.setIntoClause(node(ENodeType.T_IntoClause, start, targets));
        }
        if (accept("from") != null) query.setFromTableList(fromList());
        query.setWhereCondition(where());
        while ((is("start") && is(1, "with")) || (is("connect") && is(1, "by"))) {
            pos += 2;
            accept("nocycle");
            expr();
        }
        if ((is("group") && is(1, "by")) || is("having")) {
            TSourceToken start = cur();
            TGroupByItemList items = null;
            TSourceToken group = accept("group"), by = null;
            if (group != null) {
                by = next();
                items = (TGroupByItemList) nf.createNode(ENodeType.T_GruopByItemList.getId());
                do {
                    TSourceToken itemStart = cur();
                    items.addElement(node(ENodeType.T_GruopByItem, itemStart, expr()));
                } while (accept(",") != null);
            }
            TSourceToken havingToken = accept("having");
            TExpression having = (havingToken != null) ? expr() : null;
            TGroupBy groupBy = node(ENodeType.T_GruopBy, start, items, having, group, by, havingToken);
            query.setGroupByClause(groupBy);
        }
        query.setStartToken(selectToken);
        query.setEndToken(last());
        return query;
    }

    private TResultColumn resultColumn() {
        TSourceToken start = cur();
        if ((dbvendor == EDbVendor.dbvmssql || dbvendor == EDbVendor.dbvsybase) && isName(cur()) && is(1, "=")) {
            // alias = expression
            TObjectName name = (TObjectName) nf.createNode(ENodeType.T_ObjectName.getId(), next());
            TAliasClause alias = node(ENodeType.T_AliasClause, start, name);
            next();
            return node(ENodeType.T_ResultColumn, start, expr(), alias);
        }
        TExpression value;
        if (is("*")) {
            value = nf.createSimpleExpression((TObjectName) nf.createNode(ENodeType.T_ObjectName.getId(), next()));
        } else {
            value = expr();
        }
        TAliasClause alias = alias();
        return node(ENodeType.T_ResultColumn, start, value, alias);
    }

    private TWhereClause where() {
        TSourceToken start = accept("where");
        return (start == null) ? null : (TWhereClause) node(ENodeType.T_WhereClause, start, expr());
    }

    private TFromTableList fromList() {
        TFromTableList list = (TFromTableList) nf.createNode(ENodeType.T_FromTableList.getId());
        do {
            list.addElement(tableReference());
        } while (accept(",") != null);
        return list;
    }

    /** A table followed by any joins. */
    private TFromTable tableReference() {
        TFromTable left = tablePrimary(false);
        while (true) {
            EJoinType joinType = joinType();
            if (joinType == null) return left;
            TFromTable right = tablePrimary(false);
            Object condition = null;
            if (accept("on") != null) {
                condition = expr();
            } else if (accept("using") != null) {
                condition = columnNameList();
            }
            TJoinExpr join = node(ENodeType.T_JoinExpr, left.getStartToken(), joinType, left, right, condition);
            left = node(ENodeType.T_FromTable, left.getStartToken(), join);
        }
    }

    private EJoinType joinType() {
        boolean natural = accept("natural") != null;
        EJoinType type;
        if (accept("join") != null) return natural ? EJoinType.natural : EJoinType.join;
        if (accept("inner") != null) {
            type = EJoinType.inner;
        } else if (accept("left") != null) {
            type = (accept("outer") != null) ? EJoinType.leftouter : EJoinType.left;
        } else if (accept("right") != null) {
            type = (accept("outer") != null) ? EJoinType.rightouter : EJoinType.right;
        } else if (accept("full") != null) {
            type = (accept("outer") != null) ? EJoinType.fullouter : EJoinType.full;
        } else if (is("cross") && is(1, "apply")) {
            pos += 2;
            return EJoinType.crossapply;
        } else if (is("outer") && is(1, "apply")) {
            pos += 2;
            return EJoinType.outerapply;
        } else if (accept("cross") != null) {
            type = EJoinType.cross;
        } else {
            if (natural) throw error(cur(), "JOIN expected");
            return null;
        }
        expect("join");
        return type;
    }

    /**
     * A table, subquery, table function or parenthesized join, with its alias; a DML target is
     * only a name with an alias.
     */
    private TFromTable tablePrimary(boolean dmlTarget) {
        TSourceToken start = cur();
        if (!dmlTarget && isAny("final", "new", "old") && is(1, "table") && is(2, "(")) return dataChangeTable();
        Object source;
        if (!dmlTarget && is("(")) {
            int k = 1;
            while (is(k, "(")) k++;
            if (is(k, "select") || is(k, "with")) {
                next();
                source = select();
                expect(")");
            } else {
                next();
                TFromTable inner = tableReference();
                expect(")");
                return inner;
            }
        } else {
            TObjectName name = objectName(EDbObjectType.table);
            source = name;
            if (!dmlTarget && is("(") && is(1, "on")) return partitionedTableFunction(start, name);
            if (!dmlTarget && is("(")) {
                name.setDbObjectType(EDbObjectType.function);
                source = functionCall(name).getFunctionCall();
            }
        }
        skipTableHint();
        TAliasClause alias = alias();
        skipTableHint();
        TFromTable table = node(ENodeType.T_FromTable, start, source, alias);
        table.setLateralViewList(lateralViews());
        return table;
    }

    /** SQL Server table hints, as in WITH (NOLOCK). */
    private void skipTableHint() {
        if (is("with") && is(1, "(")) {
            next();
            skipParens();
        }
    }

    // ---- expressions ----

    private TExpression expr() {
        TExpression left = and();
        while (is("or")) {
            TSourceToken op = next();
            left = compound(EExpressionType.logical_or_t, op, left, and());
        }
        return left;
    }

    private TExpression and() {
        TExpression left = not();
        while (is("and")) {
            TSourceToken op = next();
            left = compound(EExpressionType.logical_and_t, op, left, not());
        }
        return left;
    }

    private TExpression not() {
        if (!is("not")) return predicate();
        TSourceToken op = next();
        TExpression e = compound(EExpressionType.logical_not_t, op, not(), null);
        e.setStartToken(op);
        return e;
    }

    /** A compound expression spanning from its left operand to the last token read. */
    private TExpression compound(EExpressionType type, TSourceToken op, TExpression left, TExpression right) {
        return node(ENodeType.T_Expression, left.getStartToken(), type, op, left, right);
    }

    private TExpression predicate() {
        if (is("exists")) {
            TSourceToken start = next();
            expect("(");
            TSelectSqlNode query = select();
            expect(")");
            return node(ENodeType.T_Expression, start, EExpressionType.exists_t, query);
        }
        TExpression left = concatenation();
        TSourceToken notToken = null;
        if (is("not") && (is(1, "in") || is(1, "like") || is(1, "ilike") || is(1, "between"))) notToken = next();
        TExpression e;
        TSourceToken op;
        if ((op = accept("in")) != null) {
            TExpression list = primary();
            e = compound(EExpressionType.in_t, op, left, list);
        } else if ((op = accept("between")) != null) {
            TExpressionList bounds = (TExpressionList) nf.createNode(ENodeType.T_ExpressionList.getId());
            bounds.addExpression(concatenation());
            expect("and");
            bounds.addExpression(concatenation());
            e = compound(EExpressionType.between_t, op, left, null);
            e.setExprList(bounds);
        } else if ((op = accept("like")) != null || (op = accept("ilike")) != null) {
            e = compound(EExpressionType.pattern_matching_t, op, left, concatenation());
            if (accept("escape") != null) concatenation();
            e.setEndToken(last());
        } else if ((op = accept("is")) != null) {
            EExpressionType type = (accept("not") != null) ? EExpressionType.is_not_null_t : EExpressionType.null_t;
            expect("null");
            e = compound(type, op, left, null);
        } else if ((op = acceptOp("<=", ">=", "<>", "!=", "^=", "=", "<", ">")) != null) {
            if (is("any") || is("some") || is("all")) {
                TSourceToken quantifier = next();
                e = compound(EExpressionType.group_comparison_t, op, left, primary());
                e.setQuantifier(quantifier);
            } else {
                e = compound(EExpressionType.simple_comparison_t, op, left, concatenation());
            }
            e.setComparisonOperator(op);
        } else {
            e = left;
        }
        if (notToken != null) e = compound(EExpressionType.logical_not_t, notToken, e, null);
        return e;
    }

    private TExpression concatenation() {
        TExpression left = additive();
        TSourceToken op;
        while ((op = acceptOp("||")) != null) {
            left = compound(EExpressionType.concatenate_t, op, left, additive());
        }
        return left;
    }

    private TExpression additive() {
        TExpression left = multiplicative();
        TSourceToken op;
        while ((op = acceptOp("+", "-")) != null) {
            EExpressionType type = op.toString().equals("+") ? EExpressionType.arithmetic_plus_t
                    : EExpressionType.arithmetic_minus_t;
            left = compound(type, op, left, multiplicative());
        }
        return left;
    }

    private TExpression multiplicative() {
        TExpression left = unary();
        TSourceToken op;
        while ((op = acceptOp("*", "/", "%")) != null) {
            EExpressionType type = op.toString().equals("*") ? EExpressionType.arithmetic_times_t
                    : EExpressionType.arithmetic_divide_t;
            left = compound(type, op, left, unary());
        }
        return left;
    }

    private TExpression unary() {
        TSourceToken op = acceptOp("-", "+");
        if (op != null) {
            EExpressionType type = op.toString().equals("-") ? EExpressionType.unary_minus_t
                    : EExpressionType.unary_plus_t;
            return node(ENodeType.T_Expression, op, type, op, unary(), null);
        }
        TExpression e = primary();
        while (acceptOp("::") != null) {
            typeName();
            e.setEndToken(last());
        }
        return e;
    }

    private TExpression constant(ELiteralType type, TSourceToken start) {
        TExpression e = nf.createSimpleExpression((TConstant) nf.createNode(ENodeType.T_Constant.getId(), type, next()));
        e.setStartToken(start);
        e.setEndToken(last());
        return e;
    }

    private TObjectName variable() {
        TSourceToken first = next();
        if (first.toString().equals(":")) {
            TObjectName name = (TObjectName) nf.createNode(ENodeType.T_ObjectName.getId(), next(), EDbObjectType.variable);
            name.setStartToken(first);
            name.setObjectType(10);
            return name;
        }
        TObjectName name = (TObjectName) nf.createNode(ENodeType.T_ObjectName.getId(), first, EDbObjectType.variable);
        name.setObjectType(10);
        return name;
    }

    private TExpression primary() {
        TSourceToken t = cur();
        if (t == null) throw error(null, "unexpected end of statement");
        String s = t.toString();
        String word = s.toLowerCase();
        if (s.equals("(")) {
            next();
            if (is("select") || is("with")) {
                TSelectSqlNode query = select();
                expect(")");
                return node(ENodeType.T_Expression, t, EExpressionType.subquery_t, query);
            }
            TExpression first = expr();
            if (is(",")) {
                TExpressionList list = (TExpressionList) nf.createNode(ENodeType.T_ExpressionList.getId());
                list.addExpression(first);
                while (accept(",") != null) list.addExpression(expr());
                expect(")");
                return node(ENodeType.T_Expression, t, EExpressionType.list_t, list);
            }
            expect(")");
            return node(ENodeType.T_Expression, t, EExpressionType.parenthesis_t, first);
        }
        if (isNumber(s)) return constant(ELiteralType.etNumber, t);
        if (isString(s)) return constant(ELiteralType.etString, t);
        if (word.equals("null")) return constant(ELiteralType.null_et, t);
        if (word.equals("default")) return constant(ELiteralType.etDefault, t);
        if (VALUE_WORDS.contains(word) && !is(1, "(") && !is(1, ".")) return constant(ELiteralType.unknownType, t);
        if (word.equals("true") || word.equals("false")) {
            return constant(word.equals("true") ? ELiteralType.etTrue : ELiteralType.etFalse, t);
        }
        if ((word.equals("date") || word.equals("timestamp") || word.equals("time") || word.equals("interval"))
                && peek(1) != null && isString(peek(1).toString())) {
            next();
            TExpression e = constant(word.equals("interval") ? ELiteralType.etInterval : ELiteralType.etTimestamp, t);
            if (word.equals("interval") && isName(cur())) next(); // the unit, as in INTERVAL '1' DAY
            e.setEndToken(last());
            return e;
        }
        if (s.equals("$") && is(1, "{")) return hiveVariable();
        if (isVariable()) return nf.createSimpleExpression(variable());
        if (word.equals("case")) return caseExpression();
        if (isName(t) || (isWord(t) && is(1, "("))) {
            TObjectName name = objectName(EDbObjectType.column);
            if (is("(+)") || (is("(") && is(1, "+") && is(2, ")"))) {
                pos += is("(+)") ? 1 : 3; // Oracle outer join marker
            } else if (is("(")) {
                name.setDbObjectType(EDbObjectType.function);
                return functionCall(name);
            }
            TExpression e = nf.createSimpleExpression(name);
            e.setEndToken(last());
            return e;
        }
        throw error(t, "unexpected token");
    }

    /** name(args) [WITHIN GROUP (...)] [FILTER (...)] [OVER (...)]; count(*) has no argument. */
    private TExpression functionCall(TObjectName name) {
        expect("(");
        TExpressionList args = (TExpressionList) nf.createNode(ENodeType.T_ExpressionList.getId());
        String function = name.toString().toLowerCase();
        if (acceptOp("*") == null && !is(")")) {
            if (function.equals("extract")) {
                next();
                expect("from");
            }
            acceptAny("distinct", "all", "unique", "both", "leading", "trailing");
            do {
                args.addExpression(expr());
                if (accept("as") != null) typeName();
                if (is("order") && is(1, "by")) skipTo(")", "separator");
                if (accept("separator") != null) next();
            } while (accept(",") != null || accept("from") != null || accept("for") != null);
        }
        expect(")");
        while (true) {
            if (is("within") && is(1, "group")) {
                pos += 2;
                skipParens();
            } else if (accept("filter") != null) {
                skipParens();
            } else if (accept("over") != null) {
                if (is("(")) skipParens();
                else next();
            } else {
                break;
            }
        }
        TParseTreeNode call = node(ENodeType.T_FunctionCall, name.getStartToken(), name, args);
        return node(ENodeType.T_Expression, name.getStartToken(), EExpressionType.function_t, call);
    }

    private TExpression caseExpression() {
        TSourceToken start = next();
        TExpression input = is("when") ? null : expr();
        TWhenClauseItemList items = (TWhenClauseItemList) nf.createNode(ENodeType.T_WhenClauseItemList.getId());
        while (is("when")) {
            TSourceToken whenStart = next();
            TExpression condition = expr();
            expect("then");
            items.addElement(node(ENodeType.T_WhenClauseItem, whenStart, condition, expr()));
        }
        TExpression otherwise = (accept("else") != null) ? expr() : null;
        expect("end");
        TCaseExpression caseExpression = node(ENodeType.T_CaseExpression, start, input, items, otherwise);
        return node(ENodeType.T_Expression, start, EExpressionType.case_t, caseExpression);
    }

    /** A data type such as varchar(10), double precision or timestamp with time zone. */
    private TTypeName typeName() {
        TSourceToken start = next();
        while (is("precision") || is("varying") || is("unsigned") || is("varchar2") || is("char")) next();
        if (is("(")) skipParens();
        if (is("<") && dbvendor == EDbVendor.dbvhive) skipAngles(); // ARRAY<...>, MAP<...>, STRUCT<...>
        if ((is("with") || is("without")) && is(1, "time") && is(2, "zone")) pos += 3;
        while (is("[")) {
            next();
            expect("]");
        }
        TTypeName type = new TTypeName(TTypeName.searchTypeByName(start.toString()));
        type.setStartToken(start);
        type.setEndToken(last());
        return type;
    }

    // ---- DML ----

    private TInsertSqlNode insert() {
        TSourceToken start = expect("insert");
        accept("ignore");
        accept("into");
        TFromTable target = tablePrimary(true);
        TObjectNameList columns = (is("(") && !is(1, "select") && !is(1, "with")) ? columnNameList() : null;
        if (is("output")) skipTo("values", "select", "with", "default");
        Object source = null;
        if (accept("values") != null || accept("value") != null) {
            TPTNodeList<TExpressionList> rows = (TPTNodeList<TExpressionList>) nf.createNode(ENodeType.T_PTNodeList.getId());
            do {
                expect("(");
                TExpressionList row = (TExpressionList) nf.createNode(ENodeType.T_ExpressionList.getId());
                if (!is(")")) {
                    do {
                        row.addExpression(expr());
                    } while (accept(",") != null);
                }
                expect(")");
                rows.addElement(row);
            } while (accept(",") != null);
            source = rows;
        } else if (is("default") && is(1, "values")) {
            pos += 2;
        } else {
            source = select();
        }
        if (is("on") || is("returning")) skipRest();
        return node(ENodeType.T_InsertSqlNode, start, start, target, columns, source);
    }

    /** column = value, ... or (columns) = value, each an assignment_t expression. */
    private TResultColumnList assignments() {
        TResultColumnList list = (TResultColumnList) nf.createNode(ENodeType.T_ResultColumnList.getId());
        do {
            TSourceToken start = cur();
            TExpression left;
            if (is("(")) {
                next();
                TExpressionList columns = (TExpressionList) nf.createNode(ENodeType.T_ExpressionList.getId());
                do {
                    columns.addExpression(nf.createSimpleExpression(objectName(EDbObjectType.column)));
                } while (accept(",") != null);
                expect(")");
                left = node(ENodeType.T_Expression, start, EExpressionType.list_t, columns);
            } else {
                left = nf.createSimpleExpression(objectName(EDbObjectType.column));
            }
            TSourceToken op = acceptOp("=");
            if (op == null) throw error(cur(), "'=' expected");
            TExpression assignment = compound(EExpressionType.assignment_t, op, left, expr());
            list.addElement(node(ENodeType.T_ResultColumn, start, assignment));
        } while (accept(",") != null);
        return list;
    }

    private void skipTop() {
        if (accept("top") != null) {
            if (is("(")) skipParens();
            else next();
            accept("percent");
        }
    }

    private TUpdateSqlNode update() {
        TSourceToken start = expect("update");
        skipTop();
        TFromTable target = tablePrimary(true);
        expect("set");
        TResultColumnList assignments = assignments();
        if (is("output")) skipTo("from", "where");
        TFromTableList from = (accept("from") != null) ? fromList() : null;
        TWhereClause where = where();
        if (is("returning")) skipRest();
        return node(ENodeType.T_UpdateSqlNode, start, target, assignments, from, where);
    }

    private TDeleteSqlNode delete() {
        TSourceToken start = expect("delete");
        skipTop();
        accept("from");
        TFromTable target = tablePrimary(true);
        if (is("output")) skipTo("from", "where");
        TFromTableList from = (accept("from") != null || accept("using") != null) ? fromList() : null;
        TWhereClause where = where();
        if (is("returning")) skipRest();
        return node(ENodeType.T_DeleteSqlNode, start, target, from, where);
    }

    private TParseTreeNode merge() {
        TSourceToken start = expect("merge");
        accept("into");
        TFromTable target = tablePrimary(true);
        expect("using");
        TFromTable source = tablePrimary(false);
        expect("on");
        TExpression condition = expr();
        TPTNodeList<TParseTreeNode> whenClauses = (TPTNodeList<TParseTreeNode>) nf.createNode(ENodeType.T_PTNodeList.getId());
        while (is("when")) {
            TSourceToken whenStart = next();
            boolean matched = accept("not") == null;
            expect("matched");
            if (accept("by") != null) next();
            TExpression extra = (accept("and") != null) ? expr() : null;
            expect("then");
            TSourceToken actionStart = cur();
            TParseTreeNode action;
            if (accept("update") != null) {
                expect("set");
                TResultColumnList assignments = assignments();
                action = node(ENodeType.T_MergeUpdateClause, actionStart, assignments);
                where();
                if (accept("delete") != null) where();
            } else if (accept("insert") != null) {
                TObjectNameList columns = is("(") ? columnNameList() : null;
                expect("values");
                expect("(");
                TResultColumnList values = (TResultColumnList) nf.createNode(ENodeType.T_ResultColumnList.getId());
                do {
                    TSourceToken valueStart = cur();
                    values.addElement(node(ENodeType.T_ResultColumn, valueStart, expr()));
                } while (accept(",") != null);
                expect(")");
                action = node(ENodeType.T_MergeInsertClause, actionStart, columns, values);
                where();
            } else {
                expect("delete");
                action = node(ENodeType.T_MergeDeleteClause, actionStart);
            }
            whenClauses.addElement(node(ENodeType.T_MergeWhenClause, whenStart, matched, extra, action));
        }
        if (whenClauses.size() == 0) throw error(cur(), "WHEN expected");
        if (is("output")) skipRest();
        return node(ENodeType.T_MergeSqlNode, start, target, source, condition, whenClauses);
    }

    // ---- DDL ----

    /**
     * DROP TABLE | DROP VIEW | TRUNCATE [TABLE] | ALTER TABLE: the names (one for ALTER); options
     * and the alteration stay in the tokens.
     */
    private TObjectNameList nameList(String verb, String kind) {
        expect(verb);
        if (verb.equals("truncate")) accept(kind);
        else expect(kind);
        if (is("if") && is(1, "exists")) pos += 2;
        accept("only");
        TObjectNameList names = (TObjectNameList) nf.createNode(ENodeType.T_ObjectNameList.getId());
        do {
            names.addObjectName(objectName(EDbObjectType.table));
        } while (!verb.equals("alter") && accept(",") != null);
        skipRest();
        return names;
    }

    private TParseTreeNode createTable() {
        TSourceToken start = expect("create");
        skipTo("table");
        expect("table");
        TCreateTableSqlNode node = (TCreateTableSqlNode) nf.createNode(ENodeType.T_CreateTableSqlNode.getId());
        if (is("if") && is(1, "not") && is(2, "exists")) {
            pos += 3;
            node.setIfNotExists(true);
        }
        TTable table = new TTable(objectName(EDbObjectType.table));
        if (is("(") && !is(1, "select") && !is(1, "with")) {
            next();
            TTableElementList elements = (TTableElementList) nf.createNode(ENodeType.T_TableElementList.getId());
            TObjectNameList columnList = (TObjectNameList) nf.createNode(ENodeType.T_ObjectNameList.getId());
            do {
                TSourceToken elementStart = cur();
                if (!isName(cur()) || is("constraint") || is("primary") || is("unique") || is("foreign")
                        || is("check") || is("key") || is("index") || is("exclude") || is("like")) {
                    skipTo(",", ")"); // table constraints and options stay in the tokens
                    continue;
                }
                TObjectName column = objectName(EDbObjectType.column);
                if (is(",") || is(")")) {
                    columnList.addObjectName(column);
                    continue;
                }
                TTypeName type = typeName();
                skipTo(",", ")"); // column constraints and defaults stay in the tokens
                TColumnDefinition definition = node(ENodeType.T_ColumnDefinition, elementStart, column, type);
                elements.addElement(node(ENodeType.T_TableElement, elementStart, definition));
            } while (accept(",") != null);
            expect(")");
            if (elements.size() > 0) node.setTableElementList(elements);
            if (columnList.size() > 0) node.setColumnList(columnList);
        }
        if (dbvendor == EDbVendor.dbvhive) hiveTableClauses(node);
        skipTo("as", "select");
        boolean asSelect = accept("as") != null || is("select");
        if (asSelect) {
            node.setSubQueryNode(select());
            skipRest(); // WITH [NO] DATA and the like
        }
        table.setEffectType(asSelect ? ETableEffectType.tetCreateAs : ETableEffectType.tetCreate);
        node.setTable(table);
        node.setTableKinds(EnumSet.noneOf(ETableKind.class));
        node.setTableSourceType(asSelect ? TCreateTableSqlStatement.TableSourceType.subquery
                : TCreateTableSqlStatement.TableSourceType.normal);
        node.setStartToken(start);
        node.setEndToken(last());
        return node;
    }

    private TParseTreeNode createView() {
        TSourceToken start = expect("create");
        skipTo("view");
        expect("view");
        if (is("if") && is(1, "not") && is(2, "exists")) pos += 3;
        TObjectName name = objectName(EDbObjectType.table);
        TObjectNameList columns = is("(") ? columnNameList() : null;
        skipTo("as");
        expect("as");
        TSelectSqlNode query = select();
        if (is("with")) skipRest(); // WITH CHECK OPTION, WITH READ ONLY
        return node(ENodeType.T_CreateViewSqlNode, start, name, columns, query);
    }

    // ---- procedural code ----

    /** Words that start a SQL Server statement on a line of its own, as statements need no semicolon there. */
    private static final Set<String> TSQL_STARTS = new HashSet<String>(Arrays.asList(("declare set exec execute "
            + "print if while begin insert update delete merge truncate create alter drop return raiserror end else "
            + "select with").split(" ")));

    /** MySQL routine characteristics, between the parameters and the body. */
    private static final Set<String> MYSQL_CHARACTERISTICS = new HashSet<String>(Arrays.asList(("comment language "
            + "not deterministic contains no reads modifies sql data security definer invoker").split(" ")));

    /**
     * Dialects where DECLARE opens the declaration section of a block; elsewhere, as in MySQL, a
     * DECLARE inside BEGIN ... END is a statement of its own.
     */
    private static final Set<EDbVendor> BLOCK_DECLARE = EnumSet.of(EDbVendor.dbvoracle, EDbVendor.dbvpostgresql,
            EDbVendor.dbvredshift, EDbVendor.dbvgreenplum, EDbVendor.dbvgaussdb, EDbVendor.dbvsnowflake);

    private boolean sqlServer() {
        return dbvendor == EDbVendor.dbvmssql || dbvendor == EDbVendor.dbvazuresql || dbvendor == EDbVendor.dbvsybase;
    }

    /** In the SQL Server family, a token that starts a line and a statement: the statement before it ends there. */
    private boolean startsTsqlLine(TSourceToken t) {
        return t != null && sqlServer() && t.isFirstTokenOfLine()
                && TSQL_STARTS.contains(t.toString().toLowerCase());
    }

    /**
     * Passes over the rest of the statement: at the top to its end; inside a body to its semicolon
     * (BEGIN ... END and CASE ... END groups whole) or, in the SQL Server family, to the line that
     * starts the next statement.
     */
    private void skipRest() {
        if (depth == 0) {
            pos = toks.size();
            return;
        }
        int blocks = 0;
        while (cur() != null && !(blocks == 0 && (is(";") || startsTsqlLine(cur())))) {
            if (is("(")) {
                skipParens();
                continue;
            }
            if (is("begin") || is("case")) blocks++;
            if (is("end") && !is(1, "if") && !is(1, "loop")) blocks--;
            if (blocks < 0) return;
            pos++;
        }
    }

    /** The raw tree of a procedural statement, or null when the statement is of another kind. */
    private TParseTreeNode proceduralStatement() {
        if (sql instanceof TPlsqlCreateProcedure || sql instanceof TCreateProcedureStmt
                || sql instanceof TMySQLCreateProcedure) {
            return createRoutine(false);
        }
        if (sql instanceof TPlsqlCreateFunction || sql instanceof TCreateFunctionStmt
                || sql instanceof TMySQLCreateFunction) {
            return createRoutine(true);
        }
        if (sql instanceof TCommonBlock || sql instanceof TMssqlBlock) return block();
        if (sql instanceof TDoExecuteBlockStmt) return doBlock();
        if (sql instanceof TIfStmt) return ifStatement();
        if (sql instanceof TElsifStmt) return elsif();
        if (sql instanceof TMssqlIfElse) return tsqlIf();
        if (sql instanceof TLoopStmt) return loop();
        if (sql instanceof TVarDeclStmt) return variableDeclaration();
        if (sql instanceof TMssqlDeclare) return tsqlDeclare();
        if (sql instanceof TAssignStmt) return assignment();
        if (sql instanceof TMssqlSet) return tsqlSet();
        if (sql instanceof TMySQLSet) return mysqlSet();
        if (sql instanceof TRaiseStmt) return raise();
        if (sql instanceof TReturnStmt || sql instanceof TMssqlReturn) return returnStatement();
        if (sql instanceof TMssqlPrint) return print();
        if (sql instanceof TExecImmeStmt) return executeImmediate();
        if (sql instanceof TExecuteSqlStatement || sql instanceof TMssqlExecute) return execute();
        if (sql instanceof TCallStatement) return call();
        if (sql instanceof TPrepareStmt) return prepare();
        if (sql instanceof TBasicStmt) return basicStatement();
        return null;
    }

    /**
     * CREATE [OR REPLACE] PROCEDURE | FUNCTION name [(parameters)] [RETURN[S] type] and the body:
     * PL/SQL IS | AS [declarations] BEGIN ... END; SQL Server AS statements; MySQL one statement or
     * BEGIN ... END; elsewhere options with LANGUAGE and AS 'body' ($$ ... $$), kept as a constant
     * the statement parses again, or AS BEGIN ... END.
     */
    private TParseTreeNode createRoutine(boolean function) {
        TSourceToken start = expect("create");
        if (function) {
            skipTo("function");
        } else {
            skipTo("procedure", "proc");
        }
        next();
        TObjectName name = objectName(EDbObjectType.function);
        TParameterDeclarationList parameters = parameters();
        TCreateFunctionSqlNode functionNode = null;
        TCreateProcedureSqlNode procedureNode = null;
        if (function) {
            functionNode = node(ENodeType.T_CreateFunctionSqlNode, start, name, parameters);
            if (accept("return") != null || accept("returns") != null) returnType(functionNode);
        } else {
            procedureNode = node(ENodeType.T_CreateProcedureSqlNode, start, name, parameters);
        }
        TBlockSqlNode block = null;
        if (sql instanceof TPlsqlCreateProcedure || sql instanceof TPlsqlCreateFunction) {
            skipTo("is", "as");
            next();
            if (is("language") || is("external")) {
                skipRest(); // a call spec
            } else {
                block = blockBody(cur(), true);
            }
        } else if (sqlServer()) {
            skipTo("as");
            expect("as");
            if (function && is("return")) {
                functionNode.setReturnSqlNode((TReturnSqlNode) returnStatement()); // an inline table function
            } else {
                TSourceToken bodyStart = cur();
                block = (TBlockSqlNode) nf.createNode(ENodeType.T_BlockSqlNode.getId());
                block.setStmts(statementList());
                block.setStartToken(bodyStart);
                block.setEndToken(last());
            }
        } else if (sql instanceof TMySQLCreateProcedure || sql instanceof TMySQLCreateFunction) {
            while (cur() != null && MYSQL_CHARACTERISTICS.contains(cur().toString().toLowerCase())) {
                if (next().toString().equalsIgnoreCase("comment")) next(); // its text
            }
            skipLabel();
            if (is("begin")) {
                block = block();
            } else {
                TStatementSqlNode body = bodyStatement(innerStatement());
                if (function) functionNode.setStmt(body);
                else procedureNode.setStmt(body);
            }
        } else {
            TConstant language = null;
            TConstant body = null;
            while (cur() != null && !is(";")) {
                if (accept("language") != null) {
                    language = (TConstant) nf.createNode(ENodeType.T_Constant.getId(), ELiteralType.unknownType, next());
                } else if (accept("as") != null) {
                    if (is("begin") || is("declare")) {
                        block = block();
                    } else {
                        body = (TConstant) nf.createNode(ENodeType.T_Constant.getId(), ELiteralType.etString, next());
                        if (accept(",") != null) next(); // link symbol of a C function
                    }
                } else if (is("begin")) {
                    block = block();
                } else if (is("(")) {
                    skipParens();
                } else {
                    next();
                }
            }
            if (function) {
                functionNode.setProcedureLanguage(language);
                functionNode.setFunctionBody(body);
            } else {
                procedureNode.setBody(body);
            }
        }
        if (block != null) {
            if (function) functionNode.setBlock(block);
            else procedureNode.setBlock(block);
            if (sql instanceof TPlsqlCreateProcedure) {
                procedureNode.setDeclareStmts(block.getDeclareStmts());
                procedureNode.setStmts(block.getStmts());
                procedureNode.setExceptionClause(block.getExceptionClause());
            } else if (sql instanceof TPlsqlCreateFunction) {
                functionNode.setDeclareStmts(block.getDeclareStmts());
                functionNode.setStmts(block.getStmts());
                functionNode.setExceptionClause(block.getExceptionClause());
            }
        }
        TParseTreeNode routine = function ? functionNode : procedureNode;
        routine.setEndToken(last());
        return routine;
    }

    /** RETURN[S] type | TABLE [(columns)] | SETOF type | @variable TABLE (columns). */
    private void returnType(TCreateFunctionSqlNode function) {
        accept("setof");
        if (is("table") || (sqlServer() && isVariable())) {
            TSourceToken start = cur();
            if (isVariable()) next();
            expect("table");
            if (is("(")) skipParens();
            function.setReturnTable((TDummy) node(ENodeType.T_Dummy, start));
        } else {
            function.setReturnDataType(variableType());
        }
    }

    /**
     * The parameters of a routine in parentheses, or in the SQL Server family also a bare list of
     * {@literal @}names; null when there are none. Each is [IN | OUT | INOUT | IN OUT] [name] type
     * [DEFAULT | := | = value], in SQL Server followed by OUTPUT or READONLY.
     */
    private TParameterDeclarationList parameters() {
        boolean parens = is("(");
        if (!parens && !(sqlServer() && cur() != null && isVariable())) return null;
        TParameterDeclarationList list = (TParameterDeclarationList) nf.createNode(
                ENodeType.T_ParameterDeclarationList.getId());
        if (parens) {
            next();
            if (accept(")") != null) return list;
        }
        do {
            TSourceToken start = cur();
            EParameterMode mode = parameterMode();
            TObjectName name = null;
            if (isVariable()) {
                name = variable();
            } else if (isWord(cur()) && peek(1) != null && !isAny(1, ",", ")", "(", ".", "%", "default", ":=", "=")) {
                name = (TObjectName) nf.createNode(ENodeType.T_ObjectName.getId(), namePart(), EDbObjectType.variable);
            }
            if (mode == EParameterMode.in) mode = parameterMode();
            accept("nocopy");
            TTypeName type = variableType();
            TExpression value = (accept("default") != null || acceptOp(":=", "=") != null) ? expr() : null;
            if (accept("output") != null || accept("out") != null) mode = EParameterMode.out;
            accept("readonly");
            TParameterDeclaration parameter = node(ENodeType.T_ParameterDeclaration, start, name, type, value);
            parameter.setParameterMode(mode);
            list.addElement(parameter);
        } while (accept(",") != null);
        if (parens) expect(")");
        return list;
    }

    private EParameterMode parameterMode() {
        if (accept("inout") != null) return EParameterMode.inout;
        if (accept("out") != null) return EParameterMode.out;
        if (accept("in") != null) return (accept("out") != null) ? EParameterMode.inout : EParameterMode.in;
        accept("variadic");
        return EParameterMode.in;
    }

    /** A data type, also one taken from a column or row as in emp.ename%TYPE. */
    private TTypeName variableType() {
        TTypeName type = typeName();
        while (is(".") || is("%")) {
            next();
            next();
        }
        type.setEndToken(last());
        return type;
    }

    /** A label: Oracle and PostgreSQL write {@literal <<name>>}, MySQL name: before a block or loop. */
    private void skipLabel() {
        if (is("<") && is(1, "<") && is(3, ">") && is(4, ">")) pos += 5;
        else if (isName(cur()) && is(1, ":") && !sqlServer()) pos += 2;
    }

    /**
     * [DECLARE declarations] BEGIN statements [EXCEPTION handlers] END [label]; in SQL Server also
     * BEGIN TRY ... END TRY and BEGIN CATCH ... END CATCH.
     */
    private TBlockSqlNode block() {
        TSourceToken start = cur();
        skipLabel();
        return blockBody(start, accept("declare") != null);
    }

    /** The part of a block after DECLARE (or after a routine's IS | AS), the block starting at start. */
    private TBlockSqlNode blockBody(TSourceToken start, boolean declarations) {
        TBlockSqlNode block = (TBlockSqlNode) nf.createNode(ENodeType.T_BlockSqlNode.getId());
        if (declarations) block.setDeclareStmts(declarations());
        expect("begin");
        acceptAny("try", "catch", "atomic");
        block.setStmts(statementList("end", "exception"));
        if (is("exception")) block.setExceptionClause(exceptionClause());
        expect("end");
        acceptAny("try", "catch");
        if (!sqlServer() && isName(cur())) next(); // the label after END
        block.setStartToken(start);
        block.setEndToken(last());
        return block;
    }

    /**
     * The declarations of a PL/SQL or PL/pgSQL block, each a TVarDeclStmt; cursors, types, pragmas,
     * exceptions and local routines stay in the tokens.
     */
    private TStatementListSqlNode declarations() {
        TStatementListSqlNode list = (TStatementListSqlNode) nf.createNode(ENodeType.T_StatementListSqlNode.getId());
        while (cur() != null && !is("begin")) {
            if (accept(";") != null) continue;
            if (isAny("cursor", "type", "subtype", "pragma", "procedure", "function") || is(1, "exception")) {
                skipTo(";");
                continue;
            }
            list.addElement(bodyStatement(new TVarDeclStmt(dbvendor)));
        }
        return list;
    }

    /** EXCEPTION WHEN names THEN statements ...: the statements of all handlers. */
    private TExceptionClause exceptionClause() {
        TSourceToken start = expect("exception");
        TStatementListSqlNode stmts = (TStatementListSqlNode) nf.createNode(ENodeType.T_StatementListSqlNode.getId());
        while (accept("when") != null) {
            skipTo("then");
            expect("then");
            TStatementListSqlNode handler = statementList("when", "end");
            for (int i = 0; i < handler.size(); i++) stmts.addElement(handler.getStatementSqlNode(i));
        }
        return node(ENodeType.T_ExceptionClause, start, stmts);
    }

    /** Statements up to one of the words (not read) or the end of the tokens. */
    private TStatementListSqlNode statementList(String... ends) {
        TStatementListSqlNode list = (TStatementListSqlNode) nf.createNode(ENodeType.T_StatementListSqlNode.getId());
        while (cur() != null && !isAny(ends)) {
            if (accept(";") != null) continue;
            list.addElement(bodyStatement(innerStatement()));
        }
        return list;
    }

    private TStatementList statements(String... ends) {
        TStatementList list = new TStatementList();
        for (TCustomSqlStatement stmt : statementList(ends).getStatements()) list.add(stmt);
        return list;
    }

    /** The statement object for the body statement that starts at the current token. */
    private TCustomSqlStatement innerStatement() {
        String word = cur().toString().toLowerCase();
        if (sqlServer()) {
            if (word.equals("while")) return new TLoopStmt(dbvendor);
            if (word.equals("return")) return new TMssqlReturn(dbvendor);
            if (word.equals("print")) return new TMssqlPrint(dbvendor);
        } else {
            skipLabel();
            word = cur().toString().toLowerCase();
            TCustomSqlStatement db2 = db2InnerStatement();
            if (db2 != null) return db2;
            if (word.equals("if")) return new TIfStmt(dbvendor);
            if (word.equals("loop") || word.equals("while") || word.equals("for")) return new TLoopStmt(dbvendor);
            if (word.equals("raise")) return new TRaiseStmt(dbvendor);
            if (word.equals("return")) return new TReturnStmt(dbvendor);
            if (word.equals("null") && is(1, ";")) return new TPlsqlNullStmt(dbvendor);
            if (word.equals("declare") && !BLOCK_DECLARE.contains(dbvendor)) {
                boolean variable = !is(2, "cursor") && !isAny(1, "continue", "exit", "undo");
                return variable ? new TVarDeclStmt(dbvendor) : new TUnknownSqlStatement(dbvendor);
            }
            if (isName(cur()) && (is(1, ":=") || (is(1, "=") && dbvendor != EDbVendor.dbvmysql)
                    || (is(1, ".") && is(3, ":=")))) {
                return new TAssignStmt(dbvendor);
            }
        }
        TCustomSqlStatement stmt = TSqlCmds.newStatement(dbvendor, toks.subList(pos, toks.size()));
        if (stmt instanceof TUnknownSqlStatement && dbvendor == EDbVendor.dbvoracle && isName(cur())
                && cur().tokentype != ETokenType.ttkeyword && isAny(1, "(", ";", ".")) {
            return new TBasicStmt(dbvendor); // a procedure call
        }
        return stmt;
    }

    /**
     * Reads one statement of a body as the given statement: its raw tree becomes the statement's
     * root, its tokens the statement's tokens, and the statement is wrapped in a statement node.
     */
    private TStatementSqlNode bodyStatement(TCustomSqlStatement inner) {
        TSourceToken start = cur();
        TCustomSqlStatement outer = sql;
        sql = inner;
        depth++;
        try {
            inner.rootNode = statement();
        } finally {
            sql = outer;
            depth--;
        }
        TSourceToken end = last();
        if (accept(";") == null && !sqlServer() && cur() != null
                && !isAny("end", "else", "elsif", "elseif", "when", "exception", "loop")) {
            throw error(cur(), "';' expected");
        }
        inner.setStartToken(start);
        inner.setEndToken(end);
        inner.setGsqlparser(outer.getGsqlparser());
        for (int i = start.posinlist; i <= end.posinlist; i++) {
            inner.sourcetokenlist.add(start.container.get(i));
        }
        TStatementSqlNode node = (TStatementSqlNode) nf.createNode(ENodeType.T_StatementSqlNode.getId(), inner);
        node.setStartToken(start);
        node.setEndToken(end);
        return node;
    }

    /** DO [LANGUAGE name] 'body' [LANGUAGE name]: the body constant, parsed again by the statement. */
    private TParseTreeNode doBlock() {
        TSourceToken start = expect("do");
        if (accept("language") != null) next();
        TDummy root = node(ENodeType.T_Dummy, start);
        root.node1 = constant(ELiteralType.etString, cur());
        if (accept("language") != null) next();
        root.setEndToken(last());
        return root;
    }

    /** IF condition THEN statements {ELSIF | ELSEIF condition THEN statements} [ELSE statements] END IF. */
    private TParseTreeNode ifStatement() {
        TSourceToken start = expect("if");
        TIfStmt stmt = (TIfStmt) sql;
        stmt.setCondition(expr());
        expect("then");
        stmt.setThenStatements(statements("elsif", "elseif", "else", "end"));
        while (is("elsif") || is("elseif")) {
            if (stmt.getElseifStatements() == null) stmt.setElseifStatements(new TStatementList());
            stmt.getElseifStatements().add(bodyStatement(new TElsifStmt(dbvendor)).getStmt());
        }
        if (accept("else") != null) stmt.setElseStatements(statements("end"));
        expect("end");
        expect("if");
        return node(ENodeType.T_Dummy, start);
    }

    private TParseTreeNode elsif() {
        TSourceToken start = next();
        TElsifStmt stmt = (TElsifStmt) sql;
        stmt.setCondition(expr());
        expect("then");
        stmt.setThenStatements(statements("elsif", "elseif", "else", "end"));
        return node(ENodeType.T_Dummy, start);
    }

    /** SQL Server IF condition statement [ELSE statement]. */
    private TParseTreeNode tsqlIf() {
        TSourceToken start = expect("if");
        TExpression condition = expr();
        TStatementSqlNode then = bodyStatement(innerStatement());
        TStatementSqlNode otherwise = (accept("else") != null) ? bodyStatement(innerStatement()) : null;
        return node(ENodeType.T_IfSqlNode, start, condition, then, otherwise);
    }

    /**
     * LOOP statements END LOOP; WHILE condition LOOP ... END LOOP (MySQL DO ... END WHILE, SQL
     * Server WHILE condition statement); FOR i IN [REVERSE] a..b LOOP ... END LOOP, or FOR r IN
     * query LOOP whose query becomes the first body statement.
     */
    private TParseTreeNode loop() {
        TSourceToken start = cur();
        TLoopStmt stmt = (TLoopStmt) sql;
        if (accept("while") != null) {
            stmt.setKind(2);
            stmt.setCondition(expr());
            if (sqlServer()) {
                stmt.getBodyStatements().add(bodyStatement(innerStatement()).getStmt());
                return node(ENodeType.T_Dummy, start);
            }
            if (accept("do") == null) expect("loop");
        } else if (accept("for") != null) {
            TObjectName index = (TObjectName) nf.createNode(ENodeType.T_ObjectName.getId(), namePart(),
                    EDbObjectType.variable);
            expect("in");
            accept("reverse");
            int k = 0;
            while (is(k, "(")) k++;
            if (is(k, "select") || is(k, "with")) {
                stmt.getBodyStatements().add(bodyStatement(new TSelectSqlStatement(dbvendor)).getStmt());
            } else {
                stmt.setKind(3);
                stmt.setIndexName(index);
                stmt.setLower_bound(expr());
                expect("..");
                stmt.setUpper_bound(expr());
            }
            expect("loop");
        } else {
            expect("loop");
        }
        for (TCustomSqlStatement body : statements("end")) stmt.getBodyStatements().add(body);
        expect("end");
        acceptAny("loop", "while");
        if (isName(cur())) next(); // the label after END LOOP
        return node(ENodeType.T_Dummy, start);
    }

    /** name [CONSTANT] type [NOT NULL] [:= | DEFAULT | = value]; MySQL DECLARE name type [DEFAULT value]. */
    private TParseTreeNode variableDeclaration() {
        TSourceToken start = cur();
        accept("declare");
        TVarDeclStmt stmt = (TVarDeclStmt) sql;
        stmt.setElementName(isVariable() ? variable()
                : (TObjectName) nf.createNode(ENodeType.T_ObjectName.getId(), namePart(), EDbObjectType.variable));
        accept("constant");
        stmt.setDataType(variableType());
        if (is("not") && is(1, "null")) pos += 2;
        if (accept("default") != null || acceptOp(":=", "=") != null) stmt.setDefaultValue(expr());
        return node(ENodeType.T_Dummy, start);
    }

    /** SQL Server DECLARE @name type [= value], ... or DECLARE name CURSOR ... FOR query. */
    private TParseTreeNode tsqlDeclare() {
        TSourceToken start = expect("declare");
        TDeclareSqlNode declare = (TDeclareSqlNode) nf.createNode(ENodeType.T_DeclareSqlNode.getId());
        if (is(1, "cursor")) {
            declare.setCursorName(objectName(EDbObjectType.unknown));
            skipTo("for");
            expect("for");
            declare.setSelectSqlNode(select());
        } else {
            declare.setDeclareType(EDeclareType.variable);
            TDeclareVariableList variables = (TDeclareVariableList) nf.createNode(
                    ENodeType.T_DeclareVariableList.getId());
            do {
                TSourceToken variableStart = cur();
                TObjectName name = variable();
                accept("as");
                TDeclareVariable variable = node(ENodeType.T_DeclareVariable, variableStart, name, variableType());
                if (acceptOp("=") != null) variable.setDefaultValue(expr());
                variable.setEndToken(last());
                variables.addElement(variable);
            } while (accept(",") != null);
            declare.setVariables(variables);
        }
        declare.setStartToken(start);
        declare.setEndToken(last());
        return declare;
    }

    /** target := value (PL/pgSQL also target = value). */
    private TParseTreeNode assignment() {
        TSourceToken start = cur();
        TAssignStmt stmt = (TAssignStmt) sql;
        stmt.setLeft(nf.createSimpleExpression(objectName(EDbObjectType.variable)));
        if (acceptOp(":=", "=") == null) throw error(cur(), "':=' expected");
        stmt.setExpression(expr());
        return node(ENodeType.T_Dummy, start);
    }

    /** SQL Server SET @variable = value; other SET statements (options) keep their tokens. */
    private TParseTreeNode tsqlSet() {
        TSourceToken start = expect("set");
        if (!isVariable()) {
            skipRest();
            return node(ENodeType.T_MssqlStmtStubSqlNode, start);
        }
        TMssqlSetSqlNode set = (TMssqlSetSqlNode) nf.createNode(ENodeType.T_MssqlSetSqlNode.getId());
        set.setSetType(1);
        set.setVarName(variable());
        if (acceptOp("=", "+=", "-=") == null) throw error(cur(), "'=' expected");
        set.setVarExpr(expr());
        set.setStartToken(start);
        set.setEndToken(last());
        return set;
    }

    /** MySQL SET [SESSION | GLOBAL] target = | := value, ...: the assignments under a TDummy. */
    private TParseTreeNode mysqlSet() {
        TSourceToken start = expect("set");
        TExpressionList assignments = (TExpressionList) nf.createNode(ENodeType.T_ExpressionList.getId());
        do {
            acceptAny("session", "global", "local", "persist");
            if (!isAny(1, "=", ":=")) {
                skipRest(); // SET NAMES, SET CHARACTER SET and the like
                break;
            }
            TExpression target = nf.createSimpleExpression(isVariable() ? variable() : objectName(EDbObjectType.variable));
            TSourceToken op = acceptOp(":=", "=");
            if (op == null) throw error(cur(), "'=' expected");
            assignments.addExpression(compound(EExpressionType.assignment_t, op, target, expr()));
        } while (accept(",") != null);
        TDummy root = node(ENodeType.T_Dummy, start);
        root.list1 = assignments;
        return root;
    }

    /** RAISE [level] ['format', values] [USING ...]; RAISE exception_name. */
    private TParseTreeNode raise() {
        TSourceToken start = expect("raise");
        TRaiseStmt stmt = (TRaiseStmt) sql;
        acceptAny("debug", "log", "info", "notice", "warning", "exception");
        if (cur() != null && isString(cur().toString())) {
            stmt.setFormatString((TConstant) nf.createNode(ENodeType.T_Constant.getId(), ELiteralType.etString, next()));
            if (is(",")) {
                TExpressionList values = (TExpressionList) nf.createNode(ENodeType.T_ExpressionList.getId());
                while (accept(",") != null) values.addExpression(expr());
                stmt.setExprList(values);
            }
        }
        skipRest();
        return node(ENodeType.T_Dummy, start);
    }

    /** RETURN [value | QUERY query | NEXT value]. */
    private TParseTreeNode returnStatement() {
        TSourceToken start = expect("return");
        acceptAny("query", "next");
        Object value = null;
        if (is("select") || is("with")) {
            value = select();
        } else if (cur() != null && !is(";") && !is("end") && !startsTsqlLine(cur())) {
            value = expr();
        }
        return node(ENodeType.T_ReturnSqlNode, start, value);
    }

    /** SQL Server PRINT value: the value under a TDummy. */
    private TParseTreeNode print() {
        TSourceToken start = expect("print");
        TExpressionList values = (TExpressionList) nf.createNode(ENodeType.T_ExpressionList.getId());
        values.addExpression(expr());
        TDummy root = node(ENodeType.T_Dummy, start);
        root.list1 = values;
        return root;
    }

    /** EXECUTE IMMEDIATE sql_text [INTO ...] [USING ...]. */
    private TParseTreeNode executeImmediate() {
        TSourceToken start = next();
        expect("immediate");
        ((TExecImmeStmt) sql).setDynamicStringExpr(expr());
        skipRest();
        return node(ENodeType.T_Dummy, start);
    }

    /**
     * EXEC | EXECUTE module [arguments] or EXECUTE sql_text [INTO ...] [USING ...]: the module (the
     * variable when the text is one) and the values; SQL Server EXEC (sql_text) has only values,
     * EXEC [@status =] module [@p =] value [OUTPUT], ... has the module and the argument values.
     */
    private TParseTreeNode execute() {
        TSourceToken start = next();
        TExecuteSqlNode execute = (TExecuteSqlNode) nf.createNode(ENodeType.T_ExecuteSqlNode.getId());
        TExpressionList values = (TExpressionList) nf.createNode(ENodeType.T_ExpressionList.getId());
        if (sqlServer() && is("(")) {
            next();
            values.addExpression(expr());
            expect(")");
            skipRest(); // AS USER = ..., AT server
        } else if (sqlServer()) {
            if (isVariable() && is(1, "=")) pos += 2; // the return status variable
            execute.setModuleName(objectName(EDbObjectType.function));
            while (cur() != null && !is(";") && !is("end") && !startsTsqlLine(cur())) {
                if (isVariable() && is(1, "=")) pos += 2; // a named argument
                values.addExpression(expr());
                acceptAny("output", "out");
                if (accept(",") == null) break;
            }
        } else {
            TExpression text = expr();
            if (text.getExpressionType() == EExpressionType.simple_object_name_t) {
                execute.setModuleName(text.getObjectOperand());
            } else {
                values.addExpression(text);
            }
            skipRest();
        }
        execute.setStringValues(values);
        execute.setStartToken(start);
        execute.setEndToken(last());
        return execute;
    }

    /** CALL routine[(arguments)]: the call as a function expression. */
    private TParseTreeNode call() {
        TSourceToken start = expect("call");
        TObjectName name = objectName(EDbObjectType.function);
        TExpression routine;
        if (is("(")) {
            routine = functionCall(name);
        } else {
            TFunctionCall function = node(ENodeType.T_FunctionCall, name.getStartToken(), name,
                    nf.createNode(ENodeType.T_ExpressionList.getId()));
            routine = node(ENodeType.T_Expression, start, EExpressionType.function_t, function);
        }
        ((TCallStatement) sql).setRoutineExpr(routine);
        return node(ENodeType.T_Dummy, start);
    }

    /** PREPARE name FROM sql_text (MySQL); other forms keep their tokens. */
    private TParseTreeNode prepare() {
        TSourceToken start = expect("prepare");
        TPrepareStmt stmt = (TPrepareStmt) sql;
        stmt.setStatementName(objectName(EDbObjectType.unknown));
        if (accept("from") != null) stmt.setSqlExpression(expr());
        else skipRest();
        return node(ENodeType.T_Dummy, start);
    }

    /** A PL/SQL procedure call such as p(1) or dbms_output.put_line('x'). */
    private TParseTreeNode basicStatement() {
        TSourceToken start = cur();
        ((TBasicStmt) sql).setExpr(expr());
        return node(ENodeType.T_Dummy, start);
    }

    // ---- DB2 and Hive ----

    /** The raw tree of a DB2 or Hive statement of a class of its own, or null for the other statements. */
    private TParseTreeNode db2HiveStatement() {
        if (sql instanceof TDb2DeclareCursorStatement) return db2Cursor();
        if (sql instanceof TDb2HandlerDeclaration) return db2Handler();
        if (sql instanceof TDb2SqlVariableDeclaration || sql instanceof TDb2ReturnCodesDeclaration
                || sql instanceof TDb2StatementDeclaration) {
            return db2Declaration();
        }
        if (sql instanceof TDb2FetchCursorStmt) return db2Fetch();
        if (sql instanceof TDb2OpenCursorStmt) return db2Open();
        if (sql instanceof TDb2GotoStmt || sql instanceof TDb2LeaveStmt || sql instanceof TDb2IterateStmt) {
            TSourceToken start = next();
            return node(ENodeType.T_StubStmtSqlNode, start, objectName(EDbObjectType.label));
        }
        if (sql instanceof TDb2LoopStmt) return db2Loop();
        if (sql instanceof TDb2SetVariableStmt || sql instanceof THiveSet) return setAssignments();
        if (sql instanceof TDb2DynamicCompoundStatement) return block();
        if (sql instanceof THiveLoad) return hiveLoad();
        if (sql instanceof THiveImportTable) return hiveImport();
        if (sql instanceof THiveRevoke) return hiveRevoke();
        if (sql instanceof THiveRevokeRole) return hiveRevokeRole();
        if (sql instanceof THiveShowGrant) return hiveShowGrant();
        if (sql instanceof THiveShowRoleGrant) {
            TSourceToken start = expect("show");
            expect("role");
            expect("grant");
            return node(ENodeType.T_HiveShowRoleGrantSqlNode, start, hivePrincipal());
        }
        if (sql instanceof THiveShow) return hiveShow();
        if (sql instanceof THiveSwitchDatabase) {
            TSourceToken start = expect("use");
            return node(ENodeType.T_HiveSwitchDBSqlNode, start, objectName(EDbObjectType.unknown));
        }
        if (sql instanceof TCreateDatabaseSqlStatement || sql instanceof TCreateIndexSqlStatement) {
            return hiveCreateDatabaseOrIndex();
        }
        return null;
    }

    /** In DB2, the statement of a class of its own that the body statement starting here is; null for the others. */
    private TCustomSqlStatement db2InnerStatement() {
        if (dbvendor != EDbVendor.dbvdb2) return null;
        if (is("loop")) return new TDb2LoopStmt(dbvendor);
        TCustomSqlStatement stmt = TSqlCmds.newStatement(dbvendor, toks.subList(pos, toks.size()));
        return (stmt instanceof TCustomDb2Stmt && !(stmt instanceof TDb2DynamicCompoundStatement)) ? stmt : null;
    }

    /**
     * DECLARE name [options] CURSOR [WITH HOLD] [WITH RETURN ...] FOR query, or FOR the name of a
     * prepared statement, which leaves the query out.
     */
    private TParseTreeNode db2Cursor() {
        TSourceToken start = expect("declare");
        TDeclareSqlNode declare = (TDeclareSqlNode) nf.createNode(ENodeType.T_DeclareSqlNode.getId());
        declare.setCursorName(objectName(EDbObjectType.unknown));
        skipTo("for");
        expect("for");
        if (isName(cur())) next();
        else declare.setSelectSqlNode(select());
        declare.setStartToken(start);
        declare.setEndToken(last());
        return declare;
    }

    /**
     * DECLARE {CONTINUE | EXIT | UNDO} HANDLER FOR conditions statement: the statement, read as a
     * body statement, under a TDeclareSqlNode.
     */
    private TParseTreeNode db2Handler() {
        TSourceToken start = expect("declare");
        next();
        expect("handler");
        expect("for");
        do {
            if (accept("sqlstate") != null) {
                accept("value");
                next();
            } else if (accept("not") != null) {
                expect("found");
            } else {
                next();
            }
        } while (accept(",") != null);
        TDeclareSqlNode declare = (TDeclareSqlNode) nf.createNode(ENodeType.T_DeclareSqlNode.getId());
        declare.setStmtSqlNode(bodyStatement(innerStatement()));
        if (last().toString().equals(";")) pos--; // the semicolon ends the declaration as well
        declare.setStartToken(start);
        declare.setEndToken(last());
        return declare;
    }

    /**
     * DECLARE name, ... type [DEFAULT value] (SQLSTATE and SQLCODE too) or DECLARE name, ...
     * STATEMENT: a TDeclareVariable for each name under a TDeclareSqlNode.
     */
    private TParseTreeNode db2Declaration() {
        TSourceToken start = expect("declare");
        ArrayList<TObjectName> names = new ArrayList<TObjectName>();
        do {
            names.add((TObjectName) nf.createNode(ENodeType.T_ObjectName.getId(), namePart(), EDbObjectType.variable));
        } while (accept(",") != null);
        TTypeName type = (accept("statement") != null) ? null : variableType();
        if (is("for") && is(2, "data")) pos += 3; // FOR BIT DATA
        TExpression value = (accept("default") != null) ? expr() : null;
        TDeclareVariableList variables = (TDeclareVariableList) nf.createNode(ENodeType.T_DeclareVariableList.getId());
        for (TObjectName name : names) {
            TDeclareVariable variable = node(ENodeType.T_DeclareVariable, name.getStartToken(), name, type);
            variable.setDefaultValue(value);
            variables.addElement(variable);
        }
        TDeclareSqlNode declare = node(ENodeType.T_DeclareSqlNode, start);
        declare.setDeclareType(EDeclareType.variable);
        declare.setVariables(variables);
        return declare;
    }

    /** FETCH [FROM] cursor INTO variables. */
    private TParseTreeNode db2Fetch() {
        TSourceToken start = expect("fetch");
        accept("from");
        TObjectName cursor = objectName(EDbObjectType.unknown);
        expect("into");
        TObjectNameList targets = (TObjectNameList) nf.createNode(ENodeType.T_ObjectNameList.getId());
        do {
            targets.addObjectName(isVariable() ? variable() : objectName(EDbObjectType.variable));
        } while (accept(",") != null);
        return node(ENodeType.T_FetchSqlNode, start, cursor, targets);
    }

    /** OPEN cursor [USING values]. */
    private TParseTreeNode db2Open() {
        TSourceToken start = expect("open");
        TObjectName cursor = objectName(EDbObjectType.unknown);
        if (is("using")) skipRest();
        return node(ENodeType.T_OpenSqlNode, start, cursor);
    }

    /** LOOP statements END LOOP [label], its label read before it. */
    private TParseTreeNode db2Loop() {
        TSourceToken start = expect("loop");
        TStatementListSqlNode stmts = statementList("end");
        expect("end");
        expect("loop");
        if (isName(cur())) next(); // the label after END LOOP
        return node(ENodeType.T_LoopSqlNode, start, stmts);
    }

    /**
     * SET target = value, ...: each a TSetAssignment under a TSetSqlNode. In Hive a property name
     * may have any number of parts and its value may be a dotted name too; SET name shows the
     * property, its name the value; SET -v and SET alone list them all, the SET word standing as the
     * value THiveSet reads.
     */
    private TParseTreeNode setAssignments() {
        TSourceToken start = expect("set");
        TPTNodeList<TSetAssignment> assignments = (TPTNodeList<TSetAssignment>) nf.createNode(
                ENodeType.T_PTNodeList.getId());
        if (cur() == null) {
            TExpression all = nf.createSimpleExpression((TConstant) nf.createNode(ENodeType.T_Constant.getId(),
                    ELiteralType.unknownType, start));
            assignments.addElement((TSetAssignment) node(ENodeType.T_SetAssignment, start, null, all));
            return node(ENodeType.T_SetSqlNode, start, assignments);
        }
        boolean hive = dbvendor == EDbVendor.dbvhive;
        do {
            TSourceToken itemStart = cur();
            TObjectName target = null;
            TExpression value;
            if (hive && is("-")) {
                value = expr();
            } else {
                target = isVariable() ? variable() : dottedName(EDbObjectType.variable);
                if (acceptOp("=") != null) {
                    value = (hive && isName(cur())) ? nf.createSimpleExpression(dottedName(EDbObjectType.unknown)) : expr();
                } else if (hive) {
                    value = nf.createSimpleExpression(target);
                } else {
                    throw error(cur(), "'=' expected");
                }
            }
            assignments.addElement((TSetAssignment) node(ENodeType.T_SetAssignment, itemStart, target, value));
        } while (accept(",") != null);
        return node(ENodeType.T_SetSqlNode, start, assignments);
    }

    /** A name of words joined by dots, of any length (as Hive's hive.exec.dynamic.partition). */
    private TObjectName dottedName(EDbObjectType type) {
        TSourceToken first = cur();
        TObjectName name = (TObjectName) nf.createNode(ENodeType.T_ObjectName.getId(), namePart(), type);
        while (is(".") && isWord(peek(1))) {
            pos += 2;
        }
        name.setStartToken(first);
        name.setEndToken(last());
        return name;
    }

    /** Passes over the parameters of a type in angle brackets, as Hive's MAP<STRING, ARRAY<INT>>. */
    private void skipAngles() {
        int depth = 0;
        do {
            String t = next().toString();
            if (t.equals("<")) depth++;
            if (t.equals(">")) depth--;
        } while (depth > 0);
    }

    /** True when a string constant is next; in Hive "..." is one too. */
    private boolean isStringNext() {
        return cur() != null && (isString(cur().toString())
                || (dbvendor == EDbVendor.dbvhive && cur().toString().startsWith("\"")));
    }

    /** A string constant kept as a name, as the Hive nodes keep paths and class names. */
    private TObjectName stringName() {
        if (!isStringNext()) throw error(cur(), "string expected");
        return (TObjectName) nf.createNode(ENodeType.T_ObjectName.getId(), next());
    }

    /** A table name with an optional PARTITION (...) specification, as a FROM item. */
    private TFromTable hiveTable() {
        TSourceToken start = cur();
        TObjectName name = objectName(EDbObjectType.table);
        if (accept("partition") != null) skipParens();
        return node(ENodeType.T_FromTable, start, name);
    }

    /** LOAD DATA [LOCAL] INPATH 'path' [OVERWRITE] INTO TABLE name [PARTITION (...)]. */
    private TParseTreeNode hiveLoad() {
        TSourceToken start = expect("load");
        expect("data");
        TSourceToken local = accept("local");
        expect("inpath");
        TObjectName path = stringName();
        TSourceToken overwrite = accept("overwrite");
        expect("into");
        expect("table");
        return node(ENodeType.T_HiveLoadSqlNode, start, local, overwrite, path, hiveTable());
    }

    /** IMPORT [[EXTERNAL] TABLE name [PARTITION (...)]] FROM 'path' [LOCATION 'path']. */
    private TParseTreeNode hiveImport() {
        TSourceToken start = expect("import");
        TSourceToken external = accept("external");
        TFromTable table = (accept("table") != null) ? hiveTable() : null;
        expect("from");
        TObjectName path = stringName();
        TObjectName location = (accept("location") != null) ? stringName() : null;
        return node(ENodeType.T_HiveImportSqlNode, start, external, table, path, location);
    }

    /** REVOKE [GRANT OPTION FOR] privilege [(columns)], ... ON [TABLE] name [PARTITION (...)] FROM principals. */
    private TParseTreeNode hiveRevoke() {
        TSourceToken start = expect("revoke");
        if (is("grant") && is(1, "option")) pos += 3;
        TPTNodeList<THivePrivilegeDef> privileges = (TPTNodeList<THivePrivilegeDef>) nf.createNode(
                ENodeType.T_PTNodeList.getId());
        do {
            TSourceToken privilege = next();
            accept("privileges");
            TObjectNameList columns = is("(") ? columnNameList() : null;
            privileges.addElement((THivePrivilegeDef) node(ENodeType.T_HivePrivilegeDef, privilege, privilege, columns));
        } while (accept(",") != null);
        expect("on");
        TSourceToken tableToken = accept("table");
        if (tableToken == null) accept("database");
        TFromTable table = hiveTable();
        expect("from");
        return node(ENodeType.T_HiveGrantSqlNode, start, privileges, tableToken, table, hivePrincipals());
    }

    /** REVOKE [ADMIN OPTION FOR] ROLE roles FROM principals. */
    private TParseTreeNode hiveRevokeRole() {
        TSourceToken start = expect("revoke");
        if (is("admin") && is(1, "option")) pos += 3;
        expect("role");
        TObjectNameList roles = (TObjectNameList) nf.createNode(ENodeType.T_ObjectNameList.getId());
        do {
            roles.addObjectName(objectName(EDbObjectType.unknown));
        } while (accept(",") != null);
        expect("from");
        return node(ENodeType.T_HiveGrantRoleSqlNode, start, roles, hivePrincipals());
    }

    private TPTNodeList<THivePrincipalName> hivePrincipals() {
        TPTNodeList<THivePrincipalName> principals = (TPTNodeList<THivePrincipalName>) nf.createNode(
                ENodeType.T_PTNodeList.getId());
        do {
            principals.addElement(hivePrincipal());
        } while (accept(",") != null);
        return principals;
    }

    /** [USER | GROUP | ROLE] name. */
    private THivePrincipalName hivePrincipal() {
        TSourceToken start = cur();
        EHivePrincipalType type = is("group") ? EHivePrincipalType.group
                : is("role") ? EHivePrincipalType.role : EHivePrincipalType.user;
        acceptAny("user", "group", "role");
        return node(ENodeType.T_HivePrincipalName, start, type, objectName(EDbObjectType.unknown));
    }

    /** SHOW GRANT [principal] [ON {ALL | [TABLE] name [PARTITION (...)] [(columns)]}]. */
    private TParseTreeNode hiveShowGrant() {
        TSourceToken start = expect("show");
        expect("grant");
        THivePrincipalName principal = isAny("user", "group", "role") ? hivePrincipal() : null;
        TSourceToken tableToken = null;
        TObjectName table = null;
        TObjectNameList columns = null;
        if (accept("on") != null && accept("all") == null) {
            tableToken = accept("table");
            table = objectName(EDbObjectType.table);
            if (accept("partition") != null) skipParens();
            if (is("(")) columns = columnNameList();
        }
        return node(ENodeType.T_HiveShowGrantSqlNode, start, principal, tableToken, table, null, columns);
    }

    /**
     * SHOW COLUMNS | CREATE TABLE | FUNCTIONS | [FORMATTED] INDEXES | LOCKS | PARTITIONS |
     * TBLPROPERTIES | TABLE EXTENDED with what each names; other SHOW forms keep their tokens.
     */
    private TParseTreeNode hiveShow() {
        TSourceToken start = expect("show");
        THiveShowSqlNode show;
        if (accept("columns") != null) {
            acceptAny("from", "in");
            TObjectName table = objectName(EDbObjectType.table);
            TObjectName db = (accept("from") != null || accept("in") != null) ? objectName(EDbObjectType.unknown) : null;
            show = node(ENodeType.T_HiveShowSqlNode, start, EHiveShowType.stColumns, table, db);
        } else if (is("create") && is(1, "table")) {
            pos += 2;
            show = node(ENodeType.T_HiveShowSqlNode, start, EHiveShowType.stCreateTable, objectName(EDbObjectType.table));
        } else if (accept("functions") != null) {
            accept("like");
            TObjectName pattern = isStringNext() ? stringName() : null;
            show = node(ENodeType.T_HiveShowSqlNode, start, EHiveShowType.stFunctions, pattern);
        } else if (is("formatted") || isAny("index", "indexes")) {
            TSourceToken formatted = accept("formatted");
            next();
            expect("on");
            TObjectName table = objectName(EDbObjectType.table);
            TObjectName db = (accept("from") != null || accept("in") != null) ? objectName(EDbObjectType.unknown) : null;
            show = node(ENodeType.T_HiveShowSqlNode, start, EHiveShowType.stIndexes, formatted, table, db);
        } else if (accept("locks") != null) {
            if (isName(cur()) && !is("extended")) objectName(EDbObjectType.table);
            if (accept("partition") != null) skipParens();
            show = node(ENodeType.T_HiveShowSqlNode, start, EHiveShowType.stLocks, accept("extended"));
        } else if (accept("partitions") != null) {
            show = node(ENodeType.T_HiveShowSqlNode, start, EHiveShowType.stPartitions, objectName(EDbObjectType.table));
            if (accept("partition") != null) skipParens();
        } else if (accept("tblproperties") != null) {
            TObjectName table = objectName(EDbObjectType.table);
            TObjectName property = null;
            if (accept("(") != null) {
                property = stringName();
                expect(")");
            }
            show = node(ENodeType.T_HiveShowSqlNode, start, EHiveShowType.stTableProperties, table, property);
        } else if (is("table") && is(1, "extended")) {
            pos += 2;
            if (accept("from") != null || accept("in") != null) objectName(EDbObjectType.unknown);
            expect("like");
            TObjectName pattern = isName(cur()) ? objectName(EDbObjectType.table) : stringName();
            if (accept("partition") != null) skipParens();
            show = node(ENodeType.T_HiveShowSqlNode, start, EHiveShowType.stTableStatus, null, null, pattern);
        } else {
            skipRest(); // SHOW DATABASES, TABLES, ROLES and the like
            show = node(ENodeType.T_HiveShowSqlNode, start);
        }
        return show;
    }

    /**
     * CREATE DATABASE | SCHEMA name ... [WITH DBPROPERTIES (...)] and CREATE INDEX name ON TABLE
     * ... [IDXPROPERTIES (...)] ...: the name and the properties under a TDummy.
     */
    private TParseTreeNode hiveCreateDatabaseOrIndex() {
        TSourceToken start = expect("create");
        boolean index = next().toString().equalsIgnoreCase("index");
        if (is("if") && is(1, "not") && is(2, "exists")) pos += 3;
        TDummy root = node(ENodeType.T_Dummy, start);
        root.node1 = objectName(EDbObjectType.unknown);
        skipTo(index ? "idxproperties" : "dbproperties");
        TSourceToken properties = accept(index ? "idxproperties" : "dbproperties");
        if (properties != null) {
            root.node2 = node(index ? ENodeType.T_HiveIndexProperties : ENodeType.T_HiveWithDBPropertiesClause,
                    properties, hiveProperties());
        }
        skipRest();
        root.setEndToken(last());
        return root;
    }

    /** ('key' = 'value', ...): the pairs of a Hive properties clause. */
    private TPTNodeList<THiveKeyValueProperty> hiveProperties() {
        expect("(");
        TPTNodeList<THiveKeyValueProperty> properties = (TPTNodeList<THiveKeyValueProperty>) nf.createNode(
                ENodeType.T_PTNodeList.getId());
        do {
            TSourceToken key = next();
            TSourceToken value = (acceptOp("=") != null) ? next() : null;
            properties.addElement((THiveKeyValueProperty) node(ENodeType.T_HiveKeyValueProperty, key, key, value));
        } while (accept(",") != null);
        expect(")");
        return properties;
    }

    /**
     * The Hive clauses of CREATE TABLE after its columns: COMMENT, PARTITIONED BY, CLUSTERED BY,
     * SKEWED BY, ROW FORMAT, STORED AS | BY, LOCATION and TBLPROPERTIES, each built as its node.
     */
    private void hiveTableClauses(TCreateTableSqlNode table) {
        while (cur() != null) {
            TSourceToken start = cur();
            if (isAny("comment", "location")) {
                pos += 2;
            } else if (is("partitioned") && is(1, "by")) {
                pos += 2;
                table.setHiveTablePartition((THiveTablePartition) node(ENodeType.T_HiveTablePartition, start,
                        hiveColumnDefinitions()));
            } else if (is("clustered") && is(1, "by")) {
                pos += 2;
                TObjectNameList columns = columnNameList();
                TOrderByItemList sorted = null;
                if (is("sorted") && is(1, "by")) {
                    pos += 2;
                    expect("(");
                    sorted = (TOrderByItemList) nf.createNode(ENodeType.T_OrderByItemList.getId());
                    do {
                        TOrderByItem item = node(ENodeType.T_OrderByItem, cur(), expr());
                        if (isAny("asc", "desc")) item.setSortTypeByToken(next());
                        sorted.addOrderByItem(item);
                    } while (accept(",") != null);
                    expect(")");
                }
                expect("into");
                TConstant buckets = (TConstant) nf.createNode(ENodeType.T_Constant.getId(), ELiteralType.etNumber, next());
                expect("buckets");
                table.setHiveTableBuckets((THiveTableBuckets) node(ENodeType.T_HiveTableBuckets, start, columns,
                        buckets, sorted));
            } else if (is("skewed") && is(1, "by")) {
                pos += 2;
                TObjectNameList columns = columnNameList();
                expect("on");
                expect("(");
                TExpressionList values = (TExpressionList) nf.createNode(ENodeType.T_ExpressionList.getId());
                do {
                    values.addExpression(expr());
                } while (accept(",") != null);
                expect(")");
                TSourceToken directories = null;
                if (is("stored") && is(1, "as") && is(2, "directories")) {
                    pos += 2;
                    directories = next();
                }
                table.setHiveTableSkewed((THiveTableSkewed) node(ENodeType.T_HiveTableSkewed, start, columns, values,
                        directories));
            } else if (is("row") && is(1, "format")) {
                table.setHiveRowFormat(hiveRowFormat());
            } else if (is("stored")) {
                table.setHiveTableFileFormat(hiveFileFormat());
            } else if (accept("tblproperties") != null) {
                table.setHiveTableProperties((THiveTableProperties) node(ENodeType.T_HiveTableProperties, start,
                        hiveProperties()));
            } else {
                return;
            }
        }
    }

    /** (name type [COMMENT 'text'], ...) as in PARTITIONED BY. */
    private TColumnDefinitionList hiveColumnDefinitions() {
        expect("(");
        TColumnDefinitionList definitions = (TColumnDefinitionList) nf.createNode(
                ENodeType.T_ColumnDefinitionList.getId());
        do {
            TSourceToken start = cur();
            TObjectName column = objectName(EDbObjectType.column);
            TTypeName type = typeName();
            if (accept("comment") != null) next();
            definitions.addColumn((TColumnDefinition) node(ENodeType.T_ColumnDefinition, start, column, type));
        } while (accept(",") != null);
        expect(")");
        return definitions;
    }

    /**
     * ROW FORMAT DELIMITED [FIELDS | COLLECTION ITEMS | MAP KEYS | LINES TERMINATED BY 'c' ...]
     * [NULL DEFINED AS 'c'] or ROW FORMAT SERDE 'class' [WITH SERDEPROPERTIES (...)].
     */
    private THiveRowFormat hiveRowFormat() {
        TSourceToken start = expect("row");
        expect("format");
        THiveRowFormat format;
        if (accept("serde") != null) {
            TObjectName serde = stringName();
            TPTNodeList<THiveKeyValueProperty> properties = null;
            if (is("with") && is(1, "serdeproperties")) {
                pos += 2;
                properties = hiveProperties();
            }
            format = node(ENodeType.T_HiveRowFormat, start, serde, properties);
            format.setRowFormatType(THiveRowFormat.ERowFormatType.serde);
            return format;
        }
        expect("delimited");
        THiveTerminatedIdentifier fields = null, items = null, keys = null, lines = null;
        while (true) {
            if (accept("fields") != null) {
                fields = hiveTerminated();
            } else if (is("collection") && is(1, "items")) {
                pos += 2;
                items = hiveTerminated();
            } else if (is("map") && is(1, "keys")) {
                pos += 2;
                keys = hiveTerminated();
            } else if (accept("lines") != null) {
                lines = hiveTerminated();
            } else if (is("null") && is(1, "defined")) {
                pos += 3;
                stringName();
            } else {
                break;
            }
        }
        format = node(ENodeType.T_HiveRowFormat, start, fields, items, keys, lines);
        format.setRowFormatType(THiveRowFormat.ERowFormatType.delimited);
        return format;
    }

    /** TERMINATED BY 'c' [ESCAPED BY 'c']. */
    private THiveTerminatedIdentifier hiveTerminated() {
        TSourceToken start = expect("terminated");
        expect("by");
        TSourceToken terminator = next();
        TSourceToken escape = null;
        if (accept("escaped") != null) {
            expect("by");
            escape = next();
        }
        return node(ENodeType.T_HiveTerminatedIdentifier, start, terminator, escape);
    }

    /** STORED AS format | STORED AS INPUTFORMAT 'c' OUTPUTFORMAT 'c' | STORED BY 'handler' [WITH SERDEPROPERTIES (...)]. */
    private THiveTableFileFormat hiveFileFormat() {
        TSourceToken start = expect("stored");
        if (accept("by") != null) {
            TObjectName handler = stringName();
            TPTNodeList<THiveKeyValueProperty> properties = null;
            if (is("with") && is(1, "serdeproperties")) {
                pos += 2;
                properties = hiveProperties();
            }
            return node(ENodeType.T_HiveTableFileFormat, start, EFileFormat.sffSTORAGEHANDLER, handler, properties);
        }
        expect("as");
        if (accept("inputformat") != null) {
            TObjectName input = stringName();
            expect("outputformat");
            return node(ENodeType.T_HiveTableFileFormat, start, EFileFormat.sffTABLEFILEFORMAT, input, stringName());
        }
        return node(ENodeType.T_HiveTableFileFormat, start, EFileFormat.sffFILEFORMAT_GENERIC,
                objectName(EDbObjectType.unknown));
    }

    /**
     * TRANSFORM (expressions) [ROW FORMAT ...] [RECORDWRITER 'class'] USING 'script' [AS (name
     * [type], ...) | AS name, ...] [ROW FORMAT ...] [RECORDREADER 'class'].
     */
    private THiveTransformClause hiveTransform() {
        TSourceToken start = expect("transform");
        expect("(");
        TExpressionList values = (TExpressionList) nf.createNode(ENodeType.T_ExpressionList.getId());
        do {
            values.addExpression(expr());
        } while (accept(",") != null);
        expect(")");
        THiveRowFormat inFormat = (is("row") && is(1, "format")) ? hiveRowFormat() : null;
        THiveRecordWriter writer = null;
        if (is("recordwriter")) writer = node(ENodeType.T_HiveRecordWriter, next(), next());
        expect("using");
        TSourceToken script = next();
        TAliasClause alias = null;
        if (is("as")) {
            TSourceToken aliasStart = next();
            TObjectNameList names = (TObjectNameList) nf.createNode(ENodeType.T_ObjectNameList.getId());
            boolean parens = accept("(") != null;
            do {
                names.addObjectName(objectName(EDbObjectType.column));
                if (parens && !isAny(",", ")")) typeName();
            } while (accept(",") != null);
            if (parens) expect(")");
            alias = node(ENodeType.T_AliasClause, aliasStart, null, names);
        }
        THiveRowFormat outFormat = (is("row") && is(1, "format")) ? hiveRowFormat() : null;
        THiveRecordReader reader = null;
        if (is("recordreader")) reader = node(ENodeType.T_HiveRecordReader, next(), next());
        THiveTransformClause transform = node(ENodeType.T_HiveTransformClause, start, values, inFormat, writer, script,
                outFormat, reader);
        transform.setAliasClause(alias);
        transform.setTransformType(THiveTransformClause.ETransformType.ettSelect);
        return transform;
    }

    /** LATERAL VIEW [OUTER] function(arguments) alias [AS column, ...], each a TLateralView; null when none follows. */
    private ArrayList<TLateralView> lateralViews() {
        ArrayList<TLateralView> views = null;
        while (is("lateral") && is(1, "view")) {
            TSourceToken start = next();
            next();
            accept("outer");
            TObjectName function = objectName(EDbObjectType.function);
            TFunctionCall udtf = functionCall(function).getFunctionCall();
            TObjectName alias = objectName(EDbObjectType.table);
            TObjectNameList columns = null;
            if (accept("as") != null) {
                columns = (TObjectNameList) nf.createNode(ENodeType.T_ObjectNameList.getId());
                do {
                    columns.addObjectName(objectName(EDbObjectType.column));
                } while (accept(",") != null);
            }
            if (views == null) views = new ArrayList<TLateralView>();
            views.add((TLateralView) node(ENodeType.T_LateralView, start, udtf, alias, columns));
        }
        return views;
    }

    /**
     * A Hive partitioned table function in FROM: name(ON table | (query) [PARTITION BY ...]
     * [ORDER BY ...] [, arguments]) [alias], built as a THivePartitionedTableFunction; the FROM item
     * is its input table, with the function's alias.
     */
    private TFromTable partitionedTableFunction(TSourceToken start, TObjectName name) {
        expect("(");
        expect("on");
        TSourceToken inputStart = cur();
        Object input;
        if (is("(")) {
            next();
            input = select();
            expect(")");
        } else {
            input = objectName(EDbObjectType.table);
        }
        TFromTable table = node(ENodeType.T_FromTable, inputStart, input);
        skipTo(")"); // the partitioning, the order and the other arguments
        expect(")");
        TAliasClause alias = alias();
        node(ENodeType.T_HivePartitionedTableFunction, start, name, table, alias);
        table.setAliasClause(alias);
        return table;
    }

    /**
     * A Hive substitution ${name} or ${namespace:name}, built as a THiveVariable; as a value it is a
     * variable.
     */
    private TExpression hiveVariable() {
        TSourceToken start = next();
        expect("{");
        TObjectName name = (TObjectName) nf.createNode(ENodeType.T_ObjectName.getId(), namePart());
        TObjectName property = (accept(":") != null)
                ? (TObjectName) nf.createNode(ENodeType.T_ObjectName.getId(), namePart()) : null;
        expect("}");
        node(ENodeType.T_HiveVariable, start, name, property);
        TObjectName variable = (TObjectName) nf.createNode(ENodeType.T_ObjectName.getId(), start, EDbObjectType.variable);
        variable.setObjectType(10);
        variable.setEndToken(last());
        TExpression e = nf.createSimpleExpression(variable);
        e.setStartToken(start);
        e.setEndToken(last());
        return e;
    }

    /** DB2 FINAL | NEW | OLD TABLE (INSERT | UPDATE | DELETE ...) [alias]: a TDataChangeTable. */
    private TFromTable dataChangeTable() {
        TSourceToken start = next();
        expect("table");
        expect("(");
        TParseTreeNode change = is("insert") ? insert() : is("update") ? update() : delete();
        expect(")");
        TDataChangeTable table = node(ENodeType.T_DataChangeTable, start, change);
        return node(ENodeType.T_FromTable, start, table, alias());
    }
}
