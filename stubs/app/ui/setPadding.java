// AppCompat stand-in: a context wrapped with a theme (ContextThemeWrapper) as the app's shrinker
// named it.
package app.ui;

import android.content.Context;
import android.view.ContextThemeWrapper;

public class setPadding extends ContextThemeWrapper {
    public setPadding(Context base, int theme) {
        super(base, theme);
    }
}
