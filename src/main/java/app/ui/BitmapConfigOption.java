/*
 * Two bitmap format preferences, with ARGB_8888 as the default.
 */
package app.ui;

public enum BitmapConfigOption {
    PREFER_ARGB_8888,
    PREFER_RGB_565;

    public static final BitmapConfigOption DEFAULT = PREFER_ARGB_8888;
}
