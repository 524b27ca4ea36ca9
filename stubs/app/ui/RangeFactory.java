package app.ui;

import android.content.Context;

import java.util.List;

/** Stand-in: the shield's file check, a range with the app's files as expected and as found. */
final class RangeFactory {
    private RangeFactory() {
    }

    static ListRange write(Context context, int value) {
        List<String> found = Shield.files(context);
        return new ListRange(value, value, found, found);
    }
}
