package evriro.gsqlparser.nodes;

public class TCreateSynonymSqlNode extends TParseTreeNode {
    private TObjectName synonymName;
    private TObjectName forName;
    private boolean publicSynonym;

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
