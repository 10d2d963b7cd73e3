package evriro.gsqlparser.pp.utils;

/**
 * Unchecked failure of the formatter.
 */
public class PPBusinessException extends RuntimeException {

    /**
     * No cause is kept. MediatorFactory puts the cause's text into the message instead.
     */
    public PPBusinessException(String msg) {
        super(msg);
    }
}
