package app.ui;

import android.content.res.ColorStateList;

/**
 * A color state list loaded from the app's resources, with the configuration it was loaded for.
 */
public class ColorStateResource {
    public final ColorStateList colors;

    public ColorStateResource(ColorStateList colors) {
        this.colors = colors;
    }

    /** The resource and theme a color state list is loaded for. */
    public static class Config {
        public final int resId;
        public final android.content.res.Resources.Theme theme;

        public Config(int resId, android.content.res.Resources.Theme theme) {
            this.resId = resId;
            this.theme = theme;
        }
    }
}
