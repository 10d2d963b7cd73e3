package evriro.gsqlparser.stmt;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.TStatementList;
import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TParameterDeclarationList;

/**
 * Base for stored routines (procedures, functions, triggers, packages and blocks): a body with
 * declarations and an optional parameter list.
 */
public class TStoredProcedureSqlStatement extends TBlockSqlStatement {

    /**
     * Null until getDeclareStatements is first called; read it through that getter, not the field.
     */
    private TStatementList declareStatements = null;
    private TParameterDeclarationList parameterDeclarations = null;

    public TStoredProcedureSqlStatement(EDbVendor dbvendor) {
        super(dbvendor);
    }

    /**
     * Name of the routine; null here and for anonymous blocks. Named routines override it.
     */
    public TObjectName getStoredProcedureName() {
        return null;
    }

    /**
     * Created on first use, so callers never get null even without declarations.
     */
    public TStatementList getDeclareStatements() {
        if (declareStatements == null) {
            declareStatements = new TStatementList();
        }
        return declareStatements;
    }

    /**
     * Parameter list, or null when the routine has no parameters.
     */
    public TParameterDeclarationList getParameterDeclarations() {
        return parameterDeclarations;
    }

    /**
     * Passing null removes the list; getParameterDeclarations then reports no parameters.
     */
    public void setParameterDeclarations(TParameterDeclarationList parameterDeclarations) {
        this.parameterDeclarations = parameterDeclarations;
    }
}
