package evriro.gsqlparser;

public enum ETokenStatus {


    tsoriginal,
    tsdeleted, // by clone, format, etc.

    tsignorebyyacc, // by parser's noneedparsing at getToken
    tsmarkdeletedinppdowhitespace, // by stringtokenlist.markdeleteinppwhitespace
    tsaddedinpp, // by ppprocessor.
    tsdeletedinpp,// by ppprocessor

    tsalreadlyaddedtolist,// by getrawsqlstatements
    tssynataxerror,// by parserror
    tssynataxerrorprocessed,// by parserror

    tsaddbyhand,
    tsaddedintokensinscript, // by postgresql
    tsignoredbygetrawstatement, // by getrawsqlstatement
    tsdummystatus,
    tschanged,
    tsOriginalAfterParse,
    tsDetached, // Extract the query text for the specified object
    tsFlattened

}
