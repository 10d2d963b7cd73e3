package evriro.gsqlparser.dlineage.model;

import java.util.List;

/**
 * What the license check found: its status and, for a valid license, what the file says.
 */
public class LicenseInfo {
    private LicenseStatus status;
    private String licensedTo;
    private String type;
    private String expirationDate;
    private List<String> supportedDatabases;

    public LicenseStatus getStatus() {
        return status;
    }

    public void setStatus(LicenseStatus status) {
        this.status = status;
    }

    public String getLicensedTo() {
        return licensedTo;
    }

    public void setLicensedTo(String licensedTo) {
        this.licensedTo = licensedTo;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    public List<String> getSupportedDatabases() {
        return supportedDatabases;
    }

    public void setSupportedDatabases(List<String> supportedDatabases) {
        this.supportedDatabases = supportedDatabases;
    }
}
