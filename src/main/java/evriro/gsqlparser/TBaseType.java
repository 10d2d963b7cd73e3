/*
 * Holds the constants and static helpers the parser shares: int token codes for lexical classes,
 * operators and keywords, small enum-like int codes, process-wide switches, and utilities for
 * literals, quotes, files, token chains and logging. Many token-code groups reuse the same
 * numbers, so a code alone doesn't identify a name, and getTextByTokenCode maps by value only.
 * Logging flows from the shorter log overloads into the four-argument one, which appends to the
 * shared logs list that dumpLogs, dumpLogsToFile and dumpLogsToString read. calculateSqlLinesStats
 * walks directories and reads each file through safelyReadLines, which picks a charset with
 * detectFileEncoding and isLikelyUtf8.
 */
package evriro.gsqlparser;

import evriro.gsqlparser.nodes.TExpression;
import evriro.gsqlparser.nodes.TParseTreeNode;

import java.io.BufferedInputStream;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.sql.Timestamp;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;
import java.util.stream.Stream;

/**
 * Every field and method is static, so the class is used without instances, and each non-final
 * field is shared by all code in the JVM that loads it. The static final int and String constants
 * are compile-time constants, which javac copies into the classes that read them; changing a value
 * here only takes effect in those classes after they are recompiled.
 */
public class TBaseType {

    public static String versionid = "3.0.8.9";
    public static String releaseDate = "2025-05-18";
    public static final boolean full_edition = true;
    static final boolean enterprise_edition = true;
    private static final String licenseType = "developer license";
    /**
     * Built from versionid once, when the class is initialized, so assigning a new versionid
     * afterwards leaves this text as it was.
     */
    public static String version = "General SQL Parser Java Version " + versionid;
    public static final String vendorEmail = "contact@vendor.example";
    public static double db_version_num = 11.0;

    /**
     * Public, static and non-final like the other switches here: setting it changes the value seen
     * by every reader in the same class loader, not per parser instance.
     */
    public static boolean DEBUG = true;

    public static boolean DEBUG_PARSE_TABLE = false;
    public static boolean ENABLE_ERROR_RECOVER_IN_CREATE_TABLE = true;

    public static boolean ENABLE_INTERPRETER = false;

    /**
     * enable column resolver
     */
    public static boolean ENABLE_RESOLVER = true;
    /**
     * print resolver logs to console
     */
    public static boolean DUMP_RESOLVER_LOG_TO_CONSOLE = false;

    public static boolean USE_JOINEXPR_INSTEAD_OF_JOIN = true;
    public static String sqlflow_stmt_delimiter_str = "sqlflow-delimiter";
    public static final int tag_token_value_changed_in_on_canonical = 999;

    public static boolean as_canonical_f_decrypt_replace_password  = false;

    public static boolean REDSHIFT_ENABLE_BRACKET_NAME = false;
    /**
     * boolean flag value: false
     */
    public static final int BOOL_VALUE_FALSE = 0;

    /**
     * boolean flag value: true
     */
    public static final int BOOL_VALUE_TRUE = 1;

    /**
     * boolean flag value: not set
     */
    public static final int BOOL_VALUE_NOT_SET = 2;

    /**
     * Column-match outcomes: -1 for no match, 0 for a match, 1 for a match on a column property,
     * and the MAYBE codes from 10 to 90, all above the definite results, so the sign and size of
     * the value separate the three kinds.
     */
    public static final int MATCH_COLUMN_RESULT_NOT_MATCH = -1;
    public static final int MATCH_COLUMN_RESULT_MATCHED = 0;
    public static final int MATCH_COLUMN_RESULT_MATCHED_COLUMN_PROPERTY = 1;
    public static final int MATCH_COLUMN_RESULT_MAYBE_MATCH_P1 = 10;
    public static final int MATCH_COLUMN_RESULT_MAYBE_MATCH_P3 = 30;
    public static final int MATCH_COLUMN_RESULT_MAYBE_MATCH_P4 = 40;
    public static final int MATCH_COLUMN_RESULT_MAYBE_MATCH_P5 = 50;
    public static final int MATCH_COLUMN_RESULT_MAYBE_MATCH_P9 = 90;

    /**
     * Candidacy states for a name that might be a column, from 0 to 5; 0 is also the default of an
     * int field, so a newly created holder reads as not validated yet.
     */
    public static final int CAN_BE_COLUMN_NOT_VALIDATE_YET = 0;
    public static final int VALIDATED_CAN_BE_A_COLUMN_NAME = 1;
    public static final int VALIDATED_CAN_NOT_BE_A_COLUMN_NAME = 2;
    public static final int MARKED_NOT_A_COLUMN_IN_COLUMN_RESOLVER = 3;
    public static final int COLUMN_LINKED_TO_COLUMN_ALIAS_IN_OLD_ALGORITHM = 4;
    public static final int COLUMN_LINKED_TO_TABLE_IN_OLD_ALGORITHM = 5;

    /**
     * Resolution states start at 1 rather than 0, so an int field still at its default 0 holds
     * none of these five values and can be told apart from NOT_RESOLVED_YET.
     */
    public static final int NOT_RESOLVED_YET = 1;
    public static final int RESOLVED_BUT_NOT_FOUND = 2;
    public static final int RESOLVED_AND_FOUND = 3;
    public static final int RESOLVED_BUT_AMBIGUOUS = 4;
    public static final int RESOLVE_DELAY_TO_COLUMN_RESOLVER = 5;

    public static final int GUESS_COLUMN_STRATEGY_NEAREST = 0;
    public static final int GUESS_COLUMN_STRATEGY_FARTHEST = 1;
    public static final int GUESS_COLUMN_STRATEGY_NOT_PICKUP = 2;
    /**
     * Indexed by strategy value: the codes 0, 1 and 2 equal their positions here, so
     * GUESS_COLUMN_STRATEGY_MSG[GUESS_COLUMN_STRATEGY] yields the active strategy's name; a new
     * strategy needs its name added at the matching index.
     */
    public static final String[] GUESS_COLUMN_STRATEGY_MSG = {"GUESS_COLUMN_STRATEGY_NEAREST","GUESS_COLUMN_STRATEGY_FARTHEST","GUESS_COLUMN_STRATEGY_NOT_PICKUP"};
    /**
     * Process-wide default, set to NOT_PICKUP (2); being non-final it can be changed at run time,
     * and the change is seen by all readers.
     */
    public static int GUESS_COLUMN_STRATEGY = TBaseType.GUESS_COLUMN_STRATEGY_NOT_PICKUP;

    /**
     * A three-way answer starting at 1, so 0 is none of the three answers.
     */
    public static final int COLUMN_IN_TABEL_FUNCTION_YES = 1;
    public static final int COLUMN_IN_TABEL_FUNCTION_NO = 2;
    public static final int COLUMN_IN_TABEL_FUNCTION_NOTSURE = 3;

    /**
     * Message codes for warnings, hints and errors; all are positive five-digit numbers except
     * MSG_ERROR_NO_ROOT_NODE, which is -1000.
     */
    public static final int MSG_WARNING_ERROR_WHEN_TOKENIZE = 10200;
    public static final int MSG_HINT_FIND_ORPHAN_COLUMN = 10500;

    public static final int MSG_ERROR_NO_ROOT_NODE = -1000;
    public static final int MSG_ERROR_AND_KEYWORD_CANT_USED_AS_TABLE_ALIAS = 10600;
    public static final int MSG_ERROR_RESERVED_KEYWORD_CANT_USED_AS_COLUMN_NAME = 10601;
    public static final int MSG_ERROR_FUNCTION_IN_SET_CLAUSE = 10700;
    public static final int MSG_ERROR_DUPLICATED_COLUMN_NAME = 10800;

    public static final int MSG_ERROR_SYNTAX_ERROR = 10111;

    public static final int MSG_ERROR_INSERT_VALUE_COLUMN_NUMBER_NOT_MATCH  = 10900;
    public static final int MSG_ERROR_COLUMN_NOT_FOUND  = 10950;

    static final String license_file_missing = "license file is missing";
    static final String license_file_invalid = "invalid license file";
    static final String license_file_name = "/gsp_license.txt";
    static final String license_trail_username = "trial_user";
    static final String license_illegal_key = "Illegal license key";
    static final String license_type_developer = "developer";
    static final String license_type_dist = "dist";
    static final String license_type_trial = "trial";
    static final boolean license_expired_check = false;
    static final String license_expired_date = "2022-10-19";

    static final boolean need_license_file = false;

    /**
     * Edition switches are compile-time boolean constants; an if on a constant false is legal Java
     * and its body is left out of the compiled class, so flipping one takes effect only after the
     * code that tests it is recompiled.
     */
    static final boolean bigquery_edition = false;
    static final boolean couchbase_edition = false;
    static final boolean dax_edition = false;
    static final boolean db2_edition = false;
    static final boolean greenplum_edition = false;
    static final boolean hana_edition = false;
    static final boolean hive_edition = false;
    static final boolean impala_edition = false;
    static final boolean informix_edition = false;
    static final boolean mdx_edition = false;
    static final boolean mysql_edition = false;
    static final boolean netezza_edition = false;
    static final boolean odbc_edition = false;
    static final boolean openedge_edition = false;
    static final boolean oracle_edition = false;
    static final boolean postgresql_edition = false;
    static final boolean redshift_edition = false;
    static final boolean snowflake_edition = false;
    static final boolean sqlserver_edition = false;
    static final boolean sybase_edition = false;
    static final boolean teradata_edition = false;
    static final boolean vertica_edition = false;
    static final boolean soql_edition = false;
    static final boolean azuresql_edition = false;
    static final boolean sparksql_edition = false;
    static final boolean exasol_edition = false;
    static final boolean athena_edition = false;

    static final boolean presto_edition = false;
    static final boolean trino_edition = false;

    static final boolean generic_edition = true;

    static final boolean databricks_edition = false;

    static final boolean gaussdb_edition = false;

    static final boolean ansi_edition = false;

    /**
     * The two trail_version messages spell out the same 10000 limit in words, so a change to
     * query_size_limitation needs matching edits to trail_version_file_message and
     * trail_version_query_message.
     */
    static final int query_size_limitation = 10000;
    static final String time_limited_msg = "expired after 90 days after first usage.";
    static final String trail_version_file_message = "trial version can only process query in file with size less than 10000 bytes, and expired after 90 days after first usage.";
    static final String trail_version_query_message = "trial version can only process query with size less than 10000 characters, and expired after 90 days after first usage.";

    /**
     * Read from the line.separator system property once at class initialization; unlike
     * windowsLinebreak it follows the platform, and unlike newline further down it is final.
     */
    public static final String linebreak = System.getProperty("line.separator");
    public static final String windowsLinebreak = "\r\n";
    public static final String windowsLinebreakEscape = "\\r\\n";

    public static boolean bigquery_legacysql_compatible = false;

    /**
     * Named token codes start at 257, above every single-byte character value; single-character
     * tokens are matched by their character instead, as getArrayListBetweenTokens does when it
     * compares tokencode with '(', ')', ',' and '='.
     */
    public static final int cmtslashstar  = 257;
    public static final int cmtdoublehyphen  = 258;
    public static final int lexspace  = 259;
    public static final int lexnewline  = 260;
    public static final int fconst = 261;
    public static final int sconst  = 262;
    public static final int iconst  = 263;
    public static final int ident  = 264;
    public static final int op  = 265;
    public static final int cmpop  = 266;
    public static final int bind_v  = 267;
    public static final int assign_sign  = 268;
    public static final int double_dot  = 269;


    /**
     * From here many names share one value: label_begin and hive_CharSetName are both 270, and
     * substitution_v, filepath_sign and hive_number are all 272. A token code alone can't tell
     * such aliases apart, and a switch can name only one of them per value, since duplicate case
     * labels don't compile.
     */
    public static final int label_begin  = 270;
    public static final int hive_CharSetName  = label_begin;
    public static final int label_end  = 271;
    public static final int hive_div  = label_end;
    public static final int substitution_v  = 272;
    public static final int filepath_sign  = 272;
    public static final int hive_number  = 272;
    public static final int sqlpluscmd  = 273;
    public static final int atversion = 273;
    public static final int left_parenthesis_3 = 273;
    public static final int error  = 274;
    public static final int variable  = 275;

    /**
     * hive_DecimalLiteral repeats 273 (sqlpluscmd, atversion, left_parenthesis_3) and
     * hive_StringLiteral is defined as variable, so both are 275; the hive_ literal codes after it
     * run from 276 to 280 and overlap the groups below.
     */
    public static final int hive_DecimalLiteral = 273;
    public static final int hive_StringLiteral = variable;
    public static final int hive_CharSetLiteral = 276;
    public static final int hive_ByteLengthLiteral = 277;
    public static final int hive_BigintLiteral = 278;
    public static final int hive_SmallintLiteral = 279;
    public static final int hive_TinyintLiteral = 280;

    /**
     * Four names share 276 here, and hive_CharSetLiteral above holds 276 as well.
     */
    public static final int mslabel  = 276;
    public static final int RW_NATURAL2   = 276;
    public static final int bconst  = 276;
    public static final int equal_start_expr = 276;

    public static final int leftjoin_op = 277;
    public static final int logic_and_op  = 277;
    public static final int odbc_esc_prefix  = 277;
    public static final int rightjoin_op = 278;
    public static final int logic_or_op  = 278;
    public static final int odbc_esc_terminator  = 278;

