/*
 * Stores a synonym's name, the name it stands for, and a public flag, all set by init.
 */
package evriro.gsqlparser.nodes;

public class TCreateSynonymSqlNode extends TParseTreeNode {
    private TObjectName synonymName;
    private TObjectName forName;
    private boolean publicSynonym;

    /**
     * publicSynonym must be a non-null Boolean, or unboxing throws NullPointerException.
     */
    public void init(Object synonymName, Object forName, Object publicSynonym) {
        this.synonymName = (TObjectName) synonymName;
        this.forName = (TObjectName) forName;
        this.publicSynonym = (Boolean) publicSynonym;
    }

    public TObjectName getSynonymName() {
        return synonymName;
    }

    public TObjectName getForName() {
        return forName;
    }

    public boolean isPublic() {
        return publicSynonym;
    }

}
