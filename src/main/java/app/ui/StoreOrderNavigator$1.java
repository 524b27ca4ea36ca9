package app.ui;

import app.ui.getOutlineAmbientShadowColor;
import app.ui.setVerticalScrollBarEnabled;

/**
 * Map callback that always shows the one header captured at construction.
 */
final class StoreOrderNavigator$1 implements getOutlineAmbientShadowColor.read {
    private StoreOrderNavigator outer;
    private CheckInHeader header;

    StoreOrderNavigator$1(StoreOrderNavigator outer, CheckInHeader header) {
        this.outer = outer;
        this.header = header;
    }

    @Override
    public final void IconCompatParcelizer(final setVerticalScrollBarEnabled marker) {
        outer.showHeader(header);
    }
}