    /**
     * Several more names hold 279 below, together with hive_SmallintLiteral above.
     */
    public static final int dax_column_token = 279;  // [column]
    public static final int with_rollup  = 279;

    public static final int RW_FULL2   = 279;
    public static final int db2label = 279;
    public static final int xconst  = 279;
    public static final int teradata_unicode_sconst = 279;

    public static final int scriptoptions  = 281;
    public static final int JSON_GET_TEXT = 281;
    public static final int ORACLE_OUTER2 = 281;
    public static final int mysqllabel = 282;
    public static final int JSON_GET_TEXT_AT_PATH = 282;

    public static final int BTEQCMD = 282;

    public static final int concatenationop  = 283;

    public static final int rw_not_deferrable  = 284;
    public static final int JSON_GET_OBJECT = 284;
    public static final int rw_for1  = 285;
    public static final int JSON_GET_OBJECT_AT_PATH = 285;
    public static final int rw_not1  = 285;
    public static final int rw_for_system_time  = 285;

    public static final int stmt_delimiter  = 286;
    public static final int m_clause = 287;
    public static final int rw_sybase_at1 = 287;
    public static final int typecast = 287;
    public static final int rrw_time2_teradata = 287;
    public static final int rrw_merge2_sqlserver = 287;

    /**
     * Eight names share 288, so code holding a token with this value must know by other means
     * which of these meanings applies.
     */
    public static final int k_clause = 288;
    public static final int rw_sybase_update1 = 288;
    public static final int JSON_LEFT_CONTAIN = 288;
    public static final int safe_equal = 288;
    public static final int rrw_date2_teradata = 288;
    public static final int measure_equal = 288;
    public static final int slash_dot = 288;
    public static final int postgresql_arary_operator = 288;

    public static final int outer_join = 289;
    public static final int hive_equal = 289;
    public static final int rrw_timestamp2_teradata = 289;


    /**
     * The comparison codes not_equal through less_equal take 290 to 294, one name each in this
     * stretch.
     */
    public static final int not_equal = 290;

    public static final int not_great = 291;

    public static final int not_less = 292;

    public static final int great_equal = 293;



    public static final int less_equal = 294;


    public static final int exponentiate = 295;

    /**
     * The values 296 to 300 are reused below by rw_locktable through rw_unique2 and by the JSON_
     * and parameter codes, so boolean_and, rowtype_operator and rw_locktable all equal 296.
     */
    public static final int boolean_and = 296;
    public static final int rowtype_operator = 296;

    public static final int boolean_or = 297;
    public static final int JSON_RIGHT_CONTAIN = 297;
    public static final int square_root = 297;

    public static final int cube_root = 298;

    public static final int bitwise_shift_left = 299;

    public static final int bitwise_shift_right = 300;

    /**
     * These reuse 296–300 from the operator codes above; getTextByTokenCode maps 296 to locktable,
     * so boolean_and, which also holds 296, gets that text too.
     */
    public static final int rw_locktable = 296;
    public static final int rw_foreign2 = 297;
    public static final int rw_constraint2 = 298;
    public static final int JSON_EXIST = 298;
    public static final int HIVE_FUNC_IDENT = 298;
    public static final int rw_primary2 = 299;
    public static final int JSON_ANY_EXIST = 299;
    public static final int rw_unique2 = 300;
    public static final int JSON_ALL_EXIST = 300;

    /**
     * IDENT_BEFORE_COLON, NEXT_PARAM, POSITIONAL_PARAM and NAMED_PARAM map onto 297–300 once more.
     */
    public static final int IDENT_BEFORE_COLON = 297;
    public static final int NEXT_PARAM = 298;
    public static final int POSITIONAL_PARAM = 299;
    public static final int NAMED_PARAM = 300;


    /**
     * Keyword codes common to all groups run from 301 to 527; getTextByTokenCode turns many of
     * them back into their lowercase keyword and returns ** for the rest, such as rrw_table or
     * rrw_where.
     */
    public static final int rrw_select		=	301;
    public static final int rrw_insert		=	302;
    public static final int rrw_delete		=	303;
    public static final int rrw_update		=	304;
    public static final int rrw_if			=	305;
    public static final int rrw_for			=	306;
    public static final int rrw_create		=	307;
    public static final int rrw_table		=	308;
    public static final int rrw_index		=	309;
    public static final int rrw_view		=	310;
    public static final int rrw_with		=	311;
    public static final int rrw_start		=	312;
    public static final int rrw_end		    =	313;
    public static final int rrw_drop		=	314;
    public static final int rrw_declare		=	315;
    public static final int rrw_case		=	316;
    public static final int rrw_where		=	317;
    public static final int rrw_having		=	318;
    public static final int rrw_and			=	319;
    public static final int rrw_or			=	320;
    public static final int rrw_not			=	321;
    public static final int rrw_when		=	322;
    public static final int rrw_on			=	323;
    public static final int rrw_join		=	324;
    public static final int rrw_set			=	325;
    public static final int rrw_values			=	326;
    public static final int rrw_object	=	327;
    public static final int rrw_record	=	328;
    public static final int rrw_from		=	329;
    public static final int rrw_group		=	330;
    public static final int rrw_sort		=	331;
    public static final int rrw_into		=	332;
    public static final int rrw_order		=	333;
    public static final int rrw_fetch		=	334;
    public static final int rrw_decode		=	335;
    public static final int rrw_over		=	336;
    public static final int rrw_extract		=	337;
    public static final int rrw_distinct	=	338;
    public static final int rrw_all		=	339;
    public static final int rrw_by		=	340;
    public static final int rrw_as		=	341;
    public static final int rrw_union		=	342;
    public static final int rrw_left		=	343;
    public static final int rrw_right		=	344;
    public static final int rrw_inner		=	345;
    public static final int rrw_full		=	346;
    public static final int rrw_outer		=	347;
    public static final int rrw_then		=	348;
    public static final int rrw_else		=	349;
    public static final int rrw_between	=	350;
    public static final int rrw_begin		=	351;
    public static final int rrw_except		=	352;
    public static final int rrw_minus		=	353;
    public static final int rrw_intersect	=	354;
    public static final int rrw_bit			=	355;
    public static final int rrw_tinyint	=	356;
    public static final int rrw_smallint	=	357;
    public static final int rrw_mediumint	=	358;
    public static final int rrw_middleint	=	359;
    public static final int rrw_int		=	360;
    public static final int rrw_integer	=	361;
    public static final int rrw_int1		=	362;
    public static final int rrw_int2		=	363;
    public static final int rrw_int3		=	364;
    public static final int rrw_int4		=	365;
    public static final int rrw_int8		=	366;
    public static final int rrw_bigint		=	367;
    public static final int rrw_float		=	368;
    public static final int rrw_float4		=	369;
    public static final int rrw_float8		=	370;
    public static final int rrw_num		=	371;
    public static final int rrw_numeric	=	372;
    public static final int rrw_number		=	373;	//oracle
    public static final int rrw_real			=	374;
    public static final int rrw_decimal	=	375;
    public static final int rrw_dec		=	376;
    public static final int rrw_double		=	377;
    public static final int rrw_precision	=	378;
    public static final int rrw_char		=	379;
    public static final int rrw_nchar		=	380;
    public static final int rrw_character	=	381;
    public static final int rrw_varchar	=	382;
    public static final int rrw_varchar2	=	383;
    public static final int rrw_national	=	384;
    public static final int rrw_nvarchar	=	385;
    public static final int rrw_nvarchar2	=	386;
    public static final int rrw_varbinary	=	387;	//sqlserver
    public static final int rrw_varying	=	388;
    public static final int rrw_tinytext	=	389;//mysql
    public static final int rrw_text		=	390;
    public static final int rrw_mediumtext	=	391;
    public static final int rrw_longtext	=	392;
    public static final int rrw_time		=	393;
    public static final int rrw_date		=	394;
    public static final int rrw_timestamp	=	395;
    public static final int rrw_year		=	396;
    public static final int rrw_local		=	397;
    public static final int rrw_zone		=	398;
    public static final int rrw_long		=	399;
    public static final int rrw_raw		=	400;		//oracle
    public static final int rrw_blob		=	401;
    public static final int rrw_tinyblob	=	402;
    public static final int rrw_mediumblob	=	403;
    public static final int rrw_longblob	=	404;
    public static final int rrw_clob		=	405;
    public static final int rrw_nclob		=	406;
    public static final int rrw_dbclob		=	407;
    public static final int rrw_bfile		=	408;
    public static final int rrw_large		=	409;
    public static final int rrw_data		=	410;
    public static final int rrw_binary		=	411;
    public static final int rrw_graphic	=	412;
    public static final int rrw_vargraphic	=	413;
    public static final int rrw_datalink	=	414;
    public static final int rrw_enum		=	415;
    public static final int rrw_interval	=	416;
    public static final int rrw_urowid		=	417;
    public static final int rrw_merge		=	418;
    public static final int rrw_commit		=	419;
    public static final int rrw_rollback	=	420;
    public static final int rrw_savepoint	=	421;
    public static final int rrw_revoke		=	422;
    public static final int rrw_grant		=	423;
    public static final int rrw_truncate	=	424;
    public static final int rrw_database	=	425;
    public static final int rrw_alter		=	426;
    public static final int rrw_return		=	427;
    public static final int rrw_add		=	428;
    public static final int rrw_close		=	429;
    public static final int rrw_continue	=	430;
    public static final int rrw_backup		=	431;
    public static final int rrw_break		=	432;
    public static final int rrw_bulk		=	433;
    public static final int rrw_dbcc		=	434;
    public static final int rrw_deallocate	=	435;
    public static final int rrw_deny		=	436;
    public static final int rrw_disable	=	437;
    public static final int rrw_enable		=	438;
    public static final int rrw_exec		=	439;
    public static final int rrw_execute	=	440;
    public static final int rrw_goto		=	441;
    public static final int rrw_kill		=	442;
    public static final int rrw_open		=	443;
    public static final int rrw_save		=	444;
    public static final int rrw_move		=	445;
    public static final int rrw_print		=	446;
    public static final int rrw_raiserror	=	447;
    public static final int rrw_readtext	=	448;
    public static final int rrw_receive	=	449;
    public static final int rrw_reconfigure=	450;
    public static final int rrw_restore	=	451;
    public static final int rrw_send		=	452;
    public static final int rrw_setuser	=	453;
    public static final int rrw_shutdown	=	454;
    public static final int rrw_sign		=	455;
    public static final int rrw_try		=	456;
    public static final int rrw_updatetext	=	457;
    public static final int rrw_use		=	458;
    public static final int rrw_waitfor	=	459;
    public static final int rrw_while		=	460;
    public static final int rrw_writetext	=	461;
    public static final int rrw_catch		=	462;
    public static final int rrw_go			=	463;
    public static final int rrw_openrowset		=	464;
    public static final int rrw_analyze	=	465;
    public static final int rrw_associate	=	466;
    public static final int rrw_audit		=	467;
    public static final int rrw_call		=	468;
    public static final int rrw_comment	=	469;
    public static final int rrw_disassociate=	470;
    public static final int rrw_explain	=	471;
    public static final int rrw_flashback	=	472;
    public static final int rrw_lock		=	473;
    public static final int rrw_noaudit	=	474;
    public static final int rrw_purge		=	475;
    public static final int rrw_rename		=	476;
    public static final int rrw_procedure	=	477;
    public static final int rrw_function	=	478;
    public static final int rrw_package	=	479;
    public static final int rrw_allocate	=	480;
    public static final int rrw_connect	=	481;
    public static final int rrw_describe	=	482;
    public static final int rrw_disconnect =	483;
    public static final int rrw_flush		=	484;
    public static final int rrw_free		=	485;
    public static final int rrw_get		=	486;
    public static final int rrw_include	=	487;
    public static final int rrw_iterate	=	488;
    public static final int rrw_leave		=	489;
    public static final int rrw_loop		=	490;
    public static final int rrw_prepare	=	491;
    public static final int rrw_refresh	=	492;
    public static final int rrw_release	=	493;
    public static final int rrw_repeat		=	494;
    public static final int rrw_resignal	=	495;
    public static final int rrw_signal		=	496;
    public static final int rrw_cache		=	497;
    public static final int rrw_change		=	498;
    public static final int rrw_check		=	499;
    public static final int rrw_checksum	=	500;
    public static final int rrw_do			=	501;
    public static final int rrw_handler	=	502;
    public static final int rrw_load		=	503;
    public static final int rrw_optimize	=	504;
    public static final int rrw_replace	=	505;
    public static final int rrw_repair		=	506;
    public static final int rrw_reset		=	507;
    public static final int rrw_show		=	508;
    public static final int rrw_stop		=	509;
    public static final int rrw_unlock		=	510;
    public static final int rrw_terminate	=	511;
    public static final int rrw_to			=	512;
    public static final int rrw_primary	=	513;
    public static final int rrw_unique		=	514;
    public static final int rrw_constraint	=	515;
    public static final int rrw_foreign	=	516;
    public static final int rrw_revert		=	517;
    public static final int rrw_checkpoint	=	518;
    public static final int rrw_calculate	=	519;
    public static final int rrw_clear		=	520;
    public static final int rrw_drillthrough =	521;
    public static final int rrw_freeze		=	522;
    public static final int rrw_existing	=	523;
    public static final int rrw_scope		=	524;
    public static final int rrw_is			=	525;
    public static final int rrw_body		=	526;
    public static final int rrw_abort		=	527;

