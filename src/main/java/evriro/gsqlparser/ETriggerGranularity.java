package evriro.gsqlparser;

public enum ETriggerGranularity {
    notSpecified
    , forEachRow
    , forEachStatement
    , forEachRowModeDB2SQL // DB2 specified, FOR EACH ROW select ...
    , forEachRowModeNotSecured // MySQL, FOR EACH ROW no braket, same as db2 but will expand trigger with all statements.
}
