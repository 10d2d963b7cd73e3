package evriro.gsqlparser;

import java.util.ArrayList;

public interface IRelation {

    public int size();
    public ArrayList<TAttributeNode> getAttributes();
    public String getRelationName();
}
