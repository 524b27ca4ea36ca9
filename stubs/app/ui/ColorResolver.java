// Stand-in for the bundled ContextCompat under the name some screens call it by (ColorResolver):
// a colour of the context's theme, as ContextCompat.getColor reads it.
package app.ui;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class ColorResolver {
    private ColorResolver() {
    }

    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }

    public static int resolve(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
