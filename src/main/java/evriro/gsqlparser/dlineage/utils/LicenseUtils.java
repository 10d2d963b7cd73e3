package evriro.gsqlparser.dlineage.utils;

import evriro.gsqlparser.dlineage.exception.LicenseException;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class LicenseUtils {
    /**
     * The purchase date (yyyy-MM-dd) plus the available days, in the same format. A missing or
     * unreadable value fails with a license format error (415), so a file without them can never
     * pass as a license.
     */
    public static String calculateExpirationDate(String purchaseDate, Integer availableDays) {
        if (purchaseDate == null || availableDays == null) {
            throw formatError();
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        format.setLenient(false);
        try {
            Calendar cal = Calendar.getInstance();
            cal.setTime(format.parse(purchaseDate.trim()));
            cal.add(Calendar.DAY_OF_YEAR, availableDays);
            return format.format(cal.getTime());
        } catch (ParseException e) {
            throw formatError();
        }
    }

    private static LicenseException formatError() {
        return new LicenseException(415, "Error format", MachineFingerprint.getInstance().getMachineFingerprint());
    }
}
