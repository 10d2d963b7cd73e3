package evriro.gsqlparser.util;

public interface Logger {

	/** Trace message */
	void trace(String message);

	/** Info message */
	void info(String message);

	/** Warn message */
	void warn(String message);

    /**
     * Error message together with the exception that caused it.
     */
    void error(String message, Throwable e);

}
