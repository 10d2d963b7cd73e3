package evriro.gsqlparser.dlineage.dataflow.model.xml;

/**
 * An Oracle package of the dataflow, with its arguments; it has the shape of a procedure.
 */
public class oraclePackage extends procedure {
}
