package evriro.gsqlparser.pp.processor.type.comm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Base of the formatting processors: one processor lays out one kind of node, using the format
 * options of the run and its own parameters given at init.
 */
public abstract class AbstractProcessor<E> {

    /**
     * Null until init is called.
     */
    private FormatOption option;

    private final List<Object> parameters = new ArrayList<Object>();

    /**
     * Sets the options of the run and replaces the processor's parameters, in the order the
     * processor reads them.
     */
    public void init(FormatOption option, Object... parameters) {
        this.option = option;
        // Cleared first, so a processor reused for another run does not keep parameters from an
        // earlier init.
        this.parameters.clear();
        this.parameters.addAll(Arrays.asList(parameters));
    }

    public abstract void process(E node);

    protected FormatOption getOption() {
        return option;
    }

    /**
     * The first parameter, cast to type.
     */
    protected <T> T getParameter(Class<T> type) {
        return getParameter(type, 0);
    }

    /**
     * The parameter at index, cast to type; it fails when the processor was given fewer.
     */
    protected <T> T getParameter(Class<T> type, int index) {
        // Throws IndexOutOfBoundsException when there are too few parameters and
        // ClassCastException when the type differs. A null parameter comes back as null.
        return type.cast(parameters.get(index));
    }

    /**
     * Options shared by the processors of one formatting run. Lengths count characters.
     */
    public static class FormatOption {

        // keys the mediators of this run
        public String sessionId;

        // indent of a nested level
        public int indentLen = 2;

        // put JOIN keywords in the keyword column with FROM
        public boolean alignJoinWithFromKeyword;

        // indent of a block body, such as a RETURN subquery
        public int beStyleBlockIndentSize = 2;

        // indent of a statement under THEN or ELSE
        public int beStyleIfElseSingleStmtIndentSize = 2;
    }
}
