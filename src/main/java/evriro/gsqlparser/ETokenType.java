/*
 * Token kinds that TCustomLexer.tokentypeOf assigns, except ttRemoved; literals and operators get
 * null instead.
 */
package evriro.gsqlparser;

public enum ETokenType {
    ttRemoved,
    ttbracketedcomment,
    ttbrstring,
    ttdbstring,
    ttdqstring,
    ttidentifier,
    ttkeyword,
    ttleftparenthesis,
    ttperiod,
    ttreturn,
    ttrightparenthesis,
    ttsemicolon,
    ttsimplecomment,
    ttwhitespace
}
