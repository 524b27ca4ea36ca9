/*
 * Serializable pair of digits and a token, with JsonKey names on its fields, plus a helper that
 * finds the text field inside a NumberPicker.
 */
package app.ui;

import android.widget.EditText;
import android.widget.NumberPicker;

import java.io.Serializable;

public final class PinEntry
implements Serializable {
    @JsonKey(name="digits")
    public String digits;
    @JsonKey(name="token")
    public String token;

    public PinEntry() {
    }

    public PinEntry(String digits, String token) {
        this.digits = digits;
        this.token = token;
    }

    public static EditText findEditText(NumberPicker numberPicker) {
        // Checks the direct children in order and returns the first EditText, or null when the
        // picker has none.
        for (int i = 0; i < numberPicker.getChildCount(); ++i) {
            if (!(numberPicker.getChildAt(i) instanceof EditText)) continue;
            return (EditText)numberPicker.getChildAt(i);
        }
        return null;
    }
}
