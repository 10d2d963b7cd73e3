/*
 * Builds console reports that reconcile keyword lists for a lexer. It compares comma-separated
 * keyword strings held in static fields against a newline-separated block of addkeyword(...)
 * lines. Two parsers turn these strings into lists: keywordsStringToArrayList yields plain names,
 * and keywordsInLexerToArrayList yields keywordRec entries holding a keyword and a type mark. Each
 * report method parses its inputs afresh, so calls share no state apart from the static strings,
 * and calls may run in any order. The reports count keywords missing on either side, mismatched or
 * false type marks and non-reserved words, or print a merged, ordered list and regenerated
 * addkeyword lines to standard output.
 */
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * This class prepare keywords and relative parameters for the lexer
 *
 */
public class keywordsPrepare {
	
	/**
	 * Type marks as they appear in the third field of each addkeyword line. Every comparison
	 * against them in this class uses equalsIgnoreCase, so a line written with TTRESERVED or
	 * ttreserved matches the same way.
	 */
	public static String TTRESERVED = "ttreserved";
	/**
	 * Type mark kept alongside the others; it can be passed as the expected mark to adjustKeywords
	 * or checkFalseKeywords like any other string.
	 */
	public static String TTKEYWORD = "ttkeyword";
	/**
	 * Type mark carried by most non-reserved entries in keywordsInLexer, for example
	 * addkeyword('ACCESS',RW_ACCESS,ttcolumn).
	 */
	public static String TTCOLUMN = "ttcolumn";
	/**
	 * Type mark kept alongside the others; the methods compare marks as plain strings, so any of
	 * these constants can serve as the pKwMark argument.
	 */
	public static String TTIDENTIFIER = "ttidentifier";

	/**
	 * Runs a single report, the false-keyword check, with the reserved-word list as the reference
	 * and ttreserved as the mark under test. The other report methods run only when they are
	 * called explicitly. Changing which report runs means changing this body.
	 */
	public static void main(String[] args) throws Exception {
		// Prints every lexer entry marked ttreserved whose keyword is missing from reservedWords,
		// followed by a one-line summary of the counts.
		checkFalseKeywords(reservedWords, keywordsInLexer, TTRESERVED);
	}
	
	/**
	 * Joins the RW_ token names of the entries that did not come from the lexer into one
	 * tab-separated string, starting a new line after every tenth name. It also prints how many
	 * names it emitted. For example, 23 new entries give two full rows of ten and a final row of
	 * three.
	 */
	public static String outNewAddReservedWords(ArrayList<keywordRec> targetList) {
		// String concatenation in the loop builds the result; an empty or all-lexer list returns
		// an empty string and prints a count of 0.
		String ret = "";
		int count = 0;
		for (keywordRec k : targetList) {
			// Only entries whose fromLexer flag is true are skipped. insertReservedWord builds its
			// records with false as the third constructor argument, so every keyword that method
			// inserts is emitted here.
			if (k.fromLexer==true) continue;
			// The RW_ prefix matches the token names used in the lexer lines, so ZONE becomes
			// RW_ZONE followed by a tab.
			ret += "RW_" + k.keyword + "\t";	
			count ++;
			// The test runs after the increment, so the break lands after the 10th, 20th, 30th
			// name and so on. A list of exactly ten names ends with the break sequence.
			if (count % 10 == 0) ret += "\n\r";
		}
		// The count is printed here, before the caller prints the returned string. The count line
		// therefore appears above the token list in the output.
		System.out.println("Total new added reserved words: " + count );
		return ret;
	}
	
	/**
	 * Linear, case-insensitive search that returns the index of the first record whose keyword
	 * equals kw, or -1 when none does. Callers use -1 as the "not present" signal.
	 */
	public static int searchKwInList(String kw, ArrayList<keywordRec> targetList) {
		// Early exit for an empty list; the loop below would also end with pos still -1.
		if (targetList.size() == 0) return -1;
		
		int i = 0;
		int pos = -1;
		for (keywordRec k : targetList) {
			// equalsIgnoreCase makes "zone" find ZONE. With duplicate keywords the first one wins
			// because of the break.
			if (k.keyword.equalsIgnoreCase(kw)) {
				pos = i;
				break;
			}
			// The for-each loop has no index, so i is advanced by hand. It is only incremented on
			// a miss, so at the break it equals the matched element's position.
			i = i + 1;
		}
		// Returns -1 when no record matched.
		return pos;
	}
	

	/**
	 * Inserts kw as a new reserved record before the first entry at or after startFrom that sorts
	 * after it (case-insensitively), or appends it. Returns the index just past the new record so
	 * the next call can resume there. The list keeps its order only if it is already sorted and
	 * successive calls pass keywords in ascending order. Example: list [ADD, ALL, AND], kw ALLOW,
	 * startFrom 0. ADD and ALL compare below ALLOW, AND compares above ('N' > 'L'), so ALLOW goes
	 * in at 2 and 3 is returned.
	 */
	public static int insertReservedWord(String kw, ArrayList<keywordRec> targetList, int startFrom) {
		boolean isAdded = false;
		// Positions before startFrom are not examined. A keyword that sorts before entries already
		// passed is therefore placed later than its sorted spot.
		for (int i=startFrom; i < targetList.size(); i++) {
			// find the first one past by kw 
			if (targetList.get(i).keyword.compareToIgnoreCase(kw) > 0) {
				// ArrayList.add(index, e) shifts the found element and everything after it one
				// place right. An entry that compares equal (result 0) is not "past" kw, so an
				// equal keyword would be placed after it.
				targetList.add(i , new keywordRec(kw, TTRESERVED,false));
				// Points just after the inserted record. Earlier indices are not rescanned because
				// later keywords are expected to sort after this one.
				startFrom = i + 1;
				isAdded = true;
				break;
			}
		}		
		// No entry sorted after kw, or startFrom was already at or beyond the end.
		if (!isAdded) {
			// the last one
			targetList.add(targetList.size(), new keywordRec(kw, TTRESERVED,false));
			// After an append the returned start equals the new size. Any later call's loop then
			// does not run, and each later keyword is appended in the order it is passed.
			startFrom = targetList.size();
		}
		// The caller must pass this value back in as startFrom to keep the resume point.
		return startFrom;
	}
	
	/**
	 * Splits a comma-separated keyword string into a modifiable list of names, in the same order.
	 * String.split drops trailing empty strings, so "A,B," gives [A, B]. No trimming happens: "A,
	 * B" yields " B", which will not match "B" in later contains or equals checks.
	 */
	public static ArrayList<String> keywordsStringToArrayList( String pReservedWords) {
		// The argument is a regular expression; a plain comma has no special meaning in it.
		String keywords[] = pReservedWords.split(",");
		// Arrays.asList returns a fixed-size view backed by the array.
		List<String> kwFixedLenghtList = Arrays.asList(keywords);
		// Arrays.asList is fixed size, copy into a resizable list
		ArrayList<String> kwListOfString = new ArrayList<String>(kwFixedLenghtList);
		// Callers only read this list, but it can be grown without an
		// UnsupportedOperationException.
		return kwListOfString;
	}

	
	/**
	 * Parses a block of lines shaped like addkeyword('ADD',RW_ADD,ttreserved); into keywordRec
	 * entries holding the keyword and the type mark, in input order. A line with fewer than two
	 * commas after stripping throws ArrayIndexOutOfBoundsException at fields[2].
	 */
	public static ArrayList<keywordRec> keywordsInLexerToArrayList(String pKeywordsInLexer) {
		// Trailing empty strings are dropped, so a final newline adds no empty entry. A \r left on
		// a line ends up in the third field, where trim removes it.
		String lexerKeywords[] = pKeywordsInLexer.split("\n");
		List<String> lexerKwFixedLenghtList = Arrays.asList(lexerKeywords);
		// Arrays.asList is fixed size, copy into a resizable list
		ArrayList<String> lexerKwListOfString = new ArrayList<String>(lexerKwFixedLenghtList);
		ArrayList<keywordRec>  newList = new ArrayList<keywordRec>();
		for (String s : lexerKwListOfString) {
			// replace removes every occurrence, not only the leading one.
			s = s.replace("addkeyword(", "");
			// Removes the statement terminator; the last line of keywordsInLexer has no newline
			// after it, and this still works.
			s = s.replace(");", "");
			// Drops the quotes around the keyword, so 'END-EXEC' becomes END-EXEC.
			s = s.replace("'", "");
			// Example: "addkeyword('ADD',RW_ADD,ttreserved);" is reduced to
			// "ADD,RW_ADD,ttreserved" and splits into ADD, RW_ADD and ttreserved.
			String fields[] = s.split(",");
			// The keyword is taken as is, without trimming. fields[1], the RW_ token, is not kept;
			// adjustKeywords later rebuilds it from the keyword.
			String kw = fields[0];
			// trim removes spaces and a stray \r around the mark so the later type comparisons see
			// just the mark.
			String kwMark = fields[2].trim();
			// The two-argument constructor is used here; insertReservedWord uses the
			// three-argument form with an explicit false flag.
			newList.add(new keywordRec(kw, kwMark));
		}
		return newList;
	}
	
	/**
	 * Checks both directions between a provided reserved-word list and the lexer lines. It first
	 * finds provided words that are absent from the lexer or present with a non-reserved mark. It
	 * then finds lexer entries marked reserved that the provided list does not contain, printing
	 * each of them and then a summary.
	 */
	public static void compareKeywordsWithLexerKeywords(String pReservedWords, String pKeywordsInLexer) {
		// Plain names, in the provided order.
		ArrayList<String> keywordList = keywordsStringToArrayList(pReservedWords);
				
		// Records in lexer order, each with its keyword and type mark.
		ArrayList<keywordRec> keywordListInLexer = keywordsInLexerToArrayList(pKeywordsInLexer);

		// For each item in the list
		int count  = 0;
		// Counts provided words that the lexer has, but under a mark other than ttreserved, for
		// example ttcolumn.
		int typeNotMatched = 0;
		// Duplicates in the provided list are checked and counted once per occurrence.
		for (String kw : keywordList) {
			// The lookup is case-insensitive.
			int pos = searchKwInList(kw, keywordListInLexer);
			// Not in the lexer under any mark.
			if (pos == -1) {
				count ++;
			} else {
				// Only words actually found get a type check; the mark comparison ignores case.
				if (!keywordListInLexer.get(pos).type.equalsIgnoreCase(TTRESERVED)) {
					typeNotMatched ++;
				}
			}
		}
		
		// The total is simply the two counters added together. For example, 4 missing and 7 with
		// the wrong mark give a total miss of 11.
		System.out.println(String.format("Provided list -> Lexer list, Missing: %d, Type not matched: %d, total miss: %d", count, typeNotMatched, count + typeNotMatched));

		// check if any of the keyword in lexer but not
		// in provided keyword list
		count = 0;
		// Second pass in the opposite direction; count is reset so it now means extra lexer
		// entries.
		for (keywordRec kr : keywordListInLexer) {
			// ArrayList.contains uses equals, which is case-sensitive, unlike the case-insensitive
			// search in the first pass. Lexer entries whose mark is not ttreserved are never
			// counted here, whatever their keyword.
			if (!keywordList.contains(kr.keyword) && kr.type.equalsIgnoreCase(TTRESERVED)) {
				count ++;
				System.out.println(kr.toString());
			}
		}	
		// Reports both list sizes and the number of extra lexer entries. The entries themselves
		// were printed one per line just above.
		System.out.println(String.format("Lexer list: %d -> Provided list: %d, Extra keywords: %d",keywordListInLexer.size(), keywordList.size(),  count));

	}

