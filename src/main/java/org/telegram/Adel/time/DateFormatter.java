/*
 * Formats a date as the default locale's medium date and short time.
 */
package org.telegram.Adel.time;

import java.text.DateFormat;
import java.util.Date;

public class DateFormatter {

    public static String format(Date date) {
        return DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(date);
    }
}
