package evriro.gsqlparser.dlineage.exception;

/**
 * A failed license check. The code tells why (411 no file, 414 expired, others invalid) and the
 * machine code is kept for the message shown to the user.
 */
public class LicenseException extends RuntimeException {
    private final int code;
    private final String machineCode;

    public LicenseException(int code, String message, String machineCode) {
        super(message);
        this.code = code;
        this.machineCode = machineCode;
    }

    public int getCode() {
        return code;
    }

    public String getMachineCode() {
        return machineCode;
    }
}