    /**
     * From about 528 upward each group restarts its numbering, so values collide across groups:
     * 529 alone is castoperator, param, logical_and, rrw_custom, twocolons, rrw_bt, rrw_hive_desc,
     * hive_DOT and more, and these databricks codes 530–541 share their values with the db2,
     * postgresql and other blocks that follow.
     */
    public static final int rrw_databricks_msck = 530;
    public static final int rrw_databricks_sync = 531;
    public static final int rrw_databricks_copy = 532;
    public static final int rrw_databricks_uncache = 533;
    public static final int rrw_databricks_desc = 534;
    public static final int rrw_databricks_list = 535;
    public static final int rrw_databricks_values_insert = 536;
    public static final int rrw_databricks_datatype_used_to_cast = 537;
    public static final int rrw_databricks_convert = 538;
    public static final int rrw_databricks_fsck = 539;
    public static final int rrw_databricks_reorg = 540;
    public static final int rrw_databricks_vacuum = 541;

    // informix
    public static final int castoperator = 529;
    public static final int rrw_informix_unload = 532;
    public static final int rrw_informix_whenever = 533;
    public static final int rrw_informix_put = 534;
    public static final int rrw_informix_output = 535;
    public static final int rrw_informix_info = 536;
    public static final int rrw_informix_connect_to = 537;

    // db2
    public static final int rrw_rr		=	530;
    public static final int rrw_rs		=	531;
    public static final int rrw_cs		=	532;
    public static final int rrw_ur		=	533;
    public static final int rrw_with_isolation = 534;
    public static final int rrw_declare_global = 535;
    public static final int rrw_db2_second		=	536;
    public static final int rrw_db2_label		=	537;
    public static final int rrw_db2_tablespace  =  538;
    public static final int rrw_db2_runstats    =  539;
    public static final int rrw_db2_current    =  540;
    /**
     * rrw_jdbc_escape_fn and rrw_jdbc_escape_end sit among the db2 codes at 541 and 542, the same
     * values as rrw_perform and rrw_debug in the postgresql block.
     */
    public static final int rrw_jdbc_escape_fn = 541;
    public static final int rrw_jdbc_escape_end = 542;
    public static final int rrw_db2_trim_l = 543;
    public static final int rrw_db2_trim_r = 544;
    public static final int rrw_db2_trim = 545;

    //postgresql
    public static final int param = 529;
    public static final int rrw_postgresql_cluster		=	530;
    public static final int rrw_postgresql_copy		=	531;
    public static final int rrw_postgresql_discard		=	532;
    public static final int rrw_postgresql_listen		=	533;
    public static final int rrw_postgresql_notify		=	534;
    public static final int rrw_postgresql_reassign		=	535;
    public static final int rrw_postgresql_reindex		=	536;
    public static final int rrw_postgresql_security		=	537;
    public static final int rrw_postgresql_unlisten		=	538;
    public static final int rrw_cascade		=	539;
    public static final int rrw_restrict		=	540;
    public static final int rrw_perform        = 541;
    public static final int rrw_debug          = 542;
    public static final int rrw_exception      = 543;
    public static final int rrw_notice      = 544;
    public static final int rrw_postgresql_info = 545;
    public static final int rrw_warning = 546;
    public static final int rrw_log = 547;
    public static final int rrw_postgresql_rowtype = 548;
    public static final int rrw_plpgsql_function_delimiter = 549;
    public static final int rrw_postgresql_vacuum = 550;
    public static final int rrw_postgresql_do_update = 551;
    public static final int rrw_postgresql_POSITION_FUNCTION = 552;

    public static final int rrw_postgresql_POSITION = 553;
    public static final int rrw_postgresql_insert_values = 554;
    public static final int rrw_postgresql_conflict = 555;
    public static final int rrw_postgresql_nothing = 556;

    public static final int rrw_postgresql_import = 557;

    public static final int rrw_postgresql_with_lookahead = 558;
    public static final int rrw_postgresql_ordinality = 559;
    public static final int rrw_postgresql_filter = 560;

    /**
     * OP_ names hold distinct values among themselves (561–611, 614–621 and 626), though other
     * groups reuse those numbers for keywords, e.g. rrw_oracle_offset and rrw_sybase_off are also
     * 561.
     */
    public static final int OP_STAR_EQUAL = 561; // *=

    public static final int OP_STAR_LESS = 562; // *<

    public static final int OP_STAR_GREAT = 563; // *>

    public static final int OP_SQUARE_ROOT = 564; // |/

    public static final int OP_LESS_LESS = 565; // <<

    public static final int OP_GREAT_GREAT = 566; // >>

    public static final int OP_EXCLAMATION_EXCLAMATION = 567; // !!

    public static final int OP_TILDE_TILDE = 568; // ~~

    public static final int OP_TILDE_STAR = 569; // ~*

    public static final int OP_EXCLAMATION_TILDE = 570; // !~

    public static final int OP_AT_AT = 571; // @@

    public static final int OP_POUND_POUND = 572; // ##

    public static final int OP_AT_GREAT = 573; // @>

    public static final int OP_LESS_AT = 574; // <@

    public static final int OP_PUNCTUATION_PUNCTUATION = 575;

    public static final int OP_PUNCTUATION_LESS = 576;

    public static final int OP_PUNCTUATION_GREAT = 577;

    public static final int OP_LESS_CARET = 578; // <^

    public static final int OP_GREAT_CARET = 579; // >^

    public static final int OP_QUESTION_POUND = 580; // ?#

    public static final int OP_QUESTION_MINUS = 581; // ?-

    public static final int OP_QUESTION_BAR = 582; // ?|

    public static final int OP_TILDE_EQUAL = 583; // ~=

    public static final int OP_MINUS_GREAT = 584; // ->

    public static final int OP_POUND_GREAT = 585; // #>

    public static final int OP_QUESTION_PUNCTUATION = 586; // ?&

    public static final int OP_POUND_MINUS = 587; // #-

    public static final int OP_AT_QUESTION = 588; // @?

    public static final int OP_STAR_LESS_GREAT = 589; // *<>

    public static final int OP_STAR_LESS_EQUAL = 590; // *<=

    public static final int OP_STAR_GREAT_EQUAL = 591;// *>=

    public static final int OP_CUBE_ROOT = 592;// ||/

    public static final int OP_TILDE_TILDE_STAR = 593; // ~~*

    public static final int OP_EXCLAMATION_TIDLE_TIDLE = 594; // !~~

    public static final int OP_EXCLAMATION_TIDLE_TIDLE_STAR = 595; // !~~*

    public static final int OP_EXCLAMATION_TIDLE_STAR = 596; // !~*

    public static final int OP_AT_MINUS_AT = 597;// @-@

    public static final int OP_LESS_MINUS_GREAT = 598; // <-> geometric “distance between” operator (returns double precision)

    public static final int OP_LESS_LESS_BAR = 599;// <<| geometric “is strictly below” operator (boolean)

    public static final int OP_BAR_GREAT_GREAT = 600; // |>> geometric “is strictly above” operator (boolean)

    public static final int OP_PUNCTUATION_LESS_BAR = 601;

    public static final int OP_BAR_PUNCTUATION_GREAT = 602;

    public static final int OP_QUESTION_MINUS_BAR = 603; // ?-| geometric “is perpendicular” operator (point, point; boolean)

    public static final int OP_QUESTION_BAR_BAR = 604; // ?|| geometric “are parallel” operator (point, point; boolean)

    public static final int OP_LESS_LESS_EQUAL = 605; // <<=

    public static final int OP_GREAT_GREAT_EQUAL = 606; // >>=

    public static final int OP_AT_AT_AT = 607; //@@@

    public static final int OP_MINUS_GREAT_GREAT = 608; // ->>

    public static final int OP_POUND_GREAT_GREAT = 609; // #>> operator

    public static final int OP_MINUS_BAR_MINUS = 610; // -|-

    public static final int OP_JSONB_QUESTION = 611; // ?

    public static final int rrw_postgresql_json = 612;

    public static final int rrw_postgresql_jsonb = 613;

    public static final int OP_TILDE_GREAT_TILDE = 614;

    public static final int OP_TILDE_LESS_TILDE = 615;

    public static final int OP_TILDE_GREAT_EQUAL_TILDE = 616;

    public static final int OP_TILDE_LESS_EQUAL_TILDE = 617;

    public static final int OP_LESS_LESS_LESS = 618; // <<<

    public static final int OP_GREAT_GREAT_GREAT = 619; // >>>

    public static final int OP_LESS_PERCENT = 620; // <%

    public static final int OP_GREAT_PERCENT = 621; // >%

    public static final int rrw_postgresql_recursive = 622;

    public static final int rrw_postgresql_function_delimiter = 623;
    public static final int rrw_postgresql_language = 624;
    public static final int rrw_postgresql_type = 625;

    public static final int OP_SAFE_EQUAL = 626; // <=>

    /**
     * The GAUSSDB_ codes take 627 to 633, right after OP_SAFE_EQUAL; rrw_redshift_unload through
     * rrw_redshift_array_type reuse 627–631.
     */
    public static final int GAUSSDB_CURSOR = 627;

    public static final int GAUSSDB_DECLARE_SINGLE_STMT = 628;

    public static final int GAUSSDB_BEGIN_TRANSACTION = 629;

    public static final int GAUSSDB_PROCEDURE_ORA = 630;

    public static final int GAUSSDB_FUNCTION_ORA = 631;

    public static final int GAUSSDB_TO_NUMBER = 632;

    public static final int GAUSSDB_NULL = 633;

    // greenplum
    public static final int rrw_greenplum_cluster		=	rrw_postgresql_cluster;
    public static final int rrw_greenplum_copy		=	rrw_postgresql_copy;
    public static final int rrw_greenplum_reassign		=	rrw_postgresql_reassign;
    public static final int rrw_greenplum_reindex		=	rrw_postgresql_reindex;
    public static final int rrw_greenplum_vacuum = 548;
    public static final int rrw_greenplum_language = 549;
    public static final int rrw_greenplum_rowtype = 550;
    public static final int rrw_greenplum_analyse = 551;
    public static final int rrw_greenplum_DATE_FUNCTION = rrw_postgresql_POSITION_FUNCTION;

    public static final int rrw_greenplum_POSITION_FUNCTION = rrw_postgresql_POSITION;

    public static final int rrw_greenplum_POSITION = 554;

    public static final int rrw_greenplum_CURSOR = 555;

    public static final int rrw_greenplum_exits = 556;

    public static final int rrw_greenplum_filter = 557;

    public static final int rrw_greenplum_values_insert = 558;

    public static final int rrw_greenplum_function_delimiter = 559;

    // mysql
    public static final int logical_and = 529;  // &&, same as rw_and
    public static final int logical_or = 530; //  ||, same as rw_or
    public static final int rrw_left_shift = 531;    //<<, same as bitwise_shift_left
    public static final int rrw_right_shift = 532;    //>>, same as bitwise_shift_right

    public static final int rrw_mysql_desc = 535; // desc
    public static final int rrw_mysql_delimiter = 536; // delimiter

    public static final int rrw_rollup = 537; // rollup

    public static final int rrw_mysql_date_function = 538;

    public static final int rrw_mysql_date_const = 539;

    public static final int rrw_mysql_time_const = 540;

    public static final int rrw_mysql_row = 541;

    public static final int rrw_mysql_each = 542;

    public static final int rrw_mysql_source = 543;

    public static final int rrw_mysql_interval_func = 544;

    public static final int rrw_mysql_true = 545;

    public static final int rrw_mysql_false = 546;

    public static final int rrw_mysql_default = 547;

    public static final int rrw_mysql_d = 548;

    public static final int rrw_mysql_t = 549;

    public static final int rrw_mysql_ts = 550;

    public static final int rrw_mysql_null = 551;

    public static final int rrw_mysql_current = 552;

    public static final int rrw_mysql_timestamp_constant = 553;

    public static final int rrw_mysql_position = 554;

    // oracle

    public static final int rrw_custom = 529;
    public static final int rrw_translate		=	531;
    public static final int rrw_keep	= 532;
    public static final int rrw_keep_before_dense_rank = 533;
    public static final int rrw_dense_rank = 534;
    public static final int rrw_wrapped = 535;
    public static final int rrw_level = 537;
    public static final int rrw_match = 538;
    public static final int rrw_natural = 539;
    public static final int rrw_type2 = 540;
    public static final int rrw_type = 541;
    public static final int rrw_of = 542;
    public static final int rrw_oid = 543;
    public static final int rrw_null = 544;
    public static final int rrw_trigger =545;
    public static final int rrw_library =546;
    public static final int rrw_value_after_by =547;
    public static final int rrw_value_oracle =548;
    public static final int rrw_new_oracle =549;
    public static final int rrw_chr_oracle =550;
    public static final int rrw_errors_oracle =551;
    public static final int rrw_log_oracle =552;
    public static final int rrw_add_p =553;
    public static final int rrw_partition =554;
    public static final int rrw_oracle_apply =555;
    public static final int rrw_oracle_subpartition = 556;
    public static final int rrw_oracle_subpartition_tablesample = 557; //oracle
    public static final int rrw_oracle_new_constructor = 558;
    public static final int rrw_oracle_supplemental = 559;
    public static final int rrw_oracle_compound = 560;
    public static final int rrw_oracle_offset = 561;
    public static final int rrw_oracle_row = 562;
    public static final int rrw_oracle_rows = 563;
    public static final int rrw_oracle_offset_row = 564;
    public static final int rrw_oracle_a_in_aset = 565;
    public static final int rrw_oracle_set_in_aset = 566;
    public static final int rrw_oracle_modify = 567;
    public static final int rrw_oracle_column = 568;
    public static final int rrw_oracle_column_after_modify = 569;
    public static final int rrw_oracle_without = 570;
    public static final int rrw_oracle_count = 571;
    public static final int rrw_oracle_without_before_count = 572;
    public static final int rrw_oracle_cursor = 573;
    public static final int rrw_oracle_collect = 574;
    public static final int rrw_oracle_synonym = 575; // oracle, teradata
    public static final int rrw_oracle_model = 576; //oracle, MODEL clause
    public static final int rrw_oracle_model_in_model_clause = 577; //oracle, MODEL clause
    public static final int twocolons = 529; // ::
    //java
    public static final int compoundAssignmentOperator = 530; /*+= | -= | *= | /= | %= */
    public static final int SEMI_COLON_AFTER_BEGIN = 531;

