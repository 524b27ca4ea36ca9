package app.ui;

/** Stand-in: the bundled JSON library's type helpers under the name GsonTypes; all of them are in TypeUtils. */
public final class GsonTypes extends TypeUtils {
    private GsonTypes() {
    }
}
