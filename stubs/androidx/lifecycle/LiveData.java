// Stand-in for AndroidX's LiveData (members under the names the app's shrinker gave them where the
// app calls them so): holds a value and its version; setting it on the main thread replaces it at
// once, posting it from any thread hands it to the main thread.
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

public abstract class LiveData<T> {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private T value;
    private int version = -1;

    public LiveData() {
    }

    public LiveData(T value) {
        this.value = value;
        version = 0;
    }

    public T getValue() {
        return value;
    }

    protected void setValue(T value) {
        write(value);
    }

    protected void postValue(T value) {
        MediaBrowserCompat$CustomActionResultReceiver(value);
    }

    /** setValue */
    protected void write(T value) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Cannot invoke setValue on a background thread");
        }
        this.value = value;
        version++;
        dispatch();
    }

    /** postValue */
    protected void MediaBrowserCompat$CustomActionResultReceiver(T value) {
        mainHandler.post(() -> write(value));
    }

    int getVersion() {
        return version;
    }

    void dispatch() {
    }
}
