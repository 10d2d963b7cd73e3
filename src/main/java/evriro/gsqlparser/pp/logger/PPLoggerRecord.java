/*
 * Captures one log entry's level, message and throwable. At construction it works out the calling
 * class, method, file and line by walking the current stack trace. The stackLevel lets a caller
 * skip extra frames past the logger before the search begins.
 */
package evriro.gsqlparser.pp.logger;

public class PPLoggerRecord {
	private String className;
	private String methodName;
	private String fileName;
	private Throwable e;
	private int logLevel;
	private int stackLevel;
	private int lineNum;
	private String msg;

	public PPLoggerRecord(int logLevel, String msg, Throwable e) {
		this(logLevel, 0, msg, e);
	}

	public PPLoggerRecord(int logLevel, int stackLevel, String msg, Throwable e) {
		this.logLevel = logLevel;
		this.stackLevel = stackLevel;
		this.msg = msg;
		this.e = e;
		inferCaller();
	}

	/**
	 * First finds the first frame belonging to PPLogger, moves stackLevel frames further, then
	 * records the next frame that is not in PPLogger. If there is no PPLogger frame, ix ends past
	 * the array, the second loop never runs, and the four caller fields stay null or zero.
	 */
	private void inferCaller() {
		// Get the stack trace.
		StackTraceElement stack[] = (new Throwable()).getStackTrace();
		int ix = 0;
		while (ix < stack.length) {
			StackTraceElement frame = stack[ix];
			String cname = frame.getClassName();
			if (cname.equals(PPLogger.class.getName())) {
				break;
			}
			ix++;
		}
		// For example, with PPLogger frames at 3 and 4 and stackLevel 3, the search starts at 6
		// and records frame 6. With stackLevel 1 it starts at 4, skips that logger frame and
		// records frame 5.
		ix += stackLevel;

		while (ix < stack.length) {
			StackTraceElement frame = stack[ix];
			String cname = frame.getClassName();
			if (!cname.equals(PPLogger.class.getName())) {
				// We've found the relevant frame.
				className = cname;
				methodName = frame.getMethodName();
				lineNum = frame.getLineNumber();
				fileName = frame.getFileName();
				return;
			}
			ix++;
		}
	}

	/**
	 * @return the className
	 */
	public String getClassName() {
		return className;
	}

	/**
	 * @return the methodName
	 */
	public String getMethodName() {
		return methodName;
	}

	/**
	 * @return the stackLevel
	 */
	public int getStackLevel() {
		return stackLevel;
	}

	/**
	 * @return the msg
	 */
	public String getMsg() {
		return msg;
	}

	/**
	 * @return the logLevel
	 */
	public int getLogLevel() {
		return logLevel;
	}

	/**
	 * @return the e
	 */
	public Throwable getE() {
		return e;
	}

	/**
	 * @return the lineNum
	 */
	public int getLineNum() {
		return lineNum;
	}

	/**
	 * @return the fileName
	 */
	public String getFileName() {
		return fileName;
	}
}
