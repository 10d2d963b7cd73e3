/*
 * Collects the metadata objects found under one schema node and files them into typed lists.
 * Table-like objects go to tables, views or others by their type string, and routines go to
 * procedures, functions or triggers by a substring of theirs. Every list field starts null and is
 * created on first use, so getters can return null. The setters for synonyms, sequences, packages,
 * procedures, functions and triggers merge into a list that already exists, while setTables,
 * setViews, setOthers and setProcesses replace it. When a setter or appendOthers finds its field
 * still null, it stores the passed list by reference, so later appends also change the caller's
 * list.
 */
package evriro.gsqlparser.dlineage.metadata;

import evriro.gsqlparser.util.SQLUtil;

import java.util.ArrayList;
import java.util.List;

public class Schema extends TreeNode {
    /**
     * schema name
     */
    private String name;

    /**
     * synonyms
     */
    private List<Synonym> synonyms;

    /**
     * sequences
     */
    private List<Sequence> sequences;

    /**
     * tables
     */
    private List<Table> tables;

    /**
     * views
     */
    private List<Table> views;

    /**
     * other tables
     */
    private List<Table> others;

    /**
     * packages
     */
    private List<Package> packages;

    /**
     * stored procedures
     */
    private List<Procedure> procedures;

    /**
     * functions
     */
    private List<Procedure> functions;

    /**
     * triggers
     */
    private List<Procedure> triggers;

    /**
     * other processes
     */
    private List<Process> processes;

    public String getName() {
        return name;
    }

    /**
     * Names that SQLUtil.parseNames splits into more than one part are wrapped in double quotes
     * before being stored, so the stored value reads as one quoted identifier. A name that yields
     * a single part is stored unchanged.
     */
    public void setName(String name) {
        if (SQLUtil.parseNames(name).size() > 1) {
            name = "\"" + name + "\"";
        }
        this.name = name;
    }

    public List<Table> getTables() {
        return tables;
    }

    public List<Table> getViews() {
        return views;
    }

    /**
     * Sorts the entries by case-insensitive type: "view" and "materialized view" go to views,
     * "table" goes to tables, and any other non-null type goes to others. Entries with a null type
     * are skipped, and a null list does nothing. For types TABLE, Materialized View and synonym,
     * one entry lands in each of tables, views and others.
     */
    public void appendTables(List<Table> tables) {
        if (tables == null) return;
        List<Table> tableList = new ArrayList<>();
        List<Table> viewList = new ArrayList<>();
        List<Table> otherList = new ArrayList<>();
        for (Table table : tables) {
            if (table.getType() == null) {
                continue;
            }
            if ("view".equalsIgnoreCase(table.getType())
                    || "materialized view".equalsIgnoreCase(table.getType())) {
                viewList.add(table);
            } else if ("table".equalsIgnoreCase(table.getType())) {
                tableList.add(table);
            } else {
                otherList.add(table);
            }
        }

        // An empty bucket leaves its field untouched, so a field that was null stays null rather
        // than becoming an empty list.
        if (!tableList.isEmpty()) {
            if (this.tables != null) {
                this.tables.addAll(tableList);
            } else {
                this.tables = tableList;
            }
        }
        if (!viewList.isEmpty()) {
            if (this.views != null) {
                this.views.addAll(viewList);
            } else {
                this.views = viewList;
            }
        }
        if (!otherList.isEmpty()) {
            if (this.others != null) {
                this.others.addAll(otherList);
            } else {
                this.others = otherList;
            }
        }

    }

    /**
     * Keeps only view and materialized view entries. Items typed table or anything else are
     * dropped here, rather than routed to tables or others as appendTables would do.
     */
    public void appendViews(List<Table> views) {
        if (views == null) return;
        List<Table> viewList = new ArrayList<>();

        for (Table table : views) {
            if (table.getType() == null) {
                continue;
            }
            if ("view".equalsIgnoreCase(table.getType())
                    || "materialized view".equalsIgnoreCase(table.getType())) {
                viewList.add(table);
            }
        }

        if (!viewList.isEmpty()) {
            if (this.views != null) {
                this.views.addAll(viewList);
            } else {
                this.views = viewList;
            }
        }
    }

    public List<Synonym> getSynonyms() {
        return synonyms;
    }

    /**
     * Merges into an existing list, or otherwise keeps the given list itself. Once a list exists
     * the argument must be non-null, because addAll is called on it. The sibling setters below
     * follow the same rule.
     */
    public void setSynonyms(List<Synonym> synonyms) {
        if (this.synonyms != null) {
            this.synonyms.addAll(synonyms);
        } else {
            this.synonyms = synonyms;
        }
    }

