package evriro.gsqlparser.stmt;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.nodes.TConstant;

/**
 * Routine with a language and a body that may be given as text, such as CREATE FUNCTION ...
 * LANGUAGE x AS 'body'.
 */
public class TRoutine extends TCommonStoredProcedureSqlStatement {

    /**
     * 1 when the body text was parsed again as SQL, 0 when it is left as text.
     */
    protected int language = 0;

    private String routineLanguage = null;
    /**
     * The body is held both as text and as the constant it came from. Each is set on its own, so
     * either may stay null.
     */
    private String routineBody = null;
    private TConstant routineBodyInConstant = null;

    public TRoutine(EDbVendor dbvendor) {
        super(dbvendor);
    }

    public String getRoutineLanguage() {
        return routineLanguage;
    }

    public void setRoutineLanguage(String routineLanguage) {
        this.routineLanguage = routineLanguage;
    }

    public void setRoutineBody(String routineBody) {
        this.routineBody = routineBody;
    }

    public void setRoutineBodyInConstant(TConstant routineBodyInConstant) {
        this.routineBodyInConstant = routineBodyInConstant;
    }
}
