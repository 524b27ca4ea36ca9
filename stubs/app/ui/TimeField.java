// Stand-in for the date library's field of a moment (a day of the week, a month, ...): its value
// at a moment, as a number and as text, and its type.
package app.ui;

import java.util.Locale;

public interface TimeField {
    int get(long millis);

    String getAsText(long millis, Locale locale);

    String getAsShortText(long millis, Locale locale);

    Object getType();

    String getName();
}
