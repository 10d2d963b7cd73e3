package evriro.gsqlparser.dlineage.model;

public enum LicenseStatus {
    EXPIRED,
    INVALID,
    NOT_FOUND,
    VALID
}
