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
        // If either date is null or fails to parse, the pair compares equal, tying that order with
        // everything.
        if (!(order1.date == null || order2.date == null)) {
            // Strings must match yyyy-MM-dd HH:mm:ss; a new format is built on every comparison.
            DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date1;
            Date date2;
            try {
                date1 = simpleDateFormat.parse(order1.date);
                date2 = simpleDateFormat.parse(order2.date);
            } catch (ParseException e) {
                e.printStackTrace();
                date2 = null;
                date1 = null;
            }
            if (date1 == null || date2 == null) {
                return 0;
            }
            // Newer dates sort first.
            if (date1.compareTo(date2) < 0) {
                return 1;
            }
            if (date1.compareTo(date2) > 0) {
                return -1;
            }
        }
        return 0;
    }

    @Override
    public final int compare(Object first, Object second) {
        // Anything other than OrderBatch throws ClassCastException.
        return compareByDate((OrderBatch) first, (OrderBatch) second);
    }
}
