/*
 * Holds the result of one lineage analysis as plain lists of xml model objects, one list per kind
 * of object plus the relationships between their columns and any error messages. Each getter hands
 * back the stored list itself, not a copy, so adding to it changes the document. Each setter
 * replaces the list with the given reference. No list is created here, so a kind that was never
 * set stays null rather than empty, and readers must check for null before iterating.
 */
package evriro.gsqlparser.dlineage.dataflow.model.xml;

import evriro.gsqlparser.dlineage.dataflow.model.Process;

import java.util.List;

/**
 * Root of a dataflow document: the objects found in the SQL and the relationships between their
 * columns. Most object kinds (views, stages, schemas, variables, ...) are held as table entries.
 */
public class dataflow {

    /**
     * Error messages are kept as bare strings, with no position or severity attached.
     */
    private List<String> errors;
    /**
     * Entries are oraclePackage objects, which extend procedure, so each package carries a name
     * and an argument list in the same shape as a procedure.
     */
    private List<oraclePackage> packages;
    private List<procedure> procedures;
    /**
     * Unlike the other lists, this one holds the model's own Process objects rather than an xml
     * type.
     */
    private List<Process> processes;
    private List<table> tables;
    /**
     * This list and the ones after it share the table type, so the kind of an entry is known from
     * the list that holds it and from its own type string.
     */
    private List<table> views;
    private List<table> databases;
    private List<table> schemas;
    private List<table> stages;
    private List<table> sequences;
    private List<table> datasources;
    private List<table> streams;
    private List<table> paths;
    private List<table> variables;
    private List<table> resultsets;
    /**
     * The ends of each relationship point back at objects in the lists above through ids such as a
     * source's parent_id.
     */
    private List<relationship> relationships;
    /**
     * Free text; nothing here checks or restricts its value.
     */
    private String orientation;

    public List<String> getErrors() {
        return errors;
    }

    public void setErrors(List<String> errors) {
        this.errors = errors;
    }

    public List<oraclePackage> getPackages() {
        return packages;
    }

    public void setPackages(List<oraclePackage> packages) {
        this.packages = packages;
    }

    public List<procedure> getProcedures() {
        return procedures;
    }

    public void setProcedures(List<procedure> procedures) {
        this.procedures = procedures;
    }

    public List<Process> getProcesses() {
        return processes;
    }

    public void setProcesses(List<Process> processes) {
        this.processes = processes;
    }

    public List<table> getTables() {
        return tables;
    }

    public void setTables(List<table> tables) {
        this.tables = tables;
    }

    public List<table> getViews() {
        return views;
    }

    public void setViews(List<table> views) {
        this.views = views;
    }

    public List<table> getDatabases() {
        return databases;
    }

    public void setDatabases(List<table> databases) {
        this.databases = databases;
    }

    public List<table> getSchemas() {
        return schemas;
    }

    public void setSchemas(List<table> schemas) {
        this.schemas = schemas;
    }

    public List<table> getStages() {
        return stages;
    }

    public void setStages(List<table> stages) {
        this.stages = stages;
    }

    public List<table> getSequences() {
        return sequences;
    }

    public void setSequences(List<table> sequences) {
        this.sequences = sequences;
    }

    public List<table> getDatasources() {
        return datasources;
    }

    public void setDatasources(List<table> datasources) {
        this.datasources = datasources;
    }

    public List<table> getStreams() {
        return streams;
    }

    public void setStreams(List<table> streams) {
        this.streams = streams;
    }

    public List<table> getPaths() {
        return paths;
    }

    public void setPaths(List<table> paths) {
        this.paths = paths;
    }

    public List<table> getVariables() {
        return variables;
    }

    public void setVariables(List<table> variables) {
        this.variables = variables;
    }

    public List<table> getResultsets() {
        return resultsets;
    }

    public void setResultsets(List<table> resultsets) {
        this.resultsets = resultsets;
    }

    public List<relationship> getRelationships() {
        return relationships;
    }

    public void setRelationships(List<relationship> relationships) {
        this.relationships = relationships;
    }

    public String getOrientation() {
        return orientation;
    }

    public void setOrientation(String orientation) {
        this.orientation = orientation;
    }
}
