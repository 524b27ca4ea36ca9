package app.ui;

import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.TextView;

/** A soft keyboard: its keys typed one by one, and its action key as it sends it (the field's action, or a new line where the field takes none). */
final class SoftKeyboard {
    /** Types the text key by key, at the end of the field's text. */
    static void type(TextView field, String text) {
        field.requestFocus();
        android.text.Selection.setSelection((android.text.Spannable) field.getText(), field.getText().length());
        InputConnection connection = field.onCreateInputConnection(new EditorInfo());
        for (char key : text.toCharArray()) {
            connection.commitText(String.valueOf(key), 1);
        }
    }

    static void pressActionKey(TextView field) {
        EditorInfo info = new EditorInfo();
        InputConnection connection = field.onCreateInputConnection(info);
        if ((info.imeOptions & EditorInfo.IME_FLAG_NO_ENTER_ACTION) != 0) {
            connection.commitText("\n", 1);
        } else {
            connection.performEditorAction(info.imeOptions & EditorInfo.IME_MASK_ACTION);
        }
    }
}
