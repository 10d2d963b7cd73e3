package evriro.gsqlparser.nodes;

public class TCreateSynonymSqlNode extends TParseTreeNode {
    private TObjectName synonymName;
    private TObjectName forName;
    private boolean publicSynonym;

    public TObjectName getSynonymName() {
        return synonymName;
    }

    public void setSynonymName(TObjectName synonymName) {
        this.synonymName = synonymName;
    }

    public TObjectName getForName() {
        return forName;
    }

    public void setForName(TObjectName forName) {
        this.forName = forName;
    }

    public boolean isPublic() {
        return publicSynonym;
    }

    public void setPublicSynonym(boolean publicSynonym) {
        this.publicSynonym = publicSynonym;
    }
}
