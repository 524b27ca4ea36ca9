// Library stand-in (bundled under a short name): the listener of a hint popup, which knows its popup.
package o;

public class HintPopupListener {
    public final HintPopup popup;

    public HintPopupListener(HintPopup popup) {
        this.popup = popup;
    }
}