	/**
	 * Merges a provided keyword list into a copy of the lexer records. Each provided word that is
	 * absent from the copy (ignoring case) is inserted as a reserved record at its ordered
	 * position. The method prints the merged list, then the RW_ names of the inserted words, then
	 * the counts. The source strings are not changed; everything goes to standard output.
	 */
	public static void addNewKeywords(String pKeywords, String pKeywordsInLexer, String kwType) {
		// Provided words are processed in this order. insertReservedWord keeps the merge sorted
		// only if this order is ascending.
		ArrayList<String> kwList = keywordsStringToArrayList(pKeywords);
		// Parsed lexer records; kept untouched so their count can be reported at the end.
		ArrayList<keywordRec> lexerKwList = keywordsInLexerToArrayList(pKeywordsInLexer);
		// Counts insertions, which is the number of provided words that were absent from the
		// merged list when they were reached.
		int newReserveKeywords = 0;
		
		// take a complete copy of the list in lexer file
		ArrayList<keywordRec>  newList = new ArrayList<keywordRec>();
		// A separate list of new records, so inserting into newList neither shifts nor alters
		// lexerKwList.
		for (keywordRec s : lexerKwList) {
			// Copies only the keyword and the type mark through the two-argument constructor.
			newList.add(new keywordRec(s.keyword, s.type));
		}
		// For each item in the list
		int insertFrom = 0;
		// insertFrom carries the resume index from one insertReservedWord call to the next.
		for (String s : kwList) {
			// The search runs on newList, which already holds earlier insertions. A word repeated
			// in the provided list is therefore inserted only once.
			int pos = searchKwInList(s, newList);

			// Absent from the merged list under any case spelling.
			if (pos == -1) {
				// Not found in the lexer list
				insertFrom = insertReservedWord(s, newList , insertFrom);
				// Each insertion adds exactly one record, so newList ends up with
				// lexerKwList.size() + newReserveKeywords entries.
				newReserveKeywords++;
			}
		}
			
		// Prints the merged records in list order through keywordRec.toString.
		for (keywordRec k : newList) {
			System.out.println(k.toString());
		}
		
		
		// Prints a note, in Chinese, stating that the list above merges the lexer's reserved words
		// with the newly provided ones and should be copied into the l.cod file.
		System.out.println("\n以上为原来 lexer 中 reserved words 和 新提供的 reserved words list 合并后新的 reserved words list, 请复制到 l.cod 文件中\n");
		
		// outNewAddReservedWords runs before this println, so its "Total new added reserved words"
		// line comes out first, followed by the tab-separated RW_ names.
		System.out.println(outNewAddReservedWords(newList));
		// Prints a note, in Chinese, stating that the names above are reserved words from the
		// provided list that the lexer did not have, to be copied into the .y file.
		System.out.println("\n以上为从新提供 reserved words list 中发现的，并没有出现在原来 lexer 中 reserved words 中的 reserved words list, 请复制到 .y 文件中\n");

		
		// The last figure equals the first plus the new-found count. For example, 520 lexer
		// entries and 12 new words give a new list size of 532.
		System.out.println(String.format("keywords in lexer list %d, in suggested list %d, new found keyword: %d, new list size after insert: %d ", 
					lexerKwList.size(),kwList.size(), newReserveKeywords, newList.size()));
	}
	

	/**
	 * Regenerates every lexer line in lexer order. Keywords that appear in the provided list get
	 * the mark pKwMark; all other keywords keep their parsed mark. It counts how many marks
	 * actually change and prints the rebuilt lines and a summary. The output always has exactly
	 * one line per lexer record.
	 */
	public static void adjustKeywords(String pKeywords, String pKeywordsInLexer, String pKwMark) {
		// The plain names whose mark will be forced to pKwMark.
		ArrayList<String> kwList = keywordsStringToArrayList(pKeywords);
		// Records that drive the output order.
		ArrayList<keywordRec> lexerKwList = keywordsInLexerToArrayList(pKeywordsInLexer);
		// Counts only entries whose mark really changes, not every matched keyword.
		int	keywordWithDifferentType = 0;
		// Captured for the first printed line, before any output is built.
		int keywordNumInLexer = lexerKwList.size();
		
		// Holds the regenerated addkeyword lines as text.
		ArrayList<String>  newList = new ArrayList<String>();
		// The first output line is the bare lexer entry count.
		System.out.println(keywordNumInLexer);

		// One output line per record, so the new list size always equals the lexer size.
		for (keywordRec s : lexerKwList) {
			String kw = s.keyword;
			String kwMark = s.type;
			// The lookup is case-sensitive: a lowercase entry in the provided list does not match
			// an uppercase lexer keyword.
			if (kwList.contains(kw)) {
			 	 // The RW_ token is rebuilt from the keyword rather than copied from the parsed
			 	 // line. For example, CACHE with mark ttreserved becomes
			 	 // addkeyword('CACHE',RW_CACHE,ttreserved);
			 	 newList.add("addkeyword('" + kw + "',RW_" + kw + "," + pKwMark + ");");
			 	 // The mark comparison ignores case, so ttcolumn against TTCOLUMN is not counted
			 	 // as a change. The line above still writes pKwMark exactly as it was passed.
			 	 if (!kwMark.equalsIgnoreCase(pKwMark)) {
			 	 	keywordWithDifferentType ++;
			 	 }
			} else {
				// Unmatched keywords keep their mark as parsed (trimmed), with the same rebuilt
				// RW_ token.
				newList.add("addkeyword('" + kw + "',RW_" + kw + "," + kwMark + ");");
			}
		}

			
		// Printed in lexer order, ready to replace the original addkeyword block.
		for (String s : newList) {
			System.out.println(s);
		}
		
		// The first two numbers always match by construction. The third is the number of actual
		// mark changes to pKwMark.
		System.out.println(String.format("keywords in lexer list %d should equal to keyword in new list %d, %d keywords changed to %s ", 
					lexerKwList.size(),newList.size(), keywordWithDifferentType, pKwMark));

		
		
	}
	
	/**
	 * Reports lexer entries that carry the mark pKwMark (ignoring case) but whose keyword is not
	 * in the provided list, printing each one and then a summary line. main calls it with
	 * reservedWords and ttreserved to find entries marked reserved without being in the reserved
	 * list.
	 */
	public static void checkFalseKeywords(String pKeywords, String pKeywordsInLexer, String pKwMark) {
		// The reference list of keywords that may legitimately carry the mark.
		ArrayList<String> kwListOfKeyword = keywordsStringToArrayList(pKeywords);
		// Parsed lexer records to check against the reference list.
		ArrayList<keywordRec> kwListInLexer = keywordsInLexerToArrayList(pKeywordsInLexer);
		// Number of lexer entries flagged by the check below.
		int	falseKeywordFound = 0;
		// Captured for the first printed line.
		int keywordInLexer = kwListInLexer.size();
		// Created here but not filled by this method.
		ArrayList<String>  newList = new ArrayList<String>();
		// The first output line is the bare lexer entry count.
		System.out.println(keywordInLexer);

		// Checks the records in lexer order, so the flagged entries are printed in that order.
		for (keywordRec s : kwListInLexer) {
			String kw = s.keyword;
			String kwMark = s.type;
			// Both conditions must hold. The mark test ignores case, but the list test is
			// case-sensitive. For example, an entry marked ttreserved whose keyword is not spelled
			// exactly as in the reference list is reported, while an entry marked ttcolumn is
			// never reported.
			if ((kwMark.equalsIgnoreCase(pKwMark)) && !kwListOfKeyword.contains(kw)) {
			 	 // One line per offending entry, naming the keyword and its mark.
			 	 System.out.println(String.format("False keyword %s in lexer with type: %s, but it is not in the real keyword list", kw, kwMark));
			 	 falseKeywordFound++;
			 }
		}
		// Summary with both list sizes and the number of false entries.
		System.out.println(String.format("keywords in lexer list %d, in required keyword list %d, false keyword found: %d ", 
					kwListInLexer.size(),kwListOfKeyword.size(), falseKeywordFound));

	}
	
	/**
	 * Returns every keyword of allKeywords that reservedWords does not contain (case-sensitive),
	 * in allKeywords order, each followed by a comma. It also prints a consistency line whose gap
	 * value is 0 only when the counts reconcile. Example: all [A, B, C] and reserved [B, D] give
	 * "A,C," with count 2 and gap 3 - 2 - 2 = -1, because D is not in the full list.
	 */
	public static String extractNonReservedKeywords(String allKeywords, String reservedWords) {
		// Built up by concatenation; stays empty when every keyword is reserved.
		String nonReservedKeywords = "";
		// Parsed with the same comma splitter, so spacing must match exactly for equals to
		// succeed.
		ArrayList<String> allKeywordList = keywordsStringToArrayList(allKeywords);
		ArrayList<String> reservedWordList = keywordsStringToArrayList(reservedWords);
		int count = 0;
		for (String s : allKeywordList) {
			// Exact-case membership test; a duplicate in allKeywords is appended and counted once
			// for each occurrence.
			if (!reservedWordList.contains(s)) {
				// Every name gets a trailing comma, including the last one.
				// keywordsStringToArrayList drops the resulting empty tail if the string is parsed
				// again.
				nonReservedKeywords += s + ",";
				count ++;
			}
		}
		// The gap is all minus reserved minus non-reserved. It is 0 when every reserved word also
		// appears in the full list and neither list has duplicates; a reserved word missing from
		// the full list drives it below zero.
		System.out.println(String.format("All keywords: %d, reserved words: %d, non-reserved keywords found: %d, gap should be 0 = %d", 
				allKeywordList.size(),reservedWordList.size(), count, allKeywordList.size() - reservedWordList.size() - count));

		// Returned in the comma-separated form that keywordsStringToArrayList accepts as input.
		return nonReservedKeywords;
	}
	
