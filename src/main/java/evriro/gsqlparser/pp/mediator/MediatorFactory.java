package evriro.gsqlparser.pp.mediator;

import evriro.gsqlparser.pp.utils.PPBusinessException;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Makes mediators, the objects through which processors of one formatting run share state. A
 * mediator class needs a public no-argument constructor.
 */
public class MediatorFactory {

    // session id -> mediator class -> mediator; a session's mediators go once its id is no longer
    // held, as by the options of its run
    private static final Map<String, Map<Class<?>, Object>> sessions = new WeakHashMap<String, Map<Class<?>, Object>>();

    /**
     * A new mediator, not shared with any session.
     */
    public static <T> T newInstance(Class<T> type) {
        try {
            return type.getConstructor().newInstance();
        } catch (Exception e) {
            throw new PPBusinessException("can't create mediator " + type.getName() + ": " + e);
        }
    }

    /**
     * The mediator of the type for the session, made on first request.
     */
    public static synchronized <T> T getMediator(Class<T> type, String sessionId) {
        Map<Class<?>, Object> mediators = sessions.get(sessionId);
        if (mediators == null) {
            mediators = new HashMap<Class<?>, Object>();
            sessions.put(sessionId, mediators);
        }
        Object mediator = mediators.get(type);
        if (mediator == null) {
            mediator = newInstance(type);
            mediators.put(type, mediator);
        }
        return type.cast(mediator);
    }
}
