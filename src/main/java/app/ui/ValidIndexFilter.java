/*
 * Accepts an integer only when Code.forNumber returns a code for it rather than null.
 */
package app.ui;

final class ValidIndexFilter implements IntVerifier {
    static final IntVerifier INSTANCE = new ValidIndexFilter();

    private ValidIndexFilter() {
    }

    @Override
    public final boolean isValid(int value) {
        return MediaPlayer.Entry.Code.forNumber(value) != null;
    }
}
