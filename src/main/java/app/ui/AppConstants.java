package app.ui;

/** The app's fixed values that the combo screen sends: the menu it asks the ordering platform for. */
public final class AppConstants {
    /** The menu channel, as the menu parsers name it ("mobile-app"). */
    public static final String MediaSessionCompat$Token = "mobile-app";

    private AppConstants() {
    }
}