    //sqlserver
    public static final int rrw_starea = 532;
    public static final int rrw_stasbinary = 533;
    public static final int rrw_stastext = 534;
    public static final int rrw_stbuffer = 535;
    public static final int rrw_stdimension = 536;
    public static final int rrw_stdisjoint = 537;
    public static final int rrw_stdistance = 538;
    public static final int rrw_stendpoint = 539;
    public static final int rrw_stgeometryn = 540;
    public static final int rrw_stgeometrytype = 541;
    public static final int rrw_stintersection = 542;
    public static final int rrw_stintersects = 543;
    public static final int rrw_stisclosed = 544;
    public static final int rrw_stisempty = 545;
    public static final int rrw_stlength = 546;
    public static final int rrw_stnumgeometries = 547;
    public static final int rrw_stnumpoints = 548;
    public static final int rrw_stpointn = 549;
    public static final int rrw_stsrid = 550;
    public static final int rrw_ststartpoint = 551;
    public static final int rrw_stunion = 552;
    public static final int rrw_xml_value = 553;
    public static final int rrw_xml_modify = 554;
    public static final int rrw_xml_query = 555;
    public static final int rrw_xml_exist = 556;
    public static final int rrw_xml_nodes = 557;

    public static final int rrw_sqlserver_value = 558;
    public static final int rrw_sqlserver_modify = 559;
    public static final int rrw_sqlserver_query = 560;
    public static final int rrw_sqlserver_exist = 561;
    public static final int rrw_sqlserver_nodes = 562;
    public static final int rrw_sqlserver_throw = 563;
    public static final int rrw_system_time = 564;
    public static final int rrw_xmlnamespaces = 565;
    public static final int rrw_sqlserver_next = 566;
    public static final int rrw_sqlserver_row = 567;
    public static final int rrw_sqlserver_rows = 568;
    public static final int rrw_sqlserver_offset_fetch = 569;
    public static final int rrw_sqlserver_odbc_escape = 570;
    public static final int rrw_sqlserver_exists = 571;
    public static final int rrw_sqlserver_copy = 572;
    public static final int rrw_sqlserver_copyinto = 573;
    public static final int rrw_sqlserver_column = 574;
    public static final int rrw_sqlserver_drop_column = 575;

    public static final int rrw_sqlserver_check_with = 576;
    public static final int rrw_sqlserver_semicolon_module_number = 577;
    public static final int rrw_sqlserver_trim = 578;
    public static final int rrw_sqlserver_synonym = 579;
    public static final int rrw_sqlserver_sequence = 580;

    /**
     * Equals rrw_sqlserver_copy (572) in the block above.
     */
    public static final int rrw_soql_update_tracking = 572;

    //sybase
    public static final int rrw_sybase_dump = 558;
    public static final int rrw_sybase_at = 559;
    public static final int rrw_sybase_isolation = 560;
    public static final int rrw_sybase_off = 561;
    public static final int rrw_sybase_partition = 565;
    public static final int rrw_sybase_exce_proc_name = 566;

    /**
     * The teradata codes begin at 528, one below where the other groups start.
     */
    public static final int rrw_teradata_using		=	528;
    public static final int rrw_bt		=	529;
    public static final int rrw_teradata_collect		=	530;

    public static final int rrw_teradata_cm		=	531;
    public static final int rrw_ct		=	532;
    public static final int rrw_teradata_del		=	533;
    public static final int rrw_teradata_diagnostic		=	534;
    public static final int rrw_teradata_dump		=	535;
    public static final int rrw_teradata_echo		=	536;
    public static final int rrw_et		=	537;

    public static final int rrw_teradata_give		=	538;
    public static final int rrw_teradata_help		=	539;
    public static final int rrw_teradata_ins		=	540;
    public static final int rrw_logoff		=	541;
    public static final int rrw_teradata_logon		=	542;
    public static final int rrw_teradata_modify		=	543;
    public static final int rrw_teradata_position		=	544;
    public static final int rrw_teradata_restart		=	545;
    public static final int rrw_rewind		=	546;
    public static final int rrw_teradata_sel		=	547;
    public static final int rrw_ss		=	548;
    public static final int rrw_teradata_upd		=	549;
    public static final int rrw_teradata_wait		=	550;

    public static final int rrw_teradata_locking		=	551;

    public static final int rrw_casespecific = 552;
    public static final int rrw_teradata_cs = 553;
    public static final int rrw_teradata_add_months = 554;
    public static final int rrw_teradata_format = 555;
    public static final int rrw_teradata_title = 556;
    public static final int rrw_teradata_named = 557;

    /**
     * rrw_teradata_start_data_conversion is defined as this constant, so both are 558 and can't be
     * distinguished by value.
     */
    public static final int left_parenthesis_2 = 558;
    public static final int rrw_teradata_start_data_conversion = left_parenthesis_2;

    public static final int rrw_teradata_period = 559;
    public static final int rrw_teradata_cast = 560;

    public static final int rrw_teradata_cv = 562;

    public static final int rrw_teradata_for_loop = 563;

    public static final int rrw_teradata_last = 564;
    public static final int rrw_last_function = 565;
    public static final int rrw_teradata_transaction = 566;
    public static final int rrw_teradata_end_t = 567;
    public static final int rrw_teradata_exit = 568;
    public static final int rrw_teradata_label = 569;
    public static final int rrw_teradata_pivot = 570;
    public static final int rrw_teradata_cursor_name = 571;
    public static final int rrw_teradata_condition_name = 572;
    public static final int rrw_teradata_case_stmt = 573;
    public static final int rrw_teradata_with_grant = 574;
    public static final int rrw_teradata_external = 575;

    public static final int rrw_teradata_type = 580;

    public static final int rrw_teradata_sample = 581;
    public static final int rrw_teradata_validtime = 582;
    public static final int rrw_teradata_sequenced = 583;
    public static final int rrw_teradata_nonsequenced = 584;

    //hive
    public static final int rrw_hive_desc = 529;
    public static final int rrw_hive_msck = 530;
    public static final int rrw_hive_export = 531;
    public static final int rrw_hive_import = 532;
    public static final int rrw_hive_recover = 533;
    public static final int rrw_map = 534;
    public static final int rrw_formatted = 535;

    public static final int rrw_extended = 536;
    public static final int rrw_pretty = 537;
    public static final int rrw_shared = 538;
    public static final int rrw_exclusive = 539;
    public static final int rrw_show_database = 540;
    public static final int rrw_hive_DATE_FUNCTION = 541;

    public static final int rrw_hive_rollup = 542;

    public static final int rrw_hive_cube = 543;

    public static final int rrw_hive_upsert = 544;

    //netezza
    public static final int rrw_netezza_groom = 529;
    public static final int rrw_netezza_copy = 530;
    public static final int rrw_netezza_generate = 531;

    public static final int rrw_int_cast = 532;
    public static final int rrw_integer_cast = 533;
    public static final int rrw_smallint_cast = 534;
    public static final int rrw_bigint_cast = 535;
    public static final int rrw_real_cast = 536;
    public static final int rrw_float_cast = 537;
    public static final int rrw_numeric_cast = 538;
    public static final int rrw_boolean_cast = 539;
    public static final int rrw_bit_cast = 540;
    public static final int rrw_char_cast = 541;
    public static final int rrw_nchar_cast = 542;
    public static final int rrw_varchar_cast = 543;
    public static final int rrw_character_cast = 544;
    public static final int rrw_date_cast = 545;
    public static final int rrw_time_cast = 546;
    public static final int rrw_timestamp_cast = 547;
    public static final int rrw_interval_cast = 548;
    public static final int rrw_decimal_cast = 549;

    public static final int rrw_begin_proc = 550;
    public static final int rrw_end_proc = 551;
    public static final int rrw_netezza_op_less_less = 552;

    public static final int rrw_netezza_op_great_great = 553;

    // hive
    public static final int hive_DOT = 529;
    public static final int hive_COLON = 530;
    public static final int hive_COMMA = 531;
    public static final int hive_SEMICOLON = 532;
    public static final int hive_LPAREN = 533;
    public static final int hive_RPAREN = 534;
    public static final int hive_LSQUARE = 535;
    public static final int hive_RSQUARE = 536;
    public static final int hive_LCURLY = 537;
    public static final int hive_RCURLY = 538;
    public static final int hive_LESSTHAN = 539;
    public static final int hive_GREATERTHAN = 540;
    public static final int hive_DIVIDE = 541;
    public static final int hive_PLUS = 542;
    public static final int hive_MINUS = 543;
    public static final int hive_STAR = 544;
    public static final int hive_MOD = 545;
    public static final int hive_AMPERSAND = 546;
    public static final int hive_TILDE = 547;
    public static final int hive_BITWISEOR = 548;
    public static final int hive_BITWISEXOR = 549;
    public static final int hive_QUESTION = 550;
    public static final int hive_DOLLAR = 551;


    // redshift

    public static final int rrw_redshift_cancel = 626;
    public static final int rrw_redshift_unload = 627;
    public static final int rrw_redshift_verbose = 628;
    public static final int rrw_redshift_struct = 629;
    public static final int rrw_redshift_array = 630;
    public static final int rrw_redshift_array_type = 631;

    public static final int rrw_redshift_vacuum = rrw_postgresql_vacuum;
    public static final int rrw_redshift_copy = rrw_postgresql_copy;
    public static final int rrw_redshift_rowtype = rrw_postgresql_rowtype;
    public static final int rrw_redshift_filter = rrw_postgresql_filter;
    public static final int rrw_redshift_function_delimiter = rrw_postgresql_function_delimiter;
    public static final int rrw_redshift_language = rrw_postgresql_language;

    //hana
    public static final int rrw_hana_unset = 529;
    public static final int rrw_hana_upsert = 530;
    public static final int rrw_as_before_of = 531;
    public static final int rrw_hana_import = 532;
    public static final int rrw_hana_export = 533;
    public static final int rrw_hana_of = 534;

    public static final int rrw_hana_date_const = 535;
    public static final int rrw_hana_time_const = 536;

    public static final int rrw_hana_timestamp_const = 537;

    public static final int rrw_hana_with_structured = 538;
    public static final int rrw_hana_with_cache = 539;
    public static final int rrw_hana_with_check = 540;


    public static final int rrw_hana_recover = 541;
    public static final int rrw_hana_unload = 542;
    public static final int rrw_hana_unload2 = 543;
    public static final int rrw_hana_validate = 544;
    public static final int rrw_hana_header = 545;
    public static final int rrw_hana_with_mask = 546;

    public static final int rrw_hana_with_expression = 547;
    public static final int rrw_hana_with_anonymization = 548;

    public static final int rrw_hana_with_hint  = 549;

    // dax
    public static final int rrw_dax_define = 529;
    public static final int rrw_dax_evaluate = 530;
    public static final int rrw_dax_product = 531;
    public static final int rrw_dax_true = 532;
    public static final int rrw_dax_false = 533;
    public static final int rrw_dax_calendar = 534;
    public static final int rrw_dax_second = 535;

//odbc date and time keyword
    public static final int rrw_odbc_d		=531;
    public static final int rrw_odbc_t		=532;
    public static final int rrw_odbc_ts		=533;
    public static final int rrw_odbc_oj		=534;
    public static final int rrw_odbc_fn		=535;
    public static final int rrw_odbc_escape		=536;


    //vertica

    public static final int rrw_vertica_activate = 530;
    public static final int rrw_vertica_deactivate = 531;
    public static final int rrw_vertica_profile = 532;
    public static final int rrw_vertica_date_function = 533;

    public static final int rrw_vertica_greatest = 534;
    public static final int rrw_vertica_least = 535;
    public static final int rrw_vertica_copy = 536;

    public static final int rrw_vertica_export = 537;


    // openedge

    public static final int rrw_openedge_with_check = 529;

    /**
     * How a value is given: none (0), by assignment (1) or as a default (2).
     */
    public static final int howtoSetValue_none = 0;
    public static final int howtoSetValue_assign = 1;
    public static final int howtoSetValue_default = 2;



    /**
     * The kind_ series continues at 5 to 8 further down, from kind_create_incomplete onward, so
     * the full range is 1 to 8.
     */
    public static final int kind_create = 1;
    public static final int kind_declare = 2;
    public static final int kind_define = 3;
    public static final int kind_create_body = 4;


    //couchbase
    public static final int rrw_couchbase_build = 529;
    public static final int rrw_couchbase_infer = 530;
    public static final int rrw_couchbase_upsert = 531;

