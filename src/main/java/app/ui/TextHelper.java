package app.ui;

import android.widget.TextView;

/**
 * Small text checks: isEmpty treats null as empty; getText gives a view's text as a String.
 */
public final class TextHelper {
    private TextHelper() {
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static String getText(TextView view) {
        CharSequence text = view.getText();
        return text == null ? "" : text.toString();
    }
}
