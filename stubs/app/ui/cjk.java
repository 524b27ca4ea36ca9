// Curbside SDK stand-in: its point in time under the shrunk name the orders DAO uses; stored as its
// text and read back from it (a pickup window's bound, RangeBound).
package app.ui;

public final class cjk extends RangeBound {
    private cjk(String text) {
        super(text);
    }

    public static cjk read(CharSequence text) {
        return new cjk(text.toString());
    }
}