	/**
	 * Comma-separated, upper-case names with no spaces, in the format keywordsStringToArrayList
	 * expects; any such string can be passed as a list argument.
	 */
	static String nonReservedKeywords = "ABSENT,ABSOLUTE,ACCORDING,ACTION,ADA,ADD,ADMIN,AFTER,"
			+ "ALWAYS,ASC,ASSERTION,ASSIGNMENT,ATTRIBUTE,ATTRIBUTES,"
			+ "BASE64,BEFORE,BERNOULLI,BLOCKED,BOM,BREADTH,"
			+ "C,CASCADE,CATALOG,CATALOG_NAME,CHAIN,CHARACTERISTICS,CHARACTERS,CHARACTER_SET_CATALOG,"
			+ "CHARACTER_SET_NAME,CHARACTER_SET_SCHEMA,CLASS_ORIGIN,COBOL,COLLATION,COLLATION_CATALOG,"
			+ "COLLATION_NAME,COLLATION_SCHEMA,COLUMNS,COLUMN_NAME,COMMAND_FUNCTION,COMMAND_FUNCTION_CODE,"
			+ "COMMITTED,CONDITION_NUMBER,CONNECTION,CONNECTION_NAME,CONSTRAINTS,CONSTRAINT_CATALOG,"
			+ "CONSTRAINT_NAME,CONSTRAINT_SCHEMA,CONSTRUCTOR,CONTAINS,CONTENT,CONTINUE,"
			+ "CONTROL,CURSOR_NAME,DATA,DATETIME_INTERVAL_CODE,DATETIME_INTERVAL_PRECISION,"
			+ "DB,DEFAULTS,DEFERRABLE,DEFERRED,DEFINED,DEFINER,"
			+ "DEGREE,DEPTH,DERIVED,DESC,DESCRIPTOR,DIAGNOSTICS,"
			+ "DISPATCH,DOCUMENT,DOMAIN,DYNAMIC_FUNCTION,DYNAMIC_FUNCTION_CODE,"
			+ "EMPTY,ENCODING,EQUALS,EXCLUDE,EXCLUDING,FILE,"
			+ "FINAL,FIRST,FLAG,FOLLOWING,FORTRAN,FOUND,"
			+ "FS,G,GENERAL,GENERATED,GO,GOTO,GRANTED,HEX,HIERARCHY,"
			+ "ID,IGNORE,IMMEDIATE,IMPLEMENTATION,INCLUDING,INCREMENT,"
			+ "INDENT,INITIALLY,INPUT,INSTANCE,INSTANTIABLE,INSTEAD,"
			+ "INTEGRITY,INVOKER,ISOLATION,K,KEY,KEY_MEMBER,KEY_TYPE,"
			+ "LAST,LENGTH,LEVEL,LIBRARY,LIMIT,LINK,LOCATION,LOCATOR,"
			+ "M,MAP,MAPPING,MATCHED,MAXVALUE,MESSAGE_LENGTH,"
			+ "MESSAGE_OCTET_LENGTH,MESSAGE_TEXT,MINVALUE,MORE,MUMPS,NAME,NAMES,"
			+ "NAMESPACE,NESTING,NEXT,NFC,NFD,NFKC,NFKD,NIL,NORMALIZED,"
			+ "NULLABLE,NULLS,NUMBER,OBJECT,OCTETS,OFF,OPTION,OPTIONS,"
			+ "ORDERING,ORDINALITY,OTHERS,OUTPUT,OVERRIDING,"
			+ "P,PAD,PARAMETER_MODE,PARAMETER_NAME,PARAMETER_ORDINAL_POSITION,"
			+ "PARAMETER_SPECIFIC_CATALOG,PARAMETER_SPECIFIC_NAME,PARAMETER_SPECIFIC_SCHEMA,PARTIAL,"
			+ "PASCAL,PASSING,PASSTHROUGH,PATH,PERMISSION,PLACING,PLI,"
			+ "PRECEDING,PRESERVE,PRIOR,PRIVILEGES,PUBLIC,"
			+ "READ,RECOVERY,RELATIVE,REPEATABLE,REQUIRING,"
			+ "RESPECT,RESTART,RESTORE,RESTRICT,RETURNED_CARDINALITY,RETURNED_LENGTH,"
			+ "RETURNED_OCTET_LENGTH,RETURNED_SQLSTATE,RETURNING,"
			+ "ROLE,ROUTINE,ROUTINE_CATALOG,ROUTINE_NAME,ROUTINE_SCHEMA,"
			+ "ROW_COUNT,SCALE,SCHEMA,SCHEMA_NAME,SCOPE_CATALOG,SCOPE_NAME,SCOPE_SCHEMA,"
			+ "SECTION,SECURITY,SELECTIVE,SELF,SEQUENCE,SERIALIZABLE,SERVER,SERVER_NAME,"
			+ "SESSION,SETS,SIMPLE,SIZE,SOURCE,"
			+ "SPACE,SPECIFIC_NAME,STANDALONE,STATE,STATEMENT,STRIP,STRUCTURE,"
			+ "STYLE,SUBCLASS_ORIGIN,T,TABLE_NAME,TEMPORARY,TIES,TOKEN,TOP_LEVEL_COUNT,"
			+ "TRANSACTION,TRANSACTIONS_COMMITTED,"
			+ "TRANSACTIONS_ROLLED_BACK,TRANSACTION_ACTIVE,TRANSFORM,TRANSFORMS,TRIGGER_CATALOG,"
			+ "TRIGGER_NAME,TRIGGER_SCHEMA,TYPE,UNBOUNDED,UNCOMMITTED,UNDER,UNLINK,UNNAMED,"
			+ "UNTYPED,URI,USAGE,USER_DEFINED_TYPE_CATALOG,USER_DEFINED_TYPE_CODE,"
			+ "USER_DEFINED_TYPE_NAME,USER_DEFINED_TYPE_SCHEMA,VALID,VERSION,"
			+ "VIEW,WHITESPACE,WORK,WRAPPER,WRITE,XMLDECLARATION,XMLSCHEMA,"
			+ "YES,ZONE";
	
	/**
	 * The reference reserved-word list that main passes to checkFalseKeywords. It is also the
	 * natural input for compareKeywordsWithLexerKeywords and addNewKeywords. It uses the same
	 * comma format, and its names are compared against lexer keywords by exact case or by ignoring
	 * case, depending on the method.
	 */
	static String reservedWords = "ADD,AFTER,ALL,ALLOCATE,ALLOW,ALTER,AND,ANY,AS,"
			+ "ASENSITIVE,ASSOCIATE,ASUTIME,AT,AUDIT,AUX,AUXILIARY,BEFORE,BEGIN,"
			+ "BETWEEN,BUFFERPOOL,BY,CALL,CAPTURE,CASCADED,CASE,CAST,CCSID,"
			+ "CHAR,CHARACTER,CHECK,CLONE,CLOSE,CLUSTER,"
			+ "COLLECTION,COLLID,COLUMN,COMMENT,COMMIT,CONCAT,"
			+ "CONDITION,CONNECT,CONNECTION,CONSTRAINT,CONTAINS,CONTENT,CONTINUE,"
			+ "CREATE,CURRENT,CURRENT_DATE,CURRENT_LC_CTYPE,CURRENT_PATH,CURRENT_SCHEMA,"
			+ "CURRENT_TIME,CURRENT_TIMESTAMP,CURSOR,DATA,DATABASE,"
			+ "DAY,DAYS,DBINFO,DECLARE,DEFAULT,DELETE,DESCRIPTOR,"
			+ "DETERMINISTIC,DISABLE,DISALLOW,DISTINCT,DO,DOCUMENT,"
			+ "DOUBLE,DROP,DSSIZE,DYNAMIC,"
			+ "EDITPROC,ELSE,ELSEIF,ENCODING,ENCRYPTION,END,ENDING,END-EXEC,ERASE,"
			+ "ESCAPE,EXCEPT,EXCEPTION,EXECUTE,EXISTS,EXIT,EXPLAIN,EXTERNAL,FENCED,FETCH,"
			+ "FIELDPROC,FINAL,FIRST,FOR,FREE,FROM,FULL,FUNCTION,GENERATED,GET,GLOBAL,GO,GOTO,GRANT,"
			+ "GROUP,HANDLER,HAVING,HOLD,HOUR,HOURS,IF,"
			+ "IMMEDIATE,IN,INCLUSIVE,INDEX,INHERIT,INNER,INOUT,INSENSITIVE,INSERT,INTERSECT,INTO,IS,ISOBID,ITERATE,"
			+ "JAR,JOIN,KEEP,KEY,LABEL,LANGUAGE,LAST,LC_CTYPE,LEAVE,LEFT,LIKE,LOCAL,LOCALE,LOCATOR,"
			+ "LOCATORS,LOCK,LOCKMAX,LOCKSIZE,LONG,LOOP,MAINTAINED,"
			+ "MATERIALIZED,MICROSECOND,MICROSECONDS,MINUTE,MINUTES,MODIFIES,MONTH,MONTHS,"
			+ "NEXT,NEXTVAL,NO,NONE,NOT,NULL,NULLS,NUMPARTS,OBID,OF,OLD,ON,OPEN,OPTIMIZATION,"
			+ "OPTIMIZE,OR,ORDER,ORGANIZATION,OUT,OUTER,PACKAGE,PARAMETER,PART,PADDED,"
			+ "PARTITION,PARTITIONED,PARTITIONING,PATH,PIECESIZE,PERIOD,PLAN,"
			+ "PRECISION,PREPARE,PREVVAL,PRIOR,PRIQTY,PRIVILEGES,PROCEDURE,PROGRAM,PSID,"
			+ "PUBLIC,QUERY,QUERYNO,READS,REFERENCES,REFRESH,"
			+ "RESIGNAL,RELEASE,RENAME,REPEAT,RESTRICT,RESULT,RESULT_SET_LOCATOR,"
			+ "RETURN,RETURNS,REVOKE,RIGHT,ROLE,ROLLBACK,ROUND_CEILING,ROUND_DOWN,"
			+ "ROUND_FLOOR,ROUND_HALF_DOWN,ROUND_HALF_EVEN,ROUND_HALF_UP,ROUND_UP,ROW,ROWSET,"
			+ "RUN,SAVEPOINT,SCHEMA,SCRATCHPAD,SECOND,SECONDS,SECQTY,SECURITY,SEQUENCE,"
			+ "SELECT,SENSITIVE,SESSION_USER,SET,SIGNAL,SIMPLE,SOME,SOURCE,SPECIFIC,STANDARD,"
			+ "STATIC,STATEMENT,STAY,STOGROUP,STORES,STYLE,SUMMARY,SYNONYM,SYSFUN,SYSIBM,"
			+ "SYSPROC,SYSTEM,TABLE,TABLESPACE,THEN,TO,TRIGGER,TRUNCATE,"
			+ "TYPE,UNDO,UNION,UNIQUE,UNTIL,UPDATE,USER,USING,VALIDPROC,"
			+ "VALUE,VALUES,VARIABLE,VARIANT,VCAT,VIEW,VOLATILE,VOLUMES,WHEN,"
			+ "WHENEVER,WHERE,WHILE,WITH,WLM,XMLEXISTS,XMLNAMESPACES,XMLCAST,"
			+ "YEAR,YEARS,ZONE";
	
