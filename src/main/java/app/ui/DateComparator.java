package app.ui;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;

/**
 * Orders OrderBatch items newest first by their date strings.
 */
public final class DateComparator implements Comparator {
    private static int compareByDate(OrderBatch order1, OrderBatch order2) {
        // A date that is null or fails to parse sorts after every valid date; two such dates
        // compare equal.
        // Strings must match yyyy-MM-dd HH:mm:ss; a new format is built on every comparison.
        DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date1 = parseDate(simpleDateFormat, order1.date);
        Date date2 = parseDate(simpleDateFormat, order2.date);
        if (date1 == null || date2 == null) {
            return date1 == null ? (date2 == null ? 0 : 1) : -1;
        }
        // Newer dates sort first.
        if (date1.compareTo(date2) < 0) {
            return 1;
        }
        if (date1.compareTo(date2) > 0) {
            return -1;
        }
        return 0;
    }

    private static Date parseDate(DateFormat format, String date) {
        if (date == null) {
            return null;
        }
        try {
            return format.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public final int compare(Object first, Object second) {
        // Anything other than OrderBatch throws ClassCastException.
        return compareByDate((OrderBatch) first, (OrderBatch) second);
    }
}
