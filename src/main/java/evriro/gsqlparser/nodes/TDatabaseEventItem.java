/*
 * Database trigger event item whose visitor methods call only preVisit and postVisit on itself.
 */
package evriro.gsqlparser.nodes;

public class TDatabaseEventItem extends TTriggerEventItem {
        /**
         * Neither method visits any children.
         */
        public void accept(TParseTreeVisitor v) {
            v.preVisit(this);
            v.postVisit(this);
        }

        public void acceptChildren(TParseTreeVisitor v) {
            v.preVisit(this);
            v.postVisit(this);
        }
}