	/**
	 * A single comma-separated line holding the full keyword list. It is suitable as the
	 * allKeywords argument of extractNonReservedKeywords, which subtracts a reserved list from it.
	 */
	static String allKeywordList = "A,ABS,ABSENT,ABSOLUTE,ACCORDING,ACTION,ADA,ADD,ADMIN,AFTER,ALL,ALLOCATE,ALTER,ALWAYS,AND,ANY,ARE,ARRAY,ARRAY_AGG,AS,ASC,ASENSITIVE,ASSERTION,ASSIGNMENT,ASYMMETRIC,AT,ATOMIC,ATTRIBUTE,ATTRIBUTES,AUTHORIZATION,AVG,BASE64,BEFORE,BEGIN,BERNOULLI,BETWEEN,BIGINT,BINARY,BLOB,BLOCKED,BOM,BOOLEAN,BOTH,BREADTH,BY,C,CALL,CALLED,CARDINALITY,CASCADE,CASCADED,CASE,CAST,CATALOG,CATALOG_NAME,CEIL,CEILING,CHAIN,CHAR,CHARACTER,CHARACTERISTICS,CHARACTERS,CHARACTER_LENGTH,CHARACTER_SET_CATALOG,CHARACTER_SET_NAME,CHARACTER_SET_SCHEMA,CHAR_LENGTH,CHECK,CLASS_ORIGIN,CLOB,CLOSE,COALESCE,COBOL,COLLATE,COLLATION,COLLATION_CATALOG,COLLATION_NAME,COLLATION_SCHEMA,COLLECT,COLUMN,COLUMNS,COLUMN_NAME,COMMAND_FUNCTION,COMMAND_FUNCTION_CODE,COMMIT,COMMITTED,CONDITION,CONDITION_NUMBER,CONNECT,CONNECTION,CONNECTION_NAME,CONSTRAINT,CONSTRAINTS,CONSTRAINT_CATALOG,CONSTRAINT_NAME,CONSTRAINT_SCHEMA,CONSTRUCTOR,CONTAINS,CONTENT,CONTINUE,CONTROL,CONVERT,CORR,CORRESPONDING,COUNT,COVAR_POP,COVAR_SAMP,CREATE,CROSS,CUBE,CUME_DIST,CURRENT,CURRENT_CATALOG,CURRENT_DATE,CURRENT_DEFAULT_TRANSFORM_GROUP,CURRENT_PATH,CURRENT_ROLE,CURRENT_SCHEMA,CURRENT_TIME,CURRENT_TIMESTAMP,CURRENT_TRANSFORM_GROUP_FOR_TYPE,CURRENT_USER,CURSOR,CURSOR_NAME,CYCLE,DATA,DATALINK,DATE,DATETIME_INTERVAL_CODE,DATETIME_INTERVAL_PRECISION,DAY,DB,DEALLOCATE,DEC,DECIMAL,DECLARE,DEFAULT,DEFAULTS,DEFERRABLE,DEFERRED,DEFINED,DEFINER,DEGREE,DELETE,DENSE_RANK,DEPTH,DEREF,DERIVED,DESC,DESCRIBE,DESCRIPTOR,DETERMINISTIC,DIAGNOSTICS,DISCONNECT,DISPATCH,DISTINCT,DLNEWCOPY,DLPREVIOUSCOPY,DLURLCOMPLETE,DLURLCOMPLETEONLY,DLURLCOMPLETEWRITE,DLURLPATH,DLURLPATHONLY,DLURLPATHWRITE,DLURLSCHEME,DLURLSERVER,DLVALUE,DOCUMENT,DOMAIN,DOUBLE,DROP,DYNAMIC,DYNAMIC_FUNCTION,DYNAMIC_FUNCTION_CODE,EACH,ELEMENT,ELSE,EMPTY,ENCODING,END,END-EXEC,EQUALS,ESCAPE,EVERY,EXCEPT,EXCLUDE,EXCLUDING,EXEC,EXECUTE,EXISTS,EXP,EXTERNAL,EXTRACT,FALSE,FETCH,FILE,FILTER,FINAL,FIRST,FIRST_VALUE,FLAG,FLOAT,FLOOR,FOLLOWING,FOR,FOREIGN,FORTRAN,FOUND,FREE,FROM,FS,FULL,FUNCTION,FUSION,G,GENERAL,GENERATED,GET,GLOBAL,GO,GOTO,GRANT,GRANTED,GROUP,GROUPING,HAVING,HEX,HIERARCHY,HOLD,HOUR,ID,IDENTITY,IGNORE,IMMEDIATE,IMPLEMENTATION,IMPORT,IN,INCLUDING,INCREMENT,INDENT,INDICATOR,INITIALLY,INNER,INOUT,INPUT,INSENSITIVE,INSERT,INSTANCE,INSTANTIABLE,INSTEAD,INT,INTEGER,INTEGRITY,INTERSECT,INTERSECTION,INTERVAL,INTO,INVOKER,IS,ISOLATION,JOIN,K,KEY,KEY_MEMBER,KEY_TYPE,LAG,LANGUAGE,LARGE,LAST,LAST_VALUE,LATERAL,LEAD,LEADING,LEFT,LENGTH,LEVEL,LIBRARY,LIKE,LIKE_REGEX,LIMIT,LINK,LN,LOCAL,LOCALTIME,LOCALTIMESTAMP,LOCATION,LOCATOR,LOWER,M,MAP,MAPPING,MATCH,MATCHED,MAX,MAXVALUE,MAX_CARDINALITY,MEMBER,MERGE,MESSAGE_LENGTH,MESSAGE_OCTET_LENGTH,MESSAGE_TEXT,METHOD,MIN,MINUTE,MINVALUE,MOD,MODIFIES,MODULE,MONTH,MORE,MULTISET,MUMPS,NAME,NAMES,NAMESPACE,NATIONAL,NATURAL,NCHAR,NCLOB,NESTING,NEW,NEXT,NFC,NFD,NFKC,NFKD,NIL,NO,NONE,NORMALIZE,NORMALIZED,NOT,NTH_VALUE,NTILE,NULL,NULLABLE,NULLIF,NULLS,NUMBER,NUMERIC,OBJECT,OCCURRENCES_REGEX,OCTETS,OCTET_LENGTH,OF,OFF,OFFSET,OLD,ON,ONLY,OPEN,OPTION,OPTIONS,OR,ORDER,ORDERING,ORDINALITY,OTHERS,OUT,OUTER,OUTPUT,OVER,OVERLAPS,OVERLAY,OVERRIDING,P,PAD,PARAMETER,PARAMETER_MODE,PARAMETER_NAME,PARAMETER_ORDINAL_POSITION,PARAMETER_SPECIFIC_CATALOG,PARAMETER_SPECIFIC_NAME,PARAMETER_SPECIFIC_SCHEMA,PARTIAL,PARTITION,PASCAL,PASSING,PASSTHROUGH,PATH,PERCENTILE_CONT,PERCENTILE_DISC,PERCENT_RANK,PERMISSION,PLACING,PLI,POSITION,POSITION_REGEX,POWER,PRECEDING,PRECISION,PREPARE,PRESERVE,PRIMARY,PRIOR,PRIVILEGES,PROCEDURE,PUBLIC,RANGE,RANK,READ,READS,REAL,RECOVERY,RECURSIVE,REF,REFERENCES,REFERENCING,REGR_AVGX,REGR_AVGY,REGR_COUNT,REGR_INTERCEPT,REGR_R2,REGR_SLOPE,REGR_SXX,REGR_SXY,REGR_SYY,RELATIVE,RELEASE,REPEATABLE,REQUIRING,RESPECT,RESTART,RESTORE,RESTRICT,RESULT,RETURN,RETURNED_CARDINALITY,RETURNED_LENGTH,RETURNED_OCTET_LENGTH,RETURNED_SQLSTATE,RETURNING,RETURNS,REVOKE,RIGHT,ROLE,ROLLBACK,ROLLUP,ROUTINE,ROUTINE_CATALOG,ROUTINE_NAME,ROUTINE_SCHEMA,ROW,ROWS,ROW_COUNT,ROW_NUMBER,SAVEPOINT,SCALE,SCHEMA,SCHEMA_NAME,SCOPE,SCOPE_CATALOG,SCOPE_NAME,SCOPE_SCHEMA,SCROLL,SEARCH,SECOND,SECTION,SECURITY,SELECT,SELECTIVE,SELF,SENSITIVE,SEQUENCE,SERIALIZABLE,SERVER,SERVER_NAME,SESSION,SESSION_USER,SET,SETS,SIMILAR,SIMPLE,SIZE,SMALLINT,SOME,SOURCE,SPACE,SPECIFIC,SPECIFICTYPE,SPECIFIC_NAME,SQL,SQLEXCEPTION,SQLSTATE,SQLWARNING,SQRT,STANDALONE,START,STATE,STATEMENT,STATIC,STDDEV_POP,STDDEV_SAMP,STRIP,STRUCTURE,STYLE,SUBCLASS_ORIGIN,SUBMULTISET,SUBSTRING,SUBSTRING_REGEX,SUM,SYMMETRIC,SYSTEM,SYSTEM_USER,T,TABLE,TABLESAMPLE,TABLE_NAME,TEMPORARY,THEN,TIES,TIME,TIMESTAMP,TIMEZONE_HOUR,TIMEZONE_MINUTE,TO,TOKEN,TOP_LEVEL_COUNT,TRAILING,TRANSACTION,TRANSACTIONS_COMMITTED,TRANSACTIONS_ROLLED_BACK,TRANSACTION_ACTIVE,TRANSFORM,TRANSFORMS,TRANSLATE,TRANSLATE_REGEX,TRANSLATION,TREAT,TRIGGER,TRIGGER_CATALOG,TRIGGER_NAME,TRIGGER_SCHEMA,TRIM,TRIM_ARRAY,TRUE,TRUNCATE,TYPE,UESCAPE,UNBOUNDED,UNCOMMITTED,UNDER,UNION,UNIQUE,UNKNOWN,UNLINK,UNNAMED,UNNEST,UNTYPED,UPDATE,UPPER,URI,USAGE,USER,USER_DEFINED_TYPE_CATALOG,USER_DEFINED_TYPE_CODE,USER_DEFINED_TYPE_NAME,USER_DEFINED_TYPE_SCHEMA,USING,VALID,VALUE,VALUES,VARBINARY,VARCHAR,VARYING,VAR_POP,VAR_SAMP,VERSION,VIEW,WHEN,WHENEVER,WHERE,WHITESPACE,WIDTH_BUCKET,WINDOW,WITH,WITHIN,WITHOUT,WORK,WRAPPER,WRITE,XML,XMLAGG,XMLATTRIBUTES,XMLBINARY,XMLCAST,XMLCOMMENT,XMLCONCAT,XMLDECLARATION,XMLDOCUMENT,XMLELEMENT,XMLEXISTS,XMLFOREST,XMLITERATE,XMLNAMESPACES,XMLPARSE,XMLPI,XMLQUERY,XMLSCHEMA,XMLSERIALIZE,XMLTABLE,XMLTEXT,XMLVALIDATE,YEAR,YES,ZONE";
	
