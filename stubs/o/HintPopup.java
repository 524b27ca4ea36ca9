// Library stand-in (bundled under a short name): a hint popup anchored to a view; it shows its text
// while it has one and hides otherwise.
package o;

import android.view.View;

public final class HintPopup {
    final View anchor;
    CharSequence text;

    public HintPopup(View anchor) {
        this.anchor = anchor;
    }

    /** Sets the hint text (null clears it). */
    public static CharSequence access$700(HintPopup popup, CharSequence text) {
        popup.text = text;
        return text;
    }

    /** Shows the hint as the anchor's tooltip while there is text, else removes it. */
    public static void refreshState(HintPopup popup) {
        popup.anchor.setTooltipText(popup.text);
    }
}
