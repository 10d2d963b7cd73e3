/*
 * Prints each object name found under a result column at a fixed indent level, handing names that
 * have a source attribute node back to traceColumn.printAttribute so the trace continues from that
 * node.
 */
import evriro.gsqlparser.TBaseType;
import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TParseTreeVisitor;

class RCVisitor extends TParseTreeVisitor {
    int level;

    public RCVisitor(int level){
        super();
        this.level = level;
    }

    @Override
    public void preVisit(TObjectName node){
        String padSpace = TBaseType.numberOfSpace(level * 8,' ');
        if (node.getSourceAttributeNode() != null) {
            traceColumn.printAttribute(node.getSourceAttributeNode(), level);
        } else {
            System.out.println(String.format("%s%s",padSpace,node.toString()));
        }
    }
}