	/**
	 * Lexer registration lines, one per keyword and separated by \n, each in the form
	 * addkeyword('KW',RW_KW,mark); with marks such as ttreserved or ttcolumn.
	 * keywordsInLexerToArrayList parses this text by stripping the call syntax and quotes and
	 * splitting on commas. A keyword containing a comma or a quote would therefore break the field
	 * positions. The last line has no trailing newline, which split handles the same as one.
	 */
	static String keywordsInLexer = ""
			+ "addkeyword('ACCESS',RW_ACCESS,ttcolumn);\n"
			+ "addkeyword('ACCTNG',RW_ACCTNG,ttcolumn);\n"
			+ "addkeyword('ACTION',RW_ACTION,ttcolumn);\n"
			+ "addkeyword('ACTIVATE',RW_ACTIVATE,ttcolumn);\n" 
			+ "addkeyword('ADD',RW_ADD,ttreserved);\n" 
			+ "addkeyword('AFTER',RW_AFTER,ttreserved);\n" 
			+ "addkeyword('AGE',RW_AGE,ttcolumn);\n" 
			+ "addkeyword('ALIAS',RW_ALIAS,ttcolumn);\n" 
			+ "addkeyword('ALL',RW_ALL,ttreserved);\n" 
			+ "addkeyword('ALLOCATE',RW_ALLOCATE,ttreserved);\n" 
			+ "addkeyword('ALLOW',RW_ALLOW,ttreserved);\n" 
			+ "addkeyword('ALTER',RW_ALTER,ttreserved);\n" 
			+ "addkeyword('ALWAYS',RW_ALWAYS,ttcolumn);\n" 
			+ "addkeyword('AND',RW_AND,ttreserved);\n" 
			+ "addkeyword('ANY',RW_ANY,ttreserved);\n" 
			+ "addkeyword('APPEND',RW_APPEND,ttcolumn);\n" 
			+ "addkeyword('APPLNAME',RW_APPLNAME,ttcolumn);\n" 
			+ "addkeyword('ARRAY',RW_ARRAY,ttcolumn);\n" 
			+ "addkeyword('AS',RW_AS,ttreserved);\n" 
			+ "addkeyword('ASC',RW_ASC,ttcolumn);\n" 
			+ "addkeyword('ASCII',RW_ASCII,ttcolumn);\n" 
			+ "addkeyword('ASENSITIVE',RW_ASENSITIVE,ttreserved);\n" 
			+ "addkeyword('ASSOCIATE',RW_ASSOCIATE,ttreserved);\n" 
			+ "addkeyword('ASUTIME',RW_ASUTIME,ttreserved);\n" 
			+ "addkeyword('AT',RW_AT,ttreserved);\n" 
			+ "addkeyword('AUDIT',RW_AUDIT,ttreserved);\n" 
			+ "addkeyword('ATOMIC',RW_ATOMIC,ttcolumn);\n"
			+ "addkeyword('AUX',RW_AUX,ttreserved);\n" 
			+ "addkeyword('AUXILIARY',RW_AUXILIARY,ttreserved);\n" 
			+ "addkeyword('BEFORE',RW_BEFORE,ttreserved);\n" 
			+ "addkeyword('BEGIN',RW_BEGIN,ttreserved);\n" 
			+ "addkeyword('BERNOULLI',RW_BERNOULLI,ttcolumn);\n" 
			+ "addkeyword('BETWEEN',RW_BETWEEN,ttreserved);\n" 
			+ "addkeyword('BIGINT',RW_BIGINT,ttcolumn);\n" 
			+ "addkeyword('BINARY',RW_BINARY,ttcolumn);\n" 
			+ "addkeyword('BIT',RW_BIT,ttcolumn);\n" 
			+ "addkeyword('BLOB',RW_BLOB,ttcolumn);\n" 
			+ "addkeyword('BLOCKED',RW_BLOCKED,ttcolumn);\n" 
			+ "addkeyword('BOTH',RW_BOTH,ttcolumn);\n" 
			+ "addkeyword('BUFFERPOOL',RW_BUFFERPOOL,ttreserved);\n" 
			+ "addkeyword('BUILD',RW_BUILD,ttcolumn);\n" 
			+ "addkeyword('BUSINESS_TIME',RW_BUSINESS_TIME,ttcolumn);\n" 
			+ "addkeyword('BY',RW_BY,ttreserved);\n" 
			+ "addkeyword('CACHE',RW_CACHE,ttcolumn);\n" 
			+ "addkeyword('CALL',RW_CALL,ttreserved);\n" 
			+ "addkeyword('CALLED',RW_CALLED,ttcolumn);\n" 
			+ "addkeyword('CALLER',RW_CALLER,ttcolumn);\n" 
			+ "addkeyword('CAPTURE',RW_CAPTURE,ttreserved);\n" 
			+ "addkeyword('CARDINALITY',RW_CARDINALITY,ttcolumn);\n" 
			+ "addkeyword('CASCADE',RW_CASCADE,ttcolumn);\n" 
			+ "addkeyword('CASCADED',RW_CASCADED,ttreserved);\n" 
			+ "addkeyword('CASE',RW_CASE,ttreserved);\n" 
			+ "addkeyword('CAST',RW_CAST,ttreserved);\n" 
			+ "addkeyword('CATEGORIES',RW_CATEGORIES,ttcolumn);\n" 
			+ "addkeyword('CCSID',RW_CCSID,ttreserved);\n" 
			+ "addkeyword('CHANGE',RW_CHANGE,ttcolumn);\n" 
			+ "addkeyword('CHANGES',RW_CHANGES,ttcolumn);\n" 
			+ "addkeyword('CHAR',RW_CHAR,ttreserved);\n" 
			+ "addkeyword('CHARACTER',RW_CHARACTER,ttreserved);\n" 
			+ "addkeyword('CHECK',RW_CHECK,ttreserved);\n" 
			+ "addkeyword('CLIENT',RW_CLIENT,ttcolumn);\n" 
			+ "addkeyword('CLIENT_ACCTNG',RW_CLIENT_ACCTNG,ttcolumn);\n" 
			+ "addkeyword('CLIENT_APPLNAME',RW_CLIENT_APPLNAME,ttcolumn);\n" 
			+ "addkeyword('CLIENT_USERID',RW_CLIENT_USERID,ttcolumn);\n" 
			+ "addkeyword('CLIENT_WRKSTNNAME',RW_CLIENT_WRKSTNNAME,ttcolumn);\n" 
			+ "addkeyword('CLOB',RW_CLOB,ttcolumn);\n" 
			+ "addkeyword('CLONE',RW_CLONE,ttreserved);\n" 
			+ "addkeyword('CLOSE',RW_CLOSE,ttreserved);\n" 
			+ "addkeyword('CLUSTER',RW_CLUSTER,ttreserved);\n" 
			+ "addkeyword('CODEUNITS16',RW_CODEUNITS16,ttcolumn);\n" 
			+ "addkeyword('CODEUNITS32',RW_CODEUNITS32,ttcolumn);\n" 
			+ "addkeyword('COLLECT',RW_COLLECT,ttcolumn);\n" 
			+ "addkeyword('COLLECTION',RW_COLLECTION,ttreserved);\n" 
			+ "addkeyword('COLLID',RW_COLLID,ttreserved);\n" 
			+ "addkeyword('COLUMN',RW_COLUMN,ttreserved);\n" 
			+ "addkeyword('COLUMNS',RW_COLUMNS,ttcolumn);\n" 
			+ "addkeyword('COMMENT',RW_COMMENT,ttreserved);\n" 
			+ "addkeyword('COMMIT',RW_COMMIT,ttreserved);\n" 
			+ "addkeyword('COMPACT',RW_COMPACT,ttcolumn);\n" 
			+ "addkeyword('COMPRESS',RW_COMPRESS,ttcolumn);\n" 
			+ "addkeyword('COMPRESSION',RW_COMPRESSION,ttcolumn);\n" 
			+ "addkeyword('CONCAT',RW_CONCAT,ttreserved);\n" 
			+ "addkeyword('CONDITION',RW_CONDITION,ttreserved);\n" 
			+ "addkeyword('CONNECT',RW_CONNECT,ttreserved);\n" 
			+ "addkeyword('CONNECTION',RW_CONNECTION,ttreserved);\n" 
			+ "addkeyword('CONSTANT',RW_CONSTANT,ttcolumn);\n" 
			+ "addkeyword('CONSTRAINT',RW_CONSTRAINT,ttreserved);\n" 
			+ "addkeyword('CONSTRAINTS',RW_CONSTRAINTS,ttcolumn);\n" 
			+ "addkeyword('CONTAINS',RW_CONTAINS,ttreserved);\n" 
			+ "addkeyword('CONTENT',RW_CONTENT,ttreserved);\n" 
			+ "addkeyword('CONTINUE',RW_CONTINUE,ttreserved);\n" 
			+ "addkeyword('CONTROL',RW_CONTROL,ttcolumn);\n" 
			+ "addkeyword('COUNT',RW_COUNT,ttcolumn);\n" 
			+ "addkeyword('CREATE',RW_CREATE,ttreserved);\n" 
			+ "addkeyword('CROSS',RW_CROSS,ttcolumn);\n" 
			+ "addkeyword('CS',RW_CS,ttcolumn);\n" 
			+ "addkeyword('CUBE',RW_CUBE,ttcolumn);\n" 
			+ "addkeyword('CURRENT',RW_CURRENT,ttreserved);\n" 
			+ "addkeyword('CURRENT_DATE',RW_CURRENT_DATE,ttreserved);\n" 
			+ "addkeyword('CURRENT_LC_CTYPE',RW_CURRENT_LC_CTYPE,ttreserved);\n" 
			+ "addkeyword('CURRENT_LC_PATH',RW_CURRENT_LC_PATH,ttcolumn);\n" 
			+ "addkeyword('CURRENT_PATH',RW_CURRENT_PATH,ttreserved);\n" 
			+ "addkeyword('CURRENT_SCHEMA',RW_CURRENT_SCHEMA,ttreserved);\n" 
			+ "addkeyword('CURRENT_SERVER',RW_CURRENT_SERVER,ttcolumn);\n" 
			+ "addkeyword('CURRENT_TIME',RW_CURRENT_TIME,ttreserved);\n" 
			+ "addkeyword('CURRENT_TIMESTAMP',RW_CURRENT_TIMESTAMP,ttreserved);\n" 
			+ "addkeyword('CURRENT_TIMEZONE',RW_CURRENT_TIMEZONE,ttcolumn);\n" 
			+ "addkeyword('CURRENT_USER',RW_CURRENT_USER,ttcolumn);\n" 
			+ "addkeyword('CURSOR',RW_CURSOR,ttreserved);\n" 
			+ "addkeyword('CURSORS',RW_CURSORS,ttcolumn);\n" 
			+ "addkeyword('CYCLE',RW_CYCLE,ttcolumn);\n" 
			+ "addkeyword('DATA',RW_DATA,ttreserved);\n" 
			+ "addkeyword('DATABASE',RW_DATABASE,ttreserved);\n" 
			+ "addkeyword('DATALINK',RW_DATALINK,ttcolumn);\n" 
			+ "addkeyword('DATE',RW_DATE,ttcolumn);\n" 
			+ "addkeyword('DAY',RW_DAY,ttreserved);\n" 
			+ "addkeyword('DAYS',RW_DAYS,ttreserved);\n" 
			+ "addkeyword('DB',RW_DB,ttcolumn);\n" 
			+ "addkeyword('DB2GENERAL',RW_DB2GENERAL,ttcolumn);\n" 
			+ "addkeyword('DB2OPTIONS',RW_DB2OPTIONS,ttcolumn);\n" 
			+ "addkeyword('DB2SQL',RW_DB2SQL,ttcolumn);\n" 
			+ "addkeyword('DBA',RW_DBA,ttcolumn);\n" 
			+ "addkeyword('DBCLOB',RW_DBCLOB,ttcolumn);\n" 
			+ "addkeyword('DBINFO',RW_DBINFO,ttreserved);\n" 
			+ "addkeyword('DBPARTITIONNUM',RW_DBPARTITIONNUM,ttcolumn);\n" 
			+ "addkeyword('DBSPACE',RW_DBSPACE,ttcolumn);\n" 
			+ "addkeyword('DEACTIVATE',RW_DEACTIVATE,ttcolumn);\n" 
			+ "addkeyword('DEC',RW_DEC,ttcolumn);\n" 
			+ "addkeyword('DECFLOAT',RW_DECFLOAT,ttcolumn);\n" 
			+ "addkeyword('DECIMAL',RW_DECIMAL,ttcolumn);\n" 
			+ "addkeyword('DECLARE',RW_DECLARE,ttreserved);\n" 
			+ "addkeyword('DECODE',RW_DECODE,ttcolumn);\n" 
			+ "addkeyword('DEFAULT',RW_DEFAULT,ttreserved);\n" 
			+ "addkeyword('DEFAULTS',RW_DEFAULTS,ttcolumn);\n" 
			+ "addkeyword('DEFERRABLE',RW_DEFERRABLE,ttcolumn);\n" 
			+ "addkeyword('DEFERRED',RW_DEFERRED,ttcolumn);\n" 
			+ "addkeyword('DEGREE',RW_DEGREE,ttcolumn);\n" 
			+ "addkeyword('DELETE',RW_DELETE,ttreserved);\n" 
			+ "addkeyword('DESC',RW_DESC,ttcolumn);\n" 
			+ "addkeyword('DESCRIBE',RW_DESCRIBE,ttcolumn);\n" 
			+ "addkeyword('DESCRIPTOR',RW_DESCRIPTOR,ttreserved);\n" 
			+ "addkeyword('DETAILED',RW_DETAILED,ttcolumn);\n" 
			+ "addkeyword('DETERMINED',RW_DETERMINED,ttcolumn);\n" 
			+ "addkeyword('DETERMINISTIC',RW_DETERMINISTIC,ttreserved);\n" 
			+ "addkeyword('DIAGNOSTICS',RW_DIAGNOSTICS,ttcolumn);\n" 
			+ "addkeyword('DIMENSIONS',RW_DIMENSIONS,ttcolumn);\n" 
			+ "addkeyword('DISABLE',RW_DISABLE,ttreserved);\n" 
			+ "addkeyword('DISALLOW',RW_DISALLOW,ttreserved);\n" 
			+ "addkeyword('DISCONNECT',RW_DISCONNECT,ttcolumn);\n" 
			+ "addkeyword('DISPATCH',RW_DISPATCH,ttcolumn);\n" 
			+ "addkeyword('DISTINCT',RW_DISTINCT,ttreserved);\n" 
			+ "addkeyword('DO',RW_DO,ttreserved);\n" 
			+ "addkeyword('DOCUMENT',RW_DOCUMENT,ttreserved);\n" 
			+ "addkeyword('DOUBLE',RW_DOUBLE,ttreserved);\n" 
			+ "addkeyword('DROP',RW_DROP,ttreserved);\n" 
			+ "addkeyword('DSSIZE',RW_DSSIZE,ttreserved);\n" 
			+ "addkeyword('DYNAMIC',RW_DYNAMIC,ttreserved);\n" 
			+ "addkeyword('EACH',RW_EACH,ttcolumn);\n" 
			+ "addkeyword('EDITPROC',RW_EDITPROC,ttreserved);\n" 
			+ "addkeyword('ELSE',RW_ELSE,ttreserved);\n" 
			+ "addkeyword('ELSEIF',RW_ELSEIF,ttreserved);\n" 
			
			+ "addkeyword('EMPTY',RW_EMPTY,ttcolumn);\n" 
			+ "addkeyword('ENABLE',RW_ENABLE,ttcolumn);\n" 
			
