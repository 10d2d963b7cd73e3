/*
 * Parse-tree node for a Hive table storage specification, where the EFileFormat value decides
 * which later init arguments land in which fields. Every init overload sets fileFormat first
 * through the one-argument form and then routes the rest by comparing against the stored format,
 * so the format must be in place before routing. The setters assign fields directly and skip that
 * routing.
 */
package evriro.gsqlparser.nodes.hive;

import evriro.gsqlparser.EFileFormat;
import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TPTNodeList;
import evriro.gsqlparser.nodes.TParseTreeNode;
import evriro.gsqlparser.nodes.TParseTreeVisitor;

public class THiveTableFileFormat extends TParseTreeNode {
    private EFileFormat fileFormat;
    private TObjectName inFmt;
    private TObjectName outFmt;
    private TObjectName inDriver;
    private TObjectName outDriver;
    private TObjectName storageHandler;
    private TObjectName genericSpec;
    private TPTNodeList<THiveKeyValueProperty> serdeprops;

    public TObjectName getGenericSpec() {
        return genericSpec;
    }

    public TObjectName getInDriver() {
        return inDriver;
    }

    public TObjectName getInFmt() {
        return inFmt;
    }

    public TObjectName getOutDriver() {
        return outDriver;
    }

    public TObjectName getOutFmt() {
        return outFmt;
    }

    public TPTNodeList<THiveKeyValueProperty> getSerdeprops() {
        return serdeprops;
    }

    public TObjectName getStorageHandler() {
        return storageHandler;
    }

    public EFileFormat getFileFormat() {
        return fileFormat;
    }

    public void init(Object fileFormat) {
        this.fileFormat = (EFileFormat) fileFormat;
    }

    /**
     * With sffSTORAGEHANDLER, spec becomes storageHandler; with sffFILEFORMAT_GENERIC it becomes
     * genericSpec; for any other format, spec is dropped and only fileFormat is set.
     */
    public void init(Object fileFormat, Object spec) {
        this.init(fileFormat);
        if (this.fileFormat == EFileFormat.sffSTORAGEHANDLER) {
            this.storageHandler = (TObjectName) spec;
        } else if (this.fileFormat == EFileFormat.sffFILEFORMAT_GENERIC) {
            this.genericSpec = (TObjectName) spec;
        }
    }

    /**
     * sffTABLEFILEFORMAT takes first and second as the input and output format names, and
     * sffSTORAGEHANDLER takes the handler name and a serde property list. Example:
     * init(sffSTORAGEHANDLER, h, props) sets storageHandler to h and serdeprops to props and
     * leaves inFmt and outFmt null. Other formats drop both arguments.
     */
    public void init(Object fileFormat, Object first, Object second) {
        this.init(fileFormat);
        if (this.fileFormat == EFileFormat.sffTABLEFILEFORMAT) {
            this.inFmt = (TObjectName) first;
            this.outFmt = (TObjectName) second;
        } else if (this.fileFormat == EFileFormat.sffSTORAGEHANDLER) {
            this.storageHandler = (TObjectName) first;
            this.serdeprops = (TPTNodeList<THiveKeyValueProperty>) second;
        }

    }

    /**
     * The driver names are stored whatever the format is, unlike first and second, which still
     * follow the format-based routing of the three-argument init.
     */
    public void init(Object fileFormat, Object first,Object second, Object inDriver,Object outDriver) {
        this.init(fileFormat,first,second);
        this.inDriver = (TObjectName)inDriver;
        this.outDriver = (TObjectName)outDriver;
    }

    public void accept(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }

    public void acceptChildren(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }

    public void setFileFormat(EFileFormat fileFormat) {
        this.fileFormat = fileFormat;
    }

    public void setInFmt(TObjectName inFmt) {
        this.inFmt = inFmt;
    }

    public void setOutFmt(TObjectName outFmt) {
        this.outFmt = outFmt;
    }

    public void setInDriver(TObjectName inDriver) {
        this.inDriver = inDriver;
    }

    public void setOutDriver(TObjectName outDriver) {
        this.outDriver = outDriver;
    }

    public void setStorageHandler(TObjectName storageHandler) {
        this.storageHandler = storageHandler;
    }

    public void setGenericSpec(TObjectName genericSpec) {
        this.genericSpec = genericSpec;
    }

    public void setSerdeprops(TPTNodeList<THiveKeyValueProperty> serdeprops) {
        this.serdeprops = serdeprops;
    }
}