    //snowflake
    public static final int rrw_snowflake_list		=530;
    public static final int rrw_snowflake_remove		=531;

    public static final int rrw_snowflake_undrop		=532;

    public static final int rrw_snowflake_copy		    =533;

    public static final int rrw_snowflake_desc		    =534;
    public static final int rrw_snowflake_ls = 535;


    public static final int rrw_snowflake_put = 536;
    public static final int rrw_snowflake_rm = 537;
    public static final int rrw_snowflake_unset = 538;
    public static final int rrw_snowflake_at = 539;
    public static final int rrw_snowflake_at_before_parenthesis = 540;

    public static final int rrw_snowflake_pseudo_stmt_sign = 541;

    public static final int rrw_snowflake_date = 542;

    public static final int rrw_snowflake_time = 543;

    public static final int rrw_snowflake_char = 544;

    public static final int rrw_snowflake_begin_transaction = 545;

    public static final int rrw_snowflake_language = 546;

    public static final int rrw_snowflake_plpgsql_function_delimiter = 547;

    public static final int rrw_snowflake_datetime = 548;

    public static final int rrw_snowflake_window = 549;

    public static final int rrw_snowflake_window_as = 550;
    public static final int rrw_snowflake_pivot = 551;
    public static final int rrw_snowflake_unpivot = 552;
    public static final int rrw_snowflake_default = 553;
    public static final int rrw_snowflake_flatten = 554;
    public static final int rrw_snowflake_offset = 555;
    public static final int rrw_snowflake_replace_after_star = 556;
    public static final int rrw_snowflake_function_delimiter = 557;

    public static final int rrw_snowflake_parameter_name = 558;

    public static final int rrw_snowflake_exists = 559;
    public static final int rrw_snowflake_transaction = 560;

    public static final int rrw_snowflake_javascript = 561;
    public static final int rrw_snowflake_top = 562;
    public static final int rrw_snowflake_limit = 563;
    public static final int rrw_snowflake_work = 564;
    public static final int rrw_snowflake_left_join = 565;
    public static final int rrw_snowflake_right_join = 566;

    //bigquery

    public static final int rrw_bigquery_struct = 529;
    public static final int rrw_bigquery_struct_constructor = 530;
    public static final int rrw_bigquery_datatype_used_to_cast = 531;
    public static final int rrw_bigquery_export = 532;
    public static final int rrw_bigquery_begin_transaction = 533;


    //spark sql

    public static final int rrw_spark_uncache = 529;
    public static final int rrw_spark_desc = 530;
    public static final int rrw_spark_list = 531;

    public static final int rrw_spark_date_const = 532;
    public static final int rrw_spark_date_function = 533;
    public static final int rrw_spark_time_const = 534;
    public static final int rrw_spark_timestamp_constant = 535;
    public static final int rrw_spark_msck = 536;

    //presto
    public static final int rrw_presto_verbose = 530;

    //athena
    public static final int rrw_athena_unload = 530;
    public static final int rrw_athena_msck = 531;



    /**
     * Continue the kind_ series after kind_create_body (4).
     */
    public static final int kind_create_incomplete = 5;
    public static final int kind_create_varray = 6;
    public static final int kind_create_nested_table = 7;
    public static final int kind_create_type_placeholder = 8; // used to mark a type as not been created


    /**
     * fireMode_ and the tfm codes further down are separate numberings: fireMode_for is 4 while
     * tfmFor is 0, so values from one set can't be passed where the other is expected.
     */
    public static final int fireMode_before = 1;
    public static final int fireMode_after = 2;
    public static final int fireMode_insteadOf = 3;
    public static final int fireMode_for = 4;


    public static final int join_source_fake = 1;
    public static final int join_source_table = 2;
    public static final int join_source_join = 3;

    /**
     * vt_ codes run from 1 to 12; 0 is none of them.
     */
    public static final int vt_values = 1;
    public static final int vt_query = 2;
    public static final int vt_default_values = 3;
    public static final int vt_execute = 4;

    public static final int vt_values_function = 5;

    public static final int vt_values_empty = 6;

    public static final int vt_set_column_value = 7;

    public static final int vt_values_oracle_record = 8;
    public static final int vt_values_multi_table = 9;
    public static final int vt_hive = 10;
    public static final int vt_hive_query = 11;
    public static final int vt_table = 12;

    /**
     * Two separate declare numberings follow, declare_varaible_* (1–3) and declare_statement_*
     * (1–6); they overlap in value, so 2 means cursor in both but 3 means table in one and
     * conditions in the other.
     */
    public static final int declare_varaible_normal = 1;
    public static final int declare_varaible_cursor = 2;
    public static final int declare_varaible_table = 3;

    public static final int declare_statement_variable = 1;
    public static final int declare_statement_cursor = 2;
    public static final int declare_statement_conditions = 3;
    public static final int declare_statement_handlers = 4; //mysql
    public static final int declare_statement_statement = 5;
    public static final int declare_statement_returnCode = 6;

    public static final int condition_statement_if = 1;
    public static final int condition_statement_while = 2;

    public static int LEXER_INIT_MAX_MATCHES = 409600;


    /**
     * Parameter modes are 0 to 7, with parameter_mode_default as 0 so an int field left unset
     * reads as the default mode.
     */
    public static final int parameter_mode_default = 0;
    public static final int parameter_mode_in = 1;
    public static final int parameter_mode_out = 2;
    public static final int parameter_mode_inout = 3;
    public static final int parameter_mode_output = 4;
    public static final int parameter_mode_readonly = 5;
    public static final int parameter_mode_aslocator = 6;

    public static final int parameter_mode_variadic = 7;

    public static final int function_return_datatype = 1;
    public static final int function_return_table = 2;
    public static final int function_return_table_variable = 3;


    public static final int constraint_level_column = 1;
    public static final int constraint_level_table = 2;
    public static final int TOKEN_ALREADY_PROCESSED = 123;

    /**
     * dtNone (0) marks no quantifier; the other codes are distinct values 1 to 5.
     */
    public static final int dtNone = 0;
    public static final int dtDistinct = 1;
    public static final int dtDistinctOn = 2;
    public static final int dtAll = 3;
    public static final int dtUnique = 4;
    public static final int dtDistinctRow = 5;

    public static final int mstUnknown = 0;
    public static final int mstLocalVar = 1;
    public static final int mstLocalVarCursor  = 2;
    public static final int mstSetCmd   = 3;
    public static final int mstXmlMethod  = 4;

    public static final int mstSybaseLocalVar  = 5; //sybase: local_var_at_var

    /**
     * tfm codes start at 0 and are not in fireMode_ order: tfmAfter is 1 while fireMode_after is
     * 2.
     */
    public static final int tfmFor	=0;
    public static final int tfmAfter	=1;
    public static final int tfmInsteadOf	=2;

    public static final int tfmBefore	=3;

    public static final int tfmNoCascadeBefore	=4;

    public static final int tReferencing	=5;


    public static final int metExecSp	=0;
    public static final int metExecStringCmd	=1;
    public static final int metExecStringCmdLinkServer	=2;
    public static final int metNoExecKeyword	=3;

    public static final int uftUnknown=0;
    public static final int uftScalar=1;
    public static final int uftInlineTableValued=2;
    public static final int uftMultiStatementTableValued=3;


    /**
     * Sort direction and null ordering are separate three-value codes, each with 0 as its None
     * value.
     */
    public static final int srtNone = 0;
    public static final int srtAsc = 1;
    public static final int srtDesc = 2;

    public static final int srnNone = 0;
    public static final int srnNullsFirst = 1;
    public static final int srnNullsLast = 2;

    /**
     * Same value as linebreak at startup but non-final, so it can be reassigned, which changes the
     * separator dumpLogsToString appends.
     */
    public static String newline = System.getProperty("line.separator");

   /**
    * Columns a tab advances in the four-argument stringBlock; with 2, a tab after the opening
    * quote moves the start column by two.
    */
   public static int TABSIZE = 2;

    public static boolean comparyStringArray(String[] actualText,String[] requiredText){
        boolean ret = true;

        if (actualText.length != requiredText.length){
            System.out.println("Total lines in not equal, required text: "+requiredText.length+", Actual SQL: "+actualText.length );
            return false;
        }

        for (int i=0;i<requiredText.length;i++){
            // equalsIgnoreCase is called on the required line, so SELECT and select count as
            // equal, and a null required entry throws.
            if (!requiredText[i].equalsIgnoreCase(actualText[i])){
                System.out.println("Text of Line:"+(i+1)+" is not equal");
                System.out.println("Actual   Text:"+actualText[i]);
                System.out.println("Required Text:"+requiredText[i]);
                return false;
            }
        }

        return ret;
    }

    /**
     * Reads the expected text with the platform default charset, trims both sides and splits on
     * \r?\n, so \r\n and \n endings compare equal and leading or trailing blank lines are ignored;
     * for example a\r\nb\n becomes {a, b}. Blank lines in the middle still count. The line-by-line
     * check is done by comparyStringArray.
     */
    public static boolean compareStringBuilderToFile(StringBuilder actual,String requiredSourceFileName){
        String outStr = "";
        String[] requiredSource = null;
        String[] actualString = null;
        try {
            outStr = readFile(requiredSourceFileName, Charset.defaultCharset());
            requiredSource = outStr.trim().split("\r?\n") ;
        } catch (IOException e) {
            e.printStackTrace();

        }

        actualString = actual.toString().trim().split("\r?\n");
        return comparyStringArray(actualString,requiredSource);

    }

    /**
     * Copies the whole file into memory in 4096-byte chunks, decodes it and returns the trimmed
     * text; if opening or reading fails it prints the stack trace and returns null.
     */
    public static String readFromTextfile(File file) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream(4096);
            byte[] tmp = new byte[4096];
            InputStream is = new BufferedInputStream(new FileInputStream(file));
            while (true) {
                // read returns -1 at end of file and may fill fewer than 4096 bytes, so only the
                // first r bytes of tmp are copied each time.
                int r = is.read(tmp);
                if (r == -1)
                    break;
                out.write(tmp, 0, r);
            }
            byte[] bytes = out.toByteArray();
            is.close();
            out.close();
            // Uses the platform default charset, so the same file can decode differently on
            // machines with different defaults.
            String content = new String(bytes);

            return content.trim();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Checks the shared prefix of lines first so the first differing line is printed with both
     * versions, and only then compares counts: a\nb against A\nb\nc passes the loop, because the
     * test ignores case, and fails on length. split drops trailing empty strings, so a trailing
     * newline doesn't change the count.
     */
    public static boolean compareStringsLineByLine(String str1,String str2){
        String[] lines1 = str1.split("\\r?\\n");
        String[] lines2 = str2.split("\\r?\\n");

        int numLines = Math.min(lines1.length, lines2.length);

        for (int i = 0; i < numLines; i++) {
            if (!lines1[i].equalsIgnoreCase(lines2[i])) {
                System.out.println("Mismatch at line " + (i + 1)+"\n"+lines1[i]+"\n"+lines2[i]);
                return false;
            }
        }

        if (lines1.length!=lines2.length){
            System.out.println("Lines mismatch");
            return  false;
        }

        return true;
    }

    /**
     * Loads the whole file into memory and decodes it with the given charset; read errors
     * propagate as IOException, while bytes invalid in that charset become the replacement
     * character rather than failing.
     */
    public static String readFile(String path, Charset encoding)
            throws IOException
    {
        byte[] encoded = Files.readAllBytes(Paths.get(path));
        return new String(encoded, encoding);
    }

    /**
     * Case-insensitive ordering used by mysametext; returns negative, zero or positive like
     * compareTo, and a null argument throws.
     */
    static int mycomparetext(String p1, String p2){
        return p1.compareToIgnoreCase(p2);
    }

    static boolean mysametext(String p1, String p2){
        return mycomparetext(p1, p2) == 0;
    }

    static  boolean assigned(Object value){
        return value != null;
    }

   /**
    * Rewrites the token behind a simple expression in place as an identifier: for an object-name
    * expression only its end token changes, for a single source-token expression that token
    * itself; other expression kinds are left alone. The new tokencode and tokentype are visible
    * through every reference to the same TSourceToken.
    */
   static void setTokenToIdentifier(TExpression expr){
        if (expr.getExpressionType() == EExpressionType.simple_object_name_t) {
            // An object name may have no end token; then nothing is changed.
            if (expr.getObjectOperand().getEndToken() != null) {
                expr.getObjectOperand().getEndToken().tokencode = TBaseType.ident;
                expr.getObjectOperand().getEndToken().tokentype = ETokenType.ttidentifier;
            }
        }else if (expr.getExpressionType() == EExpressionType.simple_source_token_t){
            expr.getSourcetokenOperand().tokencode = TBaseType.ident;
            expr.getSourcetokenOperand().tokentype = ETokenType.ttidentifier;
        }
    }

