// Stand-in for the Room library's cursor helper: a column's index, failing when the result has no
// such column.
package app.ui;

import android.database.Cursor;

public final class CursorUtil {
    private CursorUtil() {
    }

    public static int getColumnIndexOrThrow(Cursor cursor, String name) {
        return cursor.getColumnIndexOrThrow(name);
    }
}
