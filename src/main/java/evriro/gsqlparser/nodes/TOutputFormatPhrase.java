/*
 * Parse tree node that keeps either a datatype attribute or a type name, whichever type the object
 * passed to init turns out to be at run time.
 */
package evriro.gsqlparser.nodes;

public class TOutputFormatPhrase extends TParseTreeNode{
    public TDatatypeAttribute getDatatypeAttribute() {
        return datatypeAttribute;
    }

    public TTypeName getTypeName() {
        return typeName;
    }

    private TDatatypeAttribute datatypeAttribute = null;
    private TTypeName typeName;

    public TOutputFormatPhrase() {
        super();
    }

    /**
     * An argument of any other type, or null, leaves both fields unchanged, and a later call can
     * fill the second field as well.
     */
    public void init(Object p) {
        if (p instanceof TDatatypeAttribute) {
            datatypeAttribute = (TDatatypeAttribute) p;
        } else if (p instanceof TTypeName) {
            typeName = (TTypeName) p;
        }
    }
}
