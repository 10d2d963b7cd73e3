/*
 * Typed list of output format phrases built on the generic parse tree node list, so adding a
 * phrase goes through its addElement and its token chaining.
 */
package evriro.gsqlparser.nodes;

public class TOutputFormatPhraseList extends TParseTreeNodeList<TOutputFormatPhrase> {

    public void addOutputFormatPhrase(TOutputFormatPhrase pOutputFormatPhrase) {
        this.addElement(pOutputFormatPhrase);
    }

    /**
     * Positions at or past the end return null instead of throwing.
     */
    public TOutputFormatPhrase getOutputFormatPhrase(int pos) {
        if (pos < this.size()) {
            return this.elementAt(pos);
        } else {
            return null;
        }
    }

    /**
     * Overrides the hook that init calls, so each init argument is cast to a phrase and any other
     * type throws ClassCastException.
     */
    void addParseTreeNode(Object pt) {
        addOutputFormatPhrase((TOutputFormatPhrase) pt);
    }

}
