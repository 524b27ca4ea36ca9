/*
 * A single shared instance whose IconCompatParcelizer casts its argument to SyncResponse and
 * returns SyncResponseMapper.map of it; any other argument type throws ClassCastException.
 */
package app.ui;

import app.ui.isPlayServicesPossiblyUpdating;

final class SyncResultFunction implements isPlayServicesPossiblyUpdating {
    private static final SyncResultFunction INSTANCE = new SyncResultFunction();

    private SyncResultFunction() {
    }

    public static isPlayServicesPossiblyUpdating getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object IconCompatParcelizer(Object obj) {
        return SyncResponseMapper.map((SyncResponse) obj);
    }
}
