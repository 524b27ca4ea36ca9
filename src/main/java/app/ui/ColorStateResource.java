package app.ui;

/**
 * A color state list loaded from the app's resources (ColorStateLoader names it; nothing loads one).
 */
public class ColorStateResource {

    /** What a color state list is loaded for. */
    public static class Config {
    }
}
