package app.ui;

import android.content.res.ColorStateList;

/**
 * A color state list loaded from the app's resources, with the configuration it was loaded for.
 */
public class ColorStateResource {
    public ColorStateList colors;

    /** The theme a color state list is loaded for. */
    public static class Config {
        public android.content.res.Resources.Theme theme;
    }
}
