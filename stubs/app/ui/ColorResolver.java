// Stand-in for the bundled ContextCompat under the name some screens call it by (ColorResolver):
// a colour of the context's theme, as setTitleMarginBottom (its shrunk name) reads it.
package app.ui;

import android.content.Context;

public final class ColorResolver {
    private ColorResolver() {
    }

    public static int getColor(Context context, int id) {
        return setTitleMarginBottom.write(context, id);
    }

    public static int resolve(Context context, int id) {
        return setTitleMarginBottom.write(context, id);
    }
}
