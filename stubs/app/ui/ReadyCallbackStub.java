// Stand-in for the maps library's ready-callback stub of a panorama fragment: hands the panorama
// the remote side gives it (unwrapped) to the listener.
package app.ui;

public final class ReadyCallbackStub extends BinderStub implements RemoteReadyCallback {
    private final PanoramaCallbacks.OnReadyListener listener;

    public ReadyCallbackStub(MapLifecycle owner, PanoramaCallbacks.OnReadyListener listener) {
        super("com.google.android.gms.maps.internal.IOnStreetViewPanoramaReadyCallback");
        this.listener = listener;
    }

    @Override
    public void onReady(ObjectHandle delegate) {
        listener.onPanoramaReady(delegate == null ? null : WrappedObject.unwrap(delegate));
    }

    @Override
    protected boolean dispatchTransaction(int code, android.os.Parcel data, android.os.Parcel reply, int flags) {
        return false;
    }
}
