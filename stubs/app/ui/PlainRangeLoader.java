package app.ui;

import android.content.Context;

/** Stand-in: the shield's plain check of a value, found as handed in. */
final class PlainRangeLoader {
    private PlainRangeLoader() {
    }

    static PlainRange read(Context context, int value) {
        return new PlainRange(value, value);
    }
}
