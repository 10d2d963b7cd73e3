package evriro.gsqlparser.nodes;

import evriro.gsqlparser.EDataType;

/**
 * A data type as written, such as varchar(10), or one given directly by its EDataType.
 */
public class TTypeName extends TParseTreeNode {
    private EDataType dataType;

    public TTypeName() {
    }

    /**
     * Without a start token, getDataTypeName falls back to this constant's name.
     */
    public TTypeName(EDataType dataType) {
        this.dataType = dataType;
    }

    /**
     * The data type; the parser sets the span to the token with the type name.
     */
    public void init(Object dataType) {
        this.dataType = (EDataType) dataType;
    }

    /**
     * The data type whose constant is the name plus "_t", ignoring case, or null when the name
     * is not a known type.
     */
    public static EDataType searchTypeByName(String typeName) {
        for (EDataType t : EDataType.values()) {
            // "varchar" and "VARCHAR" both match varchar_t if that constant exists. The first
            // match in declaration order wins, and a null name is searched as "null_t".
            if (t.name().equalsIgnoreCase(typeName + "_t")) return t;
        }
        return null;
    }

    /**
     * The type name as written (its first token), else the name of the data type constant, else
     * null.
     */
    public String getDataTypeName() {
        // The written token wins over the constant, so for varchar(10) this gives "varchar" as
        // spelled.
        if (getStartToken() != null) return getStartToken().toString();
        return (dataType == null) ? null : dataType.name();
    }

    public void accept(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }

    public void acceptChildren(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }

    /** Teradata data type attributes after the type, as in DATE FORMAT 'YYYY-MM-DD'. */
    private TDatatypeAttributeList datatypeAttributeList;

    public TDatatypeAttributeList getDatatypeAttributeList() {
        return datatypeAttributeList;
    }

    public void setDatatypeAttributeList(TDatatypeAttributeList datatypeAttributeList) {
        this.datatypeAttributeList = datatypeAttributeList;
    }
}
