package evriro.gsqlparser.dlineage.dataflow.model.xml;

import java.util.List;

/**
 * An Oracle package of the dataflow, with its arguments.
 */
public class oraclePackage {

    private String name;
    private List<String> arguments;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<String> getArguments() {
        return arguments;
    }

    public void setArguments(List<String> arguments) {
        this.arguments = arguments;
    }
}
