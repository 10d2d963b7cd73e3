package evriro.gsqlparser;

public enum ELiteralType {
    unknownType(0,"unknown")
    , etNumber(1, "number")
    , etFloat(2, "float")
    , etString(3, "string")
    , etTimestamp(4, "timestamp")
    , etDate(5, "date")
    , etTime(6, "time")
    , etInterval(7, "interval")
    , etTrue(8, "true")
    , etFalse(9, "false")
    , etBindVar(10, "bindvar")
    , etStringLiteralSequence(11,"stringLiteralSequence")
    , integer_et(12, "integer")
    , string_et(13, "string")
    , real_et(14, "real")
    , money_et(15, "money")
    , binary_et(16, "binary")
    , null_et(17, "null")
    , default_et(18, "default")
    , max_et(19, "max")
    , odbc_et(20, "odbc")
    , numeric_et(21, "numeric")
    , character_string(22, "character")
    , national_character_string(23, "national character string")
    , unicode_character_string(24, "unicode character string")
    , binary_string(25, "binary")
    , datetime_date(26, "datetime_date")
    , datetime_time(27, "datetime_time")
    , datetime_timestamp(28, "datetime_timestamp")
    , interval(29, "interval")
    , bool(30, "bool")
    , current_schema(31, "current_schema")
    , array_literals(32, "array_literals")
    , etFakeDate(33, "fake_date")
    , etStar(34, "*")
    , etJson(38, "json_constant")
    , etPeriod(40, "period")
    , etAny(55, "any")
    , etDefault(56, "default")
    , etMaxValue(57, "maxvalue")
    , etArray(70, "array")
    , etMap(71, "map")
    , etRow(72, "row")
    , etSet(80, "set") ;



    private final int value;
    private final String text;


    public String getText() {
        return text;
    }

    private ELiteralType(int value,String text) {
        this.value = value;
        this.text = text;
    }

    public int getValue() {
        return this.value;
    }
}
