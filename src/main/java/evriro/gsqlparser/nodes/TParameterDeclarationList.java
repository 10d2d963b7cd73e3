/*
 * A typed list of parameter declarations, read by position through elementAt.
 */
package evriro.gsqlparser.nodes;

public class TParameterDeclarationList extends TParseTreeNodeList<TParameterDeclaration> {

    public TParameterDeclaration getParameterDeclarationItem(int index) {
        return elementAt(index);
    }
}
