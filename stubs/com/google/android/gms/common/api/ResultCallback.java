// Play-services stand-in: the callback told a location-settings check's result (ResultCallback).
package com.google.android.gms.common.api;

import app.ui.Result;

public interface ResultCallback {
    void onResult(Result result);
}
