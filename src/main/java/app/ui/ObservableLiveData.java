package app.ui;

import androidx.lifecycle.LiveData;

public class ObservableLiveData<T> extends LiveData<T> {
    /**
     * Both overrides only forward to LiveData unchanged; this one is final.
     */
    @Override
    public final void MediaBrowserCompat$CustomActionResultReceiver(T value) {
        super.MediaBrowserCompat$CustomActionResultReceiver(value);
    }

    @Override
    public void write(T value) {
        super.write(value);
    }
}
