package evriro.gsqlparser;

public enum EQuoteType {
    notQuoted,
    squareBracket, // mssql [column]
    doubleQuote, // ansi "column"
    backtick, // mysql, hive `column`
}