    public List<Sequence> getSequences() {
        return sequences;
    }

    public void setSequences(List<Sequence> sequences) {
        if (this.sequences != null) {
            this.sequences.addAll(sequences);
        } else {
            this.sequences = sequences;
        }
    }

    public List<Package> getPackages() {
        return packages;
    }

    public void setPackages(List<Package> packages) {
        if (this.packages != null) {
            this.packages.addAll(packages);
        } else {
            this.packages = packages;
        }
    }

    public List<Procedure> getProcedures() {
        return procedures;
    }

    public void setProcedures(List<Procedure> procedures) {
        if (this.procedures != null) {
            this.procedures.addAll(procedures);
        } else {
            this.procedures = procedures;
        }
    }

    public List<Procedure> getFunctions() {
        return functions;
    }

    public void setFunctions(List<Procedure> functions) {
        if (this.functions != null) {
            this.functions.addAll(functions);
        } else {
            this.functions = functions;
        }
    }

    public List<Procedure> getTriggers() {
        return triggers;
    }

    public void setTriggers(List<Procedure> triggers) {
        if (this.triggers != null) {
            this.triggers.addAll(triggers);
        } else {
            this.triggers = triggers;
        }
    }

    /**
     * Single-item form of appendTables with the same type rules, creating the target list on first
     * use. A null table or a null type is ignored.
     */
    public void appendTable(Table table) {
        if (table == null || table.getType() == null) {
            return;
        }

        if ("view".equalsIgnoreCase(table.getType())
                || "materialized view".equalsIgnoreCase(table.getType())) {
            if (views == null) {
                views = new ArrayList<>();
            }
            views.add(table);
        } else if ("table".equalsIgnoreCase(table.getType())) {
            if (tables == null) {
                tables = new ArrayList<>();
            }
            tables.add(table);
        } else {
            if (others == null) {
                others = new ArrayList<>();
            }
            others.add(table);
        }
    }

    /**
     * Adds without any duplicate check, so a package appended twice appears twice.
     */
    public void appendPackage(Package oraclePackage) {
        if (packages == null) {
            packages = new ArrayList<>();
        }
        packages.add(oraclePackage);
    }

    /**
     * Routes by a case-insensitive substring of the type, checking for function before trigger,
     * then overwrites the type with the normalized name. PACKAGE FUNCTION goes to functions as
     * "function", and CREATE TRIGGER goes to triggers as "trigger". Anything else, such as "proc",
     * goes to procedures as "procedure". A type containing both words counts as a function.
     */
    public void appendProcedure(Procedure procedure) {
        if (procedure == null || procedure.getType() == null) {
            return;
        }
        if (procedure.getType().toLowerCase().indexOf("function") != -1) {
            if (functions == null) {
                functions = new ArrayList<>();
            }
            procedure.setType("function");
            functions.add(procedure);
        } else if (procedure.getType().toLowerCase().indexOf("trigger") != -1) {
            if (triggers == null) {
                triggers = new ArrayList<>();
            }
            procedure.setType("trigger");
            triggers.add(procedure);
        } else {
            if (procedures == null) {
                procedures = new ArrayList<>();
            }
            procedure.setType("procedure");
            procedures.add(procedure);
        }
    }

    public List<Table> getOthers() {
        return others;
    }

    /**
     * Adds entries without looking at their type. The argument must be non-null, since isEmpty is
     * called on it, and an empty list is ignored.
     */
    public void appendOthers(List<Table> others) {
        if (!others.isEmpty()) {

            if (this.others != null) {
                this.others.addAll(others);
            } else {
                this.others = others;
            }
        }
    }

    /**
     * Unlike the merging setters above, this setter and the next two replace the field outright.
     */
    public void setTables(List<Table> tables) {
        this.tables = tables;
    }

    public void setViews(List<Table> views) {
        this.views = views;
    }

    public void setOthers(List<Table> others) {
        this.others = others;
    }
    
    public List<Process> getProcesses() {
        return processes;
    }
    
    public void setProcesses(List<Process> processes) {
        this.processes = processes;
    }
    
    /**
     * A null process is ignored, and duplicates are not checked.
     */
    public void appendProcess(Process process) {
        if(process == null) return;
        if (this.processes == null) {
            this.processes = new ArrayList<Process>();
        }
        this.processes.add(process);
    }
}
