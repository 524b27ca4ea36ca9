// Stand-in for the overlay's features (see OverlayHost): hiding by itself, as a whole or per item.
package app.ui;

public enum Feature {
    AUTO_HIDE,
    ITEM_AUTO_HIDE
}