   /**
    * Relinks the prev/next chain from startPos to the end of the list so it follows list order; a
    * null list or a startPos outside 0..size-1 returns with no change. With 4 tokens and startPos
    * 2, token 2 links back to token 1 and forward to token 3, and token 3 links back to token 2.
    */
   public static void resetTokenChain(TSourceTokenList pSourceTokenList, int startPos){
       if (pSourceTokenList == null)  return;
       if ((startPos<0) || (startPos >= pSourceTokenList.size()))    return;

       if (pSourceTokenList.size() <= 0 ) return;
       TSourceToken lcPrevToken = null;

       // At 0 the first relinked token gets a null previous link; otherwise it links back to the
       // token just before startPos, whose own next link is not touched here.
       if (startPos>0){
           lcPrevToken = pSourceTokenList.get(startPos-1);
       }

       for (int i=startPos;i<pSourceTokenList.size();i++){
           pSourceTokenList.get(i).setPrevTokenInChain(lcPrevToken);

           // The last token of the list keeps whatever next link it already had, since there is no
           // following token to point to.
           if (i != pSourceTokenList.size()-1){
               pSourceTokenList.get(i).setNextTokenInChain(pSourceTokenList.get(i+1));
           }
           lcPrevToken = pSourceTokenList.get(i);
       }
       return;

   }


    /**
     * Strips SQL literal quoting. For example, 'it''s' gives it's, N'abc' gives abc, and q'[abc]'
     * and "abc" (where double quotes make strings) give abc. Text that matches no prefix is
     * returned as given.
     */
    public static String getStringInsideLiteral(String literalStr) {
        // '' has length 2, so without this early return the length check below would hand it back
        // unchanged instead of as empty text.
        if (literalStr.equalsIgnoreCase("''")) return "";
        // Anything shorter than three characters can't hold an opening quote, content and a
        // closing quote, so for example 'a is returned as given.
        if (literalStr.length() < 3) return literalStr;
        boolean isLiteral = false;
        boolean isDollarStr = false;
        int startindex = 1, endindex = 2;
        // The leading character decides which doubled quote is collapsed later: text starting with
        // a double quote uses the double quote, all other text uses the single quote.
        String quote = literalStr.startsWith("\"") ? "\"" : "'"; // "..." where double quotes make strings

        if (literalStr.startsWith(quote)) {
            startindex = 1;
            endindex = literalStr.length() - 1;
            isLiteral = true;

        } else if (literalStr.toLowerCase().startsWith("q")) {
            // Skips q, the quote and the opening delimiter (3 characters) and drops the closing
            // delimiter and quote (2): for q'{x}' of length 6 that is substring(3, 4), which is x.
            // Any text starting with q or Q lands here once the quote test has failed.
            startindex = 3;
            endindex = literalStr.length() - 2;
            isLiteral = true;

        } else if (literalStr.toLowerCase().startsWith("n")) {
            // Skips the prefix letter and the quote and drops the closing quote; like the q
            // branch, this takes any text starting with n or N that failed the earlier tests.
            startindex = 2;
            endindex = literalStr.length() - 1;
            isLiteral = true;

        } else if (literalStr.toLowerCase().startsWith("$$")) {
            // Strips two dollar signs from each end: $$body$$ of length 8 gives substring(2, 6),
            // which is body.
            startindex = 2;
            endindex = literalStr.length() - 2;
            isLiteral = true;
            isDollarStr = true;
        }

        if (isLiteral) {
            if (isDollarStr) {
                // Dollar-quoted bodies are returned as they are, with no quote unescaping.
                return literalStr.substring(startindex, endindex);
            }
            // First each doubled quote becomes one, then each backslash-quote becomes a quote:
            // 'a\'b' gives a'b. Because doubled quotes go first, '''' gives a single ' as its two
            // inner quotes collapse.
            return literalStr.substring(startindex, endindex).replace(quote + quote, quote).replace("\\" + quote, quote);
        } else return literalStr;
    }

    /**
     * Encodes arg with the named charset, reads the bytes as one non-negative big-endian number
     * and prints it in lowercase hex, zero-padded to at least 40 digits. For A in UTF-8 the single
     * byte 0x41 gives 38 zeros followed by 41; longer input gives more digits and is not cut. An
     * unknown charset name prints a message and returns arg unchanged.
     */
    public static String toHex(String arg, String charset) {
        String resultStr = arg;
        try {
            resultStr = String.format("%040x", new BigInteger(1, arg.getBytes(charset)));
        } catch (UnsupportedEncodingException ex) {
            System.out.println("Unsupported character set" + ex);
        }
        return resultStr;
    }

    /**
     * Same result as getTextWithoutQuoted, to which it delegates.
     */
    public static String removeQuoteChar(String str) {
        return getTextWithoutQuoted(str);
    }

    /**
     * Decides from the first character alone: if it is a backtick, single quote, '[' or double
     * quote and the text has at least two characters, the first and last characters are cut,
     * whatever the last one is. So [col] gives col, and a doubled quote inside is kept, so 'it''s'
     * gives it''s.
     */
    public static String getTextWithoutQuoted(String str) {
        if ((str.length() > 1) && ((str.startsWith("`")) || (str.startsWith("'")) || (str.startsWith("[")) || (str.startsWith("\"")))) {
            return str.substring(1, str.length() - 1);
        } else {
            return str;
        }
    }

    /**
     * Removes at most one character: a leading backtick, single quote, '[' or double quote is
     * dropped, and only when none of those starts the text is a trailing one of the same four
     * dropped. So "abc gives abc, abc` gives abc, and 'abc' gives abc' with its end kept.
     */
    public static String removePrefixOrSuffixQuoteChar(String str) {
        if ((str.length() > 1) && ((str.startsWith("`")) || (str.startsWith("'")) || (str.startsWith("[")) || (str.startsWith("\"")))) {
            return str.substring(1, str.length());
        } else if ((str.length() > 1) && ((str.endsWith("`")) || (str.endsWith("'")) || (str.endsWith("[")) || (str.endsWith("\"")))) {
            return str.substring(0, str.length() - 1);
        } else {
            return str;
        }
    }

    /**
     * Scans backwards for the last dot and returns what follows it: db.sch.fn gives fn, a name
     * ending in a dot gives an empty string, and a name with no dot, or an empty one, comes back
     * as is.
     */
    public static String getLastPartOfQualifiedName(String str) {
        if (str.length() == 0) return str;
        int index = -1;
        for (int i = str.length() - 1; i >= 0; i--) {
            if (str.charAt(i) == '.') {
                index = i;
                break;
            }
        }

        if (index >= 0) {
            return str.substring(index + 1, str.length());
        } else {
            return str;
        }
    }

    /**
     * Maps a token code to lowercase keyword text by numeric value only: the switch can't see
     * which constant name produced the code, so any name sharing a value with a case label gets
     * that label's text. Codes with no case, including many keywords and lexical codes such as
     * ident, yield **.
     */
    public static String getTextByTokenCode(int tokenCode) {
        String retStr = "";
        switch (tokenCode) {
            case rrw_select:
                retStr = "select";
                break;
            case rrw_insert:
                retStr = "insert";
                break;
            case rrw_delete:
                retStr = "delete";
                break;
            case rrw_update:
                retStr = "update";
                break;
            case rrw_if:
                retStr = "if";
                break;
            case rrw_for:
                retStr = "for";
                break;
            case rrw_create:
                retStr = "create";
                break;
            case rrw_with:
                retStr = "with";
                break;
            case rrw_start:
                retStr = "start";
                break;
            case rrw_end:
                retStr = "end";
                break;
            case rrw_drop:
                retStr = "drop";
                break;
            case rrw_declare:
                retStr = "declare";
                break;
            case rrw_case:
                retStr = "case";
                break;
            case rrw_set:
                retStr = "set";
                break;
            case rrw_values:
                retStr = "values";
                break;
            case rrw_fetch:
                retStr = "fetch";
                break;
            case rrw_begin:
                retStr = "begin";
                break;
            case rrw_merge:
                retStr = "merge";
                break;
            case rrw_commit:
                retStr = "commit";
                break;
            case rrw_rollback:
                retStr = "rollback";
                break;
            case rrw_savepoint:
                retStr = "savepoint";
                break;
            case rrw_revoke:
                retStr = "revoke";
                break;
            case rrw_grant:
                retStr = "grant";
                break;
            case rrw_truncate:
                retStr = "truncate";
                break;
            case rrw_database:
                retStr = "database";
                break;
            case rrw_alter:
                retStr = "alter";
                break;
            case rrw_return:
                retStr = "return";
                break;
            case rrw_add:
                retStr = "add";
                break;
            case rrw_close:
                retStr = "close";
                break;
            case rrw_continue:
                retStr = "continue";
                break;
            case rrw_backup:
                retStr = "backup";
                break;
            case rrw_break:
                retStr = "break";
                break;
            case rrw_bulk:
                retStr = "bulk";
                break;
            case rrw_dbcc:
                retStr = "dbcc";
                break;
            case rrw_deallocate:
                retStr = "deallocate";
                break;
            case rrw_deny:
                retStr = "deny";
                break;
            case rrw_disable:
                retStr = "disable";
                break;
            case rrw_enable:
                retStr = "enable";
                break;
            case rrw_exec:
                retStr = "exec";
                break;
            case rrw_execute:
                retStr = "execute";
                break;
            case rrw_goto:
                retStr = "goto";
                break;
            case rrw_kill:
                retStr = "kill";
                break;
            case rrw_open:
                retStr = "open";
                break;
            case rrw_save:
                retStr = "save";
                break;
            case rrw_move:
                retStr = "move";
                break;
            case rrw_print:
                retStr = "print";
                break;
            case rrw_raiserror:
                retStr = "raiserror";
                break;
            case rrw_readtext:
                retStr = "readtext";
                break;
            case rrw_receive:
                retStr = "receive";
                break;
            case rrw_reconfigure:
                retStr = "reconfigure";
                break;
            case rrw_restore:
                retStr = "restore";
                break;
            case rrw_send:
                retStr = "send";
                break;
            case rrw_setuser:
                retStr = "setuser";
                break;
            case rrw_shutdown:
                retStr = "shutdown";
                break;
            case rrw_updatetext:
                retStr = "updatetext";
                break;
            case rrw_use:
                retStr = "use";
                break;
            case rrw_waitfor:
                retStr = "waitfor";
                break;
            case rrw_while:
                retStr = "while";
                break;
            case rrw_writetext:
                retStr = "writetext";
                break;
            case rrw_go:
                retStr = "go";
                break;
            case rrw_analyze:
                retStr = "analyze";
                break;
            case rrw_associate:
                retStr = "associate";
                break;
            case rrw_audit:
                retStr = "audit";
                break;
            case rrw_call:
                retStr = "call";
                break;
            case rrw_comment:
                retStr = "comment";
                break;
            case rrw_disassociate:
                retStr = "disassociate";
                break;
            case rrw_explain:
                retStr = "explain";
                break;
            case rrw_flashback:
                retStr = "flashback";
                break;
            case rrw_lock:
                retStr = "lock";
                break;
            case rrw_noaudit:
                retStr = "noaudit";
                break;
            case rrw_purge:
                retStr = "purge";
                break;
            case rrw_rename:
                retStr = "rename";
                break;
            case rrw_allocate:
                retStr = "allocate";
                break;
            case rrw_connect:
                retStr = "connect";
                break;
            case rrw_describe:
                retStr = "describe";
                break;
            case rrw_disconnect:
                retStr = "disconnect";
                break;
            case rrw_flush:
                retStr = "flush";
                break;
            case rrw_free:
                retStr = "free";
                break;
            case rrw_get:
                retStr = "get";
                break;
            case rrw_include:
                retStr = "include";
                break;
            case rrw_iterate:
                retStr = "iterate";
                break;
            case rrw_leave:
                retStr = "leave";
                break;
            case rrw_loop:
                retStr = "loop";
                break;
            case rrw_prepare:
                retStr = "prepare";
                break;
            case rrw_refresh:
                retStr = "refresh";
                break;
            case rrw_release:
                retStr = "release";
                break;
            case rrw_repeat:
                retStr = "repeat";
                break;
            case rrw_resignal:
                retStr = "resignal";
                break;
            case rrw_signal:
                retStr = "signal";
                break;
            case rrw_cache:
                retStr = "cache";
                break;
            case rrw_change:
                retStr = "change";
                break;
            case rrw_check:
                retStr = "check";
                break;
            case rrw_checksum:
                retStr = "checksum";
                break;
            case rrw_do:
                retStr = "do";
                break;
            case rrw_handler:
                retStr = "handler";
                break;
            case rrw_load:
                retStr = "load";
                break;
            case rrw_optimize:
                retStr = "optimize";
                break;
            case rrw_replace:
                retStr = "replace";
                break;
            case rrw_repair:
                retStr = "repair";
                break;
            case rrw_reset:
                retStr = "reset";
                break;
            case rrw_show:
                retStr = "show";
                break;
            case rrw_stop:
                retStr = "stop";
                break;
            case rrw_unlock:
                retStr = "unlock";
                break;
            case rrw_terminate:
                retStr = "terminate";
                break;
            case rrw_revert:
                retStr = "revert";
                break;
            case rrw_checkpoint:
                retStr = "checkpoint";
                break;
            case rrw_abort:
                retStr = "abort";
                break;
            // rw_locktable is 296, the same as boolean_and and rowtype_operator, so those codes
            // also come back as locktable.
            case rw_locktable:
                retStr = "locktable";
                break;

                //postgres
            case rrw_postgresql_reassign:
                retStr = "reassign";
                break;
            case rrw_postgresql_reindex:
                retStr = "reindex";
                break;
            case rrw_greenplum_vacuum:
                retStr = "vacuum";
                break;
            case rrw_greenplum_analyse:
                retStr = "analyse";
                break;
            case rrw_couchbase_upsert:
                retStr = "upsert";
                break;
                //hana
            case rrw_hana_unload:
                // The hana labels return constant-style texts such as rrw_unload and
                // rrw_hana_import rather than bare keywords, and their values are shared too, e.g.
                // rrw_hana_import at 532 equals rrw_cs.
                retStr = "rrw_unload";
                break;
            case rrw_hana_recover:
                retStr = "rrw_recover";
                break;
            case rrw_hana_import:
                retStr = "rrw_hana_import";
                break;
            case rrw_hana_export:
                retStr = "rrw_hana_export";
                break;
            //sqlserver
            case rrw_sqlserver_throw:
                retStr = "throw";
                break;
            default:
                // Unmapped codes get ** rather than an empty string, so callers can't mistake them
                // for a keyword with no text.
                retStr = "**";
                break;
        }

        return retStr;
    }

