package evriro.gsqlparser.nodes.mdx;

import evriro.gsqlparser.nodes.TPTNodeList;
import evriro.gsqlparser.nodes.TParseTreeNode;
import evriro.gsqlparser.nodes.TParseTreeVisitor;

/**
 * Content of a session-cube dimension: ( level_list [, groups] ). The level list is always set; at
 * most one of the group list, the member list and the mixed list of groups and members is set,
 * the others are null.
 */
public class TMdxDimContentNode extends TParseTreeNode {
    private TPTNodeList<TMdxLevelNode> levelList;
    private TPTNodeList<TMdxGroupNode> groupList;
    private TPTNodeList<TMdxMemberNode> memberList;
    private TPTNodeList<TMdxObjectNode> mixedList;

    public TPTNodeList<TMdxLevelNode> getLevelList() {
        return levelList;
    }

    public TPTNodeList<TMdxGroupNode> getGroupList() {
        return groupList;
    }

    public TPTNodeList<TMdxMemberNode> getMemberList() {
        return memberList;
    }

    public TPTNodeList<TMdxObjectNode> getMixedList() {
        return mixedList;
    }

    /**
     * Arguments follow field order: levels, groups, members, mixed. Pass null for the list kinds
     * the parsed form does not use.
     */
    public void init(Object arg1, Object arg2, Object arg3, Object arg4) {
        levelList = (TPTNodeList<TMdxLevelNode>) arg1;
        groupList = (TPTNodeList<TMdxGroupNode>) arg2;
        memberList = (TPTNodeList<TMdxMemberNode>) arg3;
        mixedList = (TPTNodeList<TMdxObjectNode>) arg4;
    }

    public void accept(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }

    public void acceptChildren(TParseTreeVisitor v) {
        v.preVisit(this);
        // Only the level list is visited without a null check, so it must always be set.
        levelList.acceptChildren(v);
        // The lists are walked in field order; since at most one of these three is set, at most
        // one runs.
        if (groupList != null) groupList.acceptChildren(v);
        if (memberList != null) memberList.acceptChildren(v);
        if (mixedList != null) mixedList.acceptChildren(v);
        v.postVisit(this);
    }
}
