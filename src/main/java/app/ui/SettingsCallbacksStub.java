/*
 * Receives binder transactions under the settings-callbacks descriptor. Transaction code 1 unpacks
 * a SettingsResult from the parcel and passes it to onSettingsResult; any other code returns false
 * as unhandled.
 */
package app.ui;

import android.os.Parcel;

public abstract class SettingsCallbacksStub extends BinderStub implements SettingsCallbacks {
    public SettingsCallbacksStub() {
        super("com.google.android.gms.location.internal.ISettingsCallbacks");
    }

    @Override
    protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        if (code != 1) {
            return false;
        }
        onSettingsResult(ParcelUtil.createParcelable(data, SettingsResult.CREATOR));
        return true;
    }
}
