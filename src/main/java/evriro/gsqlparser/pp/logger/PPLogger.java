package evriro.gsqlparser.pp.logger;

/**
 * Logging entry point of the formatter; PPLoggerRecord skips its frames when it looks for the
 * code that logged.
 */
public class PPLogger {
}
