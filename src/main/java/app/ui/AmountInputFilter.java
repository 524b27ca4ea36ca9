/*
 * Keeps an edit to the tip amount only if the resulting text has at most three integer digits and
 * two decimals.
 */
package app.ui;

import android.text.InputFilter;
import android.text.Spanned;

final class AmountInputFilter implements InputFilter {

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Builds the text as it would read after the edit, e.g. typing "5" after "12.4" gives
        // "12.45".
        StringBuilder builder = new StringBuilder(dest);
        builder.replace(dstart, dend, source.subSequence(start, end).toString());
        if (!builder.toString().matches("(([0-9]{1})([0-9]{0,2})?)?(\\.[0-9]{0,2})?")) {
            // A rejected deletion returns the removed text so it stays, "" drops a rejected
            // insertion such as "1234", and null keeps the edit.
            if (source.length() == 0)
                return dest.subSequence(dstart, dend);
            return "";
        }
        return null;
    }
}