    /**
     * Builds whitespace that moves following text down line rows and right column columns: (2, 3)
     * gives two newlines then three spaces. Zero or negative counts add nothing for that part.
     */
    public static String stringBlock(int line, int column) {

        // Caps the output at 1000 newlines, so a very large line number can't build an oversized
        // string.
        if (line > 1000) line = 1000;
        StringBuilder stringBuilder = new StringBuilder();

        if (line > 0) {
            for (int n = 1; n <= line; n++) {
                stringBuilder.append("\n");
            }
        }

        if (column > 0) {
            for (int n = 1; n <= column; n++) {
                stringBuilder.append(" ");
            }
        }

        return stringBuilder.toString();
    }

   public static String stringBlock(int lineNo,int columnNo, int quotedSymbolLength,String quotedStr){

        String lineStr = "";
        boolean prevCharIsCR = false;
        int x = lineNo;
        // y holds the columns before the position, the 1-based column minus one: with no leading
        // blanks, columnNo 10 and a one-character quote give y = 10, and text lands at column 11.
        int y = columnNo - 1 + quotedSymbolLength;

        for (int i=quotedSymbolLength;i<quotedStr.length();i++){
            char c = quotedStr.charAt(i);

            // A \r\n pair counts as one line break: the \r advances the line and sets
            // prevCharIsCR, and the \n right after it is then skipped.
            if (c=='\r'){
                // start a new line
                // reset column count
                x++;
                y=0;
                prevCharIsCR = true;
            }else if (c=='\n'){
                if (!prevCharIsCR){
                    x++;
                    y=0;
                }
                prevCharIsCR = false;
            }else if (c==' '){
                y++;
                prevCharIsCR = false;
            }else if (c=='\t'){
                y += TABSIZE;
                prevCharIsCR = false;
            } else if (true){
                break;
            }
        }

        return stringBlock(x - 1, y);
    }


    // function name -> key position
    private static Map<String, Integer> cryptFunctions = new HashMap<String, Integer>();

    /**
     * Empties the shared name-to-key-position map; since the map is static, every later
     * searchCryptFunction call in the JVM sees it empty.
     */
    public static void clearCryptFunctions() {
        cryptFunctions.clear();
    }

    /**
     * Keys are upper-cased, so registering encrypt and then ENCRYPT leaves one entry holding the
     * second position; a null functionName throws.
     */
    public static void addToCryptFunctions(String functionName, Integer keyPosition) {
        cryptFunctions.put(functionName.toUpperCase(), keyPosition);
    }

    /**
     * Looks up the upper-cased, unqualified name, so sys.Encrypt and ENCRYPT find the same entry,
     * and returns 0 for an unknown function. Names must be registered without a qualifier, because
     * addToCryptFunctions stores the full upper-cased text while this lookup strips everything up
     * to the last dot.
     */
    public static Integer searchCryptFunction(String functionName) {
        Integer i = cryptFunctions.get(getLastPartOfQualifiedName(functionName.toUpperCase()));
        if (i == null) {
            return 0;
        } else {
            return i;
        }
    }

    private static Map<String, Integer> oracleTableProps = new HashMap<String, Integer>();

    /**
     * Tells whether a word is one of the listed table-property keywords, ignoring case. The map is
     * filled on the first call that finds it empty and reused afterwards; the numbers stored are
     * only tested for being positive here.
     */
    public static boolean searchOracleTablePros(String str) {
        if (oracleTableProps.size() == 0) {
            oracleTableProps.put("CACHE", 10);
            oracleTableProps.put("CLUSTER", 11);
            oracleTableProps.put("COMPRESS", 12);
            oracleTableProps.put("FILESYSTEM_LIKE_LOGGING", 20);
            oracleTableProps.put("INITRANS", 30);
            oracleTableProps.put("LOB", 35);
            oracleTableProps.put("LOGGING", 36);
            oracleTableProps.put("MAXTRANS", 40);
            oracleTableProps.put("NOCACHE", 45);
            oracleTableProps.put("NOCOMPRESS", 46);
            oracleTableProps.put("NOLOGGING", 47);
            oracleTableProps.put("NOPARALLEL", 48);
            oracleTableProps.put("ON", 56);
            oracleTableProps.put("ORGANIZATION", 55);
            oracleTableProps.put("PARALLEL", 60);
            oracleTableProps.put("PARTITION", 61);
            oracleTableProps.put("PCTFREE", 64);
            oracleTableProps.put("PCTUSED", 66);
            oracleTableProps.put("SEGMENT", 70);
            oracleTableProps.put("STORAGE", 73);
            oracleTableProps.put("TABLESPACE", 80);
        }
        // Every stored value is positive, so the i > 0 test is true for any listed name: nologging
        // and NOLOGGING both return true, while an unlisted word returns false.
        Integer i = oracleTableProps.get(str.toUpperCase());
        if (i == null) {
            return false;
        } else {
            return (i > 0);
        }
    }


   /**
    * Returns true for every vendor except EDbVendor.dbvmssql, including vendors added to the enum
    * later; a null vendor also yields true because the != test holds.
    */
   public static boolean isSupportLateralColumn(EDbVendor pDbvendor){
        boolean retf = false;
        if(pDbvendor != EDbVendor.dbvmssql){
            retf = true;
        }
        return retf;
    }

    /**
     * if true, parse create table statement in strict mode.
     */

    public static boolean c_createTableStrictParsing = false;


    /**
     * Returns the text between two tokens, split on commas. Commas and '=' inside
     * parentheses, and in string constants, are replaced so they are not split.
     */
    public static List<String> getArrayListBetweenTokens(TSourceToken startToken, TSourceToken endToken, boolean includeNonSolidToken) {
        // Returns null when either token is null or startToken has no container list; tokens for
        // which isnonsolidtoken is true are skipped unless includeNonSolidToken is set.
        if ((startToken == null) || (endToken == null)) return null;
        if (startToken.container == null) return null;

        String textBetweenTokens = "";
        int nested = 0; //()
        // Both end tokens are excluded: the loop runs from the index after startToken to the one
        // before endToken in startToken's container, so endToken must be in that same list with a
        // higher posinlist or nothing is collected.
        for (int i = startToken.posinlist + 1; i < endToken.posinlist; i++) {
            TSourceToken st = startToken.container.get(i);
            if ((includeNonSolidToken) || (!st.isnonsolidtoken())) {
                // The depth changes before the test below, so the '(' itself counts as inside
                // (depth 1) and the matching ')' as outside; in a=(x,y), b=1 the comma between x
                // and y is at depth 1 and the one before b at depth 0.
                if (st.tokencode == '(') nested++;
                if (st.tokencode == ')') nested--;
                if (nested > 0) {
                    //in parenthesis: (...)
                    if (st.tokencode == ',') {
                        // Writes into the token's astext, so the substitution stays on the shared
                        // token after this call returns, not only in the returned strings.
                        st.astext = ";";
                    } else if (st.tokencode == '=') {
                        st.astext = "?";
                    }
                }
                // String constants get the same treatment at any depth, but through else-if only
                // one kind is replaced: a constant holding both ',' and '=' has its commas changed
                // and keeps its '='.
                if (st.tokencode == TBaseType.sconst) {
                    if (st.toString().indexOf(",") > 0) {
                        st.astext = st.astext.replace(',', ';');
                    } else if (st.toString().indexOf("=") > 0) {
                        st.astext = st.astext.replace('=', '?');
                    }
                }
                textBetweenTokens = textBetweenTokens + st.toString();
            }
        }
        // Only top-level commas remain to split on; when nothing was appended, the result is null
        // rather than an empty list.
        if (textBetweenTokens != "") {
            return Arrays.asList(textBetweenTokens.split(","));
        } else {
            return null;
        }
    }

    /**
     * Looks up one option in a list of name=value strings, such as those getArrayListBetweenTokens
     * returns: each entry is trimmed and split on '=', and the first whose name part matches
     * optionName, ignoring case and surrounding spaces, supplies the value. A null list gives
     * null.
     */
    public static String getOption(List<String> optionList, String optionName) {
        if (optionList == null) return null;

        String optionValue = "";
        List<String> nameValues = null;
        String str;

        for (int i = 0; i < optionList.size(); i++) {
            str = optionList.get(i).trim();
            nameValues = Arrays.asList(str.split("="));
            // The size test skips entries without exactly one '=': a=b=c splits into three parts,
            // and a= into just {a} because split drops trailing empty strings.
            if ((nameValues == null) || (nameValues.size() != 2)) continue;
            if (nameValues.get(0).trim().equalsIgnoreCase(optionName)) {
                // The value is returned untrimmed: for SIZE = 10 and optionName size the result is
                // " 10" with its leading space.
                optionValue = nameValues.get(1);
                break;
            }
        }
        // When no entry matches, the result is an empty string, not null.
        return optionValue;
    }

    /**
     * Collects the untrimmed name part of each entry with exactly one '=', in list order; entries
     * without '=' or with several are skipped, so {a=1, flag, b =2} gives {a, b } with the
     * trailing space kept. A null list gives null.
     */
    public static List<String> getOptionNames(List<String> optionList) {
        if (optionList == null) return null;

        String optionNameStr = "";
        List<String> optionNames = null;
        String str;
        for (int i = 0; i < optionList.size(); i++) {
            str = optionList.get(i).trim();
            optionNames = Arrays.asList(str.split("="));
            if ((optionNames == null) || (optionNames.size() != 2)) continue;

            optionNameStr = optionNameStr + optionNames.get(0) + ',';
        }

        // Names are joined with commas and split again, so a name containing a comma becomes two
        // entries, and with no name=value entries the result is a one-element list holding an
        // empty string.
        return Arrays.asList(optionNameStr.split(","));
    }

    /**
     * Repeats the given character pNum times, so (3, '-') gives ---; zero or a negative count
     * gives an empty string.
     */
    public static String numberOfSpace(int pNum, char space) {
        String ret = "";
        for (int i = 0; i < pNum; i++) {
            ret += space;
        }
        return ret;
    }

    /**
     * Static log store shared by all callers: every log overload ends by appending here, and
     * logSize and the three dump methods read it. LinkedList is not synchronized, so concurrent
     * logging from several threads needs outside coordination.
     */
    protected static List<TLog> logs = new LinkedList<TLog>();

    public static int logSize() {
        return logs.size();
    }

    /**
     * -1 for both line and column marks a message with no source position.
     */
    public static void log(String message, int type) {
        log(message, type, -1L, -1L);
    }

    /**
     * Uses the position of the node's start token; the node and its start token must be non-null.
     */
    public static void log(String message, int type, TParseTreeNode node) {
        log(message, type, node.getStartToken().lineNo, node.getStartToken().columnNo);

    }

    public static void log(String message, int type, TSourceToken token) {
        log(message, type, token.lineNo, token.columnNo);
    }

    /**
     * Builds a TLog from the message, type, position and a timestamp and appends it to logs; line
     * and column are stored as given, so the -1 from the shortest overload passes through
     * unchanged.
     */
    public static void log(final String message, final int type, long line, long column) {

        // A disabled type returns before any work, so nothing is stored and no stack trace is
        // taken.
        if (! TLog.isEnabled(type)) return;

        String fullMessage = message;
        // Only with DUMP_RESOLVER_LOG_TO_CONSOLE set is the caller's file:line put in front of the
        // message, e.g. [TFoo.java:42] text; when reached through one of the shorter overloads,
        // element 3 is the code that called that overload.
        if (DUMP_RESOLVER_LOG_TO_CONSOLE) {
            final StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
            //throw out getStackTrace(), log(), caller method
            final StackTraceElement caller = stackTrace[3];
            final String location = String.format("%s:%d", caller.getFileName(), caller.getLineNumber());
            fullMessage = String.format("[%s] %s", location, message);
        }
        TLog log = new TLog();
        log.message = fullMessage;
        log.type = type;
        log.line = line;
        log.column = column;

        // Each entry is stamped with the wall-clock time of the call, formatted by TLog.sdf3.
        Timestamp timestamp = new Timestamp(System.currentTimeMillis());
        log.timestamp = TLog.sdf3.format(timestamp);

        // Entries are appended in call order and this class removes none, so the list keeps every
        // entry until something else clears it.
        logs.add(log);
    }

    /**
     * Prints every stored entry to standard output between start and end markers, but only when
     * DUMP_RESOLVER_LOG_TO_CONSOLE is set or force is true; the entries stay in the list
     * afterwards.
     */
    public static void dumpLogs(boolean force) {
        if (!DUMP_RESOLVER_LOG_TO_CONSOLE && !force) return;
        System.out.print("\nDump logs...\n");


        for(TLog log : logs) {
            System.out.println(log);
        }
        System.out.print("\nEnd of dump logs\n\n");
    }

