package evriro.gsqlparser;

public enum ESelectModifier {
    HIGH_PRIORITY,
    STRAIGHT_JOIN,
    SQL_SMALL_RESULT,
    SQL_BIG_RESULT,
    SQL_BUFFER_RESULT,
    SQL_NO_CACHE,
    SQL_CALC_FOUND_ROWS,
    SQL_CACHE,
    //doris
    ALL,
    DISTINCT,
    DISTINCTROW
}
