package evriro.gsqlparser;

public enum ESetStatementType {
     variable
     , variableList
     , character_set
     , names
     , password
     , transaction
     , schema
     , timezone
     , reset
    , xmloption //postgresql
}