    /**
     * Writes each entry's toString on its own line using the platform line separator; an
     * IOException is printed and the method returns normally, so callers can't tell from the call
     * whether writing succeeded.
     */
    public static void dumpLogsToFile(String fileName) {

        FileWriter fw = null;
        try {
            // The second argument opens the file in append mode, so repeated dumps accumulate in
            // one file rather than replacing it.
            fw = new FileWriter(fileName, true);
            BufferedWriter bw = new BufferedWriter(fw);
            for(TLog log : logs) {
                bw.write(log.toString());
                bw.newLine();
            }
            bw.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Joins every entry's text, each followed by the current newline value, so the result ends
     * with a separator when any entry exists and is empty when there are none.
     */
    public static String dumpLogsToString() {
        StringBuilder sb = new StringBuilder();
        for(TLog log : logs) {
            sb.append(log.toString() + newline);
        }
        return sb.toString();
    }

    /**
     * make sure timeInMillis is a normal value.
     *
     * @param directoryPaths A list of strings, where each string is a path to a directory.
     * @param timeInMillis Time in millisecond, the length of time spent on processing all the sql files in the directories.
     */
    public static void calculateSqlLinesStats(List<String> directoryPaths,long timeInMillis) {
        // The counters are AtomicLong because they are updated inside lambdas, which may only
        // capture effectively final locals; the walk is sequential, so the atomics serve as
        // mutable holders. Results go to standard output and standard error rather than a return
        // value.
        final AtomicLong totalLines = new AtomicLong(0);
        final AtomicLong totalChars = new AtomicLong(0);
        final AtomicLong totalFiles = new AtomicLong(0);
        final AtomicLong errorFiles = new AtomicLong(0); // Track files with any read errors


        for (String dirPath : directoryPaths) {
            Path startPath = Paths.get(dirPath);

            // Paths that don't exist and plain files are reported on standard error and skipped;
            // the rest of the list is still processed.
            if (!Files.isDirectory(startPath)) {
                System.err.println("Warning: Path is not a directory, skipping: " + dirPath);
                continue;
            }

            // try-with-resources closes the walk stream, which holds open directory handles;
            // Files.walk descends into all subdirectories, and the name test ignores case, so .SQL
            // files count too.
            try (Stream<Path> stream = Files.walk(startPath)) {
                stream
                        .filter(path -> path.toString().toLowerCase().endsWith(".sql"))
                        .filter(Files::isRegularFile)
                        .forEach(filePath -> {
                            // Every matching file is counted, including empty ones and ones that
                            // could not be read, since safelyReadLines reports those as an empty
                            // list.
                            totalFiles.incrementAndGet();
                            try {
                                // Use safelyReadLines for robust reading
                                List<String> lines = safelyReadLines(filePath);
                                // Check if we actually read lines, safelyReadLines returns empty list on error
                                if (lines.isEmpty()) {
                                    // This could be an empty file OR a file that failed to read with all strategies
                                    // We'll just log that it yielded no lines.
                                    System.out.println("Note: Empty file: " + filePath);
                                } else {
                                    // readAllLines strips line terminators, so totalChars counts
                                    // only text characters: a file ab\ncd adds 2 lines and 4
                                    // characters.
                                    totalLines.addAndGet(lines.size());
                                    lines.forEach(line -> totalChars.addAndGet(line.length()));
                                }
                            } catch (Exception e) {
                                // This catch is for unexpected errors outside of safelyReadLines
                                errorFiles.incrementAndGet();
                                System.err.println("Error processing file " + filePath + ": " + e.getMessage());
                            }
                        });
            } catch (IOException e) {
                System.err.println("Error walking the directory " + dirPath + ": " + e.getMessage());
            }
        }

        final long finalTotalLines = totalLines.get();
        final long finalTotalChars = totalChars.get();

        System.out.println("Total SQL files found: " + totalFiles.get());
        System.out.println("Files with processing errors: " + errorFiles.get());

        // Returning here also keeps the divisions below from running with zero lines.
        if (finalTotalLines == 0) {
            System.out.println("No .sql files found or files are empty in the specified directories.");
            return;
        }

        double averageLineLength = (double) finalTotalChars / finalTotalLines;
        System.out.printf("Total lines of code in .sql files: %d%n", finalTotalLines);
        System.out.printf("Average line length: %.2f characters%n", averageLineLength);

        if (timeInMillis > 0) {
            if (averageLineLength > 0) {
                // Speed is based on characters, not lines: total characters divided by 80 gives a
                // count of standard-width lines, so 16,000 characters in 2,000 ms is 200 lines
                // over 2 seconds, or 100.00 lines/second.
                double normalizedTotalLines = (double) finalTotalChars / 80.0;
                double timeInSeconds = timeInMillis / 1000.0;
                double linesPerSecond = normalizedTotalLines / timeInSeconds;
                System.out.printf("Processing speed (normalized to 80 chars/line): %.2f lines/second%n", linesPerSecond);
            } else {
                System.out.println("Cannot calculate processing speed: Average line length is zero.");
            }
        }
    }

    private static Charset detectFileEncoding(Path filePath) {
        try {
            // Chooses a charset by byte order mark first, then by UTF-8 shape, falling back to
            // ISO-8859-1, which is also the answer when the file can't be read. The whole file is
            // read into memory here, and safelyReadLines then reads it again with the result.
            byte[] bytes = Files.readAllBytes(filePath);

            // Empty file - just return UTF-8
            if (bytes.length == 0) {
                // An empty file decodes to nothing in any candidate charset, so UTF-8 is returned
                // without further checks.
                return StandardCharsets.UTF_8;
            }

            // Check for BOM (Byte Order Mark)
            if (bytes.length >= 3 && (bytes[0] & 0xFF) == 0xEF && (bytes[1] & 0xFF) == 0xBB && (bytes[2] & 0xFF) == 0xBF) {
                return StandardCharsets.UTF_8; // UTF-8 with BOM
            } else if (bytes.length >= 2 && (bytes[0] & 0xFF) == 0xFE && (bytes[1] & 0xFF) == 0xFF) {
                return StandardCharsets.UTF_16BE; // UTF-16 Big Endian
            } else if (bytes.length >= 2 && (bytes[0] & 0xFF) == 0xFF && (bytes[1] & 0xFF) == 0xFE) {
                // Check if it's UTF-32
                if (bytes.length >= 4 && bytes[2] == 0 && bytes[3] == 0) {
                    // FF FE is also how a UTF-32LE byte order mark begins, so two further zero
                    // bytes select UTF-32LE instead of UTF-16LE.
                    return Charset.forName("UTF-32LE");
                }
                return StandardCharsets.UTF_16LE; // UTF-16 Little Endian
            } else if (bytes.length >= 4 && (bytes[0] & 0xFF) == 0x00 && (bytes[1] & 0xFF) == 0x00 &&
                    (bytes[2] & 0xFF) == 0xFE && (bytes[3] & 0xFF) == 0xFF) {
                return Charset.forName("UTF-32BE"); // UTF-32 Big Endian
            }

            // Try to detect UTF-8 without BOM
            if (isLikelyUtf8(bytes)) {
                // Files without a byte order mark are taken as UTF-8 when every byte sequence has
                // valid UTF-8 shape; plain ASCII passes this test.
                return StandardCharsets.UTF_8;
            }

            // check if ASCII
            // for very short files so we don't read entire content twice
            if (bytes.length < 10 && isAscii(bytes)) {
                return StandardCharsets.UTF_8; // ASCII is a subset of UTF-8
            }

            // Default to a more universal single-byte encoding if we can't detect
            return StandardCharsets.ISO_8859_1; // Latin-1 can read any byte

        } catch (IOException e) {
            // If we can't read the file to detect encoding, default to Latin-1
            return StandardCharsets.ISO_8859_1;
        }
    }

    /**
     * True when no byte has the high bit set; an empty array counts as ASCII.
     */
    private static boolean isAscii(byte[] bytes) {
        for (byte b : bytes) {
            if ((b & 0xFF) > 127) {
                return false;
            }
        }
        return true;
    }

    /**
     * Checks if a byte array is likely UTF-8 encoded
     */
    private static boolean isLikelyUtf8(byte[] bytes) {
        // Walks the bytes one character at a time, classifying each lead byte by its high bits and
        // checking that the required number of 10xxxxxx continuation bytes follow within the
        // array. Only the shape is checked: overlong forms and surrogate code points are not
        // rejected. 0xC3 followed by 0xA9 advances i by 2, while 0xC3 as the last byte returns
        // false.
        int i = 0;
        while (i < bytes.length) {
            if ((bytes[i] & 0x80) == 0) {
                // Single byte character (0xxxxxxx)
                i++;
            } else if ((bytes[i] & 0xE0) == 0xC0) {
                // Two byte character (110xxxxx 10xxxxxx)
                if (i + 1 < bytes.length && (bytes[i + 1] & 0xC0) == 0x80) {
                    i += 2;
                } else {
                    return false;
                }
            } else if ((bytes[i] & 0xF0) == 0xE0) {
                // Three byte character (1110xxxx 10xxxxxx 10xxxxxx)
                if (i + 2 < bytes.length &&
                        (bytes[i + 1] & 0xC0) == 0x80 &&
                        (bytes[i + 2] & 0xC0) == 0x80) {
                    i += 3;
                } else {
                    return false;
                }
            } else if ((bytes[i] & 0xF8) == 0xF0) {
                // Four byte character (11110xxx 10xxxxxx 10xxxxxx 10xxxxxx)
                if (i + 3 < bytes.length &&
                        (bytes[i + 1] & 0xC0) == 0x80 &&
                        (bytes[i + 2] & 0xC0) == 0x80 &&
                        (bytes[i + 3] & 0xC0) == 0x80) {
                    i += 4;
                } else {
                    return false;
                }
            } else {
                // A continuation byte in lead position, or a lead byte with five or more leading
                // one bits (0xF8 and above), means the data is not UTF-8.
                return false;
            }
        }
        return true;
    }
    /**
     * Helper method to safely read all lines from a file
     */
    private static List<String> safelyReadLines(Path filePath) {
        // Reading runs in stages: the detected charset first, then for files of at most 4 bytes a
        // raw read yielding no lines or one empty line, then ISO-8859-1 for larger files. Every
        // failure ends in an empty list, so callers can't tell an empty file from an unreadable
        // one.
        try {
            // First, detect the encoding
            Charset detectedCharset = detectFileEncoding(filePath);

            // Try to read with detected encoding
            try {
                // Bytes that are invalid in the detected charset make readAllLines throw
                // MalformedInputException, an IOException, which leads to the fallbacks below.
                return Files.readAllLines(filePath, detectedCharset);
            } catch (IOException e) {
                // If that fails, check if it's an extremely small file that might be empty
                if (Files.size(filePath) <= 4) {
                    try {
                        // For very small files, read the raw content
                        try (FileChannel channel = FileChannel.open(filePath, StandardOpenOption.READ)) {
                            // The size is at most 4 on this path, so the int cast can't overflow.
                            ByteBuffer buffer = ByteBuffer.allocate((int) channel.size());
                            channel.read(buffer);
                            // flip switches the buffer from filling to reading, so hasRemaining
                            // then reports whether any byte was read.
                            buffer.flip();

                            // If buffer is empty, return empty list
                            if (!buffer.hasRemaining()) {
                                return Collections.emptyList();
                            }

                            // Otherwise treat the content as a single empty line
                            return Collections.singletonList("");
                        }
                    } catch (IOException ex) {
                        return Collections.emptyList();
                    }
                }

                // Try a more lenient approach with different charset
                try {
                    // ISO-8859-1 maps every byte to a character, so this read fails only on I/O
                    // problems, not on content.
                    return Files.readAllLines(filePath, StandardCharsets.ISO_8859_1);
                } catch (IOException ex) {
                    // If all strategies fail, log and return empty list
                    System.err.println("Failed to read file (all encoding attempts failed): " + filePath);
                    return Collections.emptyList();
                }
            }
        } catch (IOException e) {
            System.err.println("Error accessing file: " + filePath + " - " + e.getMessage());
            // Only Files.size can throw to this level, since detectFileEncoding handles its own
            // read errors and the inner blocks catch theirs.
            return Collections.emptyList();
        }
    }


    /**
     * Drops every occurrence of leftDelim and rightDelim and, when doublequote is true, of the
     * double-quote character; null and empty input are returned as given.
     */
    public static String removeDelimiters(String str, char leftDelim, char rightDelim,boolean doublequote) {
        if (str == null || str.isEmpty()) {
            return str;
        }

        // Quick check - if no delimiters found, return original string
        boolean hasLeftDelim = str.indexOf(leftDelim) >= 0;
        boolean hasRightDelim = str.indexOf(rightDelim) >= 0;
        boolean hasDoubleQuote = doublequote && str.indexOf('\"') >= 0;

        // When none of the characters occurs, the input string itself is returned without copying.
        if (!hasLeftDelim && !hasRightDelim && !hasDoubleQuote) {
            return str;
        }

        // Build new string without delimiters
        StringBuilder sb = new StringBuilder(str.length());
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            // Removal is by character anywhere in the text, not only at the ends: ("[a].[b]", '[',
            // ']', false) gives a.b, and with doublequote true every double quote is dropped as
            // well.
            if (c != leftDelim && c != rightDelim && ( !doublequote || c != '\"')) {
                sb.append(c);
            }
        }
        return sb.toString();
    }
}
