package evriro.gsqlparser;

public enum EKeywordType {
     UNKNOWN
    , NOT_A_KEYWORD
    , RESERVED_WORD
    , NON_RESERVED_KEYWORD
}
