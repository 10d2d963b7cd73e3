package evriro.gsqlparser.dlineage.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class LicenseUtils {
    /**
     * The purchase date (yyyy-MM-dd) plus the available days, in the same format. A missing or
     * unreadable value gives null, never a date.
     */
    public static String calculateExpirationDate(String purchaseDate, Integer availableDays) {
        if (purchaseDate == null || availableDays == null) {
            return null;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        format.setLenient(false);
        try {
            Calendar cal = Calendar.getInstance();
            cal.setTime(format.parse(purchaseDate.trim()));
            cal.add(Calendar.DAY_OF_YEAR, availableDays);
            return format.format(cal.getTime());
        } catch (ParseException e) {
            return null;
        }
    }
}