			+ "addkeyword('ENCODING',RW_ENCODING,ttreserved);\n" 
			+ "addkeyword('ENCRYPTION',RW_ENCRYPTION,ttreserved);\n" 
			+ "addkeyword('END',RW_END,ttreserved);\n" 
			+ "addkeyword('END-EXEC',RW_END-EXEC,ttreserved);\n" 
			+ "addkeyword('ENDING',RW_ENDING,ttreserved);\n" 
			+ "addkeyword('ENFORCED',RW_ENFORCED,ttcolumn);\n" 
			+ "addkeyword('ERASE',RW_ERASE,ttreserved);\n" 
			+ "addkeyword('ESCAPE',RW_ESCAPE,ttreserved);\n" 
			+ "addkeyword('EXACT',RW_EXACT,ttcolumn);\n" 
			+ "addkeyword('EXCEPT',RW_EXCEPT,ttreserved);\n" 
			+ "addkeyword('EXCEPTION',RW_EXCEPTION,ttreserved);\n" 
			+ "addkeyword('EXCLUDING',RW_EXCLUDING,ttcolumn);\n" 
			+ "addkeyword('EXCLUSIVE',RW_EXCLUSIVE,ttcolumn);\n" 
			+ "addkeyword('EXECUTE',RW_EXECUTE,ttreserved);\n" 
			+ "addkeyword('EXECUTION',RW_EXECUTION,ttcolumn);\n" 
			+ "addkeyword('EXISTS',RW_EXISTS,ttreserved);\n" 
			+ "addkeyword('EXIT',RW_EXIT,ttreserved);\n" 
			+ "addkeyword('EXPLAIN',RW_EXPLAIN,ttreserved);\n" 
			+ "addkeyword('EXPRESSION',RW_EXPRESSION,ttcolumn);\n" 
			+ "addkeyword('EXTENSION',RW_EXTENSION,ttcolumn);\n" 
			+ "addkeyword('EXTERNAL',RW_EXTERNAL,ttreserved);\n" 
			+ "addkeyword('EXTRACT',RW_EXTRACT,ttcolumn);\n" 
			+ "addkeyword('FEDERATED_TOOL',RW_FEDERATED_TOOL,ttcolumn);\n" 
			+ "addkeyword('FENCED',RW_FENCED,ttreserved);\n" 
			+ "addkeyword('FETCH',RW_FETCH,ttreserved);\n" 
			+ "addkeyword('FIELDPROC',RW_FIELDPROC,ttreserved);\n" 
			+ "addkeyword('FILE',RW_FILE,ttcolumn);\n" 
			+ "addkeyword('FILTER',RW_FILTER,ttcolumn);\n" 
			+ "addkeyword('FINAL',RW_FINAL,ttreserved);\n" 
			+ "addkeyword('FIRST',RW_FIRST,ttreserved);\n" 
			+ "addkeyword('FLOAT',RW_FLOAT,ttcolumn);\n" 
			+ "addkeyword('FLUSH',RW_FLUSH,ttcolumn);\n" 
			+ "addkeyword('FOLLOWING',RW_FOLLOWING,ttcolumn);\n" 
			+ "addkeyword('FOR',RW_FOR,ttreserved);\n" 
			+ "addkeyword('FORCE',RW_FORCE,ttcolumn);\n" 
			+ "addkeyword('FOREIGN',RW_FOREIGN,ttcolumn);\n" 
			+ "addkeyword('FOUND',RW_FOUND,ttcolumn);\n" 
			+ "addkeyword('FREE',RW_FREE,ttreserved);\n" 
			+ "addkeyword('FROM',RW_FROM,ttreserved);\n" 
			+ "addkeyword('FS',RW_FS,ttcolumn);\n" 
			+ "addkeyword('FULL',RW_FULL,ttreserved);\n" 
			+ "addkeyword('FUNCTION',RW_FUNCTION,ttreserved);\n" 
			+ "addkeyword('GENERAL',RW_GENERAL,ttcolumn);\n" 
			+ "addkeyword('GENERATED',RW_GENERATED,ttreserved);\n" 
			+ "addkeyword('GET',RW_GET,ttreserved);\n" 
			+ "addkeyword('GLOBAL',RW_GLOBAL,ttreserved);\n" 
			+ "addkeyword('GO',RW_GO,ttreserved);\n" 
			+ "addkeyword('GOTO',RW_GOTO,ttreserved);\n" 
			+ "addkeyword('GRANT',RW_GRANT,ttreserved);\n" 
			+ "addkeyword('GRAPHIC',RW_GRAPHIC,ttcolumn);\n" 
			+ "addkeyword('GROUP',RW_GROUP,ttreserved);\n" 
			+ "addkeyword('GROUPING',RW_GROUPING,ttcolumn);\n" 
			+ "addkeyword('GROUPS',RW_GROUPS,ttcolumn);\n" 
			+ "addkeyword('HANDLER',RW_HANDLER,ttreserved);\n" 
			+ "addkeyword('HASHING',RW_HASHING,ttcolumn);\n" 
			+ "addkeyword('HAVING',RW_HAVING,ttreserved);\n" 
			+ "addkeyword('HOLD',RW_HOLD,ttreserved);\n" 
			+ "addkeyword('HOUR',RW_HOUR,ttreserved);\n" 
			+ "addkeyword('HOURS',RW_HOURS,ttreserved);\n" 
			+ "addkeyword('IDENTITY',RW_IDENTITY,ttcolumn);\n" 
			+ "addkeyword('IF',RW_IF,ttreserved);\n" 
			+ "addkeyword('IGNORE',RW_IGNORE,ttcolumn);\n" 
			+ "addkeyword('IMMEDIATE',RW_IMMEDIATE,ttreserved);\n" 
			+ "addkeyword('IN',RW_IN,ttreserved);\n" 
			+ "addkeyword('INCLUDE',RW_INCLUDE,ttcolumn);\n" 
			+ "addkeyword('INCLUDING',RW_INCLUDING,ttcolumn);\n" 
			+ "addkeyword('INCLUSIVE',RW_INCLUSIVE,ttreserved);\n" 
			+ "addkeyword('INCREMENT',RW_INCREMENT,ttcolumn);\n" 
			+ "addkeyword('INDEX',RW_INDEX,ttreserved);\n" 
			+ "addkeyword('INDICATOR',RW_INDICATOR,ttcolumn);\n" 
			+ "addkeyword('INHERIT',RW_INHERIT,ttreserved);\n" 
			+ "addkeyword('INITIALLY',RW_INITIALLY,ttcolumn);\n" 
			+ "addkeyword('INLINE',RW_INLINE,ttcolumn);\n" 
			+ "addkeyword('INNER',RW_INNER,ttreserved);\n" 
			+ "addkeyword('INOUT',RW_INOUT,ttreserved);\n" 
			+ "addkeyword('INPUT',RW_INPUT,ttcolumn);\n" 
			+ "addkeyword('INSENSITIVE',RW_INSENSITIVE,ttreserved);\n" 
			+ "addkeyword('INSERT',RW_INSERT,ttreserved);\n" 
			+ "addkeyword('INSTEAD',RW_INSTEAD,ttcolumn);\n" 
			+ "addkeyword('INT',RW_INT,ttcolumn);\n" 
			+ "addkeyword('INTEGER',RW_INTEGER,ttcolumn);\n" 
			+ "addkeyword('INTEGRITY',RW_INTEGRITY,ttcolumn);\n" 
			+ "addkeyword('INTERSECT',RW_INTERSECT,ttreserved);\n" 
			+ "addkeyword('INTO',RW_INTO,ttreserved);\n" 
			+ "addkeyword('INVALIDATE',RW_INVALIDATE,ttcolumn);\n" 
			+ "addkeyword('IS',RW_IS,ttreserved);\n" 
			+ "addkeyword('ISOBID',RW_ISOBID,ttreserved);\n" 
			+ "addkeyword('ISOLATION',RW_ISOLATION,ttcolumn);\n" 
			+ "addkeyword('ITERATE',RW_ITERATE,ttreserved);\n" 
			+ "addkeyword('JAR',RW_JAR,ttreserved);\n" 
			+ "addkeyword('JAVA',RW_JAVA,ttcolumn);\n" 
			+ "addkeyword('JOIN',RW_JOIN,ttreserved);\n" 
			+ "addkeyword('KEEP',RW_KEEP,ttreserved);\n" 
			+ "addkeyword('KEY',RW_KEY,ttreserved);\n" 
			+ "addkeyword('L',RW_L,ttcolumn);\n" 
			+ "addkeyword('LABEL',RW_LABEL,ttreserved);\n" 
			+ "addkeyword('LANGUAGE',RW_LANGUAGE,ttreserved);\n" 
			+ "addkeyword('LARGE',RW_LARGE,ttcolumn);\n" 
			+ "addkeyword('LAST',RW_LAST,ttreserved);\n" 
			+ "addkeyword('LATERAL',RW_LATERAL,ttcolumn);\n" 
			+ "addkeyword('LC_CTYPE',RW_LC_CTYPE,ttreserved);\n" 
			+ "addkeyword('LEADING',RW_LEADING,ttcolumn);\n" 
			+ "addkeyword('LEAVE',RW_LEAVE,ttreserved);\n" 
			+ "addkeyword('LEFT',RW_LEFT,ttreserved);\n" 
			+ "addkeyword('LENGTH',RW_LENGTH,ttcolumn);\n" 
			+ "addkeyword('LEVEL',RW_LEVEL,ttcolumn);\n" 
			+ "addkeyword('LIKE',RW_LIKE,ttreserved);\n" 
			+ "addkeyword('LIMIT',RW_LIMIT,ttcolumn);\n" 
			+ "addkeyword('LINK',RW_LINK,ttcolumn);\n" 
			+ "addkeyword('LINKTYPE',RW_LINKTYPE,ttcolumn);\n" 
			+ "addkeyword('LISTAGG',RW_LISTAGG,ttcolumn);\n" 
			+ "addkeyword('LOB',RW_LOB,ttcolumn);\n" 
			+ "addkeyword('LOCAL',RW_LOCAL,ttreserved);\n" 
			+ "addkeyword('LOCALE',RW_LOCALE,ttreserved);\n" 
			+ "addkeyword('LOCATOR',RW_LOCATOR,ttreserved);\n" 
			+ "addkeyword('LOCATORS',RW_LOCATORS,ttreserved);\n" 
			+ "addkeyword('LOCK',RW_LOCK,ttreserved);\n" 
			+ "addkeyword('LOCKMAX',RW_LOCKMAX,ttreserved);\n" 
			+ "addkeyword('LOCKS',RW_LOCKS,ttcolumn);\n" 
			+ "addkeyword('LOCKSIZE',RW_LOCKSIZE,ttreserved);\n" 
			+ "addkeyword('LOG',RW_LOG,ttcolumn);\n" 
			+ "addkeyword('LOGGED',RW_LOGGED,ttcolumn);\n" 
			+ "addkeyword('LONG',RW_LONG,ttreserved);\n" 
			+ "addkeyword('LONGVAR',RW_LONGVAR,ttcolumn);\n" 
			+ "addkeyword('LOOP',RW_LOOP,ttreserved);\n" 
			+ "addkeyword('MAIN',RW_MAIN,ttcolumn);\n" 
			+ "addkeyword('MAINTAINED',RW_MAINTAINED,ttreserved);\n" 
			+ "addkeyword('MATCHED',RW_MATCHED,ttcolumn);\n" 
			+ "addkeyword('MATERIALIZED',RW_MATERIALIZED,ttreserved);\n" 
			+ "addkeyword('MAX',RW_MAX,ttcolumn);\n" 
			+ "addkeyword('MAXVALUE',RW_MAXVALUE,ttcolumn);\n" 
			+ "addkeyword('MEMBER',RW_MEMBER,ttcolumn);\n" 
			+ "addkeyword('MERGE',RW_MERGE,ttcolumn);\n" 
			+ "addkeyword('MESSAGE_TEXT',RW_MESSAGE_TEXT,ttcolumn);\n" 
			+ "addkeyword('MICROSECOND',RW_MICROSECOND,ttreserved);\n" 
			+ "addkeyword('MICROSECONDS',RW_MICROSECONDS,ttreserved);\n" 
			+ "addkeyword('MIN',RW_MIN,ttcolumn);\n" 
			+ "addkeyword('MINUS',RW_MINUS,ttcolumn);\n" 
			+ "addkeyword('MINUTE',RW_MINUTE,ttreserved);\n" 
			+ "addkeyword('MINUTES',RW_MINUTES,ttreserved);\n" 
			+ "addkeyword('MINVALUE',RW_MINVALUE,ttcolumn);\n" 
			+ "addkeyword('MODE',RW_MODE,ttcolumn);\n" 
			+ "addkeyword('MODIFIES',RW_MODIFIES,ttreserved);\n" 
			+ "addkeyword('MODIFY',RW_MODIFY,ttcolumn);\n" 
			+ "addkeyword('MONTH',RW_MONTH,ttreserved);\n" 
			+ "addkeyword('MONTHS',RW_MONTHS,ttreserved);\n" 
			+ "addkeyword('MOVEMENT',RW_MOVEMENT,ttcolumn);\n" 
			+ "addkeyword('NAME',RW_NAME,ttcolumn);\n" 
			+ "addkeyword('NATURAL',RW_NATURAL,ttcolumn);\n" 
			+ "addkeyword('NCHAR',RW_NCHAR,ttcolumn);\n" 
			+ "addkeyword('NCLOB',RW_NCLOB,ttcolumn);\n" 
			+ "addkeyword('NEW',RW_NEW,ttcolumn);\n" 
			+ "addkeyword('NEW_TABLE',RW_NEW_TABLE,ttcolumn);\n" 
			+ "addkeyword('NEXT',RW_NEXT,ttreserved);\n" 
			+ "addkeyword('NEXTVAL',RW_NEXTVAL,ttreserved);\n" 
			+ "addkeyword('NO',RW_NO,ttreserved);\n" 
			+ "addkeyword('NOCYCLE',RW_NOCYCLE,ttcolumn);\n" 
			+ "addkeyword('NONE',RW_NONE,ttreserved);\n" 
			+ "addkeyword('NOT',RW_NOT,ttreserved);\n" 
			+ "addkeyword('NULL',RW_NULL,ttreserved);\n" 
			+ "addkeyword('NULLS',RW_NULLS,ttreserved);\n" 
			+ "addkeyword('NUM',RW_NUM,ttcolumn);\n" 
			+ "addkeyword('NUMBER',RW_NUMBER,ttcolumn);\n" 
			+ "addkeyword('NUMERIC',RW_NUMERIC,ttcolumn);\n" 
			+ "addkeyword('NUMPARTS',RW_NUMPARTS,ttreserved);\n" 
			+ "addkeyword('NVARCHAR',RW_NVARCHAR,ttcolumn);\n" 
			+ "addkeyword('OBID',RW_OBID,ttreserved);\n" 
			+ "addkeyword('OBJECT',RW_OBJECT,ttcolumn);\n" 
			+ "addkeyword('OCTETS',RW_OCTETS,ttcolumn);\n" 
			+ "addkeyword('OF',RW_OF,ttreserved);\n" 
			+ "addkeyword('OFFSET',RW_OFFSET,ttcolumn);\n" 
			+ "addkeyword('OLD',RW_OLD,ttreserved);\n" 
			+ "addkeyword('OLD_TABLE',RW_OLD_TABLE,ttcolumn);\n" 
			+ "addkeyword('ON',RW_ON,ttreserved);\n" 
			+ "addkeyword('ONLY',RW_ONLY,ttcolumn);\n" 
			+ "addkeyword('OPEN',RW_OPEN,ttreserved);\n" 
			+ "addkeyword('OPTIMIZATION',RW_OPTIMIZATION,ttreserved);\n" 
			+ "addkeyword('OPTIMIZE',RW_OPTIMIZE,ttreserved);\n" 
			+ "addkeyword('OPTION',RW_OPTION,ttcolumn);\n" 
			+ "addkeyword('OPTIONS',RW_OPTIONS,ttcolumn);\n" 
			+ "addkeyword('OR',RW_OR,ttreserved);\n" 
			+ "addkeyword('ORDER',RW_ORDER,ttreserved);\n" 
			+ "addkeyword('ORDINALITY',RW_ORDINALITY,ttcolumn);\n" 
			+ "addkeyword('ORGANIZATION',RW_ORGANIZATION,ttreserved);\n" 
			+ "addkeyword('ORGANIZE',RW_ORGANIZE,ttcolumn);\n" 
			+ "addkeyword('OUT',RW_OUT,ttreserved);\n" 
			+ "addkeyword('OUTER',RW_OUTER,ttreserved);\n" 
			+ "addkeyword('OVER',RW_OVER,ttcolumn);\n" 
			+ "addkeyword('OVERFLOW',RW_OVERFLOW,ttcolumn);\n" 
			+ "addkeyword('PACKAGE',RW_PACKAGE,ttreserved);\n" 
			+ "addkeyword('PARALLEL',RW_PARALLEL,ttcolumn);\n"
			+ "addkeyword('PARAMETER',RW_PARAMETER,ttreserved);\n"
			+ "addkeyword('PART',RW_PART,ttreserved);\n"
			+ "addkeyword('PADDED',RW_PADDED,ttreserved);\n"
			+ "addkeyword('PARTITION',RW_PARTITION,ttreserved);\n"
			+ "addkeyword('PARTITIONED',RW_PARTITIONED,ttreserved);\n"
			+ "addkeyword('PARTITIONING',RW_PARTITIONING,ttreserved);\n"
			+ "addkeyword('PASSING',RW_PASSING,ttcolumn);\n" 
			+ "addkeyword('PATH',RW_PATH,ttreserved);\n" 
			+ "addkeyword('PCTFREE',RW_PCTFREE,ttcolumn);\n" 
			+ "addkeyword('PERMISSION',RW_PERMISSION,ttcolumn);\n" 
			+ "addkeyword('PIECESIZE',RW_PIECESIZE,ttreserved);\n"
			+ "addkeyword('PERIOD',RW_PERIOD,ttreserved);\n"
			+ "addkeyword('PLAN',RW_PLAN,ttreserved);\n" 
			+ "addkeyword('POLICY',RW_POLICY,ttcolumn);\n" 
			+ "addkeyword('PORTION',RW_PORTION,ttcolumn);\n" 
			+ "addkeyword('PRECEDING',RW_PRECEDING,ttcolumn);\n" 
			+ "addkeyword('PRECISION',RW_PRECISION,ttreserved);\n" 
			+ "addkeyword('PREDICATES',RW_PREDICATES,ttcolumn);\n" 
			+ "addkeyword('PREPARE',RW_PREPARE,ttreserved);\n" 
			+ "addkeyword('PRESERVE',RW_PRESERVE,ttcolumn);\n" 
			+ "addkeyword('PREVIOUS',RW_PREVIOUS,ttcolumn);\n" 
			+ "addkeyword('PREVVAL',RW_PREVVAL,ttreserved);\n" 
			+ "addkeyword('PRIMARY',RW_PRIMARY,ttcolumn);\n" 
			+ "addkeyword('PRIOR',RW_PRIOR,ttreserved);\n" 
			+ "addkeyword('PRIQTY',RW_PRIQTY,ttreserved);\n" 
			+ "addkeyword('PRIVATE',RW_PRIVATE,ttcolumn);\n" 
			+ "addkeyword('PRIVILEGES',RW_PRIVILEGES,ttreserved);\n" 
			+ "addkeyword('PROCEDURE',RW_PROCEDURE,ttreserved);\n" 
			+ "addkeyword('PROGRAM',RW_PROGRAM,ttreserved);\n" 
			+ "addkeyword('PROPAGATE',RW_PROPAGATE,ttcolumn);\n" 
			+ "addkeyword('PSID',RW_PSID,ttreserved);\n" 
			+ "addkeyword('PUBLIC',RW_PUBLIC,ttreserved);\n" 
			+ "addkeyword('QUERY',RW_QUERY,ttreserved);\n" 
			+ "addkeyword('QUERYNO',RW_QUERYNO,ttreserved);\n" 
			+ "addkeyword('R',RW_R,ttcolumn);\n" 
			+ "addkeyword('RANGE',RW_RANGE,ttcolumn);\n" 
			+ "addkeyword('READ',RW_READ,ttcolumn);\n" 
			+ "addkeyword('READS',RW_READS,ttreserved);\n" 
			+ "addkeyword('REAL',RW_REAL,ttcolumn);\n" 
			+ "addkeyword('RECOVERY',RW_RECOVERY,ttcolumn);\n" 
			+ "addkeyword('REF',RW_REF,ttcolumn);\n" 
			+ "addkeyword('REFERENCES',RW_REFERENCES,ttreserved);\n" 
			+ "addkeyword('REFERENCING',RW_REFERENCING,ttcolumn);\n" 
			+ "addkeyword('REFRESH',RW_REFRESH,ttreserved);\n" 
			+ "addkeyword('REGISTERS',RW_REGISTERS,ttcolumn);\n" 
			+ "addkeyword('RELEASE',RW_RELEASE,ttreserved);\n" 
			+ "addkeyword('RENAME',RW_RENAME,ttreserved);\n" 
			+ "addkeyword('REPEAT',RW_REPEAT,ttreserved);\n" 
			+ "addkeyword('REPEATABLE',RW_REPEATABLE,ttcolumn);\n" 
			+ "addkeyword('REPLACE',RW_REPLACE,ttcolumn);\n" 
			+ "addkeyword('REPLICATED',RW_REPLICATED,ttcolumn);\n" 
			+ "addkeyword('REQUEST',RW_REQUEST,ttcolumn);\n" 
			+ "addkeyword('REQUIRING',RW_REQUIRING,ttcolumn);\n" 
			+ "addkeyword('RESIGNAL',RW_RESIGNAL,ttreserved);\n" 
			+ "addkeyword('RESTART',RW_RESTART,ttcolumn);\n" 
			+ "addkeyword('RESTORE',RW_RESTORE,ttcolumn);\n" 
			+ "addkeyword('RESTRICT',RW_RESTRICT,ttreserved);\n" 
			+ "addkeyword('RESULT',RW_RESULT,ttreserved);\n" 
			+ "addkeyword('RESULT_SET_LOCATOR',RW_RESULT_SET_LOCATOR,ttreserved);\n" 
			+ "addkeyword('RETAIN',RW_RETAIN,ttcolumn);\n" 
			+ "addkeyword('RETURN',RW_RETURN,ttreserved);\n" 
			+ "addkeyword('RETURNING',RW_RETURNING,ttcolumn);\n" 
			+ "addkeyword('RETURNS',RW_RETURNS,ttreserved);\n" 
			+ "addkeyword('REVOKE',RW_REVOKE,ttreserved);\n" 
			+ "addkeyword('RIGHT',RW_RIGHT,ttreserved);\n" 
			+ "addkeyword('ROLE',RW_ROLE,ttreserved);\n" 
			+ "addkeyword('ROLLBACK',RW_ROLLBACK,ttreserved);\n" 
			+ "addkeyword('ROLLUP',RW_ROLLUP,ttcolumn);\n" 
			+ "addkeyword('ROUND_CEILING',RW_ROUND_CEILING,ttreserved);\n" 
			+ "addkeyword('ROUND_DOWN',RW_ROUND_DOWN,ttreserved);\n" 
			+ "addkeyword('ROUND_FLOOR',RW_ROUND_FLOOR,ttreserved);\n" 
			+ "addkeyword('ROUND_HALF_DOWN',RW_ROUND_HALF_DOWN,ttreserved);\n" 
			+ "addkeyword('ROUND_HALF_EVEN',RW_ROUND_HALF_EVEN,ttreserved);\n" 
			+ "addkeyword('ROUND_HALF_UP',RW_ROUND_HALF_UP,ttreserved);\n" 
			+ "addkeyword('ROUND_UP',RW_ROUND_UP,ttreserved);\n" 
			+ "addkeyword('ROW',RW_ROW,ttreserved);\n" 
			+ "addkeyword('ROWS',RW_ROWS,ttcolumn);\n" 
			+ "addkeyword('ROWSET',RW_ROWSET,ttreserved);\n" 
			+ "addkeyword('ROWTYPE',RW_ROWTYPE,ttcolumn);\n" 
			+ "addkeyword('RR',RW_RR,ttcolumn);\n" 
			+ "addkeyword('RS',RW_RS,ttcolumn);\n" 
			+ "addkeyword('RUN',RW_RUN,ttreserved);\n" 
			+ "addkeyword('RUNSTATS',RW_RUNSTATS,ttcolumn);\n" 
			+ "addkeyword('SAFE',RW_SAFE,ttcolumn);\n" 
			+ "addkeyword('SAMPLED',RW_SAMPLED,ttcolumn);\n" 
			+ "addkeyword('SAVEPOINT',RW_SAVEPOINT,ttreserved);\n" 
			+ "addkeyword('SBCS',RW_SBCS,ttcolumn);\n" 
			+ "addkeyword('SCHEMA',RW_SCHEMA,ttreserved);\n" 
			+ "addkeyword('SCRATCHPAD',RW_SCRATCHPAD,ttreserved);\n" 
			+ "addkeyword('SEARCH',RW_SEARCH,ttcolumn);\n" 
			+ "addkeyword('SECOND',RW_SECOND,ttreserved);\n" 
			+ "addkeyword('SECONDS',RW_SECONDS,ttreserved);\n" 
			+ "addkeyword('SECQTY',RW_SECQTY,ttreserved);\n" 
			+ "addkeyword('SECURED',RW_SECURED,ttcolumn);\n" 
			+ "addkeyword('SECURITY',RW_SECURITY,ttreserved);\n" 
			+ "addkeyword('SELECT',RW_SELECT,ttreserved);\n" 
			+ "addkeyword('SELECTIVITY',RW_SELECTIVITY,ttcolumn);\n" 
			+ "addkeyword('SENSITIVE',RW_SENSITIVE,ttreserved);\n" 
			+ "addkeyword('SEQUENCE',RW_SEQUENCE,ttreserved);\n" 
			+ "addkeyword('SERVER',RW_SERVER,ttcolumn);\n" 
			+ "addkeyword('SESSION',RW_SESSION,ttcolumn);\n" 
			+ "addkeyword('SESSION_USER',RW_SESSION_USER,ttreserved);\n" 
			+ "addkeyword('SET',RW_SET,ttreserved);\n" 
			+ "addkeyword('SETS',RW_SETS,ttcolumn);\n" 
			+ "addkeyword('SHARE',RW_SHARE,ttcolumn);\n" 
			+ "addkeyword('SIGNAL',RW_SIGNAL,ttreserved);\n" 
			+ "addkeyword('SIMPLE',RW_SIMPLE,ttreserved);\n" 
			+ "addkeyword('SMALLINT',RW_SMALLINT,ttcolumn);\n" 
			+ "addkeyword('SNAPSHOT',RW_SNAPSHOT,ttcolumn);\n" 
			+ "addkeyword('SOME',RW_SOME,ttreserved);\n" 
			+ "addkeyword('SOURCE',RW_SOURCE,ttreserved);\n" 
			+ "addkeyword('SPECIAL',RW_SPECIAL,ttcolumn);\n" 
			+ "addkeyword('SPECIFIC',RW_SPECIFIC,ttreserved);\n" 
			+ "addkeyword('SQL',RW_SQL,ttcolumn);\n" 
			+ "addkeyword('SQLCODE',RW_SQLCODE,ttcolumn);\n" 
			+ "addkeyword('SQLEXCEPTION',RW_SQLEXCEPTION,ttcolumn);\n" 
			+ "addkeyword('SQLSTATE',RW_SQLSTATE,ttcolumn);\n" 
			+ "addkeyword('SQLWARNING',RW_SQLWARNING,ttcolumn);\n" 
			+ "addkeyword('STANDARD',RW_STANDARD,ttreserved);\n" 
			+ "addkeyword('START',RW_START,ttcolumn);\n" 
			+ "addkeyword('STARTING',RW_STARTING,ttcolumn);\n" 
			+ "addkeyword('STATEMENT',RW_STATEMENT,ttreserved);\n" 
			+ "addkeyword('STATIC',RW_STATIC,ttreserved);\n" 
			+ "addkeyword('STATISTICS',RW_STATISTICS,ttcolumn);\n" 
			+ "addkeyword('STAY',RW_STAY,ttreserved);\n" 
			+ "addkeyword('STOGROUP',RW_STOGROUP,ttreserved);\n" 
			+ "addkeyword('STORES',RW_STORES,ttreserved);\n" 
			+ "addkeyword('STYLE',RW_STYLE,ttreserved);\n" 
			+ "addkeyword('SUB',RW_SUB,ttcolumn);\n" 
			+ "addkeyword('SUBSTRING',RW_SUBSTRING,ttcolumn);\n" 
			+ "addkeyword('SUMMARY',RW_SUMMARY,ttreserved);\n" 
			+ "addkeyword('SYNONYM',RW_SYNONYM,ttreserved);\n" 
			+ "addkeyword('SYSFUN',RW_SYSFUN,ttreserved);\n" 
			+ "addkeyword('SYSIBM',RW_SYSIBM,ttreserved);\n" 
			+ "addkeyword('SYSPROC',RW_SYSPROC,ttreserved);\n" 
			+ "addkeyword('SYSTEM',RW_SYSTEM,ttreserved);\n" 
			+ "addkeyword('SYSTEM_USER',RW_SYSTEM_USER,ttcolumn);\n" 
			+ "addkeyword('TABLE',RW_TABLE,ttreserved);\n" 
			+ "addkeyword('TABLESAMPLE',RW_TABLESAMPLE,ttcolumn);\n" 
			+ "addkeyword('TABLESPACE',RW_TABLESPACE,ttreserved);\n" 
			+ "addkeyword('TEMPLATE',RW_TEMPLATE,ttcolumn);\n" 
			+ "addkeyword('TEMPORARY',RW_TEMPORARY,ttcolumn);\n" 
			+ "addkeyword('TERMINATE',RW_TERMINATE,ttcolumn);\n" 
			+ "addkeyword('THEN',RW_THEN,ttreserved);\n" 
			+ "addkeyword('THREADSAFE',RW_THREADSAFE,ttcolumn);\n" 
			+ "addkeyword('TIME',RW_TIME,ttcolumn);\n" 
			+ "addkeyword('TIMEOUT',RW_TIMEOUT,ttcolumn);\n" 
			+ "addkeyword('TIMESTAMP',RW_TIMESTAMP,ttcolumn);\n" 
			+ "addkeyword('TIMEZONE',RW_TIMEZONE,ttcolumn);\n" 
			+ "addkeyword('TO',RW_TO,ttreserved);\n" 
			+ "addkeyword('TOKEN',RW_TOKEN,ttcolumn);\n" 
			+ "addkeyword('TRAILING',RW_TRAILING,ttcolumn);\n" 
			+ "addkeyword('TRANSACTION',RW_TRANSACTION,ttcolumn);\n" 
			+ "addkeyword('TRANSFORM',RW_TRANSFORM,ttcolumn);\n" 
			+ "addkeyword('TREAT',RW_TREAT,ttcolumn);\n" 
			+ "addkeyword('TRIGGER',RW_TRIGGER,ttreserved);\n" 
			+ "addkeyword('TRIM',RW_TRIM,ttcolumn);\n" 
			+ "addkeyword('TRUNCATE',RW_TRUNCATE,ttreserved);\n" 
			+ "addkeyword('TRUSTED',RW_TRUSTED,ttcolumn);\n" 
			+ "addkeyword('TYPE',RW_TYPE,ttreserved);\n" 
			+ "addkeyword('TYPES',RW_TYPES,ttcolumn);\n" 
			+ "addkeyword('UNBOUNDED',RW_UNBOUNDED,ttcolumn);\n" 
			+ "addkeyword('UNDO',RW_UNDO,ttreserved);\n" 
			+ "addkeyword('UNICODE',RW_UNICODE,ttcolumn);\n" 
			+ "addkeyword('UNION',RW_UNION,ttreserved);\n" 
			+ "addkeyword('UNIQUE',RW_UNIQUE,ttreserved);\n" 
			+ "addkeyword('UNLINK',RW_UNLINK,ttcolumn);\n" 
			+ "addkeyword('UNNEST',RW_UNNEST,ttcolumn);\n" 
			+ "addkeyword('UNTIL',RW_UNTIL,ttreserved);\n" 
			+ "addkeyword('UNUSED',RW_UNUSED,ttcolumn);\n" 
			+ "addkeyword('UPDATE',RW_UPDATE,ttreserved);\n" 
			+ "addkeyword('UR',RW_UR,ttcolumn);\n" 
			+ "addkeyword('URL',RW_URL,ttcolumn);\n" 
			+ "addkeyword('USE',RW_USE,ttcolumn);\n" 
			+ "addkeyword('USER',RW_USER,ttreserved);\n" 
			+ "addkeyword('USING',RW_USING,ttreserved);\n" 
			+ "addkeyword('VALIDATE',RW_VALIDATE,ttcolumn);\n" 
			+ "addkeyword('VALIDPROC',RW_VALIDPROC,ttreserved);\n" 
			+ "addkeyword('VALUE',RW_VALUE,ttreserved);\n" 
			+ "addkeyword('VALUES',RW_VALUES,ttreserved);\n" 
			+ "addkeyword('VARBINARY',RW_VARBINARY,ttcolumn);\n" 
			+ "addkeyword('VARCHAR',RW_VARCHAR,ttcolumn);\n" 
			+ "addkeyword('VARCHAR2',RW_VARCHAR2,ttcolumn);\n" 
			+ "addkeyword('VARGRAPHIC',RW_VARGRAPHIC,ttcolumn);\n" 
			+ "addkeyword('VARIABLE',RW_VARIABLE,ttreserved);\n" 
			+ "addkeyword('VARIANT',RW_VARIANT,ttreserved);\n" 
			+ "addkeyword('VARYING',RW_VARYING,ttcolumn);\n" 
			+ "addkeyword('VCAT',RW_VCAT,ttreserved);\n" 
			+ "addkeyword('VIEW',RW_VIEW,ttreserved);\n" 
			+ "addkeyword('VOLATILE',RW_VOLATILE,ttreserved);\n" 
			+ "addkeyword('VOLUMES',RW_VOLUMES,ttreserved);\n" 
			+ "addkeyword('WAIT',RW_WAIT,ttcolumn);\n" 
			+ "addkeyword('WHEN',RW_WHEN,ttreserved);\n" 
			+ "addkeyword('WHENEVER',RW_WHENEVER,ttreserved);\n" 
			+ "addkeyword('WHERE',RW_WHERE,ttreserved);\n" 
			+ "addkeyword('WHILE',RW_WHILE,ttreserved);\n" 
			+ "addkeyword('WITH',RW_WITH,ttreserved);\n" 
			+ "addkeyword('WITHIN',RW_WITHIN,ttcolumn);\n" 
			+ "addkeyword('WITHOUT',RW_WITHOUT,ttcolumn);\n" 
			+ "addkeyword('WLM',RW_WLM,ttreserved);\n" 
			+ "addkeyword('WORK',RW_WORK,ttcolumn);\n" 
			+ "addkeyword('WRITE',RW_WRITE,ttcolumn);\n" 
			+ "addkeyword('WRKSTNNAME',RW_WRKSTNNAME,ttcolumn);\n" 
			+ "addkeyword('XMLATTRIBUTES',RW_XMLATTRIBUTES,ttcolumn);\n" 
			+ "addkeyword('XMLCAST',RW_XMLCAST,ttreserved);\n" 
			+ "addkeyword('XMLELEMENT',RW_XMLELEMENT,ttcolumn);\n" 
			+ "addkeyword('XMLEXISTS',RW_XMLEXISTS,ttreserved);\n" 
			+ "addkeyword('XMLNAMESPACES',RW_XMLNAMESPACES,ttreserved);\n" 
			+ "addkeyword('XMLQUERY',RW_XMLQUERY,ttcolumn);\n" 
			+ "addkeyword('XMLSERIALIZE',RW_XMLSERIALIZE,ttcolumn);\n" 
			+ "addkeyword('XMLTABLE',RW_XMLTABLE,ttcolumn);\n" 
			+ "addkeyword('YEAR',RW_YEAR,ttreserved);\n" 
			+ "addkeyword('YEARS',RW_YEARS,ttreserved);\n" 
			+ "addkeyword('YES',RW_YES,ttcolumn);\n" 
			+ "addkeyword('ZONE',RW_ZONE,ttreserved);";

}
