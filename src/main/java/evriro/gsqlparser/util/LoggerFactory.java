/*
 * Wraps an SLF4J logger in the library's Logger interface, building a new adapter on each call.
 */
package evriro.gsqlparser.util;

/**
 * Hands out the library's Logger, writing through SLF4J under the class's name.
 */
public class LoggerFactory {

    public static Logger getLogger(Class<?> clazz) {
        final org.slf4j.Logger log = org.slf4j.LoggerFactory.getLogger(clazz);
        // Each method passes its message unchanged to the same SLF4J level; error also hands on
        // the throwable.
        return new Logger() {
            public void trace(String message) {
                log.trace(message);
            }

            public void info(String message) {
                log.info(message);
            }

            public void warn(String message) {
                log.warn(message);
            }

            public void error(String message, Throwable e) {
                log.error(message, e);
            }
        };
    }
}
