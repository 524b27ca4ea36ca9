// Stand-in for the maps library's creator lookup: the creator is in-process here. Its map view
// and map fragment delegates show an empty frame (nothing is drawn) and have a map ready at once;
// its panorama delegate does the same for a panorama fragment.
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.StreetViewPanoramaOptions;

public final class MapCreators {
    private MapCreators() {
    }

    public static MapCreator get(Context context) throws ServicesUnavailableException {
        return new MapCreator() {
            @Override
            public RemoteMapViewDelegate newMapViewDelegate(WrappedObject wrappedContext, GoogleMapOptions options) {
                return new LocalMapView((Context) WrappedObject.unwrap(wrappedContext));
            }

            @Override
            public RemoteMapFragmentDelegate newMapFragmentDelegate(WrappedObject activity) {
                return new LocalMapFragment();
            }

            @Override
            public MapDelegate createPanoramaDelegate(RemoteObjectWrapper activity) {
                return new LocalPanorama();
            }
        };
    }

    private static final class LocalMapView implements RemoteMapViewDelegate {
        private final Context context;
        private FrameLayout view;

        LocalMapView(Context context) {
            this.context = context;
        }

        public void onCreate(Bundle savedInstanceState) {
            view = new FrameLayout(context);
        }

        public ObjectHandle getView() {
            return new WrappedObject(view);
        }

        public void onStart() {
        }

        public void onResume() {
        }

        public void onPause() {
        }

        public void onStop() {
        }

        public void onDestroy() {
            view = null;
        }

        public void onLowMemory() {
        }

        public void onSaveInstanceState(Bundle outState) {
        }

        public void getMapAsync(MapReadyCallback callback) throws RemoteException {
            callback.onMapReady(null);
        }
    }

    private static final class LocalMapFragment implements RemoteMapFragmentDelegate {
        public void onInflate(WrappedObject activity, GoogleMapOptions options, Bundle savedInstanceState) {
        }

        public void onCreate(Bundle savedInstanceState) {
        }

        public ObjectHandle onCreateView(WrappedObject inflater, WrappedObject container, Bundle savedInstanceState) {
            return new WrappedObject(new FrameLayout(((LayoutInflater) WrappedObject.unwrap(inflater)).getContext()));
        }

        public void onStart() {
        }

        public void onResume() {
        }

        public void onPause() {
        }

        public void onStop() {
        }

        public void onDestroyView() {
        }

        public void onDestroy() {
        }

        public void onLowMemory() {
        }

        public void onSaveInstanceState(Bundle outState) {
        }

        public void getMapAsync(MapReadyCallback callback) throws RemoteException {
            callback.onMapReady(null);
        }
    }

    private static final class LocalPanorama implements MapDelegate {
        public void onLowMemory() {
        }

        public void onStart() {
        }

        public void onAttach(RemoteObject activity, StreetViewPanoramaOptions options, Bundle savedInstanceState) {
        }

        public void onResume() {
        }

        public void onPause() {
        }

        public void onStop() {
        }

        public void onSaveState(Bundle outState) {
        }

        public void getMapAsync(RemoteReadyCallback callback) throws RemoteException {
            callback.onReady(null);
        }

        public void onDestroyView() {
        }

        public void onRestoreState(Bundle savedInstanceState) {
        }

        public RemoteObject onCreateView(RemoteObject inflater, RemoteObject container, Bundle savedInstanceState) {
            return new WrappedObject(new FrameLayout(((LayoutInflater) WrappedObject.unwrap(inflater)).getContext()));
        }

        public void onDestroy() {
        }

        public IBinder asBinder() {
            return null;
        }
    }
}
