package evriro.gsqlparser.nodes;

import java.util.ArrayList;
import java.util.List;

/**
 * The events a trigger fires on, such as LOGON or CREATE, each an event item.
 */
public class TTriggerEventClause extends TParseTreeNode {
    /**
     * Final and created here, so getEventItems never returns null and callers fill this same list.
     */
    private final List<TTriggerEventItem> eventItems = new ArrayList<TTriggerEventItem>();

    public List<TTriggerEventItem> getEventItems() {
        return eventItems;
    }
}
