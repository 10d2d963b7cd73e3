package evriro.gsqlparser;

import evriro.gsqlparser.nodes.ENodeType;
import evriro.gsqlparser.nodes.TAliasClause;
import evriro.gsqlparser.nodes.TBlockSqlNode;
import evriro.gsqlparser.nodes.TCTE;
import evriro.gsqlparser.nodes.TCTEList;
import evriro.gsqlparser.nodes.TCaseExpression;
import evriro.gsqlparser.nodes.TColumnDefinition;
import evriro.gsqlparser.nodes.TConstant;
import evriro.gsqlparser.nodes.TCreateFunctionSqlNode;
import evriro.gsqlparser.nodes.TCreateProcedureSqlNode;
import evriro.gsqlparser.nodes.TCreateTableSqlNode;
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
import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TObjectNameList;
import evriro.gsqlparser.nodes.TOrderByItem;
import evriro.gsqlparser.nodes.TOrderByItemList;
import evriro.gsqlparser.nodes.TPTNodeList;
import evriro.gsqlparser.nodes.TParameterDeclaration;
import evriro.gsqlparser.nodes.TParameterDeclarationList;
import evriro.gsqlparser.nodes.TParameterMode;
import evriro.gsqlparser.nodes.TParseTreeNode;
import evriro.gsqlparser.nodes.TResultColumn;
import evriro.gsqlparser.nodes.TResultColumnList;
import evriro.gsqlparser.nodes.TReturnSqlNode;
import evriro.gsqlparser.nodes.TSelectSqlNode;
import evriro.gsqlparser.nodes.TStatementListSqlNode;
import evriro.gsqlparser.nodes.TStatementSqlNode;
import evriro.gsqlparser.nodes.TTable;
import evriro.gsqlparser.nodes.TTableElementList;
import evriro.gsqlparser.nodes.TTypeName;
import evriro.gsqlparser.nodes.TUpdateSqlNode;
import evriro.gsqlparser.nodes.TWhenClauseItemList;
import evriro.gsqlparser.nodes.TWhereClause;
import evriro.gsqlparser.nodes.TConnectByClause;
import evriro.gsqlparser.nodes.THierarchical;
import evriro.gsqlparser.nodes.TOrderBy;
import evriro.gsqlparser.nodes.TPartitionClause;
import evriro.gsqlparser.nodes.TPivotClause;
import evriro.gsqlparser.nodes.TPivotInClause;
import evriro.gsqlparser.nodes.TPivotedTable;
import evriro.gsqlparser.nodes.TClusterBy;
import evriro.gsqlparser.nodes.TDistributeBy;
import evriro.gsqlparser.nodes.TQualifyClause;
import evriro.gsqlparser.nodes.TSampleClause;
import evriro.gsqlparser.nodes.TSortBy;
import evriro.gsqlparser.nodes.TSelectModifier;
import evriro.gsqlparser.nodes.TTableHint;
import evriro.gsqlparser.nodes.TTrimArgument;
import evriro.gsqlparser.nodes.TUnnestClause;
import evriro.gsqlparser.nodes.TValueClause;
import evriro.gsqlparser.nodes.TWindowClause;
import evriro.gsqlparser.nodes.TWindowDef;
import evriro.gsqlparser.nodes.mssql.TMssqlSetSqlNode;
import evriro.gsqlparser.nodes.postgresql.TInheritsClause;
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
        if (accept("as") == null && (!isName(cur()) || startsQueryClause())) return null;
        if (!isName(cur()) && !isString(cur().toString())) throw error(cur(), "alias expected");
        TObjectName name = (TObjectName) nf.createNode(ENodeType.T_ObjectName.getId(), next());
        TObjectNameList columns = (is("(") && isName(peek(1)) && !tsqlHintList()) ? columnNameList() : null;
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
        TOrderBy orderBy = orderBy();
        if (orderBy != null) query.setOrderbyClause(orderBy);
        while (true) {
            if (is("limit")) {
                TSourceToken limitStart = next();
                expr();
                if (accept(",") != null || accept("offset") != null) expr();
                query.setLimitClause(node(ENodeType.T_LimitClause, limitStart));
            } else if (is("offset")) {
                TSourceToken offsetStart = next();
                expr();
                if (accept("rows") == null) accept("row");
                query.setOffsetClause(node(ENodeType.T_OffsetClause, offsetStart));
            } else if (is("fetch")) {
                TSourceToken fetchStart = next();
                skipTo("only", "ties");
                next();
                query.setFetchFirstClause(node(ENodeType.T_FetchFirstClause, fetchStart));
            } else if (is("for") && !is(1, "each")) {
                TSourceToken forStart = cur();
                boolean update = is(1, "update"), xml = is(1, "xml");
                skipTo(")", ";");
                if (update) query.setForupdateClause(node(ENodeType.T_ForUpdate, forStart));
                if (xml) query.setForXMLClause(node(ENodeType.T_ForXMLClause, forStart));
            } else if (is("option")) {
                TSourceToken optionStart = next();
                skipParens();
                query.setOptionClause(node(ENodeType.T_OptionClause, optionStart));
            } else if (is("with") && isAny(1, "ur", "cs", "rs", "rr")) {
                TSourceToken isolationStart = next();
                next();
                query.setIsolationClause(node(ENodeType.T_IsolationClause, isolationStart));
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
        if (is("values")) return valuesQuery();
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
        query.setSelectModifiers(selectModifiers());
        if (is("top")) {
            TSourceToken start = next();
            if (is("(")) skipParens();
            else next();
            accept("percent");
            if (is("with") && is(1, "ties")) pos += 2;
            query.setTopClause(node(ENodeType.T_TopClause, start));
        }
        TResultColumnList columns = (TResultColumnList) nf.createNode(ENodeType.T_ResultColumnList.getId());
        do {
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
        query.setHierarchicalClause(hierarchical());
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
        queryTermClauses(query);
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
        Object source;
        if (!dmlTarget && is("unnest") && is(1, "(")) return unnest();
        if (!dmlTarget && is("(")) {
            int k = 1;
            while (is(k, "(")) k++;
            if (is(k, "select") || is(k, "with") || is(k, "values")) {
                next();
                source = select();
                expect(")");
            } else {
                next();
                TFromTable inner = tableReference();
                expect(")");
                if (inner.getJoinExpr() != null) inner.getJoinExpr().setAliasClause(alias());
                return inner;
            }
        } else {
            TObjectName name = objectName(EDbObjectType.table);
            source = name;
            if (!dmlTarget && is("(") && !tsqlHintList()) {
                name.setDbObjectType(EDbObjectType.function);
                source = functionCall(name).getFunctionCall();
            }
        }
        TPTNodeList<TTableHint> hints = tableHints();
        TAliasClause alias = alias();
        if (hints == null) hints = tableHints();
        TFromTable table = node(ENodeType.T_FromTable, start, source, alias);
        table.setTableHintList(hints);
        while (!dmlTarget && (is("pivot") || is("unpivot"))) table = pivotedTable(table);
        return table;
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
        if (is("prior") && isName(peek(1))) next(); // a parent row's column in CONNECT BY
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
        TTrimArgument trim = function.equals("trim") ? trimArgument() : null;
        if (trim == null && acceptOp("*") == null && !is(")")) {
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
        TWindowDef window = null;
        while (true) {
            if (is("within") && is(1, "group")) {
                pos += 2;
                skipParens();
            } else if (accept("filter") != null) {
                skipParens();
            } else if (is("over")) {
                TSourceToken over = next();
                window = is("(") ? windowSpecification(null, over)
                        : (TWindowDef) node(ENodeType.T_WindowDef, over, objectName(EDbObjectType.unknown), null, null);
            } else {
                break;
            }
        }
        TParseTreeNode call = (trim != null)
                ? node(ENodeType.T_FunctionCall, name.getStartToken(), name, EFunctionType.trim_t, trim)
                : node(ENodeType.T_FunctionCall, name.getStartToken(), name, args, window);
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
            source = valueRows();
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
        if (accept("like") != null) node.setLikeTableName(objectName(EDbObjectType.table));
        if (accept("clone") != null) node.setCloneSourceTable(objectName(EDbObjectType.table));
        if (is("(") && !is(1, "select") && !is(1, "with")) {
            next();
            TTableElementList elements = (TTableElementList) nf.createNode(ENodeType.T_TableElementList.getId());
            TObjectNameList columnList = (TObjectNameList) nf.createNode(ENodeType.T_ObjectNameList.getId());
            do {
                TSourceToken elementStart = cur();
                if (accept("like") != null) {
                    elements.addElement(node(ENodeType.T_TableElement, elementStart, objectName(EDbObjectType.table)));
                    skipTo(",", ")"); // INCLUDING ... options stay in the tokens
                    continue;
                }
                if (!isName(cur()) || is("constraint") || is("primary") || is("unique") || is("foreign")
                        || is("check") || is("key") || is("index") || is("exclude")) {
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
        if (is("inherits")) {
            TSourceToken inheritsStart = next();
            node.setInheritsClause((TInheritsClause) node(ENodeType.T_InheritsClause, inheritsStart, columnNameList()));
        }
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
                : (node.getLikeTableName() != null) ? TCreateTableSqlStatement.TableSourceType.like
                : (node.getCloneSourceTable() != null) ? TCreateTableSqlStatement.TableSourceType.clone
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
            TParameterMode modeNode = (TParameterMode) nf.createNode(ENodeType.T_ParameterMode.getId(), mode);
            list.addElement((TParameterDeclaration) node(ENodeType.T_ParameterDeclaration, start, name, type, value,
                    modeNode));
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
        TExpression condition = expr();
        expect("then");
        TStatementListSqlNode thenStmts = statementList("elsif", "elseif", "else", "end");
        TStatementListSqlNode elsifStmts = null;
        while (is("elsif") || is("elseif")) {
            if (elsifStmts == null) {
                elsifStmts = (TStatementListSqlNode) nf.createNode(ENodeType.T_StatementListSqlNode.getId());
            }
            elsifStmts.addElement(bodyStatement(new TElsifStmt(dbvendor)));
        }
        TStatementListSqlNode elseStmts = (accept("else") != null) ? statementList("end") : null;
        expect("end");
        expect("if");
        return node(ENodeType.T_IfSqlNode, start, condition, thenStmts, elsifStmts, elseStmts);
    }

    private TParseTreeNode elsif() {
        TSourceToken start = next();
        TExpression condition = expr();
        expect("then");
        TStatementListSqlNode thenStmts = statementList("elsif", "elseif", "else", "end");
        return node(ENodeType.T_IfSqlNode, start, condition, thenStmts, null, null);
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

    /** target := value (PL/pgSQL also target = value): an assignment expression. */
    private TParseTreeNode assignment() {
        TExpression target = nf.createSimpleExpression(objectName(EDbObjectType.variable));
        TSourceToken op = acceptOp(":=", "=");
        if (op == null) throw error(cur(), "':=' expected");
        return compound(EExpressionType.assignment_t, op, target, expr());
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
        TExpression text = expr();
        skipRest();
        return node(ENodeType.T_ExecImmeNode, start, text);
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
        return node(ENodeType.T_CallSqlNode, start, routine);
    }

    /** PREPARE name FROM sql_text (MySQL); other forms keep their tokens. */
    private TParseTreeNode prepare() {
        TSourceToken start = expect("prepare");
        TObjectName name = objectName(EDbObjectType.unknown);
        TExpression text = null;
        if (accept("from") != null) text = expr();
        else skipRest();
        return node(ENodeType.T_PrepareSqlNode, start, name, text);
    }

    /** A PL/SQL procedure call such as p(1) or dbms_output.put_line('x'): the expression. */
    private TParseTreeNode basicStatement() {
        return expr();
    }

    // ---- query clauses ----

    /** ORDER BY items, or null when no ORDER BY is next. */
    private TOrderBy orderBy() {
        if (!is("order") || !is(1, "by")) return null;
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
        return node(ENodeType.T_OrderBy, orderStart, items);
    }

    /** MySQL select modifiers such as HIGH_PRIORITY or SQL_CALC_FOUND_ROWS; null when none are next. */
    private ArrayList<TSelectModifier> selectModifiers() {
        ArrayList<TSelectModifier> modifiers = null;
        while (dbvendor == EDbVendor.dbvmysql && !isAny(1, ",", "from") && isAny("high_priority", "straight_join",
                "sql_small_result", "sql_big_result", "sql_buffer_result", "sql_cache", "sql_no_cache",
                "sql_calc_found_rows")) {
            if (modifiers == null) modifiers = new ArrayList<TSelectModifier>();
            TSourceToken start = next();
            modifiers.add((TSelectModifier) node(ENodeType.T_SelectModifier, start));
        }
        return modifiers;
    }

    /** START WITH condition and CONNECT BY [NOCYCLE] condition, in either order; null when neither is next. */
    private THierarchical hierarchical() {
        TSourceToken start = cur();
        TPTNodeList<TConnectByClause> connectBy = null;
        TExpression startWith = null;
        while ((is("start") && is(1, "with")) || (is("connect") && is(1, "by"))) {
            TSourceToken clauseStart = next();
            next();
            if (clauseStart.toString().equalsIgnoreCase("start")) {
                startWith = expr();
            } else {
                boolean noCycle = accept("nocycle") != null;
                if (connectBy == null) {
                    connectBy = (TPTNodeList<TConnectByClause>) nf.createNode(ENodeType.T_PTNodeList.getId());
                }
                connectBy.addElement((TConnectByClause) node(ENodeType.T_ConnectByClause, clauseStart, expr(), noCycle));
            }
        }
        return (start == cur()) ? null : (THierarchical) node(ENodeType.T_Hierarchical, start, connectBy, startWith);
    }

    /**
     * QUALIFY, WINDOW name AS, SAMPLE number, SORT | CLUSTER | DISTRIBUTE BY: a clause, not an
     * alias, though the word may name a column.
     */
    private boolean startsQueryClause() {
        return is("qualify") || (is("window") && isName(peek(1)) && is(2, "as"))
                || (is("sample") && peek(1) != null && isNumber(peek(1).toString()))
                || (isAny("sort", "cluster", "distribute") && is(1, "by"));
    }

    /**
     * QUALIFY condition, WINDOW name AS (...), ..., Teradata SAMPLE n, ... and Hive SORT BY,
     * CLUSTER BY and DISTRIBUTE BY after GROUP BY and HAVING; the values of the last four stay in
     * the tokens.
     */
    private void queryTermClauses(TSelectSqlNode query) {
        while (startsQueryClause()) {
            if (is("sample") || is(1, "by")) {
                TSourceToken start = next();
                accept("by");
                do {
                    expr();
                    acceptAny("asc", "desc");
                } while (accept(",") != null);
                String word = start.toString().toLowerCase();
                if (word.equals("sample")) query.setSampleClause((TSampleClause) node(ENodeType.T_SampleClause, start));
                if (word.equals("sort")) query.setSortBy((TSortBy) node(ENodeType.T_SortBy, start));
                if (word.equals("cluster")) query.setClusterBy((TClusterBy) node(ENodeType.T_ClusterBy, start));
                if (word.equals("distribute")) query.setDistributeBy((TDistributeBy) node(ENodeType.T_DistributeBy, start));
            } else if (is("qualify")) {
                TSourceToken start = next();
                query.setQualifyClause((TQualifyClause) node(ENodeType.T_QualifyClause, start, expr()));
            } else {
                TSourceToken start = next();
                TPTNodeList<TWindowDef> windows = (TPTNodeList<TWindowDef>) nf.createNode(ENodeType.T_PTNodeList.getId());
                do {
                    TSourceToken windowStart = cur();
                    TObjectName name = objectName(EDbObjectType.unknown);
                    expect("as");
                    windows.addElement(windowSpecification(name, windowStart));
                } while (accept(",") != null);
                query.setWindowClause((TWindowClause) node(ENodeType.T_WindowClause, start, windows));
            }
        }
    }

    /**
     * ([window] [PARTITION BY values] [ORDER BY ...] [frame]) of the window named name (null for
     * OVER (...)); the frame stays in the tokens.
     */
    private TWindowDef windowSpecification(TObjectName name, TSourceToken start) {
        expect("(");
        if (isName(cur()) && !isAny("partition", "rows", "range", "groups")) next(); // the window it refines
        TPartitionClause partition = null;
        if (is("partition") && is(1, "by")) {
            TSourceToken partitionStart = next();
            next();
            TExpressionList values = (TExpressionList) nf.createNode(ENodeType.T_ExpressionList.getId());
            do {
                values.addExpression(expr());
            } while (accept(",") != null);
            partition = node(ENodeType.T_PartitionClause, partitionStart, values);
        }
        TOrderBy orderBy = orderBy();
        skipTo(")");
        expect(")");
        return node(ENodeType.T_WindowDef, start, name, partition, orderBy);
    }

    /** VALUES (row), ... as a query. */
    private TSelectSqlNode valuesQuery() {
        TSourceToken start = next();
        TSelectSqlNode query = (TSelectSqlNode) nf.createNode(ENodeType.T_SelectSqlNode.getId());
        query.setValueClause((TValueClause) node(ENodeType.T_ValueClause, start, valueRows()));
        query.setStartToken(start);
        query.setEndToken(last());
        return query;
    }

    /** (values), ... after VALUES. */
    private TPTNodeList<TExpressionList> valueRows() {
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
        return rows;
    }

    /** UNNEST(arrays) [alias] [WITH OFFSET [alias]] as a FROM item. */
    private TFromTable unnest() {
        TSourceToken start = next();
        expect("(");
        TExpressionList arrays = (TExpressionList) nf.createNode(ENodeType.T_ExpressionList.getId());
        do {
            arrays.addExpression(expr());
        } while (accept(",") != null);
        expect(")");
        TSourceToken end = last();
        TAliasClause alias = alias();
        TSourceToken offset = null;
        TAliasClause offsetAlias = null;
        if (is("with") && is(1, "offset")) {
            next();
            offset = next();
            offsetAlias = alias();
        }
        TUnnestClause unnest = node(ENodeType.T_UnnestClause, start,
                (arrays.size() == 1) ? arrays.getExpression(0) : arrays, offset, offsetAlias);
        unnest.setEndToken(end);
        return node(ENodeType.T_FromTable, start, unnest, alias);
    }

    /** In the SQL Server family, a hint list in parentheses right after a table name, as in t (NOLOCK). */
    private boolean tsqlHintList() {
        return sqlServer() && is("(") && isAny(1, "nolock", "readuncommitted", "readcommitted", "updlock", "holdlock",
                "rowlock", "paglock", "tablock", "tablockx", "readpast", "xlock", "nowait", "serializable");
    }

    /** Table hints: WITH (hint, ...), or t (hint, ...) in the SQL Server family; null when none are next. */
    private TPTNodeList<TTableHint> tableHints() {
        if (is("with") && is(1, "(")) next();
        else if (!tsqlHintList()) return null;
        expect("(");
        TPTNodeList<TTableHint> hints = (TPTNodeList<TTableHint>) nf.createNode(ENodeType.T_PTNodeList.getId());
        do {
            TSourceToken start = cur();
            hints.addElement((TTableHint) node(ENodeType.T_TableHint, start, expr()));
        } while (accept(",") != null);
        expect(")");
        return hints;
    }

    /**
     * source PIVOT [XML] (aggregates FOR columns IN (values)) [alias] or source UNPIVOT [INCLUDE |
     * EXCLUDE NULLS] (value_columns FOR columns IN (columns [AS value], ...)) [alias]; each IN item
     * is read as a result column.
     */
    private TFromTable pivotedTable(TFromTable source) {
        TSourceToken start = cur();
        boolean pivot = next().toString().equalsIgnoreCase("pivot");
        if (pivot) {
            accept("xml");
        } else if (accept("include") != null || accept("exclude") != null) {
            expect("nulls");
        }
        expect("(");
        Object values;
        if (pivot) {
            TResultColumnList aggregates = (TResultColumnList) nf.createNode(ENodeType.T_ResultColumnList.getId());
            do {
                aggregates.addElement(resultColumn());
            } while (accept(",") != null);
            values = aggregates;
        } else {
            values = nameOrNames();
        }
        expect("for");
        TObjectNameList columns = nameOrNames();
        TSourceToken inStart = expect("in");
        expect("(");
        TPivotInClause in;
        if (pivot && (is("select") || is("any"))) {
            skipTo(")"); // the values come from a query
            in = node(ENodeType.T_PivotInClause, inStart);
        } else {
            TResultColumnList items = (TResultColumnList) nf.createNode(ENodeType.T_ResultColumnList.getId());
            do {
                items.addElement(resultColumn());
            } while (accept(",") != null);
            in = node(ENodeType.T_PivotInClause, inStart, items);
        }
        expect(")");
        expect(")");
        TSourceToken end = last();
        TAliasClause alias = alias();
        TPivotClause clause = node(ENodeType.T_PivotClause, start, values, columns, in, alias);
        clause.setEndToken(end);
        TPivotedTable table = node(ENodeType.T_PivotedTable, source.getStartToken(), source, clause);
        return node(ENodeType.T_FromTable, source.getStartToken(), table, alias);
    }

    /** A column, or columns in parentheses. */
    private TObjectNameList nameOrNames() {
        if (is("(")) return columnNameList();
        TObjectNameList names = (TObjectNameList) nf.createNode(ENodeType.T_ObjectNameList.getId());
        names.addObjectName(objectName(EDbObjectType.column));
        return names;
    }

    /**
     * The inside of TRIM([BOTH | LEADING | TRAILING] [characters] FROM string); null, with nothing
     * read, for TRIM(string [, characters]).
     */
    private TTrimArgument trimArgument() {
        TSourceToken start = cur();
        int from = pos;
        boolean spec = isAny("both", "leading", "trailing");
        if (spec) next();
        TExpression characters = is("from") ? null : expr();
        if (accept("from") == null) {
            if (spec) throw error(cur(), "FROM expected");
            pos = from;
            return null;
        }
        return node(ENodeType.T_TrimArgument, start, characters, expr());
    }
}
